/*
 * Holds one static list of per-player caches and finds a player's cache by a linear scan comparing
 * UUIDs.
 */
package com.Calvevo.playercache;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class PlayerCacheManager {

    private static List<PlayerCache> playerCaches = new ArrayList<>();

    /**
     * Returns the live list itself, not a copy.
     */
    public static List<PlayerCache> getPlayers() {
        return playerCaches;
    }

    public static PlayerCache getPlayerCache(Player player) {
        for (PlayerCache playerCache : playerCaches) {
            if (player.getUniqueId().equals(playerCache.getUniqueId())) {
                return playerCache;
            }
        }
        return null;
    }

    /**
     * Adds without checking for an existing entry; with duplicates, lookups return the earliest
     * and each removePlayer call drops one.
     */
    public static PlayerCache create(Player player) {
        System.out.println(playerCaches.size() + " caches");
        PlayerCache playerCache = new PlayerCache(player);
        playerCaches.add(playerCache);
        return playerCache;
    }

    public static void removePlayer(Player player) {
        if (getPlayerCache(player) != null) {
            playerCaches.remove(getPlayerCache(player));
        }
    }

}
