/*
 * Wraps the Info block of a game-end message: one main DisplayText plus a list of HighlightedText
 * entries, each carrying its own text, color and font strings.
 */
package com.pelnetec.game.pojo;

import java.util.List;

public class GameEndInfoModel {

    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        private DisplayText displayText;
        private List<HighlightedText> highlights;

        public DisplayText getDisplayText() {
            return displayText;
        }

        public List<HighlightedText> getHighlights() {
            return highlights;
        }
    }
}
