// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

/**
 * Extends DiggerItem here, so a sword passes instanceof DiggerItem checks, unlike Minecraft's.
 */
public class SwordItem extends DiggerItem {
    public SwordItem(ToolMaterial material, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(material, attackDamage, attackSpeed, properties);
    }
}
