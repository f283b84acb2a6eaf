// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block;

public enum RenderShape { MODEL }
