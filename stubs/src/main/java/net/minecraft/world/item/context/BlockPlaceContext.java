// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) { super(context.m_43723_(), context.m_43724_(), context.hit); }

    /** Where the block goes: beside the clicked face. */
    @Override public BlockPos m_8083_() { return super.m_8083_().relative(hit.face()); }

    public boolean m_7059_() { return m_43725_().m_8055_(m_8083_()).m_60795_(); }

    public Direction m_8125_() { return m_43723_().facing; }
}
