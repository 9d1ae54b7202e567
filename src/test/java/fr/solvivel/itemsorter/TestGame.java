package fr.solvivel.itemsorter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import fr.solvivel.itemsorter.client.ClientEvents;
import fr.solvivel.itemsorter.client.SortExecutor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

/** Plays the game's part in the tests, as the example does, counting the clicks the mod sends. */
public final class TestGame extends MultiPlayerGameMode {
    /**
     * Shared by all tests; start() replaces its player and game mode.
     */
    public static final Minecraft MINECRAFT = Minecraft.m_91087_();
    public int clicks;

    private TestGame() {}

    @Override
    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) {
        clicks++;
        super.m_171799_(containerId, slotId, button, clickType, player);
    }

    /** Loads the mod with {@code toml} as its config file (none when null), and a new player. */
    public static TestGame start(Path configDir, String toml) throws IOException {
        // Null writes nothing; the mod then writes its defaults.
        if (toml != null) {
            Files.writeString(configDir.resolve("itemsorter-client.toml"), toml);
        }
        ModLoader.load(ItemSorter.class, configDir);
        // Sorter state is static; drop any sort an earlier test left.
        SortExecutor.cancel();
        TestGame game = new TestGame();
        MINECRAFT.f_91074_ = new LocalPlayer();
        MINECRAFT.f_91072_ = game;
        return game;
    }

    /** Opens {@code menu} in a chest-sized screen, initialised as the game does. */
    public static <T extends AbstractContainerMenu> AbstractContainerScreen<T> open(T menu) {
        // 114 + 3 * 18 = 168, the height of a three-row chest image.
        AbstractContainerScreen<T> screen = new AbstractContainerScreen<>(menu, 114 + 3 * 18);
        return open(screen);
    }

    public static <S extends AbstractContainerScreen<?>> S open(S screen) {
        // requestSort ignores screens whose menu is not the player's.
        MINECRAFT.f_91074_.f_36096_ = screen.m_6262_();
        MINECRAFT.f_91080_ = screen;
        // For a chest: left (427 - 176) / 2 = 125, top (240 - 168) / 2 = 36.
        screen.init(427, 240);
        // Must follow init, which clears the widgets.
        ClientEvents.onScreenInit(new ScreenEvent.Init.Post(screen));
        return screen;
    }

    /** Runs one client tick and returns the clicks it sent. */
    public int tick() {
        int before = clicks;
        ClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        ClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        return clicks - before;
    }
}
