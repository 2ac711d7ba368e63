package com.pelnetec.constants;

/** Intent extra names. */
public class LabelConstants {
    public static final String TEMP_TABLE_ID = "tempTableId";
}
