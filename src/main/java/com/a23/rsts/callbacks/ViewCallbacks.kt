/*
 * Hooks implemented by the host for posting payloads, handling JSON and actions, resolving anchor
 * ids to ints, and binding or showing views.
 */
package com.a23.rsts.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import com.solrorex.data.models.ComponentAction

interface ViewCallbacks {
    fun postPayload(payload: String)

    fun handleJson(jsonString: String?)

    fun handleAction(componentAction: ComponentAction?)

    fun resolveAnchor(anchorId: String): Int

    fun dispatchAction(componentAction: ComponentAction?)

    fun bindView(floatView: View?, fragment: Fragment)

    fun showView(view: View?, targetView: String)
}
