package com.pelnetec.game.utils;

import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.SaveBetInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rummy hand score. Cards are codes of rank and suit ("AS", "10H", "KD"); "JK..." is a printed
 * joker, and cards of the table joker's rank are wild. A, K, Q, J and 10 count 10, other cards
 * their rank, jokers 0. A hand with a pure sequence and a second sequence counts only the cards
 * of its invalid groups; any other hand counts all its cards. The score is capped at 80.
 */
public class ScoreCalculator {

    public static final int MAX_SCORE = 80;
    private static final String RANKS = "A,2,3,4,5,6,7,8,9,10,J,Q,K";
    private static ScoreCalculator instance;

    public static synchronized ScoreCalculator getInstance() {
        if (instance == null) instance = new ScoreCalculator();
        return instance;
    }

    /**
     * Groups the loose cards into one group when the player has none yet, and, after a successful
     * save bet, records the score on the logged-in player's save bet info.
     */
    public void calculateScore(Table table, boolean isSaveBetSuccess) {
        List<ArrayList<String>> groups = table.getUserGroupCards();
        if (groups.isEmpty() && !table.getUserCards().isEmpty()) {
            groups.add(new ArrayList<>(table.getUserCards()));
        }
        if (isSaveBetSuccess) {
            for (GamePlayer player : table.getGamePlayers()) {
                SaveBetInfo info = player.getSaveBetInfo();
                if (player.isAmIPartOfGame() && info != null) {
                    info.setScore(String.valueOf(getScore(table, groups)));
                }
            }
        }
    }

    public int getScore(Table table, List<ArrayList<String>> groups) {
        String jokerRank = rankOf(table.getJokerCardSource());
        int all = 0;
        int invalid = 0;
        boolean pure = false;
        int sequences = 0;
        for (List<String> group : groups) {
            int points = 0;
            for (String card : group) points += points(card, jokerRank);
            all += points;
            if (isSequence(group, jokerRank, false)) {
                pure = true;
                sequences++;
            } else if (isSequence(group, jokerRank, true)) {
                sequences++;
            } else if (!isSet(group, jokerRank)) {
                invalid += points;
            }
        }
        int score = pure && sequences >= 2 ? invalid : all;
        return Math.min(score, MAX_SCORE);
    }

    private static String rankOf(String card) {
        if (card == null || card.length() < 2) return null;
        return card.substring(0, card.length() - 1).toUpperCase();
    }

    private static char suitOf(String card) {
        return Character.toUpperCase(card.charAt(card.length() - 1));
    }

    private static boolean isJoker(String card, String jokerRank) {
        return card.toUpperCase().startsWith("JK") || (jokerRank != null && jokerRank.equals(rankOf(card)));
    }

    private static int points(String card, String jokerRank) {
        if (card == null || card.length() < 2 || isJoker(card, jokerRank)) return 0;
        int index = rankIndex(rankOf(card));
        if (index < 0) return 0;
        return index == 0 || index >= 9 ? 10 : index + 1;
    }

    private static int rankIndex(String rank) {
        String[] ranks = RANKS.split(",");
        for (int i = 0; i < ranks.length; i++) if (ranks[i].equals(rank)) return i;
        return -1;
    }

    /** Three or more cards of one suit in consecutive ranks; jokers may fill gaps unless pure. */
    private static boolean isSequence(List<String> group, String jokerRank, boolean allowJokers) {
        if (group.size() < 3) return false;
        List<Integer> ranks = new ArrayList<>();
        Character suit = null;
        int jokers = 0;
        for (String card : group) {
            if (card == null || card.length() < 2) return false;
            if (allowJokers && isJoker(card, jokerRank)) {
                jokers++;
                continue;
            }
            if (suit == null) suit = suitOf(card);
            else if (suit != suitOf(card)) return false;
            ranks.add(rankIndex(rankOf(card)));
        }
        return fits(ranks, jokers, false) || fits(ranks, jokers, true);
    }

    private static boolean fits(List<Integer> ranks, int jokers, boolean aceHigh) {
        List<Integer> sorted = new ArrayList<>();
        for (int r : ranks) {
            if (r < 0) return false;
            sorted.add(aceHigh && r == 0 ? 13 : r);
        }
        java.util.Collections.sort(sorted);
        int gaps = 0;
        for (int i = 1; i < sorted.size(); i++) {
            int diff = sorted.get(i) - sorted.get(i - 1);
            if (diff == 0) return false;
            gaps += diff - 1;
        }
        return gaps <= jokers;
    }

    /** Three or four cards of one rank in different suits; jokers may stand in. */
    private static boolean isSet(List<String> group, String jokerRank) {
        if (group.size() < 3 || group.size() > 4) return false;
        String rank = null;
        Set<Character> suits = new HashSet<>();
        for (String card : group) {
            if (card == null || card.length() < 2) return false;
            if (isJoker(card, jokerRank)) continue;
            if (rank == null) rank = rankOf(card);
            else if (!rank.equals(rankOf(card))) return false;
            if (!suits.add(suitOf(card))) return false;
        }
        return true;
    }
}
