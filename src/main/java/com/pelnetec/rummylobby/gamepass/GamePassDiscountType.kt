package com.pelnetec.rummylobby.gamepass

/** How a play pass discounts the entry fee. */
enum class GamePassDiscountType { PERCENT, AMOUNT }
