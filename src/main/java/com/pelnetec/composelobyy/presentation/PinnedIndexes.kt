package com.pelnetec.composelobyy.presentation

/**
 * Badge index of each pinned-tourney kind, in the order GT, TD, DD, CT, MT, ST, TOTS, PC, MJT;
 * a card shows the pinned badge at this index.
 */
val PINNED_INDEXES: List<Int> = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8)
