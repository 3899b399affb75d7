/*
 * Bukkit event carrying a player's balance before and after a coin change, with a change type
 * derived from those two values; every instance shares one static handler list.
 */
package com.Calvevo.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class CoinChangeEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private Player player;
    private int oldCoins, newCoins;
    private ChangeType changeType;

    public CoinChangeEvent(Player player, int oldCoins, int newCoins) {
        this.player = player;
        this.oldCoins = oldCoins;
        this.newCoins = newCoins;


        // Only a rise counts as ADD; a drop, or an unchanged balance such as 5 to 5, is typed
        // REMOVE.
        if(newCoins > oldCoins) {
            changeType = ChangeType.ADD;
        } else
            changeType = ChangeType.REMOVE;
    }

    public Player getPlayer() {
        return player;
    }

    public ChangeType getChangeType() {
        return changeType;
    }

    public int getOldCoins() {
        return oldCoins;
    }

    public int getNewCoins() {
        return newCoins;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
