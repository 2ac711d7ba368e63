package com.pelnetec.rummylobby.gamepass

/**
 * A pass applied to an entry fee: [amount] is the discount it gives (read as discount and
 * appliedAmount too), [payableAmount] what is left to pay.
 */
data class GamePassAppliedModel(val entryFee: Double, val amount: Double) {
    val discount: Double get() = amount
    val appliedAmount: Double get() = amount
    val payableAmount: Double get() = entryFee - amount
}
