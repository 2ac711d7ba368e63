package com.pelnetec.game.uiutils;

public class StickHeaderItemDecoration {
}
