// Stand-in for Minecraft's SnowLayerBlock.
package net.minecraft.world.level.block;

public class SnowLayerBlock extends Block {}
