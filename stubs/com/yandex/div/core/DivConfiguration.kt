// Stand-in for DivKit's core (com.yandex.div, not served by any registry): what a Div2View is built
// with (Builder members under the names that the project's code calls), the context carrying it, the
// view's face towards action handlers and their default handling.
package com.yandex.div.core

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.yandex.div.core.expression.variables.DivVariableController
import com.yandex.div.core.font.DivTypefaceProvider
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div.picasso.PicassoDivImageLoader
import com.yandex.div2.DivAction

class DivConfiguration private constructor(
    val imageLoader: PicassoDivImageLoader,
    val actionHandler: DivActionHandler,
    val visualErrorsEnabled: Boolean,
    val variableController: DivVariableController,
    val typefaceProvider: DivTypefaceProvider?
) {
    class Builder(private val imageLoader: PicassoDivImageLoader) {
        private var actionHandler = DivActionHandler()
        private var visualErrors = true
        private var variableController = DivVariableController()
        private var typefaceProvider: DivTypefaceProvider? = null

        fun actionHandler(handler: DivActionHandler) = apply { actionHandler = handler }

        /** Whether a div that can't be laid out shows its error in its place (else it is left out). */
        fun e(enabled: Boolean) = apply { visualErrors = enabled }

        fun divVariableController(controller: DivVariableController) = apply { variableController = controller }

        /** The typefaces that texts are drawn with. */
        fun d(provider: DivTypefaceProvider) = apply { typefaceProvider = provider }

        fun build() = DivConfiguration(imageLoader, actionHandler, visualErrors, variableController, typefaceProvider)
    }
}

class Div2Context(
    baseContext: Context,
    val configuration: DivConfiguration,
    val lifecycleOwner: LifecycleOwner?
) : ContextWrapper(baseContext)

/** What an action handler may do to the view that the action came from. */
interface DivViewFacade {
    /** Sets a variable and lays the view out again. */
    fun t0(name: String, value: String)
}

open class DivActionHandler {
    /**
     * Handles "div-action://set_variable?name=N&value=V" (the value's expressions resolved); false for an
     * action that it does not handle.
     */
    open fun handleAction(action: DivAction, view: DivViewFacade, resolver: ExpressionResolver): Boolean {
        val uri = action.url?.let(Uri::parse) ?: return false
        if (uri.scheme != "div-action" || uri.host != "set_variable") return false
        val name = uri.getQueryParameter("name") ?: return false
        view.t0(name, resolver.evaluate(uri.getQueryParameter("value") ?: ""))
        return true
    }
}
