package com.pelnetec.enums;

/** Table theme family. */
public enum ThemeType {
    DEFAULT,
    CARNIVAL
}
