// Stand-in for Minecraft's Mob: goal lists (kept, never run), persistence, no-AI flag, player interaction.
package net.minecraft.world.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Holds goal selectors that nothing ticks, so registered goals never run; finalizeSpawn returns
 * the group data untouched, and a right click checks only spawn eggs before mobInteract.
 */
public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    protected final GoalSelector targetSelector = new GoalSelector();
    protected int xpReward;
    private final Sensing sensing;
    private boolean noAi;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.sensing = new Sensing(this);
        if (level != null && !level.isClientSide())
            registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
    }

    protected void registerGoals() {
    }

    public GoalSelector getGoalSelector() {
        return goalSelector;
    }

    public GoalSelector getTargetSelector() {
        return targetSelector;
    }

    public Sensing getSensing() {
        return sensing;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }

    public boolean isNoAi() {
        return noAi;
    }

    public void setPersistenceRequired() {
        this.persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return null;
    }

    /**
     * Only ageable mobs can be babies.
     */
    public void setBaby(boolean baby) {
    }

    public boolean isBaby() {
        return false;
    }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, @Nullable SpawnGroupData spawnGroupData) {
        return spawnGroupData;
    }

    /**
     * A player's right click: a spawn egg is handled first, then the mob's own mobInteract.
     */
    public final InteractionResult interact(Player player, InteractionHand hand) {
        if (!isAlive())
            return InteractionResult.PASS;
        InteractionResult result = checkAndHandleImportantInteractions(player, hand);
        if (result.consumesAction())
            return result;
        return mobInteract(player, hand);
    }

    /**
     * A spawn egg of this mob's type makes a baby of it at this mob's place (on the server); on
     * the client any spawn egg reports success, since the server decides.
     */
    private InteractionResult checkAndHandleImportantInteractions(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (stack.getItem() instanceof SpawnEggItem egg) {
            if (level() instanceof ServerLevel serverLevel) {
                @SuppressWarnings("unchecked")
                EntityType<? extends Mob> type = (EntityType<? extends Mob>) getType();
                Optional<Mob> child = egg.spawnOffspringFromSpawnEgg(player, this, type, serverLevel, position(), stack);
                return child.isPresent() ? InteractionResult.SUCCESS : InteractionResult.PASS;
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }
}
