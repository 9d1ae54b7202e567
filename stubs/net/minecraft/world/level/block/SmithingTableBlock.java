// Stand-in for Minecraft's SmithingTableBlock.
package net.minecraft.world.level.block;

public class SmithingTableBlock extends Block {}
