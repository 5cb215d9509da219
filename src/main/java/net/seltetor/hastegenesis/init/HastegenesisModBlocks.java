/*
 * Declares the mod's seven blocks in a DeferredRegister for the hastegenesis namespace. Each
 * constant is a handle created when the class loads, while the block itself is built from its
 * factory only when the register performs registration. Until then, calling get() on a handle
 * fails.
 */
package net.seltetor.hastegenesis.init;

import java.util.function.Function;

import net.seltetor.hastegenesis.block.TheVoidPortalBlock;
import net.seltetor.hastegenesis.block.VoidBlockBlock;
import net.seltetor.hastegenesis.block.VoidDirtBlock;
import net.seltetor.hastegenesis.block.VoidLeavesBlock;
import net.seltetor.hastegenesis.block.VoidLogBlock;
import net.seltetor.hastegenesis.block.VoidPortalFrameBlock;
import net.seltetor.hastegenesis.block.ZandiumOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class HastegenesisModBlocks {
    /**
     * Every constant below goes through this register, so ids read hastegenesis:<name>, for
     * example hastegenesis:void_dirt. A name already used in this register is rejected.
     */
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("hastegenesis");
    public static final DeferredBlock<Block> ZANDIUM_ORE = register("zandium_ore", ZandiumOreBlock::new);
    public static final DeferredBlock<Block> VOID_BLOCK = register("void_block", VoidBlockBlock::new);
    public static final DeferredBlock<Block> VOID_DIRT = register("void_dirt", VoidDirtBlock::new);
    public static final DeferredBlock<Block> VOID_LOG = register("void_log", VoidLogBlock::new);
    public static final DeferredBlock<Block> VOID_LEAVES = register("void_leaves", VoidLeavesBlock::new);
    public static final DeferredBlock<Block> VOID_PORTAL_FRAME = register("void_portal_frame", VoidPortalFrameBlock::new);
    public static final DeferredBlock<Block> THE_VOID_PORTAL = register("the_void_portal", TheVoidPortalBlock::new);

    /**
     * Hands each factory a fresh default Properties object, so no settings carry over from one
     * block to another. The bounded factory type lets it return any Block subclass.
     */
    private static <B extends Block> DeferredBlock<B> register(String name, Function<BlockBehaviour.Properties, ? extends B> supplier) {
        return REGISTRY.registerBlock(name, supplier, BlockBehaviour.Properties.of());
    }
}
