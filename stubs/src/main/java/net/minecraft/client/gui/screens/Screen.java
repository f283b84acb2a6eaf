// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.client.gui.screens;

public class Screen {
    /** Set by the host as the shift key goes down and up. */
    public static boolean shiftDown;

    public static boolean m_96638_() { return shiftDown; }
}
