// Stand-in for DivKit's view (com.yandex.div, not served by any registry): lays out the first state of a
// card plainly (containers as vertical or horizontal rows, texts, images, solid backgrounds, paddings)
// and hands a tapped div's actions to the configured handler. Members under the names the code calls.
package com.yandex.div.core.view2

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yandex.div.DivDataTag
import com.yandex.div.core.Div2Context
import com.yandex.div.core.DivViewFacade
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAction
import com.yandex.div2.DivData
import org.json.JSONObject

class Div2View(private val divContext: Div2Context) : FrameLayout(divContext), DivViewFacade {
    private val config get() = divContext.configuration
    private var data: DivData? = null
    private var dataTag: DivDataTag? = null

    private val resolver = object : ExpressionResolver {
        // Each @{...} gives just the named variable's value, or an empty string for an unknown
        // name; DivKit evaluates operators and functions there and reports unknown variables as
        // errors.
        override fun evaluate(text: String) = EXPRESSION.replace(text) {
            config.variableController.get(it.groupValues[1].trim())?.c()?.toString() ?: ""
        }
    }

    /** Shows data under tag: declares its variables and lays out its first state; false for no data. */
    fun q0(data: DivData?, tag: DivDataTag): Boolean {
        this.data = data
        dataTag = tag
        removeAllViews()
        if (data == null) return false
        data.variables.forEach(config.variableController::declare)
        data.states.firstOrNull()?.let { layout(it) }?.let { addView(it) }
        return true
    }

    override fun t0(name: String, value: String) {
        config.variableController.set(name, value)
        dataTag?.let { q0(data, it) }
    }

    private fun layout(div: JSONObject): View? {
        val view = try {
            build(div)
        } catch (e: Exception) {
            if (!config.visualErrorsEnabled) return null
            TextView(context).apply { text = e.message; setTextColor(Color.RED) }
        }
        // Only the first background's solid color is drawn; DivKit draws every background,
        // including gradients and images.
        div.optJSONArray("background")?.optJSONObject(0)?.optString("color")?.takeIf { it.isNotEmpty() }
            ?.let { view.setBackgroundColor(Color.parseColor(it)) }
        div.optJSONObject("paddings")?.let {
            view.setPadding(dp(it.optInt("left")), dp(it.optInt("top")), dp(it.optInt("right")), dp(it.optInt("bottom")))
        }
        val actions = div.optJSONArray("actions") ?: div.optJSONObject("action")?.let { org.json.JSONArray().put(it) }
        if (actions != null && actions.length() > 0) {
            view.setOnClickListener {
                for (i in 0 until actions.length()) {
                    config.actionHandler.handleAction(DivAction(actions.getJSONObject(i)), this, resolver)
                }
            }
        }
        return view
    }

    /**
     * DivKit types such as gallery, grid and state fail here, so they show an error or nothing.
     */
    private fun build(div: JSONObject): View = when (val type = div.optString("type")) {
        "text" -> TextView(context).apply {
            text = resolver.evaluate(div.optString("text"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, div.optDouble("font_size", 12.0).toFloat())
            setTextColor(div.optString("text_color").takeIf { it.isNotEmpty() }?.let(Color::parseColor) ?: Color.BLACK)
            typeface(div.optString("font_weight"))?.let { typeface = it }
        }
        "image" -> ImageView(context).apply {
            adjustViewBounds = true
            config.imageLoader.loadImage(resolver.evaluate(div.optString("image_url")), this)
        }
        "container" -> LinearLayout(context).apply {
            // DivKit's overlap orientation is laid out here as a vertical row.
            val horizontal = div.optString("orientation") == "horizontal"
            orientation = if (horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
            val items = div.optJSONArray("items")
            for (i in 0 until (items?.length() ?: 0)) {
                layout(items!!.getJSONObject(i))?.let {
                    val width = if (horizontal) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
                    addView(it, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }
        else -> throw IllegalArgumentException("div type '$type' is not laid out")
    }

    private fun typeface(weight: String): Typeface? = config.typefaceProvider?.let {
        when (weight) {
            "bold" -> it.a()
            "light" -> it.c()
            "medium" -> it.e()
            else -> it.d()
        }
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private companion object {
        val EXPRESSION = Regex("@\\{([^}]*)\\}")
    }
}
