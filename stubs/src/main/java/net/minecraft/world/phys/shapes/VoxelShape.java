// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.phys.shapes;

import java.util.Arrays;
import java.util.List;

/** Boxes as {x1, y1, z1, x2, y2, z2} in fractions of a block. */
public record VoxelShape(List<double[]> boxes) {
    @Override public String toString() { return boxes.stream().map(Arrays::toString).toList().toString(); }
}
