// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block AIR = new Block(new BlockBehaviour.Properties());
    /** The flat world's ground. */
    public static final Block STONE = new Block(new BlockBehaviour.Properties());

    static {
        ForgeRegistries.BLOCKS.register("minecraft:air", AIR);
        ForgeRegistries.BLOCKS.register("minecraft:stone", STONE);
    }
}
