// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.core.Direction;

/** Each rotation is as many quarter turns clockwise as its place in this list. */
public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    private static final List<Direction> CLOCKWISE = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    public Direction m_55954_(Direction direction) {
        int i = CLOCKWISE.indexOf(direction);
        return i < 0 ? direction : CLOCKWISE.get((i + ordinal()) % 4);
    }
}
