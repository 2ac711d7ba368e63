/*
 * Carries a list of string ids, returned as the list itself.
 */
package com.pelnetec.game.pojo;

import java.util.List;

public class LeaderBoardRemoveModel {

    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }
}
