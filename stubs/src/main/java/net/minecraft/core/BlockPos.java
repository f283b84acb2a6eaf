// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public int m_123341_() { return x; }
    public int m_123342_() { return y; }
    public int m_123343_() { return z; }
    public BlockPos relative(Direction side) { return new BlockPos(x + side.dx, y + side.dy, z + side.dz); }
    @Override public String toString() { return x + " " + y + " " + z; }
}
