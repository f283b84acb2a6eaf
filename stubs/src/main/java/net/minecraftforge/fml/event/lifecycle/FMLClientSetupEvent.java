// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {}
