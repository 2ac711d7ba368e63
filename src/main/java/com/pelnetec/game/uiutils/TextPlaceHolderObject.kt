package com.pelnetec.game.uiutils

/** A placeholder of a server text (e.g. "<CHIPS>"), the value it stands for and that value's style. */
data class TextPlaceHolderObject(
    val placeHolder: String,
    val value: String,
    val styleConfig: StyleConfig = StyleConfig(),
)
