package com.pelnetec.game.components;

public class CustomStrikethroughSpan {
}
