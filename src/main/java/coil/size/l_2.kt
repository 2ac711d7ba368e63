/*
 * Resolves a view's size. d reads each dimension from the layout params, or else from the measured
 * size, less padding when a() asks for that. a returns that size at once if both dimensions are
 * known. Otherwise it adds a pre-draw listener and suspends until some pre-draw pass yields both.
 * The listener is removed through f on success or on cancellation.
 */
package coil.size

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun <T : View> a(source: m_2<T>): i_2 {
    val size = source.d()
    if (size != null) return size

    return suspendCancellableCoroutine { cont ->
        val viewTreeObserver = source.view.viewTreeObserver

        // Waits for a pre-draw pass in which the view can be measured, then resumes only once.
        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {

            // Guards against a second resume if onPreDraw fires again before the removal takes
            // effect; resuming a continuation twice throws.
            var isResumed = false

            override fun onPreDraw(): Boolean {
                val size = source.d()
                if (size != null) {
                    f(source, viewTreeObserver, this)
                    if (!isResumed) {
                        isResumed = true
                        cont.resume(size)
                    }
                }
                // Returning true lets the draw pass go on whether or not a size was found.
                return true
            }
        }
        viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // If the coroutine is cancelled before a size arrives, the listener is still removed.
        cont.invokeOnCancellation {
            f(source, viewTreeObserver, preDrawListener)
        }
    }
}

internal fun <T : View> m_2<T>.e(): c_2? {
    val params = view.layoutParams
    // A missing layoutParams becomes -1 (MATCH_PARENT). That is not WRAP_CONTENT and is never
    // positive after padding, so the measured width is used.
    val paramWidth = params?.width ?: -1

    return b(paramWidth, view.width,
        if (a()) view.paddingLeft + view.paddingRight else 0)
}

internal fun <T : View> m_2<T>.c(): c_2? {
    val params = view.layoutParams
    val paramHeight = params?.height ?: -1

    return b(paramHeight, view.height,
        if (a()) view.paddingTop + view.paddingBottom else 0)
}

internal fun <T : View> m_2<T>.b(
    paramSize: Int,
    viewSize: Int,
    paddingSize: Int
): c_2? {
    if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
        return c_2.b_2
    }

    // With param 200 and padding 16 + 16 the result is 168. With param -1 and a view width of 300
    // it is 268. With a view not yet laid out (width 0) the result is null.
    val paramWithoutPadding = paramSize - paddingSize
    if (paramWithoutPadding > 0) {
        return a_2.a(paramWithoutPadding)
    }

    val viewWithoutPadding = viewSize - paddingSize
    if (viewWithoutPadding > 0) {
        return a_2.a(viewWithoutPadding)
    }

    // Null means the dimension is not known yet, which makes a wait for a pre-draw pass.
    return null
}

/**
 * Yields a size only when both dimensions resolve; either one null gives null.
 */
internal inline fun <T : View> m_2<T>.d() =
    e()?.let { widthPx ->
        c()?.let { heightPx ->
            i_2(widthPx, heightPx)
        }
    }

private inline fun <T : View> f(
    source: m_2<T>,
    observer: ViewTreeObserver,
    listener: ViewTreeObserver.OnPreDrawListener
) {
    // Calling a dead ViewTreeObserver throws, so the view's current observer is used instead.
    if (observer.isAlive) {
        observer.removeOnPreDrawListener(listener)
    } else {
        source.view.viewTreeObserver.removeOnPreDrawListener(listener)
    }
}
