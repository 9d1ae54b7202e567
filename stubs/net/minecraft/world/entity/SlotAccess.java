// Stand-in for Minecraft's SlotAccess: only named in the click hooks' signature.
package net.minecraft.world.entity;

public interface SlotAccess {}
