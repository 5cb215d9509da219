// Stand-in for Minecraft's ServerLevel: a dimension on the server; added entities, particles and
// entity events are printed.
package net.minecraft.server.level;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import standin.Host;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer getServer() {
        return server;
    }

    /**
     * Entities other than players are reported with their number as they are added.
     */
    @Override
    public boolean addFreshEntity(Entity entity) {
        super.addFreshEntity(entity);
        if (!(entity instanceof Player))
            Host.out("spawned #" + entity.getId() + " " + EntityType.getKey(entity.getType()));
        // This stub always returns true, whereas Minecraft returns false when the entity is not
        // added.
        return true;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        Host.out(String.format(Locale.ROOT, "particles %s at %.2f %.2f %.2f count %d", type, x, y, z, count));
        // This stub returns the requested count, whereas Minecraft returns how many players the
        // particles were sent to.
        return count;
    }

    @Override
    public void broadcastEntityEvent(Entity entity, byte event) {
        Host.out("entity event " + event + " for #" + entity.getId());
    }

    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
        return new DifficultyInstance();
    }
}
