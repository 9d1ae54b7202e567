// Stand-in for Minecraft's ItemStack: an item, a count, a damage value, a potion and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private int damage;
    private Potion potion;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41769_(int amount) {
        count += amount;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.potion = potion;
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public int m_41741_() {
        return item.getMaxStackSize();
    }

    public int m_41773_() {
        return damage;
    }

    /**
     * No clamp here, where the game stores negative damage as 0.
     */
    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public boolean m_41614_() {
        return item.isEdible();
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public Potion getPotion() {
        return potion;
    }

    public void setPotion(Potion potion) {
        this.potion = potion;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return Map.copyOf(enchantments);
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /**
     * Compares item, damage, potion and enchantments, where the game compares the item and the
     * whole tag.
     */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.item == b.item && a.damage == b.damage && a.potion == b.potion
                && a.enchantments.equals(b.enchantments);
    }

    @Override
    public String toString() {
        // Prints namespace and path, where the game prints only the item's path.
        return count + " " + BuiltInRegistries.f_257033_.m_7981_(item);
    }
}
