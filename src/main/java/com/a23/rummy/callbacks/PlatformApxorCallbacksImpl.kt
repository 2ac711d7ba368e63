package com.a23.rummy.callbacks

import com.a23.games.analytics.apxor.ApxorTracker

/** The platform module's Apxor tracker. */
class PlatformApxorCallbacksImpl : ApxorTracker
