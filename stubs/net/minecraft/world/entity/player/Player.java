// Stand-in for Minecraft's Player: its inventory, its open menu and whether it spectates.
package net.minecraft.world.entity.player;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class Player {
    public final Inventory inventory = new Inventory();
    /**
     * Null until set here; the game's player starts with its own inventory menu.
     */
    public AbstractContainerMenu f_36096_;
    public boolean spectator;

    public boolean m_5833_() {
        return spectator;
    }
}
