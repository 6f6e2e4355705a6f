/*
 * Registers furnace recipes: gravel to sand, pufferfish to a renamed cooked cod, and iron, gold
 * and diamond armour and tools back into their base material. Every recipe is registered through
 * push.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import mc.f4ngdev.CakeSMP.Main;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;

public class Machines {

    static Main cake;

    public Machines(Main cake) {
        Machines.cake = cake;
    }

    private void push(Material source, ItemStack result) {
        // The key is the source's lowercased name plus _smelting, such as
        // golden_leggings_smelting, and each recipe gives 0.1 XP and cooks for 200 ticks.
        cake.getServer().addRecipe(new FurnaceRecipe(new NamespacedKey(cake, source.name().toLowerCase() + "_smelting"), result, source, 0.1f, 200));
    }

    private void smeltDown(String... pieces) {
        for (String piece : pieces) {
            // Material names are built by putting IRON_, GOLDEN_ and DIAMOND_ in front of each
            // piece, so every piece must exist in all three materials or valueOf throws.
            push(Material.valueOf("IRON_" + piece), new ItemStack(Material.IRON_INGOT));
            push(Material.valueOf("GOLDEN_" + piece), new ItemStack(Material.GOLD_INGOT));
            push(Material.valueOf("DIAMOND_" + piece), new ItemStack(Material.DIAMOND));
        }
    }

    public void pushSandMachineRecipe() {
        push(Material.GRAVEL, new ItemStack(Material.SAND));
    }

    public void pushPufferFishDelicacy() {
        push(Material.PUFFERFISH, ReCopper.named(Material.COOKED_COD, "Pufferfish Delicacy"));
    }

    public void pushArmorSmeltingRecipes() {
        smeltDown("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS");
    }

    public void pushToolWeaponSmeltingRecipes() {
        smeltDown("PICKAXE", "AXE", "SWORD", "HOE", "SHOVEL");
    }
}
