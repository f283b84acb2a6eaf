/*
 * Places the five portkey blocks, and links a placed block to a destination when the stack carries
 * the portkey enchantment. An enchanted stack takes two clicks. The first click stores a
 * destination under "coords1". The next click stores the placement spot under "coords2" and places
 * the block, and m_40576_ passes both positions to the PortkeyBlock. m_6225_ must write both tags
 * to the held stack before m_40576_ reads them back from the player's hand. Stacks without the
 * enchantment place the block with no tag handling.
 */
package com.github.ixrivik.portkey.common.items;

import com.github.ixrivik.portkey.common.Util;
import com.github.ixrivik.portkey.common.blocks.PortkeyBlock;
import com.github.ixrivik.portkey.init.EnchantmentInit;

import java.util.List;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.gameevent.GameEvent;

import org.jetbrains.annotations.Nullable;

/**
 * BlockInit.register creates one instance of this class for each portkey block.
 */
public class PortkeyItem extends BlockItem {

    public PortkeyItem(Block block, Properties properties) {
        super(block, properties);
    }

    /**
     * Returns true for every stack, whatever its tag or enchantments.
     */
    @Override
    public boolean m_8120_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_6473_() {
        return 20;
    }

    /**
     * Holding shift shows the detail lines, or a single no_enchant line when m_41782_ is false.
     * Otherwise it shows the stored destination, if any, above the general tooltip. The superclass
     * lines are added last, so they always follow these.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag tooltipFlag) {
        if(Util.isHoldingShift()) {
            if(stack.m_41782_()) {
                tooltip.add(Component.m_237115_("item.portkey.portkey.tooltip.line1"));
                tooltip.add(Component.m_237115_("item.portkey.portkey.tooltip.line2"));
                tooltip.add(Component.m_237115_("item.portkey.portkey.tooltip.line3"));
                tooltip.add(Component.m_237115_("item.portkey.portkey.tooltip.line4"));
            } else {
                tooltip.add(Component.m_237115_("item.portkey.portkey.tooltip.no_enchant"));
            }
        } else {
            if(stack.m_41782_()) {
                // The stored text is appended unchanged after the translated label, so a
                // destination of "10/65/-3" appears exactly in that form.
                Component text = Component.m_237115_("item.portkey.portkey.destination").m_130946_(stack.m_41783_().m_128461_("coords1"));
                tooltip.add(text);
            }
            tooltip.add(Component.m_237115_("item.portkey.tooltip"));
        }
        super.m_7373_(stack, level, tooltip, tooltipFlag);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Player p = context.m_43723_();
        ItemStack stack = p.m_21120_(context.m_43724_());
        // Any enchantment level above zero selects the two-click flow.
        if (stack.getEnchantmentLevel(EnchantmentInit.PORTKEY_ENCHANTMENT.get()) > 0) {
            if (!(stack.m_41783_().m_128461_("coords1").isEmpty())){
                CompoundTag cTag = stack.m_41783_();
                BlockPlaceContext placeContext = new BlockPlaceContext(context);
                BlockPos pos = placeContext.m_8083_();
                // When p.m_6047_() holds, the destination is dropped and nothing is placed. The
                // next use then starts over by recording a new destination.
                if(p.m_6047_()) {
                    cTag.m_128473_("coords1");
                    return InteractionResult.SUCCESS;
                }
                // Stored as the place the block goes, in the same "x/y/z" form as "coords1" so
                // Util.stringToPos reads both. For example, a click on top of 10/64/-3 stores
                // "10/65/-3".
                cTag.m_128359_("coords2", pos.m_123341_()+"/"+pos.m_123342_()+"/"+pos.m_123343_());
                // The tag is written back before placement, because m_40576_ reads "coords2" again
                // from the stack in the player's hand.
                stack.m_41751_(cTag);
                InteractionResult interactionresult = this.m_40576_(placeContext);
                if (!interactionresult.m_19077_() && this.m_41472_()) {
                    // This fallback runs only when placement reports m_19077_ false and m_41472_
                    // holds. A CONSUME result from m_7203_ is turned into CONSUME_PARTIAL.
                    InteractionResult interactionresult1 = this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
                    return interactionresult1 == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : interactionresult1;
                } else {
                    // "coords1" is cleared once the block is placed, so the next use of the stack
                    // must record a destination again. A failed placement keeps it.
                    if (interactionresult.m_19077_()) {
                        cTag.m_128473_("coords1");
                    }
                    return interactionresult;
                }
            } else {
                // The destination is written only when the level's f_46443_ is false. Both sides
                // still return SUCCESS without placing anything.
                if(!context.m_43725_().f_46443_) {
                    CompoundTag cTag = stack.m_41783_();
                    BlockPos pos = context.m_8083_();
                    // The destination is always one above the clicked block, whatever face was
                    // hit. A click on 10/64/-3 stores "10/65/-3", while "coords2" uses the actual
                    // placement spot.
                    cTag.m_128359_("coords1", pos.m_123341_() + "/" + (pos.m_123342_() + 1) + "/" + pos.m_123343_());
                }
                return InteractionResult.SUCCESS;
            }
        } else {
            // Same place-then-fallback sequence as the enchanted branch, but it reads and writes
            // no tags.
            InteractionResult interactionresult = this.m_40576_(new BlockPlaceContext(context));
            if (!interactionresult.m_19077_() && this.m_41472_()) {
                InteractionResult interactionresult1 = this.m_7203_(context.m_43725_(), context.m_43723_(), context.m_43724_()).m_19089_();
                return interactionresult1 == InteractionResult.CONSUME ? InteractionResult.CONSUME_PARTIAL : interactionresult1;
            } else {
                return interactionresult;
            }
        }
    }


    @Override
    public InteractionResult m_40576_(BlockPlaceContext context) {
        if (!context.m_7059_()) {
            return InteractionResult.FAIL;
        } else {
            BlockPlaceContext blockplacecontext = this.m_7732_(context);
            if (blockplacecontext == null) {
                return InteractionResult.FAIL;
            } else {
                BlockState blockstate = this.m_5965_(blockplacecontext);
                if (blockstate == null) {
                    return InteractionResult.FAIL;
                } else if (!this.m_7429_(blockplacecontext, blockstate)) {
                    return InteractionResult.FAIL;
                } else {
                    BlockPos blockpos = blockplacecontext.m_8083_();
                    Level level = blockplacecontext.m_43725_();
                    Player player = blockplacecontext.m_43723_();
                    ItemStack itemstack = blockplacecontext.m_43722_();
                    // Read from the stack before it is shrunk below, so the last item in a stack
                    // still configures its block.
                    boolean isPortkey = itemstack.getEnchantmentLevel(EnchantmentInit.PORTKEY_ENCHANTMENT.get()) > 0;
                    BlockState blockstate1 = level.m_8055_(blockpos);
                    // Tag state, portkey setup and the advancement trigger apply only when the
                    // block at the position matches the one this item places.
                    if (blockstate1.m_60713_(blockstate.m_60734_())) {
                        blockstate1 = this.updateBlockStateFromTag(blockpos, level, itemstack, blockstate1);
                        this.m_7274_(blockpos, level, player, itemstack, blockstate1);
                        blockstate1.m_60734_().m_6402_(level, blockpos, blockstate1, player, itemstack);
                        if (blockstate1.m_60734_() instanceof PortkeyBlock && isPortkey) {
                            PortkeyBlock portkeyBlock = (PortkeyBlock) blockstate1.m_60734_();
                            // The positions come from the player's held stack through the original
                            // context, where m_6225_ stored both strings. The origin and actual
                            // position both get "coords2", the spot where the block went. The four
                            // setters run before updateOriginDestination(level).
                            ItemStack stack = context.m_43723_().m_21120_(context.m_43724_());
                            BlockPos coords1 = Util.stringToPos(stack.m_41783_().m_128461_("coords1"));
                            BlockPos coords2 = Util.stringToPos(stack.m_41783_().m_128461_("coords2"));
                            portkeyBlock.setEnchanted(true);
                            portkeyBlock.setDestination(coords1);
                            portkeyBlock.setOrigin(coords2);
                            portkeyBlock.setActualPos(coords2);
                            portkeyBlock.updateOriginDestination(level);
                        }
                        if (player instanceof ServerPlayer) {
                            CriteriaTriggers.f_10591_.m_59469_((ServerPlayer) player, blockpos, itemstack);
                        }
                    }

                    level.m_220407_(GameEvent.f_157797_, blockpos, GameEvent.Context.m_223719_(player, blockstate1));
                    SoundType soundtype = blockstate1.getSoundType(level, blockpos, context.m_43723_());
                    // Volume is the midpoint of the sound type's value and 1, and pitch is scaled
                    // by 0.8. A sound type with 1.0 and 1.0 plays at volume 1.0 and pitch 0.8.
                    level.m_5594_(player, blockpos, this.getPlaceSound(blockstate1, level, blockpos, context.m_43723_()), SoundSource.BLOCKS, (soundtype.m_56773_() + 1.0F) / 2.0F, soundtype.m_56774_() * 0.8F);
                    // One item is removed unless the player is non-null and its m_150110_ flag
                    // f_35937_ is set.
                    if (player == null || !player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    return InteractionResult.m_19078_(level.f_46443_);
                }
            }
        }
    }

    /**
     * Each key in the stack's "BlockStateTag" that names a property of the block has its value
     * parsed and applied. Unknown keys and values that fail to parse leave the state as it was.
     */
    private BlockState updateBlockStateFromTag(BlockPos pos, Level level, ItemStack stack, BlockState state) {
        BlockState blockstate = state;
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null) {
            CompoundTag compoundtag1 = compoundtag.m_128469_("BlockStateTag");
            StateDefinition<Block, BlockState> statedefinition = state.m_60734_().m_49965_();
            for(String s : compoundtag1.m_128431_()) {
                Property<?> property = statedefinition.m_61081_(s);
                if (property != null) {
                    String s1 = compoundtag1.m_128423_(s).m_7916_();
                    blockstate = updateState(blockstate, property, s1);
                }
            }
        }

        // The level is written, with flag 2, only when some property produced a different state
        // object.
        if (blockstate != state) {
            level.m_7731_(pos, blockstate, 2);
        }

        return blockstate;
    }

    /**
     * The type parameter ties the parsed value to the property's own type, so m_61124_ accepts it.
     * If the parse fails, the state is returned unchanged.
     */
    private static <T extends Comparable<T>> BlockState updateState(BlockState state, Property<T> property, String value) {
        return property.m_6215_(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }
}
