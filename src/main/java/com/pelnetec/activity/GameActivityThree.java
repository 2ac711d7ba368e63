package com.pelnetec.activity;

/** Game table activity of the fourth open table. */
public class GameActivityThree extends GameActivity {
}
