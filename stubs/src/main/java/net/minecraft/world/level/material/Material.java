// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.material;

public class Material {
    public static final Material f_76299_ = new Material(), f_76279_ = new Material();
}
