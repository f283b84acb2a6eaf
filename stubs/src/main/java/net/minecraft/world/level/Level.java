// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

/** A flat world: ground below y 64, air from 64 up, until a block is set. */
public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, (pos.y() < 64 ? Blocks.STONE : Blocks.AIR).m_49966_());
    }

    /** A new block drops the old block entity; an entity block gets a new one from its m_142194_. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        boolean sameBlock = m_8055_(pos).m_60713_(state.m_60734_());
        states.put(pos, state);
        if (!sameBlock) {
            blockEntities.remove(pos);
            if (state.m_60734_() instanceof BaseEntityBlock block) blockEntities.put(pos, block.m_142194_(pos, state));
        }
        return true;
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public boolean m_46961_(BlockPos pos, boolean drop) { return m_7731_(pos, Blocks.AIR.m_49966_(), 3); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    /** Nothing listens for game events in the stand-in. */
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {}

    /** The stand-in has no speakers. */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {}
}
