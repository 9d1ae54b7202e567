// Stand-in for Minecraft's MinecartItem.
package net.minecraft.world.item;

public class MinecartItem extends Item {}
