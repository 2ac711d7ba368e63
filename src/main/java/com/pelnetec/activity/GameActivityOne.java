package com.pelnetec.activity;

public class GameActivityOne extends GameActivity {
}
