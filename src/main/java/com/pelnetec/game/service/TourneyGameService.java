/*
 * Reacts to tourney commands for a table, either by updating the view or by starting countdowns
 * registered with ThreadMonitors under keys built from the table name. A level and a break replace
 * each other: starting one stops the other's timer, so one of these two clocks runs for a table at
 * a time. The game-start countdown is started without touching either of them. Any command name
 * the switch does not list is reported as unhandled by returning false.
 */
package com.pelnetec.game.service;

import com.ace2three.clinet.threads.ThreadMonitors;
import com.google.gson.JsonObject;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.TourneyInformation;
import com.pelnetec.game.timers.TourneyGameStartTimer;
import com.pelnetec.game.timers.TourneyLevelTimer;
import com.pelnetec.game.timers.TourneyNextLevelTimer;

/**
 * Tourney tables: the level clock (tourneyTimer {time}), removal for fraud (tourneyFraud), and the
 * tourney's timers, each under "tableName-...": a level {level, maxLevel, time} runs its seconds left
 * (TourneyLevelTimer), a break {nextLevel, time} those before the next level (TourneyNextLevelTimer),
 * nextGame {time} those before the table's next game (TourneyGameStartTimer).
 */
public abstract class TourneyGameService extends BaseGameService {

    protected TourneyGameService(String... gameTypes) {
        super(gameTypes);
    }

    @Override
    protected boolean handleGameCommand(Table table, String name, JsonObject data) {
        switch (name) {
            case "tourneyTimer":
                getView().updateTourneyTimer(table, str(data, "time"));
                return true;
            case "tourneyFraud":
                getView().executeTourneyFraudRemove(table);
                return true;
            case "level": {
                // The level and maxLevel values are stored as the strings the message carries, in
                // the level info the table already holds.
                TourneyInformation.LevelInfo info = table.getTourneyInformation().getLevelInfo();
                info.setLevel(str(data, "level"));
                info.setMaxLevel(str(data, "maxLevel"));
                // The break countdown is stopped first, so the break and level clocks do not run
                // at once for this table.
                ThreadMonitors.getInstance().stopThread(table.getTableName() + "-tourneyNextLevelTimer");
                TourneyLevelTimer timer = new TourneyLevelTimer(seconds(data), 1000);
                timer.setTable(table);
                ThreadMonitors.getInstance().addThread(table.getTableName() + "-tourneyLevelTimer", timer);
                return true;
            }
            case "levelBreak": {
                // This mirrors the level case: the running level clock is stopped before the break
                // countdown starts.
                ThreadMonitors.getInstance().stopThread(table.getTableName() + "-tourneyLevelTimer");
                TourneyNextLevelTimer timer = new TourneyNextLevelTimer(seconds(data), 1000, table);
                // For example, a nextLevel of "3" is shown as "Level 3".
                timer.setNextLevel("Level " + str(data, "nextLevel"));
                ThreadMonitors.getInstance().addThread(table.getTableName() + "-tourneyNextLevelTimer", timer);
                return true;
            }
            case "nextGame": {
                TourneyGameStartTimer timer = new TourneyGameStartTimer(seconds(data), 1000);
                timer.setTable(table);
                ThreadMonitors.getInstance().addThread(table.getTableName() + "-tourneyGameStartTimer", timer);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Gives a timer its seconds from the "time" field. When str returns null the count is 0.
     * Surrounding spaces are trimmed, so " 90 " gives 90. A non-numeric value throws
     * NumberFormatException out of the handler.
     */
    private static int seconds(JsonObject data) {
        String time = str(data, "time");
        return time == null ? 0 : Integer.parseInt(time.trim());
    }
}
