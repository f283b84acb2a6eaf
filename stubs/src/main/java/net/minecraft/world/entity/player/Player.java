// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final Abilities abilities = new Abilities();
    public Direction facing = Direction.NORTH;
    public boolean crouching;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level, double x, double y, double z) { super(level, x, y, z); }

    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    public boolean m_6047_() { return crouching; }

    /** The stand-in's creative mode is its creative building. */
    public boolean m_7500_() { return abilities.f_35937_; }

    public Abilities m_150110_() { return abilities; }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Messages are only collected here, and the actionBar flag is ignored. Minecraft's server
     * player sends them to the client instead.
     */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
