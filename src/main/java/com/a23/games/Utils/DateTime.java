package com.a23.games.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Date formatting in India time. */
public final class DateTime {
    private DateTime() {
    }

    /** Date and time of timeMillis as "yyyy-MM-dd" + separator + "HH:mm:ss", in Asia/Kolkata. */
    public static String format(long timeMillis, String separator) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd" + (separator.isEmpty() ? "" : "'" + separator.replace("'", "''") + "'") + "HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return format.format(new Date(timeMillis));
    }
}
