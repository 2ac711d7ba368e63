package com.hdw.models.rummySchool

/** A Rummy School video asset to download. */
data class RummySchoolVideoModel(val videoUrl: String = "")
