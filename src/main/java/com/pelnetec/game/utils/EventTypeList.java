/*
 * Builds a mutable list of the given event types.
 */
package com.pelnetec.game.utils;

import com.pelnetec.common.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The analytics destinations an event goes to. */
public final class EventTypeList {

    private EventTypeList() {
    }

    public static List<EventType> of(EventType... types) {
        // The copy into an ArrayList lets callers add or remove entries, which the fixed-size list
        // from Arrays.asList would refuse.
        return new ArrayList<>(Arrays.asList(types));
    }
}
