/*
 * Builds the text commands a game table sends to its game server. Each method starts from base,
 * which holds the table id, adds its own fields, and passes the object to message, which writes it
 * with Gson after the command name and "#". The join and join-back commands also read the
 * logged-in player's session from the application container each time they are built. The encoder
 * keeps no state between calls beyond its Gson instance.
 */
package com.pelnetec.game.encoders;

import com.ace2three.client.context.ApplicationContext;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.domain.Table;

import java.util.List;

/**
 * The game table messages, each "command#json" with the table id, e.g.
 * {@code discard#{"tableId":"T1","card":"10H"}}. A join (and a join back) also names the game
 * definition and the lobby session ("sid", from the login reply) the game server seats by.
 */
public class GameEncoder implements GameEncoderInt {

    /**
     * One Gson instance serves every command: it writes the JsonObject trees and, for show and
     * declare, turns the nested card lists into JSON arrays.
     */
    private final Gson gson = new Gson();

    /**
     * Every command's object starts here, so tableId is always its first key.
     */
    private JsonObject base(Table table) {
        JsonObject json = new JsonObject();
        json.addProperty("tableId", table.getTableId());
        return json;
    }

    /**
     * For example, command "drop" with {"tableId":"T1"} gives drop#{"tableId":"T1"}.
     */
    private String message(String command, JsonObject json) {
        return command + "#" + gson.toJson(json);
    }

    /**
     * For commands whose only field is the table id.
     */
    private String simple(String command, Table table) {
        return message(command, base(table));
    }

    @Override
    public String encodeJoinRequest(Table table, boolean isChallengeRequest, String gamePassVoucherCode) {
        JsonObject json = base(table);
        // With no container or player, sessionId returns null; Gson drops null members by default,
        // so the sid key is then left out.
        json.addProperty("sid", sessionId());
        // gameDefId is sent only when the table has a game definition status.
        if (table.getGameDefStatus() != null) json.addProperty("gameDefId", table.getGameDefStatus().getGameDefId());
        json.addProperty("gameType", table.getGameType());
        json.addProperty("amount", table.getEntryAmount());
        json.addProperty("seat", table.getSeatNo());
        json.addProperty("challenge", isChallengeRequest);
        // A null voucher leaves the key out, so the join carries no voucher.
        if (gamePassVoucherCode != null) json.addProperty("voucherCode", gamePassVoucherCode);
        // a show-practice or Rummy School table: the definition's game played for practice chips
        if (table.isShowPractice()) json.addProperty("showPractice", true);
        return message("join", json);
    }

    @Override
    public String encodeJoinBack(Table table) {
        // A join back carries only the table id and the session, with no seat, amount or game
        // fields.
        JsonObject json = base(table);
        json.addProperty("sid", sessionId());
        return message("joinBack", json);
    }

    /**
     * Reads the session when the command is built, so the current login's value is used.
     */
    private static String sessionId() {
        ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        return container == null || container.getPlayer() == null ? null : container.getPlayer().getLoginSessionID();
    }

    @Override
    public String encodeInviteRequest(Table table) {
        return simple("invite", table);
    }

    @Override
    public String encodeDeclineRequest(Table table) {
        return simple("decline", table);
    }

    @Override
    public String encodeRejoinRequest(Table table) {
        return simple("rejoin", table);
    }

    @Override
    public String encodePlayAgainRequest(Table table) {
        return simple("playAgain", table);
    }

    @Override
    public String encodeRematchRequest(Table table, boolean isChallengeGame, String gamePassVoucherCode) {
        // A rematch repeats the join's challenge flag and voucher, but sends no sid, seat or
        // amount.
        JsonObject json = base(table);
        json.addProperty("challenge", isChallengeGame);
        if (gamePassVoucherCode != null) json.addProperty("voucherCode", gamePassVoucherCode);
        return message("rematch", json);
    }

    @Override
    public String encodeChallengeReject(Table table) {
        return simple("challengeReject", table);
    }

    @Override
    public String encodeSplitChoice(Table table, boolean accept) {
        JsonObject json = base(table);
        json.addProperty("accept", accept);
        return message("splitChoice", json);
    }

    @Override
    public String encodeLeaveTable(Table table) {
        return simple("leave", table);
    }

    @Override
    public String encodePickCard(Table table, String source) {
        // The source is passed through as the caller names it (the fragment sends "open" or
        // "closed").
        JsonObject json = base(table);
        json.addProperty("source", source);
        return message("pick", json);
    }

    @Override
    public String encodeDiscard(Table table, String card) {
        JsonObject json = base(table);
        json.addProperty("card", card);
        return message("discard", json);
    }

    @Override
    public String encodeShow(Table table, String card, List<? extends List<String>> groups) {
        // For example, card "KS" with groups [["10H","JH","QH"]] gives
        // "card":"KS","groups":[["10H","JH","QH"]].
        JsonObject json = base(table);
        json.addProperty("card", card);
        json.add("groups", gson.toJsonTree(groups));
        return message("show", json);
    }

    @Override
    public String encodeDeclare(Table table, List<? extends List<String>> groups) {
        // Like show, but without a card set aside; the groups are the whole hand.
        JsonObject json = base(table);
        json.add("groups", gson.toJsonTree(groups));
        return message("declare", json);
    }

    @Override
    public String encodeDrop(Table table) {
        return simple("drop", table);
    }

    @Override
    public String encodeSitOut(Table table, boolean sitOut) {
        JsonObject json = base(table);
        // True asks to sit out, false to sit back in.
        json.addProperty("sitOut", sitOut);
        return message("sitOut", json);
    }

    @Override
    public String buildStartMessage(Table table) {
        return simple("start", table);
    }

    @Override
    public String getTourneyRebuyProtocol(Table table) {
        return simple("tourneyRebuy", table);
    }

    @Override
    public String getPoolLeaveProtocol(Table table) {
        return simple("poolLeave", table);
    }
}
