package com.pelnetec.activity;

/** Game table activity of the third open table. */
public class GameActivityTwo extends GameActivity {
}
