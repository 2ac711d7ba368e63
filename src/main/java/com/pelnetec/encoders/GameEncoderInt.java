/*
 * Declares the messages a game encoder builds for one table; every method takes the Table the
 * message is for and returns it as a String. Extending EncoderInt lets a game encoder be
 * registered with EncoderLocator under its game type and variant. Two members have default bodies
 * that only delegate to an encode method, so an implementation can supply just the encode methods.
 */
package com.pelnetec.encoders;

import com.pelnetec.game.domain.Table;

import java.util.List;

/** Builds the messages a game table sends to its game server. */
public interface GameEncoderInt extends EncoderInt {

    String encodeJoinRequest(Table table, boolean isChallengeRequest, String gamePassVoucherCode);

    String encodeJoinBack(Table table);

    String encodeInviteRequest(Table table);

    String encodeDeclineRequest(Table table);

    String encodeRejoinRequest(Table table);

    String encodePlayAgainRequest(Table table);

    /**
     * By default this returns encodePlayAgainRequest unchanged, so both names give the same
     * message unless an implementation overrides this one.
     */
    default String buildPlayAgainMessage(Table table) {
        return encodePlayAgainRequest(table);
    }

    String encodeRematchRequest(Table table, boolean isChallengeGame, String gamePassVoucherCode);

    String encodeChallengeReject(Table table);

    /** The player's answer to a split offered in a pool game (take the share, or not). */
    String encodeSplitChoice(Table table, boolean accept);

    String encodeLeaveTable(Table table);

    String encodePickCard(Table table, String source);

    String encodeDiscard(Table table, String card);

    /**
     * groups holds the hand's card groups, each a list of card strings; the wildcard bound accepts
     * any List subtype as the inner lists.
     */
    String encodeShow(Table table, String card, List<? extends List<String>> groups);

    String encodeDeclare(Table table, List<? extends List<String>> groups);

    String encodeDrop(Table table);

    String encodeSitOut(Table table, boolean sitOut);

    String buildStartMessage(Table table);

    String getTourneyRebuyProtocol(Table table);

    String getPoolLeaveProtocol(Table table);

    /**
     * Same pattern as buildPlayAgainMessage: the rejoin protocol is whatever encodeRejoinRequest
     * returns, unless overridden.
     */
    default String getRejoinRequestProtocol(Table table) {
        return encodeRejoinRequest(table);
    }
}
