// Stand-in for Minecraft's ChestMenu: a chest of 1 to 6 rows, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
    public ChestMenu(int containerId, Inventory playerInventory, int rows) {
        super(containerId, new SimpleContainer(rows * 9), playerInventory);
    }
}
