/*
 * Adds a tourney's start time to the device calendar as an event, with an alert reminder attached.
 * scheduleReminder checks write access through isReminderEnabled, parses the start text and finds
 * a calendar id. It then inserts the event and inserts a reminder tied to the id read from the new
 * event's URI. The class keeps no state; callers share the one instance from getInstance.
 */
package com.pelnetec.lobby.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import com.pelnetec.lobby.pojo.lobby.TourneyGameDefStatus
import com.pelnetec.logging.RummyLogger
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Puts a tourney's start into the device calendar, with an alert shortly before. */
class TourneyReminderUtils private constructor() {

    /** Reminders need calendar write access. */
    fun isReminderEnabled(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED

    /** Adds the tourney's start to the first calendar; nothing happens without access or a start time. */
    fun scheduleReminder(context: Context, tourney: TourneyGameDefStatus?, source: String) {
        // A null tourney or missing permission returns before any parsing or provider query.
        if (tourney == null || !isReminderEnabled(context)) return
        try {
            // The pattern reads the year, an English weekday abbreviation, the day, an English
            // month abbreviation and a 24-hour time, all in the default time zone that is also
            // written to the event. A missing start date returns early; text that does not match
            // throws ParseException, which is caught below.
            val start = SimpleDateFormat("yyyy-EEE-dd-MMM HH:mm", Locale.ENGLISH)
                .parse(tourney.newTourneyGameDef?.startDate ?: return)?.time ?: return
            // Only the first row's _ID is used. A null cursor or an empty result returns without
            // inserting, and `use` closes the cursor.
            val calendarId = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
            )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
            val event = ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.TITLE, tourney.tourneyName)
                put(CalendarContract.Events.DESCRIPTION, tourney.tourneyDesc)
                put(CalendarContract.Events.DTSTART, start)
                // The event lasts one hour: 60 × 60 × 1000 = 3,600,000 ms after the start.
                put(CalendarContract.Events.DTEND, start + EVENT_LENGTH_MS)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }
            // If the provider returns no URI, no reminder is added.
            val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return
            val reminder = ContentValues().apply {
                // The provider gives the new event's id as the URI's last segment; a non-numeric
                // segment would throw here and be caught below.
                put(CalendarContract.Reminders.EVENT_ID, eventUri.lastPathSegment?.toLong())
                put(CalendarContract.Reminders.MINUTES, REMIND_MINUTES_BEFORE)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder)
            RummyLogger.log("tourney reminder set from $source")
        } catch (e: Exception) {
            // Parse, provider and permission failures are logged and recorded to Crashlytics
            // rather than thrown to the caller.
            RummyLogger.logException(e)
        }
    }

    companion object {
        private const val EVENT_LENGTH_MS = 60 * 60 * 1000L
        private const val REMIND_MINUTES_BEFORE = 10
        /**
         * Created when the companion is initialised; the private constructor keeps it the only
         * instance.
         */
        private val instance = TourneyReminderUtils()

        @JvmStatic
        fun getInstance(): TourneyReminderUtils = instance
    }
}
