/*
 * Registers the five portkey blocks, each built as a PortkeyBlock with its own number from 0 to 4.
 * The register helper adds each block to BLOCKS and a PortkeyItem of the same name to
 * ItemInit.ITEMS, so every block has a matching item. Every item uses the same item properties:
 * m_41487_(1) and the mod's tab.
 */
package com.github.ixrivik.portkey.init;

import com.github.ixrivik.portkey.Portkey;
import com.github.ixrivik.portkey.common.blocks.PortkeyBlock;
import com.github.ixrivik.portkey.common.items.PortkeyItem;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "portkey");

    public static final RegistryObject<Block> RUBBER_DUCK = register("rubber_duck",
            () -> new PortkeyBlock(0, BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60988_().m_60913_(1.0f, 10.0f).m_60955_()),
            new Item.Properties().m_41487_(1).m_41491_(Portkey.TAB));

    public static final RegistryObject<Block> OLD_BOOT = register("old_boot",
            () -> new PortkeyBlock(1, BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60988_().m_60913_(1.0f, 10.0f).m_60955_()),
            new Item.Properties().m_41487_(1).m_41491_(Portkey.TAB));

    /**
     * Differs from the other blocks only in its material field.
     */
    public static final RegistryObject<Block> TRIWIZARD_CUP = register("triwizard_cup",
            () -> new PortkeyBlock(2, BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60988_().m_60913_(1.0f, 10.0f).m_60955_()),
            new Item.Properties().m_41487_(1).m_41491_(Portkey.TAB));

    /**
     * OLD_HAT and BOOKS skip the m_60913_(1.0f, 10.0f) call that the first three blocks make.
     */
    public static final RegistryObject<Block> OLD_HAT = register("old_hat",
            () -> new PortkeyBlock(3, BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60988_().m_60955_()),
            new Item.Properties().m_41487_(1).m_41491_(Portkey.TAB));

    public static final RegistryObject<Block> BOOKS = register("books",
            () -> new PortkeyBlock(4, BlockBehaviour.Properties.m_60939_(Material.f_76299_).m_60988_().m_60955_()),
            new Item.Properties().m_41487_(1).m_41491_(Portkey.TAB));

    /**
     * The block and its item share one name, so a new portkey block gets its item from this single
     * call.
     */
    private static <T extends Block> RegistryObject<T> register(String name, Supplier<T> block, Item.Properties itemProperties)
    {
        RegistryObject<T> object = BLOCKS.register(name, block);
        // object.get() sits inside the supplier, so the block is looked up only when the item
        // entry is created, not when this method runs.
        ItemInit.ITEMS.register(name, () -> new PortkeyItem(object.get(), itemProperties));
        return object;
    }
}
