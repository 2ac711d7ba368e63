/*
 * Holds one redeem request as three strings (id, amount and requested date), each with a getter
 * and a setter.
 */
package com.pelnetec.lobby.pojo.lobby;

/** One pending redeem (withdrawal) request of the player, from UserRedeemrequests#. */
public class UserRedeemRequests {
    private String redeemId;
    /**
     * Starts as "0", so a request whose amount was never set reads as zero rather than null; the
     * other two fields start as null.
     */
    private String amount = "0";
    private String requestedDate;

    public String getRedeemId() {
        return redeemId;
    }

    public void setRedeemId(String redeemId) {
        this.redeemId = redeemId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRequestedDate() {
        return requestedDate;
    }

    public void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }
}
