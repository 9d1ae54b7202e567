// Stand-in for Minecraft's JukeboxBlock.
package net.minecraft.world.level.block;

public class JukeboxBlock extends Block {}
