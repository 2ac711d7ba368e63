/*
 * Locates and hosts ComposeViews inside a view hierarchy. findComposeView searches the tree
 * depth-first and returns the first ComposeView it reaches. createHostLayout wraps a view in a
 * FrameLayout that takes on the anchor's lifecycle, ViewModel store and saved-state owners, so
 * Compose content inside it can resolve them.
 */
package com.a23.rsts.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

internal object ComposeViewHelper {
    /**
     * Checks the root first, then each child subtree in index order; a leaf that is not a
     * ComposeView yields null.
     */
    fun findComposeView(rootView: View): View? {
        if (rootView is ComposeView) {
            return rootView
        }
        if (rootView is ViewGroup) {
            for (i in 0 until rootView.childCount) {
                val found = findComposeView(rootView.getChildAt(i))
                if (found is ComposeView) {
                    return found
                }
            }
        }
        return null
    }

    fun createHostLayout(context: Context, anchor: View?, customView: View): View {
        val hostLayout = FrameLayout(context).apply {
            id = android.R.id.content
            // When the anchor is null, all three owners are set to null.
            setViewTreeLifecycleOwner(
                anchor?.findViewTreeLifecycleOwner())
            setViewTreeViewModelStoreOwner(
                anchor?.findViewTreeViewModelStoreOwner())
            setViewTreeSavedStateRegistryOwner(
                anchor?.findViewTreeSavedStateRegistryOwner())
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            addView(customView)
        }
        return hostLayout
    }
}
