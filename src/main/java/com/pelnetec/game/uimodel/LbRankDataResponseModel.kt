/*
 * Response for one lb id, holding its rank tabs; fields are mutable.
 */
package com.pelnetec.game.uimodel

data class LbRankDataResponseModel(
    var lbId: String,
    var rankTabsInfo: List<LbRankTabsInfoModel>
)
