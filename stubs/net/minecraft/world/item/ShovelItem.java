// Stand-in for Minecraft's ShovelItem.
package net.minecraft.world.item;

/**
 * No useOn override here, so a shovel does not flatten grass into a path, unlike Minecraft.
 */
public class ShovelItem extends DiggerItem {
    public ShovelItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material, attackDamage, attackSpeed, properties);
    }
}
