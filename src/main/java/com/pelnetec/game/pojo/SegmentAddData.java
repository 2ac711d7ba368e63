package com.pelnetec.game.pojo;

public class SegmentAddData {
}
