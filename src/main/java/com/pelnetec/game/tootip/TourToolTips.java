/*
 * Builds, registers and looks up the app's SimpleTooltip popups. createTooltip turns a string id
 * into gravity, layout, text view, margin, arrow colour and highlighted words. It then builds the
 * tooltip and files it in the current table's tooltip map, or else in the container's shared map,
 * before applying per-id content tweaks. getTooltip and findTooltip read those same maps back, and
 * findTooltip is keyed by the table name that createTourPriceTooltip records in the container. The
 * prize-info and communication popups build on createTooltip and then fill in a leaderboard list
 * or an animated progress bar.
 */
package com.pelnetec.game.tootip;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a23.fonts.FontManager;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.common.AppConstants;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.game.adapter.LinkedLBPrizeInfoRecyclerAdapter;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.listners.ToolTipRefreshListener;
import com.pelnetec.game.pojo.MegaLBInfo;
import com.pelnetec.game.pojo.SlotLeaderboardModel;
import com.pelnetec.game.pojo.SlotsInfo;
import com.pelnetec.game.uiutils.CustomLinearLayout;
import com.pelnetec.game.uiutils.SimpleTooltipUtils;
import com.pelnetec.rummylobby.fragment.PagerMarginItemDecoration;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.List;

public class TourToolTips {

    /**
     * Volatile so the double-checked lazy initialisation in getInstance hands other threads a
     * fully built instance.
     */
    private static volatile TourToolTips tourToolTips;
    private ApplicationContainer applicationContainer;

    /**
     * The constructor is public, so instances beyond the shared one can exist; each one captures
     * the application container when it is built and uses that container's maps from then on.
     */
    public TourToolTips() {
        applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static TourToolTips getInstance() {
        if (tourToolTips == null) {
            synchronized (TourToolTips.class) {
                if (tourToolTips == null)
                    tourToolTips = new TourToolTips();
            }
        }
        return tourToolTips;
    }

    /**
     * Applies custom font style 2; createTooltip uses it for the headings it sets on several
     * layouts.
     */
    public final void applyFont(Context mContext, TextView textView) {
        CustomFontUtils.getInstance().setCustomFont(mContext, textView, 2);
    }

    /**
     * Colours and bolds only the first occurrence of each word in text, because indexOf always
     * returns the first match. Example: text "Set and Set" with words {"Set"} styles characters 0
     * to 3 only. Words absent from text are skipped, and any exception is printed and the
     * spannable built so far is returned.
     */
    public final SpannableString highlightText(final Context mContext, String text, String words[]) {
        SpannableString ss = new SpannableString(text);
        try {
            for (int i = 0; i < words.length; i++) {
                if (text.contains("" + words[i])) {
                    // Overlapping words each get their own spans; with the SET_TOOLTIP word list,
                    // "Sequence" is matched at its first occurrence, which may lie inside "Impure
                    // Sequence".
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.rsobj_text_highlight)), text.indexOf(words[i]), text.indexOf(words[i]) + words[i].length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(words[i]), text.indexOf(words[i]) + words[i].length(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * The table's own map wins whenever the table exists and its map is non-empty; otherwise the
     * container's shared map is searched, and null comes back when neither holds the key. A table
     * whose map exists but is empty therefore falls through to the shared map, even though
     * createTooltip would file new tooltips into that table map.
     */
    public SimpleTooltip getTooltip(String tip, String tableId) {
        Table table = applicationContainer.getGameTablesMap().get(tableId);
        SimpleTooltip tooltip = null;
        if (table != null && table.getSimpleTooltipHashMap() != null && !table.getSimpleTooltipHashMap().isEmpty()) {
            tooltip = (SimpleTooltip) table.getSimpleTooltipHashMap().get(tip);
        } else {
            if (applicationContainer.getTourToolTipsMap() != null && applicationContainer.getTourToolTipsMap().size() > 0)
                tooltip = applicationContainer.getTourToolTipsMap().get(tip);
        }
        return tooltip;
    }

    /**
     * Finds the tooltip registered under tip for the table whose prize info is on screen (the
     * shared map when none is), provided it was built in the given activity.
     */
    public SimpleTooltip findTooltip(String tip, Activity activity) {
        SimpleTooltip tooltip = getTooltip(tip, applicationContainer.getDisplayedPrizeInfoTableName());
        // A null lookup result, a null activity or a tooltip without a content view are returned
        // unchanged; only a tooltip whose content view belongs to a different context is turned
        // into null.
        if (tooltip == null || activity == null || tooltip.getContentView() == null) return tooltip;
        return tooltip.getContentView().getContext() == activity ? tooltip : null;
    }

    /**
     * @param model          leaderboard slots to list
     * @param tooltipKey     constant to identify tip
     * @param isMegaLbUpdate shows the mega prize footer instead of the header
     * @param lbId           lb id matched against refreshed slots
     */
    public SimpleTooltip createTourPriceTooltip(Context mContext, View anchorView, Table table, SlotLeaderboardModel model, String tooltipKey, String lbId, boolean isMegaLbUpdate) {
        // Any exception while building is printed and becomes a null return, so callers must
        // handle a null tooltip.
        try {
            // Recorded before the tooltip is built so that findTooltip can later locate it by this
            // table's temp name; the refresh listener below clears the name again.
            applicationContainer.setDisplayedPrizeInfoTableName(table.getTempTableName());
            List<SlotsInfo> data = model.getSlotsInfo();
            // The tip text is the fixed string "tourneyPriceInfo"; tooltipKey alone selects
            // gravity, layout and arrow colour in createTooltip, and the tooltip is filed under
            // that key for the table found by its temp name.
            SimpleTooltip simpleToolTip = createTooltip(mContext, tooltipKey, anchorView, "tourneyPriceInfo", true, true, table.getTempTableName());
            // Runs after createTooltip returns, so this background replaces whatever createTooltip
            // set, including the OEM gradient.
            simpleToolTip.getContentView().setBackgroundResource(R.drawable.gamepass_mobile_bg);
            RecyclerView lbScheduleRecyclerView = (RecyclerView) simpleToolTip.findViewById(R.id.lbScheduleRecyclerView);
            TextView tvHeader = (TextView) simpleToolTip.findViewById(R.id.tvHeader);
            TextView tvDuration = (TextView) simpleToolTip.findViewById(R.id.tv_duration);
            TextView tvWorth = (TextView) simpleToolTip.findViewById(R.id.tv_prize_worth);
            TextView tvFooter = (TextView) simpleToolTip.findViewById(R.id.tvFooter);

            // If lb has mega prize then display it in footer
            if (isMegaLbUpdate) {
                CustomLinearLayout baseToolTip = (CustomLinearLayout) simpleToolTip.findViewById(R.id.customLayout);
                // Keeps the existing left, top and right padding and zeroes only the bottom
                // padding in the mega footer mode.
                baseToolTip.setPadding(baseToolTip.getPaddingLeft(), baseToolTip.getPaddingTop(),
                        baseToolTip.getPaddingRight(), (int) mContext.getResources().getDimension(R.dimen.zeroDp));
                tvHeader.setVisibility(View.GONE);
                MegaLBInfo megaLBInfo = model.getMegaLBInfo();
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Footer text is built only when the mega info, its prize and its amount are all
                // present. Example: prize "Trophy" and amount 500 give "Mega Prize: Trophy"
                // followed by a bold "₹500" on the next line.
                if (megaLBInfo != null && megaLBInfo.getMegaPrize() != null && megaLBInfo.getPrizeAmount() != null) {
                    builder.append("Mega Prize: ");
                    builder.append(megaLBInfo.getMegaPrize()).append("\n");
                    String price = "₹" + megaLBInfo.getPrizeAmount();
                    SpannableString text = new SpannableString(price);
                    text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(text);
                }
                // If nothing was appended, the footer is hidden rather than shown empty.
                if (builder.length() > 0 && !builder.toString().trim().isEmpty()) {
                    tvFooter.setText(builder);
                    tvFooter.setVisibility(View.VISIBLE);
                } else {
                    tvFooter.setVisibility(View.GONE);
                }
            } else {
                tvHeader.setVisibility(View.VISIBLE);
                tvFooter.setVisibility(View.GONE);
                // Without mega info, the header is shown with font style 3 and the duration and
                // worth texts with style 2.
                FontManager fontManager = FontManager.INSTANCE;
                fontManager.setFont(tvHeader, 3);
                fontManager.setFont(tvDuration, 2);
                fontManager.setFont(tvWorth, 2);
            }
            // The adapter also gets the mega flag. It is final so that the refresh listener can
            // push new slots into this same adapter.
            final LinkedLBPrizeInfoRecyclerAdapter adapter = new LinkedLBPrizeInfoRecyclerAdapter(mContext, data, isMegaLbUpdate);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
            ((LinearLayoutManager) layoutManager).scrollToPosition(adapter.getInitialSelectedIndex());
            lbScheduleRecyclerView.setLayoutManager(layoutManager);
            lbScheduleRecyclerView.addItemDecoration(new PagerMarginItemDecoration(mContext,
                    0,
                    R.dimen._3sdp));
            lbScheduleRecyclerView.setAdapter(adapter);
            // Refreshes apply only to a non-null slot list for the same leaderboard id, compared
            // ignoring case. After the data swap, the displayed prize info name is reset to "", so
            // later findTooltip calls look up the empty name instead of this table.
            simpleToolTip.setToolTipRefreshListener(new ToolTipRefreshListener() {
                @Override
                public void onRefresh(List<SlotsInfo> slots, String id) {
                    // Skip refreshing if lb id do not match || empty data
                    if (!lbId.equalsIgnoreCase(id) || slots == null)
                        return;
                    adapter.updateData(slots);
                    applicationContainer.setDisplayedPrizeInfoTableName("");
                }
            });
            return simpleToolTip;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Shows the communication-centre popup over its anchor: the model's text and its items' progress,
     * filled in; the confetti plays when the fill ends with all the items completed.
     */
    public SimpleTooltip showCommunicationPopup(Context mContext, View anchorView, CommunicationCenterPopUpModel model, String tableId) {
        // Uses the fixed key "RTC_BANNER_TOOLTIP", which selects the gamepass layout and top
        // gravity in createTooltip; a null primary text is passed as "".
        SimpleTooltip tooltip = createTooltip(mContext, "RTC_BANNER_TOOLTIP", anchorView, model.getPrimaryText() == null ? "" : model.getPrimaryText(), true, true, tableId);
        ProgressBar progressBar = tooltip.findViewById(R.id.progress_bar);
        // The bar's maximum is the total count, and the animator fills progress from 0 to the
        // completed count over 1000 ms. Example: 2 of 5 stops at two fifths of the bar.
        progressBar.setMax(model.getTotalCount());
        // Both listener fields are set before the animator starts because onAnimationEnd reads
        // them. With 0 of 0 the counts are equal, so the confetti still plays.
        ConfettiAnimationListener confettiListener = new ConfettiAnimationListener();
        confettiListener.confettiLottie = tooltip.findViewById(R.id.confitee_lottie_anim);
        confettiListener.gamePassPopUpModel = model;
        ObjectAnimator fill = ObjectAnimator.ofInt(progressBar, "progress", 0, model.getCompletedCount());
        fill.setDuration(1000);
        fill.addListener(confettiListener);
        // Shown before the fill starts, so the bar is visible animating from 0.
        tooltip.show();
        fill.start();
        return tooltip;
    }

    /**
     * Resolves every display setting from id in a fixed order, with later matches overwriting
     * earlier ones. It then builds the tooltip, registers it and applies per-id tweaks. Most
     * checks compare id ignoring case, but "wallet_rebuy" is a case-sensitive prefix match and the
     * switch below is an exact match.
     */
    public SimpleTooltip createTooltip(Context mContext, String id, View anchorView, String tip, boolean isArrowVisible, boolean isCancelable, String tableId) {
        ArrayList<View> anchorViewlist = new ArrayList<>();
        anchorViewlist.add(anchorView);
        // Top is the gravity for any id that no later check changes.
        int iRes = Gravity.TOP;
        // These tooltips keep the default top gravity
        if (id.equalsIgnoreCase("GSV_viewTableInfo") ||
                id.equalsIgnoreCase("GSV_addAnotherTable")
                || id.equalsIgnoreCase("DISCARD_PLAYERNAME_TOOLTIP")
                || id.equalsIgnoreCase("RTC_BANNER_TOOLTIP")
                || id.equalsIgnoreCase(AppConstants.TIPS_FTUE_STEP1_TOOLTIP)
                || id.equalsIgnoreCase("TIPS_ICON_NUDGE_TOOLTIP")
                || id.equalsIgnoreCase("MISSION_AVAILABLE_TOOLTIP")
                || id.equalsIgnoreCase("CARNIVAL_CHALLENGE_TOOLTIP")
        ) {
            iRes = Gravity.TOP;
        }
        // These ids get bottom gravity, but later checks can still override it; for example,
        // "lbwinnings" switches to END when its anchor is the dummy anchor view.
        if (id.equalsIgnoreCase("lbgame_green") ||
                id.equalsIgnoreCase("lbgame_orange") ||
                id.equalsIgnoreCase("lbwinnings") ||
                id.equalsIgnoreCase("ToolTipLateRegister") ||
                id.equalsIgnoreCase("SitandGo") ||
                id.equalsIgnoreCase("snggridview") ||
                id.equalsIgnoreCase("lbgridview") ||
                id.equalsIgnoreCase(AppConstants.SUGGESTIONS_TOOLTIP) ||
                id.equalsIgnoreCase("header_game_tooltip") ||
                id.equalsIgnoreCase("header_spin_tooltip") ||
                id.equalsIgnoreCase(AppConstants.OPPONENT_TOOLTIP) || id.equalsIgnoreCase(AppConstants.CLOSED_TOOLTIP) || id.equalsIgnoreCase(AppConstants.OPEN_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.JOKER_HINT_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.RELEASED_BONUS_BAR_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.NORMAL_BONUS_BAR_TOOLTIP) ||
                id.startsWith("wallet_rebuy") ||
                id.equalsIgnoreCase(AppConstants.GAME_TABLE_CLOSED_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.GAME_TABLE_OPEN_TOOLTIP) ||
                id.equalsIgnoreCase("TOOLTIP_SIGNUP_WALLET") ||
                id.equalsIgnoreCase("TOOLTIP_SIGNUP_PLAY") ||
                id.equalsIgnoreCase(AppConstants.BG_FTUE_STEP2_TOOLTIP) ||
                id.equalsIgnoreCase("LB_PRICE_INFO_TOOLTIP") ||
                id.equalsIgnoreCase("lb_maxprize") ||
                id.equalsIgnoreCase("lb_running_opted") ||
                id.equalsIgnoreCase(AppConstants.GAME_TABLE_SHOW_HERE_TOOLTIP))
            iRes = Gravity.BOTTOM;

        // Only the LEADER_VIEW variant of the prize info tooltip uses END; the plain
        // LB_PRICE_INFO_TOOLTIP stays at BOTTOM, and both share the prize info layout chosen
        // further down.
        if (id.equalsIgnoreCase("LB_PRICE_INFO_TOOLTIP_LEADER_VIEW"))
            iRes = Gravity.END;

        // Only "drawOpenCardDummyToolTip" disables the show animation.
        boolean isAnimationDisabled = id.equalsIgnoreCase("drawOpenCardDummyToolTip");
        // Defaults are the product_tooltip layout with tv_text holding the tip, the margin_minus1
        // margin and the standard arrow colour, and the blocks below override them per id. Padding
        // and margin are dimension resource ids handed to the builder, not pixel values.
        int layout = R.layout.product_tooltip;
        int tvId = R.id.tv_text;

        int zeroMargin = R.dimen.zeroDp, margin = R.dimen.margin_minus1;
        int anchorColor = mContext.getResources().getColor(R.color.tooltip_arrow_color);

        // Runs after the earlier gravity checks, so START overrides whatever they chose for these
        // joker card ids.
        if (id.equalsIgnoreCase(AppConstants.JOKER_TOOLTIP) || id.equalsIgnoreCase(AppConstants.CUT_JOKER_TOOLTIP) || id.equalsIgnoreCase(AppConstants.OWN_JOKER_CARD_TOOLTIP) || id.equalsIgnoreCase("BO1_CFS_CARD_TOOLTIP")) {
            iRes = Gravity.START;
        }
        if (id.equalsIgnoreCase(AppConstants.SUGGESTIONS_TOOLTIP)) {
            layout = R.layout.suggestions_tooltip_layout;
            margin = R.dimen.margin0;
        }
        // CUT_JOKER_TOOLTIP gets margin7 here and then its own layout further down, which leaves
        // this margin in place.
        if (id.equalsIgnoreCase(AppConstants.GAME_TABLE_CLOSED_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.GAME_TABLE_OPEN_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.OWN_JOKER_CARD_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.TIPS_FTUE_STEP1_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.BG_FTUE_STEP2_TOOLTIP) ||
                id.equalsIgnoreCase(AppConstants.CUT_JOKER_TOOLTIP) ||
                id.equalsIgnoreCase("BO1_CFS_CARD_TOOLTIP") ||
                id.equalsIgnoreCase(AppConstants.GAME_TABLE_SHOW_HERE_TOOLTIP)) {
            margin = R.dimen.margin7;
        }
        // Turbo and Sit&Go ids share the tourney info dialog layout, its own text view, zero
        // margin and the sng arrow colour.
        if (id.equalsIgnoreCase("TurboTourneyInfoTooltip") || id.equalsIgnoreCase("SitandGo") || id.equalsIgnoreCase("ToolTipLateRegister") || id.equalsIgnoreCase("snggridview") || id.equalsIgnoreCase("sngeasyview")) {
            layout = R.layout.turbo_tourney_info_dialog_tooltip;
            tvId = R.id.tv_tourney_info_dialog_info_text;
            margin = R.dimen.margin0;
            anchorColor = mContext.getResources().getColor(R.color.tooltip_sng_bg_color);
        }
        if (id.equalsIgnoreCase(AppConstants.CUT_JOKER_TOOLTIP)) {
            layout = R.layout.cut_joker_tool_tip;
            tvId = R.id.tv_joker;
        }
        if (id.equalsIgnoreCase("lbeasyview") || id.equalsIgnoreCase("lbgridview")) {
            layout = R.layout.tooltip_header_text;
            tvId = R.id.tt2_text;
            anchorColor = mContext.getResources().getColor(R.color.tooltip_sng_bg_color);
        }
        if (id.equalsIgnoreCase(AppConstants.RELEASED_BONUS_BAR_TOOLTIP)) {
            layout = R.layout.released_bonus_bar_tooltip;
            tvId = R.id.bonusbar_content;
            anchorColor = mContext.getResources().getColor(R.color.tooltip_sng_bg_color);
        }
        if (id.equalsIgnoreCase(AppConstants.NORMAL_BONUS_BAR_TOOLTIP)) {
            layout = R.layout.normal_bonus_tooltip;
            tvId = R.id.bonusbar_content;
            anchorColor = mContext.getResources().getColor(R.color.tooltip_sng_bg_color);
        }
        // The check list uses LEFT gravity; this id is also excluded from the OEM background
        // override at the end.
        if (id.equalsIgnoreCase(AppConstants.CHECK_LIST_TOOLTIP)) {
            layout = R.layout.check_list_items;
            iRes = Gravity.LEFT;
        }


        // Each block below picks the words to colour and bold in tip for one id. Ids that match
        // none leave spannableString null, and that null is passed to the builder as is.
        boolean puresequenceNotSelected = id.equalsIgnoreCase(AppConstants.PURESEQ_TOOLTIP);
        SpannableString spannableString = null;
        if (puresequenceNotSelected) {
            spannableString = highlightText(mContext, tip, new String[]{"Pure Sequence"});
        }
        if (id.equalsIgnoreCase(AppConstants.OPEN_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Open Deck"});
        }

        if (id.equalsIgnoreCase(AppConstants.CLOSED_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Close Deck"});
        }

        if (id.equalsIgnoreCase(AppConstants.SET_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Impure Sequence", "Sequence", "Joker", "Set", "Show"});
        }

        if (id.equalsIgnoreCase(AppConstants.SET_CUT_JOKER_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Set with Cut Joker"});
        }
        if (id.equalsIgnoreCase(AppConstants.JOKER_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Cut Joker"});
        }
        if (id.equalsIgnoreCase(AppConstants.GROUP_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Cut Joker"});
        }
        if (id.equalsIgnoreCase(AppConstants.DISCARD_TOOLTIP)) {
            spannableString = highlightText(mContext, tip, new String[]{"Set", "Discard"});
        }
        // In this else-if chain the first match wins. Each branch overrides layout, text view,
        // arrow colour or margin already chosen above, while ids outside the chain, such as
        // "SitandGo", keep their earlier settings.
        if (id.equalsIgnoreCase("lbgame_green")) {
            layout = R.layout.tooltip_lb;
            anchorColor = mContext.getResources().getColor(R.color.lb_green);
        } else if (id.equalsIgnoreCase("lbgame_orange")) {
            layout = R.layout.tooltip_lb;
            anchorColor = mContext.getResources().getColor(R.color.lb_orange);
        } else if (id.equalsIgnoreCase("lbwinnings")) {
            layout = R.layout.lb_winnings_tooltip;
            // "lbwinnings" moves from BOTTOM to END only when its anchor is the dummyAnchor view.
            if (anchorViewlist.get(0).getId() == R.id.dummyAnchor) {
                iRes = Gravity.END;
            }
        } else if (id.equalsIgnoreCase("ACTIVE_TURN_TIMER")) {
            anchorColor = mContext.getResources().getColor(R.color.custom_tooltip_bg);
        } else if (id.equalsIgnoreCase("DISCARD_CARD_TOOLTIP")) {
            layout = R.layout.discard_card_tooltip;
            anchorColor = mContext.getResources().getColor(R.color.custom_tooltip_bg);
        } else if (id.equalsIgnoreCase("BONUS_TIME_TOOLTIP")) {
            anchorColor = mContext.getResources().getColor(R.color.custom_tooltip_bg);
        } else if (id.equalsIgnoreCase("PICKUP_CARD_TOOLTIP")) {
            layout = R.layout.discard_card_tooltip;
            anchorColor = mContext.getResources().getColor(R.color.custom_tooltip_bg);
        } else if (id.equalsIgnoreCase("DISCARD_PLAYERNAME_TOOLTIP")) {
            layout = R.layout.normal_bonus_tooltip;
            tvId = R.id.bonusbar_content;
            anchorColor = mContext.getResources().getColor(R.color.custom_tooltip_bg);
        } else if (id.equalsIgnoreCase("RTC_BANNER_TOOLTIP")) {
            // showCommunicationPopup looks up its progress bar and confetti view inside this
            // gamepass layout, so the layout must contain both ids.
            layout = R.layout.gamepass_popup;
            tvId = R.id.tv_gp_heading1;
            anchorColor = mContext.getResources().getColor(R.color.communication_banner_tooltip_arrow_color);
        } else if (id.equalsIgnoreCase("MISSION_AVAILABLE_TOOLTIP")) {
            layout = R.layout.gamepass_popup;
            tvId = R.id.tv_gp_heading1;
            anchorColor = mContext.getResources().getColor(R.color.communication_banner_tooltip_arrow_color);
        } else if (id.equalsIgnoreCase("LB_PRICE_INFO_TOOLTIP") || id.equalsIgnoreCase("LB_PRICE_INFO_TOOLTIP_LEADER_VIEW")) {
            layout = R.layout.lb_price_info_tooltip;
            anchorColor = mContext.getResources().getColor(R.color.communication_banner_tooltip_arrow_color);
            margin = R.dimen.zeroDp;
        } else if (id.equalsIgnoreCase("TIPS_ICON_NUDGE_TOOLTIP")) {
            layout = R.layout.tips_icon_nudge_tooltip;
        } else if (id.equalsIgnoreCase("CARNIVAL_CHALLENGE_TOOLTIP")) {
            layout = R.layout.cc_carnival_challenge_item;
            anchorColor = Color.parseColor("#F2E0B4");
            margin = R.dimen.zeroDp;
        } else if (id.equalsIgnoreCase("GSV_viewTableInfo")) {
            anchorColor = mContext.getResources().getColor(R.color.tooltip_table_bg_color);
        }

        Drawable anchorDrawable = null;
        // OEM builds give the suggestions tooltip a custom arrow drawable; every other case passes
        // null.
        if (ConfigRummy.getInstance().getModelRummy().getAppType().isOEM && id.equalsIgnoreCase(AppConstants.SUGGESTIONS_TOOLTIP)) {
            anchorDrawable = mContext.getResources().getDrawable(R.drawable.suggestion_toop_tip_arrow_show_practice_game);
        }
        // The tooltip is not modal and has no overlay. Touches inside never dismiss it, and
        // touches outside dismiss it only when isCancelable is true.
        SimpleTooltip tooltip = new SimpleTooltip.Builder(mContext, anchorViewlist)
                .anchorView(anchorView)
                .text(tip)
                .highlightedText(spannableString)
                .showArrow(isArrowVisible)
                .animationDisabled(isAnimationDisabled)
                .gravity(iRes)
                .dismissOnOutsideTouch(isCancelable)
                .dismissOnInsideTouch(false)
                .modal(false)
                .transparentOverlay(false)
                .padding(zeroMargin)
                .margin(margin)
                .animationDuration(2000L)
                .focusable(true)
                .animationPadding(SimpleTooltipUtils.pxFromDp(0))
                .contentView(layout, tvId, id)
                .arrowColor(anchorColor)
                .arrowDrawable(anchorDrawable)
                .tableId(tableId)
                .build();
        // Registration mirrors getTooltip: the tooltip goes into the table's map when the table
        // and its map exist, even if that map is empty, and otherwise into the shared map when
        // present. An existing entry under the same id is replaced, and when neither map exists
        // the tooltip is returned without being registered.
        final Table table = applicationContainer.getGameTablesMap().get(tableId);
        if (table != null && table.getSimpleTooltipHashMap() != null) {
            table.getSimpleTooltipHashMap().put(id, tooltip);
        } else {
            if (applicationContainer.getTourToolTipsMap() != null)
                applicationContainer.getTourToolTipsMap().put(id, tooltip);
        }
        // Because the switch matches id exactly, an id that differs only in letter case gets the
        // layout chosen above but none of these content tweaks.
        switch (id) {
            case "lbeasyview":
            case "lbgridview":
                // Each case finds views by ids that must exist in the layout chosen for that id
                // above.
                TextView tw1 = tooltip.getContentView().findViewById(R.id.tt2_header);
                tw1.setText("Leaderboard");
                applyFont(mContext, tw1);
                break;
            case "sngeasyview":
            case "snggridview":
                TextView tw = tooltip.getContentView().findViewById(R.id.tv_tourney_info_dialog_info_heading);
                tw.setText("Sit&Go Game");
                applyFont(mContext, tw);
                break;
            case "lbgame_orange":
                tooltip.getContentView().setBackgroundResource(R.drawable.lb_orange);
                break;
            case "lbgame_green":
                tooltip.getContentView().setBackgroundResource(R.drawable.lb_green);
                break;
            case "SitandGo":
                TextView tw5 = tooltip.getContentView().findViewById(R.id.tv_tourney_info_dialog_info_heading);
                tw5.setText("Sit&Go Tourneys");
                applyFont(mContext, tw5);
                break;
            case "ToolTipLateRegister":
                TextView tw6 = tooltip.getContentView().findViewById(R.id.tv_tourney_info_dialog_info_heading);
                tw6.setText("Late Registration");
                applyFont(mContext, tw6);
                break;
            case "TurboTourneyInfoTooltip":
                TextView tw7 = tooltip.getContentView().findViewById(R.id.tv_tourney_info_dialog_info_heading);
                applyFont(mContext, tw7);
                break;
            // The turn timer and bonus time tooltips are styled alike: a custom background colour,
            // the theme text colour, 14 sp text and font style 2.
            case "ACTIVE_TURN_TIMER":
                tooltip.getContentView().setBackgroundColor(mContext.getResources().getColor(R.color.custom_tooltip_bg));
                TextView tw11 = tooltip.getContentView().findViewById(R.id.tv_text);
                tw11.setTextColor(mContext.getResources().getColor(R.color.table_game_settings_themes_layout_color));
                tw11.setTextSize(14f);
                CustomFontUtils.getInstance().setCustomFont(mContext, tw11,
                        2);
                break;
            case "BONUS_TIME_TOOLTIP":
                tooltip.getContentView().setBackgroundColor(mContext.getResources().getColor(R.color.custom_tooltip_bg));
                TextView tw12 = tooltip.getContentView().findViewById(R.id.tv_text);
                tw12.setTextColor(mContext.getResources().getColor(R.color.table_game_settings_themes_layout_color));
                tw12.setTextSize(14f);
                CustomFontUtils.getInstance().setCustomFont(mContext, tw12,
                        2);
                break;
            case "DISCARD_CARD_TOOLTIP":
            case "PICKUP_CARD_TOOLTIP":
                TextView tw13 = tooltip.getContentView().findViewById(R.id.tv_text);
                CustomFontUtils.getInstance().setCustomFont(mContext, tw13,
                        2);
                break;
            case "DISCARD_PLAYERNAME_TOOLTIP":
                tooltip.getContentView().setBackgroundResource(R.drawable.discard_tooltip_bg);
                TextView tw3 = tooltip.getContentView().findViewById(R.id.bonusbar_content);
                tw3.setTextColor(mContext.getResources().getColor(R.color.table_game_settings_themes_layout_color));
                CustomFontUtils.getInstance().setCustomFont(mContext, tw3,
                        2);
                break;
            case "lb_running_opted":
                // The tip text is set again on tv_text after the font is applied.
                TextView runningOptedTv = tooltip.getContentView().findViewById(R.id.tv_text);
                CustomFontUtils.getInstance().setCustomFont(mContext, runningOptedTv,
                        2);
                runningOptedTv.setText(tip);
                break;
            case "lb_maxprize":
                TextView tvMaxPrizeDetail = tooltip.getContentView().findViewById(R.id.tv_text);
                CustomFontUtils.getInstance().setCustomFont(mContext, tvMaxPrizeDetail,
                        2);
                SpannableString spanString = new SpannableString(tip);
                // The first 17 characters of tip get typeface style 3, while the rest keep style 2
                // from the line above. tip must be at least 17 characters long or setSpan throws.
                spanString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(3), 0, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                tvMaxPrizeDetail.setText(spanString);
                break;
            case "GSV_viewTableInfo":
                // The parent gets the table background and an 8sdp left margin, and the text is
                // limited to two lines, left aligned and white.
                LinearLayout ll = (LinearLayout) tooltip.getContentView().findViewById(R.id.parent);
                ll.setBackgroundResource(R.drawable.tooltip_table);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins((int) mContext.getResources().getDimension(R.dimen._8sdp), 0, 0, 0);
                ll.setLayoutParams(lp);
                TextView tooltiptv = (TextView) tooltip.getContentView().findViewById(R.id.tv_text);
                tooltiptv.setMaxLines(2);
                tooltiptv.setGravity(Gravity.LEFT);
                tooltiptv.setTextColor(mContext.getResources().getColor(R.color.white));
                // The markers "<1>", "<2>" and "<3>" in tip are each drawn as a status icon for
                // inactive, active and dropped. Only the first occurrence of each marker is
                // replaced. Example: tip "<2> Playing" covers characters 0 to 3 with the active
                // icon; the marker characters stay in the text but are drawn as the image.
                int inactiveIndex = tip.indexOf("<1>");
                int activeIndex = tip.indexOf("<2>");
                int dropIndex = tip.indexOf("<3>");
                SpannableString spannable = new SpannableString(tip);
                // The same 8sdp value is used as both the width and the height of each icon's
                // bounds.
                int start = (int) mContext.getResources().getDimension(R.dimen._8sdp);
                if (inactiveIndex != -1) {
                    Drawable inactiveImage = AppCompatResources.getDrawable(mContext, R.drawable.gsv_player_inactive);
                    inactiveImage.setBounds(0, 0, start, start);
                    ImageSpan span = new ImageSpan(inactiveImage, ImageSpan.ALIGN_BASELINE);
                    spannable.setSpan(span, inactiveIndex, inactiveIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (activeIndex != -1) {
                    Drawable activeImage = AppCompatResources.getDrawable(mContext, R.drawable.gsv_player_active);
                    activeImage.setBounds(0, 0, start, start);
                    ImageSpan span = new ImageSpan(activeImage, ImageSpan.ALIGN_BASELINE);
                    spannable.setSpan(span, activeIndex, activeIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (dropIndex != -1) {
                    Drawable droppedImage = AppCompatResources.getDrawable(mContext, R.drawable.gsv_player_dropped);
                    droppedImage.setBounds(0, 0, start, start);
                    ImageSpan span = new ImageSpan(droppedImage, ImageSpan.ALIGN_BASELINE);
                    spannable.setSpan(span, dropIndex, dropIndex + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tooltiptv.setText(spannable);
                break;
        }
        final ConfigRummy configRummy = ConfigRummy.getInstance();
        // In OEM builds this runs after the switch, so it replaces backgrounds set there, such as
        // lb_orange, and tints the arrow with the standard colour in place of the per-id arrow
        // colour. The check list and suggestions tooltips keep their own look.
        if (configRummy.getModelRummy().getAppType().isOEM && !id.equalsIgnoreCase(AppConstants.CHECK_LIST_TOOLTIP) && !id.equalsIgnoreCase(AppConstants.SUGGESTIONS_TOOLTIP)) {
            tooltip.getContentView().setBackgroundResource(R.drawable.common_tooltip_gradient_bg);
            if (tooltip.getArrowView() != null)
                tooltip.getArrowView().setColorFilter(mContext.getResources().getColor(R.color.tooltip_arrow_color));
        }
        return tooltip;
    }
}
