// Stand-in for Minecraft's LivingEntity: health from attributes, effects that count down each
// tick, hands, item use, and damage that first goes through NeoForge's incoming-damage event.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import standin.Host;

/**
 * Keeps health, effects, hands and item use in plain fields; attributes are fixed base values from
 * the type's defaults, and damage skips the game's armor, knockback, hurt sounds and death drops.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    private ItemStack offHand = ItemStack.EMPTY;
    private float health;
    private boolean dead;
    public int invulnerableTime;
    protected float lastHurt;
    private ItemStack useItem = ItemStack.EMPTY;
    private InteractionHand usedHand;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR)
                .add(Attributes.STEP_HEIGHT);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        // Gives only the base value, so attribute modifiers never count, unlike the game's
        // attribute instances.
        return attributes.getBaseValue(attribute);
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    /**
     * Health boost adds 4 a level on top of the max health attribute.
     */
    public float getMaxHealth() {
        MobEffectInstance boost = getEffect(MobEffects.HEALTH_BOOST);
        return (float) getAttributeValue(Attributes.MAX_HEALTH) + (boost == null ? 0 : 4 * (boost.getAmplifier() + 1));
    }

    public void heal(float amount) {
        if (getHealth() > 0)
            setHealth(getHealth() + amount);
    }

    public boolean isDeadOrDying() {
        return getHealth() <= 0;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDeadOrDying();
    }

    public boolean addEffect(MobEffectInstance instance) {
        return addEffect(instance, null);
    }

    public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
        MobEffectInstance current = activeEffects.get(instance.getEffect().value());
        if (current == null) {
            // Stores a copy with ambient forced to false and skips the game's can-be-affected
            // check and NeoForge's effect events.
            activeEffects.put(instance.getEffect().value(), new MobEffectInstance(instance.getEffect(), instance.getDuration(), instance.getAmplifier(), false, instance.isVisible()));
            return true;
        }
        return current.update(instance);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return activeEffects.get(effect.value());
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return activeEffects.remove(effect.value()) != null;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? mainHand : offHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND)
            mainHand = stack;
        else
            offHand = stack;
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        usedHand = hand;
        useItemRemaining = useItem.getUseDuration(this);
    }

    public boolean isUsingItem() {
        return !useItem.isEmpty();
    }

    protected void completeUsingItem() {
        ItemStack result = useItem.finishUsingItem(level(), this);
        setItemInHand(usedHand, result.isEmpty() ? ItemStack.EMPTY : result);
        useItem = ItemStack.EMPTY;
    }

    /**
     * Damage on the server: NeoForge's incoming-damage event first, then the hurt cooldown (20
     * ticks; while more than 10 remain, only a bigger hit lands, and only by the difference).
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        if (isDeadOrDying())
            return false;
        LivingIncomingDamageEvent event = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (event.isCanceled())
            return false;
        amount = event.getAmount();
        float damage = amount;
        if (invulnerableTime > 10) {
            if (amount <= lastHurt)
                return false;
            damage = amount - lastHurt;
        } else {
            invulnerableTime = 20;
        }
        lastHurt = amount;
        // Health drops by the raw amount; armor, resistance and absorption, which the game
        // applies, are not taken into account.
        setHealth(getHealth() - damage);
        Host.out("#" + getId() + " " + getName().getString() + " hurt by " + source + " for " + damage + ", health " + getHealth());
        if (isDeadOrDying())
            die(source);
        return true;
    }

    public void die(DamageSource source) {
        if (dead)
            return;
        dead = true;
        // Only marks and prints; there is no loot, experience or death event as in the game.
        Host.out("#" + getId() + " " + getName().getString() + " died");
    }

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return null;
    }

    /**
     * Effects tick first (an instant one acts on its single tick), then the item in use.
     */
    @Override
    public void tick() {
        super.tick();
        if (invulnerableTime > 0)
            invulnerableTime--;
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (instance.getEffect().value().isInstantenous() && instance.getDuration() == 1 && level() instanceof ServerLevel serverLevel)
                instance.getEffect().value().applyInstantenousEffect(serverLevel, this, instance.getAmplifier());
            if (!instance.tickDown())
                activeEffects.remove(instance.getEffect().value());
        }
        if (isUsingItem() && --useItemRemaining <= 0)
            completeUsingItem();
    }
}
