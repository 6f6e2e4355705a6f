/*
 * Starts the CakeSMP plugin when the server enables it. Each of five YAML file names is turned
 * into a File by BigRedButton.configureCustomYamlFiles, and each File is loaded into a
 * FileConfiguration that other classes read through the public static fields. The BigRedButton
 * helper, built around this plugin, then sets up the main configuration, recipes, event listeners
 * and commands, in that order.
 */
package mc.f4ngdev.CakeSMP;

import java.io.File;

import mc.f4ngdev.CakeSMP.Utilities.BigRedButton;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    static File stFile;
    static File msFile;
    static File jbFile;
    static File shFile;
    static File mdFile;
    public static FileConfiguration stConfig;
    public static FileConfiguration msConfig;
    public static FileConfiguration jbConfig;
    public static FileConfiguration shConfig;
    public static FileConfiguration mdConfig;

    @Override
    public void onEnable() {
        BigRedButton brb = new BigRedButton(this);

        getLogger().info("Loading CakeSMP interface...");
        // Every File is resolved before any configuration is built, because each
        // buildCustomYamlConfiguration call below takes the File assigned here.
        stFile = BigRedButton.configureCustomYamlFiles("starter");
        msFile = BigRedButton.configureCustomYamlFiles("helplist");
        jbFile = BigRedButton.configureCustomYamlFiles("jobcorps");
        shFile = BigRedButton.configureCustomYamlFiles("products");
        mdFile = BigRedButton.configureCustomYamlFiles("minedash");
        stConfig = BigRedButton.buildCustomYamlConfiguration(stFile);
        msConfig = BigRedButton.buildCustomYamlConfiguration(msFile);
        jbConfig = BigRedButton.buildCustomYamlConfiguration(jbFile);
        shConfig = BigRedButton.buildCustomYamlConfiguration(shFile);
        mdConfig = BigRedButton.buildCustomYamlConfiguration(mdFile);

        brb.initializeCakeSMPPluginConfiguration();
        brb.registerCakeSMPRecipes();
        brb.registerCakeSMPEvents();
        brb.registerCakeSMPCommandList();
        getLogger().info("CakeSMP configured successfully!");
    }
}
