// Stand-in for Minecraft's Button: a widget that runs its OnPress when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class Button extends AbstractWidget {
    public interface OnPress {
        void onPress(Button button);
    }

    public interface CreateNarration {
        Component createNarrationMessage(Component message);
    }

    protected static final CreateNarration f_252438_ = message -> message;

    private final OnPress onPress;

    /**
     * Minecraft's Button keeps createNarration for narration; here it is ignored.
     */
    protected Button(int x, int y, int width, int height, Component message, OnPress onPress,
            CreateNarration createNarration) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void onClick() {
        onPress.onPress(this);
    }
}
