/*
 * Turns a click on a communication banner view into one call to
 * CommunicationBanner.delegateBannerClick. Every value captured in the constructor, plus the
 * clicked view, is passed through unchanged.
 */
package com.pelnetec.game.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import com.pelnetec.game.domain.Table
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel
import kotlin.jvm.internal.Ref

class CommunicationBannerClickListener(
    val banner: CommunicationBanner,
    val popUpModel: CommunicationCenterPopUpModel,
    val handler: Handler,
    val table: Table,
    val context: Context,
    val message: String,
    val bannerLayout: RelativeLayout,
    val popUpLayout: RelativeLayout,
    val dismissRunnableRef: Ref.ObjectRef<*>,
    val hideRunnableRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        CommunicationBanner.delegateBannerClick(
            banner, popUpModel, handler, table, context, message,
            bannerLayout, popUpLayout, dismissRunnableRef, hideRunnableRef, v
        )
    }
}
