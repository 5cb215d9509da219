/*
 * Declares the mod's items in one DeferredRegister for the hastegenesis namespace: plain items
 * built from their own classes, two spawn eggs for the spider entity types, four armor pieces, and
 * block items for six of the blocks in HastegenesisModBlocks. Static fields initialise top to
 * bottom, so entries are added to the register in declaration order. Each constant is only a
 * handle whose item is constructed when registration runs. Every entry is built through one of two
 * private helpers: register for items with a factory, block for items that place a block.
 */
package net.seltetor.hastegenesis.init;

import java.util.function.Function;

import net.seltetor.hastegenesis.item.AstraCandyItem;
import net.seltetor.hastegenesis.item.AstraGemItem;
import net.seltetor.hastegenesis.item.BatItem;
import net.seltetor.hastegenesis.item.CheeseItem;
import net.seltetor.hastegenesis.item.FireCandyItem;
import net.seltetor.hastegenesis.item.FireGemItem;
import net.seltetor.hastegenesis.item.FluxCandyItem;
import net.seltetor.hastegenesis.item.FluxGemItem;
import net.seltetor.hastegenesis.item.GojoGemItem;
import net.seltetor.hastegenesis.item.GoldenMilkItem;
import net.seltetor.hastegenesis.item.LifeCandyItem;
import net.seltetor.hastegenesis.item.LifeGemItem;
import net.seltetor.hastegenesis.item.LightningCandyItem;
import net.seltetor.hastegenesis.item.LightningGemItem;
import net.seltetor.hastegenesis.item.LoreBookItem;
import net.seltetor.hastegenesis.item.ScytheItem;
import net.seltetor.hastegenesis.item.SpeedCandyItem;
import net.seltetor.hastegenesis.item.SpeedGemItem;
import net.seltetor.hastegenesis.item.SpiderCandyItem;
import net.seltetor.hastegenesis.item.SpiderGemItem;
import net.seltetor.hastegenesis.item.StrengthCandyItem;
import net.seltetor.hastegenesis.item.StrengthGemItem;
import net.seltetor.hastegenesis.item.TheVoidItem;
import net.seltetor.hastegenesis.item.WaterCandyItem;
import net.seltetor.hastegenesis.item.WaterGemItem;
import net.seltetor.hastegenesis.item.ZandiumArmorItem;
import net.seltetor.hastegenesis.item.ZandiumAxeItem;
import net.seltetor.hastegenesis.item.ZandiumHoeItem;
import net.seltetor.hastegenesis.item.ZandiumIngotItem;
import net.seltetor.hastegenesis.item.ZandiumPickaxeItem;
import net.seltetor.hastegenesis.item.ZandiumScytheItem;
import net.seltetor.hastegenesis.item.ZandiumShovelItem;
import net.seltetor.hastegenesis.item.ZandiumSmithingTemplateItem;
import net.seltetor.hastegenesis.item.ZandiumSwordItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HastegenesisModItems {
    /**
     * Ids created here read hastegenesis:<name>, and a name already used by another entry in this
     * register is rejected.
     */
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("hastegenesis");
    public static final DeferredItem<Item> FIRE_GEM = register("fire_gem", FireGemItem::new);
    public static final DeferredItem<Item> SPEED_GEM = register("speed_gem", SpeedGemItem::new);
    public static final DeferredItem<Item> WATER_GEM = register("water_gem", WaterGemItem::new);
    public static final DeferredItem<Item> STRENGTH_GEM = register("strength_gem", StrengthGemItem::new);
    public static final DeferredItem<Item> LIFE_GEM = register("life_gem", LifeGemItem::new);
    public static final DeferredItem<Item> ASTRA_GEM = register("astra_gem", AstraGemItem::new);
    public static final DeferredItem<Item> FLUX_GEM = register("flux_gem", FluxGemItem::new);
    public static final DeferredItem<Item> LIGHTNING_GEM = register("lightning_gem", LightningGemItem::new);
    public static final DeferredItem<Item> SPIDER_GEM = register("spider_gem", SpiderGemItem::new);

    public static final DeferredItem<Item> GOJO_GEM = register("gojo_gem", GojoGemItem::new);
    /**
     * The entity type is fetched inside the factory, so get() runs when the item is constructed
     * during registration rather than while this class initialises.
     */
    public static final DeferredItem<Item> SPIDER_FRIEND_SPAWN_EGG = register("spider_friend_spawn_egg", properties -> new SpawnEggItem(HastegenesisModEntities.SPIDER_FRIEND.get(), properties));
    public static final DeferredItem<Item> SPIDER_ULTIMATE_FRIEND_SPAWN_EGG = register("spider_ultimate_friend_spawn_egg", properties -> new SpawnEggItem(HastegenesisModEntities.SPIDER_ULTIMATE_FRIEND.get(), properties));
    public static final DeferredItem<Item> ZANDIUM_SWORD = register("zandium_sword", ZandiumSwordItem::new);
    public static final DeferredItem<Item> ZANDIUM_AXE = register("zandium_axe", ZandiumAxeItem::new);
    public static final DeferredItem<Item> ZANDIUM_PICKAXE = register("zandium_pickaxe", ZandiumPickaxeItem::new);
    public static final DeferredItem<Item> ZANDIUM_SHOVEL = register("zandium_shovel", ZandiumShovelItem::new);
    public static final DeferredItem<Item> ZANDIUM_HOE = register("zandium_hoe", ZandiumHoeItem::new);
    public static final DeferredItem<Item> ZANDIUM_SCYTHE = register("zandium_scythe", ZandiumScytheItem::new);
    /**
     * The four armor pieces come from nested classes of ZandiumArmorItem, each taking the
     * properties through its constructor reference.
     */
    public static final DeferredItem<Item> ZANDIUM_ARMOR_HELMET = register("zandium_armor_helmet", ZandiumArmorItem.Helmet::new);
    public static final DeferredItem<Item> ZANDIUM_ARMOR_CHESTPLATE = register("zandium_armor_chestplate", ZandiumArmorItem.Chestplate::new);
    public static final DeferredItem<Item> ZANDIUM_ARMOR_LEGGINGS = register("zandium_armor_leggings", ZandiumArmorItem.Leggings::new);
    public static final DeferredItem<Item> ZANDIUM_ARMOR_BOOTS = register("zandium_armor_boots", ZandiumArmorItem.Boots::new);
    public static final DeferredItem<Item> BAT = register("bat", BatItem::new);
    public static final DeferredItem<Item> SCYTHE = register("scythe", ScytheItem::new);
    /**
     * Reading HastegenesisModBlocks.ZANDIUM_ORE here initialises that class if it has not been
     * initialised yet. Its DeferredBlock handle therefore exists before block() asks for its id.
     */
    public static final DeferredItem<Item> ZANDIUM_ORE = block(HastegenesisModBlocks.ZANDIUM_ORE);
    public static final DeferredItem<Item> ZANDIUM_INGOT = register("zandium_ingot", ZandiumIngotItem::new);
    public static final DeferredItem<Item> ZANDIUM_SMITHING_TEMPLATE = register("zandium_smithing_template", ZandiumSmithingTemplateItem::new);
    public static final DeferredItem<Item> CHEESE = register("cheese", CheeseItem::new);
    public static final DeferredItem<Item> GOLDEN_MILK = register("golden_milk", GoldenMilkItem::new);
    public static final DeferredItem<Item> VOID_BLOCK = block(HastegenesisModBlocks.VOID_BLOCK);
    public static final DeferredItem<Item> VOID_DIRT = block(HastegenesisModBlocks.VOID_DIRT);
    public static final DeferredItem<Item> VOID_LOG = block(HastegenesisModBlocks.VOID_LOG);
    public static final DeferredItem<Item> VOID_LEAVES = block(HastegenesisModBlocks.VOID_LEAVES);
    public static final DeferredItem<Item> VOID_PORTAL_FRAME = block(HastegenesisModBlocks.VOID_PORTAL_FRAME);
    public static final DeferredItem<Item> THE_VOID = register("the_void", TheVoidItem::new);
    public static final DeferredItem<Item> FIRE_CANDY = register("fire_candy", FireCandyItem::new);
    public static final DeferredItem<Item> SPEED_CANDY = register("speed_candy", SpeedCandyItem::new);
    public static final DeferredItem<Item> WATER_CANDY = register("water_candy", WaterCandyItem::new);
    public static final DeferredItem<Item> STRENGTH_CANDY = register("strength_candy", StrengthCandyItem::new);
    public static final DeferredItem<Item> LIFE_CANDY = register("life_candy", LifeCandyItem::new);
    public static final DeferredItem<Item> ASTRA_CANDY = register("astra_candy", AstraCandyItem::new);
    public static final DeferredItem<Item> FLUX_CANDY = register("flux_candy", FluxCandyItem::new);
    public static final DeferredItem<Item> LIGHTNING_CANDY = register("lightning_candy", LightningCandyItem::new);
    public static final DeferredItem<Item> SPIDER_CANDY = register("spider_candy", SpiderCandyItem::new);
    public static final DeferredItem<Item> LORE_BOOK = register("lore_book", LoreBookItem::new);

    /**
     * Each call passes a new Item.Properties, so settings applied by one factory never leak to
     * another. The type parameter lets a factory return any Item subclass while the field keeps
     * the Item type.
     */
    private static <I extends Item> DeferredItem<I> register(String name, Function<Item.Properties, ? extends I> supplier) {
        return REGISTRY.registerItem(name, supplier, new Item.Properties());
    }

    /**
     * Reuses the block's registry path as the item name, so the item for hastegenesis:void_log is
     * registered as void_log. block.get() sits inside the factory and is called only when the item
     * is constructed, by which point the block has to be registered already.
     */
    private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
        return REGISTRY.registerItem(block.getId().getPath(), properties -> new BlockItem(block.get(), properties), new Item.Properties());
    }
}
