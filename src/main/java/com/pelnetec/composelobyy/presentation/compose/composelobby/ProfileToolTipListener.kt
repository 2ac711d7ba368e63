/*
 * Global-positioning callback that, on each layout pass, captures the element's window position,
 * root position and size as ToolTipCoordinates and hands them to setProfileToolTipCoordinates.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.layout.positionInWindow

import com.pelnetec.composelobyy.presentation.compose.ToolTipCoordinates

/** CLASS: onGloballyPositioned callback for ProfileToolTip */
internal class ProfileToolTipListener(
    val profileToolTipCoordinates: MutableState<ToolTipCoordinates?>
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        // Both positions are kept because the root can be offset inside the window, so they can
        // differ.
        setProfileToolTipCoordinates(
            profileToolTipCoordinates,
            ToolTipCoordinates(
                coordinates.positionInWindow(),
                coordinates.positionInRoot(),
                coordinates.size
            )
        )
    }
}
