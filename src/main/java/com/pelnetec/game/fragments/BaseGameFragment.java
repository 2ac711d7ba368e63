package com.pelnetec.game.fragments;

public class BaseGameFragment extends androidx.fragment.app.Fragment {
}
