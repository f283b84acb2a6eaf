// Stand-in for Minecraft/Forge: only what the Portkey mod calls.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int count = 1;
    private CompoundTag tag;

    public ItemStack(Item item) { this.item = item; }

    public Item m_41720_() { return item; }

    public int getCount() { return count; }

    public boolean isEmpty() { return item == null || count <= 0; }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41783_() { return tag; }

    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    public void m_41774_(int amount) { count -= amount; }

    /** Kept in the tag as "Enchantments": {id: level}. */
    public void m_41663_(Enchantment enchantment, int level) {
        if (tag == null) tag = new CompoundTag();
        CompoundTag enchantments = tag.m_128469_("Enchantments");
        // Levels are kept here as text under the id in a compound, whereas Minecraft keeps a list
        // of id and lvl tags.
        enchantments.m_128359_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment), String.valueOf(level));
        tag.put("Enchantments", enchantments);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        String level = tag == null ? "" : tag.m_128469_("Enchantments").m_128461_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment));
        return level.isEmpty() ? 0 : Integer.parseInt(level);
    }
}
