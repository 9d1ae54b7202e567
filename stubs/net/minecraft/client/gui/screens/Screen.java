// Stand-in for Minecraft's Screen: keeps its widgets, renders them and hands them mouse clicks.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;

public class Screen {
    public final List<AbstractWidget> widgets = new ArrayList<>();
    public int width;
    public int height;

    /** Sizes the screen; the game then posts ScreenEvent.Init.Post. */
    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        widgets.clear();
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (AbstractWidget widget : widgets) {
            widget.render(graphics, mouseX, mouseY, partialTick);
        }
    }

    public void mouseClicked(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : widgets) {
            if (button == 0 && widget.isMouseOver(mouseX, mouseY)) {
                widget.onClick();
                return;
            }
        }
    }
}
