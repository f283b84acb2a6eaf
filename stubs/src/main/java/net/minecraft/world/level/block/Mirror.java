// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** LEFT_RIGHT turns north and south round, FRONT_BACK east and west. */
    public Rotation m_54846_(Direction direction) {
        int across = this == LEFT_RIGHT ? direction.dz : this == FRONT_BACK ? direction.dx : 0;
        return across != 0 ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
