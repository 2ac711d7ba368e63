package com.pelnetec.lobby.fragment

import com.pelnetec.game.fragments.RummySchoolFragment

/**
 * Rummy School in the lobby: the school's steps, the one its "Module" argument names chosen, opened from
 * "From_Rummy".
 */
class LobbyRummySchoolFragment : RummySchoolFragment()
