// Stand-in for Minecraft's ArmorItem: a piece of armour of one type and material.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public enum Type {
        HELMET,
        CHESTPLATE,
        LEGGINGS,
        BOOTS
    }

    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type) {
        super(1, false);
        this.material = material;
        this.type = type;
    }

    public Type m_266204_() {
        return type;
    }

    public ArmorMaterial m_40401_() {
        return material;
    }
}
