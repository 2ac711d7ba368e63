/*
 * A Fragment subclass that adds no fields or methods to Fragment.
 */
package com.a23.games.fragments;

import androidx.fragment.app.Fragment;

public class RewardsFragment extends Fragment {
}
