// Stand-in for Minecraft's Animal: its food, items taken from players, and breeding (no love mode).
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        return super.mobInteract(player, hand);
    }

    /**
     * One of the held items is used up (not for a player in creative mode).
     */
    protected void usePlayerItem(Player player, InteractionHand hand, ItemStack stack) {
        stack.consume(1, player);
    }

    /**
     * The offspring of this animal and its partner, as a baby at this animal's place, added to the
     * level; null when there is none.
     */
    @Nullable
    public AgeableMob spawnChildFromBreeding(ServerLevel level, Animal partner) {
        // Parents' ages are left alone here; Minecraft's sets both to 6000 ticks before they may
        // breed again.
        AgeableMob child = getBreedOffspring(level, partner);
        if (child == null)
            return null;
        child.setBaby(true);
        child.setPos(getX(), getY(), getZ());
        return level.addFreshEntity(child) ? child : null;
    }
}
