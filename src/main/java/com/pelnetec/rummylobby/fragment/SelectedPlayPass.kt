package com.pelnetec.rummylobby.fragment

import com.pelnetec.lobby.model.JoinGameParam

/** Result of the join confirmation for a caller that offers play passes. */
interface SelectedPlayPass {
    /** The pass chosen for the join, or null to join without one. */
    fun onPlayPassSelected(joinGameParam: JoinGameParam?)
    fun onCancel()
    fun onConfirm() {}
    fun onClose() {}
    fun onDismiss() {}
}
