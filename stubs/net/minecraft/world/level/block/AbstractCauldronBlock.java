// Stand-in for Minecraft's AbstractCauldronBlock.
package net.minecraft.world.level.block;

public class AbstractCauldronBlock extends Block {}
