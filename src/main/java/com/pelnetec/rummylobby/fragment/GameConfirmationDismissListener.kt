/*
 * One callback each for confirm, cancel and dismiss.
 */
package com.pelnetec.rummylobby.fragment

interface GameConfirmationDismissListener {
    fun onConfirm()
    fun onCancel()
    fun onDismiss()
}
