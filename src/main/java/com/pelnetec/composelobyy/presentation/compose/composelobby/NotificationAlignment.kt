package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** CLASS: Align end and top to the Notification icon */
internal class NotificationAlignment (
    private val ivNotification: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit
{
    override fun invoke(constraintAs: ConstrainScope){
        alignEndAndTopToNotification(constraintAs)
    }

    /** Align end and top to notification */
    private fun alignEndAndTopToNotification(constraintAs: ConstrainScope){
        with(constraintAs) {
            // Sharing both end and top edges pins this item onto the notification icon's top-end
            // corner.
            end.linkTo(ivNotification.end)
            top.linkTo(ivNotification.top)
        }
    }
}
