package com.pelnetec.game.adapter;

public class ResultAdapter {
}
