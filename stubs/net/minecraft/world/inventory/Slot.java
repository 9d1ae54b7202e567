// Stand-in for Minecraft's Slot: one place of a container, shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int index;

    public Slot(Container container, int index) {
        this.f_40218_ = container;
        this.index = index;
    }

    public ItemStack m_7993_() {
        return f_40218_.getItem(index);
    }

    public void set(ItemStack stack) {
        f_40218_.setItem(index, stack);
    }

    public int m_6641_() {
        return 64;
    }
}
