// Stand-in for Minecraft's ClickAction: the mouse button of a click.
package net.minecraft.world.inventory;

public enum ClickAction {
    PRIMARY,
    SECONDARY
}
