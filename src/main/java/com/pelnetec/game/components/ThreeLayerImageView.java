package com.pelnetec.game.components;

public class ThreeLayerImageView {
}
