package com.hdw.models.rummySchool

/** A Rummy School video asset to download: the learn-rummy video in one language. */
data class RummySchoolVideoModel(val videoUrl: String = "", val language: String = "")
