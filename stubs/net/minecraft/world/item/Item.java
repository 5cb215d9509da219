// Stand-in for Minecraft's Item: properties (rarity, stack size, fire resistance, durability,
// food, tool and armor figures) and the hooks the game calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Properties properties;

    public Item(Properties properties) {
        if (properties.id == null)
            throw new NullPointerException("Item id not set");
        this.properties = properties.copy();
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ResourceKey<Item> key() {
        return properties.id;
    }

    public String getDescriptionId() {
        return properties.descriptionPrefix + "." + properties.id.location().getNamespace() + "." + properties.id.location().getPath();
    }

    public Component getName(ItemStack stack) {
        return Component.translatable(getDescriptionId());
    }

    public Rarity getRarity() {
        return properties.rarity;
    }

    public int getDefaultMaxStackSize() {
        return properties.maxStackSize;
    }

    public boolean isFireResistant() {
        return properties.fireResistant;
    }

    public int getMaxDamage() {
        return properties.maxDamage;
    }

    public FoodProperties getFood() {
        return properties.food;
    }

    /**
     * Attack damage and speed modifiers of a tool (NaN for other items).
     */
    public float getAttackDamageModifier() {
        return properties.attackDamage;
    }

    public float getAttackSpeedModifier() {
        return properties.attackSpeed;
    }

    public int getArmorDefense() {
        return properties.armorDefense;
    }

    public boolean isFoil(ItemStack stack) {
        // Never glints in this stub, while Minecraft shows the glint on enchanted stacks.
        return false;
    }

    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
    }

    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
    }

    /**
     * Food starts being eaten; other items do nothing.
     */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Starts eating however full the player is, while Minecraft refuses food to a player who
        // cannot eat now unless the food may always be eaten.
        if (player.getItemInHand(hand).has(DataComponents.FOOD)) {
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        return InteractionResult.PASS;
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // Every food takes 32 ticks here, while Minecraft uses each item's own eating time, so
        // quick foods such as dried kelp are slower in this stub.
        return stack.has(DataComponents.FOOD) ? 32 : 0;
    }

    /**
     * Eaten food is used up, one item a time.
     */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // Only shrinks the stack, so no hunger or saturation is restored, unlike Minecraft, where
        // eating feeds the player.
        if (stack.has(DataComponents.FOOD))
            stack.consume(1, entity);
        return stack;
    }

    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }

    public static class Properties {
        private ResourceKey<Item> id;
        private String descriptionPrefix = "item";
        private Rarity rarity = Rarity.COMMON;
        private int maxStackSize = 64;
        private int maxDamage;
        private boolean fireResistant;
        private FoodProperties food;
        private float attackDamage = Float.NaN;
        private float attackSpeed = Float.NaN;
        private int armorDefense;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties useBlockDescriptionPrefix() {
            this.descriptionPrefix = "block";
            return this;
        }

        public Properties rarity(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties durability(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public Properties fireResistant() {
            this.fireResistant = true;
            return this;
        }

        public Properties food(FoodProperties food) {
            this.food = food;
            return this;
        }

        /**
         * The attack modifiers a tool material gives its item.
         */
        public Properties attackModifiers(float attackDamage, float attackSpeed) {
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }

        public Properties armorDefense(int armorDefense) {
            this.armorDefense = armorDefense;
            return this;
        }

        private Properties copy() {
            Properties p = new Properties();
            p.id = id;
            p.descriptionPrefix = descriptionPrefix;
            p.rarity = rarity;
            p.maxStackSize = maxStackSize;
            p.maxDamage = maxDamage;
            p.fireResistant = fireResistant;
            p.food = food;
            p.attackDamage = attackDamage;
            p.attackSpeed = attackSpeed;
            p.armorDefense = armorDefense;
            return p;
        }
    }
}
