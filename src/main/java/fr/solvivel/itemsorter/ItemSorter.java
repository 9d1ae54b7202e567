package fr.solvivel.itemsorter;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

/**
 * Entry point for the Item Sorter mod.
 *
 * <p>The mod adds a one-click "sort" button to chest-like screens and replays the clicks through
 * the vanilla inventory protocol. Everything interesting happens in the {@code client} and
 * {@code sorting} packages.
 */
@Mod(ItemSorter.MOD_ID)
public class ItemSorter {

    /**
     * Forge matches this against the mod id in the mod metadata, so changing it here alone breaks
     * loading.
     */
    public static final String MOD_ID = "itemsorter";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ItemSorter() {
        // Registered as a CLIENT config, so the values are read per player and never synced from a
        // server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ItemSorterConfig.SPEC);
    }
}
