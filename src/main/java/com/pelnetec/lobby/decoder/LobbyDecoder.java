/*
 * Converts stored game definitions to the status objects the join flow uses and back, field by
 * field, and sends the lobby request for a shared tourney. The bet travels as a trimmed string in
 * the status form, and the open or closed game state travels as a flag. A round trip is not always
 * exact: any stored game state other than "open" (ignoring case) comes back as "close".
 */
package com.pelnetec.lobby.decoder;

import com.pelnetec.db.GameDef;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.LobbyEncoder;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.utils.FlavorUtils;

import java.util.ArrayList;

/** Converts stored game definitions to the join-flow form and back; answers shared-tourney links. */
public class LobbyDecoder {
    private static final LobbyDecoder instance = new LobbyDecoder();

    private LobbyDecoder() {
    }

    public static LobbyDecoder getInstance() {
        return instance;
    }

    /**
     * Builds a new status object on each call. Both level lists are copied into new lists, so the
     * result does not share them with the definition, and a null list would throw here.
     */
    public GameDefStatus toGameDefStatus(GameDef def) {
        GameDefStatus status = new GameDefStatus();
        status.setGameDefId(def.getGameDefId());
        status.setServerId(def.getServerName());
        status.setCashGame(def.isCashGame());
        status.setGameType(def.getGameType());
        // A bet of 10.0 is stored as "10" and 0.5 as "0.5"; toGameDef parses it back to a float.
        status.setBet(formatBet(def.getBet()));
        status.setJokerRummy(def.isJokerRummy());
        status.setPlayerCount(def.getPlayerCount());
        status.setRunningCount(def.getRunningCount());
        status.setRegisteredCount(def.getRegisteredCount());
        status.setRejoinAllowed(def.isRejoinAllowed());
        status.setTieBreaker(def.isTieBreaker());
        status.setStatus(def.getStatus());
        status.setBeginner(def.isBeginner());
        status.setSitAndGo(def.isSitAndGo());
        status.setIp(def.getIp());
        status.setPort(def.getPort());
        status.setInitialDrop(def.getInitialDrop());
        status.setMiddleDrop(def.getMiddleDrop());
        status.setDropEnabled(def.isDropEnabled());
        status.setPractice(def.isPractice());
        status.setPanCheck(def.isPanCheck());
        status.setAllowedLevels(new ArrayList<>(def.getAllowedLevels()));
        status.setVisibleAceLevels(new ArrayList<>(def.getVisibleAceLevels()));
        status.setMatchMakingUrl(def.getMatchMakingUrl());
        status.setMappedGameDefId(def.getMappedGameDefId());
        // Only "open", in any letter case, enables the game; every other value, including null,
        // leaves it disabled.
        status.setEnabled("open".equalsIgnoreCase(def.getGameStatus()));
        status.setJokerChoosingGame(def.isOwnJoker());
        return status;
    }

    public GameDef toGameDef(GameDefStatus status) {
        GameDef def = new GameDef();
        def.setGameDefId(status.getGameDefId());
        def.setServerName(status.getServerId());
        def.setCashGame(status.isCashGame());
        def.setGameType(status.getGameType());
        try {
            // A bet string that is not a number, or is null, falls into the catch and becomes 0;
            // for example "10" parses back to 10.0.
            def.setBet(Float.parseFloat(status.getBet()));
        } catch (NumberFormatException | NullPointerException e) {
            def.setBet(0f);
        }
        def.setJokerRummy(status.isJokerRummy());
        def.setPlayerCount(status.getPlayerCount());
        def.setRunningCount(status.getRunningCount());
        def.setRegisteredCount(status.getRegisteredCount());
        def.setRejoinAllowed(status.isRejoinAllowed());
        def.setTieBreaker(status.isTieBreaker());
        def.setStatus(status.getStatus());
        def.setBeginner(status.isBeginner());
        def.setSitAndGo(status.isSitAndGo());
        def.setIp(status.getIp());
        def.setPort(status.getPort());
        def.setInitialDrop(status.getInitialDrop());
        def.setMiddleDrop(status.getMiddleDrop());
        def.setDropEnabled(status.isDropEnabled());
        def.setPractice(status.isPractice());
        def.setPanCheck(status.isPanCheck());
        def.setAllowedLevels(new ArrayList<>(status.getAllowedLevels()));
        def.setVisibleAceLevels(new ArrayList<>(status.getVisibleAceLevels()));
        def.setMatchMakingUrl(status.getMatchMakingUrl());
        def.setMappedGameDefId(status.getMappedGameDefId());
        def.setOwnJoker(status.isJokerChoosingGame());
        // The flag is written back only as "open" or "close", so a stored value such as "Closed"
        // or "OPEN" is normalised.
        def.setGameStatus(status.isEnabled() ? "open" : "close");
        return def;
    }

    /**
     * These four methods are aliases: each one builds a new object through the matching converter.
     */
    public GameDefStatus getGameDefStatus(GameDef def) {
        return toGameDefStatus(def);
    }

    public GameDefStatus createGameDefStatus(GameDef def) {
        return toGameDefStatus(def);
    }

    public GameDef getGameDef(GameDefStatus status) {
        return toGameDef(status);
    }

    public GameDef createGameDef(GameDefStatus status) {
        return toGameDef(status);
    }

    /** A tourney level's time ("14:05") as the lobby shows it ("2:05 PM"). */
    public String formatLevelTime(String time) {
        return LobbyDecoder2.INSTANCE.formatTime(time);
    }

    /** The game's type name, or "" for no game. */
    public String getGameName(GameDef gameDef) {
        return gameDef == null || gameDef.getGameType() == null ? "" : gameDef.getGameType();
    }

    /** A shared tourney link: asks the lobby for that tourney's details. */
    public void handleSharedTourney(String tourneyId) {
        // The lobby encoder is looked up by the "Lobby" key and the current app flavor. The
        // request goes out with the tourney id and the fixed arguments "", "NA" and "Share".
        LobbyEncoder encoder = (LobbyEncoder) EncoderLocator.getInstance().getEncoder("Lobby", FlavorUtils.getInstance().getFlavor());
        MessageSendHandler.getInstance().sendToLobbyServer("Lobby", encoder.encodeTourneyDetailsRequest(tourneyId, "", "NA", "Share"));
    }

    /** Whole bets without the ".0": 10.0 gives "10", 0.5 stays "0.5". */
    private static String formatBet(float bet) {
        // The long cast drops the fraction, so equality holds only for whole bets, for example
        // 10.0 equals 10. NaN never equals itself and is printed as "NaN".
        return bet == (long) bet ? String.valueOf((long) bet) : String.valueOf(bet);
    }
}
