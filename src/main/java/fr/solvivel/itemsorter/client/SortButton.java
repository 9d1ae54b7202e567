/*
 * Draws a 12-pixel square button by hand from filled rectangles: a dark border, a face that
 * brightens on hover, a darker bottom strip and three bars that shorten from top to bottom. The
 * constructor passes a label key, a tooltip key and the press callback.
 */
package fr.solvivel.itemsorter.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;

/**
 * A small icon-button drawn with plain filled rectangles, showing a "sort" glyph (a row of
 * descending bars).
 */
public class SortButton extends Button {

    public static final int SIZE = 12;

    /**
     * Colors are ARGB with full alpha, so every fill is opaque.
     */
    private static final int BORDER = 0xFF373737;
    private static final int FACE = 0xFF6C6C6C;
    private static final int FACE_HOVERED = 0xFF8B8B8B;
    private static final int SHADE = 0xFF515151;
    private static final int BAR = 0xFFE0E0E0;
    private static final int BAR_HOVERED = 0xFFFFFFFF;

    public SortButton(int x, int y, OnPress onPress) {
        super(x, y, SIZE, SIZE, Component.m_237115_("itemsorter.button.sort"), onPress, f_252438_);
        m_257544_(Tooltip.m_257550_(Component.m_237115_("itemsorter.tooltip.sort")));
    }

    @Override
    public void m_87963_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = m_252754_();
        int y = m_252907_();
        boolean hovered = m_198029_();

        // Each fill paints over the previous one: the face leaves a 1-pixel border, and the shade
        // then overwrites the face's bottom inner row.
        graphics.m_280509_(x, y, x + SIZE, y + SIZE, BORDER);
        graphics.m_280509_(x + 1, y + 1, x + SIZE - 1, y + SIZE - 1, hovered ? FACE_HOVERED : FACE);
        graphics.m_280509_(x + 1, y + SIZE - 2, x + SIZE - 1, y + SIZE - 1, SHADE);

        int bar = hovered ? BAR_HOVERED : BAR;
        // The bars are 1 pixel tall at rows 3, 5 and 7, all start at column 2, and are 8, 6 and 4
        // pixels wide.
        graphics.m_280509_(x + 2, y + 3, x + 10, y + 4, bar);
        graphics.m_280509_(x + 2, y + 5, x + 8, y + 6, bar);
        graphics.m_280509_(x + 2, y + 7, x + 6, y + 8, bar);
    }
}
