package com.pelnetec.game.dialog;

/** Choices of the pool rejoin prompt (RejoinDialogFragment). */
public interface OnButtonClickListener {
    void onRejoin();

    void onDecline();

    void onClose();
}
