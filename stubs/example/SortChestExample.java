// The game's part: loads the mod, opens a chest, presses the sort button and runs client ticks.
package example;

import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import fr.solvivel.itemsorter.ItemSorter;
import fr.solvivel.itemsorter.ItemSorterConfig;
import fr.solvivel.itemsorter.client.ClientEvents;
import fr.solvivel.itemsorter.client.SortExecutor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;

public final class SortChestExample {
    private SortChestExample() {}

    public static void main(String[] args) throws Exception {
        ModLoader.load(ItemSorter.class, Path.of("run", "config"));

        Minecraft minecraft = Minecraft.m_91087_();
        LocalPlayer player = new LocalPlayer();
        minecraft.f_91074_ = player;
        int[] clicks = {0};
        minecraft.f_91072_ = new MultiPlayerGameMode() {
            @Override
            public void m_171799_(int containerId, int slotId, int button, ClickType clickType, Player player) {
                clicks[0]++;
                super.m_171799_(containerId, slotId, button, clickType, player);
            }
        };
        player.inventory.setItem(0, new ItemStack(Items.COBBLESTONE, 5));

        ChestMenu menu = new ChestMenu(1, player.inventory, 3);
        ItemStack book = new ItemStack(Items.ENCHANTED_BOOK, 1);
        book.enchant(Enchantments.SHARPNESS, 3);
        ItemStack potion = new ItemStack(Items.POTION, 1);
        potion.setPotion(Potions.SWIFTNESS);
        ItemStack worn = new ItemStack(Items.IRON_PICKAXE, 1);
        worn.setDamageValue(40);
        ItemStack[] contents = {
            new ItemStack(Items.BREAD, 12), new ItemStack(Items.DIAMOND_SWORD, 1), ItemStack.f_41583_,
            new ItemStack(Items.COBBLESTONE, 40), book, new ItemStack(Items.OAK_LOG, 64),
            new ItemStack(Items.IRON_CHESTPLATE, 1), worn, new ItemStack(Items.OAK_PLANKS, 20),
            ItemStack.f_41583_, new ItemStack(Items.COBBLESTONE, 30), new ItemStack(Items.WOODEN_PICKAXE, 1),
            potion, new ItemStack(Items.STONE_SWORD, 1), new ItemStack(Items.COBBLESTONE, 10),
            new ItemStack(Items.IRON_PICKAXE, 1), new ItemStack(Items.OAK_PLANKS, 7)
        };
        for (int i = 0; i < contents.length; i++) {
            menu.f_38839_.get(i).set(contents[i]);
        }
        player.f_36096_ = menu;

        AbstractContainerScreen<ChestMenu> screen = new AbstractContainerScreen<>(menu, 114 + 3 * 18);
        minecraft.f_91080_ = screen;
        screen.init(427, 240);
        ClientEvents.onScreenInit(new ScreenEvent.Init.Post(screen));

        System.out.println("Chest before:");
        print(menu);
        if (screen.widgets.isEmpty()) {
            System.out.println("No sort button (showButton = false).");
            return;
        }
        AbstractWidget button = screen.widgets.get(0);
        int centreX = button.m_252754_() + 6;
        int centreY = button.m_252907_() + 6;
        System.out.println("Button at " + button.m_252754_() + ", " + button.m_252907_()
                + ": \"" + button.getMessage().getString() + "\", tooltip \"" + button.getTooltip().getMessage().getString() + "\"");

        GuiGraphics graphics = new GuiGraphics(screen.width, screen.height);
        screen.render(graphics, centreX, centreY, 0);
        File png = new File("run", "screen.png");
        ImageIO.write(graphics.image, "png", png);
        System.out.println("Screen drawn to " + png);

        screen.mouseClicked(centreX, centreY, 0);
        int ticks = 0;
        while (SortExecutor.isBusy()) {
            ClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
            ClientEvents.onClientTick(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
            ticks++;
        }
        System.out.println("Sorted with " + clicks[0] + " clicks in " + ticks + " ticks (clicksPerTick = "
                + ItemSorterConfig.CLICKS_PER_TICK.get() + "). Chest after:");
        print(menu);
        System.out.println("Player's first slot: " + player.inventory.getItem(0));
    }

    private static void print(ChestMenu menu) {
        for (int i = 0; i < 27; i++) {
            ItemStack stack = menu.f_38839_.get(i).m_7993_();
            if (!stack.m_41619_()) {
                Item item = stack.m_41720_();
                String variant = stack.getPotion() != null
                        ? " " + BuiltInRegistries.f_256980_.m_7981_(stack.getPotion())
                        : stack.getEnchantments().isEmpty() ? "" : " " + enchantments(stack);
                String damage = stack.m_41773_() > 0 ? " damage " + stack.m_41773_() : "";
                System.out.printf("  %2d: %2d %s%s%s%n", i, stack.m_41613_(), BuiltInRegistries.f_257033_.m_7981_(item), variant, damage);
            }
        }
    }

    private static String enchantments(ItemStack stack) {
        StringBuilder out = new StringBuilder();
        stack.getEnchantments().forEach((enchantment, level) ->
                out.append(BuiltInRegistries.f_256876_.m_7981_(enchantment)).append(' ').append(level));
        return out.toString();
    }
}
