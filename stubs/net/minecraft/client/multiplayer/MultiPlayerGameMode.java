// Stand-in for Minecraft's MultiPlayerGameMode: applies inventory clicks to the player's open menu.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;

public class MultiPlayerGameMode {
    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) {
        // The game ignores a click meant for a menu that is no longer open.
        if (player.f_36096_.f_38840_ == containerId) {
            // Only changes the menu here; the game also sends the click to the server.
            player.f_36096_.clicked(slotId, button, clickType, player);
        }
    }
}
