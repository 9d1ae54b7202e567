package fr.solvivel.itemsorter.sorting;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * Plans the clicks that sort one inventory, in two phases:
 *
 * <ol>
 *   <li><b>Merge</b> — top up stacks from later partial copies of the same
 *       item, filling the lowest slot first.</li>
 *   <li><b>Arrange</b> — bring every stack into sorted order. A stack moves
 *       straight into an empty target slot, swaps with the occupant when both
 *       are safe to click, and otherwise the occupant is routed through an
 *       empty slot.</li>
 * </ol>
 */
public final class SortPlanner {

    private SortPlanner() {}

    /**
     * Plans a sort of a menu's slots. The result holds menu slot indices. The
     * stack limit of the first slot is used for the whole range.
     */
    public static int[] plan(AbstractContainerMenu menu, int[] slots) {
        // The slot array must not be empty; slots[0] is read for the stack limit.
        int n = slots.length;
        ItemStack[] state = new ItemStack[n];
        for (int i = 0; i < n; i++) {
            // Copies are planned on, so the live slots are left alone while the clicks are worked
            // out.
            state[i] = menu.f_38839_.get(slots[i]).m_7993_().m_41777_();
        }
        int containerLimit = menu.f_38839_.get(slots[0]).m_6641_();
        int[] local = plan(state, containerLimit);
        int[] out = new int[local.length];
        for (int i = 0; i < out.length; i++) {
            // The planner works in positions 0 to n-1; each one is mapped back to its menu slot
            // index here.
            out[i] = slots[local[i]];
        }
        return out;
    }

    /**
     * Plans the clicks that sort {@code state}, updating it as the clicks are
     * planned.
     *
     * @param state           one stack per position; modified in place
     * @param containerLimit  the container's stack limit, used only by the
     *                        merge phase
     * @return the positions to click, in order
     */
    public static int[] plan(ItemStack[] state, int containerLimit) {
        List<Integer> clicks = new ArrayList<>();
        // Merging runs first so arrange sees the final stack counts and does not move stacks that
        // would later be emptied.
        merge(state, containerLimit, clicks);
        arrange(state, clicks);
        int[] out = new int[clicks.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = clicks.get(i);
        }
        return out;
    }

    private static void merge(ItemStack[] state, int containerLimit, List<Integer> clicks) {
        for (int target = 0; target < state.length; target++) {
            ItemStack t = state[target];
            // Empty stacks and stacks that are not safe to click are never merge targets.
            if (t.m_41619_() || !ClickSafety.isSafe(t)) continue;
            // Fill up to the smaller of the item's and the container's limit.
            int cap = Math.min(t.m_41741_(), containerLimit);
            for (int source = target + 1; source < state.length && t.m_41613_() < cap; source++) {
                ItemStack s = state[source];
                // Only later slots feed a target, so items move toward lower positions; for
                // example, 40 + 30 with a cap of 64 leaves 64 in the target and 6 in the source.
                if (s.m_41619_() || !ItemStack.m_150942_(t, s)) continue;
                int moved = Math.min(s.m_41613_(), cap - t.m_41613_());
                // Click the source to pick up its whole stack, then the target to drop what fits
                // there.
                clicks.add(source);
                clicks.add(target);
                t.m_41769_(moved);
                s.m_41774_(moved);
                if (s.m_41619_()) {
                    // An emptied source is replaced with the shared empty stack so the later empty
                    // checks see it as free.
                    state[source] = ItemStack.f_41583_;
                } else {
                    // Partial feed: the leftover on the cursor goes back to the
                    // source slot.
                    clicks.add(source);
                }
            }
        }
    }

    private static void arrange(ItemStack[] state, List<Integer> clicks) {
        List<ItemStack> expected = new ArrayList<>(state.length);
        // The keys are looked up by identity, because different stacks with equal contents must
        // still be told apart.
        Map<ItemStack, SortKey> keys = new IdentityHashMap<>();
        for (ItemStack s : state) {
            if (!s.m_41619_()) {
                expected.add(s);
                keys.put(s, SortKey.of(s));
            }
        }
        expected.sort((a, b) -> keys.get(a).compareTo(keys.get(b)));

        for (int i = 0; i < expected.size(); i++) {
            ItemStack want = expected.get(i);
            // The comparison is by reference: the exact planned stack has to be at this position.
            if (state[i] == want) continue;

            // The occupant is interchangeable with the wanted stack: swap their
            // places in the plan instead of moving items.
            ItemStack current = state[i];
            // When equal counts make the two stacks interchangeable, the plan swaps places with no
            // clicks. Unequal counts are allowed only when no empty slot is left to route through.
            if (!current.m_41619_() && ItemStack.m_150942_(current, want)
                    && (current.m_41613_() == want.m_41613_() || firstEmpty(state) < 0)) {
                int j = indexOf(expected, current, i + 1);
                if (j >= 0) {
                    expected.set(i, current);
                    expected.set(j, want);
                    continue;
                }
            }

            int from = -1;
            for (int j = i + 1; j < state.length; j++) {
                if (state[j] == want) {
                    from = j;
                    break;
                }
            }
            // A wanted stack not found further on leaves this position as it is.
            if (from < 0) continue;

            ItemStack evicted = state[i];
            if (evicted.m_41619_()) {
                // Target slot is empty: pick up and put down.
                clicks.add(from);
                clicks.add(i);
            } else if (canSwap(evicted, want)) {
                // Three clicks: pick up the wanted stack, swap it with the occupant, and put the
                // occupant down in the freed slot.
                clicks.add(from);
                clicks.add(i);
                clicks.add(from);
            } else {
                // Six clicks through an empty slot: park the occupant, bring the wanted stack in,
                // then move the occupant from the scratch slot into the freed slot.
                int scratch = firstEmpty(state);
                if (scratch < 0) continue; // no free slot to route through: leave this position as it is
                clicks.add(i);
                clicks.add(scratch);
                clicks.add(from);
                clicks.add(i);
                clicks.add(scratch);
                clicks.add(from);
            }
            // The simulated state is updated so that later iterations see where each stack ended
            // up.
            state[i] = want;
            state[from] = evicted;
        }
    }

    /**
     * Whether two stacks can trade places with three clicks: they must not stack
     * onto each other and both must be safe to click.
     */
    private static boolean canSwap(ItemStack a, ItemStack b) {
        // Stacks that can merge would combine rather than trade places on a click, so they are not
        // swapped.
        return !ItemStack.m_150942_(a, b)
                && ClickSafety.isSafe(a)
                && ClickSafety.isSafe(b);
    }

    private static int indexOf(List<ItemStack> expected, ItemStack want, int from) {
        for (int i = from; i < expected.size(); i++) {
            if (expected.get(i) == want) return i;
        }
        return -1;
    }

    private static int firstEmpty(ItemStack[] state) {
        for (int i = 0; i < state.length; i++) {
            if (state[i].m_41619_()) return i;
        }
        return -1;
    }
}
