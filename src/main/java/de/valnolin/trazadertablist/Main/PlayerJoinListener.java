/*
 * Each time a player joins, puts them in their rank team and shows them the shared tablist
 * scoreboard.
 */
package de.valnolin.trazadertablist.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Tablist.setTeams(e.getPlayer());
	}
	
}
