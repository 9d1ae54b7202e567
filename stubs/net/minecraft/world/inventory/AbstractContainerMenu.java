// Stand-in for Minecraft's AbstractContainerMenu: a container's slots, then the player's, and the cursor.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(int containerId, Container container, Inventory playerInventory) {
        this.f_38840_ = containerId;
        for (int i = 0; i < container.getContainerSize(); i++) {
            f_38839_.add(new Slot(container, i));
        }
        for (int i = 0; i < playerInventory.getContainerSize(); i++) {
            f_38839_.add(new Slot(playerInventory, i));
        }
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }

    /** Applies a left PICKUP click to a slot, by the game's rules. */
    public void clicked(int slotId, int button, ClickType clickType, Player player) {
        // Button and click type are ignored and the items' click hooks are never called; the game
        // honours all three.
        Slot slot = f_38839_.get(slotId);
        ItemStack inSlot = slot.m_7993_();
        if (carried.m_41619_()) {
            // Pick up the whole stack (nothing, if the slot is empty).
            slot.set(ItemStack.f_41583_);
            carried = inSlot;
            return;
        }
        int limit = Math.min(slot.m_6641_(), carried.m_41741_());
        if (inSlot.m_41619_()) {
            // Put down what the slot takes; the rest stays on the cursor.
            ItemStack placed = carried.m_41777_();
            int moved = Math.min(limit, carried.m_41613_());
            placed.m_41774_(placed.m_41613_() - moved);
            carried.m_41774_(moved);
            slot.set(placed);
        } else if (ItemStack.m_150942_(inSlot, carried)) {
            int moved = Math.max(0, Math.min(carried.m_41613_(), limit - inSlot.m_41613_()));
            inSlot.m_41769_(moved);
            carried.m_41774_(moved);
        } else {
            slot.set(carried);
            carried = inSlot;
        }
        if (carried.m_41619_()) {
            carried = ItemStack.f_41583_;
        }
    }
}
