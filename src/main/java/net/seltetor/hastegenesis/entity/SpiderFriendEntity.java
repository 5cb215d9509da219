/*
 * Defines a tameable spider-like mob that is kept from despawning, ignores fall damage, uses
 * vanilla spider sounds, and is tamed and healed with COMMAND_BLOCK_MINECART. registerGoals sets
 * up its movement and combat AI and createAttributes gives its base stats. mobInteract decides
 * what a right-click does from the side, tame state, ownership and held item. getBreedOffspring
 * creates a new instance of the registered SPIDER_FRIEND type.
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

public class SpiderFriendEntity extends TamableAnimal {
    /**
     * Sets zero experience on death, keeps AI running, and marks the mob persistent so even an
     * untamed one is not despawned.
     */
    public SpiderFriendEntity(EntityType<SpiderFriendEntity> type, Level world) {
        super(type, world);
        xpReward = 0;
        setNoAi(false);
        setPersistenceRequired();
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        goalSelector.addGoal(1, new FloatGoal(this));
        targetSelector.addGoal(2, new HurtByTargetGoal(this));
        goalSelector.addGoal(3, new OwnerHurtByTargetGoal(this));
        targetSelector.addGoal(4, new OwnerHurtTargetGoal(this));
        goalSelector.addGoal(5, new LeapAtTargetGoal(this, 0.25f));
        // Multiplier 1.5 sets the chase speed, and true lets it keep pathing to a target it can no
        // longer see.
        goalSelector.addGoal(6, new MeleeAttackGoal(this, 1.5D, true) {
            @Override
            protected boolean canPerformAttack(LivingEntity entity) {
                // Reach check: the squared distance must be below this mob's width squared plus
                // the target's width. With widths 1.4 and 0.6 that is 1.96 + 0.6 = 2.56, about 1.6
                // blocks. The cooldown must also have ended and the target be in sight.
                return this.isTimeToAttack() && this.mob.distanceToSqr(entity) < (this.mob.getBbWidth() * this.mob.getBbWidth() + entity.getBbWidth()) && this.mob.getSensing().hasLineOfSight(entity);
            }
        });
        // Follows the owner at speed 1.25 once more than 20 blocks away and stops within 2.
        goalSelector.addGoal(7, new FollowOwnerGoal(this, 1.25, 20, 2));
        goalSelector.addGoal(8, new RandomStrollGoal(this, 1.25));
        goalSelector.addGoal(9, new RandomLookAroundGoal(this));

    }

    /**
     * Returning false for every distance means distance-based despawning never removes it.
     */
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Each sound getter looks up a vanilla spider sound by name in the sound registry on every
     * call.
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
     * Fall damage returns false before the parent runs, so it does no harm. Every other source
     * goes through normal handling.
     */
    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damagesource, float amount) {
        if (damagesource.is(DamageTypes.FALL))
            return false;
        return super.hurtServer(level, damagesource, amount);
    }

    @Override
    public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
        ItemStack itemstack = sourceentity.getItemInHand(hand);
        InteractionResult retval = InteractionResult.SUCCESS;
        Item item = itemstack.getItem();
        if (itemstack.getItem() instanceof SpawnEggItem) {
            retval = super.mobInteract(sourceentity, hand);
        } else if (this.level().isClientSide()) {
            // Client-side guess only: SUCCESS when the clicker owns it or holds the taming item,
            // otherwise PASS. Because && binds tighter than ||, the taming item alone is enough.
            retval = this.isTame() && this.isOwnedBy(sourceentity) || this.isFood(itemstack) ? InteractionResult.SUCCESS : InteractionResult.PASS;
        } else if (this.isTame()) {
            if (this.isOwnedBy(sourceentity)) {

                // Owner feeding heals only below max health. A stack with a FOOD component heals
                // by its nutrition, otherwise the fallback heals a flat 4. At 20 of 20 health both
                // checks fail and the parent handles the click.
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
            // An untamed mob that is fed uses up one item. nextInt(3) == 0 gives a one-in-three
            // chance of taming, broadcasting entity event 7 on success and 6 otherwise.
            this.usePlayerItem(sourceentity, hand, itemstack);
            if (this.random.nextInt(3) == 0) {
                this.tame(sourceentity);
                this.level().broadcastEntityEvent(this, (byte) 7);
            } else {
                this.level().broadcastEntityEvent(this, (byte) 6);
            }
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
        // Creates a fresh instance of the same registered type and finalizes its spawn for the
        // difficulty at its own position, with no extra spawn data.
        SpiderFriendEntity retval = HastegenesisModEntities.SPIDER_FRIEND.get().create(serverWorld, EntitySpawnReason.BREEDING);
        retval.finalizeSpawn(serverWorld, serverWorld.getCurrentDifficultyAt(retval.blockPosition()), EntitySpawnReason.BREEDING, null);
        return retval;
    }

    public boolean isFood(ItemStack stack) {
        // Only the item COMMAND_BLOCK_MINECART counts for taming and feeding.
        return Ingredient.of(Items.COMMAND_BLOCK_MINECART).test(stack);
    }




    public static void init() {

    }

    /**
     * Starts from the base mob attributes and overrides speed 0.3, health 20, armour 0, attack 3,
     * follow range 16 and step height 0.6.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.createMobAttributes();
        builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
        builder = builder.add(Attributes.MAX_HEALTH, 20);
        builder = builder.add(Attributes.ARMOR, 0);
        builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
        builder = builder.add(Attributes.FOLLOW_RANGE, 16);
        builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
        return builder;
    }


    /**
     * Returns the same world as super.level(), typed as Level.
     */
    public Level level() {
        return super.level();
    }

}
