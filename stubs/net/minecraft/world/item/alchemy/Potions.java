// Stand-in for Minecraft's Potions: the potions the example and the tests brew.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
    public static final Potion SWIFTNESS = register("swiftness");
    public static final Potion HEALING = register("healing");

    private Potions() {}

    private static Potion register(String path) {
        return BuiltInRegistries.f_256980_.register(new ResourceLocation("minecraft", path), new Potion());
    }
}
