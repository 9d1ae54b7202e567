// Stand-in for Minecraft's Container: numbered places that hold stacks.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int index);

    void setItem(int index, ItemStack stack);
}
