package com.hdw.models.rummySchool

/** Rummy School settings from the host, with the video assets it offers. */
data class RummySchoolConfig(val videoAssets: ArrayList<RummySchoolVideoModel> = ArrayList())
