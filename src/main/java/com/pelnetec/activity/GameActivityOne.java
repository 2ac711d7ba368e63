package com.pelnetec.activity;

/** Game table activity of the second open table. */
public class GameActivityOne extends GameActivity {
}
