// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {}
