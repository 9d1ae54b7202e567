// Stand-in for Minecraft's EnchantmentTableBlock.
package net.minecraft.world.level.block;

public class EnchantmentTableBlock extends Block {}
