package coil.size

import android.content.Context

/**
 * [d_2] is a [j_2] that resolves to a square of the larger display dimension of a [Context].
 */
internal class d_2(private val context: Context) : j_2 {

    override suspend fun b(): i_2 {
        val metrics = context.resources.displayMetrics
        val widthInPx = metrics.widthPixels
        val heightInPx = metrics.heightPixels
        // The larger side is used for both dimensions, e.g. 1080x2400 pixels gives 2400 for width
        // and height.
        val dimension = a_2.a(maxOf(widthInPx, heightInPx))
        return i_2(dimension, dimension)

    }

    /**
     * Two instances match only when built on an equal Context.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        return other is d_2 && context == other.context
    }

    override fun hashCode() = context.hashCode()
}
