package com.pelnetec.game.utils;

public class ScoreCalculator {
}
