// Stand-in for Minecraft's CreativeModeInventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public CreativeModeInventoryScreen(AbstractContainerMenu menu) {
        // Minecraft's creative screen is 195 wide; this one stays 176.
        super(menu, 136);
    }
}
