/*
 * Holds one portkey's origin, destination and enchanted flag and saves them in NBT, writing each
 * position as an "x/y/z" string that is read back through Util.stringToPos. PortkeyBlock fills it
 * through the update methods and reads it through the extract methods when the block is used or
 * broken.
 */
package com.github.ixrivik.portkey.common.blocks.entities;

import com.github.ixrivik.portkey.common.Util;
import com.github.ixrivik.portkey.init.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PortkeyBlockEntity extends BlockEntity {

    BlockPos origin; //Saved under "coords2"
    BlockPos destination; //Saved under "coords1"
    /**
     * Starts false under both constructors, so the portkey does not teleport until
     * updateEnchanted(true) or a saved true flag sets it.
     */
    boolean enchanted;

    public PortkeyBlockEntity(BlockPos blockPos, BlockState blockState) {
        super(BlockEntityInit.PORTKEY_BLOCK_ENTITY.get(), blockPos, blockState);
        // An unconfigured portkey points at its own position for both ends.
        origin = blockPos;
        destination = blockPos;
    }

    public PortkeyBlockEntity(BlockPos blockPos, BlockState blockState, BlockPos origin, BlockPos destination){
        super(BlockEntityInit.PORTKEY_BLOCK_ENTITY.get(), blockPos, blockState);
        this.origin = origin;
        this.destination = destination;
    }

    /**
     * Reads the stored positions and enchantment flag from NBT.
     */
    @Override
    public void m_142466_(CompoundTag tag) {
        // Read saved blockpositions
        super.m_142466_(tag);
        // Mirrors the write below: coords1 fills destination and coords2 fills origin.
        this.destination = Util.stringToPos(tag.m_128461_("coords1"));
        this.origin = Util.stringToPos(tag.m_128461_("coords2"));
        this.enchanted = tag.m_128471_("enchanted");
    }

    /**
     * Writes the stored positions and enchantment flag to NBT.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        // Write position as string.
        super.m_183515_(tag);
        // For destination (100,70,-5) this writes "100/70/-5"; both positions must be non-null
        // when saving.
        String coords1 = destination.m_123341_() + "/" + destination.m_123342_() + "/" + destination.m_123343_();
        tag.m_128359_("coords1", coords1);
        String coords2 = origin.m_123341_() + "/" + origin.m_123342_() + "/" + origin.m_123343_();
        tag.m_128359_("coords2", coords2);
        tag.m_128379_("enchanted", enchanted);
    }

    public void updateOrigin(BlockPos origin)
    {
        this.origin = origin;
    }

    public void updateDestination(BlockPos destination)
    {
        this.destination = destination;
    }

    public void updateEnchanted(boolean enchanted)
    {
        this.enchanted = enchanted;
    }

    public BlockPos extractOrigin()
    {
        return this.origin;
    }

    public BlockPos extractDestination()
    {
        return this.destination;
    }

    public boolean extractEnchanted()
    {
        return this.enchanted;
    }
}
