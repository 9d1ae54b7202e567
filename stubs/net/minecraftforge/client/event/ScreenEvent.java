// Stand-in for Forge's ScreenEvent: Init.Post is posted after a screen is initialised.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;

public class ScreenEvent {
    private final Screen screen;

    public ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

    public static class Init extends ScreenEvent {
        public Init(Screen screen) {
            super(screen);
        }

        public static class Post extends Init {
            public Post(Screen screen) {
                super(screen);
            }

            /** Adds a widget to the screen. */
            public void addListener(AbstractWidget widget) {
                getScreen().widgets.add(widget);
            }
        }
    }
}
