// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /**
     * Only sets the block: unlike Minecraft's place, this skips the placement-context update, the
     * stack shrink, the sound and setPlacedBy.
     */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        BlockState state = context.m_7059_() ? m_5965_(context) : null;
        return state != null && m_7429_(context, state) ? InteractionResult.m_19078_(context.m_43725_().f_46443_) : InteractionResult.FAIL;
    }

    public BlockPlaceContext m_7732_(BlockPlaceContext context) { return context; }

    public BlockState m_5965_(BlockPlaceContext context) { return block.m_5573_(context); }

    protected boolean m_7429_(BlockPlaceContext context, BlockState state) {
        return context.m_43725_().m_7731_(context.m_8083_(), state, 11);
    }

    /** The stand-in reads no "BlockEntityTag" from the stack. */
    protected boolean m_7274_(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) { return false; }

    public SoundEvent getPlaceSound(BlockState state, Level level, BlockPos pos, Player player) { return new SoundEvent("block.place"); }
}
