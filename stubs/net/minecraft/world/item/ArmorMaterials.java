// Stand-in for Minecraft's ArmorMaterials: the vanilla materials and their defence per piece.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    // Defence of helmet, chestplate, leggings and boots, in ArmorItem.Type order.
    LEATHER(1, 3, 2, 1),
    CHAIN(2, 5, 4, 1),
    IRON(2, 6, 5, 2),
    GOLD(2, 5, 3, 1),
    DIAMOND(3, 8, 6, 3),
    TURTLE(2, 6, 5, 2),
    NETHERITE(3, 8, 6, 3);

    private final int[] defense;

    ArmorMaterials(int... defense) {
        this.defense = defense;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        return defense[type.ordinal()];
    }
}
