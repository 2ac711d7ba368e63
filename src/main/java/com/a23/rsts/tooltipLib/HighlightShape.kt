package com.a23.rsts.tooltipLib

/**
 * Shape of the cut-out in HighlightOverlayView. Any value other than the two rectangular ones
 * draws an oval.
 */
enum class HighlightShape {
    HIGHLIGHT_SHAPE_OVAL, HIGHLIGHT_SHAPE_RECTANGULAR, HIGHLIGHT_SHAPE_RECTANGULAR_ROUNDED
}
