/*
 * Passes a footer tab click, with the tapped model and its position, to the activity's
 * handleFooterSelection.
 */
package com.pelnetec.rummylobby.activity

import com.hdw.footer.FooterTabModel

/** Footer tab selection handler. */
internal class FooterTabClick(private val act: RummyLobbyActivity) : (FooterTabModel, Int) -> Unit {
    override fun invoke(item: FooterTabModel, index: Int) {
        act.handleFooterSelection(item, index)
    }
}
