/*
 * Builds a tameable spider-like mob whose right-click flow, despawn rules, sounds and breeding
 * mirror SpiderFriendEntity, with faster AI speeds, armour and knockback added. createAttributes
 * supplies its stats and registerGoals its AI. mobInteract settles each click by side, tame state,
 * ownership and held item, and taming happens only on the server.
 */
package net.seltetor.hastegenesis.entity;

import net.seltetor.hastegenesis.init.HastegenesisModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A tameable spider with 50 health and 6 base attack. It ignores four kinds of damage, and the
 * item checked in isFood both tames and heals it.
 */
public class SpiderUltimateFriendEntity extends TamableAnimal {
    /**
     * Zero experience reward, AI switched on, and persistence set at construction, so even an
     * untamed one is not despawned.
     */
    public SpiderUltimateFriendEntity(EntityType<SpiderUltimateFriendEntity> type, Level world) {
        super(type, world);
        xpReward = 0;
        setNoAi(false);
        setPersistenceRequired();
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // Goals are checked in ascending priority order. Two lists take goals here, goalSelector and
        // targetSelector, and both start counting at 1.
        goalSelector.addGoal(1, new FloatGoal(this));
        targetSelector.addGoal(2, new HurtByTargetGoal(this));
        goalSelector.addGoal(3, new OwnerHurtByTargetGoal(this));
        targetSelector.addGoal(4, new OwnerHurtTargetGoal(this));
        goalSelector.addGoal(5, new LeapAtTargetGoal(this, 0.25f));
        // Speed 3 and false are passed straight to MeleeAttackGoal; the tameable spider passes 1.5 and
        // true.
        goalSelector.addGoal(6, new MeleeAttackGoal(this, 3, false) {
            // Reach check: the squared distance must be below this mob's width squared plus the
            // target's width. With widths 1.4 and 0.6 that is 2.56, about 1.6 blocks. The attack
            // cooldown must also have ended and the target be in line of sight.
            @Override
            protected boolean canPerformAttack(LivingEntity entity) {
                return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) && this.mob.getSensing().hasLineOfSight(entity);
            }
        });
        // Follows the owner at speed 2 when more than 20 blocks away and stops within 2.
        goalSelector.addGoal(7, new FollowOwnerGoal(this, 2, 20, 2));
        goalSelector.addGoal(8, new RandomStrollGoal(this, 2));
        goalSelector.addGoal(9, new RandomLookAroundGoal(this));
    }

    /**
     * Never despawned by its distance from players.
     */
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Sounds are fetched from the registry by vanilla spider names on each call. The step sound
     * plays at volume 0.15 and pitch 1.
     */
    public SoundEvent getAmbientSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.spider.ambient"));
    }

    public void playStepSound(BlockPos pos, BlockState blockIn) {
        this.playSound(BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.spider.step")), 0.15f, 1);
    }

    public SoundEvent getHurtSound(DamageSource ds) {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.spider.hurt"));
    }

    public SoundEvent getDeathSound() {
        return BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("entity.spider.death"));
    }

    /**
     * Each of the four checks returns false before the parent runs, so those sources leave health
     * untouched. For example, a drowning tick is dropped while a sword hit reaches
     * super.hurtServer.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        if (damagesource.is(DamageTypes.FALL))
            return false;
        if (damagesource.is(DamageTypes.CACTUS))
            return false;
        if (damagesource.is(DamageTypes.DROWN))
            return false;
        if (damagesource.is(DamageTypes.DRAGON_BREATH))
            return false;
        return super.hurtServer(level, damagesource, amount);
    }

    @Override
    public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
        ItemStack itemstack = sourceentity.getItemInHand(hand);
        InteractionResult retval = InteractionResult.SUCCESS;
        Item item = itemstack.getItem();
        // Items of SpawnEggItem skip every taming and feeding check below and are handled by the
        // parent class.
        if (itemstack.getItem() instanceof SpawnEggItem) {
            retval = super.mobInteract(sourceentity, hand);
        } else if (this.level().isClientSide()) {
            // Client-side guess only: SUCCESS for the owner or for anyone holding the taming item,
            // since && binds before ||, otherwise PASS.
            retval = this.isTame() && this.isOwnedBy(sourceentity) || this.isFood(itemstack) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        } else if (this.isTame()) {
            // A tamed mob clicked by a non-owner skips this block and returns the initial SUCCESS
            // with nothing done.
            if (this.isOwnedBy(sourceentity)) {

                // Heals only below max health: by the item's nutrition when it carries a FOOD
                // component, otherwise by a flat 4. At 50 of 50 health the parent handles the
                // click instead.
                if (itemstack.has(DataComponents.FOOD) && this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
                    this.usePlayerItem(sourceentity, hand, itemstack);
                    this.heal(itemstack.get(DataComponents.FOOD).nutrition());
                    retval = InteractionResult.SUCCESS;
                } else {
                    if (this.isFood(itemstack) && this.getHealth() < this.getMaxHealth()) {
                        this.usePlayerItem(sourceentity, hand, itemstack);
                        this.heal(4);
                        retval = InteractionResult.SUCCESS;
                    } else {
                        retval = super.mobInteract(sourceentity, hand);

                    }
                }

            }
        } else if (this.isFood(itemstack)) {
            this.usePlayerItem(sourceentity, hand, itemstack);
            // One item is used per attempt, with a one-in-three chance of taming; entity event 7
            // is broadcast on success and 6 on failure.
            if (this.random.nextInt(3) == 0) {
                this.tame(sourceentity);
                this.level().broadcastEntityEvent(this, (byte) 7);
            } else {
                this.level().broadcastEntityEvent(this, (byte) 6);
            }
            // Persistence is set again whether or not taming succeeded.
            this.setPersistenceRequired();
            retval = InteractionResult.SUCCESS;
        } else {
            // Any other click goes to the parent, and a SUCCESS or CONSUME result marks the mob
            // persistent.
            retval = super.mobInteract(sourceentity, hand);
            if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
                this.setPersistenceRequired();
        }
        return retval;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverWorld, AgeableMob ageable) {
        // Creates a new instance of the registered SPIDER_ULTIMATE_FRIEND type and finalizes its
        // spawn for the difficulty at its own position.
        SpiderUltimateFriendEntity retval = HastegenesisModEntities.SPIDER_ULTIMATE_FRIEND.get().create(serverWorld, EntitySpawnReason.BREEDING);
        retval.finalizeSpawn(serverWorld, serverWorld.getCurrentDifficultyAt(retval.blockPosition()), EntitySpawnReason.BREEDING, null);
        return retval;
    }

    public boolean isFood(ItemStack stack) {
        // A new ingredient is built on every call and matches the one item COMMAND_BLOCK_MINECART.
        // That item is used for both taming and feeding.
        return Ingredient.of(Items.COMMAND_BLOCK_MINECART).test(stack);
    }

    public static void init() {

    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        // These seven values override the defaults from Mob.createMobAttributes. If one is missing,
        // its default applies.
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 50);
        builder = builder.add(Attributes.ARMOR, 3);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 6);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        // Knockback is set only on this variant; SpiderFriendEntity adds no knockback value.
        builder = builder.add(Attributes.ATTACK_KNOCKBACK, 1);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        return builder;
    }


    /**
     * Returns the same world as super.level(), seen as Level.
     */
    public Level level() {
        return super.level();
    }

}
