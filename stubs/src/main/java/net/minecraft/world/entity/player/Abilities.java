// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
    /** Creative building: placing uses nothing up. */
    public boolean f_35937_;
}
