// Stand-in for Minecraft's ShulkerBoxMenu: a shulker box's 27 slots, then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;

public class ShulkerBoxMenu extends AbstractContainerMenu {
    public ShulkerBoxMenu(int containerId, Inventory playerInventory) {
        super(containerId, new SimpleContainer(27), playerInventory);
    }
}
