/*
 * Routes every click on the game table to the matching BaseGameFragment action by comparing the
 * view id against a fixed set of resource ids. Each click first reports itself through
 * onTableViewClicked. Most branches then close header overlays and popups through dismissOverlays
 * before acting, and some also record in AppDataPref that a tooltip or highlight was seen. Clicks
 * pass through the throttling in GameCustomListner, so handleClick runs only when the shared event
 * manager, if one was given, allows it.
 */
package com.pelnetec.game.listners;

import android.view.View;

import com.pelnetec.R;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameeventmanagers.GameEventManagerInt;
import com.pelnetec.game.uiutils.DismissalManager;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.model.ToolTips;
import com.pelnetec.preferences.AppDataPref;

public class GameEventListner extends GameCustomListner {
    /**
     * Every branch delegates to this fragment, so a null fragment makes each click throw
     * NullPointerException, which GameCustomListner's onClick catches.
     */
    private BaseGameFragment baseGameFragment;

    public GameEventListner(GameEventManagerInt manager, BaseGameFragment baseGameFragment) {
        super(manager);
        this.baseGameFragment = baseGameFragment;
    }

    @Override
    public void handleClick(View view) throws Exception {
        // Runs for every click, including ids that no branch matches, so unmatched views still
        // count as a table click.
        baseGameFragment.onTableViewClicked();
        if (view.getId() == R.id.sort_button) {
            dismissOverlays();
            /*below statement will handle sort functionality*/
            baseGameFragment.sortCards();
        } else if (view.getId() == R.id.groupButtonId) {
            dismissOverlays();
            baseGameFragment.groupCards();
            // This check runs after groupCards, so it sees the tooltip state once grouping is
            // done; the highlight's shown flag is saved only if it was visible.
            if (baseGameFragment.isToolTipVisible(ToolTips.GROUP_BUTTON_HIGHLIGHT)) {

                AppDataPref.getInstance().setGroupButtonHighlightShown();
            }
            // The group tooltip view is hidden on every group click, whether or not the highlight
            // was visible.
            baseGameFragment.getGroupToolTipView().setVisibility(View.INVISIBLE);
        } else if (view.getId() == R.id.openCardId) {
            dismissOverlays();
            baseGameFragment.onOpenCardClicked();
        } else if (view.getId() == R.id.openCardOverlay) {
            dismissOverlays();
            baseGameFragment.onOpenCardClicked();
        } else if (view.getId() == R.id.discardButtonId) {
            dismissOverlays();

            /*below statement will handle discard functionality*/
            baseGameFragment.discardCard();
            // Same pattern as grouping: the discard call-to-action flag is saved only if that
            // tooltip was visible, and the check comes after the discard.
            if (baseGameFragment.isToolTipVisible(ToolTips.DISCARD_CTA)) {

                AppDataPref.getInstance().setDiscardCtaShown();
            }
        } else if (view.getId() == R.id.deckCardId) {
            dismissOverlays();
            baseGameFragment.onDeckCardClicked();
        } else if (view.getId() == R.id.showButtonId) {
            dismissOverlays();
            // Unlike the group and discard branches, this asks TableUtil about the table's
            // tooltip, and it records the highlight before any show action.
            if (TableUtil.getInstance().isToolTipShowing(ToolTips.SHOW_BUTTON_HIGHLIGHT, baseGameFragment.getTable())) {
                AppDataPref.getInstance().setShowButtonHighlightShown();
            }
            // There are three outcomes: a popup when one is required; otherwise a direct show when
            // the table's game settings enable it; otherwise a show request tagged "Click".
            if (baseGameFragment.isShowPopupRequired()) {
                baseGameFragment.openShowPopup();
            } else {
                if (baseGameFragment.getTable().getGameSettings().isDirectShowEnabled()) {
                    baseGameFragment.performShow(false);
                } else {
                    baseGameFragment.requestShow("Click");
                }
            }
        } else if (view.getId() == R.id.drop_button) {
            dismissOverlays();
            baseGameFragment.dropGame();
        } else if (view.getId() == R.id.autoDropView || view.getId() == R.id.autodrop_btn) {
            dismissOverlays();
            /*below statement will handle autodrop functionality*/
            baseGameFragment.setAutoDrop(true);
        } else if (view.getId() == R.id.totalamtRL) {
            dismissOverlays();

            baseGameFragment.toggleTotalAmountDetails(baseGameFragment.getTotalAmountLayout());
        } else if (view.getId() == R.id.game_menu) {
            // Calls the two hide steps directly rather than through dismissOverlays, in the
            // reverse order, then opens the menu.
            baseGameFragment.hideHeaderOverlays();
            baseGameFragment.hidePopups();
            baseGameFragment.openGameMenu();
        } else if (view.getId() == R.id.communications_iv) {
            dismissOverlays();
            /*below statement will handle open chat functionality*/
            TableUtil.getInstance().openCommunications(baseGameFragment.getTable(), baseGameFragment.getContext(), "Gametable", "Icon", null);
        } else if (view.getId() == R.id.game_rules_iv) {
            dismissOverlays();
            /*below statement will handle open rules functionality*/
            TableUtil.getInstance().openGameRules(baseGameFragment.getTable(), baseGameFragment.getContext(), "Gametable");
        } else if (view.getId() == R.id.singal) {
            dismissOverlays();
            // shows the popup dialog. on which user can select the different modes
            baseGameFragment.showSignalPopup();
        } else if (view.getId() == R.id.leave_table_button) {
            // Leaves the table first and hides popups and header overlays only afterwards.
            baseGameFragment.leaveTable();
            baseGameFragment.hidePopups();
            baseGameFragment.hideHeaderOverlays();
        } else if (view.getId() == R.id.DiscardsIv) {
            // Hides only popups and leaves header overlays as they are.
            baseGameFragment.hidePopups();
            baseGameFragment.showDiscards();
        } else if (view.getId() == R.id.showSubmitButtonId) {
            // Submitting hides nothing; it only records the submit highlight when TableUtil
            // reports it showing.
            if (TableUtil.getInstance().isToolTipShowing(ToolTips.SUBMIT_BUTTON_HIGHLIGHT, baseGameFragment.getTable())) {
                AppDataPref.getInstance().setSubmitButtonHighlightShown();
            }
            baseGameFragment.submitShow();
        } else if (view.getId() == R.id.dropToShow_TV) {

            baseGameFragment.onDropToShowClicked();
        } else if (view.getId() == R.id.sitoutRL) {
            baseGameFragment.toggleSitOut();
        } else if (view.getId() == R.id.header_info) {
            baseGameFragment.showHeaderInfo();
        } else if (view.getId() == R.id.header_dropdown_iv || view.getId() == R.id.headerRL) {
            // When the table disables the dropdown, a header click shows the info instead, without
            // dismissing overlays. Otherwise it toggles on isShowingDropDownHeader and refreshes
            // the header contents each time it opens.
            if (baseGameFragment.getTable().isHeaderDropDownDisabled()) {
                baseGameFragment.showHeaderInfo();
            } else {
                dismissOverlays();
                if (baseGameFragment.isShowingDropDownHeader) {
                    baseGameFragment.hideDropDownHeader();
                } else {
                    baseGameFragment.showDropDownHeader();
                    baseGameFragment.updateDropDownHeader();
                }
            }
        } else if (view.getId() == R.id.leaderboardIv) {
            // The static leaderboard icon and its animated variant trigger the same action.
            baseGameFragment.openLeaderboard();
            baseGameFragment.hidePopups();
        } else if (view.getId() == R.id.lottie_leaderboard) {
            baseGameFragment.openLeaderboard();
            baseGameFragment.hidePopups();
        } else if (view.getId() == R.id.cutJokerId) {
            dismissOverlays();

            baseGameFragment.onCutJokerClicked();
        } else if (view.getId() == R.id.rummy_school_button) {
            dismissOverlays();
            baseGameFragment.openRummySchool();
        } else if (view.getId() == R.id.discard_drawer_icon || view.getId() == R.id.discards_arrow) {
            // Hides header overlays, toggles the drawer and only then hides popups, so the drawer
            // toggle happens between the two dismiss steps.
            baseGameFragment.hideHeaderOverlays();
            baseGameFragment.toggleDiscardDrawer();
            baseGameFragment.hidePopups();
        } else if (view.getId() == R.id.own_joker_table_card) {
            // Tapping this card only closes overlays and starts no other action.
            dismissOverlays();
        } else if (view.getId() == R.id.close_joker_selection_view) {
            dismissOverlays();
            baseGameFragment.closeJokerSelection();
        } else if (view.getId() == R.id.show_without_joker) {
            dismissOverlays();
            baseGameFragment.showWithoutJoker();
        } else if (view.getId() == R.id.ftue_dimming_background) {
            dismissOverlays();
            baseGameFragment.dismissFtue();
        } else if (view.getId() == R.id.pop_over_mask) {
            // Hides the pop-over and asks DismissalManager to dismiss for this table, leaving
            // header overlays and popups as they are.
            baseGameFragment.hidePopOver();
            DismissalManager.INSTANCE.dismiss(baseGameFragment.getTable());
        }
    }

    /**
     * The shared first step of most branches; it is final, so subclasses cannot change it.
     */
    public final void dismissOverlays() {
        baseGameFragment.hideHeaderOverlays();
        baseGameFragment.hidePopups();
    }

}
