// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.advancements;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    public static final PlacedBlockTrigger f_10591_ = new PlacedBlockTrigger();

    /** The stand-in has no advancements for the trigger to tell. */
    public static class PlacedBlockTrigger {
        public void m_59469_(ServerPlayer player, BlockPos pos, ItemStack stack) {}
    }
}
