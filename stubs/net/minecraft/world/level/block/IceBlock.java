// Stand-in for Minecraft's IceBlock.
package net.minecraft.world.level.block;

public class IceBlock extends Block {}
