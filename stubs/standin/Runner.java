// Part of the stand-in host: the start. It loads the mod, then reads host actions, one a line,
// from standard input (or from the files named as arguments) and prints what happens. An
// action that fails prints an error line and the runner goes on.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class Runner {
    private final MinecraftServer server = Loader.start();
    private final Map<String, Consumer<String[]>> actions = new LinkedHashMap<>();

    public Runner() {
        actions.put("registry", a -> registry(a[1]));
        actions.put("tabs", a -> BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> Host.out(id + " \"" + BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id).getDisplayName().getString() + "\"")));
        actions.put("tab", a -> tab(a[1]));
        actions.put("item", a -> item(a[1]));
        actions.put("join", a -> server.getPlayerList().placeNewPlayer(a[1]));
        actions.put("leave", a -> server.getPlayerList().remove(player(a[1])));
        actions.put("die", a -> {
            ServerPlayer p = player(a[1]);
            p.setHealth(0);
            // Health is set to zero and die is called directly instead of being reached through
            // hurtServer as in Minecraft. So nothing that damage handling does before a death,
            // such as a totem's protection, runs.
            p.die(p.level().damageSources().generic());
        });
        actions.put("respawn", a -> server.getPlayerList().respawn(player(a[1])));
        actions.put("dimension", a -> server.getPlayerList().changeDimension(player(a[1]), ResourceKey.create(Level.DIMENSION, ResourceLocation.parse(a[2]))));
        actions.put("tick", a -> {
            for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--)
                server.tickServer();
        });
        actions.put("seed", a -> RandomSource.setSeed(Long.parseLong(a[1])));
        actions.put("give", a -> player(a[1]).getInventory().add(new ItemStack(item(ResourceLocation.parse(a[2])), a.length > 3 ? Integer.parseInt(a[3]) : 1)));
        actions.put("hold", a -> player(a[1]).setItemInHand(a.length > 3 && a[3].equals("offhand") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(item(ResourceLocation.parse(a[2])))));
        actions.put("set", a -> set(player(a[1]), a[2]));
        actions.put("use", a -> use(player(a[1])));
        actions.put("hit", a -> player(a[1]).attack(entity(a[2])));
        actions.put("hurt", a -> {
            Entity target = entity(a[1]);
            ResourceKey<net.minecraft.world.damagesource.DamageType> type = a.length > 3 ? ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse(a[3])) : null;
            target.hurtServer(server.getLevel(target.level().dimension()), type == null ? target.level().damageSources().generic() : target.level().damageSources().source(type), Float.parseFloat(a[2]));
        });
        actions.put("spawn", a -> spawn(a[1], a.length > 2 ? player(a[2]) : null));
        actions.put("interact", a -> EntityActions.interact(player(a[1]), entity(a[2])));
        actions.put("breed", a -> EntityActions.breed((Animal) entity(a[1]), (Animal) entity(a[2])));
        actions.put("key", a -> key(player(a[1]), a[2]));
        actions.put("click", a -> MenuActions.click(player(a[1]), a[2]));
        actions.put("open", a -> MenuActions.open(player(a[1]), a[2]));
        actions.put("close", a -> MenuActions.close(player(a[1])));
        actions.put("show", a -> show(a[1]));
    }

    public static void main(String[] args) throws IOException {
        Runner runner = new Runner();
        if (args.length == 0) {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line = in.readLine(); line != null; line = in.readLine())
                runner.run(line);
        }
        for (String file : args)
            Files.readAllLines(Path.of(file), StandardCharsets.UTF_8).forEach(runner::run);
    }

    /**
     * Carries out one action line.
     */
    public void run(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#"))
            return;
        Host.out("> " + line);
        String[] a = line.split("\\s+");
        Consumer<String[]> action = actions.get(a[0]);
        try {
            if (action == null)
                throw new IllegalArgumentException("unknown action " + a[0] + "; actions: " + String.join(", ", actions.keySet()));
            action.accept(a);
        } catch (ArrayIndexOutOfBoundsException e) {
            Host.out("error: " + a[0] + " needs more arguments");
        } catch (RuntimeException e) {
            Host.out("error: " + (e.getMessage() == null ? e.toString() : e.getMessage()));
        }
    }

    public ServerPlayer player(String name) {
        ServerPlayer player = server.getPlayerList().getPlayerByName(name);
        if (player == null)
            throw new IllegalArgumentException("no player " + name);
        return player;
    }

    /**
     * A player by name, or any entity by its number (#N).
     */
    public Entity entity(String target) {
        if (!target.startsWith("#"))
            return player(target);
        for (var level : server.getAllLevels()) {
            Entity entity = level.getEntity(Integer.parseInt(target.substring(1)));
            if (entity != null)
                return entity;
        }
        throw new IllegalArgumentException("no entity " + target);
    }

    private static <T> T lookup(Registry<T> registry, String kind, ResourceLocation id) {
        T value = registry.getValue(id);
        if (value == null)
            throw new IllegalArgumentException("unknown " + kind + " " + id);
        return value;
    }

    private static Item item(ResourceLocation id) {
        return lookup(BuiltInRegistries.ITEM, "item", id);
    }

    private void registry(String kind) {
        for (ResourceLocation id : BuiltInRegistries.REGISTRY.keySet()) {
            if (id.getPath().equals(kind) || id.getPath().equals(kind + "s") || id.getPath().startsWith(kind + "_")) {
                Host.out("registry " + id + ":");
                BuiltInRegistries.REGISTRY.getValue(id).keySet().forEach(entry -> Host.out("  " + entry));
                return;
            }
        }
        throw new IllegalArgumentException("unknown registry " + kind);
    }

    private void tab(String id) {
        CreativeModeTab tab = lookup(BuiltInRegistries.CREATIVE_MODE_TAB, "tab", ResourceLocation.parse(id));
        Host.out("tab " + id + " \"" + tab.getDisplayName().getString() + "\" (" + tab.getDisplayItems().size() + " entries)");
        tab.getDisplayItems().forEach(stack -> Host.out("  " + BuiltInRegistries.ITEM.getKey(stack.getItem())));
    }

    private void item(String id) {
        Item item = item(ResourceLocation.parse(id));
        ItemStack stack = new ItemStack(item);
        Host.out("item " + id + " \"" + item.getName(stack).getString() + "\" rarity " + stack.getRarity().name().toLowerCase(Locale.ROOT) + ", stack size " + stack.getMaxStackSize()
                + ", fire resistant " + item.isFireResistant() + ", glint " + item.isFoil(stack) + ", durability " + stack.getMaxDamage());
        if (!Float.isNaN(item.getAttackDamageModifier()))
            Host.out("  attack damage " + (1 + item.getAttackDamageModifier()) + ", attack speed " + (4 + item.getAttackSpeedModifier()));
        if (item.getArmorDefense() > 0)
            Host.out("  armor defense " + item.getArmorDefense() + ", texture "
                    + RegisterClientExtensionsEvent.of(item).getArmorTexture(stack, EquipmentClientInfo.LayerType.HUMANOID, new EquipmentClientInfo.Layer(ResourceLocation.parse(id)), null));
        List<Component> tooltip = new ArrayList<>();
        item.appendHoverText(stack, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        Host.out("  tooltip (" + tooltip.size() + " lines)");
        tooltip.forEach(line -> Host.out("    " + line.getString()));
    }

    private static void set(ServerPlayer player, String flag) {
        switch (flag) {
            case "wet", "dry" -> player.setInWaterRainOrBubble(flag.equals("wet"));
            case "sneak", "nosneak" -> player.setShiftKeyDown(flag.equals("sneak"));
            case "gravity", "nogravity" -> player.setNoGravity(flag.equals("nogravity"));
            default -> throw new IllegalArgumentException("unknown flag " + flag + " (wet, dry, sneak, nosneak, gravity, nogravity)");
        }
    }

    /**
     * Uses the main-hand item in the air, or failing that on the block below the player; an item
     * that starts being used (food) is used to the end, the server ticking meanwhile.
     */
    private void use(ServerPlayer player) {
        // Item.use is called directly, not through the server's game mode as in Minecraft. So item
        // cooldowns and NeoForge's right-click item event are not applied here.
        InteractionResult result = player.getMainHandItem().getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        if (result == InteractionResult.PASS)
            result = player.getMainHandItem().getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, player.blockPosition().below()));
        Host.out("use: " + result);
        while (player.isUsingItem())
            server.tickServer();
    }

    private void spawn(String type, ServerPlayer near) {
        EntityType<?> entityType = lookup(BuiltInRegistries.ENTITY_TYPE, "entity type", ResourceLocation.parse(type));
        ServerLevel level = near != null ? near.serverLevel() : server.overworld();
        entityType.spawn(level, near != null ? near.blockPosition().east() : BlockPos.containing(0, 64, 0), EntitySpawnReason.COMMAND);
    }

    private void key(ServerPlayer player, String name) {
        KeyMapping key = RegisterKeyMappingsEvent.getMappings().stream().filter(k -> k.getName().contains(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no key mapping " + name));
        Client.run(player, () -> {
            key.setDown(true);
            key.setDown(false);
        });
    }

    private void show(String target) {
        Entity entity = entity(target);
        if (!(entity instanceof ServerPlayer player)) {
            Host.out(EntityActions.describe(entity));
            return;
        }
        Host.out(String.format(Locale.ROOT, "%s health %s/%s at %.2f %.2f %.2f in %s motion %s fall %s", target, player.getHealth(), player.getMaxHealth(), player.getX(), player.getY(), player.getZ(),
                player.level().dimension().location(), player.getDeltaMovement(), player.fallDistance));
        Host.out("  hands: " + player.getMainHandItem() + " / " + player.getOffhandItem());
        StringBuilder effects = new StringBuilder("  effects:");
        for (MobEffectInstance e : player.getActiveEffects())
            effects.append(' ').append(BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect().value())).append(" amplifier ").append(e.getAmplifier()).append(" ticks ").append(e.getDuration()).append(';');
        Host.out(effects.toString());
        for (ResourceLocation id : NeoForgeRegistries.ATTACHMENT_TYPES.keySet()) {
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.getValue(id);
            if (type.isSerializable()) {
                Host.out("  server " + id + " " + ((INBTSerializable<?>) player.getData(type)).serializeNBT(player.registryAccess()));
                Host.out("  client " + id + " " + ((INBTSerializable<?>) Client.of(player).player.getData(type)).serializeNBT(player.registryAccess()));
            }
        }
        Host.out("  chat: " + (player.chat.isEmpty() ? "-" : player.chat.get(player.chat.size() - 1)) + " | action bar: " + (player.actionBar.isEmpty() ? "-" : player.actionBar));
        Host.out("  " + MenuActions.describeScreen(player));
    }
}
