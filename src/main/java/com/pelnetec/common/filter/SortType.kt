package com.pelnetec.common.filter

/** Order of the game list by entry amount; Default is the ascending order the lobby opens with. */
enum class SortType {
    Default,
    Ascending,
    Descending,
}
