/*
 * Same shape as DisplayText, with text, color and font strings; GameEndInfoModel.Info holds a list
 * of these.
 */
package com.pelnetec.game.pojo;

public class HighlightedText {

    private String text;
    private String color;
    private String font;

    public String getText() {
        return text;
    }

    public String getColor() {
        return color;
    }

    public String getFont() {
        return font;
    }
}
