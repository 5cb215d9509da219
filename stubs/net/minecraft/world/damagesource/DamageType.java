// Stand-in for Minecraft's DamageType (the stand-in tells types apart by their keys).
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
