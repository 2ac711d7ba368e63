/*
 * Declares an empty Fragment subclass with no members of its own.
 */
package com.a23.games.playermenu;

import androidx.fragment.app.Fragment;

public class PlayerMenuFragment extends Fragment {
}
