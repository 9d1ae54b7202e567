// Stand-in for Minecraft's PotionUtils.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public final class PotionUtils {
    private PotionUtils() {}

    /**
     * Gives null when no potion is set, where the game gives the empty potion.
     */
    public static Potion m_43579_(ItemStack stack) {
        return stack.getPotion();
    }
}
