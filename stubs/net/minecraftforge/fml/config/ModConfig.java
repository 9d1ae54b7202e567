// Stand-in for Forge's ModConfig: a config a mod registered, and its file name.
package net.minecraftforge.fml.config;

import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type {
        /**
         * Forge also has COMMON and SERVER; this stub has only CLIENT.
         */
        CLIENT
    }

    /** As Forge names it: {@code <modid>-client.toml}. */
    public String fileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }
}
