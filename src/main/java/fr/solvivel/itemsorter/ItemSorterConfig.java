/*
 * Builds the client config spec once, in a static initializer: four values are defined inside a
 * "general" section opened by push and closed by pop, then build() turns them into SPEC, which
 * ItemSorter registers as a CLIENT config.
 */
package fr.solvivel.itemsorter;

import net.minecraftforge.common.ForgeConfigSpec;

/** Client-side configuration, saved to {@code itemsorter-client.toml} in the config folder. */
public final class ItemSorterConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.BooleanValue SHOW_BUTTON;
    public static final ForgeConfigSpec.IntValue CLICKS_PER_TICK;
    public static final ForgeConfigSpec.IntValue BUTTON_OFFSET_X;
    public static final ForgeConfigSpec.IntValue BUTTON_OFFSET_Y;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        // Every value defined before the matching pop below lands in the general section of the
        // file.
        builder.push("general");

        SHOW_BUTTON = builder
                .comment("Show the sort button on chest-like screens.")
                .define("showButton", true);

        // The 1..64 range means SortExecutor.tick always sends at least one click per tick while a
        // sort is running.
        CLICKS_PER_TICK = builder
                .comment(
                        "How many inventory clicks are sent per tick while sorting.",
                        "Lower it if a server kicks you for spamming, raise it for faster sorting.")
                .defineInRange("clicksPerTick", 6, 1, 64);

        // This value is added straight onto the computed button position in ClientEvents, shifting
        // it up to 256 pixels either way.
        BUTTON_OFFSET_X = builder
                .comment("Horizontal offset of the button, in pixels (useful if another mod uses the same spot).")
                .defineInRange("buttonOffsetX", 0, -256, 256);

        BUTTON_OFFSET_Y = builder
                .comment("Vertical offset of the button, in pixels.")
                .defineInRange("buttonOffsetY", 0, -256, 256);

        builder.pop();

        SPEC = builder.build();
    }

    private ItemSorterConfig() {}
}
