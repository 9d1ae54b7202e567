package fr.solvivel.itemsorter.sorting;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.inventory.Slot;

public final class SortableContainers {
    private SortableContainers() {}

    /**
     * Indices of the menu's non-player slots to sort, or {@code EMPTY} to decline.
     * Player-inventory slots are never included. A menu that is not a known storage
     * menu is declined as soon as it has a non-player slot of a subclass of
     * {@code Slot}, and any menu with fewer than two sortable slots is declined.
     */
    public static int[] sortableSlots(AbstractContainerMenu menu) {
        if (menu == null) return EMPTY;
        boolean knownStorage = menu instanceof ChestMenu || menu instanceof ShulkerBoxMenu
                || menu instanceof HopperMenu || menu instanceof DispenserMenu;

        // The array is sized for every slot, then trimmed to count below.
        int[] slots = new int[menu.f_38839_.size()];
        int count = 0;
        for (int i = 0; i < menu.f_38839_.size(); i++) {
            Slot slot = menu.f_38839_.get(i);
            // Slots backed by an Inventory are skipped, so the player's own items never move.
            if (slot.f_40218_ instanceof Inventory) continue; // player-owned: never sorted
            // This is an exact class test, so any Slot subclass in an unknown menu declines the
            // whole menu.
            if (!knownStorage && slot.getClass() != Slot.class) return EMPTY;
            slots[count++] = i;
        }
        // Fewer than two slots leaves nothing to reorder.
        if (count < 2) return EMPTY;
        int[] result = new int[count];
        System.arraycopy(slots, 0, result, 0, count);
        return result;
    }

    /**
     * One shared zero-length array is returned for every decline.
     */
    private static final int[] EMPTY = new int[0];
}
