// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType TRANSLUCENT = new RenderType("translucent");

    public static RenderType m_110466_() { return TRANSLUCENT; }
}
