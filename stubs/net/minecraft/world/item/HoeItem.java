// Stand-in for Minecraft's HoeItem.
package net.minecraft.world.item;

/**
 * No useOn override here, so a hoe does not till dirt into farmland, unlike Minecraft.
 */
public class HoeItem extends DiggerItem {
    public HoeItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material, attackDamage, attackSpeed, properties);
    }
}
