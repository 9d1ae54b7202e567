/*
 * Hooks two Forge-bus client events into the sorter. After a container screen initializes, it adds
 * a SortButton whose press hands that screen to SortExecutor.requestSort. At the end of each
 * client tick, it drives SortExecutor.tick so that queued clicks go out a few per tick. The button
 * is placed from the screen's gui bounds plus the configured offsets.
 */
package fr.solvivel.itemsorter.client;

import fr.solvivel.itemsorter.ItemSorter;
import fr.solvivel.itemsorter.ItemSorterConfig;
import fr.solvivel.itemsorter.sorting.SortableContainers;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Forge-bus client events: screen decoration and the per-tick sort pump. */
@Mod.EventBusSubscriber(modid = ItemSorter.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientEvents {

    private ClientEvents() {}

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (!ItemSorterConfig.SHOW_BUTTON.get()) {
            return;
        }
        if (!(event.getScreen() instanceof AbstractContainerScreen<?> screen)) {
            return;
        }
        // The creative inventory never gets a button.
        if (screen instanceof CreativeModeInventoryScreen) {
            return;
        }

        // Only show the button when there is actually something worth sorting.
        if (SortableContainers.sortableSlots(screen.m_6262_()).length == 0) {
            return;
        }

        // Top-right corner of the container.
        int x = screen.getGuiLeft() + screen.getXSize() - SortButton.SIZE - 8 + ItemSorterConfig.BUTTON_OFFSET_X.get();
        int y = screen.getGuiTop() + 4 + ItemSorterConfig.BUTTON_OFFSET_Y.get();

        // The lambda captures this screen, and requestSort rejects it if its menu is no longer the
        // one the player has open.
        event.addListener(new SortButton(x, y, button -> SortExecutor.requestSort(screen)));
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Filtering on END makes the pump run once per tick rather than once per phase.
        if (event.phase == TickEvent.Phase.END) {
            SortExecutor.tick();
        }
    }
}
