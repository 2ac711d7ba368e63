/*
 * Intercepts DivKit actions and parses the string form of action.f as JSON into a ComponentAction
 * with Gson. It passes the result to the optional listener and then lets the default DivKit
 * handling run.
 */
package com.a23.rsts.listeners

import com.solrorex.data.models.ComponentAction
import com.google.gson.Gson
import com.yandex.div.core.DivActionHandler
import com.yandex.div.core.DivViewFacade
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAction

class RstsActionHandler(private val callbackListener: ComponentActionListener?): DivActionHandler() {

    override fun handleAction(
        action: DivAction,
        view: DivViewFacade,
        resolver: ExpressionResolver
    ): Boolean {

        // An empty string counts as handled, with no listener call and no default handling.
        if (action.f.toString().isNullOrEmpty()) return true
        val gson: Gson = Gson()
        val componentAction = gson.fromJson(action.f.toString(), ComponentAction::class.java)
        callbackListener?.onComponentAction(componentAction)
        return super.handleAction(action, view, resolver)
    }
}
