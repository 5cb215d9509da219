// Stand-in for LWJGL's GLFW: the key codes the mod and the stand-in screens name.
package org.lwjgl.glfw;

public class GLFW {
    public static final int GLFW_KEY_M = 77;
    public static final int GLFW_KEY_ESCAPE = 256;
}
