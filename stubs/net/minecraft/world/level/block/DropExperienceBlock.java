// Stand-in for Minecraft's DropExperienceBlock.
package net.minecraft.world.level.block;

public class DropExperienceBlock extends Block {}
