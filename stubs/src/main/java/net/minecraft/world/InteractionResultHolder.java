// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world;

public record InteractionResultHolder<T>(InteractionResult m_19089_, T object) {}
