package com.pelnetec.constants;

/** Shared game-table enums. */
public class GameConstants {

    /** Why a table connection is (re)made. */
    public enum ConnectionType {
        Normal,
        Result,
        WrongShow;

        /** Name sent as the matchmaking event. */
        public String getConType() {
            return name();
        }
    }

    /** Where to go once a table is closed. */
    public enum Redirection {
        None,
        Lobby,
        Game
    }

    /** How the table's progress bar is to be updated. */
    public enum ProgressBarUpdateType {
        RESET_PROGRESS
    }
}
