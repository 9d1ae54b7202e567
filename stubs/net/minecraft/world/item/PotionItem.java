// Stand-in for Minecraft's PotionItem: a bottle that holds one potion.
package net.minecraft.world.item;

public class PotionItem extends Item {
    public PotionItem() {
        super(1, false);
    }
}
