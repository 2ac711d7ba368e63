package com.pelnetec.game.uiutils;

public enum PopUpElementType {
}
