/*
 * Drives the Portkey mod end to end through a Game that holds one level and one player, with a
 * fresh Game for every test. Blocks are placed by using the block one below the target. An
 * enchanted item follows a set order: a first click stores a destination in the stack's tag, a
 * second click places the block with origin and destination in its block entity, and using that
 * block moves both the block and the player. The shift state is a static on Screen, so it is
 * shared across tests.
 */
package com.github.ixrivik.portkey;

import static com.github.ixrivik.portkey.init.BlockInit.*;
import static org.junit.jupiter.api.Assertions.*;

import com.github.ixrivik.portkey.common.blocks.PortkeyBlock;
import com.github.ixrivik.portkey.common.blocks.entities.PortkeyBlockEntity;
import com.github.ixrivik.portkey.common.enchantments.PortkeyEnchantment;
import com.github.ixrivik.portkey.common.items.PortkeyItem;
import com.github.ixrivik.portkey.init.EnchantmentInit;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Game;

class PortkeyTest {

    /**
     * Example: using (0, 63, 5) puts the placed block on top of it, at (0, 64, 5).
     */
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 5), UNDER_ORIGIN = new BlockPos(0, 63, 5);
    private static final BlockPos DESTINATION = new BlockPos(10, 64, -3), UNDER_DESTINATION = new BlockPos(10, 63, -3);

    private Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game();
        // shiftDown is static, so without this reset the tooltip test, which turns it on, could
        // change the tooltips seen by later tests.
        Screen.shiftDown = false;
    }

    private ItemStack give(RegistryObject<Block> block) {
        // Makes a fresh stack and replaces whatever was in the main hand. The same object is
        // returned, so tests can see the count and tag changes the mod makes to it.
        ItemStack stack = new ItemStack(block.get().m_5456_());
        game.player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack;
    }

    private Block blockAt(BlockPos pos) {
        return game.level.m_8055_(pos).m_60734_();
    }

    private Direction facingAt(BlockPos pos) {
        return game.level.m_8055_(pos).m_61143_(PortkeyBlock.FACING);
    }

    private void assertPlayerAt(double x, double y, double z) {
        // The doubles are compared exactly, so a travel must land on whole coordinates such as
        // 65.0.
        assertArrayEquals(new double[] {x, y, z}, new double[] {game.player.x, game.player.y, game.player.z});
    }

    private int portkeyLevel(ItemStack stack) {
        return stack.getEnchantmentLevel(EnchantmentInit.PORTKEY_ENCHANTMENT.get());
    }

    private ItemStack enchanted(RegistryObject<Block> block) {
        ItemStack stack = give(block);
        game.enchant();
        return stack;
    }

    /** An old boot that travels between ORIGIN and DESTINATION, standing at ORIGIN. */
    private void placeEnchantedPortkey() {
        // The destination click has to come before the placing click. Reversing them would store
        // ORIGIN as the destination and place the block at DESTINATION.
        enchanted(OLD_BOOT);
        game.use(UNDER_DESTINATION);
        game.use(UNDER_ORIGIN);
    }

    @Test
    void loadingRegistersTheBlocksItemsBlockEntityTypeAndEnchantment() {
        // For each of the five names, the block and item must both be registered with the mod's
        // types, the item must stack to one, sit in the "portkey" tab, and be valid for the one
        // block entity type.
        for (String name : List.of("rubber_duck", "old_boot", "triwizard_cup", "old_hat", "books")) {
            Block block = ForgeRegistries.BLOCKS.getValue("portkey:" + name);
            Item item = ForgeRegistries.ITEMS.getValue("portkey:" + name);
            assertInstanceOf(PortkeyBlock.class, block);
            assertInstanceOf(PortkeyItem.class, item);
            assertSame(item, block.m_5456_());
            assertEquals(1, item.maxStackSize);
            assertEquals("portkey", item.category.label);
            assertTrue(ForgeRegistries.BLOCK_ENTITY_TYPES.getValue("portkey:portkey_block_entity").validBlocks().contains(block));
        }
        assertInstanceOf(PortkeyEnchantment.class, ForgeRegistries.ENCHANTMENTS.getValue("portkey:portkey_enchantment"));
        assertSame(TRIWIZARD_CUP.get().m_5456_(), Portkey.TAB.m_6976_().m_41720_());
        RenderType translucent = RenderType.m_110466_();
        // Only three of the five blocks get the translucent layer. A layer given to OLD_HAT or
        // BOOKS, or to any other block, would make this map equality fail.
        assertEquals(Map.of(TRIWIZARD_CUP.get(), translucent, OLD_BOOT.get(), translucent, RUBBER_DUCK.get(), translucent),
                ItemBlockRenderTypes.LAYERS);
    }

    @Test
    void placingFacesThePlayerAndUsesUpTheItemUnlessThePlaceIsTaken() {
        ItemStack stack = give(RUBBER_DUCK);
        assertEquals(InteractionResult.CONSUME, game.use(UNDER_ORIGIN));
        assertSame(RUBBER_DUCK.get(), blockAt(ORIGIN));
        // SOUTH is the opposite of Player's default NORTH facing.
        assertEquals(Direction.SOUTH, facingAt(ORIGIN));
        assertEquals(0, stack.getCount());

        ItemStack second = give(OLD_HAT);
        // ORIGIN is already taken, so placing fails and the hat stack keeps its one item.
        assertEquals(InteractionResult.FAIL, game.use(UNDER_ORIGIN));
        assertSame(RUBBER_DUCK.get(), blockAt(ORIGIN));
        assertEquals(1, second.getCount());
    }

    @Test
    void placingInCreativeKeepsTheItemAndAppliesItsBlockStateTag() {
        game.player.m_150110_().f_35937_ = true;
        ItemStack stack = give(BOOKS);
        CompoundTag states = new CompoundTag();
        // The tag's "east" facing overrides the facing that would come from the player. Only the
        // facing is checked; "colour" is not asserted.
        states.m_128359_("facing", "east");
        states.m_128359_("colour", "red");
        CompoundTag tag = new CompoundTag();
        tag.put("BlockStateTag", states);
        stack.m_41751_(tag);
        game.use(UNDER_ORIGIN);
        assertEquals(Direction.EAST, facingAt(ORIGIN));
        // In creative the stack keeps its one item, unlike the count of 0 in the survival placing
        // test.
        assertEquals(1, stack.getCount());
    }

    @Test
    void enchantingGivesTheOnlyLevel() {
        ItemStack stack = give(OLD_BOOT);
        assertTrue(game.enchant());
        assertEquals(1, portkeyLevel(stack));
        // A plain Item is refused at the enchanting table, so the enchantment applies to some
        // items only.
        assertFalse(EnchantmentInit.PORTKEY_ENCHANTMENT.get().canApplyAtEnchantingTable(new ItemStack(new Item(new Item.Properties()))));
    }

    @Test
    void anEnchantedPortkeyStoresItsDestinationThenIsPlacedWithIt() {
        ItemStack stack = enchanted(OLD_BOOT);
        // The first click returns SUCCESS, places nothing, and stores the spot above the clicked
        // block as "10/64/-3". This is the x/y/z text that Util.stringToPos reads back.
        assertEquals(InteractionResult.SUCCESS, game.use(UNDER_DESTINATION));
        assertEquals("10/64/-3", stack.m_41783_().m_128461_("coords1"));
        assertTrue(game.level.m_8055_(DESTINATION).m_60795_());

        game.use(UNDER_ORIGIN);
        PortkeyBlockEntity entity = (PortkeyBlockEntity) game.level.m_7702_(ORIGIN);
        assertEquals(ORIGIN, entity.extractOrigin());
        assertEquals(DESTINATION, entity.extractDestination());
        assertTrue(entity.extractEnchanted());
        // A missing or cleared key reads as "", so the stored destination is used up by placing.
        assertEquals("", stack.m_41783_().m_128461_("coords1"));

        // A fresh stack that was never enchanted takes its own spot as its origin.
        give(OLD_BOOT);
        game.use(UNDER_DESTINATION);
        assertEquals(DESTINATION, ((PortkeyBlockEntity) game.level.m_7702_(DESTINATION)).extractOrigin());

        ItemStack books = enchanted(BOOKS);
        game.use(UNDER_DESTINATION);
        // This calls the item's use method directly on ORIGIN's east face, so the block goes
        // beside it at (0+1, 64, 5). It still carries the enchanted flag.
        books.m_41720_().m_6225_(new UseOnContext(game.player, InteractionHand.MAIN_HAND, new BlockHitResult(ORIGIN, Direction.EAST)));
        assertTrue(((PortkeyBlockEntity) game.level.m_7702_(new BlockPos(1, 64, 5))).extractEnchanted());
    }

    @Test
    void aSneakingClickClearsTheDestination() {
        ItemStack stack = enchanted(OLD_BOOT);
        game.use(UNDER_DESTINATION);
        // Crouching makes the player sneak, which turns the next click into a clear and stops it
        // from placing.
        game.player.crouching = true;
        assertEquals(InteractionResult.SUCCESS, game.use(UNDER_ORIGIN));
        assertEquals("", stack.m_41783_().m_128461_("coords1"));
        assertTrue(game.level.m_8055_(ORIGIN).m_60795_());
    }

    @Test
    void usingThePortkeyCarriesItAndThePlayerThereAndBack() {
        placeEnchantedPortkey();
        game.use(ORIGIN);
        assertSame(OLD_BOOT.get(), blockAt(DESTINATION));
        assertTrue(game.level.m_8055_(ORIGIN).m_60795_());
        // The player lands one block above the moved portkey: y 64 + 1.
        assertPlayerAt(10, 65, -3);

        // Using the moved block sends both the block and the player back, so the round trip needs
        // only the one placed block.
        game.use(DESTINATION);
        assertSame(OLD_BOOT.get(), blockAt(ORIGIN));
        assertTrue(game.level.m_8055_(DESTINATION).m_60795_());
        assertPlayerAt(0, 65, 5);
    }

    @Test
    void aTakenDestinationOrAnUnenchantedPortkeyMovesNothing() {
        placeEnchantedPortkey();
        give(RUBBER_DUCK);
        // This puts a rubber duck on DESTINATION, so the boot's way there is taken.
        game.use(UNDER_DESTINATION);
        game.use(ORIGIN);
        // The message gives the blocked spot in "X: Y: Z:" form.
        assertEquals(List.of("The portkey's way is blocked at X: 10 Y: 64 Z: -3"),
                game.player.messages.stream().map(Component::getString).toList());
        assertSame(OLD_BOOT.get(), blockAt(ORIGIN));

        game.use(DESTINATION);
        assertSame(RUBBER_DUCK.get(), blockAt(DESTINATION));
        // The player is still at (0, 64, 0): neither the blocked use nor the use of the
        // unenchanted duck teleported anyone.
        assertPlayerAt(0, 64, 0);
    }

    @Test
    void breakingDropsTheItemAboveInSurvivalOnly() {
        placeEnchantedPortkey();
        game.breakBlock(ORIGIN);
        assertTrue(game.level.m_8055_(ORIGIN).m_60795_());
        ItemEntity drop = (ItemEntity) game.level.entities.get(0);
        assertSame(OLD_BOOT.get().m_5456_(), drop.stack.m_41720_());
        assertEquals(1, portkeyLevel(drop.stack));
        // The drop appears at y 65, one above the broken block at y 64, and it keeps enchantment
        // level 1.
        assertEquals(65, drop.y);

        give(RUBBER_DUCK);
        game.use(UNDER_ORIGIN);
        game.breakBlock(ORIGIN);
        // The second drop, from an unenchanted duck, has level 0.
        assertEquals(0, portkeyLevel(((ItemEntity) game.level.entities.get(1)).stack));

        game.player.m_150110_().f_35937_ = true;
        give(RUBBER_DUCK);
        game.use(UNDER_ORIGIN);
        game.breakBlock(ORIGIN);
        assertTrue(game.level.m_8055_(ORIGIN).m_60795_());
        // In creative, breaking removes the block but adds no drop, so there are still only the
        // two earlier entities.
        assertEquals(2, game.level.entities.size());
    }

    @Test
    void aSavedAndLoadedPortkeyStillTravels() {
        placeEnchantedPortkey();
        CompoundTag saved = game.level.m_7702_(ORIGIN).save();
        // coords1 holds the destination and coords2 the origin, both in x/y/z text.
        assertEquals("10/64/-3", saved.m_128461_("coords1"));
        assertEquals("0/64/5", saved.m_128461_("coords2"));
        assertTrue(saved.m_128471_("enchanted"));

        // After the reload the travel must still work, so the saved form has to carry everything
        // the travel needs.
        game.reload();
        game.use(ORIGIN);
        assertSame(OLD_BOOT.get(), blockAt(DESTINATION));
    }

    @Test
    void tooltipsShowTheDestinationOrTheHelp() {
        give(TRIWIZARD_CUP);
        // Without shift only the hint line shows; the help text depends on Screen.shiftDown.
        assertEquals(List.of("Hold shift for help"), game.tooltip());
        Screen.shiftDown = true;
        assertEquals(List.of("Enchant it with Portkey to make it a portkey."), game.tooltip());

        game.enchant();
        game.use(UNDER_DESTINATION);
        // Once an enchanted stack holds a destination, the shifted help changes to these four
        // steps.
        assertEquals(List.of("Click a block to set the destination.", "Sneak and click to clear the destination.",
                "Click again to place the portkey.", "Use the placed portkey to travel there and back."), game.tooltip());
        Screen.shiftDown = false;
        // Without shift an enchanted stack shows its stored destination before the hint.
        assertEquals(List.of("Destination: 10/64/-3", "Hold shift for help"), game.tooltip());
    }

    @Test
    void eachBlockHasItsOwnShape() {
        // Values are in block units as minX, minY, minZ, maxX, maxY, maxZ. For example, 0.3125 to
        // 0.6875 is the middle 6/16 of a block, and the cup's 1.3125 top reaches above its own
        // block.
        Map<RegistryObject<Block>, double[]> boxes = Map.of(
                RUBBER_DUCK, new double[] {0.3125, 0, 0.3125, 0.6875, 0.1875, 0.6875},
                OLD_BOOT, new double[] {0.2, 0, 0.2, 0.8, 0.75, 0.8},
                TRIWIZARD_CUP, new double[] {0.125, 0, 0.125, 0.875, 1.3125, 0.875},
                OLD_HAT, new double[] {0.25, 0, 0.25, 0.75, 0.375, 0.8125},
                BOOKS, new double[] {0.25, 0, 0.25, 0.75, 0.75, 0.75});
        // Only the first box of each shape is checked, using the default state and a null context.
        boxes.forEach((block, box) -> assertArrayEquals(box,
                block.get().m_5940_(block.get().m_49966_(), game.level, ORIGIN, null).boxes().get(0)));
    }

    @Test
    void rotatingAndMirroringTurnTheFacing() {
        give(RUBBER_DUCK);
        game.use(UNDER_ORIGIN);
        // The block starts facing SOUTH after placing; turning it clockwise by 90 gives WEST.
        game.rotate(ORIGIN, Rotation.CLOCKWISE_90);
        assertEquals(Direction.WEST, facingAt(ORIGIN));
        // LEFT_RIGHT swaps north and south only, so WEST stays WEST.
        game.mirror(ORIGIN, Mirror.LEFT_RIGHT);
        assertEquals(Direction.WEST, facingAt(ORIGIN));
        // FRONT_BACK swaps east and west, so WEST becomes EAST.
        game.mirror(ORIGIN, Mirror.FRONT_BACK);
        assertEquals(Direction.EAST, facingAt(ORIGIN));
    }
}
