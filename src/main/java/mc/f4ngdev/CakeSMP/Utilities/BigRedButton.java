/*
 * Drives plugin startup: it prepares config.yml and the world name, copies bundled YAML resources
 * into the data folder and loads them, then registers crafting recipes, event listeners and
 * command executors with the server. Every method works through the plugin instance held in a
 * static field, so a BigRedButton must be constructed before any of its static helpers run.
 * configureCustomYamlFiles returns a file that buildCustomYamlConfiguration then loads. When that
 * file is missing, cakeSMPFileCopy does the byte copy. Each instance method logs one line and then
 * registers its group.
 */
package mc.f4ngdev.CakeSMP.Utilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import mc.f4ngdev.CakeSMP.Main;
import mc.f4ngdev.CakeSMP.Mechanics.Bank;
import mc.f4ngdev.CakeSMP.Mechanics.CakeKnife;
import mc.f4ngdev.CakeSMP.Mechanics.Cerberus;
import mc.f4ngdev.CakeSMP.Mechanics.FastTravel;
import mc.f4ngdev.CakeSMP.Mechanics.Grinding;
import mc.f4ngdev.CakeSMP.Mechanics.JobCorps;
import mc.f4ngdev.CakeSMP.Mechanics.Magicka;
import mc.f4ngdev.CakeSMP.Mechanics.MineDash;
import mc.f4ngdev.CakeSMP.Mechanics.Pockets;
import mc.f4ngdev.CakeSMP.Mechanics.RTPer;
import mc.f4ngdev.CakeSMP.Mechanics.RecyclingCenter;
import mc.f4ngdev.CakeSMP.Mechanics.Rubbish;
import mc.f4ngdev.CakeSMP.Mechanics.ServShop;
import mc.f4ngdev.CakeSMP.Mechanics.ShieldReclass;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;

public class BigRedButton {

    /**
     * Shared by every static method here; it stays null until the constructor runs, and a later
     * construction replaces it for all callers.
     */
    static Main cake;
    static SetSpawn ssp;

    /**
     * Besides storing the plugin, builds one SetSpawn and keeps it in the static ssp field.
     */
    public BigRedButton(Main cake) {
        BigRedButton.cake = cake;
        ssp = new SetSpawn(cake);
    }

    public void initializeCakeSMPPluginConfiguration() {

        cake.getLogger().info("Tranferring existing config values to server...");

        File cakeConfig = new File(cake.getDataFolder(), "config.yml");

        // copyDefaults is switched on only when the file already exists, so the save below writes
        // any default keys that the file lacks.
        if (cakeConfig.exists()) {
            cake.getConfig().options().copyDefaults(true);
        }

        // An empty world-name falls back to the first world in the server's list, so the config
        // always ends up naming a world.
        if (cake.getConfig().getString("world-name") == "" || cake.getConfig().getString("world-name").isEmpty()) {
            List<World> worlds = cake.getServer().getWorlds();
            String cakeSMPWorld = worlds.get(0).getName();
            cake.getConfig().set("world-name", cakeSMPWorld);
        }

        // Writes the possibly updated config and re-reads it from disk. The spawner setup is
        // called last, once the world name is stored.
        cake.saveConfig();
        cake.reloadConfig();

        SetSpawn.initializeWorldSpawner();
    }

    /**
     * Maps a base name to a .yml file in the data folder; for example, "bank" becomes bank.yml
     * there. The bundled resource of the same name is copied only when that file is absent, so an
     * existing file is never overwritten. mkdirs creates the data folder first if needed.
     */
    public static File configureCustomYamlFiles(String fileName) {
        File file = new File(cake.getDataFolder(), fileName + ".yml");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            cakeSMPFileCopy(cake.getResource(fileName + ".yml"), file);
        }
        return file;
    }

    /**
     * A load failure is only printed, and the caller still gets a non-null configuration that may
     * be empty or partly filled.
     */
    public static FileConfiguration buildCustomYamlConfiguration(File file) {
        FileConfiguration fileConfig = new YamlConfiguration();
        try {
            fileConfig.load(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileConfig;
    }

    /**
     * Copies in 1024-byte chunks until read reports end of stream, then closes both streams,
     * including the input the caller passed in. Any exception is printed and ends the copy.
     */
    public static void cakeSMPFileCopy(InputStream input, File file) {
        try {
            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }

            output.close();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls each push method once: the four copper armour pieces, then the copper tools and
     * shield, then the machine recipes.
     */
    public void registerCakeSMPRecipes() {

        cake.getLogger().info("Baking in CamkeSMP recipes to server...");

        ReCopper rc = new ReCopper(cake);
        Machines mc = new Machines(cake);


        rc.pushCopperHelmet();
        rc.pushCopperChestplate();
        rc.pushCopperLeggings();
        rc.pushCopperBoots();

        rc.pushCopperPick();
        rc.pushCopperAxe();
        rc.pushCopperSword();
        rc.pushCopperHoe();
        rc.pushCopperShovel();
        rc.pushCopperShield();

        mc.pushSandMachineRecipe();
        mc.pushPufferFishDelicacy();
        mc.pushArmorSmeltingRecipes();
        mc.pushToolWeaponSmeltingRecipes();

    }

    public void registerCakeSMPEvents() {

        cake.getLogger().info("Registering CakeSMP events with server...");

        // Each listener is registered with this plugin as its owner, which ties it to the plugin's
        // lifetime in Bukkit.
        PluginManager pm = cake.getServer().getPluginManager();

        pm.registerEvents(new EnterAtmo(cake), cake);
        pm.registerEvents(new Vanguard(cake), cake);
        pm.registerEvents(new Cerberus(cake), cake);
        pm.registerEvents(new Grinding(cake), cake);
        pm.registerEvents(new Pockets(cake), cake);
        pm.registerEvents(new Rubbish(cake), cake);
        pm.registerEvents(new ServShop(cake), cake);
        pm.registerEvents(new ShieldReclass(cake), cake);
        pm.registerEvents(new MineDash(cake), cake);

    }

    /**
     * Every name passed to getCommand must be declared in the plugin's plugin.yml; otherwise
     * getCommand returns null and setExecutor throws. Each command gets its own new executor, even
     * where several commands share a class such as Cerberus or Magicka.
     */
    public void registerCakeSMPCommandList() {

        cake.getLogger().info("Pushing CakeSMP command list to server...");

        cake.getCommand("setsmpspawn").setExecutor(new SetSpawn(cake));
        cake.getCommand("bank").setExecutor(new Bank(cake));
        cake.getCommand("sellclaim").setExecutor(new Cerberus(cake));
        cake.getCommand("claimhome").setExecutor(new Cerberus(cake));
        cake.getCommand("abandonhome").setExecutor(new Cerberus(cake));
        cake.getCommand("setowner").setExecutor(new Cerberus(cake));
        cake.getCommand("removeowner").setExecutor(new Cerberus(cake));
        cake.getCommand("cake").setExecutor(new CakeKnife(cake));
        cake.getCommand("help").setExecutor(new CakeKnife(cake));
        cake.getCommand("mystats").setExecutor(new CakeKnife(cake));
        cake.getCommand("setmarker").setExecutor(new FastTravel(cake));
        cake.getCommand("removemarker").setExecutor(new FastTravel(cake));
        cake.getCommand("mapmarkers").setExecutor(new FastTravel(cake));
        cake.getCommand("fasttravel").setExecutor(new FastTravel(cake));
        cake.getCommand("applyto").setExecutor(new JobCorps(cake));
        cake.getCommand("quitjob").setExecutor(new JobCorps(cake));
        cake.getCommand("myjob").setExecutor(new JobCorps(cake));
        cake.getCommand("joblistings").setExecutor(new JobCorps(cake));
        cake.getCommand("shift").setExecutor(new Magicka(cake));
        cake.getCommand("float").setExecutor(new Magicka(cake));
        cake.getCommand("pool").setExecutor(new Magicka(cake));
        cake.getCommand("combust").setExecutor(new Magicka(cake));
        cake.getCommand("leech").setExecutor(new Magicka(cake));
        cake.getCommand("regen").setExecutor(new Magicka(cake));
        cake.getCommand("pockets").setExecutor(new Pockets(cake));
        cake.getCommand("recyclingcenter").setExecutor(new RecyclingCenter(cake));
        cake.getCommand("rtp").setExecutor(new RTPer(cake));
        cake.getCommand("shop").setExecutor(new ServShop(cake));
        cake.getCommand("minedash").setExecutor(new MineDash(cake));
    }
}
