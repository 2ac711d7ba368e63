/*
 * Shows a server-described template in a bottom sheet that opens fully expanded and cannot be
 * dragged. The template arrives as a JSON string under the "template_json" argument. onCreate
 * parses it with Gson and stores it in a field, which the Compose content built in onCreateView
 * reads. showUi picks the renderer from the template's metadata usage value: a DivKit view hosted
 * in AndroidView, or the in-house template composer. Listeners handed in through the setters are
 * passed to whichever renderer draws the template.
 */
package com.a23.rsts.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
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
import com.a23.rsts.RstsStyleResources
import com.a23.rsts.callbacks.ViewCallbacks
import com.solrorex.data.models.TemplateInfo
import com.solrorex.data.models.TemplateResponse
import com.a23.rsts.divikitsetup.DivRenderer
import com.a23.rsts.listeners.ComponentActionListener
import com.a23.rsts.ui.jsondrivenui.components.templateComposer
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class RstsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Null until onCreate parses the arguments, and still null if parsing throws, in which case
     * showUi composes nothing.
     */
    private var template: TemplateResponse? = null
    private var callbackListener: ComponentActionListener? = null
    private var viewCallbacks: ViewCallbacks? = null

    companion object {
        /**
         * Called from the dialog's show listener, because the sheet view is looked up inside the
         * dialog by the Material design_bottom_sheet id. Turning dragging off keeps the sheet from
         * being pulled down out of the expanded state.
         */
        private fun expandSheet(dialog: BottomSheetDialog, di: DialogInterface) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.isDraggable = false
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * The bundle should carry the template JSON string under "template_json", the only key
         * onCreate reads from it.
         */
        fun newInstance(bundle: Bundle): RstsBottomSheetDialogFragment {
            val fragment = RstsBottomSheetDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The inner template of the parsed response, or null before onCreate has run or after a failed
     * parse.
     */
    val payload: TemplateInfo?
        get() = template?.template

    /**
     * The listener is read while showUi composes, so set it before the view is created if the
     * first render should receive it.
     */
    fun setComponentActionListener(rstsCallbackListener: ComponentActionListener?) {
        callbackListener = rstsCallbackListener
    }

    fun setViewCallbacks(viewCallbacks: ViewCallbacks?) {
        this.viewCallbacks = viewCallbacks
    }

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
                    // The factory runs once, when the view is first placed. If DivRenderer returns
                    // no view, an empty View stands in so the composition still has something to
                    // host.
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
                            divRenderer.createView() ?: android.view.View(context)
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


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, RstsStyleResources.bottomsheetdialogtransparent)
        try {
            template =
                Gson().fromJson(arguments?.getString("template_json") ?: "", TemplateResponse::class.java)
            
            // Safety: If template is null, dismiss the fragment immediately
            if (template == null) {
                dismissNow()
            } else {
                // When tapToDismiss is missing, the sheet stays cancelable. When it is false, back
                // presses and taps outside no longer close the sheet.
                isCancelable = template?.metadata?.tapToDismiss ?: true
            }
        } catch (e: Exception) {
            // A thrown parse error skips both the dismissal and the cancelable setting, so the
            // sheet opens with empty content.
            e.printStackTrace()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { expandSheet(dialog, it) }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The result of super.onCreateView is discarded. The ComposeView replaces it and composes
        // showUi with whatever onCreate stored.
        return ComposeView(requireContext()).apply {
            setContent {
                showUi(template)
            }
        }
    }
}
