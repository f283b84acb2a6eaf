/*
 * Holds the item register that BlockInit.register fills with one PortkeyItem per block.
 */
package com.github.ixrivik.portkey.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "portkey");
}
