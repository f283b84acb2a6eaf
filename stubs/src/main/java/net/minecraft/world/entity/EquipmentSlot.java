// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
