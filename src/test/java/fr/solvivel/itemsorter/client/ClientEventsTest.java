/*
 * Exercises the sort button and SortExecutor end to end through TestGame. Each test loads the mod
 * with a config written into its own temporary folder and opens a container screen. It then
 * presses the button or calls requestSort directly, and steps client ticks until SortExecutor is
 * no longer busy. Clicks are counted by TestGame's game-mode override, so tick() results and
 * game.clicks measure what the sorter sent. start also cancels any sort left over, since every
 * test reaches SortExecutor through the same static calls.
 */
package fr.solvivel.itemsorter.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import fr.solvivel.itemsorter.ItemSorterConfig;
import fr.solvivel.itemsorter.TestGame;
import fr.solvivel.itemsorter.sorting.SortKey;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class ClientEventsTest {

    /**
     * JUnit injects a fresh empty folder for each test, so the config one test writes cannot
     * change how the mod loads in another.
     */
    @TempDir
    Path config;

    /**
     * Fills the menu's slot list from index 0 with the given stacks in order, leaving later slots
     * as the menu built them. The menu shares the current player's inventory, so start must have
     * run first.
     */
    private static ChestMenu chest(int containerId, ItemStack... contents) {
        ChestMenu menu = new ChestMenu(containerId, TestGame.MINECRAFT.f_91074_.inventory, 3);
        for (int i = 0; i < contents.length; i++) {
            menu.f_38839_.get(i).set(contents[i]);
        }
        return menu;
    }

    /**
     * Reads the player's currently open menu rather than a menu passed in, so after a sort it sees
     * the slots the clicks went to.
     */
    private static ItemStack stack(int slot) {
        return TestGame.MINECRAFT.f_91074_.f_36096_.f_38839_.get(slot).m_7993_();
    }

    /**
     * Clicks 6 pixels in from the first widget's top-left corner, inside the 12-by-12 button drawn
     * in the placement test, with mouse button 0 so the screen passes the click to the widget.
     */
    private static void press(AbstractContainerScreen<?> screen) {
        AbstractWidget button = screen.widgets.get(0);
        screen.mouseClicked(button.m_252754_() + 6, button.m_252907_() + 6, 0);
    }

    @Test
    void buttonSortsTheChestOverTicks() throws Exception {
        TestGame game = TestGame.start(config, null);
        // These pearls sit in slot 0 of the player's own inventory and must end up untouched,
        // showing the sort stays inside the chest.
        ItemStack pearls = new ItemStack(Items.ENDER_PEARL, 3);
        TestGame.MINECRAFT.f_91074_.inventory.setItem(0, pearls);
        AbstractContainerScreen<ChestMenu> screen = TestGame.open(chest(1,
                new ItemStack(Items.BREAD, 12), new ItemStack(Items.DIAMOND_SWORD, 1), ItemStack.f_41583_,
                new ItemStack(Items.COBBLESTONE, 40), new ItemStack(Items.OAK_LOG, 64),
                new ItemStack(Items.IRON_PICKAXE, 1), new ItemStack(Items.COBBLESTONE, 30),
                new ItemStack(Items.WOODEN_PICKAXE, 1), new ItemStack(Items.OAK_PLANKS, 20)));

        press(screen);
        int ticks = 0;
        while (SortExecutor.isBusy()) {
            // Six is the default clicksPerTick, since no config was given, so no tick may send
            // more.
            assertTrue(game.tick() <= 6);
            ticks++;
        }

        // The plan needs more clicks than one tick allows, so finishing in a single tick would
        // mean the limit was not applied.
        assertTrue(ticks > 1);
        List<SortKey> keys = new ArrayList<>();
        // Nine slots held eight stacks, and the two cobblestone stacks become 64 and 6, still
        // eight. So slots 0 to 7 are checked against their own natural order.
        for (int i = 0; i < 8; i++) {
            keys.add(SortKey.of(stack(i)));
        }
        List<SortKey> sorted = new ArrayList<>(keys);
        sorted.sort(null);
        assertEquals(sorted, keys);
        // 40 + 30 merges to 64 and 6, with the full stack first because counts descend, placed
        // after two stacks that sort ahead of cobblestone.
        assertEquals(64, stack(2).m_41613_());
        assertEquals(6, stack(3).m_41613_());
        // Stacks are packed to the front, so with eight stacks in nine slots the last slot ends up
        // empty.
        assertTrue(stack(8).m_41619_());
        // assertSame requires the very same stack object, not just an equal one.
        assertSame(pearls, TestGame.MINECRAFT.f_91074_.inventory.getItem(0));
        assertEquals(3, pearls.m_41613_());
    }

    @Test
    void configFileIsWrittenClampedAndObeyed() throws Exception {
        // With no toml passed nothing is written beforehand, so the file read next is the one the
        // mod created on loading; its keys and comment are checked line by line.
        TestGame.start(config, null);
        String written = Files.readString(config.resolve("itemsorter-client.toml"));
        for (String line : List.of("[general]", "showButton = true", "clicksPerTick = 6", "buttonOffsetX = 0",
                "buttonOffsetY = 0", "#How many inventory clicks are sent per tick while sorting.")) {
            assertTrue(written.contains(line), line);
        }

        // 200 lies outside the accepted range: the value read back is 64, and the file itself is
        // rewritten with it.
        TestGame.start(config, "[general]\nclicksPerTick = 200\nshowButton = false\n");
        assertEquals(64, ItemSorterConfig.CLICKS_PER_TICK.get());
        assertTrue(Files.readString(config.resolve("itemsorter-client.toml")).contains("clicksPerTick = 64"));
        // showButton = false means a freshly opened chest screen gets no widget at all.
        assertTrue(TestGame.open(chest(1, new ItemStack(Items.BREAD, 1))).widgets.isEmpty());
    }

    @Test
    void buttonIsPlacedLabelledAndDrawn() throws Exception {
        TestGame.start(config, "[general]\nbuttonOffsetX = -20\nbuttonOffsetY = 3\n");
        AbstractContainerScreen<ChestMenu> screen = TestGame.open(chest(1));
        AbstractWidget button = screen.widgets.get(0);
        // With a 427-wide screen guiLeft is (427 - 176) / 2 = 125, so x = 125 + 176 - 12 - 8 - 20
        // = 261. That is the image's right edge, less the 12-pixel button and an 8-pixel margin,
        // moved by the -20 offset.
        int x = screen.getGuiLeft() + 176 - 12 - 8 - 20;
        // The chest image is 114 + 54 = 168 high, so guiTop = (240 - 168) / 2 = 36 and y = 36 + 4
        // + 3 = 43.
        int y = screen.getGuiTop() + 4 + 3;
        assertEquals(x, button.m_252754_());
        assertEquals(y, button.m_252907_());
        assertEquals("Sort", button.getMessage().getString());
        assertEquals("Sorts this container", button.getTooltip().getMessage().getString());

        // The first pass puts the mouse at x 0, off the button, and the second on its centre,
        // since hovering changes the face and bar colours.
        for (boolean hovered : new boolean[] {false, true}) {
            GuiGraphics graphics = new GuiGraphics(screen.width, screen.height);
            screen.render(graphics, hovered ? x + 6 : 0, y + 6, 0);
            BufferedImage image = graphics.image;
            int face = hovered ? 0xFF8B8B8B : 0xFF6C6C6C;
            int bar = hovered ? 0xFFFFFFFF : 0xFFE0E0E0;
            // Both corners and the pixel at (1, 10) must show the same colours in either state, so
            // only the face and bars depend on hover.
            assertEquals(0xFF373737, image.getRGB(x, y));
            assertEquals(0xFF373737, image.getRGB(x + 11, y + 11));
            assertEquals(face, image.getRGB(x + 1, y + 1));
            assertEquals(0xFF515151, image.getRGB(x + 1, y + 10));
            // Three bars of 8, 6 and 4 pixels, each ending on the face.
            for (int i = 0; i < 3; i++) {
                // Bar i lies on row y + 3 + 2i and ends at x + 9 - 2i; for i = 2 that is row y + 7
                // ending at x + 5, with the face at x + 6.
                assertEquals(bar, image.getRGB(x + 9 - 2 * i, y + 3 + 2 * i));
                assertEquals(face, image.getRGB(x + 10 - 2 * i, y + 3 + 2 * i));
            }
        }
    }

    @Test
    void onlySortableContainerScreensGetAButton() throws Exception {
        TestGame.start(config, null);
        Inventory inventory = TestGame.MINECRAFT.f_91074_.inventory;
        // A creative inventory screen gets no button even when its menu is a normal chest.
        assertTrue(TestGame.open(new CreativeModeInventoryScreen(chest(1))).widgets.isEmpty());
        // A menu whose container has a single slot gets no button.
        AbstractContainerMenu oneSlot = new AbstractContainerMenu(2, new SimpleContainer(1), inventory) {};
        assertTrue(TestGame.open(oneSlot).widgets.isEmpty());

        AbstractContainerMenu unknown = new AbstractContainerMenu(3, new SimpleContainer(9), inventory) {};
        // A menu of no named type still gets a button when it has nine container slots.
        assertEquals(1, TestGame.open(unknown).widgets.size());
        // Adding a slot backed by a second container makes this menu lose its button once the
        // screen is opened again, which reruns init and the button check.
        unknown.f_38839_.add(new Slot(new SimpleContainer(1), 0) {});
        assertTrue(TestGame.open(unknown).widgets.isEmpty());

        ShulkerBoxMenu shulker = new ShulkerBoxMenu(4, inventory);
        // The same kind of extra slot leaves a shulker box menu with its button, unlike the
        // unnamed menu above.
        shulker.f_38839_.add(new Slot(new SimpleContainer(1), 0) {});
        assertEquals(1, TestGame.open(shulker).widgets.size());
    }

    @Test
    void requestSortIgnoresSpectatorsCarriedStacksOtherMenusAndARunningSort() throws Exception {
        TestGame game = TestGame.start(config, null);
        ChestMenu menu = chest(1, new ItemStack(Items.BREAD, 1), new ItemStack(Items.OAK_LOG, 1));
        AbstractContainerScreen<ChestMenu> screen = TestGame.open(menu);

        // Each refusing case is set up, checked and then undone, so the next case starts from a
        // player and menu that would otherwise be sortable.
        TestGame.MINECRAFT.f_91074_.spectator = true;
        SortExecutor.requestSort(screen);
        assertFalse(SortExecutor.isBusy());
        TestGame.MINECRAFT.f_91074_.spectator = false;

        // A stack held on the cursor blocks the request.
        menu.setCarried(new ItemStack(Items.COBBLESTONE, 1));
        SortExecutor.requestSort(screen);
        assertFalse(SortExecutor.isBusy());
        menu.setCarried(ItemStack.f_41583_);

        // The screen still shows the first chest but the player's open menu is another one, so the
        // request is refused.
        TestGame.MINECRAFT.f_91074_.f_36096_ = chest(2);
        SortExecutor.requestSort(screen);
        assertFalse(SortExecutor.isBusy());
        TestGame.MINECRAFT.f_91074_.f_36096_ = menu;

        // A second press while sorting keeps the first plan: the three clicks of one swap.
        SortExecutor.requestSort(screen);
        // If the second request planned again, this cobblestone would add clicks of its own, so a
        // total of 3 shows it was ignored.
        menu.f_38839_.get(5).set(new ItemStack(Items.COBBLESTONE, 1));
        SortExecutor.requestSort(screen);
        while (SortExecutor.isBusy()) {
            game.tick();
        }
        assertEquals(3, game.clicks);
    }

    @Test
    void tickCancelsWhenTheScreenClosesOrAnotherMenuOpensAndPutsBackTheCursor() throws Exception {
        // Two clicks per tick split the three-click bread and log swap over two ticks, leaving a
        // gap mid-swap for the test to act in.
        TestGame game = TestGame.start(config, "[general]\nclicksPerTick = 2\n");
        ChestMenu menu = chest(1, new ItemStack(Items.BREAD, 1), new ItemStack(Items.OAK_LOG, 1));
        AbstractContainerScreen<ChestMenu> screen = TestGame.open(menu);

        SortExecutor.requestSort(screen);
        // With no screen open, the next tick sends no click and drops the sort.
        TestGame.MINECRAFT.f_91080_ = null;
        assertEquals(0, game.tick());
        assertFalse(SortExecutor.isBusy());

        // Opening again re-initialises the same screen and re-adds its button before the next
        // request.
        TestGame.open(screen);
        SortExecutor.requestSort(screen);
        // Swapping in another menu mid-plan likewise cancels the sort with no click sent.
        TestGame.MINECRAFT.f_91074_.f_36096_ = chest(2);
        assertEquals(0, game.tick());
        assertFalse(SortExecutor.isBusy());

        // After two clicks the bread is on the cursor; a stack put in its way is swapped onto the
        // cursor by the last click, then put down in the first empty slot.
        TestGame.MINECRAFT.f_91074_.f_36096_ = menu;
        SortExecutor.requestSort(screen);
        assertEquals(2, game.tick());
        menu.f_38839_.get(1).set(new ItemStack(Items.COBBLESTONE, 1));
        game.tick();
        assertFalse(SortExecutor.isBusy());
        assertTrue(menu.m_142621_().m_41619_());
        // Slot 2 is the first empty slot because the chest started with only two stacks.
        assertSame(Items.COBBLESTONE, stack(2).m_41720_());
    }
}
