// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block;

public record SoundType(float m_56773_, float m_56774_) {
    public static final SoundType STONE = new SoundType(1.0F, 1.0F);
}
