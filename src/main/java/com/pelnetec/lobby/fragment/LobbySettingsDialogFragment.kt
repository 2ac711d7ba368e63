/*
 * Lobby variant of the game settings dialog, wired to app-wide preferences rather than a single
 * table. It passes null as the parent dialog's second argument, gets its theme from the lobby, and
 * hides the sound, music, vibration and chat options. Theme changes are written to the application
 * container, the saved preferences and the table theme store.
 */
package com.pelnetec.lobby.fragment

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.pelnetec.GameSettingsDialogFragment
import com.pelnetec.enums.ThemeType
import com.pelnetec.game.utils.TableUtil
import com.pelnetec.lobby.utils.LobbyUtils
import com.pelnetec.preferences.AppDataPref

class LobbySettingsDialogFragment(context: Context) : GameSettingsDialogFragment(context, null) {

    override fun getThemeType(): ThemeType {
        // The theme is decided by the lobby utilities each time it is asked for, not stored in the
        // dialog.
        return LobbyUtils.getInstance().determineThemeType()
    }

    override fun setDialogFullScreen(){
        // Fills the whole window; if there is no dialog or window yet, the safe calls make this a
        // no-op.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getScreenName(): String {
        return  "Lobby"
    }

    /**
     * Deliberately empty, so the lobby dialog never shows a badge count.
     */
    override fun setBadgeCount(count: Int) {}

    override fun setSoundEnabled(state: Boolean) {
        AppDataPref.getInstance().setSoundEnabled(state)
    }

    override fun setMusicEnabled(state: Boolean) {
        AppDataPref.getInstance().setMusicEnabled(state)
    }

    override fun applyTableTheme(theme: TableUtil.TableTheme) {
        // All three stores get the same theme id, so the running container, the persisted
        // preference and table rendering stay in step; the !! throws if applicationContainer is
        // null.
        applicationContainer!!.setThemeNumber(theme.id)
        AppDataPref.getInstance().setThemeNumber(theme.id)
        TableUtil.getInstance().setTableTheme(theme.id)
    }

    override fun isSoundOptionVisible(): Boolean {
        return false;
    }

    override fun isMusicOptionVisible(): Boolean {
        return false;
    }

    override fun isVibrationOptionVisible(): Boolean {
        return false;
    }

    override fun isChatOptionVisible(): Boolean {
        return false;
    }

    override fun onTextUpdated(updatedText: String) {}
}
