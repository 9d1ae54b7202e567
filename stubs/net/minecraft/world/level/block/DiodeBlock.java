// Stand-in for Minecraft's DiodeBlock.
package net.minecraft.world.level.block;

public class DiodeBlock extends Block {}
