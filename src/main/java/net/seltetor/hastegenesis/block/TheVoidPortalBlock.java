/*
 * A plain block with glass sound, hardness 0.3 and blast resistance 0.3, layered over the given
 * properties.
 */
package net.seltetor.hastegenesis.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class TheVoidPortalBlock extends Block {
	public TheVoidPortalBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.GLASS).strength(0.3f, 0.3f));
	}
}
