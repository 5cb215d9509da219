/*
 * Registers one world-generation feature under the id hastegenesis:zandium_ore and adds it to the
 * biomes that ZandiumOreBlock.GENERATE_BIOMES accepts, at a single generation step. register does
 * both halves in order: it puts the feature object in a registry, then asks Fabric's
 * BiomeModifications to place it.
 */
package net.seltetor.hastegenesis.init;

import java.util.function.Predicate;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.seltetor.hastegenesis.block.ZandiumOreBlock;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3122;
import net.minecraft.class_3124;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class HastegenesisModFeatures {
	public static void load() {
		register("zandium_ore", new class_3122(class_3124.field_24896), ZandiumOreBlock.GENERATE_BIOMES,
				class_2893.class_2895.field_13176);
	}

	public static void register(String registryName, class_3031<?> feature, Predicate<BiomeSelectionContext> biomes, class_2893.class_2895 genStep) {
		// Both steps build the same id from hastegenesis and registryName, so the registered
		// feature and the key handed to the biomes share one name; changing one string but not the
		// other would separate them.
		class_2378.method_10230(class_7923.field_41144, new class_2960("hastegenesis", registryName), feature);
		// addFeature refers to the entry only by this key, not by the object registered above, and
		// attaches it to every biome the predicate accepts at genStep.
		BiomeModifications.addFeature(biomes, genStep, class_5321.method_29179(class_7924.field_41245, new class_2960("hastegenesis", registryName)));
	}
}
