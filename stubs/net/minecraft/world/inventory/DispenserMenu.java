// Stand-in for Minecraft's DispenserMenu: a dispenser's 9 slots, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class DispenserMenu extends AbstractContainerMenu {
    public DispenserMenu(int containerId, Inventory playerInventory) {
        super(containerId, new SimpleContainer(9), playerInventory);
    }
}
