// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    /** Material, strength and shape hints: the stand-in neither mines nor renders, so none is kept. */
    public static class Properties {
        public static Properties m_60939_(Material material) { return new Properties(); }
        public Properties m_60913_(float hardness, float resistance) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60988_() { return this; }
    }
}
