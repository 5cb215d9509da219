// Stand-in for Minecraft's Commands: every command is printed with its source; `tellraw @s`,
// `effect give|clear @s` and `advancement grant|revoke @s only <id>` are also carried out.
package net.minecraft.commands;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import standin.Host;

public class Commands {
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        if (command.startsWith("/"))
            command = command.substring(1);
        Host.out("command by " + source.getTextName() + ": " + command);
        String[] a = command.split(" ", 4);
        // Only a literal @s as the first or second argument is acted on; other selectors and
        // player names are skipped, though Minecraft resolves them.
        if (a.length < 3 || !a[1].equals("@s") && !a[2].equals("@s"))
            return;
        switch (a[0]) {
            case "tellraw" -> {
                if (source.getEntity() instanceof ServerPlayer player)
                    player.sendSystemMessage(Component.literal(text(JsonParser.parseString(command.split(" ", 3)[2]))), false);
            }
            case "effect" -> effect(source, command.split(" "));
            case "advancement" -> advancement(source, command.split(" "));
            default -> {
            }
        }
    }

    private static String text(JsonElement json) {
        if (json.isJsonPrimitive())
            return json.getAsString();
        if (json.isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            json.getAsJsonArray().forEach(e -> sb.append(text(e)));
            return sb.toString();
        }
        // Only an object's own text key is read; its extra, translate and other keys are dropped,
        // unlike Minecraft's component parsing.
        return json.getAsJsonObject().has("text") ? json.getAsJsonObject().get("text").getAsString() : "";
    }

    /**
     * effect give @s <effect> [seconds] [amplifier] [hideParticles]; an instant effect lasts the
     * given number of ticks, any other the given seconds.
     */
    private static void effect(CommandSourceStack source, String[] a) {
        if (!(source.getEntity() instanceof LivingEntity entity) || a.length < 3 || !a[2].equals("@s"))
            return;
        Holder<MobEffect> effect = a.length > 3 ? MobEffects.byId(ResourceLocation.parse(a[3])) : null;
        if (a[1].equals("clear")) {
            if (effect != null)
                entity.removeEffect(effect);
            else
                entity.getActiveEffects().clear();
        } else if (a[1].equals("give") && effect != null) {
            boolean instant = effect.value().isInstantenous();
            int duration = a.length > 4 ? (instant ? Integer.parseInt(a[4]) : Integer.parseInt(a[4]) * 20) : (instant ? 1 : 600);
            int amplifier = a.length > 5 ? Integer.parseInt(a[5]) : 0;
            boolean hide = a.length > 6 && Boolean.parseBoolean(a[6]);
            entity.addEffect(new MobEffectInstance(effect, duration, amplifier, false, !hide));
        }
    }

    private static void advancement(CommandSourceStack source, String[] a) {
        if (!(source.getEntity() instanceof ServerPlayer player) || a.length < 5 || !a[3].equals("only"))
            return;
        AdvancementHolder holder = player.server.getAdvancements().get(ResourceLocation.parse(a[4]));
        if (holder == null)
            return;
        AdvancementProgress progress = player.getAdvancements().getOrStartProgress(holder);
        for (String criterion : holder.value().criteria()) {
            if (a[1].equals("grant") && !progress.isCriterionDone(criterion))
                player.getAdvancements().award(holder, criterion);
            else if (a[1].equals("revoke") && progress.isCriterionDone(criterion))
                player.getAdvancements().revoke(holder, criterion);
        }
    }
}
