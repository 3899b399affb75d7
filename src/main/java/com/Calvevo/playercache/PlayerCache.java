/*
 * Holds one player's unique id, taken once at construction, and a mutable coin balance that is
 * zero until setCoins is called.
 */
package com.Calvevo.playercache;

import java.util.UUID;

import org.bukkit.entity.Player;

public class PlayerCache {

    private UUID uniqueId;
    private int coins;

    public PlayerCache(Player player) {
        this.uniqueId = player.getUniqueId();
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

}
