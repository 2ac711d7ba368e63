package com.pelnetec.activity;

public class GameActivityThree extends GameActivity {
}
