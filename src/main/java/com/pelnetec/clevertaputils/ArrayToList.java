package com.pelnetec.clevertaputils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Turns an array into a modifiable list. */
public final class ArrayToList {
    private ArrayToList() {
    }

    public static List<Object> fromArray(Object[] array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
