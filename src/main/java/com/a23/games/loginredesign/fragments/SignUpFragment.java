package com.a23.games.loginredesign.fragments;

import androidx.fragment.app.Fragment;

public class SignUpFragment extends Fragment {
}
