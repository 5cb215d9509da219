// Part of the stand-in host: the runner's entity actions (describe, interact, breed).
package standin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.animal.Animal;

public class EntityActions {
    /**
     * One line about the entity, e.g. {@code #3 hastegenesis:spider_friend at 0.50 64.00 0.50
     * health 20.0/20.0 tamed false owner - goals [1 FloatGoal, ...; targets 2 HurtByTargetGoal, ...]
     * texture hastegenesis:textures/entities/spidertext.png scale 0.5}. Parts that do not apply to
     * the entity are left out; texture and scale come from its registered renderer.
     */
    public static String describe(Entity e) {
        StringBuilder line = new StringBuilder("#" + e.getId() + " " + EntityType.getKey(e.getType()));
        line.append(String.format(Locale.ROOT, " at %.2f %.2f %.2f", e.getX(), e.getY(), e.getZ()));
        if (e instanceof AgeableMob ageable && ageable.isBaby())
            line.append(" baby");
        if (e instanceof LivingEntity living)
            line.append(" health ").append(living.getHealth()).append('/').append(living.getMaxHealth());
        if (e instanceof TamableAnimal tamable) {
            LivingEntity owner = tamable.getOwner();
            String ownerText = owner != null ? owner.getName().getString() : tamable.getOwnerUUID() != null ? tamable.getOwnerUUID().toString() : "-";
            line.append(" tamed ").append(tamable.isTame()).append(" owner ").append(ownerText);
        }
        if (e instanceof Mob mob)
            line.append(" goals [").append(goals(mob.getGoalSelector())).append("; targets ").append(goals(mob.getTargetSelector())).append(']');
        EntityRenderer<?, ?> renderer = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(e.getType());
        if (renderer instanceof LivingEntityRenderer<?, ?, ?> livingRenderer && e instanceof LivingEntity living)
            line.append(renderedLook(livingRenderer, living));
        return line.toString();
    }

    private static String goals(GoalSelector selector) {
        List<WrappedGoal> goals = selector.inPriorityOrder();
        return goals.stream().map(WrappedGoal::toString).collect(Collectors.joining(", "));
    }

    /**
     * The texture and scale the renderer gives the entity: a render state is extracted from it
     * (partial tick 0) and the renderer scales a fresh pose with it.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static String renderedLook(LivingEntityRenderer renderer, LivingEntity entity) {
        LivingEntityRenderState state = (LivingEntityRenderState) renderer.createRenderState();
        renderer.extractRenderState(entity, state, 0.0F);
        PoseStack pose = new PoseStack();
        try {
            Method scale = LivingEntityRenderer.class.getDeclaredMethod("scale", LivingEntityRenderState.class, PoseStack.class);
            scale.setAccessible(true);
            scale.invoke(renderer, state, pose);
        } catch (InvocationTargetException ex) {
            throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        String scaleText = pose.getScaleX() == pose.getScaleY() && pose.getScaleY() == pose.getScaleZ() ? String.valueOf(pose.getScaleX())
                : pose.getScaleX() + " " + pose.getScaleY() + " " + pose.getScaleZ();
        return " texture " + renderer.getTextureLocation(state) + " scale " + scaleText;
    }

    /**
     * The player right-clicks the entity with the main hand; only mobs respond.
     */
    public static InteractionResult interact(ServerPlayer player, Entity target) {
        InteractionResult result = target instanceof Mob mob ? mob.interact(player, InteractionHand.MAIN_HAND) : InteractionResult.PASS;
        Host.out(player.getName().getString() + " interacts with #" + target.getId() + ": " + result);
        return result;
    }

    /**
     * The first animal's offspring with the second, added next to the first.
     */
    public static AgeableMob breed(Animal a, Animal b) {
        if (!(a.level() instanceof ServerLevel level)) {
            Host.out("breed #" + a.getId() + " and #" + b.getId() + ": not in a server level");
            return null;
        }
        AgeableMob child = a.spawnChildFromBreeding(level, b);
        if (child == null)
            Host.out("breed #" + a.getId() + " and #" + b.getId() + ": no offspring");
        else
            Host.out("breed #" + a.getId() + " and #" + b.getId() + ": #" + child.getId() + " " + EntityType.getKey(child.getType()));
        return child;
    }
}
