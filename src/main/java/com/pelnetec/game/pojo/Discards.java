/*
 * Tracks the cards each player has discarded: one list per player, keyed by lower-cased player
 * name, in a map that keeps insertion order. reset rebuilds the keys from the table's players in
 * seat order. addDiscard appends to a player's list and remembers that player as the last
 * discarder, and removeDiscard takes a card back from that last discarder's list only. clearLists
 * empties the lists but keeps the player keys.
 */
package com.pelnetec.game.pojo;

import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;

public class Discards extends LinkedHashMap<String, ArrayList<String>> {

    /**
     * Holds the last player passed to addDiscard or setDiscardedPlayer; removeDiscard acts only on
     * this player.
     */
    private String discardedPlayer = null;
    String TAG = this.getClass().getSimpleName();

    public String addDiscard(String player, String card) {
        // Lower-casing makes "ABC" and "abc" share one list; a null player throws
        // NullPointerException here.
        player = player.toLowerCase();
        ArrayList<String> discards = get(player);
        if (null == discards) {
            discards = new ArrayList<String>();
            String playerName = player.toLowerCase();
            put(playerName, discards);
        }
        discards.add(card);
        discardedPlayer = player;
        DisplayUtils.getInstance().logDebug(TAG, "discards add " + discards);
        return card;
    }

    public void reset(Table table) {
        this.clear();

        ArrayList<GamePlayer> players = new ArrayList<>(table.getGamePlayers());
        // Seats sort numerically, so seats "10" and "2" order as 2 then 10. If either seat fails
        // to parse, the pair counts as equal, and because the sort is stable such players keep the
        // table's order.
        Collections.sort(players, new Comparator<GamePlayer>() {
            @Override
            public int compare(GamePlayer gp1, GamePlayer gp2) {
                try {
                    int i1 = Integer.parseInt(gp1.getSeatPosition());
                    int i2 = Integer.parseInt(gp2.getSeatPosition());
                    return Integer.compare(i1, i2);
                } catch (Exception e) {
                    DisplayUtils.getInstance().logDebug(TAG, "compare " + e.getMessage());
                }
                return 0;
            }
        });

        // Keys go in in sorted order and the map keeps that order, so iterating the map walks
        // players by seat.
        for (GamePlayer player : players) {
            ArrayList<String> discards = new ArrayList<String>();
            String playerName = player.getPlayerName().toLowerCase();
            put(playerName, discards);
        }
    }

    public void clearLists() {
        for (ArrayList<String> discards : this.values()) {
            discards.clear();
        }
    }

    public String getDiscardedPlayer() {
        if (null != discardedPlayer) {
            // Lower-cases on read because setDiscardedPlayer stores its argument unchanged.
            discardedPlayer = discardedPlayer.toLowerCase();
        }
        return discardedPlayer;
    }

    /**
     * Looks the name up as given, without lower-casing, so callers must pass the lower-cased key
     * to find a list.
     */
    public ArrayList<String> getDiscards(String playerName) {
        return get(playerName);
    }

    public String removeDiscard(String card) {
        String player = discardedPlayer;
        if (null != player) {
            ArrayList<String> discards = get(player.toLowerCase());
            if (null != discards) {
                // Removes the most recent copy of the card, so if the same card was discarded
                // twice the earlier entry stays.
                int index = discards.lastIndexOf(card);
                if (index > -1) {
                    discards.remove(index);
                } else {
                    discards.remove(card);
                }
            }

            DisplayUtils.getInstance().logDebug(TAG, "discards remove " + discards);
        }
        // Returns the card it was given, even when no discarder is set or nothing was removed.
        return card;
    }

    public void setDiscardedPlayer(String discardedPlayer) {
        this.discardedPlayer = discardedPlayer;
    }
}
