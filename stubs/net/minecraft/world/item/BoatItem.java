// Stand-in for Minecraft's BoatItem.
package net.minecraft.world.item;

public class BoatItem extends Item {}
