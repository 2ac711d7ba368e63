package com.pelnetec.game.fragments;

public class MultiGameViewFragment extends BaseGameFragment {
}
