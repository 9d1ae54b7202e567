// Stand-in for Minecraft's Item: its stack size, whether it is food, and the two click hooks.
package net.minecraft.world.item;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;

/**
 * Takes its stack size and edibility directly, where the game's Item reads them from Properties.
 */
public class Item {
    private final int maxStackSize;
    private final boolean edible;

    public Item() {
        this(64, false);
    }

    public Item(int maxStackSize, boolean edible) {
        this.maxStackSize = maxStackSize;
        this.edible = edible;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public boolean isEdible() {
        return edible;
    }

    // overrideStackedOnOther
    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) {
        return false;
    }

    // overrideOtherStackedOnMe
    public boolean m_142305_(
            ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        return false;
    }
}
