package com.a23.fonts

/** Names under which Kotlin callers reach [FontManager]. */
typealias FontUtils = FontManager
typealias FontApplier = FontManager
