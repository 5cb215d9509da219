// Stand-in for Minecraft's RandomSource. Every source made by create() draws from one seedable
// generator, so the runner's `seed N` makes the rolls repeatable.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
    private static final Random SHARED = new Random();

    public static void setSeed(long seed) {
        SHARED.setSeed(seed);
    }

    public static RandomSource create() {
        return new RandomSource();
    }

    public int nextInt(int bound) {
        return SHARED.nextInt(bound);
    }

    public float nextFloat() {
        return SHARED.nextFloat();
    }

    public double nextDouble() {
        return SHARED.nextDouble();
    }

    public boolean nextBoolean() {
        return SHARED.nextBoolean();
    }
}
