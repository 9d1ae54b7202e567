// Stand-in for Minecraft's HopperMenu: a hopper's 5 slots, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class HopperMenu extends AbstractContainerMenu {
    public HopperMenu(int containerId, Inventory playerInventory) {
        super(containerId, new SimpleContainer(5), playerInventory);
    }
}
