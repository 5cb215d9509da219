/*
 * A plain block with wood sound, hardness 2 and blast resistance 2, layered over the given
 * properties.
 */
package net.seltetor.hastegenesis.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VoidLogBlock extends Block {
	public VoidLogBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.WOOD).strength(2f, 2f));
	}
}
