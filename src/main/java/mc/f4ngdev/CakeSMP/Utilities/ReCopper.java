/*
 * Registers crafting recipes for copper armour, tools and a shield. Each result is an existing
 * item type renamed through named, which Machines and the tests also use. push derives the recipe
 * key from the display name and sets ingredients from the letters in the shape rows.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/** Copper gear in the vanilla shapes: copper ingots (C), sticks (S), planks (W). */
public class ReCopper {

    static Main cake;

    public ReCopper(Main cake) {
        ReCopper.cake = cake;
    }

    public static ItemStack named(Material type, String name) {
        ItemStack item = new ItemStack(type);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.RESET + name);
        item.setItemMeta(meta);
        return item;
    }

    private void push(Material type, String name, String... shape) {
        // The key is the name lowercased with spaces turned into underscores, so Copper Pickaxe
        // becomes copper_pickaxe.
        ShapedRecipe recipe = new ShapedRecipe(new NamespacedKey(cake, name.toLowerCase().replace(' ', '_')), named(type, name)).shape(shape);
        recipe.setIngredient('C', Material.COPPER_INGOT);
        String rows = String.join("", shape);
        // Ingredients are set only for letters that appear in the shape, because Bukkit rejects an
        // ingredient whose symbol is missing from it; every shape here contains C.
        if (rows.contains("S")) {
            recipe.setIngredient('S', Material.STICK);
        }
        if (rows.contains("W")) {
            recipe.setIngredient('W', Material.OAK_PLANKS);
        }
        cake.getServer().addRecipe(recipe);
    }

    public void pushCopperHelmet() {
        // A two-row shape leaves one grid row free, so the helmet can be crafted in either the
        // upper or the lower rows.
        push(Material.CHAINMAIL_HELMET, "Copper Helmet", "CCC", "C C");
    }

    public void pushCopperChestplate() {
        push(Material.CHAINMAIL_CHESTPLATE, "Copper Chestplate", "C C", "CCC", "CCC");
    }

    public void pushCopperLeggings() {
        push(Material.CHAINMAIL_LEGGINGS, "Copper Leggings", "CCC", "C C", "C C");
    }

    public void pushCopperBoots() {
        push(Material.CHAINMAIL_BOOTS, "Copper Boots", "C C", "C C");
    }

    public void pushCopperPick() {
        push(Material.STONE_PICKAXE, "Copper Pickaxe", "CCC", " S ", " S ");
    }

    public void pushCopperAxe() {
        push(Material.STONE_AXE, "Copper Axe", "CC", "CS", " S");
    }

    public void pushCopperSword() {
        // The shape is a single column, so the sword can be crafted in any column of the grid.
        push(Material.STONE_SWORD, "Copper Sword", "C", "C", "S");
    }

    public void pushCopperHoe() {
        push(Material.STONE_HOE, "Copper Hoe", "CC", " S", " S");
    }

    public void pushCopperShovel() {
        push(Material.STONE_SHOVEL, "Copper Shovel", "C", "S", "S");
    }

    public void pushCopperShield() {
        // The shield uses W for planks alongside C, and the blank bottom corners must stay empty.
        push(Material.SHIELD, "Copper Shield", "WCW", "WWW", " W ");
    }
}
