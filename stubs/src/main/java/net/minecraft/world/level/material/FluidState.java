// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.material;

public class FluidState {}
