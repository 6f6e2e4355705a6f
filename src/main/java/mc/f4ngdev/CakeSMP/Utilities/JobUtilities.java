/*
 * Holds fixed lookup tables for the job system, with lists of materials and entity types grouped
 * by job. The arrays are public and static and are filled when the class loads, so other classes
 * can read them without an instance. The constructor only records the plugin in a static field.
 * Nothing here checks membership or removes duplicates; that is left to whatever code reads the
 * arrays.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;

public class JobUtilities {

    static Main cake;
    /**
     * Each array is a shared, mutable reference, so changing an element here changes it for every
     * reader. Element order matters only as iteration order.
     */
    public static Material[] bakerRecipes = new Material[]{Material.CAKE, Material.COOKIE, Material.BREAD, Material.PUMPKIN_PIE};
    /**
     * Cooked meats and fish sit alongside the stews and soup, all as their finished item types.
     */
    public static Material[] cookRecipes = new Material[]{Material.COOKED_BEEF, Material.COOKED_CHICKEN, Material.COOKED_MUTTON,
            Material.COOKED_PORKCHOP, Material.COOKED_RABBIT, Material.COOKED_COD, Material.COOKED_SALMON, Material.MUSHROOM_STEW,
            Material.RABBIT_STEW, Material.SUSPICIOUS_STEW, Material.BEETROOT_SOUP};
    /**
     * Mixes natural stone, several terracotta colours, crafted stone bricks and both plain and
     * deepslate variants of several ores, so a block can match whether it came from the upper
     * layers or the deepslate layer.
     */
    public static Material[] miningBlocks = new Material[]{Material.STONE, Material.ANDESITE, Material.COBBLESTONE, Material.DIORITE,
            Material.SANDSTONE, Material.COAL_ORE, Material.IRON_ORE, Material.GOLD_ORE, Material.EMERALD_ORE, Material.DIAMOND_ORE,
            Material.GRANITE, Material.RED_TERRACOTTA, Material.RED_SANDSTONE, Material.ORANGE_TERRACOTTA,
            Material.TERRACOTTA, Material.BROWN_TERRACOTTA, Material.YELLOW_TERRACOTTA, Material.REDSTONE_ORE,
            Material.LAPIS_ORE, Material.STONE_BRICKS, Material.CHISELED_STONE_BRICKS, Material.DEEPSLATE,
            Material.DEEPSLATE_COAL_ORE, Material.DEEPSLATE_COPPER_ORE, Material.DEEPSLATE_DIAMOND_ORE, 
            Material.DEEPSLATE_EMERALD_ORE, Material.DEEPSLATE_GOLD_ORE, Material.DEEPSLATE_IRON_ORE,
            Material.DEEPSLATE_REDSTONE_ORE, Material.DEEPSLATE_LAPIS_ORE, Material.CHISELED_DEEPSLATE, Material.COBBLED_DEEPSLATE};
    /**
     * Covers iron, golden and diamond tools and armour, stone tools, and the related ingots,
     * nuggets and storage blocks, plus the emerald block.
     */
    public static Material[] blacksmithRecipes = new Material[]{Material.IRON_AXE, Material.IRON_SWORD, Material.IRON_PICKAXE,
            Material.IRON_HOE, Material.IRON_SHOVEL, Material.IRON_BOOTS, Material.IRON_CHESTPLATE, Material.IRON_LEGGINGS,
            Material.IRON_HELMET, Material.IRON_INGOT, Material.IRON_BLOCK, Material.IRON_NUGGET, Material.GOLDEN_AXE,
            Material.GOLDEN_SWORD, Material.GOLDEN_SHOVEL, Material.GOLDEN_HOE, Material.GOLDEN_BOOTS, 
            Material.GOLDEN_HELMET, Material.GOLDEN_CHESTPLATE, Material.GOLDEN_LEGGINGS, Material.GOLD_INGOT,
            Material.GOLD_NUGGET, Material.GOLD_BLOCK, Material.DIAMOND_AXE, Material.DIAMOND_SWORD, Material.DIAMOND_HELMET,
            Material.DIAMOND_LEGGINGS, Material.DIAMOND_CHESTPLATE, Material.DIAMOND_BOOTS, Material.DIAMOND_PICKAXE,
            Material.DIAMOND_SHOVEL, Material.DIAMOND_HOE, Material.DIAMOND_BLOCK, Material.EMERALD_BLOCK, Material.STONE_AXE,
            Material.STONE_SWORD, Material.STONE_PICKAXE, Material.STONE_HOE, Material.STONE_SHOVEL};
    /**
     * Lists only plain logs, so stripped logs, wood blocks and planks match nothing here.
     */
    public static Material[] foresterRecipes = new Material[]{Material.ACACIA_LOG, Material.OAK_LOG, Material.SPRUCE_LOG,
            Material.DARK_OAK_LOG, Material.JUNGLE_LOG, Material.BIRCH_LOG, Material.MANGROVE_LOG};
    /**
     * Overlaps breederBeasts, since cow, sheep, chicken and pig appear in both, so one entity type
     * can match two jobs.
     */
    public static EntityType[] butcherBeasts = new EntityType[]{EntityType.COW, EntityType.SHEEP, EntityType.CHICKEN, EntityType.PIG};
    public static EntityType[] breederBeasts = new EntityType[]{EntityType.HORSE, EntityType.COW, EntityType.SHEEP, EntityType.PIG,
            EntityType.CHICKEN, EntityType.FROG, EntityType.WOLF, EntityType.CAT};
    /**
     * Holds hostile mobs from the overworld, plus the piglin and enderman.
     */
    public static EntityType[] hunterBeasts = new EntityType[]{EntityType.CREEPER, EntityType.SPIDER, EntityType.CAVE_SPIDER,
            EntityType.SKELETON, EntityType.ZOMBIE, EntityType.HUSK, EntityType.PHANTOM, EntityType.ZOMBIE_VILLAGER, EntityType.PILLAGER,
            EntityType.VINDICATOR, EntityType.RAVAGER, EntityType.WITCH, EntityType.STRAY, EntityType.ENDERMAN, EntityType.SLIME,
            EntityType.EVOKER, EntityType.PIGLIN};
    public static EntityType[] fisherBeasts = new EntityType[]{EntityType.COD, EntityType.SALMON, EntityType.PUFFERFISH, EntityType.TROPICAL_FISH};
    public static Material[] farmerRecipes = new Material[]{Material.WHEAT, Material.CARROT, Material.POTATO, Material.BEETROOT};
    /**
     * Lists both block and item forms, such as COCOA with COCOA_BEANS and MELON with MELON_SEEDS,
     * so a check matches whichever of the two is passed in.
     */
    public static Material[] foragerRecipes = new Material[]{Material.SWEET_BERRIES, Material.SUGAR_CANE, Material.COCOA_BEANS,
            Material.COCOA, Material.MELON, Material.PUMPKIN, Material.KELP, Material.MELON_SEEDS,
            Material.BROWN_MUSHROOM, Material.RED_MUSHROOM, Material.HONEYCOMB};

    /**
     * Only stores the plugin; the arrays need no instance and already exist before this runs.
     */
    public JobUtilities(Main cake) {
        JobUtilities.cake = cake;
    }

}
