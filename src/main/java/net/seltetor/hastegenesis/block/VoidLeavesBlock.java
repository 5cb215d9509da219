/*
 * A plain block with grass sound, hardness 0.2 and blast resistance 0.2, layered over the given
 * properties.
 */
package net.seltetor.hastegenesis.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidLeavesBlock extends Block {
	public VoidLeavesBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GRASS).strength(0.2f, 0.2f));
	}
}
