// Stand-in for Minecraft's Player: a named living entity with an inventory; its tick ticks the
// inventory's items and then fires NeoForge's PlayerTickEvent.Post.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu;
    public AbstractContainerMenu containerMenu;

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.inventoryMenu = new InventoryMenu(inventory);
        this.containerMenu = inventoryMenu;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Minecraft's player also adds luck and the interaction ranges to these.
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED);
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Fixed false here; Minecraft's is true for a player in creative mode.
     */
    public boolean hasInfiniteMaterials() {
        return false;
    }

    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
    }

    @Override
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND)
            inventory.setItem(inventory.selected, stack);
        else
            inventory.offhand.set(0, stack);
    }

    public void displayClientMessage(Component message, boolean overlay) {
    }

    public void closeContainer() {
        this.containerMenu = this.inventoryMenu;
    }

    /**
     * Hits the target with the main-hand item: the attack damage attribute plus the item's attack
     * modifier, then the item's hurtEnemy when the hit landed.
     */
    public void attack(Entity target) {
        // Leaves out Minecraft's cooldown scaling, critical hits, sweeps and knockback.
        ItemStack weapon = getMainHandItem();
        float modifier = weapon.getItem().getAttackDamageModifier();
        float damage = (float) getAttributeValue(Attributes.ATTACK_DAMAGE) + (Float.isNaN(modifier) ? 0 : modifier);
        if (level() instanceof ServerLevel serverLevel && target.hurtServer(serverLevel, serverLevel.damageSources().playerAttack(this), damage) && target instanceof LivingEntity living)
            weapon.hurtEnemy(living, this);
    }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
        // NeoForge also fires PlayerTickEvent.Pre as the tick starts; this only posts Post.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
    }
}
