package com.pelnetec.composelobyy.presentation.compose.tourneys

import com.pelnetec.composelobyy.model.TourneyFilterItemModel
import com.pelnetec.composelobyy.model.TourneyGameDef
import com.pelnetec.lobby.model.TourneyBannerDetailsModel

/**
 * One tab (pager page) of the tourney lobby. Colours are the tab config's colour strings.
 * listRefreshCounter changes when a tourney is updated in place, so the state differs.
 */
data class TourneysPagerStripState(
    val tabDisplayName: String = "",
    val tabHeaderBgColor: String? = null,
    val tabHeaderTxtColor: String? = null,
    val labelIconColorFilter: String? = null,
    val tourneyTabType: String = "",
    val bannerModel: TourneyBannerDetailsModel? = null,
    val defFilterModel: List<TourneyFilterItemModel> = emptyList(),
    val isListShow: Boolean = true,
    val isFilterModelDefault: Boolean = true,
    val showFreerollStatement: Boolean = false,
    val freerollFilterStatement: String = "",
    val plainGamesList: List<TourneyGameDef> = emptyList(),
    val listRefreshCounter: Int = 0,
)
