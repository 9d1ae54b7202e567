// Stand-in for Minecraft's Block: only its class is looked at.
package net.minecraft.world.level.block;

public class Block {}
