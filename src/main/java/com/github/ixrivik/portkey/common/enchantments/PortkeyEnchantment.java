package com.github.ixrivik.portkey.common.enchantments;

import com.github.ixrivik.portkey.common.items.PortkeyItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PortkeyEnchantment extends Enchantment {

    /**
     * Only PortkeyItem stacks fall in this category.
     */
    public static EnchantmentCategory categoryPortkey = EnchantmentCategory.create("PORTKEY", item -> item instanceof PortkeyItem);

    public PortkeyEnchantment(Rarity rarity, EnchantmentCategory enchantmentCategory, EquipmentSlot[] equipmentSlots) {
        super(rarity, enchantmentCategory, equipmentSlots);
    }

    public PortkeyEnchantment() {
        // Counts in either hand.
        super(Enchantment.Rarity.COMMON, categoryPortkey, new EquipmentSlot[] { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND });
    }

    /**
     * Returns the maximum level that the enchantment can have.
     */
    @Override
    public int m_6586_() {
        // Single level, matching the level 1 applied to an enchanted portkey drop.
        return 1;
    }

    /**
     * Returns the minimum level that the enchantment can have.
     */
    @Override
    public int m_44702_() {
        return 1;
    }

    /**
     * Enchantability bound for the given enchantment level.
     */
    @Override
    public int m_6175_(int level) {
        // Same value for every level, since only level 1 exists.
        return 20;
    }

    /**
     * Enchantability bound for the given enchantment level.
     */
    @Override
    public int m_6183_(int level) {
        return 1;
    }

    /**
     * Determines if this enchantment can be applied to the given stack.
     */
    @Override
    public boolean m_6081_(ItemStack stack) {
        // Accepts any stack, which is wider than categoryPortkey.
        return true;
    }

    /*
     * Returns true if this enchantment can be applied on an item when the item is on an enchantment table.
     */
    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack)  {
        return categoryPortkey.m_7454_(stack.m_41720_());
    }

    /*
     * Indicates whether this enchantment is available for enchanting books via the enchantment table
     */
    @Override
    public boolean isAllowedOnBooks()  {
        return true;
    }
}
