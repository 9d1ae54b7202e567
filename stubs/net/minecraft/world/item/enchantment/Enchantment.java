// Stand-in for Minecraft's Enchantment: registered in BuiltInRegistries.f_256876_.
package net.minecraft.world.item.enchantment;

public class Enchantment {}
