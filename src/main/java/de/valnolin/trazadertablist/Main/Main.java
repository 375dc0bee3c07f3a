/*
 * Acts as the plugin's entry point and holds the one shared configuration that other classes read
 * through getPlugin().getCon(). onEnable runs in a fixed order: it stores the instance, copies the
 * bundled config.yml if it is absent, loads that file, registers the join listener and then builds
 * the tablist. Tablist reads its prefixes through this class, so the config must be loaded before
 * setScoreboard runs.
 */
package de.valnolin.trazadertablist.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Set in onEnable and null before then; Tablist reaches the config through it.
	 */
	private static Main plugin;
	
	private File configFile = null;
	
	/**
	 * Stays -1 until a load succeeds, and File.lastModified never returns -1, so a failed load
	 * blocks the save in onDisable.
	 */
	private long loaded = -1;
	
	private YamlConfiguration cfg = new YamlConfiguration();
	
	public static String prefix = "[ValnolinTablist]";
	
	public void onEnable(){
		plugin = this;
		// Must be set before copyConfig and loadyamls, which both use this path.
		configFile = new File(plugin.getDataFolder(), "config.yml");
		copyConfig();
		loadyamls();
		registerCMD();
		Bukkit.getConsoleSender().sendMessage(prefix + " -------------------------------");
		Bukkit.getConsoleSender().sendMessage(prefix + " Das Plugin wurde aktiviert!");
		Bukkit.getConsoleSender().sendMessage(prefix + " Have fun! :D - example-server.example");
		Bukkit.getConsoleSender().sendMessage(prefix + " Programmed by ExampleDev");
		Bukkit.getConsoleSender().sendMessage(prefix + " -------------------------------");
		getServer().getPluginManager().registerEvents(new PlayerJoinListener(), this);
		// Runs last, so the config is already loaded when the team prefixes are read.
		Tablist.setScoreboard();
	}
	
	public void registerCMD(){
		
	}
	
	public void onDisable(){
		// Only over the file as loaded, so edits while running or a broken file stay.
		if(configFile.lastModified() == loaded){
			saveCon();
		}
	}
	
	private void copyConfig(){
		if(!configFile.exists()){
			saveResource("config.yml", false);
		}
	}
	
	public void saveCon(){
		try {
			cfg.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public YamlConfiguration getCon(){
		return cfg;
	}
	
	public static Main getPlugin(){
		return plugin;
	}
	
	public void loadyamls(){
		try {
			cfg.load(configFile);
			// This timestamp is what onDisable compares against.
			loaded = configFile.lastModified();
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}	
	
}
