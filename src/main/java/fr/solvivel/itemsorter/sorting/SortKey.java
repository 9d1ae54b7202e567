/*
 * Builds a comparable sort key for an item stack and defines the order that sorts an inventory.
 * SortKey.of reads the item's registry id and parses its path through SortTables into form,
 * material and modifier ranks. Armor and tiered items get class-based form and material ranks
 * instead. categoryOf and blockCategory pick the leading category, and variantOf adds a potion and
 * enchantment string. compareTo then walks the fields in declaration order, so the first
 * difference decides.
 */
package fr.solvivel.itemsorter.sorting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.AbstractCauldronBlock;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.AbstractSkullBlock;
import net.minecraft.world.level.block.AnvilBlock;
import net.minecraft.world.level.block.BarrelBlock;
import net.minecraft.world.level.block.BasePressurePlateBlock;
import net.minecraft.world.level.block.BaseRailBlock;
import net.minecraft.world.level.block.BeaconBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BrewingStandBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CartographyTableBlock;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.ComposterBlock;
import net.minecraft.world.level.block.CraftingTableBlock;
import net.minecraft.world.level.block.DaylightDetectorBlock;
import net.minecraft.world.level.block.DiodeBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.EnchantmentTableBlock;
import net.minecraft.world.level.block.EnderChestBlock;
import net.minecraft.world.level.block.FletchingTableBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GrindstoneBlock;
import net.minecraft.world.level.block.HopperBlock;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.LoomBlock;
import net.minecraft.world.level.block.NoteBlock;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RedstoneLampBlock;
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.RespawnAnchorBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.ScaffoldingBlock;
import net.minecraft.world.level.block.SculkSensorBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.SmithingTableBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.SpongeBlock;
import net.minecraft.world.level.block.StonecutterBlock;
import net.minecraft.world.level.block.TargetBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.TripWireHookBlock;
import net.minecraft.world.level.block.piston.PistonBaseBlock;

/**
 * The sort key that orders an inventory. Fields are compared in declaration
 * order, so the order of the components IS the sort order.
 *
 * <p>Category, form, material and modifier come first, the registry name
 * follows, then the stack's variant. The count is compared descending so full
 * stacks lead their run, and the damage value is compared ascending.
 */
public record SortKey(int category, int form, String formName, int material,
        String materialName, int modifier, String namespace, String path,
        String variant, int count, int damage) implements Comparable<SortKey> {

    /**
     * Returns at the first field that differs, so each later field only breaks ties left by every
     * field before it. Integer fields compare numerically and string fields compare with
     * String.compareTo, which is case-sensitive and works character by character.
     */
    @Override
    public int compareTo(SortKey other) {
        // c holds each partial result so that a single nonzero test both detects the difference
        // and returns it.
        int c;
        if ((c = Integer.compare(category, other.category)) != 0) return c;
        if ((c = Integer.compare(form, other.form)) != 0) return c;
        // The form name only matters when two keys share a form rank, and it splits different
        // names that parsed to the same rank.
        if ((c = formName.compareTo(other.formName)) != 0) return c;
        if ((c = Integer.compare(material, other.material)) != 0) return c;
        if ((c = materialName.compareTo(other.materialName)) != 0) return c;
        // The modifier rank sits after material and before the registry name, so stacks with the
        // same form and material group by modifier before their ids are compared.
        if ((c = Integer.compare(modifier, other.modifier)) != 0) return c;
        if ((c = namespace.compareTo(other.namespace)) != 0) return c;
        if ((c = path.compareTo(other.path)) != 0) return c;
        if ((c = variant.compareTo(other.variant)) != 0) return c;
        // The arguments are swapped to make count descending. For example, counts 64 and 10 give
        // Integer.compare(10, 64) = -1, so the 64 stack sorts first.
        if ((c = Integer.compare(other.count, count)) != 0) return c;
        // Damage is the last tie-breaker and runs ascending, so a damage value of 0 comes before 5
        // when every other field matches.
        return Integer.compare(damage, other.damage);
    }

    /**
     * The category is stored as the ordinal of the SortCategory value, so categories sort in the
     * order that enum declares its constants.
     */
    public static SortKey of(ItemStack stack) {
        Item item = stack.m_41720_();
        // When no id is found, namespace and path fall back to empty strings, so compareTo never
        // meets a null string.
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(item);
        String namespace = id == null ? "" : id.m_135827_();
        String path = id == null ? "" : id.m_135815_();

        // The parsed ranks are defaults. Only the armor and tiered branches below replace form and
        // material, and the modifier rank is always kept.
        SortTables.Parsed parsed = SortTables.parse(path);
        int form = parsed.formRank();
        String formName = parsed.formName();
        int material = parsed.materialRank();
        String materialName = parsed.materialName();
        // ArmorItem is tested before TieredItem, so an item matching both takes the armor ranks.
        if (item instanceof ArmorItem armor) {
            // Armor and tiered gear rank by item class and material instead of
            // by the parsed name.
            form = SortTables.classForm(armor.m_266204_().ordinal());
            // Clearing the name means all armor with the same form rank ties on formName, and
            // categoryOf receives an empty form name for it.
            formName = "";
            material = SortTables.armorRank(armor.m_40401_());
            materialName = "";
        } else if (item instanceof TieredItem tiered) {
            // The offset makes classForm receive 10 to 15 for gear. For example, an AxeItem gives
            // 10 + 2 = 12.
            form = SortTables.classForm(10 + gearShape(item));
            formName = "";
            // The material rank comes from tierRank applied to the item's tier, and the parsed
            // material name is dropped.
            material = SortTables.tierRank(tiered.m_43314_());
            materialName = "";
        }
        // The variant separates stacks of the same item by potion and enchantments.
        return new SortKey(categoryOf(stack, formName).ordinal(), form, formName,
                material, materialName, parsed.modifierRank(), namespace, path,
                variantOf(stack), stack.m_41613_(), stack.m_41773_());
    }

    /**
     * Shape rank for gear (sword, pickaxe, axe, shovel, hoe, other).
     */
    private static int gearShape(Item item) {
        // The checks run in order and the first match wins. Any tiered item that is none of the
        // five listed classes gets 5 and sorts after hoes.
        if (item instanceof SwordItem) return 0;
        if (item instanceof PickaxeItem) return 1;
        if (item instanceof AxeItem) return 2;
        if (item instanceof ShovelItem) return 3;
        if (item instanceof HoeItem) return 4;
        return 5;
    }

    /**
     * Sub-ordering for items whose identity lives in NBT: potions and tipped
     * arrows by their potion, enchanted items by their enchantments. Enchantment
     * names are sorted so the string does not depend on map order.
     */
    private static String variantOf(ItemStack stack) {
        // The potion id and the enchantment list are appended with no separator between them. A
        // stack with neither yields an empty variant.
        StringBuilder variant = new StringBuilder();
        // Only PotionItem instances and the one listed item read a potion, so other stacks skip
        // this lookup.
        if (stack.m_41720_() instanceof PotionItem || stack.m_150930_(Items.f_42738_)) {
            ResourceLocation potion =
                    BuiltInRegistries.f_256980_.m_7981_(PotionUtils.m_43579_(stack));
            // A potion with no registry id adds nothing to the variant.
            if (potion != null) {
                variant.append(potion);
            }
        }
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
        if (!enchantments.isEmpty()) {
            List<String> names = new ArrayList<>(enchantments.size());
            for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                ResourceLocation key =
                        BuiltInRegistries.f_256876_.m_7981_(entry.getKey());
                // Each entry is the enchantment id followed directly by its level, and an unknown
                // enchantment writes "?" in place of the id.
                names.add((key == null ? "?" : key.toString()) + entry.getValue());
            }
            // Passing null sorts the strings by their natural order. For example, entries "a:x2"
            // and "a:b1" become "a:b1,a:x2" whatever order the map returned them in.
            names.sort(null);
            variant.append(String.join(",", names));
        }
        return variant.toString();
    }

    /**
     * Classifies a stack into the category that leads its sort key. Item classes
     * and specific items are tested first; block items are classified by their
     * block.
     */
    private static SortCategory categoryOf(ItemStack stack, String formName) {
        // The checks run top to bottom and the first match wins, so their order decides overlaps.
        Item item = stack.m_41720_();
        // Armor, shields and the one listed item land in ARMOR.
        if (item instanceof ArmorItem || item instanceof ShieldItem || item == Items.f_42741_) {
            return SortCategory.ARMOR;
        }
        // SwordItem is a TieredItem, but this WEAPON test runs before the TOOL test, so swords
        // never reach TOOL.
        if (item instanceof SwordItem || item instanceof BowItem || item instanceof CrossbowItem
                || item instanceof TridentItem || item instanceof ArrowItem) {
            return SortCategory.WEAPON;
        }
        // Every other TieredItem, such as pickaxes and axes, lands in TOOL along with the listed
        // classes and items.
        if (item instanceof TieredItem || item instanceof ShearsItem
                || item instanceof FishingRodItem || item instanceof BucketItem
                || item == Items.f_42409_ || item == Items.f_151059_
                || item == Items.f_42522_ || item == Items.f_42524_ || item == Items.f_42655_
                || item == Items.f_42656_ || item == Items.f_42574_) {
            return SortCategory.TOOL;
        }
        if (item instanceof MinecartItem || item instanceof BoatItem
                || item == Items.f_42450_ || item == Items.f_42684_ || item == Items.f_42685_) {
            return SortCategory.TRANSPORT;
        }
        // This test runs before the BlockItem test, so a block item for which m_41614_ returns
        // true is filed as FOOD rather than by its block.
        if (stack.m_41614_()) {
            return SortCategory.FOOD;
        }
        if (item instanceof PotionItem || item == Items.f_42590_
                || item == Items.f_42543_ || item == Items.f_42544_
                || item == Items.f_42612_) {
            return SortCategory.BREWING;
        }
        // A placeable item is classified by the block it places, and the parsed form name is
        // passed along for the NATURAL fallback.
        if (item instanceof BlockItem blockItem) {
            return blockCategory(blockItem.m_40614_(), formName);
        }
        if (item instanceof SpawnEggItem || item instanceof RecordItem) {
            return SortCategory.MISC;
        }
        // Any item that matched none of the tests above, including non-block items of unlisted
        // classes, defaults to MATERIAL.
        return SortCategory.MATERIAL;
    }

    /**
     * Classifies a placeable block by its block class: redstone, rails,
     * natural blocks, functional blocks, and building blocks for the rest.
     */
    private static SortCategory blockCategory(Block block, String formName) {
        // Redstone components are tested first, so a block that also matches a later group is
        // still filed as REDSTONE.
        if (block instanceof RedStoneWireBlock || block instanceof DiodeBlock
                || block instanceof ObserverBlock || block instanceof PistonBaseBlock
                || block instanceof DispenserBlock || block instanceof HopperBlock
                || block instanceof LeverBlock || block instanceof ButtonBlock
                || block instanceof BasePressurePlateBlock || block instanceof RedstoneTorchBlock
                || block instanceof RedstoneLampBlock || block instanceof TargetBlock
                || block instanceof NoteBlock || block instanceof DaylightDetectorBlock
                || block instanceof TripWireHookBlock || block instanceof SculkSensorBlock) {
            return SortCategory.REDSTONE;
        }
        // Rail blocks share the TRANSPORT category with minecarts and boats from categoryOf.
        if (block instanceof BaseRailBlock) {
            return SortCategory.TRANSPORT;
        }
        // Class checks come first, and the form-name checks then catch blocks of other classes
        // whose parsed form name is one of the listed words.
        if (block instanceof LeavesBlock || block instanceof BushBlock || block instanceof SaplingBlock
                || block instanceof SnowLayerBlock || block instanceof IceBlock
                || block instanceof DropExperienceBlock || block instanceof SpongeBlock
                // Form names catch natural blocks whose class is not listed above.
                || formName.equals("ore") || formName.equals("leaves")
                || formName.equals("sapling") || formName.equals("propagule")
                || formName.equals("fungus") || formName.equals("roots")
                || formName.equals("sprouts") || formName.equals("seeds")) {
            return SortCategory.NATURAL;
        }
        // Workstations, containers, lights, beds, signs and similar placeable blocks are filed as
        // FUNCTIONAL by class alone. No name check is used here.
        if (block instanceof CraftingTableBlock || block instanceof AbstractFurnaceBlock
                || block instanceof ChestBlock || block instanceof EnderChestBlock
                || block instanceof BarrelBlock || block instanceof ShulkerBoxBlock
                || block instanceof AbstractCauldronBlock || block instanceof AnvilBlock
                || block instanceof EnchantmentTableBlock || block instanceof BrewingStandBlock
                || block instanceof BeaconBlock || block instanceof BellBlock
                || block instanceof BeehiveBlock || block instanceof ComposterBlock
                || block instanceof GrindstoneBlock || block instanceof SmithingTableBlock
                || block instanceof StonecutterBlock || block instanceof LoomBlock
                || block instanceof CartographyTableBlock || block instanceof FletchingTableBlock
                || block instanceof LecternBlock || block instanceof JukeboxBlock
                || block instanceof RespawnAnchorBlock || block instanceof LadderBlock
                || block instanceof ScaffoldingBlock || block instanceof TorchBlock
                || block instanceof LanternBlock || block instanceof AbstractCandleBlock
                || block instanceof BedBlock || block instanceof AbstractBannerBlock
                || block instanceof FlowerPotBlock || block instanceof AbstractSkullBlock
                || block instanceof CampfireBlock || block instanceof SignBlock) {
            return SortCategory.FUNCTIONAL;
        }
        // Every block class not caught above, for example plain stone or planks, falls through to
        // BUILDING.
        return SortCategory.BUILDING;
    }
}
