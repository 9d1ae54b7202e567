// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen, its image centred like a chest's.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    private final int imageWidth = 176;
    private final int imageHeight;
    private int leftPos;
    private int topPos;

    /**
     * Takes the height directly; Minecraft's constructor takes inventory and title, leaving it
     * 166.
     */
    public AbstractContainerScreen(T menu, int imageHeight) {
        this.menu = menu;
        this.imageHeight = imageHeight;
    }

    @Override
    public void init(int width, int height) {
        super.init(width, height);
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    public T m_6262_() {
        return menu;
    }

    public int getGuiLeft() {
        return leftPos;
    }

    public int getGuiTop() {
        return topPos;
    }

    public int getXSize() {
        return imageWidth;
    }
}
