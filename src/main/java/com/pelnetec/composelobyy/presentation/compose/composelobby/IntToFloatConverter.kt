package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter

// Stores the float in the first component of a 4D animation vector.
object IntToFloatConverter : TwoWayConverter<Float, AnimationVector4D> {
    /**
     * Only v1 is read back, so v2 to v4 never change the result.
     */
    override val convertFromVector: (AnimationVector4D) -> Float = {
        it.v1
    }

    /**
     * The unused components are always zero.
     */
    override val convertToVector: (Float) -> AnimationVector4D = {
        AnimationVector4D(
            it, 0f, 0f, 0f
        )
    }
}
