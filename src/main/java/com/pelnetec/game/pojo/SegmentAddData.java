package com.pelnetec.game.pojo;

import java.util.ArrayList;
import java.util.List;

public class SegmentAddData {

    private String segmentName;
    private int segmentId;
    private boolean active;
    private List<GameDataInfo> gameDataList = new ArrayList<>();

    public String getSegmentName() {
        return segmentName;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public boolean isActive() {
        return active;
    }

    public List<GameDataInfo> getGameDataList() {
        return gameDataList;
    }
}
