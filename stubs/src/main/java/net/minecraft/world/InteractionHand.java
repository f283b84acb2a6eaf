// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
