// Stand-in for Minecraft's ClickType: the mod only sends PICKUP clicks.
package net.minecraft.world.inventory;

public enum ClickType {
    /**
     * Only PICKUP here; the game also has QUICK_MOVE, SWAP, THROW and others.
     */
    PICKUP
}
