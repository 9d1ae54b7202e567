// Stand-in for Minecraft's Potion: registered in BuiltInRegistries.f_256980_.
package net.minecraft.world.item.alchemy;

public class Potion {}
