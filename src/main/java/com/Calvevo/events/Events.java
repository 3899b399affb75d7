/*
 * Keeps the player cache list in step with who is online: a cache is created on join and removed
 * on quit.
 */
package com.Calvevo.events;

import com.Calvevo.playercache.PlayerCacheManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Events implements Listener {

    /**
     * Handlers of lower priority run before this one and so find no cache yet.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerJoinEvent(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        PlayerCacheManager.create(player);
    }
    
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPlayerQuitEvent(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        PlayerCacheManager.removePlayer(player);
    }

}
