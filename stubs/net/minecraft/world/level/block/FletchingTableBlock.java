// Stand-in for Minecraft's FletchingTableBlock.
package net.minecraft.world.level.block;

public class FletchingTableBlock extends Block {}
