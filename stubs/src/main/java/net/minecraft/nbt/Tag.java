// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.nbt;

public interface Tag {
    String m_7916_();
}
