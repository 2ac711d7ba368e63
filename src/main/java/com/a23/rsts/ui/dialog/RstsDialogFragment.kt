package com.a23.rsts.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.a23.rsts.listeners.ComponentActionListener
import com.a23.rsts.ui.view.RstsComposeView
import com.google.gson.Gson
import com.solrorex.data.models.ComponentAction
import com.solrorex.data.models.TemplateInfo
import com.solrorex.data.models.TemplateResponse

/**
 * A template shown as a dialog: its divkit or in-house content, through RstsComposeView. The
 * template JSON comes in the arguments under "template_json"; actions go to the listener set after
 * the dialog is shown.
 */
class RstsDialogFragment : DialogFragment() {

    private var template: TemplateResponse? = null
    private var callbackListener: ComponentActionListener? = null

    companion object {
        fun newInstance(bundle: Bundle): RstsDialogFragment {
            val fragment = RstsDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null until onCreate has parsed the arguments.
     */
    val payload: TemplateInfo?
        get() = template?.template

    fun setComponentActionListener(listener: ComponentActionListener?) {
        callbackListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        template = Gson().fromJson(arguments?.getString("template_json") ?: "", TemplateResponse::class.java)
        // With no tapToDismiss in the metadata, the dialog stays cancelable.
        isCancelable = template?.metadata?.tapToDismiss ?: true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val response = template ?: return null
        // The listener is read when an action comes, so one set after showNow still gets it.
        return RstsComposeView(requireActivity(), response, object : ComponentActionListener {
            override fun onComponentAction(componentAction: ComponentAction?) {
                callbackListener?.onComponentAction(componentAction)
            }
        }).createView()
    }
}
