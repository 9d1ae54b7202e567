/*
 * Splits an underscore-separated name such as "stripped_oak_log" into leading modifiers, a
 * trailing form and the remaining material, and turns each part into its index in a fixed word
 * list, so the indices can serve as sort keys. The rank maps and the length-sorted form list are
 * built once at class load from the three lists. Tool tiers and armor materials get their own
 * fixed ranks, with other values placed after the listed ones.
 */
package fr.solvivel.itemsorter.sorting;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public final class SortTables {
    private SortTables() {}

    // Modifier words are peeled off the front of a path. The LONGEST form suffix is
    // anchored to the END, so compounds like "nether_brick_slab" split into
    // material "nether_brick" and form "slab".
    private static final List<String> MODIFIERS = List.of(
            "stripped", "polished", "smooth", "cut", "chiseled", "carved",
            "cracked", "mossy", "waxed", "exposed", "weathered", "oxidized",
            "raw", "infested", "cooked", "enchanted", "wet", "dried", "glow");

    /**
     * A form's rank is its position in this list. Among forms of equal length, this order also
     * decides which suffix is tried first.
     */
    private static final List<String> FORMS = List.of(
            "planks", "log", "wood", "stem", "hyphae", "stairs", "slab",
            "wall", "fence", "fence_gate", "door", "trapdoor", "pressure_plate",
            "button", "sign", "hanging_sign", "block", "bricks", "brick",
            "tiles", "tile", "pillar", "glass_pane", "glass", "pane", "wool",
            "carpet", "bed", "banner", "candle", "terracotta",
            "concrete_powder", "concrete", "shulker_box", "head", "skull",
            "leaves", "sapling", "propagule", "fungus", "roots", "sprouts",
            "vines", "ore", "ingot", "nugget", "dust", "shard", "scrap", "rod",
            "seeds", "stick", "chest_boat", "boat", "minecart", "rail",
            "bucket", "bottle", "potion", "spawn_egg", "music_disc", "sword",
            "pickaxe", "axe", "shovel", "hoe", "shears", "helmet",
            "chestplate", "leggings", "boots");

    /**
     * Matched only against the whole remainder left after modifiers and form are removed, so
     * "nether_brick" must be listed as one entry.
     */
    private static final List<String> MATERIALS = List.of(
            "oak", "spruce", "birch", "jungle", "acacia", "dark_oak",
            "mangrove", "cherry", "bamboo", "crimson", "warped", "stone",
            "cobblestone", "stone_brick", "granite", "diorite", "andesite",
            "deepslate", "cobbled_deepslate", "tuff", "calcite", "dripstone",
            "amethyst", "sandstone", "sand", "red_sandstone", "red_sand",
            "gravel", "clay", "dirt", "coarse_dirt", "rooted_dirt", "mud",
            "moss", "grass", "grass_block", "podzol", "mycelium", "snow",
            "ice", "packed_ice", "blue_ice", "obsidian", "netherrack",
            "nether", "nether_brick", "red_nether_brick", "basalt", "blackstone",
            "gilded_blackstone", "soul_sand", "soul_soil", "glowstone", "magma",
            "quartz", "ancient_debris", "end_stone", "end_stone_brick",
            "purpur", "chorus", "prismarine", "dark_prismarine",
            "prismarine_brick", "sea_lantern", "sponge", "wooden", "wood",
            "leather", "chainmail", "flint", "coal", "charcoal", "copper",
            "gold", "golden", "iron", "turtle", "redstone", "lapis", "emerald",
            "diamond", "netherite", "echo", "nether_star", "white", "orange",
            "magenta", "light_blue", "yellow", "lime", "pink", "gray",
            "light_gray", "cyan", "purple", "blue", "brown", "green", "red",
            "black", "string", "feather", "bone", "gunpowder", "blaze", "slime",
            "honey", "ender_pearl", "phantom_membrane", "rabbit_hide", "scute",
            "ink_sac");

    /**
     * Each map gives a word's list index, which becomes its rank.
     */
    private static final Map<String, Integer> MODIFIER_RANK = rankMap(MODIFIERS);
    private static final Map<String, Integer> FORM_RANK = rankMap(FORMS);
    private static final Map<String, Integer> MATERIAL_RANK = rankMap(MATERIALS);

    private static Map<String, Integer> rankMap(List<String> values) {
        Map<String, Integer> map = new HashMap<>();
        // putIfAbsent keeps the first index if a word appears twice.
        for (int i = 0; i < values.size(); i++) map.putIfAbsent(values.get(i), i);
        return Map.copyOf(map);
    }

    /**
     * Stream.sorted is stable, so equal-length forms keep their FORMS order. Longer forms are
     * tried first, so "fence_gate" wins over "fence" and "chest_boat" over "boat".
     */
    private static final List<String> FORMS_BY_LENGTH = FORMS.stream()
            .sorted(Comparator.comparingInt(String::length).reversed()).toList();

    /**
     * One past the last index, so unmatched names sort after every listed form or material, yet
     * still below CLASS_FORM_BASE.
     */
    public static final int UNKNOWN_FORM = FORMS.size();
    public static final int UNKNOWN_MATERIAL = MATERIALS.size();
    // class-based form ranks start above every form in the table
    private static final int CLASS_FORM_BASE = 10000;

    public record Parsed(int modifierRank, int formRank, String formName, int materialRank, String materialName) {}

    public static Parsed parse(String path) {
        String rest = path;

        // peel modifiers off the front, trying them in MODIFIERS order.
        // Repeat so stacked modifiers peel too ("stripped_polished_..."), and pack
        // each modifier's index in order into one base-64 rank.
        int modifierRank = 0;
        boolean peeled = true;
        while (peeled) {
            peeled = false;
            for (String m : MODIFIERS) {
                // The length check leaves at least one character after the prefix and underscore,
                // so a bare "raw" is not peeled to nothing. The break restarts the scan from the
                // first modifier.
                if (rest.length() > m.length() + 1 && rest.startsWith(m + "_")) {
                    rest = rest.substring(m.length() + 1);
                    // For "polished_smooth_stone": polished (index 1) gives 2, then smooth (index
                    // 2) gives 2*64+3 = 131.
                    modifierRank = modifierRank * 64 + MODIFIER_RANK.get(m) + 1; // +1: no modifier ranks below any modifier
                    peeled = true;
                    break;
                }
            }
        }

        // longest form suffix, anchored to the end
        int formRank = UNKNOWN_FORM;
        String formName = "";
        for (String f : FORMS_BY_LENGTH) {
            // A remainder that is exactly a form, such as "bucket", leaves no material text, so
            // the material rank becomes UNKNOWN_MATERIAL.
            if (rest.equals(f)) {
                formRank = FORM_RANK.get(f); formName = f; rest = ""; break;
            }
            if (rest.endsWith("_" + f)) {
                formRank = FORM_RANK.get(f); formName = f; rest = rest.substring(0, rest.length() - f.length() - 1); break;
            }
        }

        // With no form matched, the whole remainder is looked up as a material.
        int materialRank = MATERIAL_RANK.getOrDefault(rest, UNKNOWN_MATERIAL);
        return new Parsed(modifierRank, formRank, formName, materialRank, rest);
    }

    /**
     * With FORMS far shorter than 10000, every class-based rank lies above all table ranks and
     * UNKNOWN_FORM.
     */
    public static int classForm(int index) {
        return CLASS_FORM_BASE + index;
    }

    public static int tierRank(Tier t) {
        if (t == Tiers.WOOD) return 0;
        if (t == Tiers.STONE) return 1;
        if (t == Tiers.GOLD) return 2;
        if (t == Tiers.IRON) return 3;
        if (t == Tiers.DIAMOND) return 4;
        if (t == Tiers.NETHERITE) return 5;
        // Tiers are compared by identity. Any other tier gets 100 plus the value of m_6604_, which
        // sorts after the six listed tiers whenever that value is not negative.
        return 100 + t.m_6604_();
    }

    public static int armorRank(ArmorMaterial m) {
        if (m == ArmorMaterials.LEATHER) return 0;
        if (m == ArmorMaterials.CHAIN) return 1;
        if (m == ArmorMaterials.GOLD) return 2;
        if (m == ArmorMaterials.IRON) return 3;
        if (m == ArmorMaterials.TURTLE) return 4;
        if (m == ArmorMaterials.DIAMOND) return 5;
        if (m == ArmorMaterials.NETHERITE) return 6;
        // Other materials rank by 100 plus what m_7366_ returns for the chestplate type.
        return 100 + m.m_7366_(ArmorItem.Type.CHESTPLATE);
    }
}
