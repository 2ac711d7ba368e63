/*
 * Shows a server-described template as a full-screen fragment rather than a sheet. onCreate parses
 * the "template_json" argument with Gson into a TemplateResponse. onCreateView then hosts a
 * ComposeView whose content passes that response to showUi. showUi chooses the renderer from the
 * metadata usage value: DivKit through an AndroidView, or the in-house template composer for
 * "inhouse" and any other value.
 */
package com.a23.rsts.ui.detailpages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import com.solrorex.data.models.TemplateResponse
import com.a23.rsts.divikitsetup.DivRenderer
import com.a23.rsts.listeners.ComponentActionListener
import com.a23.rsts.ui.jsondrivenui.components.templateComposer
import com.google.gson.Gson

class RstsFullScreenFragment : Fragment() {

    /**
     * Stays null when parsing throws. Unlike the bottom sheet, this fragment is not dismissed in
     * that case, and showUi then composes nothing, leaving the screen empty.
     */
    private var template: TemplateResponse? = null
    private var callbackListener: ComponentActionListener? = null

    companion object

    @Composable
    fun showUi(template: TemplateResponse?) {

        template?.let { template ->
            when (template.metadata.usage) {
                // "divkit" renders through a DivKit view, everything else through the in-house composer
                "inhouse" -> {
                    templateComposer(
                        template.template,
                        callbackListener
                    )
                }

                "divkit" -> {
                    // The factory runs once to build the hosted view. The fragment must be
                    // attached to an activity at that point, since DivRenderer is given
                    // requireActivity().
                    AndroidView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        factory = { context ->


                            val divRenderer = DivRenderer(
                                requireActivity(),
                                callbackListener,
                                template
                            )

                            divRenderer.createView()

                        }


                    )
                }

                else -> {
                    templateComposer(
                        template.template,
                        callbackListener
                    )
                }
            }
        }
    }


    /**
     * Runs before onCreateView, so the template field is already set, or left null, by the time
     * the Compose content first reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            template =
                Gson().fromJson(arguments?.getString("template_json") ?: "", TemplateResponse::class.java)
        } catch (e: Exception) {
            // unparsable template JSON leaves the template unset
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The ComposeView replaces the result of super.onCreateView. Its content re-reads the
        // template field each time it composes.
        return ComposeView(requireContext()).apply {
            setContent {
                showUi(template)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }


}
