package fr.solvivel.itemsorter.sorting;

import java.lang.reflect.Method;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BundleItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Decides which items a sort may click.
 *
 * <p>An item counts as safe when it keeps the default click handling, i.e. it overrides neither
 * {@code Item#overrideStackedOnOther} nor {@code Item#overrideOtherStackedOnMe}. Bundles are
 * always treated as safe. Results are cached per item.
 */
public final class ClickSafety {

    /**
     * Keyed by identity because each Item is a registry singleton; not synchronized, so calls are
     * expected from one thread.
     */
    private static final Map<Item, Boolean> CACHE = new IdentityHashMap<>();

    private ClickSafety() {}

    public static boolean isSafe(ItemStack stack) {
        // Empty stacks are safe without touching the cache.
        if (stack.m_41619_()) {
            return true;
        }

        Item item = stack.m_41720_();
        Boolean cached = CACHE.get(item);
        if (cached != null) {
            return cached;
        }

        // Both results are cached, so reflection runs at most once per item.
        boolean safe = compute(item);
        CACHE.put(item, safe);
        return safe;
    }

    private static boolean compute(Item item) {
        if (item instanceof BundleItem) {
            // Bundles override click handling but are accepted as safe.
            return true;
        }
        try {
            // getMethod finds the most derived public override, so any subclass override changes
            // the declaring class away from Item. The hooks are looked up by the game's runtime names.
            Method stackedOnOther = item.getClass()
                    .getMethod("m_142207_", ItemStack.class, Slot.class, ClickAction.class, Player.class);
            Method otherStackedOnMe = item.getClass()
                    .getMethod(
                            "m_142305_",
                            ItemStack.class,
                            ItemStack.class,
                            Slot.class,
                            ClickAction.class,
                            Player.class,
                            SlotAccess.class);
            // Safe only when neither hook is overridden anywhere in the item's class hierarchy.
            return stackedOnOther.getDeclaringClass() == Item.class
                    && otherStackedOnMe.getDeclaringClass() == Item.class;
        } catch (Throwable ignored) {
            // If the lookup fails, the item is treated as unsafe.
            return false;
        }
    }
}
