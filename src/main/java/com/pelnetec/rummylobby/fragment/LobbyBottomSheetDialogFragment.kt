/*
 * A dialog fragment that sits at the bottom of the screen, for other sheets to extend. Each start
 * makes the window non-focusable and layout-unlimited, sizes it by device and orientation, and
 * pins it to the bottom. configureDialog clears those flags and stretches the content frame. It
 * runs from the show listener on first display and from onStart on every later start, which
 * shownOnce tracks.
 */
package com.pelnetec.rummylobby.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.pelnetec.R

open class LobbyBottomSheetDialogFragment(private val givenContext: Context? = null) : DialogFragment() {
    /** The caller's context; a sheet the system recreates (no argument) uses its host's. */
    private val mContext: Context? get() = givenContext ?: context
    /** Set once the dialog has been shown, when configureDialog has cleared the flags onStart sets. */
    private var shownOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FavBottomSheetDialogTheme)
    }
    
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d: Dialog = super.onCreateDialog(savedInstanceState)
        d.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        d.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
        d.window?.attributes?.let { lp ->
            lp.dimAmount = 0.7f
            d.window!!.attributes = lp
        }
        
        // The show listener records the first display before it configures the dialog, so later
        // onStart calls know they must reconfigure.
        d.setOnShowListener { shownOnce = true; configureDialog(d, it) }
        return d
    }
    
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        // Both flags stay in effect only until configureDialog clears them.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        val deviceType = mContext?.resources?.getString(R.string.deviceType)
        val orientation = mContext?.resources?.configuration?.orientation
        // Tablets and landscape screens get a sheet sized to its content. Portrait phones get a
        // full-width sheet with its height sized to the content.
        if ("tablet".equals(deviceType, ignoreCase = true) || orientation == Configuration.ORIENTATION_LANDSCAPE) {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        } else {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        dialog?.window?.setGravity(Gravity.BOTTOM)
        
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // The window ends up with the activity's own system UI flags, so the dialog matches the
        // screen beneath it.
        dialog?.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
        // Back from the background the dialog is shown again without its show listener, so the
        // flags set above are cleared here.
        if (shownOnce) dialog?.let { configureDialog(it, it) }
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    
    companion object {
        /**
         * This clears the flags that onStart and onCreateDialog set and makes the content frame
         * fill the window's height. A missing content frame throws at !!, and the catch only
         * prints it. In the platform Dialog, the outside-touch call that comes after
         * setCancelable(false) turns cancelable back on.
         */
        private fun configureDialog(d: Dialog, it: DialogInterface) {
            try {
                d.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                d.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                val b = d as Dialog
                val bottomSheet =
                    b.findViewById<FrameLayout>(android.R.id.content)!!
                bottomSheet.layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                bottomSheet.requestLayout()
                d.setCancelable(false)
                d.setCanceledOnTouchOutside(true)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
