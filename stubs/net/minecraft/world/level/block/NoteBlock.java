// Stand-in for Minecraft's NoteBlock.
package net.minecraft.world.level.block;

public class NoteBlock extends Block {}
