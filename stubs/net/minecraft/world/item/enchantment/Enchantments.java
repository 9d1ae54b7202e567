// Stand-in for Minecraft's Enchantments: the enchantments the example and the tests use.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final Enchantment SHARPNESS = register("sharpness");
    public static final Enchantment UNBREAKING = register("unbreaking");

    private Enchantments() {}

    private static Enchantment register(String path) {
        return BuiltInRegistries.f_256876_.register(new ResourceLocation("minecraft", path), new Enchantment());
    }
}
