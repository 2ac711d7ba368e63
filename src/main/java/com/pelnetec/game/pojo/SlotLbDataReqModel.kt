package com.pelnetec.game.pojo

/**
 * Pairs childLbId with userID as two mutable, non-null strings.
 */
data class SlotLbDataReqModel(
    var childLbId : String,
    var userID : String
)
