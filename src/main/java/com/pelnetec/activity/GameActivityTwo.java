package com.pelnetec.activity;

public class GameActivityTwo extends GameActivity {
}
