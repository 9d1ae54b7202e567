// Stand-in for Minecraft's BuiltInRegistries: the item, potion and enchantment registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Empty until Items, Potions or Enchantments load, unlike the game's.
 */
public final class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = new Registry<>();
    public static final Registry<Potion> f_256980_ = new Registry<>();
    public static final Registry<Enchantment> f_256876_ = new Registry<>();

    private BuiltInRegistries() {}
}
