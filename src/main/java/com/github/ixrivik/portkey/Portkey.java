/*
 * Registers the mod's blocks, items, block entities and enchantments with the mod event bus, adds
 * a creative tab that takes its icon from the Triwizard cup block, and on client setup gives three
 * blocks one shared render layer. Registry entries are read through get() only inside the tab
 * callback and setup, not when the class loads.
 */
package com.github.ixrivik.portkey;

import com.github.ixrivik.portkey.init.BlockEntityInit;
import com.github.ixrivik.portkey.init.BlockInit;
import com.github.ixrivik.portkey.init.EnchantmentInit;
import com.github.ixrivik.portkey.init.ItemInit;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("portkey")
public class Portkey {

    public static final String MODID = "portkey";


    public Portkey() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        bus.addListener(this::setup);
        // Each deferred register has to be attached to the bus in this constructor, or its entries
        // never get registered.
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockEntityInit.BLOCK_ENTITIES.register(bus);
        EnchantmentInit.ENCHANTMENTS.register(bus);
    }

    public static final CreativeModeTab TAB = new CreativeModeTab("portkey") {
        @Override
        public ItemStack m_6976_() {
            // The icon is built by calling m_5456_ and then m_7968_ on the cup block, so the block
            // must already be registered when this runs.
            return BlockInit.TRIWIZARD_CUP.get().m_5456_().m_7968_();
        }
    };


    @SubscribeEvent
    public void setup(final FMLClientSetupEvent event) {
        // All three blocks share the same render type, so any new block that needs it must be
        // added here.
        ItemBlockRenderTypes.setRenderLayer(BlockInit.TRIWIZARD_CUP.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.OLD_BOOT.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BlockInit.RUBBER_DUCK.get(), RenderType.m_110466_());
    }
}
