/*
 * Turns protocol messages into on-screen templates: a dialog, a bottom sheet, a floating button,
 * an inline view or a tooltip. handleProtocolData is the entry point. It decodes the JSON message,
 * writes the campaign, journey and template ids into the analytics block, picks a show method from
 * metadata.type, and then clears RstsLiveDataHolder. The fields keep the current dialog, bottom
 * sheet, compose view and tooltip, so later calls can replace or dismiss them, and setVariable can
 * update the compose view. Actions from shown content go to callbacks.dispatchAction, and REDIRECT
 * actions are also handed to handleAction.
 */
package com.a23.rsts

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.a23.rsts.callbacks.ViewCallbacks
import com.a23.rsts.data.entities.ProtocolData
import com.solrorex.data.models.Anchor
import com.solrorex.data.models.ComponentAction
import com.solrorex.data.models.TemplateResponse
import com.a23.rsts.listeners.ComponentActionListener
import com.a23.rsts.rstsexception.RstsException
import com.a23.rsts.tooltipLib.TooltipView
import com.a23.rsts.ui.bottomsheet.RstsBottomSheetDialogFragment
import com.a23.rsts.ui.dialog.RstsDialogFragment
import com.a23.rsts.ui.view.RstsComposeView
import com.a23.rsts.utils.ComposeViewHelper
import com.a23.rsts.utils.RegionRegistry
import com.a23.rsts.utils.TemplateActivityMatcher
import com.a23.rsts.utils.ViewStyleParser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.yandex.div.data.Variable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ViewGenerator(
    viewCallbacks: ViewCallbacks
) {
    private val callbacks: ViewCallbacks = viewCallbacks
    /**
     * Replaced on each showDialog call. showDialog and dismissAllFragments use it to remove a
     * dialog that is still added.
     */
    private var dialogFragment: RstsDialogFragment? = null
    /**
     * Unlike the dialog, an added bottom sheet is not replaced: showBottomSheet returns early
     * while this one is still added.
     */
    private var bottomSheetFragment: RstsBottomSheetDialogFragment? = null
    /**
     * The last compose view built by showFloatingButton or showView. setVariable writes into it
     * and does nothing while it is null. Tooltip content is never stored here.
     */
    private var templateView: RstsComposeView? = null
    /**
     * hideTooltip dismisses and clears this while it is showing, before each new tooltip is built.
     */
    private var tooltip: TooltipView? = null
    private val className: String = ViewGenerator::class.java.simpleName
    /**
     * Compared with the simple class name of the visible fragment: advancedLobbyTag by equality in
     * showFloatingButton, the other two by contains in showView.
     */
    private val advancedLobbyTag = "AdvancedLobbyWrapper"
    private val playFragmentTag = "MultiGameViewFragmentPlay"
    private val fragmentTag = "MultiGameViewFragment"

    fun handleProtocolData(activity: FragmentActivity, rstsProtocolData: ProtocolData) {
        try {
            // A malformed message throws from Gson. That is not an RstsException, so it lands in
            // the generic catch, which only clears the holder.
            val template: TemplateResponse = Gson().fromJson(rstsProtocolData.message, TemplateResponse::class.java)

            // The analytics fields carry the protocol ids. They are skipped when analytics is
            // null.
            template.metadata.analytics?.description = rstsProtocolData.campaignId
            template.metadata.analytics?.hint = rstsProtocolData.journeyId
            template.metadata.analytics?.footer = rstsProtocolData.templateId

            // A type matching no branch shows nothing, but the holder is still cleared below.
            when (template.metadata.type) {
                "dialog" -> {
                    // Only dialogs and bottom sheets are gated by TemplateActivityMatcher. The
                    // other types show on any activity.
                    if (TemplateActivityMatcher.isTemplateAllowed(activity, template.metadata)) {
                        showDialog(activity, template)
                    }
                }

                "bottomsheet" -> {
                    if (TemplateActivityMatcher.isTemplateAllowed(activity, template.metadata)) {
                        showBottomSheet(activity, template, template.metadata.fullPage)
                    }
                }

                "floatingbutton" -> {
                    // The whole protocol data is sent back as JSON before the viewId check, so
                    // handleJson runs even when no button is shown.
                    callbacks.handleJson(Gson().toJson(rstsProtocolData))
                    template.metadata.viewId?.let {
                        showFloatingButton(activity, template)
                    }
                }

                "view" -> {
                    // viewId names the target container. With a null viewId, nothing is shown.
                    template.metadata.viewId?.let {
                        showView(activity, template, it, rstsProtocolData.gameTableName)
                    }
                }

                "tooltip" -> {
                    template.metadata.viewId?.let {
                        // The composeView flag chooses between the Compose region lookup and a
                        // plain view lookup for the anchor.
                        showTooltip(activity, template, it, template.tooltipExtras.composeView)
                    }
                }
            }

            // Cleared on success and on both caught failure paths. Failures inside the show
            // methods that are not RstsException also end up here.
            RstsLiveDataHolder.clearProtocolData()
        } catch (ex: RstsException) {
            RstsLiveDataHolder.clearProtocolData()
            // Only RstsException is reported, together with the raw message. Any other exception
            // is dropped silently.
            ex.reportToCallbacks(rstsProtocolData.message, callbacks)
        } catch (ex: Exception) {
            RstsLiveDataHolder.clearProtocolData()
        }
    }

    /**
     * This function is only for Dialog Not for (BottomSheet View) of Design
     */
    private fun showDialog(
        activity: FragmentActivity,
        template: TemplateResponse,
    ) {
        try {
            // dismissNow removes an added dialog at once, so the new dialog replaces it rather
            // than stacking on top.
            if (dialogFragment?.isAdded == true) {
                dialogFragment?.dismissNow()
            }

            val args = Bundle().apply {
                putString("template_json", Gson().toJson(template))
            }

            dialogFragment = RstsDialogFragment.newInstance(args)
            // showNow commits right away, so the payload and isVisible read below belong to the
            // dialog just shown.
            dialogFragment?.showNow(activity.supportFragmentManager, RstsDialogFragment::class.simpleName)

            dialogFragment?.setComponentActionListener(object : ComponentActionListener {
                override fun onComponentAction(componentAction: ComponentAction?) {
                    componentAction?.run {
                        // Each action gets the template name as its title and is dispatched before
                        // actionType is checked. REDIRECT closes all modals and then calls
                        // handleAction, CANCEL closes only this dialog, and NONE keeps it. CLOSE,
                        // any other value and null all close every modal.
                        title = dialogFragment?.payload?.templateName
                        callbacks.dispatchAction(this)

                        when (actionType) {
                            "REDIRECT" -> {
                                dismissAllFragments()
                                callbacks.handleAction(this)
                            }
                            "CANCEL" -> dialogFragment?.dismiss()
                            "CLOSE" -> dismissAllFragments()
                            "NONE" -> {}
                            else -> dismissAllFragments()
                        }
                    }
                }
            })

            // If the fragment has a payload, its componentAction is dispatched with the template
            // name as title. Otherwise the analytics metadata is dispatched, with subtitle "yes"
            // or "no" depending on whether the dialog is visible.
            dialogFragment?.payload?.let { dispatchPayload ->
                callbacks.dispatchAction(
                    dispatchPayload.componentAction?.apply {
                        title = dispatchPayload.templateName
                    }
                )
            } ?: template.metadata.analytics?.let { dispatchMetadata ->
                callbacks.dispatchAction(
                    dispatchMetadata.apply {
                        subtitle = if (dialogFragment?.isVisible == true) "yes" else "no"
                    }
                )
            }
        } catch (ex: RstsException) {
            // Only RstsException is handled here. Other exceptions propagate to
            // handleProtocolData.
            ex.reportToCallbacks(Gson().toJson(template), callbacks)
        }
    }

    /**
     * This function is only for BottomSheet Not for (BottomSheet View) of Design
     */
    private fun showBottomSheet(
        activity: FragmentActivity,
        template: TemplateResponse,
        isFullPage: Boolean
    ) {
        try {
            // While a sheet is added, the new template is dropped and the open sheet stays.
            if (bottomSheetFragment?.isAdded == true) return

            val args = Bundle().apply {
                putString("template_json", Gson().toJson(template))
            }

            bottomSheetFragment = RstsBottomSheetDialogFragment.newInstance(args)
            bottomSheetFragment?.showNow(activity.supportFragmentManager, RstsBottomSheetDialogFragment::class.simpleName)

            // The sheet gets the callbacks directly, in addition to the action listener below.
            bottomSheetFragment?.setViewCallbacks(callbacks)

            // Handle actions taken from inside this composable
            bottomSheetFragment?.setComponentActionListener(object : ComponentActionListener {
                override fun onComponentAction(componentAction: ComponentAction?) {
                    componentAction?.run {
                        title = bottomSheetFragment?.payload?.templateName
                        callbacks.dispatchAction(this)
                        // Same action routing as the dialog. CANCEL dismisses only this sheet.
                        when (actionType) {
                            "REDIRECT" -> {
                                dismissAllFragments()
                                callbacks.handleAction(this)
                            }
                            "CANCEL" -> bottomSheetFragment?.dismiss()
                            "CLOSE" -> dismissAllFragments()
                            "NONE" -> {}
                            else -> dismissAllFragments()
                        }
                    }
                }
            })

            // If the fragment view or its parent is null, the cast throws. That exception is not
            // an RstsException, so it reaches the generic catch in handleProtocolData.
            val bottomSheet = bottomSheetFragment?.view?.parent as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // The sheet is forced fully open. Full-page sheets also cannot be dragged down.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = !isFullPage

            bottomSheetFragment?.payload?.let { dispatchPayload ->
                callbacks.dispatchAction(
                    dispatchPayload.componentAction?.apply {
                        title = dispatchPayload.templateName
                    }
                )
            } ?: template.metadata.analytics?.let { dispatchMetadata ->
                callbacks.dispatchAction(
                    dispatchMetadata.apply {
                        subtitle = if (bottomSheetFragment?.isVisible == true) "yes" else "no"
                    }
                )
            }
        } catch (ex: RstsException) {
            ex.reportToCallbacks(Gson().toJson(template), callbacks)
        }
    }

    fun setVariable(variable: Pair<String, String>) {
        templateView?.let {
            // Pushes a string variable, named by first, into the current compose view.
            val newValue = Variable.StringVariable(variable.first, variable.second?:"0")
            it.updateVariable(newValue)
        }
    }

    /**
     * This function is only for Floating Button
     */
    private fun showFloatingButton(
        activity: FragmentActivity,
        template: TemplateResponse,
    ) {
        try {
            // Overwrites templateView, so setVariable now targets this button.
            templateView = RstsComposeView(
                activity = activity,
                rstsTemplateResponse = template,
                componentActionListener = object : ComponentActionListener {
                    override fun onComponentAction(componentAction: ComponentAction?) {
                        componentAction?.let {
                            callbacks.dispatchAction(it)
                            // With no modal involved, only REDIRECT does anything beyond the
                            // dispatch.
                            when (it.actionType) {
                                "REDIRECT" -> {
                                    callbacks.handleAction(it)
                                }

                                "CANCEL" -> {}

                                "CLOSE" -> {}

                                "NONE" -> {}
                            }
                        }
                    }
                }
            )

            val fragment = findVisibleFragment(activity)
            // The button is bound only when the visible fragment's simple class name equals
            // advancedLobbyTag. Otherwise the view is built but never attached.
            if (fragment?.javaClass?.simpleName == advancedLobbyTag) {
                // An empty or missing divkitTemplate binds null instead of a created view.
                if (!(template.divkitTemplate.isNullOrEmpty())) {
                    callbacks.bindView(
                        floatView = templateView?.createView(),
                        fragment = findVisibleFragment(activity)!!
                    )
                } else {
                    callbacks.bindView(
                        floatView = null,
                        fragment = findVisibleFragment(activity)!!
                    )
                }
            }

            template.metadata.analytics?.let { dispatchMetadata ->
                callbacks.dispatchAction(
                    dispatchMetadata.apply {
                        // The subtitle depends only on whether divkitTemplate is present, not on
                        // whether a bind happened.
                        subtitle = if (!(template.divkitTemplate.isNullOrEmpty())) "yes" else "no"
                    }
                )
            }
        } catch (ex: RstsException) {
            ex.reportToCallbacks(Gson().toJson(template), callbacks)
        }
    }

    /**
     * This function is for Compose and SDUI , for (View binding )
     */
    @SuppressLint("DiscouragedApi")
    private fun showView(
        activity: FragmentActivity,
        template: TemplateResponse,
        targetedView: String,
        gameTableName: String?,
        index: Int? = null
    ) {
        try {
            // Overwrites templateView, so setVariable targets this inline view.
            templateView = RstsComposeView(
                activity = activity,
                rstsTemplateResponse = template,
                componentActionListener = object : ComponentActionListener {
                    override fun onComponentAction(componentAction: ComponentAction?) {
                        componentAction?.let {
                            callbacks.dispatchAction(it)
                            when (it.actionType) {
                                "REDIRECT" -> {
                                    callbacks.handleAction(it)
                                }

                                "CANCEL" -> {}

                                "CLOSE" -> {}

                                "NONE" -> {}
                            }
                        }
                    }
                }
            )
            // The container is resolved through callbacks.resolveAnchor. A view that is not a
            // ViewGroup makes the casts below throw ClassCastException.
            val bannerRow = findViewByName(
                activity = activity,
                viewName = targetedView,
            )
            (bannerRow as ViewGroup?)?.removeAllViews()

            val logMessage = "----Rsts View generator----: " + bannerRow?.tag + " : " +
                findVisibleFragment(activity)?.javaClass?.simpleName

            if (!(template.divkitTemplate.isNullOrEmpty())){
                // The target named lp_add_cash_success_view goes to callbacks.showView, and the
                // container's visibility is left as it was. Inside play or multi-game fragments,
                // the container is visible only when its tag equals gameTableName: tag "T1" with
                // gameTableName "T1" shows it, while "T2" or a null gameTableName hides it. In any
                // other fragment, it is shown.
                if (targetedView == "lp_add_cash_success_view") {
                    callbacks.showView(view = templateView?.createView(), targetedView)
                } else if (findVisibleFragment(activity)?.javaClass?.simpleName?.contains(playFragmentTag) == true
                    || findVisibleFragment(activity)?.javaClass?.simpleName?.contains(fragmentTag) == true
                ) {
                    (bannerRow as ViewGroup?)?.addView(templateView?.createView())
                    (bannerRow as ViewGroup?)?.visibility = if (bannerRow?.tag?.equals(gameTableName) == true) View.VISIBLE else View.GONE
                } else {
                    (bannerRow as ViewGroup?)?.addView(templateView?.createView())
                    // Runs in fragments whose class name contains neither tag, including when no
                    // fragment is visible.
                    bannerRow?.visibility = View.VISIBLE
                }
            } else {
                (bannerRow as ViewGroup?)?.visibility = View.GONE
            }

            template.metadata.analytics?.let { dispatchMetadata ->
                callbacks.dispatchAction(
                    dispatchMetadata.apply {
                        // A null container has null visibility, which is not GONE, so it reports
                        // "yes".
                        subtitle = if (bannerRow?.visibility == View.GONE) "no" else "yes"
                    }
                )
            }
        } catch (ex: RstsException) {
            ex.reportToCallbacks(Gson().toJson(template), callbacks)
        }
    }

    private fun hideTooltip() {
        // A tooltip that exists but is not showing stays referenced and is not cleared.
        if (tooltip != null && tooltip?.isShowing == true) {
            tooltip?.dismiss()
            tooltip = null
        }
    }

    @SuppressLint("DiscouragedApi")
    private fun showTooltip(activity: FragmentActivity, template: TemplateResponse, targetedView: String, isCompose : Boolean = false, index: Int? = null) {
        // Running on lifecycleScope ties the work to the activity's lifecycle. withContext(Main)
        // keeps the view work on the UI thread.
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                hideTooltip()
                // Waits 100 ms after dismissing the old tooltip before looking up the anchor.
                delay(100)
                try {
                    val targetedAnchorView: View
                    val anchor : Anchor?

                    if (isCompose) {
                        // In Compose mode, the anchor view is whatever ComposeViewHelper finds
                        // under the decor view. targetedView only selects the region from
                        // RegionRegistry.
                        val rootView = activity.window.decorView.rootView
                        targetedAnchorView = ComposeViewHelper.findComposeView(rootView)
                           ?: throw IllegalArgumentException(
                                "Compose view with ID $targetedView not found"
                           )
                        anchor = RegionRegistry.findRegion(targetedView)
                    } else {
                        // index is never passed from handleProtocolData, so the message shows null
                        // there.
                        targetedAnchorView = findViewByName(activity, targetedView)
                            ?: throw IllegalArgumentException("Anchor view with ID $targetedView not found.\n" +
                                "     If it had an index (value: $index), then it was (probably) out of bounds"
                            )
                        anchor = null
                    }

                    // A fresh content view that is not kept in templateView, so setVariable does
                    // not reach tooltip content.
                    val tooltipContentView = RstsComposeView(
                        activity = activity,
                        rstsTemplateResponse = template,
                        componentActionListener = object : ComponentActionListener {
                            override fun onComponentAction(componentAction: ComponentAction?) {
                                componentAction?.let {
                                    callbacks.dispatchAction(it)
                                    when (it.actionType) {
                                        "REDIRECT" -> {
                                            callbacks.handleAction(it)
                                        }
                                        "CANCEL" -> {}
                                        "CLOSE" -> {}
                                        "NONE" -> {}
                                    }
                                }
                            }
                        }
                    )

                    // Wrap everything in a host layout
                    val hostLayout = ComposeViewHelper.createHostLayout(activity, targetedAnchorView, tooltipContentView.createView())

                    // Format all values
                    val tooltipBuilder = TooltipView.TooltipBuilder(activity).apply {
                        setAnchorView(targetedAnchorView)

                        // Special
                        if (anchor != null) setAnchor(anchor)

                        // Positioning
                        setShowArrow(true)

                        // Gravity is set only when the template supplies one.
                        template.tooltipExtras.gravity?.let {val gravity = ViewStyleParser.parseGravity(it); setGravity(gravity)}

                        // Behaviour
                        setOutsideTouchable(true)
                        setFocusable(false)

                        // Persistent tooltips cannot be cancelled.
                        setCancelable(!template.tooltipExtras.persistent)

                        // Styling
                        template.template.style.backgroundColor?.let {val backgroundColor = ViewStyleParser.parseColor(it); setBackgroundColor(backgroundColor)}

                        setDismissOnTap(true)

                        // Content
                        setContentView(hostLayout)
                    }

                    // Assigned before show so that hideTooltip can dismiss it on the next call.
                    tooltip = tooltipBuilder.build()

                    tooltip?.show()

                    template.metadata.analytics?.let { dispatchMetadata ->
                        callbacks.dispatchAction(
                            dispatchMetadata.apply {
                                // Only an explicit false from isShowing gives "no".
                                subtitle = if (tooltip?.isShowing == false) "no" else "yes"
                            }
                        )
                    }
                } catch (ex: RstsException) {
                    // IllegalArgumentException from the anchor lookups is caught below. Other
                    // exceptions are not caught inside this coroutine.
                    ex.reportToCallbacks(Gson().toJson(template), callbacks)
                } catch (ex: IllegalArgumentException) {
                    // No anchor in the current hierarchy, so no tooltip is shown.
                }
            }
        }
    }

    /**
     * Returns the first visible fragment of the activity
     */
    private fun findVisibleFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.filter { it.isVisible }.firstOrNull()

    /**
     * This function is for to find the view by string name
     */
    @SuppressLint("DiscouragedApi")
    private fun findViewByName(activity: Activity, viewName: String): View? {
        return with(activity) {
            // resolveAnchor maps the name to a resource id. findViewById returns null when no view
            // in the activity has that id.
            val resourceID = callbacks.resolveAnchor(viewName)
            (findViewById(resourceID))
        }
    }

    /**
     * This function is for to dismiss all modal
     */
    private fun dismissAllFragments() {
        // dismissNow runs only for fragments that are still added. The references are kept
        // afterwards, so showDialog checks isAdded again before reuse.
        dialogFragment?.isAdded?.takeIf { it ?: false }?.run {
            dialogFragment?.dismissNow()
        }

        // Closing the sheet here also lets showBottomSheet show a new one, since its early return
        // depends on isAdded.
        bottomSheetFragment?.isAdded?.takeIf { it ?: false }?.run {
            bottomSheetFragment?.dismissNow()
        }
    }
}
