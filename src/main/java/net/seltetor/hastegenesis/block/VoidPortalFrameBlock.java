/*
 * A plain block with stone sound, hardness 5 and a blast resistance of 1200, layered over the
 * given properties.
 */
package net.seltetor.hastegenesis.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidPortalFrameBlock extends Block {
	public VoidPortalFrameBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.STONE).strength(5f, 1200f));
	}
}
