package com.a23.feature.cric_score.di

import org.koin.dsl.module

/** The cricket-score feature declares no dependencies of its own. */
val cricScoreModule = module { }
