package com.pelnetec.enums;

/** Whether the missions entry shows a nudge. */
public enum NudgeTypes {
    NONE,
    NUDGE
}
