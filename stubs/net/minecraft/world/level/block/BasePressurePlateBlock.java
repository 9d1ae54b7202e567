// Stand-in for Minecraft's BasePressurePlateBlock.
package net.minecraft.world.level.block;

public class BasePressurePlateBlock extends Block {}
