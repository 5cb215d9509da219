// Stand-in for Minecraft's Font: the client's text renderer; the stand-in draws no text, so it holds nothing.
package net.minecraft.client.gui;

public class Font {
}
