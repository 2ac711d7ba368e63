package com.pelnetec.lobby.listeners;

/** Told the outcome of a request to cancel pending redeems (withdrawals). */
public interface CancelRedeemRequestResponseListener {
    void onCancelRedeemResponse(boolean success, String message);
}
