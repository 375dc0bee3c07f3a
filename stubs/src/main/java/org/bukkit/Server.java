// Stand-in for the Bukkit API and server, with the start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	public final List<Player> players = new ArrayList<>();
	
	private final List<Listener> listeners = new ArrayList<>();
	
	public Server getPluginManager(){
		return this;
	}
	
	/**
	 * Ignores the plugin, unlike Bukkit, which ties listeners to it; this is why main clears them
	 * by hand on reload.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	
	/**
	 * Handler exceptions propagate here and handlers run in registration order, whereas Bukkit
	 * logs handler errors and orders handlers by priority.
	 */
	public void callEvent(Object event) throws Exception{
		for(Listener listener : listeners){
			for(Method m : listener.getClass().getMethods()){
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)){
					m.invoke(listener, event);
				}
			}
		}
	}
	
	public void sendMessage(String msg){
		System.out.println(msg);
	}
	
	public Scoreboard getNewScoreboard(){
		return new Scoreboard();
	}
	
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		Bukkit.server = server;
		URLClassLoader loader = new URLClassLoader(new URL[]{new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File("plugins", (String) description.get("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		for(String[] words; in.hasNextLine() && !(words = in.nextLine().trim().split(" +"))[0].equals("stop");){
			if(words[0].equals("join")){
				Player p = new Player(words[1], Arrays.copyOfRange(words, 2, words.length));
				server.players.add(p);
				server.callEvent(new PlayerJoinEvent(p));
			}
			else if(words[0].equals("reload")){
				plugin.onDisable();
				// Disabling drops a plugin's listeners.
				server.listeners.clear();
				plugin.onEnable();
			}
			for(Player p : server.players){
				Scoreboard.Team team = p.scoreboard.getPlayerTeam(p);
				System.out.println(team.name + " " + team.prefix + p.name);
			}
		}
		plugin.onDisable();
	}
	
}
