/*
 * Registers the one enchantment that PortkeyItem checks to choose between the two-click
 * destination flow and plain placement.
 */
package com.github.ixrivik.portkey.init;

import com.github.ixrivik.portkey.common.enchantments.PortkeyEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentInit {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "portkey");

    public static final RegistryObject<Enchantment> PORTKEY_ENCHANTMENT = ENCHANTMENTS.register("portkey_enchantment", () -> new PortkeyEnchantment());
}
