// Stand-in for Minecraft's SpawnEggItem: spawns its entity type on a block, or a baby from a mob.
package net.minecraft.world.item;

import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    /**
     * The type this egg spawns (the stand-in's stacks carry no entity data, so always the egg's own).
     */
    public EntityType<?> getType(HolderLookup.Provider registries, ItemStack stack) {
        return defaultType;
    }

    public boolean spawnsEntity(HolderLookup.Provider registries, ItemStack stack, EntityType<?> type) {
        return Objects.equals(getType(registries, stack), type);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        if (level instanceof ServerLevel serverLevel) {
            ItemStack stack = context.getItemInHand();
            BlockPos clicked = context.getClickedPos();
            // Always one block above the clicked block; the game uses the clicked face.
            BlockPos above = new BlockPos(clicked.getX(), clicked.getY() + 1, clicked.getZ());
            if (getType(context.getPlayer().registryAccess(), stack).spawn(serverLevel, above, EntitySpawnReason.SPAWN_EGG) != null)
                stack.consume(1, context.getPlayer());
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * A baby of the mob's type at the given place, when this egg spawns that type: the mob's own
     * offspring if it is ageable. The egg is used up when the baby is added.
     */
    public Optional<Mob> spawnOffspringFromSpawnEgg(Player player, Mob mob, EntityType<? extends Mob> type, ServerLevel level, Vec3 pos, ItemStack stack) {
        if (!spawnsEntity(mob.registryAccess(), stack, type))
            return Optional.empty();
        Mob child = mob instanceof AgeableMob ageable ? ageable.getBreedOffspring(level, ageable) : type.create(level, EntitySpawnReason.SPAWN_EGG);
        if (child == null)
            return Optional.empty();
        child.setBaby(true);
        if (!child.isBaby())
            return Optional.empty();
        child.setPos(pos.x, pos.y, pos.z);
        if (!level.addFreshEntity(child))
            return Optional.empty();
        stack.consume(1, player);
        return Optional.of(child);
    }
}
