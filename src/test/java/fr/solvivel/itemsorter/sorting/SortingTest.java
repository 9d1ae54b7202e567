/*
 * Tests the sorting core directly on stacks, with no screen or ticks. SortPlanner.plan rearranges
 * an array of stacks in place and returns the slots it clicks, in order. ClickSafety.isSafe
 * decides which stacks may be swapped by clicking, and SortTables.parse splits an item name into
 * modifier, material and form. SortKey's ordering is checked through assertSortOrder by category,
 * gear tier, count, damage and variant.
 */
package fr.solvivel.itemsorter.sorting;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;

class SortingTest {

    /** An item that handles clicks on it itself, as some modded items do. */
    static final Item HOOKED = new Item() {
        @Override
        public boolean m_142207_(ItemStack stack, Slot slot, ClickAction action, Player player) {
            // Reporting every click as handled by the item makes ClickSafety reject it. That in
            // turn makes the planner route it through an empty slot instead of swapping.
            return true;
        }
    };

    private static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    /** Asserts that the stacks are in the order given, whichever order they start in. */
    private static void assertSortOrder(ItemStack... expected) {
        // Reversing first means a comparator that called all stacks equal would leave them
        // reversed, since List.sort is stable, and fail the check; a single stack proves nothing.
        List<ItemStack> shuffled = new ArrayList<>(Arrays.asList(expected));
        Collections.reverse(shuffled);
        shuffled.sort((a, b) -> SortKey.of(a).compareTo(SortKey.of(b)));
        assertEquals(Arrays.asList(expected), shuffled);
    }

    @Test
    void plannerMergesWithinTheItemsLimit() {
        ItemStack[] state = {stack(Items.COBBLESTONE, 40), stack(Items.COBBLESTONE, 30)};
        // Each number is a slot clicked in turn: pick up the 30 from slot 1, drop onto slot 0
        // until it holds 64, then put the 6 left back on slot 1. The array is changed in place to
        // match.
        assertArrayEquals(new int[] {1, 0, 1}, SortPlanner.plan(state, 64));
        assertEquals(64, state[0].m_41613_());
        assertEquals(6, state[1].m_41613_());

        state = new ItemStack[] {stack(Items.ENDER_PEARL, 10), stack(Items.ENDER_PEARL, 10)};
        // Ender pearls stop at 16 even though 64 is passed, so the lower of the item's own limit
        // and the argument applies: 10 + 10 gives 16 and 4.
        assertArrayEquals(new int[] {1, 0, 1}, SortPlanner.plan(state, 64));
        assertEquals(16, state[0].m_41613_());
        assertEquals(4, state[1].m_41613_());
    }

    @Test
    void plannerSwapsSafeStacksAndRoutesOthersThroughAnEmptySlot() {
        ItemStack bread = stack(Items.BREAD, 1);
        ItemStack log = stack(Items.OAK_LOG, 1);
        ItemStack[] state = {bread, log};
        // Picking up slot 1 and clicking slot 0 puts the log on slot 0 and the bread on the
        // cursor, and the third click puts the bread down in slot 1. The state array holds the
        // same stack objects, swapped.
        assertArrayEquals(new int[] {1, 0, 1}, SortPlanner.plan(state, 64));
        assertArrayEquals(new ItemStack[] {log, bread}, state);

        ItemStack hooked = stack(HOOKED, 1);
        state = new ItemStack[] {hooked, log, ItemStack.f_41583_};
        // The hooked stack may not be swapped, so it goes from 0 to 2, the log from 1 to 0, then
        // the hooked stack from 2 to 1: six clicks through the empty slot.
        assertArrayEquals(new int[] {0, 2, 1, 0, 2, 1}, SortPlanner.plan(state, 64));
        assertEquals(List.of(log, hooked), Arrays.asList(state).subList(0, 2));

        // No empty slot to route through: the position is left as it is.
        state = new ItemStack[] {hooked, log};
        // An empty array, not null, means no click at all.
        assertArrayEquals(new int[0], SortPlanner.plan(state, 64));
    }

    @Test
    void clickSafetyAcceptsPlainItemsAndBundlesOnly() {
        assertTrue(ClickSafety.isSafe(stack(Items.BREAD, 1)));
        assertFalse(ClickSafety.isSafe(stack(HOOKED, 1)));
        assertTrue(ClickSafety.isSafe(stack(Items.BUNDLE, 1)));
    }

    @Test
    void compoundNamesSplitIntoModifierMaterialAndForm() {
        SortTables.Parsed slab = SortTables.parse("nether_brick_slab");
        // A name without a modifier has rank 0, and a two-word material such as nether_brick stays
        // whole.
        assertEquals("slab", slab.formName());
        assertEquals("nether_brick", slab.materialName());
        assertEquals(0, slab.modifierRank());

        SortTables.Parsed log = SortTables.parse("stripped_oak_log");
        assertEquals("log", log.formName());
        assertEquals("oak", log.materialName());
        // stripped is taken off as a modifier with a positive rank, leaving oak as the material.
        assertTrue(log.modifierRank() > 0);

        SortTables.Parsed gate = SortTables.parse("oak_fence_gate");
        // The two-word form fence_gate is matched whole, so the material is oak rather than
        // oak_fence.
        assertEquals("fence_gate", gate.formName());
        assertEquals("oak", gate.materialName());
    }

    @Test
    void categoriesComeInOrder() {
        // Each stack stands for one category, and the list gives their required order. The three
        // BlockItems wrap leaves, chest and redstone-wire blocks and must land between the planks
        // and the next item.
        assertSortOrder(stack(Items.OAK_PLANKS, 1), stack(new BlockItem(new LeavesBlock()), 1),
                stack(new BlockItem(new ChestBlock()), 1), stack(new BlockItem(new RedStoneWireBlock()), 1),
                stack(Items.f_42450_, 1), stack(Items.IRON_PICKAXE, 1), stack(Items.DIAMOND_SWORD, 1),
                stack(Items.IRON_CHESTPLATE, 1), stack(Items.BREAD, 1), stack(Items.POTION, 1),
                stack(Items.ENCHANTED_BOOK, 1));
    }

    @Test
    void gearSortsByTierAndArmourMaterial() {
        // Gold sorts between stone and iron, and turtle armour between iron and diamond.
        assertSortOrder(Stream.of(Tiers.WOOD, Tiers.STONE, Tiers.GOLD, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE)
                .map(tier -> stack(new SwordItem(tier), 1)).toArray(ItemStack[]::new));
        assertSortOrder(Stream.of(ArmorMaterials.LEATHER, ArmorMaterials.CHAIN, ArmorMaterials.GOLD,
                        ArmorMaterials.IRON, ArmorMaterials.TURTLE, ArmorMaterials.DIAMOND, ArmorMaterials.NETHERITE)
                .map(material -> stack(new ArmorItem(material, ArmorItem.Type.HELMET), 1)).toArray(ItemStack[]::new));
        // The piece comes before the material.
        assertSortOrder(stack(new ArmorItem(ArmorMaterials.NETHERITE, ArmorItem.Type.HELMET), 1),
                stack(new ArmorItem(ArmorMaterials.LEATHER, ArmorItem.Type.CHESTPLATE), 1));
    }

    @Test
    void countsDescendDamageAscendsAndVariantsSeparate() {
        ItemStack worn = stack(Items.IRON_PICKAXE, 1);
        worn.setDamageValue(40);
        // Larger counts come first, and an undamaged pickaxe precedes one with damage 40.
        assertSortOrder(stack(Items.COBBLESTONE, 64), stack(Items.COBBLESTONE, 12));
        assertSortOrder(stack(Items.IRON_PICKAXE, 1), worn);

        ItemStack healing = stack(Items.POTION, 1);
        healing.setPotion(Potions.HEALING);
        ItemStack swiftness = stack(Items.POTION, 1);
        swiftness.setPotion(Potions.SWIFTNESS);
        // A potion with none set comes first, then healing before swiftness.
        assertSortOrder(stack(Items.POTION, 1), healing, swiftness);

        ItemStack sharpness1 = stack(Items.ENCHANTED_BOOK, 1);
        sharpness1.enchant(Enchantments.SHARPNESS, 1);
        ItemStack sharpness2 = stack(Items.ENCHANTED_BOOK, 1);
        sharpness2.enchant(Enchantments.SHARPNESS, 2);
        ItemStack both = stack(Items.ENCHANTED_BOOK, 1);
        both.enchant(Enchantments.UNBREAKING, 1);
        both.enchant(Enchantments.SHARPNESS, 1);
        // Sharpness 1 alone comes before Sharpness 1 with Unbreaking 1, and both come before
        // Sharpness 2.
        assertSortOrder(sharpness1, both, sharpness2);
    }
}
