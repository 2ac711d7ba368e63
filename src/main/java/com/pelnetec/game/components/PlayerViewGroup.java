package com.pelnetec.game.components;

public class PlayerViewGroup {
}
