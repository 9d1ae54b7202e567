// Stand-in for Minecraft's Items: the items the mod names, and those the example and the tests use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BrewingStandBlock;

/**
 * Registers only these items, each under minecraft:<path>, when the class first loads, where the
 * game's Items holds every vanilla item.
 */
public final class Items {
    public static final Item f_42741_ = register("elytra", new Item(1, false));
    public static final Item f_42738_ = register("tipped_arrow", new ArrowItem());
    public static final Item f_42409_ = register("flint_and_steel", new Item(1, false));
    public static final Item f_151059_ = register("spyglass", new Item(1, false));
    public static final Item f_42522_ = register("compass", new Item());
    public static final Item f_42524_ = register("clock", new Item());
    public static final Item f_42655_ = register("lead", new Item());
    public static final Item f_42656_ = register("name_tag", new Item());
    public static final Item f_42574_ = register("shears", new ShearsItem());
    public static final Item f_42450_ = register("saddle", new Item(1, false));
    public static final Item f_42684_ = register("carrot_on_a_stick", new Item(1, false));
    public static final Item f_42685_ = register("warped_fungus_on_a_stick", new Item(1, false));
    public static final Item f_42590_ = register("glass_bottle", new Item());
    public static final Item f_42543_ = register("brewing_stand", new BlockItem(new BrewingStandBlock()));
    /**
     * A plain AbstractCauldronBlock, where the game's cauldron block is a CauldronBlock.
     */
    public static final Item f_42544_ = register("cauldron", new BlockItem(new AbstractCauldronBlock()));
    public static final Item f_42612_ = register("experience_bottle", new Item());

    public static final Item COBBLESTONE = register("cobblestone", new BlockItem(new Block()));
    public static final Item OAK_PLANKS = register("oak_planks", new BlockItem(new Block()));
    /**
     * A plain Block, where the game's oak log is a RotatedPillarBlock.
     */
    public static final Item OAK_LOG = register("oak_log", new BlockItem(new Block()));
    public static final Item WOODEN_PICKAXE = register("wooden_pickaxe", new PickaxeItem(Tiers.WOOD));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new PickaxeItem(Tiers.IRON));
    public static final Item STONE_SWORD = register("stone_sword", new SwordItem(Tiers.STONE));
    public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND));
    public static final Item IRON_CHESTPLATE =
            register("iron_chestplate", new ArmorItem(ArmorMaterials.IRON, ArmorItem.Type.CHESTPLATE));
    public static final Item BREAD = register("bread", new Item(64, true));
    public static final Item POTION = register("potion", new PotionItem());
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(1, false));
    public static final Item ENDER_PEARL = register("ender_pearl", new Item(16, false));
    public static final Item BUNDLE = register("bundle", new BundleItem());

    private Items() {}

    private static Item register(String path, Item item) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", path), item);
    }
}
