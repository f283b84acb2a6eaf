// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int dx, dy, dz;

    Direction(int dx, int dy, int dz) { this.dx = dx; this.dy = dy; this.dz = dz; }

    /** Opposites stand side by side in the order above. */
    public Direction m_122424_() { return values()[ordinal() ^ 1]; }

    @Override public String toString() { return name().toLowerCase(Locale.ROOT); }
}
