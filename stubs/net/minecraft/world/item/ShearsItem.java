// Stand-in for Minecraft's ShearsItem.
package net.minecraft.world.item;

public class ShearsItem extends Item {
    public ShearsItem() {
        super(1, false);
    }
}
