/*
 * Carries the extra join parameters as a serializable bean. Besides the join source and reference,
 * it holds only one voucher id string and one applied flag, and each of those two is reachable
 * under several accessor names.
 */
package com.pelnetec.lobby.model;

/** Extra join parameters: the play-pass voucher applied to the join and where the join came from. */
public class JoinGameParam implements java.io.Serializable {
    /**
     * Backs getVoucherId, getVoucherCode, getPassId and getGamePassId, and is written by both
     * setVoucherId and setVoucherCode, so whichever of those two setters runs last decides the
     * value.
     */
    private String voucherId;
    /**
     * All the pass and voucher flag accessors share this field, so calling setPassApplied,
     * setGamePassUsed or setVoucherApplied changes what isGamePassApplied and isPassApplied
     * return.
     */
    private boolean gamePassApplied;
    private String joinSource;
    private String joinReference;

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public boolean isGamePassApplied() {
        return gamePassApplied;
    }

    public void setGamePassApplied(boolean gamePassApplied) {
        this.gamePassApplied = gamePassApplied;
    }

    public String getVoucherCode() {
        return voucherId;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherId = voucherCode;
    }

    public String getPassId() {
        return voucherId;
    }

    public String getGamePassId() {
        return voucherId;
    }

    public boolean isPassApplied() {
        return gamePassApplied;
    }

    public void setPassApplied(boolean passApplied) {
        this.gamePassApplied = passApplied;
    }

    public void setGamePassUsed(boolean gamePassUsed) {
        this.gamePassApplied = gamePassUsed;
    }

    public void setVoucherApplied(boolean voucherApplied) {
        this.gamePassApplied = voucherApplied;
    }

    public String getJoinSource() {
        return joinSource;
    }

    public void setJoinSource(String joinSource) {
        this.joinSource = joinSource;
    }

    public String getJoinReference() {
        return joinReference;
    }

    public void setJoinReference(String joinReference) {
        this.joinReference = joinReference;
    }
}
