package com.a23.feature.player_profile.presentation

import androidx.fragment.app.DialogFragment

/** Player profile pop-up shown from a game table. */
class PlayerProfileDialogFragment : DialogFragment()
