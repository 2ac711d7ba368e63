package com.pelnetec.composelobyy.presentation

/** A tuple of seven values (the built game list and its flags). */
data class N6Tuple<A, B, C, D, E, F, G>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
)
