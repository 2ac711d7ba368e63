package com.pelnetec.lobby.utils;

import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.AceLevel;
import com.pelnetec.db.GameDef;

/** Texts for games the player's loyalty (VIP club or ace level) does not open yet. */
public class GameJoinValidations {
    private static final GameJoinValidations instance = new GameJoinValidations();
    private static final String VIP_LINK = "VIP";

    private GameJoinValidations() {
    }

    public static GameJoinValidations getInstance() {
        return instance;
    }

    /** The VIP-only message and the part of it that links to the VIP page ("" when it has none). */
    public String[] getVipLinkTexts(GameDef def) {
        String text = StringManager.getInstance().getString(LobbyStrings.GAME_JOIN_FAIL_VIP);
        if (text == null) {
            text = "";
        }
        return new String[]{text, text.contains(VIP_LINK) ? VIP_LINK : ""};
    }

    /** The ace-level lock message, naming the lowest level the game allows. */
    public String getLevelLockMessage(GameDef def) {
        String text = StringManager.getInstance().getString(LobbyStrings.GAME_JOIN_FAIL_ACELEVEL);
        if (text == null) {
            text = "";
        }
        String levelName = "";
        if (!def.getAllowedLevels().isEmpty()) {
            AceLevel level = AceLevel.getAceLevel(def.getAllowedLevels().get(0));
            if (level != null) {
                levelName = level.getAceLevelName();
            }
        }
        return text.replace("<ACE_LEVEL>", levelName);
    }

    public String[] getVipMessages(GameDef def) {
        return getVipLinkTexts(def);
    }

    public String getAceLevelMessage(GameDef def) {
        return getLevelLockMessage(def);
    }
}
