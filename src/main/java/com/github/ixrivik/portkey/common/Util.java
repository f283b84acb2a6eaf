/*
 * Two small helpers: one turns "x/y/z" text back into a block position, and the other passes on
 * Screen's shift-key state.
 */
package com.github.ixrivik.portkey.common;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;

public class Util {

    /**
     * Reads back a position written as "x/y/z", e.g. "10/64/-3".
     */
    public static BlockPos stringToPos(String coords) {
        // Fewer than three parts throws ArrayIndexOutOfBoundsException, and a part that is not a
        // number throws NumberFormatException. Any parts after the third are ignored.
        String[] parts = coords.split("/");
        return new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    public static boolean isHoldingShift() {
        return Screen.m_96638_();
    }
}
