package fr.solvivel.itemsorter.client;

import fr.solvivel.itemsorter.ItemSorterConfig;
import fr.solvivel.itemsorter.sorting.SortPlanner;
import fr.solvivel.itemsorter.sorting.SortableContainers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;

/**
 * Replays a sort plan as ordinary pickup clicks, like a player picking up and dropping stacks
 * with the cursor.
 *
 * <p>The clicks are spread out over a few client ticks (see {@link ItemSorterConfig#CLICKS_PER_TICK}).
 */
public final class SortExecutor {

    private SortExecutor() {}

    /** Slot indices of the plan's clicks, consumed from the front. */
    private static int[] clicks = new int[0];
    /** The slots the plan targets, used to put back a stack left on the cursor. */
    private static int[] slots = new int[0];
    private static int next = 0;
    private static int menuId = -1;

    /** Whether a sort is currently being replayed. */
    public static boolean isBusy() {
        // A plan is active while unconsumed clicks remain; cancel() resets both arrays so this
        // turns false.
        return next < clicks.length;
    }

    /** Builds a plan from the current state of {@code screen} and starts replaying it. */
    public static void requestSort(AbstractContainerScreen<?> screen) {
        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // isBusy() blocks a second plan from overwriting one still being replayed.
        if (player == null || player.m_5833_() || isBusy()) {
            return;
        }

        AbstractContainerMenu menu = screen.m_6262_();
        // Only sort the menu the player has open, and only with an empty cursor.
        if (player.f_36096_ != menu || !menu.m_142621_().m_41619_()) {
            return;
        }

        int[] containerSlots = SortableContainers.sortableSlots(menu);
        if (containerSlots.length == 0) {
            return;
        }

        int[] plan = SortPlanner.plan(menu, containerSlots);
        // An empty plan leaves the state untouched, so isBusy() stays false and nothing is sent.
        if (plan.length == 0) {
            return;
        }

        clicks = plan;
        slots = containerSlots;
        next = 0;
        // Stored so tick() can tell when the open menu changed; the clicks are only meaningful
        // against this menu.
        menuId = menu.f_38840_;
    }

    public static void cancel() {
        clicks = new int[0];
        slots = new int[0];
        next = 0;
        menuId = -1;
    }

    /** Called at the end of every client tick by {@link ClientEvents}. */
    public static void tick() {
        if (!isBusy()) {
            return;
        }

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = minecraft.f_91074_;
        // Bail out as soon as the container screen goes away or a different menu is open.
        if (player == null
                || minecraft.f_91072_ == null
                || !(minecraft.f_91080_ instanceof AbstractContainerScreen)
                || player.f_36096_.f_38840_ != menuId) {
            cancel();
            return;
        }

        int budget = ItemSorterConfig.CLICKS_PER_TICK.get();
        // Post-decrement runs the loop exactly budget times, stopping early when the plan is
        // exhausted.
        while (budget-- > 0 && isBusy()) {
            // Left button with PICKUP: each click picks up or puts down a stack, so the plan is a
            // strict sequence of alternating cursor states.
            minecraft.f_91072_.m_171799_(menuId, clicks[next++], 0, ClickType.PICKUP, player);
        }

        if (!isBusy()) {
            // Runs before cancel(), which would clear the slots array this needs.
            dropCarriedStack(minecraft, player);
            cancel();
        }
    }

    /** If a stack is left on the cursor, puts it down in the first empty sortable slot. */
    private static void dropCarriedStack(Minecraft minecraft, LocalPlayer player) {
        AbstractContainerMenu menu = player.f_36096_;
        if (menu.m_142621_().m_41619_() || minecraft.f_91072_ == null) {
            return;
        }

        for (int slot : slots) {
            // Only the first empty slot is tried; if none is empty the stack stays on the cursor.
            if (menu.f_38839_.get(slot).m_7993_().m_41619_()) {
                minecraft.f_91072_.m_171799_(menuId, slot, 0, ClickType.PICKUP, player);
                return;
            }
        }
    }
}
