package com.pelnetec.composelobyy.presentation

/** Row layout of the game list: points, pool/deals, or spin with its past-winners label. */
sealed class GridListType {
    data object Points : GridListType()
    data object PoolDeals : GridListType()
    data class Spin(val title: String) : GridListType()
}
