// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.phys.shapes;

/** OR, the only operation the mod joins with. */
public enum BooleanOp { f_82695_ }
