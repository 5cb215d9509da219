// Stand-in for Minecraft's DiggerItem: a tool made from a material; it counts a hit on an enemy.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class DiggerItem extends Item {
    public DiggerItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material.applyToolProperties(properties, attackDamage, attackSpeed));
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return true;
    }
}
