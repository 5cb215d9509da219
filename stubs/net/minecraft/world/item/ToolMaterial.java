// Stand-in for Minecraft's ToolMaterial: durability and attack figures a tool gets.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record ToolMaterial(TagKey<Block> incorrectBlocksForDrops, int durability, float speed, float attackDamageBonus, int enchantmentValue, TagKey<Item> repairItems) {
    Item.Properties applyToolProperties(Item.Properties properties, float attackDamage, float attackSpeed) {
        // Unlike the game, this sets no repair, enchanting or mining data.
        return properties.durability(durability).attackModifiers(attackDamage + attackDamageBonus, attackSpeed);
    }
}
