// Stand-in for Minecraft's BundleItem: it handles clicks itself, so it overrides both hooks.
package net.minecraft.world.item;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;

/**
 * Both hooks always return false, where the game's bundle returns true for clicks it handles.
 */
public class BundleItem extends Item {
    public BundleItem() {
        super(1, false);
    }

    @Override
    public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) {
        return false;
    }

    @Override
    public boolean m_142305_(
            ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess access) {
        return false;
    }
}
