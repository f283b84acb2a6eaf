// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.sounds;

public record SoundEvent(String name) {}
