/*
 * Renders a template response as a ComposeView, using either the in-house composer or a
 * DivKit-backed Android view depending on the metadata usage value. createView wraps the stored
 * response in a ComposeView whose content calls RenderContent. The divkit branch embeds the view
 * built by the shared DivRenderer, and updateVariable forwards variable changes to that same
 * renderer.
 */
package com.a23.rsts.ui.view

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.solrorex.data.models.TemplateResponse
import com.a23.rsts.divikitsetup.DivRenderer
import com.a23.rsts.listeners.ComponentActionListener
import com.a23.rsts.ui.jsondrivenui.components.templateComposer
import com.yandex.div.data.Variable

internal class RstsComposeView(
    private val activity: FragmentActivity,
    private val rstsTemplateResponse: TemplateResponse,
    private val componentActionListener: ComponentActionListener) {

    /**
     * One renderer exists per instance, so the view embedded by ShowDivkitUi and the target of
     * updateVariable are the same object.
     */
    private val divikitSetup = DivRenderer(activity, componentActionListener, rstsTemplateResponse)

    @Composable
    fun RenderContent(templateResponse: TemplateResponse?) {
        templateResponse?.let {
            // Any usage other than "divkit", including unknown values, falls back to the in-house
            // composer; a null response renders nothing.
            when (templateResponse.metadata.usage) {
                "inhouse" -> templateComposer(templateResponse.template, componentActionListener)
                "divkit" -> ShowDivkitUi(templateResponse)
                else -> templateComposer(templateResponse.template, componentActionListener)
            }
        }
    }

    @Composable
    fun ShowDivkitUi(templateResponse: TemplateResponse) {
        AndroidView(
            factory = { divikitSetup.createView() },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        )
    }

    fun createView(): View {
        return ComposeView(activity).apply {
            //dispose the composition when the view tree's lifecycle owner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The context here is the FragmentActivity passed in, which is a LifecycleOwner, so
            // the cast holds.
            setViewTreeLifecycleOwner(this.context as LifecycleOwner)
            setContent {
                RenderContent(rstsTemplateResponse)
            }
        }
    }

    fun updateVariable(variable: Variable) {
        divikitSetup.updateVariable(variable)
    }
}
