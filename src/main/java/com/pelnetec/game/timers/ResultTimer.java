package com.pelnetec.game.timers;

public class ResultTimer {
}
