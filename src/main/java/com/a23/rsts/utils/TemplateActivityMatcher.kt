/*
 * Decides whether a template may be shown on the given activity by comparing the metadata location
 * with the activity's simple class name; "anywhere" always passes and unknown locations never do.
 */
package com.a23.rsts.utils

import androidx.fragment.app.FragmentActivity
import com.solrorex.data.models.TemplateMetaData

object TemplateActivityMatcher {
    fun isTemplateAllowed(activity: FragmentActivity, templateMetaData: TemplateMetaData): Boolean {

        return when(templateMetaData.location)  {
            "lobby" -> {
                activity.javaClass.simpleName == ActivityType.RummyLobbyActivity.className
            }
            "anywhere" -> {
                true
            }
            "addcash" -> {
                activity.javaClass.simpleName == ActivityType.GSTWalletActivity.className
            }
            else -> {
                false
            }
        }
    }
}
