// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraftforge.registries;

/** Fired on the mod bus once for each registry, when its entries are to be made. */
public record RegisterEvent(ForgeRegistry<?> registry) {}
