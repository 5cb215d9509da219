/*
 * A plain block with gravel sound, hardness 0.5 and blast resistance 0.5, layered over the given
 * properties.
 */
package net.seltetor.hastegenesis.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidDirtBlock extends Block {
	public VoidDirtBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRAVEL).strength(0.5f, 0.5f));
	}
}
