// Stand-in for Minecraft's ModelPart: a baked piece of a model (nothing is drawn, so it holds no cubes).
package net.minecraft.client.model.geom;

public final class ModelPart {
}
