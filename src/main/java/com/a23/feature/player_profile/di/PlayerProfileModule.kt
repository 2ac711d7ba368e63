/*
 * Registers the player-profile dialog with Koin as a factory, so each injection gets a new
 * fragment.
 */
package com.a23.feature.player_profile.di

import com.a23.feature.player_profile.presentation.PlayerProfileDialogFragment
import org.koin.dsl.module

val playerProfileModule = module {
    factory { PlayerProfileDialogFragment() }
}
