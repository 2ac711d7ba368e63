package com.pelnetec.game.pojo;

public class HighlightedText {
}
