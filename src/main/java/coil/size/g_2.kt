package coil.size

import android.view.View

/**
 * [g_2] is a [m_2] that measures a [view].
 *
 * @param view The [View] to measure.
 * @param subtractPadding If true, will subtract the view's padding from its size.
 */
internal class g_2<T : View>(
    override val view: T,
    private val subtractPadding: Boolean
) : m_2<T> {

    /**
     * Tells the measuring helpers whether to subtract this view's padding.
     */
    override fun a() = subtractPadding

    override suspend fun b() = a(this)

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is g_2<*> &&
                view == other.view &&
                subtractPadding == other.subtractPadding
    }

    /**
     * Matches equals, which compares both the view and the padding flag.
     */
    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
