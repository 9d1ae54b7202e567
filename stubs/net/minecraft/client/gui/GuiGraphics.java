// Stand-in for Minecraft's GuiGraphics: paints filled rectangles into an image the size of the screen.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

public class GuiGraphics {
    public final BufferedImage image;

    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int argb) {
        for (int y = Math.max(y1, 0); y < Math.min(y2, image.getHeight()); y++) {
            for (int x = Math.max(x1, 0); x < Math.min(x2, image.getWidth()); x++) {
                // Overwrites; the game blends alpha.
                image.setRGB(x, y, argb);
            }
        }
    }
}
