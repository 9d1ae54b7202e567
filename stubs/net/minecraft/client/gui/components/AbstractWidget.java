// Stand-in for Minecraft's AbstractWidget: a box on the screen with a label, a tooltip and a hover state.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final Component message;
    private Tooltip tooltip;
    private boolean hovered;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int m_252754_() {
        return x;
    }

    public int m_252907_() {
        return y;
    }

    public Component getMessage() {
        return message;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    public boolean m_198029_() {
        return hovered;
    }

    /**
     * Minecraft's isMouseOver also requires the widget to be active and visible; this one tests
     * only the bounds.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        hovered = isMouseOver(mouseX, mouseY);
        m_87963_(graphics, mouseX, mouseY, partialTick);
    }

    public abstract void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    /** Called when a left click lands inside the widget. */
    public void onClick() {}
}
