/*
 * Turns a template response into a DivKit view and lets callers push variable values into it
 * afterwards. createView serializes the response's divkitTemplate with Gson and parses it as JSON.
 * It splits that JSON into the templates and card objects, builds a DivData from them and binds it
 * to a new Div2View. The view and the DivData are kept in fields, so updateVariable only has an
 * effect after createView has run; before that divView is null and its calls are skipped.
 */
package com.a23.rsts.divikitsetup

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solrorex.data.models.TemplateResponse
import com.a23.rsts.listeners.ComponentActionListener
import com.a23.rsts.listeners.RstsActionHandler
import com.google.gson.Gson
import com.yandex.div.DivDataTag
import com.yandex.div.core.Div2Context
import com.yandex.div.core.DivConfiguration
import com.yandex.div.core.expression.variables.DivVariableController
import com.yandex.div.core.view2.Div2View
import com.yandex.div.data.DivParsingEnvironment
import com.yandex.div.data.Variable
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.div.picasso.PicassoDivImageLoader
import com.yandex.div2.DivData
import org.json.JSONObject

class DivRenderer(val activity: FragmentActivity, private val callbackListener: ComponentActionListener?, private val templateResponse: TemplateResponse?) {

    private var divView: Div2View? = null

    /**
     * Held by the renderer and passed into every configuration it builds, so each view created
     * here uses this same controller.
     */
    private val variableController = DivVariableController()

    private var divData: DivData? = null

    /**
     * Built anew on each createView call. Images load through Picasso, actions go to
     * RstsActionHandler, which forwards them to callbackListener, and fonts come from
     * ContoFontProvider.
     */
    private fun buildConfiguration()= DivConfiguration.Builder(PicassoDivImageLoader(activity))
        .actionHandler(RstsActionHandler(callbackListener))
        .e(false)
        .divVariableController(variableController)
        .d(ContoFontProvider(activity))
        .build()



    /**
     * Wraps the template definitions in a parsing environment; when templatesJson is null the
     * environment is returned with no templates added.
     */
    private fun buildData(templatesJson: JSONObject?): DivParsingEnvironment {
        val divData= DivParsingEnvironment(ParsingErrorLogger.ASSERT)

        if (templatesJson != null) {
            divData.e(templatesJson)
        }

        return divData
    }

    fun createView(): View {
        val gson: Gson = Gson()

        // With a null templateResponse or template, Gson writes the text "null". That text is
        // replaced by an empty object, because the JSONObject constructor only accepts objects.
        val divkitJson = gson.toJson(templateResponse?.divkitTemplate)

        // Example: a null response gives the text "null", so the root becomes {} and both
        // templates and card come back null from the lookups below.
        val rootJson = JSONObject(if (divkitJson == "null") "{}" else divkitJson)
        val templatesJson = rootJson.optJSONObject("templates")
        val cardJson = rootJson.optJSONObject("card")

        // A missing card falls back to an empty JSON object, so DivData parsing always receives a
        // non-null card.
        val card = cardJson ?: JSONObject()

        val divContext = Div2Context(
            baseContext = activity,
            configuration = buildConfiguration(),
            lifecycleOwner = activity
        )

        // Stored in a field so updateVariable can bind the same data again later.
        divData = DivData.Companion.a(buildData(templatesJson), card)
        divView = Div2View(divContext)
        divView?.q0(divData, DivDataTag("div2"))
        // divView was assigned just above, so the non-null assertion holds here.
        return divView!!
    }

    fun updateVariable(variable: Variable){
        divView?.t0(variable.b(), variable.c().toString())
        // Binds the stored DivData again after the variable change, with the same tag used in
        // createView.
        divView?.q0(divData, DivDataTag("div2"))
    }
}
