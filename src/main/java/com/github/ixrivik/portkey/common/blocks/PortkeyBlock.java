/*
 * Implements a directional portkey block that, when enchanted and used, moves itself between two
 * stored positions and carries the player along. The real per-block origin, destination and
 * enchanted flag live in its block entity. The block's origin, destination and actualPos fields
 * only carry values briefly: they are set on the newly placed block, pushed into its entity by
 * updateOriginDestination, then cleared. The collision box depends on the type given at
 * construction, and breaking by hand drops an item that keeps the enchantment when the entity had
 * it.
 */
package com.github.ixrivik.portkey.common.blocks;

import com.github.ixrivik.portkey.common.blocks.entities.PortkeyBlockEntity;
import com.github.ixrivik.portkey.init.EnchantmentInit;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PortkeyBlock extends BaseEntityBlock {

    /**
     * These hand-off fields live on the block instance, so every placed block of this type shares
     * them; they are meant to be non-null only between the setters in m_6227_ and the clearing in
     * updateOriginDestination.
     */
    public BlockPos origin;
    public BlockPos destination;
    public BlockPos actualPos;

    public boolean enchanted = false;

    /**
     * Picks the box in makeShape: 1 to 4 have their own boxes, and every other value, 0 included,
     * gets the smallest one.
     */
    public int type = 0;

    public PortkeyBlock(int type, Properties properties)
    {
        super(properties);
        this.type = type;
    }

    /**
     * Sets actualPos to origin, so updateOriginDestination would update the entity at the origin
     * unless setActualPos is called first.
     */
    public PortkeyBlock(Properties properties, BlockPos origin, BlockPos destination)
    {
        super(properties);
        this.origin = origin;
        this.destination = destination;
        this.actualPos = origin;
    }

    public void setEnchanted(boolean enchanted)
    {
        this.enchanted = enchanted;
    }

    public boolean getEnchanted()
    {
        return this.enchanted;
    }

    /**
     * Boxes are in block units, so type 2 rises 1.3125, above its own block space, and type 3
     * spans 0.25 to 0.8125 on z, off-centre.
     */
    public VoxelShape makeShape() {
        VoxelShape shape = Shapes.m_83040_();
        // This body returns nothing, so type 0 passes the later checks and ends in the final else
        // with the 0.375-wide, 0.1875-tall box.
        if(type == 0)
        {

        }
        if(type == 1)
        {
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.2, 0.0, 0.2, 0.8, 0.75, 0.8), BooleanOp.f_82695_);
            return shape;
        }
        if(type == 2)
        {
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.125, 0.0, 0.125, 0.875, 1.3125, 0.875), BooleanOp.f_82695_);
            return shape;
        }
        if(type == 3)
        {
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.25, 0.0, 0.25, 0.75, 0.375, 0.8125), BooleanOp.f_82695_);
            return shape;
        }
        if(type == 4)
        {
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.25, 0.0, 0.25, 0.75, 0.75, 0.75), BooleanOp.f_82695_);
            return shape;
        }
        else
        {
            shape = Shapes.m_83113_(shape, Shapes.m_83048_(0.3125, 0.0, 0.3125, 0.6875, 0.1875, 0.6875), BooleanOp.f_82695_);
            return shape;
        }
    }

    public void setOrigin(BlockPos pos)
    {
        this.origin = pos;
    }

    public void setActualPos(BlockPos pos)
    {
        this.actualPos = pos;
    }

    public void setDestination(BlockPos pos)
    {
        this.destination = pos;
    }

    public void setOriginDestination(BlockPos origin, BlockPos destination)
    {
        setOrigin(origin);
        setDestination(destination);
    }

    public BlockPos getOrigin()
    {
        return this.origin;
    }

    public BlockPos getDestination()
    {
        return this.destination;
    }

    public BlockPos getActualPos()
    {
        return this.actualPos;
    }

    /**
     * If no entity is found at actualPos, it returns with nothing changed and the fields left set.
     * Otherwise it copies origin and destination, marks the entity enchanted, and clears all three
     * fields so that m_142194_ takes its default branch next time.
     */
    public void updateOriginDestination(Level level)
    {
        if(level.m_7702_(actualPos) == null) //Safety check
        {
            return;
        }
        PortkeyBlockEntity portkeyEntity = (PortkeyBlockEntity) level.m_7702_(actualPos);
        portkeyEntity.updateOrigin(this.getOrigin());
        portkeyEntity.updateDestination(this.getDestination());
        portkeyEntity.updateEnchanted(true);
        // Handed on, so cleared: the next block of this type starts at its own position.
        setOriginDestination(null, null);
        setActualPos(null);
    }

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Called upon block activation (right click on the block.)
     * Moves the portkey between its origin and destination and teleports the player along.
     */
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult blockHitResult) {
        // A block at its stored origin travels to the destination; any other position travels back
        // to the origin. For origin (10,64,20) and destination (100,70,-5), using the block at
        // (10,64,20) places one at (100,70,-5), removes the original and puts the player at
        // (100,71,-5).
        if (!level.m_5776_()) {
            PortkeyBlockEntity portkeyEntity = (PortkeyBlockEntity) level.m_7702_(blockPos);
            // An entity that was never flagged stops here, so the block neither moves nor
            // teleports.
            if(!portkeyEntity.extractEnchanted()) //Only enchanted portkeys teleport
            {
                return InteractionResult.m_19078_(!level.m_5776_());
            }
            BlockPos o = portkeyEntity.extractOrigin();
            BlockPos d = portkeyEntity.extractDestination();
            if (o.m_123341_() == blockPos.m_123341_() && o.m_123342_() == blockPos.m_123342_() && o.m_123343_() == blockPos.m_123343_()) {
                // The move goes ahead only when the target state passes m_60795_; otherwise
                // nothing changes and the player gets a message with the target coordinates.
                if(level.m_8055_(d).m_60795_()) {
                    level.m_7731_(d, state, 11);
                    // The new block is this same type, so these setters fill the shared fields;
                    // actualPos must be d before updateOriginDestination, which looks up the
                    // entity there.
                    PortkeyBlock nBlock = (PortkeyBlock) level.m_8055_(d).m_60734_();
                    nBlock.setDestination(d);
                    nBlock.setOrigin(o);
                    nBlock.setActualPos(d);
                    nBlock.updateOriginDestination(level);
                    level.m_46961_(blockPos, false);
                    player.m_6027_(d.m_123341_(), d.m_123342_() + 1, d.m_123343_());
                }
                else
                {
                    Component text = Component.m_237115_("item.portkey.portkey.occupied_position").m_130946_("X: " + d.m_123341_() + " Y: " + d.m_123342_() + " Z: " + d.m_123343_());
                    player.m_5661_(text, true);
                }
            }
            else{
                if(level.m_8055_(o).m_60795_()) {
                    level.m_7731_(o, state, 11);
                    // The pair is not swapped, so the block now sits at its origin and the next
                    // use sends it to the destination again.
                    PortkeyBlock nBlock = (PortkeyBlock) level.m_8055_(o).m_60734_();
                    nBlock.setDestination(d);
                    nBlock.setOrigin(o);
                    nBlock.setActualPos(o);
                    nBlock.updateOriginDestination(level);
                    // Here the player moves before the old block is removed, the reverse of the
                    // destination branch.
                    player.m_6027_(o.m_123341_(), o.m_123342_() + 1, o.m_123343_());
                    level.m_46961_(blockPos, false);
                }
                else
                {
                    Component text = Component.m_237115_("item.portkey.portkey.occupied_position").m_130946_("X: " + o.m_123341_() + " Y: " + o.m_123342_() + " Z: " + o.m_123343_());
                    player.m_5661_(text, true);
                }
            }
            return InteractionResult.m_19078_(!level.m_5776_());
        }
        else {
            return InteractionResult.m_19078_(level.m_5776_());
        }
    }

    /**
     * Renders the block with its baked model.
     */
    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos position, CollisionContext context) {
        // Only type chooses the shape; FACING is not applied, so off-centre boxes such as type 3
        // do not turn with the block.
        return makeShape();
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
        // While any hand-off field is null, the entity points at its own position for both origin
        // and destination.
        if(origin == null || destination == null || actualPos == null)
        {
            //Case for when block is first created
            return new PortkeyBlockEntity(blockPos,blockState);
        }
        else
        {
            return new PortkeyBlockEntity(blockPos, blockState, origin, destination);
        }
    }

    @Override
    public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid)
    {
        PortkeyBlockEntity portkeyEntity = (PortkeyBlockEntity) level.m_7702_(pos);
        // The drop happens only when player.m_7500_() is false, and it appears one block above the
        // broken block.
        if(!player.m_7500_())
        {
            if(portkeyEntity.extractEnchanted()) //Check for portkey enchantment to drop enchanted portkey
            {
                // A flagged entity yields an item with the portkey enchantment at level 1, so the
                // enchantment survives breaking.
                ItemStack stack = new ItemStack(state.m_60734_().m_5456_());
                stack.m_41663_(EnchantmentInit.PORTKEY_ENCHANTMENT.get(),1);
                level.m_7967_(new ItemEntity(level, pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), stack));
            }
            else
            {
                level.m_7967_(new ItemEntity(level, pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), new ItemStack(state.m_60734_().m_5456_())));
            }
        }
        return super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
    {
        // Registers FACING, which the rotate, mirror and placement overrides below read and set.
        builder.m_61104_(FACING);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation)
    {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror)
    {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context)
    {
        // Placement starts from the default state and derives FACING from the context's direction
        // through m_122424_.
        return this.m_49966_().m_61124_(FACING,context.m_8125_().m_122424_());
    }

}
