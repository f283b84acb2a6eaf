// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** The stand-in has no enchantments of its own, so each rule is the mod's. */
public abstract class Enchantment {
    public enum Rarity { COMMON }

    protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {}

    public abstract int m_6586_();

    public abstract int m_44702_();

    public abstract int m_6175_(int level);

    public abstract int m_6183_(int level);

    public abstract boolean m_6081_(ItemStack stack);

    public abstract boolean canApplyAtEnchantingTable(ItemStack stack);

    public abstract boolean isAllowedOnBooks();
}
