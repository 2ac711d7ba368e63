package com.pelnetec.rummylobby.gamepass

/** A pass applied to an entry fee: [amount] is the discount it gives. */
data class GamePassAppliedModel(val amount: Double)
