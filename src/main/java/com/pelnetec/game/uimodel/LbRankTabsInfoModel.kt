/*
 * One named tab of rank rows for an lb id; name and rows may be null.
 */
package com.pelnetec.game.uimodel

data class LbRankTabsInfoModel(
    var tabName: String?,
    var ranksInfo: List<LbRankDetailsModel>?,
    var lbId: String
)
