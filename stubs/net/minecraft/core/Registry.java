// Stand-in for Minecraft's Registry: values registered under a ResourceLocation.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();

    public <V extends T> V register(ResourceLocation id, V value) {
        keys.put(value, id);
        return value;
    }

    /** The id the value is registered under, or null. */
    public ResourceLocation m_7981_(T value) {
        // Null for a value never registered; the game's item registry gives minecraft:air instead.
        return keys.get(value);
    }
}
