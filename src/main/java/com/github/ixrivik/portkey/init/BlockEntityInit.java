package com.github.ixrivik.portkey.init;

import com.github.ixrivik.portkey.common.blocks.entities.PortkeyBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "portkey");
    /**
     * One block entity type shared by the five portkey blocks. A new portkey block has to be added
     * to this list to use it.
     */
    public static final RegistryObject<BlockEntityType<PortkeyBlockEntity>> PORTKEY_BLOCK_ENTITY = BLOCK_ENTITIES.register("portkey_block_entity", () -> BlockEntityType.Builder.m_155273_(PortkeyBlockEntity::new, BlockInit.OLD_BOOT.get(), BlockInit.TRIWIZARD_CUP.get(),
            BlockInit.RUBBER_DUCK.get(), BlockInit.OLD_HAT.get(), BlockInit.BOOKS.get()).m_58966_(null));
}
