/*
 * Shows a popover dialog below a leaderboard icon on the game table. It holds a swipeable pager of
 * leaderboards, a row of page dots, and a header for the selected leaderboard: name,
 * reset-frequency badge, status panels, prize worth and a start or end countdown. setupView builds
 * and places the layout, wires the pager and shows the dialog. Each change of selection, from a
 * page swipe or from onLeaderboardSelected, swaps leaderboardModel and reruns updateHeader,
 * updateStartCountdown, updateEndCountdown and hideOptInCountdown in that order, because each of
 * these can override the countdown's visibility. The static currentPosition and currentLBID are
 * shared at class level, and refresh consumes a pending currentPosition. A MinuteTimer refreshes
 * every page while any eligible upcoming leaderboard has opt-in open, and dismissal stops both
 * timers.
 */
package com.pelnetec.game.uiutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewpager.widget.ViewPager;

import com.a23.fonts.FontHelper;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.dialog.GameImmersiveDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.LeaderBoardView;
import com.pelnetec.game.pojo.LeaderboardConfig;
import com.pelnetec.game.pojo.LeaderboardModel;
import com.pelnetec.game.pojo.SlotLeaderboardModel;
import com.pelnetec.game.tootip.TourToolTips;
import com.pelnetec.game.utils.LeaderboardUtil;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.startup.ConfigRummy;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Implements LeaderboardItemListener so the pages can report a selection, animation state and
 * swipe state back to this dialog.
 */
public class LeaderboardPopup extends GameImmersiveDialog implements LeaderboardItemListener {

    private Context mContext;
    private ImageView leaderBoardIV;
    private TextView title;
    private TextView tvFrequency;

    private Table table;
    public LeaderboardViewPager viewPager;
    ConstraintLayout lbbg;

    /**
     * Read once, when the dialog is constructed. updateDots and hasUpcomingEvent count and scan
     * this config's leaderboard map, while the pages and the selection come from the adapter's
     * leaderboardModels list.
     */
    public LeaderboardConfig leaderboardConfig = ConfigRummy.getInstance().getLeaderboardConfig();

    ConstraintLayout parent;


    /**
     * The leaderboard whose details fill the header. Most methods dereference it without a null
     * check, so setupView assigns it from page 0 before the first updateHeader call.
     */
    LeaderboardModel leaderboardModel;

    LeaderboardAdapter lbAdapter;

    /**
     * Cleared to -1 by each setupView call. When refresh finds any other value, it jumps the pager
     * to that page once and then resets this field and currentLBID.
     */
    public static int currentPosition = -1;
    /**
     * Holds the id of the selected leaderboard. It is updated on every selection and cleared when
     * the dialog is set up and after refresh consumes a pending position.
     */
    public static String currentLBID = null;
    private ConstraintLayout headerPrizeWorthLayout;
    private TextView headerPrizeTextView;
    private LinearLayout countdownLayout;
    private TextView countdownTimer;
    private TextView countDownLabel;
    private LinearLayout dotsRL;
    private LinearLayout llLBEnded;
    private LinearLayout llLBWon;
    private ImageView lb_table_prize_info_icon;
    private ConstraintLayout llStatus;
    private TextView tvStatus;
    private TextView tvLBEnded;
    private ImageView ivLBEnded;
    private ImageView ivStatus;
    private TextView tvLBYouWon;
    public static boolean isResponseAnimationRunning;
    MinuteTimer minuteTimer;

    DateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
    EventCountdownManager eventCountdownManager;

    /**
     * setupView runs here and ends with show(), so constructing the dialog also displays it. The
     * anchor icon should already be measured, because its measured height, width and window
     * position drive the card's placement; an unmeasured icon gives a top margin of 0.
     */
    public LeaderboardPopup(Context context, Table table, ImageView pos_try) {
        super(context, table,PopUpElementType.PopOver);
        this.mContext = context;
        this.leaderBoardIV = pos_try;
        this.table = table;
        setupView();
    }

    public final boolean isRunning(){
        return leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("running");
    }
    public final void refreshAllViews(){
        for (LeaderBoardView lbView : lbAdapter.leaderBoardViewHashMap.values()){
            lbView.showSlotUpcomingView();
        }
    }
    public final void setupView() {
        try {
            //clear the previous id's values whenever a new dialog is open
            currentLBID = null;
            currentPosition = -1;
            // The Android window rule requires requestWindowFeature to come before setContentView,
            // so this order must stay.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.leaderboard_table);

            getWindow().setGravity(Gravity.CENTER);

            getWindow().setBackgroundDrawableResource(R.color.transparent_color);

            setCanceledOnTouchOutside(true);
            setCancelable(true);


            parent = findViewById(R.id.parent);
            // This local variable shadows the field of the same name; the field is pointed at the
            // same view further down.
            ConstraintLayout lbbg = findViewById(R.id.lb_table_bg);
            ConstraintSet set = new ConstraintSet();
            set.clone(parent);
            // The top margin is 1.85 times the icon's height. For example, an icon 40px tall gives
            // a margin of (int)74.0 = 74px, which drops the card just below the icon.
            final float pixcel = (leaderBoardIV.getMeasuredHeight() * 1.85f);
            // The card takes 45% of the parent's height on tablets and 54% on phones, and 52% of
            // its width in both cases.
            if (DisplayUtils.getInstance().isTablet()) {
                set.constrainPercentHeight(lbbg.getId(), 0.45f);
            } else {
                set.constrainPercentHeight(lbbg.getId(), 0.54f);
            }
            set.constrainPercentWidth(lbbg.getId(), 0.52f);

            set.setMargin(lbbg.getId(), ConstraintSet.TOP, (int) pixcel);

            set.applyTo(parent);

            llLBEnded = lbbg.findViewById(R.id.ll_lb_ended);
            llLBWon = lbbg.findViewById(R.id.ll_lb_won);
            llStatus = lbbg.findViewById(R.id.ll_status);
            tvStatus = lbbg.findViewById(R.id.lb_status);
            ivStatus = lbbg.findViewById(R.id.iv_status);
            lb_table_prize_info_icon = lbbg.findViewById(R.id.lb_table_prize_info_icon);
            tvLBEnded = lbbg.findViewById(R.id.tv_lb_ended);
            ivLBEnded = lbbg.findViewById(R.id.iv_lb_ended);
            tvLBYouWon = lbbg.findViewById(R.id.tv_lb_you_won);
            countdownLayout = lbbg.findViewById(R.id.countdown_ll);
            countdownTimer = lbbg.findViewById(R.id.upcoming_counter);
            countDownLabel = lbbg.findViewById(R.id.countdown_lable);
            countdownLayout.setVisibility(View.GONE);
            // Initial label only. The countdown update methods rewrite it to "Starts in: " or
            // "Ends in: " for each selected leaderboard.
            countDownLabel.setText("Starts in: ");
            // The manager owns the ticking text and the countdown layout. It is given a callback
            // that reruns updateHeader, so the header's status can change when the manager invokes
            // that callback.
            eventCountdownManager = new EventCountdownManager(countdownTimer, countdownLayout, () -> updateHeader());

            headerPrizeWorthLayout = lbbg.findViewById(R.id.prize_layout);
            // Hidden by default; updateHeader shows the prize-worth block only for type "Y"
            // leaderboards in qualifying states.
            headerPrizeWorthLayout.setVisibility(View.GONE);

            headerPrizeTextView = headerPrizeWorthLayout.findViewById(R.id.tv_lb_header_prize);

            ImageView lbAnchorArrow = findViewById(R.id.lb_anchor_arrow);
            title = findViewById(R.id.lb_table_tv);
            tvFrequency = findViewById(R.id.lb_frequency2);
            tvFrequency.setVisibility(View.GONE);

            ImageView iv_cancel = findViewById(R.id.lb_table_close);
            viewPager = findViewById(R.id.lb_table_vp);


            this.lbbg = findViewById(R.id.lb_table_bg);
            dotsRL = findViewById(R.id.ld_table_dotsLL);

            title.setTextColor(getContext().getResources().getColor(R.color.leaderboard_header));
            CustomFontUtils.getInstance().applyFont(mContext, title, 3);
            CustomFontUtils.getInstance().applyFont(mContext, tvFrequency, 3);
            CustomFontUtils.getInstance().applyFont(mContext, tvStatus, 3);
            CustomFontUtils.getInstance().applyFont(mContext, countDownLabel, 2);
            CustomFontUtils.getInstance().applyFont(mContext, countdownTimer, 2);
            FontHelper.INSTANCE.applyFont(headerPrizeTextView, 3);


            // align the popup and its anchor arrow with the centre of the leaderboard icon
            int[] location = new int[2];
            leaderBoardIV.getLocationInWindow(location);
            // Worked example: with the icon's left edge at 600 and a width of 80, its centre is at
            // 640. If _28sdp resolves to 30px, the offset is 30 * 7 / 15 = 14, so toX = 626. The
            // arrow and the card both take this X.
            float toX = location[0] + leaderBoardIV.getMeasuredWidth() / 2f - mContext.getResources().getDimension(R.dimen._28sdp) * 7f / 15f;

            lbAnchorArrow.setX(toX);

            lbbg.setX(toX);


            // The adapter receives this dialog as its listener, which routes page callbacks to
            // onLeaderboardSelected and the state-change methods below.
            lbAdapter = new LeaderboardAdapter(table, this);
            viewPager.setAdapter(lbAdapter);
            viewPager.setCurrentItem(0);

            final int pageMargin = (int) getContext().getResources().getDimension(R.dimen.margin4);
            viewPager.setPageMargin(pageMargin);


            // If the adapter's list is empty, get(0) throws. The outer catch then logs the error,
            // and show() is never reached.
            leaderboardModel = lbAdapter.leaderboardModels.get(0);
            currentLBID = leaderboardModel.getId();

            // Order matters. updateStartCountdown shows the countdown only for "upcoming" and
            // otherwise hides it. updateEndCountdown acts only on "running", so it cannot undo the
            // upcoming case. hideOptInCountdown runs last. Example: an eligible type "Y" upcoming
            // leaderboard with opt-in open is first shown counting to its start and is then
            // hidden.
            updateHeader();
            updateStartCountdown();
            updateEndCountdown();
            hideOptInCountdown();
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The page index drives both the dots and the adapter list lookup, so the dot
                    // count from the config should match the adapter's page count.
                    updateDots(dotsRL, position);
                    leaderboardModel = lbAdapter.leaderboardModels.get(position);
                    currentLBID = leaderboardModel.getId();
                    updateHeader();
                    updateStartCountdown();
                    updateEndCountdown();
                    hideOptInCountdown();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            lb_table_prize_info_icon.setOnClickListener(view1 -> showPriceInfoTooltip(view1));

            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "cancel" opt-in confirmation event is sent through two channels,
                    // CTEventSender and the rummy callbacks. Any exception is only logged, so a
                    // tracking failure never blocks closing the dialog.
                    try {
                        CTEventSender.getInstance().sendEvent("LB_c_OptIn_confirmation_action", CTEncoder.getInstance().encodeOptInAction(leaderboardModel, "Gametable", "cancel",  LobbyUtils.getInstance().getScreenName(""),false));

                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("LB_c_OptIn_confirmation_action", CTEncoder.getInstance().encodeOptInAction(leaderboardModel, "Gametable", "cancel",  LobbyUtils.getInstance().getScreenName(""),false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The countdown is stopped before dismissing so the manager does not keep
                    // ticking on the views of a closed dialog.
                    EventCountdownManager countdownManager = eventCountdownManager;
                    if (countdownManager != null) {
                        countdownManager.stopCountdown();
                    }
                    dismiss();
                }
            });

            // A tap on the dimmed area outside the card closes the dialog.
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventCountdownManager countdownManager = eventCountdownManager;
                    if (countdownManager != null) {
                        countdownManager.stopCountdown();
                    }
                    dismiss();
                }
            });

            // An empty listener makes the card consume its own clicks, so a tap inside the card
            // does not reach the parent listener and close the dialog.
            lbbg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            dotsRL.setOnClickListener(null);

            updateDots(dotsRL, 0);

            // Starts the minute refresh only when some leaderboard is upcoming with opt-in open;
            // otherwise any existing timer is stopped.
            scheduleMinuteTimer();

            this.show();

        } catch (Exception e) {
            // Any failure during setup is only logged. Because show() is the last step, a failed
            // setup leaves the dialog unshown.
            e.printStackTrace();
        }
    }


    /**
     * Scans every leaderboard in the config, not only the adapter's pages. The first one that is
     * eligible, has status "upcoming" (case-insensitive) and has opt-in open returns true. An
     * exception, such as a null status, is logged and the result is false.
     */
    public final boolean hasUpcomingEvent(){
        try {
            for (LeaderboardModel model : leaderboardConfig.getLeaderboards().values()) {
                if (model.isEligible() && model.getLeaderBoardStatus().equalsIgnoreCase("upcoming") && model.isOptInOpen()) {
                   return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    public final boolean isUpcomingOptIn(){
        // True only when all four hold: eligible, type "Y", status "upcoming" and opt-in open. If
        // any check fails, the negated OR chain yields false.
        return !leaderboardModel.isEligible() || !leaderboardModel.getLeaderBoardType().equalsIgnoreCase("Y") || !leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming") || !leaderboardModel.isOptInOpen() ? false : true;
    }

    /**
     * Only a "running" leaderboard is handled here. For any other status, the countdown is left as
     * updateStartCountdown set it.
     */
    public final void updateEndCountdown(){
        try {
            LeaderboardModel leaderboardModel = this.leaderboardModel;
            if (leaderboardModel == null) {
                eventCountdownManager.stopCountdown();
                countdownLayout.setVisibility(View.GONE);
            }
            if (isRunning()) {
                // Counts to the end time only while it lies ahead. For example, an end of 1000
                // with the current time at 1200 stops the countdown and hides it.
                if (leaderboardModel.getTimeEnd() > getCurrentTime()) {
                    countDownLabel.setText("Ends in: ");
                    eventCountdownManager.startCountdown(leaderboardModel.getTimeEnd());
                    countdownLayout.setVisibility(View.VISIBLE);

                } else {
                    eventCountdownManager.stopCountdown();
                    countdownLayout.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Runs after the other countdown updates so that it has the last word for upcoming opt-in
     * leaderboards.
     */
    public final void hideOptInCountdown(){
        try {
            // hide countdown if upcoming and optIn
            if (isUpcomingOptIn() && countdownLayout != null) {
                eventCountdownManager.stopCountdown();
                countdownLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Counts toward getTimeStart for an "upcoming" leaderboard. Every other status stops and hides
     * the countdown, and updateEndCountdown may then reopen it for "running". On an exception, the
     * countdown is hidden as well.
     */
    public final void updateStartCountdown(){
        try {
            LeaderboardModel leaderboardModel = this.leaderboardModel;
            if (leaderboardModel != null && leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming")) {
                countDownLabel.setText("Starts in: ");
                eventCountdownManager.startCountdown(leaderboardModel.getTimeStart());
                countdownLayout.setVisibility(View.VISIBLE);
            } else {
                eventCountdownManager.stopCountdown();
                countdownLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            countdownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the dot row from scratch on each call: one grey dot per leaderboard in the config,
     * then the selected one is tinted white. The modulo keeps the index in range; position 5 with
     * 3 dots tints dot 2. With no leaderboards, nothing is tinted. The margins are raw pixels, not
     * dimension resources.
     */
    public void updateDots(LinearLayout dotsRL, int position) {
        int count = leaderboardConfig.getLeaderboards().size();
        ImageView[] dots = new ImageView[count];
        dotsRL.removeAllViews();
        for (int i = 0; i < count; i++) {
            dots[i] = new ImageView(getContext());
            int widthHeight = (int) getContext().getResources().getDimension(R.dimen._5sdp);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthHeight, widthHeight);
            params.setMargins(5, 5, 5, 5);
            dots[i].setColorFilter(getContext().getResources().getColor(R.color.grey_565656));
            dots[i].setImageResource(R.drawable.gsv_player);
            dots[i].setLayoutParams(params);
            dotsRL.addView(dots[i]);
        }
        if (count > 0) {
            dots[position % count].setColorFilter(getContext().getResources().getColor(R.color.whitecolor));
        }
    }

    /**
     * Does nothing until the pager has an adapter. A pending currentPosition is applied once and
     * then cleared. When that changes the page, ViewPager fires onPageSelected, which updates the
     * header and countdowns. Finally the dots, the prize icon and the minute timer are
     * re-evaluated.
     */
    public void refresh() {
        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
            if (currentPosition != -1) {
                viewPager.setCurrentItem(currentPosition);
                currentPosition = -1;
                currentLBID = null;
            }
            updateDots(dotsRL, viewPager.getCurrentItem());
            updatePrizeInfoIcon();
            scheduleMinuteTimer();
        }
    }

    /**
     * A server time of -1 means no server time is available, and the device clock is used instead.
     */
    public final long getCurrentTime(){
        long serverTs = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getServerTimeMillis();
        return serverTs == -1 ? System.currentTimeMillis() : serverTs;
    }

    /**
     * Statuses are compared case-insensitively. A status other than running, upcoming, completed
     * or cancelled leaves the status panels as the previous selection left them. A "running"
     * leaderboard whose end time has passed still shows the "Completed" status badge.
     */
    public final void updateHeader() {
        title.setText(leaderboardModel.getName());
        headerPrizeWorthLayout.setVisibility(View.GONE);
        updatePrizeInfoIcon();
        styleFrequencyView(leaderboardModel, tvFrequency);
        // The display text for the reset frequency is preferred when it is present. Otherwise the
        // raw value is shown, and that raw value is also what styleFrequencyView keys its colours
        // on.
        if (!TextUtils.isEmpty(leaderboardModel.getResetFrequencyText())) {
            tvFrequency.setText(leaderboardModel.getResetFrequencyText());
        } else {
            tvFrequency.setText(leaderboardModel.getResetFrequency());
        }
        if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("Running")) {
            llLBEnded.setVisibility(View.GONE);
            llLBWon.setVisibility(View.GONE);
            long currentServerTimeStamp = getCurrentTime();
            if (leaderboardModel.getTimeEnd() > currentServerTimeStamp) {
                llStatus.setVisibility(View.GONE);
            } else {
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.lb_completed_icon);
                tvStatus.setVisibility(View.VISIBLE);

                tvStatus.setAllCaps(true);

                ivStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("Completed");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.t_n_c_text_color));
            }

        } else if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming")) {
            llLBEnded.setVisibility(View.GONE);
            llLBWon.setVisibility(View.GONE);
            llStatus.setVisibility(View.GONE);

        } else if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("completed")) {
            llStatus.setVisibility(View.GONE);
            // A completed leaderboard with no prize, either null or "NA" in any case, gets the
            // plain "Completed" badge. Any other prize value shows the "You Won" panel instead.
            if (leaderboardModel.getPrizeWon() == null || "NA".equalsIgnoreCase(leaderboardModel.getPrizeWon())) {
                llLBEnded.setVisibility(View.GONE);
                llLBWon.setVisibility(View.GONE);
                llStatus.setVisibility(View.VISIBLE);
                ivStatus.setImageResource(R.drawable.lb_completed_icon);
                tvStatus.setVisibility(View.VISIBLE);

                tvStatus.setAllCaps(true);

                ivStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("Completed");
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.t_n_c_text_color));

            } else {

                tvLBYouWon.setTextColor(mContext.getResources().getColor(R.color.winnings_color));
                CustomFontUtils.getInstance().applyFont(mContext, tvLBYouWon, 3);
                tvLBYouWon.setText("You Won");
                tvLBYouWon.setVisibility(View.VISIBLE);
                tvLBEnded.setAllCaps(true);
                llLBEnded.setVisibility(View.GONE);
                llLBWon.setVisibility(View.VISIBLE);
            }
        } else if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("cancelled")) {
            llStatus.setVisibility(View.GONE);
            ivLBEnded.setImageResource(R.drawable.leaderboard_cancelled_icon_);

            tvLBEnded.setTextColor(mContext.getResources().getColor(R.color.advanced_lobby_playing_color));
            CustomFontUtils.getInstance().applyFont(mContext, tvLBEnded, 3);
            tvLBEnded.setText("Cancelled");
            tvLBEnded.setAllCaps(true);
            llLBEnded.setVisibility(View.VISIBLE);
            llLBWon.setVisibility(View.GONE);
            tvLBYouWon.setVisibility(View.GONE);

        }

        // Applies only to type "Y". The first flag is true for status "completed". The prize-worth
        // block appears for completed, running or upcoming-opt-in leaderboards. An upcoming
        // leaderboard without open opt-in keeps the status badge hidden.
        if (leaderboardModel.getLeaderBoardType().equalsIgnoreCase("Y")) {
            boolean hasLeaderBoardOptedIn = leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("completed");
            boolean hasLeaderBoardRunning = leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("running");
            boolean isUpcomingOptIn = isUpcomingOptIn();
            if (hasLeaderBoardOptedIn || hasLeaderBoardRunning || isUpcomingOptIn) {
                headerPrizeWorthLayout.setVisibility(View.VISIBLE);
                headerPrizeTextView.setText(TableUtil.formatAmount(leaderboardModel.getPrizesWorthText()));
                if(hasLeaderBoardRunning && leaderboardModel.getTimeEnd() > getCurrentTime()) {
                    llStatus.setVisibility(View.GONE);
                }
            }else if(leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming")) {
                llStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Requests slot data and then reads the cached slot map straight away. If that map has no
     * slots for this id yet, no tooltip appears on this tap. Any tooltip already showing under the
     * same key for this table is closed first, so only one stays open. The click is tracked either
     * way.
     */
    public final void showPriceInfoTooltip(View v) {
        LeaderboardUtil.sendSlotDataRequest(leaderboardModel.getId());
        SlotLeaderboardModel slotLeaderboardModel = ConfigRummy.getInstance().getLeaderboardConfig().getSlotLbDetailsMap().get(leaderboardModel.getId());

        if (slotLeaderboardModel != null && slotLeaderboardModel.getSlotsInfo() != null && !slotLeaderboardModel.getSlotsInfo().isEmpty()) {

            SimpleTooltip dismissTooltip = TourToolTips.getInstance().getTooltip("LB_PRICE_INFO_TOOLTIP", table.getTableId());
            if (dismissTooltip != null && dismissTooltip.isShowing()) {
                dismissTooltip.dismiss();
            }
            SimpleTooltip tooltip = TourToolTips.getInstance().createTourPriceTooltip(mContext, v, table, slotLeaderboardModel, "LB_PRICE_INFO_TOOLTIP", leaderboardModel.getId(), leaderboardModel.isLinked());
            tooltip.setTooltipKey("LB_PRICE_INFO_TOOLTIP");
            tooltip.show();
        }
        LeaderboardUtil.trackPrizeInfoClick(leaderboardModel.getId(), leaderboardModel.getName(), "gametable");

    }

    /**
     * The prize info icon shows only for eligible type "Y" leaderboards that are running,
     * completed, or upcoming with opt-in open; every other case hides it.
     */
    public final void updatePrizeInfoIcon() {
        if (leaderboardModel.isEligible() && leaderboardModel.getLeaderBoardType().equalsIgnoreCase("Y")) {
            if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("running") || leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("completed") || (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming") && leaderboardModel.isOptInOpen())) {
                lb_table_prize_info_icon.setVisibility(View.VISIBLE);
            } else {
                lb_table_prize_info_icon.setVisibility(View.GONE);
            }

        } else {
            lb_table_prize_info_icon.setVisibility(View.GONE);
        }
    }

    /**
     * The four recognised frequencies are matched case-insensitively. Any other value changes
     * nothing, and because the same view is reused across pages, it keeps the colour and
     * background from the previous selection.
     */
    public void styleFrequencyView(LeaderboardModel model, TextView tvFrequency2) {
        if ("daily".equalsIgnoreCase(model.getResetFrequency())) {
            tvFrequency2.setTextColor(mContext.getResources().getColor(R.color.lb_daily_text));
            tvFrequency2.setBackgroundResource(R.drawable.ic_daily_container);
        } else if ("hourly".equalsIgnoreCase(model.getResetFrequency())) {
            tvFrequency2.setTextColor(mContext.getResources().getColor(R.color.lb_hourly_text));
            tvFrequency2.setBackgroundResource(R.drawable.ic_hourly_container);
        } else if ("weekly".equalsIgnoreCase(model.getResetFrequency())) {
            tvFrequency2.setTextColor(mContext.getResources().getColor(R.color.lb_weekly_text));
            tvFrequency2.setBackgroundResource(R.drawable.ic_weekly_container);
        } else if ("monthly".equalsIgnoreCase(model.getResetFrequency())) {
            tvFrequency2.setTextColor(mContext.getResources().getColor(R.color.lb_monthly_text));
            tvFrequency2.setBackgroundResource(R.drawable.ic_monthly_container);
        }
    }


    @Override
    public void onLeaderboardSelected(String id) {
        for (LeaderboardModel item : lbAdapter.leaderboardModels) {
            if (item.getId().equalsIgnoreCase(id)) {
                leaderboardModel = item;
                currentLBID = leaderboardModel.getId();
                updateHeader();
                updateStartCountdown();
                updateEndCountdown();
                hideOptInCountdown();
                break;
            }
        }
    }

    @Override
    public void onAnimationStateChanged(boolean isRunning) {
        viewPager.setSwipeEnabled(!isRunning);
        if (isRunning) {
            dotsRL.setVisibility(View.INVISIBLE);
        } else {
            dotsRL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onEventStart() {
    }

    @Override
    public void onEventEnd() {
    }

    @Override
    public void onSwipeStateChanged(boolean isRunning) {
        viewPager.setSwipeEnabled(!isRunning);
    }

    @Override
    public void onDialogDismissed() {
        EventCountdownManager countdownManager = eventCountdownManager;
        if (countdownManager != null) {
            countdownManager.stopCountdown();
        }
        if(minuteTimer!= null){
            minuteTimer.stop();
        }
        dismiss();
    }

    /**
     * Called from setupView and from every refresh, so the timer's state follows the current
     * upcoming leaderboards. An existing timer is restarted rather than replaced, and each tick
     * calls refreshAllViews.
     */
    public final void scheduleMinuteTimer(){
        if (hasUpcomingEvent()){
            if (minuteTimer != null){
                minuteTimer.start();
            }else {
                minuteTimer = new MinuteTimer(()->{
                    refreshAllViews();
                });
                minuteTimer.start();

            }
        }else {
            if (minuteTimer != null){
                minuteTimer.stop();
            }
        }
    }
}
