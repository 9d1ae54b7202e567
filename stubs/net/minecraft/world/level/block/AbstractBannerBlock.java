// Stand-in for Minecraft's AbstractBannerBlock.
package net.minecraft.world.level.block;

public class AbstractBannerBlock extends Block {}
