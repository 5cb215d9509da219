package net.seltetor.hastegenesis.item;

import net.seltetor.hastegenesis.procedures.CheeseEatenProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Food that can be eaten even when the eater is not hungry. Finishing it runs the cheese
 * procedure on the eater.
 */
public class CheeseItem extends Item {
	public CheeseItem(Item.Properties properties) {
		// Nutrition 4 with a saturation modifier of 0.3. alwaysEdible lets it be eaten at full
		// hunger.
		super(properties.rarity(Rarity.COMMON).stacksTo(64).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(0.3f).alwaysEdible().build()));
	}

	@Override
	public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super finishes eating first, so the procedure runs after the food has been applied.
		ItemStack retval = super.finishUsingItem(itemstack, world, entity);
		CheeseEatenProcedure.execute(entity);
		return retval;
	}
}
