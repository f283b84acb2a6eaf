// Stand-in host for Minecraft, not the real game: a console that routes a player's actions to the mod.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

/** One server player at 0 64 0 in a flat world, facing north, in survival, hands empty. */
public class Game {
    public final Level level = new Level(false);
    public final ServerPlayer player = new ServerPlayer(level, 0, 64, 0);
    private int dropsShown;

    public Game() throws Exception {
        Loader.load();
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        System.out.println("registered: " + ForgeRegistries.BLOCKS.getKeys() + " blocks, " + ForgeRegistries.ITEMS.getKeys() + " items, "
                + ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys() + ", " + ForgeRegistries.ENCHANTMENTS.getKeys());
        ForgeRegistries.ITEMS.getKeys().stream().map(k -> ForgeRegistries.ITEMS.getValue(k).category).distinct()
                .forEach(tab -> System.out.println("tab " + tab.label + ", icon " + describe(tab.m_6976_())));
        ItemBlockRenderTypes.LAYERS.forEach((block, type) -> System.out.println(ForgeRegistries.BLOCKS.getKey(block) + " renders " + type.name()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(game.run(line.trim().split("\\s+")));
            } catch (RuntimeException e) {
                System.out.println("cannot do '" + line.trim() + "': " + e);
            }
            System.out.println(game.status());
        }
    }

    String run(String[] w) {
        switch (w[0]) {
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue("portkey:" + w[1]);
                if (item == null) throw new IllegalArgumentException("no item portkey:" + w[1]);
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            }
            case "enchant" -> { return enchant() ? "enchanted" : "the held item cannot take the enchantment"; }
            case "face" -> player.facing = Direction.valueOf(w[1].toUpperCase(Locale.ROOT));
            case "sneak" -> player.crouching = on(w[1]);
            case "shift" -> Screen.shiftDown = on(w[1]);
            case "creative" -> player.m_150110_().f_35937_ = on(w[1]);
            case "use" -> { return "use: " + use(pos(w)); }
            case "break" -> breakBlock(pos(w));
            case "tooltip" -> { return String.join("\n", tooltip()); }
            case "rotate" -> rotate(pos(w), Rotation.valueOf(w[4]));
            case "mirror" -> mirror(pos(w), Mirror.valueOf(w[4]));
            case "reload" -> reload();
            case "show" -> { return show(pos(w)); }
            default -> throw new IllegalArgumentException("unknown command");
        }
        return "ok";
    }

    private static boolean on(String word) {
        if (!word.matches("on|off")) throw new IllegalArgumentException("on or off");
        return word.equals("on");
    }

    private static BlockPos pos(String[] w) {
        return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
    }

    private ItemStack held() { return player.m_21120_(InteractionHand.MAIN_HAND); }

    /** As an enchanting table: the enchantment at its max level, when the item and the enchantment allow it. */
    public boolean enchant() {
        ItemStack stack = held();
        Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue("portkey:portkey_enchantment");
        if (stack.isEmpty() || !stack.m_41720_().m_8120_(stack) || !enchantment.canApplyAtEnchantingTable(stack)) return false;
        stack.m_41663_(enchantment, enchantment.m_6586_());
        return true;
    }

    /** A right-click on the top face of the block at pos: the block first, unless sneaking with an item, then the item. */
    public InteractionResult use(BlockPos pos) {
        ItemStack stack = held();
        BlockHitResult hit = new BlockHitResult(pos, Direction.UP);
        BlockState state = level.m_8055_(pos);
        InteractionResult result = InteractionResult.PASS;
        // Minecraft skips the block when the player sneaks with an item in either hand; only the
        // main hand is checked here.
        if (!player.m_6047_() || stack.isEmpty()) {
            result = state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
        }
        if (!result.m_19077_() && !stack.isEmpty()) {
            result = stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        }
        return result;
    }

    public void breakBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        // In Minecraft, willHarvest also depends on whether the player can harvest the block, and
        // in survival the block's player-destroy hook, which drops its items, runs afterwards;
        // here willHarvest is only "not creative", and only the destroy call is made.
        state.m_60734_().onDestroyedByPlayer(state, level, pos, player, !player.m_7500_(), new FluidState());
    }

    public List<String> tooltip() {
        List<Component> lines = new ArrayList<>();
        // Minecraft's tooltip also starts with the item's name and lists its enchantments; here
        // only the lines the item itself appends are shown.
        if (!held().isEmpty()) held().m_41720_().m_7373_(held(), level, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    public void rotate(BlockPos pos, Rotation rotation) {
        level.m_7731_(pos, level.m_8055_(pos).m_60717_(rotation), 2);
    }

    public void mirror(BlockPos pos, Mirror mirror) {
        BlockState state = level.m_8055_(pos);
        level.m_7731_(pos, state.m_60734_().m_6943_(state, mirror), 2);
    }

    /** Saving and loading the world: each block entity is saved and loaded into a fresh one of its type. */
    public void reload() {
        // Minecraft also writes the id and position into the saved tag and picks the new entity's
        // type from that id; here the type is taken from the live entity and the tag holds only
        // what it writes itself.
        for (Map.Entry<BlockPos, BlockEntity> entry : level.blockEntities.entrySet()) {
            BlockEntity fresh = entry.getValue().getType().create(entry.getKey(), level.m_8055_(entry.getKey()));
            fresh.m_142466_(entry.getValue().save());
            entry.setValue(fresh);
        }
    }

    public String show(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        BlockEntity entity = level.m_7702_(pos);
        return ForgeRegistries.BLOCKS.getKey(block) + " facing=" + state.m_61143_(BlockStateProperties.f_61374_)
                + " shape=" + block.m_5940_(state, level, pos, null) + (entity == null ? "" : " entity=" + entity.save());
    }

    private String status() {
        StringBuilder text = new StringBuilder(String.format("player at %.0f %.0f %.0f facing %s, holding %s",
                player.x, player.y, player.z, player.facing, describe(held())));
        player.messages.forEach(m -> text.append("\nmessage: ").append(m.getString()));
        player.messages.clear();
        for (Entity entity : level.entities.subList(dropsShown, level.entities.size())) {
            if (entity instanceof ItemEntity drop) {
                text.append(String.format("\ndropped %s at %.0f %.0f %.0f", describe(drop.stack), drop.x, drop.y, drop.z));
            }
        }
        dropsShown = level.entities.size();
        return text.toString();
    }

    private static String describe(ItemStack stack) {
        if (stack.isEmpty()) return "nothing";
        return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.getCount() + (stack.m_41782_() ? " " + stack.m_41783_() : "");
    }
}
