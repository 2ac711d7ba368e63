/*
 * Drives one leaderboard card on a game table. It binds views from an inflated layout and then
 * shows one of three states: a countdown for an upcoming slot the player has joined, a tabbed rank
 * list (with a flip-side details panel) for enrolled running or completed boards, or a details
 * card with an enroll button. The context, model, table and listener are stored in fields by
 * showLeaderboard, and most other methods read those fields and the bound views, so
 * showLeaderboard (and through it bindViews) must run first. Enrolling goes either straight to
 * submitOptIn or through showConfirmation first; showOptInSuccess and showOptInError each show a
 * result panel for three seconds before restoring state.
 */
package com.pelnetec.game.fragments;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a23.fonts.FontHelper;
import com.ace2three.client.context.ApplicationContext;
import com.airbnb.lottie.LottieAnimationView;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.common.EventType;
import com.pelnetec.common.EventUtils;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.game.adapter.LeaderBoardRankListAdapter;
import com.pelnetec.game.adapter.LeaderBoardRankListAdapterKt;
import com.pelnetec.game.components.SimpleTooltip;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.LeaderboardGametype;
import com.pelnetec.game.pojo.LeaderboardModel;
import com.pelnetec.game.pojo.SlotLeaderboardModel;
import com.pelnetec.game.tootip.TourToolTips;
import com.pelnetec.game.uimodel.LbRankDetailsModel;
import com.pelnetec.game.uimodel.LbRankTabsInfoModel;
import com.pelnetec.game.uiutils.LeaderboardItemListener;
import com.pelnetec.game.uiutils.LeaderboardPopup;
import com.pelnetec.game.utils.LeaderboardUtil;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.startup.ConfigRummy;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * View fields are filled at different times: bindViews sets the shared containers, populateCard
 * sets the card widgets, and bindRankListHeaders sets the current-player row. A field read before
 * its method ran is still null, so the order of calls set up by showLeaderboard has to be kept.
 */
public class LeaderBoardView {
    TextView instructionsFooter,  instructionsText, instructionsBottom;
    Button btn_proceed,footerAddTableButton;
    Group enrolledGroup, runningLBContent;
    /**
     * Both spinners are looked up with the same view id. The first comes from the confirmation
     * layout (the proceed button) and the second from the content layout (the enroll button), so
     * only the parent used in the lookup tells them apart.
     */
    ProgressBar loading_on_proceed_button, loading_on_proceed_button_content_layout;
    RelativeLayout confirmationLayout;
    ConstraintLayout instructionsLayout, contentLayout, rankListLayout, slotLbUpcomingLayout, flipDetailsLayout;
    LinearLayout llInstruction,tabLayout,instructionsScrollLayout;
    private LinearLayout gameTypeContainer;
    private HorizontalScrollView test;
    RelativeLayout successErrorMsgLayout;
    Button enrollButton;
    ConstraintLayout lbFooterAddTableLayout, lbFooterMessageLayout,timingLayout;
    LottieAnimationView successAnimationView;
    ImageView errorImageView,autoOptinCheckBox;
    TextView responseTextView,currentPlayerName,currentPlayerRank,currentPlayerPoints,currentPlayerPrize,enrolledTextView,footerMessageTextView,footerProTipTextView,countdownTimer,flipLayoutRakeDetails;
    ImageView currentPlayerTrophy;
    ImageView iv_lb_ended;
    GridLayout gridLayout;
    private boolean isGameEligibleForCurrentLB;
    RecyclerView recyclerView;
    TextView autoOptinText;
    ImageView prize_info_icon;
    private LeaderboardItemListener leaderboardItemListener;
    ScrollView svInstructions;
    /**
     * Self reference that submitOptIn hands to the opt-in callback as the view to report back to.
     */
    LeaderBoardView leaderBoardView=this;
    /**
     * Starts checked and is never reset by showLeaderboard. A choice made with toggleAutoOptin is
     * kept for later confirmations on this instance, and it is sent in both the opt-in event and
     * the opt-in call.
     */
    private boolean autoOptinStatus = true;
    private Table table;
    LeaderBoardRankListAdapter leaderBoardRankListAdapter;
    /**
     * Resolved when the object is constructed, so the application container must already be set up
     * at that point.
     */
    private final ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
    public Context mContext;
    private LeaderboardModel leaderboardModel;
    /**
     * Captured once at construction. getRankDetailsForTab compares against it to drop the player's
     * own row from the list, and submitOptIn sends it with the opt-in.
     */
    private final String playerName = applicationContainer.getPlayer().getUserName();
    private static final String TAG = "LeaderBoardView";

    /**
     * Does no setup. Views and model arrive later through showLeaderboard.
     */
    public LeaderBoardView(){
    }

    /**
     * Looks up every container shared by the three states. Some lookups are nested (the timer
     * inside the slot layout, the list and footers inside the rank list), so each parent must be
     * found before its children are.
     */
    public final void bindViews(View view) {
       timingLayout = view.findViewById(R.id.timings_layout);
       confirmationLayout = view.findViewById(R.id.confirmation_layout);
       contentLayout = view.findViewById(R.id.content_layout);
       instructionsLayout = view.findViewById(R.id.instructions_layout);
       successErrorMsgLayout = view.findViewById(R.id.layout_opt_in_success_error);
       rankListLayout = view.findViewById(R.id.rankList);
       slotLbUpcomingLayout = view.findViewById(R.id.slot_lb_upcoming_layout);
       countdownTimer = slotLbUpcomingLayout.findViewById(R.id.tv_timer);
       flipDetailsLayout = view.findViewById(R.id.layout_flip_details);
       recyclerView = rankListLayout.findViewById(R.id.recyclerview_list);
       lbFooterAddTableLayout = rankListLayout.findViewById(R.id.footer_addTable);
       lbFooterMessageLayout = rankListLayout.findViewById(R.id.footer_message);
       tabLayout = rankListLayout.findViewById(R.id.rankTabLayout);
       footerAddTableButton = lbFooterAddTableLayout.findViewById(R.id.btn_footer_add_table);
       footerProTipTextView = lbFooterAddTableLayout.findViewById(R.id.tv_footer_pro_tip);
       footerMessageTextView = lbFooterMessageLayout.findViewById(R.id.tv_footer_message);
       // Starting footer state: the message footer takes no space, while the add-table footer
       // stays INVISIBLE and so keeps its space. updateFooter later makes exactly one of the two
       // visible.
       lbFooterMessageLayout.setVisibility(View.GONE);
       lbFooterAddTableLayout.setVisibility(View.INVISIBLE);
       flipDetailsLayout.setVisibility(View.GONE);
       flipLayoutRakeDetails = flipDetailsLayout.findViewById(R.id.tv_rake_details);
       instructionsScrollLayout = flipDetailsLayout.findViewById(R.id.layout_scroll_view);
       gameTypeContainer = flipDetailsLayout.findViewById(R.id.gametypes_ll);
       TextView tv_lb_starts_in_text = slotLbUpcomingLayout.findViewById(R.id.tv_lb_starts_in_text);
       TextView tv_timer_label = slotLbUpcomingLayout.findViewById(R.id.tv_timer_label);
       FontHelper fontHelper = FontHelper.INSTANCE;
        // Style 3 is the same style selectTab gives the selected tab; unselected tabs get style 1.
        fontHelper.setFont(countdownTimer,3);
        fontHelper.setFont(tv_lb_starts_in_text,3);
        fontHelper.setFont(tv_timer_label,3);
    }

    /**
     * Adds the buffer minutes to the board's end time and formats only hours and minutes, in the
     * device time zone. For example, an end of 20:00 with a buffer of 15 gives "20:15", which
     * replaces the <WINNER_DECLARATION> placeholder. The date is not shown, so a buffer that
     * crosses midnight shows only the next day's time.
     */
    public final String getWinnerDeclarationText(){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        Date resultdate = new Date();
        resultdate.setTime(leaderboardModel.getTimeEnd()+TimeUnit.MINUTES.toMillis(leaderboardModel.getBufferTime()));
        return StringManager.getInstance().getStrings().get(GameStrings.TEXT_LB_BUFFER).replace("<WINNER_DECLARATION>",sdf.format(resultdate));
    }
    /**
     * Builds a new list, so the model's own list is never changed. It returns an empty list when
     * the index is past the end of rankInfoList (for example, index 3 with three tabs) or when
     * that tab has no rows. It leaves out every row whose user name matches this player, ignoring
     * case.
     */
    public final List<LbRankDetailsModel> getRankDetailsForTab(int selectedTabIndex)
    {
        List<LbRankDetailsModel> rankDetailsModelListNew = new ArrayList<>();
        if(leaderboardModel.getRankInfoList().size() > selectedTabIndex) {
            List<LbRankDetailsModel> rankDetailsModelList = leaderboardModel.getRankInfoList().get(selectedTabIndex).getRanksInfo();
            String playerName = this.playerName;

            if(rankDetailsModelList != null && !rankDetailsModelList.isEmpty()) {
                for (LbRankDetailsModel rankDetailsModel : rankDetailsModelList) {
                    try {
                         // A row whose user name is null throws here. The catch logs it and the
                         // row is left out, so one bad row does not drop the whole tab.
                         if(!rankDetailsModel.getUserName().equalsIgnoreCase(playerName)){
                            rankDetailsModelListNew.add(rankDetailsModel);
                         }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return rankDetailsModelListNew;
    }
     /**
      * Matches the two status values ignoring case. Any other status, such as upcoming or
      * cancelled, returns false.
      */
     public final boolean isRunningOrCompleted() {
        String lbStatus = leaderboardModel.getLeaderBoardStatus();
        return lbStatus.equalsIgnoreCase("running") || lbStatus.equalsIgnoreCase("completed");
     }
    /**
     * True when the current table's game definition id is among the board's ids. updateFooter uses
     * this to choose the opted-in message instead of the add-table prompt, and it needs a non-null
     * table.
     */
    public boolean isTableOptedIn(){
        return leaderboardModel.getGameDefIDs().contains(table.getGameDefStatus().getGameDefId());
    }

    /**
     * "POINTS" is matched ignoring case; any other name is upper-cased and checked against the
     * three stake names. So "realstake-joker" is true but "REALSTAKE-OTHER" is false.
     * addGameTypeView passes the name before shortening it, so the server's long names are what
     * get checked.
     */
    public final boolean isPointsOrRealStake(String gametype) {
        if(gametype.equalsIgnoreCase("POINTS")) {
            return true;
        } else {
            List<String> stakeGames = new ArrayList<>(Arrays.asList("REALSTAKE","REALSTAKE-RUNRUMMY","REALSTAKE-JOKER"));
            return stakeGames.contains(gametype.toUpperCase());
        }

    }

    /**
     * Flips the flag and swaps the checkbox image to match it. autoOptinCheckBox is whichever view
     * was bound last: the card's in populateCard or the confirmation's in showConfirmation.
     */
    public final void toggleAutoOptin(View v){
        if (autoOptinStatus) {
            autoOptinCheckBox.setImageResource(R.drawable.lb_auto_optin_unchecked);
            autoOptinStatus = false;
        } else {
            autoOptinCheckBox.setImageResource(R.drawable.lb_auto_optin_checked);
            autoOptinStatus = true;
        }
    }


    /**
     * Entry point. It stores the shared state, binds the views, then chooses the state to show.
     * The slot check has to come first: an upcoming board is never running or completed, so
     * without this check an enrolled upcoming slot board would fall through to the plain card.
     */
    public void showLeaderboard(Context context, Table table, LeaderboardModel leaderboardModel, View view, boolean isGameEligibleForCurrentLB, LeaderboardItemListener leaderboardItemListener) {
        this.mContext = context;
        this.leaderboardModel = leaderboardModel;
        this.leaderboardItemListener = leaderboardItemListener;
        this.isGameEligibleForCurrentLB = isGameEligibleForCurrentLB;
         this.table = table;
        bindViews(view);
        if(isSlotUpcoming()){
            showSlotUpcomingView();
        }else if(this.leaderboardModel.getUserEnrolledToLb().equalsIgnoreCase("Y") && isRunningOrCompleted()){
            showRankListView();
            setupInstructionsView(view);
        }else{
            populateCard(view);
        }
    }

    /**
     * Marks the tab at the given index as selected and the others as not. It works out which board
     * that tab belongs to, fills the current-player row from that board's figures, then loads the
     * tab's rows. Everything runs inside one try, so an exception partway through is logged and
     * the view is left partly updated.
     */
    public void selectTab(int index,boolean isTabClicked){
        try {
            List<LbRankTabsInfoModel> rankTabsInfoModelList = leaderboardModel.getRankInfoList();

            // When no tabs were added (a single rank tab), this loop does nothing and the player
            // row keeps the figures that showRankListView set.
            for (int i = 0; i < tabLayout.getChildCount(); i++) {
                LinearLayout child = (LinearLayout) tabLayout.getChildAt(i);
                TextView textViewChild = child.findViewById(R.id.tabText);
                View view_bottom = child.findViewById(R.id.tabIndicator);
                if (i == index) {
                    FontHelper.INSTANCE.setFont(textViewChild, 3);
                    view_bottom.setVisibility(View.VISIBLE);
                    // A tab is identified only by its visible label. If two models share a label,
                    // the first one wins. If no model matches, the id stays null; equalsIgnoreCase
                    // then returns false, and the row falls back to the placeholders.
                    String tabName = textViewChild.getText().toString();
                    String lbIdForSelectedTab = null;

                   for (LbRankTabsInfoModel lbRankTabsInfoModel : rankTabsInfoModelList){
                       if(tabName.equalsIgnoreCase(lbRankTabsInfoModel.getTabName())){
                           lbIdForSelectedTab = lbRankTabsInfoModel.getLbId();
                           break;
                       }
                   }



                   // The board's own id uses its rank, score and expected prize; the parent
                   // board's id uses the parent figures. Any other linked tab shows rank 0, score
                   // 0 and prize "NA", which updateCurrentPlayerStats shows as dashes with the
                   // prize hidden.
                   if(leaderboardModel.getId().equalsIgnoreCase(lbIdForSelectedTab)){
                       updateCurrentPlayerStats(leaderboardModel.getRank(),leaderboardModel.getScore(),leaderboardModel.getExpectedPrize());
                   } else if(leaderboardModel.getLbParentId().equalsIgnoreCase(lbIdForSelectedTab)) {
                       updateCurrentPlayerStats(leaderboardModel.getParentRank(),leaderboardModel.getParentScore(),leaderboardModel.getParentExpectedPrize());
                   } else {
                       updateCurrentPlayerStats(0,0,"NA");
                   }

                    // showRankListView selects the first tab with this set to false, so only real
                    // taps send the linked-tabs event.
                    if(isTabClicked){
                        sendLinkedTabsEvent(textViewChild.getText().toString());
                    }

                } else {
                    FontHelper.INSTANCE.setFont(textViewChild, 1);
                    view_bottom.setVisibility(View.GONE);
                }
            }

            List<LbRankDetailsModel> rankDetailsModelList = getRankDetailsForTab(index);
            if(!rankDetailsModelList.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                // The first filled tab creates the adapter, a vertical layout manager and a
                // divider. Creating them once stops dividers from piling up on later tab switches.
                if (leaderBoardRankListAdapter == null) {
                    // The Kotlin callback expects a Unit result, so the lambda returns null after
                    // forwarding the row tap, which flips the card like a tap on the list area.
                    leaderBoardRankListAdapter = new LeaderBoardRankListAdapter(mContext, rankDetailsModelList, () -> {
                        onRankListClicked();
                        return null;
                    });
                    recyclerView.setAdapter(leaderBoardRankListAdapter);
                    LinearLayoutManager leaderBoardLayoutManager = new LinearLayoutManager(mContext);
                    recyclerView.setLayoutManager(leaderBoardLayoutManager);
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), leaderBoardLayoutManager.getOrientation());
                    recyclerView.addItemDecoration(dividerItemDecoration);

                } else {
                    // Later switches replace the adapter's rows and scroll back to the first row,
                    // so a new tab always starts at its top.
                    leaderBoardRankListAdapter.updateList(getRankDetailsForTab(index));
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(0);
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the list area's size, so the footer does not
                // jump up for a tab that has no other players.
                recyclerView.setVisibility(View.INVISIBLE);
            }
        } catch ( Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Plays the raw success animation once, with no looping, for the three seconds that
     * showOptInSuccess keeps the panel up.
     */
    public void playSuccessAnimation() {
        successAnimationView.setAnimation(R.raw.opt_in_success_animation);
        successAnimationView.loop(false);
        successAnimationView.playAnimation();
    }

    /**
     * Drops the fraction by casting to int, which truncates toward zero: 1500.75 gives "1500" and
     * -2.9 gives "-2". Values beyond the int range are clamped by Java's narrowing rules, so 3e10
     * gives "2147483647".
     */
    public final String formatWholeNumber(double number) {
        String numberString = String.valueOf(number);
        try {
            int intValue = (int) number;
            numberString = String.valueOf(intValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return numberString;
    }

    /**
     * Sends the same event name and payload to two sinks, encoding the payload separately for
     * each. If the first send throws, the second is skipped and the error is only logged.
     */
    public final void sendClickEnrollEvent() {
        try {
            CTEventSender.getInstance().sendEvent("LB_c_ClickEnroll", CTEncoder.getInstance().getLbEnrollClickData(leaderboardModel, "Gametable"));
            ConfigRummy.getInstance().getRummyCallbacks().logEvent("LB_c_ClickEnroll",CTEncoder.getInstance().getLbEnrollClickData(leaderboardModel, "Gametable"));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the tapped tab's label together with the board name, tagged for the CLEVERTAP,
     * MIXPANEL and PLOTLINE event types. Failures are logged and do not affect the tab switch.
     */
    public final void sendLinkedTabsEvent(String tabName) {
        try {
            EventUtils.INSTANCE.dispatchEvent(
                    "Linked_lb_tabs",
                    CTEncoder.getInstance().getLinkedLbTabsData(tabName, leaderboardModel.getName(), ListHelper.listOf(EventType.CLEVERTAP, EventType.MIXPANEL, EventType.PLOTLINE))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Fills the current-player row. Zero or negative rank and score show "-". A positive score
     * uses Double.toString, so 120 shows as "120.0". Needs bindRankListHeaders to have bound these
     * views first.
     */
    public void updateCurrentPlayerStats(int rank,double score,String prize) {
        if (rank > 0) {
            currentPlayerRank.setText  (String.format(mContext.getString(R.string.integer_container), rank));
        } else {
            currentPlayerRank.setText("-");
        }

        if (score > 0) {
            String scoreString = Double.toString(score);
            currentPlayerPoints.setText(scoreString);
        } else {
            currentPlayerPoints.setText("-");
        }


        // A null, blank or "NA" prize hides both the amount and the trophy; INVISIBLE keeps the
        // row's columns aligned. isBlank already covers the empty case.
        if (prize == null || prize.isBlank() || prize.isEmpty() || prize.equalsIgnoreCase("NA")) {
            currentPlayerPrize.setVisibility(View.INVISIBLE);
            currentPlayerTrophy.setVisibility(View.INVISIBLE);
        } else {
            String prizeWithRupee = LeaderBoardRankListAdapterKt.formatPrize(prize);
            currentPlayerPrize.setText(prizeWithRupee);
            currentPlayerPrize.setVisibility(View.VISIBLE);
            currentPlayerTrophy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * view_inner is the card root that animateFlip rotates. Taps on the rank list flip to the
     * details panel, and taps on the panel or its scroll area flip back. A tap on the RecyclerView
     * is forwarded to the rank list layout so it flips too.
     */
    public final void setupInstructionsView(View view_inner){
        rankListLayout.setOnClickListener(view1 -> onRankListLayoutClick(view_inner, view1));
        recyclerView.setOnClickListener(view12 -> onRecyclerViewClick(view12));
        flipDetailsLayout.setOnClickListener(view13 -> onFlipDetailsClick(view_inner, view13));
        instructionsScrollLayout.setOnClickListener(view14 -> onInstructionsClick(view_inner, view14));
        // Shows the rake as a whole number when it has no fraction, so 25.0f reads "25" rather
        // than "25.0", while 12.5f stays "12.5". A fee of zero or less shows the no-fee text
        // instead.
        if(leaderboardModel.getRakeFee()>0){
            float rakeValueFloat = leaderboardModel.getRakeFee();
            String rakeValueString = Float.toString(rakeValueFloat);
            int rakeValueInt = (int) rakeValueFloat;
            if (rakeValueFloat == rakeValueInt) {
                rakeValueString = Integer.toString(rakeValueInt);
            }
            String rakeFeeMessage = mContext.getString(R.string.bullet_icon) + "    "+ StringManager.getInstance().getStrings().get(GameStrings.LB_RAKE_FEE_MESSAGE).replace("<RAKE VALUE>", rakeValueString);
            flipLayoutRakeDetails.setText(rakeFeeMessage);
        }else{
            String rakeFeeNoMessage = mContext.getString(R.string.bullet_icon) + "    "+ StringManager.getInstance().getStrings().get(GameStrings.LB_NO_RAKE_FEE_MESSAGE);
            flipLayoutRakeDetails.setText(rakeFeeNoMessage);
        }
        TextView referDetails = flipDetailsLayout.findViewById(R.id.tv_refer_details);
        referDetails.setText(mContext.getString(R.string.bullet_icon) + "    "+ StringManager.getInstance().getStrings().get(GameStrings.REFER_LB_SECTION));
        String bullet = mContext.getString(R.string.bullet_icon) + "    ";
        LinearLayout layoutActiveChallengeSection = flipDetailsLayout.findViewById(R.id.layout_active_challenge_score);
        layoutActiveChallengeSection.setVisibility(View.GONE);
        TextView bulletTextView = flipDetailsLayout.findViewById(R.id.tv_bullet);
        bulletTextView.setText(bullet);

        TextView physicalGiftsSplitTextView = flipDetailsLayout.findViewById(R.id.tv_physical_gifts_split);
        physicalGiftsSplitTextView.setText(StringManager.getInstance().getStrings().get(GameStrings.PHYSICAL_GIFTS_SPLIT_TEXT));
        // Rows go into the flip panel's container bound in bindViews and are appended without
        // clearing, so calling this twice lists each game type twice.
        try {
            List<LeaderboardGametype> gameTypes = leaderboardModel.getAllowedGametypes();
            for (int i = 0; i < gameTypes.size(); i++) {
                addGameTypeView(gameTypes.get(i),true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first matching case applies: completed boards show winnings; boards past their end
     * time but not yet completed show the winner declaration time; tables already in the board
     * show the opted-in note; all others get the add-table prompt. The footer that is not chosen
     * keeps the state bindViews gave it.
     */
    public final void updateFooter() {
        if(leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("completed")){
            lbFooterMessageLayout.setVisibility(View.VISIBLE);
            String message = mContext.getString(R.string.bullet_icon) + "    " + getWinningsMessage();
            footerMessageTextView.setText(message);
        } else if(leaderboardModel.getTimeEnd() <= getServerTimeMillis()){
            lbFooterMessageLayout.setVisibility(View.VISIBLE);
            String winnerTime = getWinnerDeclarationText();
            String message = mContext.getString(R.string.bullet_icon) + "    " + winnerTime;
            footerMessageTextView.setText(message);
        }else if(isTableOptedIn()){
            lbFooterMessageLayout.setVisibility(View.VISIBLE);
            String message = mContext.getString(R.string.bullet_icon) + "    " + StringManager.getInstance().getStrings().get(GameStrings.LB_OPTED_FOOTER_MESSAGE);
            footerMessageTextView.setText(message);
        }else{
            lbFooterAddTableLayout.setVisibility(View.VISIBLE);
            String proTip = StringManager.getInstance().getStrings().get(GameStrings.LB_OPTED_FOOTER_ADD_TABLE_MESSAGE);
            String buttonText = StringManager.getInstance().getStrings().get(GameStrings.ADD_TABLE);
            footerAddTableButton.setText(buttonText);
            footerProTipTextView.setText(proTip);
            footerAddTableButton.setOnClickListener(view -> onAddTableClick(view));
        }
    }
    /**
     * A server time of -1 means none is known, so the device clock is used instead.
     */
    public final long getServerTimeMillis() {
        long serverTime = applicationContainer.getServerTimeMillis();
        if (serverTime == -1) {
            serverTime = System.currentTimeMillis();
        }
        return serverTime;
    }

    /**
     * Counts down to the board's start time. With hours left it prints hours and the remaining
     * minutes: 2 h 5 m 30 s (7,530,000 ms) gives hours 2 and 125 total minutes, so "02 : 05 ".
     * Under an hour it prints only minutes. Under a minute, or once the start has passed, it shows
     * "00 : 00". Seconds are dropped, not rounded up.
     */
    public final void updateCountdown() {
        long currentTime = getServerTimeMillis();
        String countdownText = "00 : 00";
        long timeDiff = leaderboardModel.getTimeStart() - currentTime;
        if(timeDiff > 0){
            long diff = timeDiff;
            long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
            if(diffHours>0){
                countdownText = String.format("%02d : %02d ", diffHours,diffMinutes%60);
            } else if(diffMinutes>0){
                countdownText = String.format("00 : %02d ", diffMinutes);
            }
            if(!countdownText.isEmpty()){
                countdownTimer.setText(countdownText);
            }
        } else {
            countdownTimer.setText("00 : 00");
        }
    }

    /**
     * The first matching check wins, so order matters. "REALSTAKE-RUNRUMMY" becomes "RunRummy"
     * before the joker or plain stake checks can see it. Any name containing JOKER becomes
     * "PR-NJ", and plain "REALSTAKE" becomes "PR". A name that matches nothing, such as "Spin
     * Rummy", is returned unchanged.
     */
    public String formatGameTypeName(String gameType){
        if(gameType.toUpperCase().contains("GUNSHOT")){
            gameType = "Bo1";
        }else if(gameType.toUpperCase().contains("REALSTAKE") && gameType.toUpperCase().contains("RUNRUMMY")){
            gameType = "RunRummy";
        }else if(gameType.toUpperCase().contains("JOKER")){
            gameType = "PR-NJ";
        }else if(gameType.toUpperCase().contains("REALSTAKE")){
            gameType = "PR";
        }else if(gameType.toUpperCase().contains("BESTOF2")){
            gameType = "Bo2";
        }else if(gameType.toUpperCase().contains("BESTOF3")){
            gameType = "Bo3";
        }
        return gameType;
    }

    /**
     * Adds one equal-width tab for each model with a non-empty label, and appends without
     * clearing. selectTab uses a tab's position to index rankInfoList, so positions line up only
     * while no earlier entry was skipped for an empty label.
     */
    public void addTabs(List<LbRankTabsInfoModel> rankList) {
        try {
            for (LbRankTabsInfoModel optInData : rankList) {
                String tabName = optInData.getTabName();
                if (tabName != null && !tabName.isEmpty()) {
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    // Inflating with no parent drops the layout params of the XML root, so width,
                    // weight and orientation are set here in code.
                    LinearLayout tab = (LinearLayout) inflater.inflate(R.layout.lb_rank_tab_layout, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                    tab.setLayoutParams(params);
                    tab.setOrientation(LinearLayout.VERTICAL);
                    TextView tabText = tab.findViewById(R.id.tabText);
                    tabText.setText(tabName);
                    tabLayout.addView(tab);

                    tab.setOnClickListener(view->onTabClick(tab, view));
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the enroll card. It binds the card widgets, shows the content layout and hides the
     * instructions and confirmation layouts. Then, inside one try, it fills fees, dates, prize,
     * rank and a status message, and wires the enroll and proceed buttons. An exception partway
     * through is logged and leaves the rest of the card unfilled.
     */
    public void populateCard(View view) {
        TextView tv_rules = view.findViewById(R.id.lb_item_rules_tv);
        TextView tv_prize = view.findViewById(R.id.lb_item_prize);
        prize_info_icon = view.findViewById(R.id.prize_info_icon);
        // The prize breakdown tooltip exists only for linked or slot boards, so the icon is hidden
        // for all other boards.
        prize_info_icon.setVisibility(leaderboardModel.isLinkedOrSlot() ? View.VISIBLE: View.GONE);

        TextView tv_rank = view.findViewById(R.id.lb_item_rank);
        TextView tv_score = view.findViewById(R.id.lb_item_score_1);
        TextView tv_lb_id = instructionsLayout.findViewById(R.id.lb_id);
        TextView prizeWorth = view.findViewById(R.id.prize_worth);
        prizeWorth.setText(leaderboardModel.getPrizesWorthText());
        TextView tv_times = view.findViewById(R.id.textView);
        TextView tv_dates = view.findViewById(R.id.textView2);
        TextView tv_instructions_label = view.findViewById(R.id.instructions_label);
        enrollButton = view.findViewById(R.id.enroll_now_btn);
        instructionsText = view.findViewById(R.id.instructions_text);
        runningLBContent = view.findViewById(R.id.running_group);
        btn_proceed = confirmationLayout.findViewById(R.id.btn_proceed);
        enrolledTextView = view.findViewById(R.id.enrolled_text);
        enrolledGroup = view.findViewById(R.id.upcoming_enrolled_group);
        instructionsFooter = instructionsLayout.findViewById(R.id.instructions_text_second);
        instructionsBottom = instructionsLayout.findViewById(R.id.instructions_text_third);
        llInstruction = instructionsLayout.findViewById(R.id.instruction_ll);
        svInstructions = instructionsLayout.findViewById(R.id.scrollview);
        // Overwrites the flip panel's container that bindViews stored, so addGameTypeView now adds
        // rows to the card instead.
        gameTypeContainer = view.findViewById(R.id.gametypes_ll);


        loading_on_proceed_button = confirmationLayout.findViewById(R.id.btn_proceed_loading);
        loading_on_proceed_button_content_layout = contentLayout.findViewById(R.id.btn_proceed_loading);
        errorImageView = successErrorMsgLayout.findViewById(R.id.iv_opt_in_failed);
        successAnimationView = successErrorMsgLayout.findViewById(R.id.success_animation_view);
        responseTextView = successErrorMsgLayout.findViewById(R.id.tv_response_opt_in);
        TextView tvDate = timingLayout.findViewById(R.id.tvDates);
        TextView tvTime = timingLayout.findViewById(R.id.tv_times);
        autoOptinCheckBox = view.findViewById(R.id.auto_optin_checkbox);
        autoOptinText = view.findViewById(R.id.auto_optin_text);
        contentLayout.setVisibility(VISIBLE);
        instructionsLayout.setVisibility(GONE);
        confirmationLayout.setVisibility(GONE);

        try {
            CustomFontUtils.getInstance().applyFont(mContext, tv_prize, 3);
            CustomFontUtils.getInstance().applyFont(mContext, tv_rank, 3);
            CustomFontUtils.getInstance().applyFont(mContext, tv_score, 3);
            CustomFontUtils.getInstance().applyFont(mContext, tv_instructions_label, 3);
            CustomFontUtils.getInstance().applyFont(mContext, enrolledTextView, 3);
            CustomFontUtils.getInstance().applyFont(mContext, tv_lb_id, 3);
            FontHelper.INSTANCE.setFont(enrollButton, 3);
            FontHelper.INSTANCE.setFont(autoOptinText, 1);

            TextView tv_fee_rules = view.findViewById(R.id.lb_item_fee_rules_tv);
            tv_fee_rules.setVisibility(VISIBLE);
            // Shows the rake the same way as setupInstructionsView: 10.0f reads "10" and 7.5f
            // reads "7.5".
            if(leaderboardModel.getRakeFee()>0){
                float rakeValueFloat = leaderboardModel.getRakeFee();
                String rakeValueString = Float.toString(rakeValueFloat);
                int rakeValueInt = (int) rakeValueFloat;
                if (rakeValueFloat == rakeValueInt) {
                    rakeValueString = Integer.toString(rakeValueInt);
                }
                tv_fee_rules.setText(mContext.getString(R.string.bullet_icon) + "    "+ StringManager.getInstance().getStrings().get(GameStrings.LB_RAKE_FEE_MESSAGE).replace("<RAKE VALUE>", rakeValueString));
            }else{
                tv_fee_rules.setText(mContext.getString(R.string.bullet_icon) + "    "+ StringManager.getInstance().getStrings().get(GameStrings.LB_NO_RAKE_FEE_MESSAGE));
            }


            Date startTime = new Date();
            // Linked or slot boards show their slot window; all other boards show the board's own
            // start and end.
            startTime.setTime(leaderboardModel.isLinkedOrSlot() ? leaderboardModel.getTimeSlotStart() : leaderboardModel.getTimeStart());
            Date endTime = new Date();
            endTime.setTime(leaderboardModel.isLinkedOrSlot() ? leaderboardModel.getTimeSlotEnd() : leaderboardModel.getTimeEnd());
            Calendar calendarStart = Calendar.getInstance();
            calendarStart.setTime(startTime);
            Calendar calendarEnd = Calendar.getInstance();
            calendarEnd.setTime(endTime);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm",Locale.US );
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy",Locale.US );
            String dates = sdf2.format(startTime);
            // A window within one calendar day shows a single full date. A window crossing
            // midnight or a year shows both days without the year: 10 Mar 22:00 to 11 Mar 02:00
            // gives "10 Mar to 11 Mar".
            if(calendarStart.get(Calendar.YEAR) != calendarEnd.get(Calendar.YEAR) ||calendarStart.get(Calendar.DAY_OF_YEAR) != calendarEnd.get(Calendar.DAY_OF_YEAR) ){
                dates = new SimpleDateFormat("dd MMM",Locale.US).format(startTime) + " to "+new SimpleDateFormat("dd MMM",Locale.US).format(endTime);
            }

            tvDate.setText(dates);

            Date startTime2 = new Date();
            Date endTime2 = new Date();
            startTime2.setTime(leaderboardModel.isLinkedOrSlot() ? leaderboardModel.getTimeSlotStart() : leaderboardModel.getTimeStart());
            endTime2.setTime(leaderboardModel.isLinkedOrSlot() ? leaderboardModel.getTimeSlotEnd() : leaderboardModel.getTimeEnd());
            // The time label uses the same window as the dates above, in hours and minutes only.
            String time = "Daily " +sdf.format(startTime2)+" to "+sdf.format(endTime2);
            tvTime.setText(time);

            Date resultdate = new Date();
            // Unlike getWinnerDeclarationText, this carries the day as well, because it goes into
            // the instructions text below.
            resultdate.setTime(leaderboardModel.getTimeEnd()+TimeUnit.MINUTES.toMillis(leaderboardModel.getBufferTime()));
            SimpleDateFormat sdf3 = new SimpleDateFormat("dd-MMM, HH:mm"  ,Locale.US);
            String winnerTime =  sdf3.format(resultdate);

            leaderboardModel.getMinBetAmount();
            leaderboardModel.getMaxBetAmount();
            // The pattern has no decimal part, so any fraction is rounded away. Java's
            // DecimalFormat applies only the last grouping size, so 1500000 prints as "1,500,000".
            DecimalFormat decimalFormat = new DecimalFormat("##,##,##,##,###");
            String prize = decimalFormat.format(leaderboardModel.getPrize());

            tv_prize.setText(mContext.getString(R.string.rupeeSymbol) + " " + prize);
            // A rank is shown only when the score is also positive; otherwise it reads "--". The
            // score itself is always formatted, even when it is zero.
            if (leaderboardModel.getRank() > 0 && leaderboardModel.getScore() > 0) {
                tv_rank.setText(String.format(mContext.getString(R.string.integer_container), leaderboardModel.getRank()));
            } else {
                tv_rank.setText("--");
            }
            tv_score.setText(String.format(mContext.getString(R.string.float_container_one), leaderboardModel.getScore()));
            // Replaced below by the status message, unless an exception stops the block before
            // that point.
            tv_rules.setText(mContext.getString(R.string.bullet_icon) + "    "+ StringManager.getInstance().getStrings().get(GameStrings.LB_MORE));

            float scale = mContext.getResources().getDisplayMetrics().density;
            enrolledGroup.setVisibility(GONE);
            boolean isEnrollDisabled = leaderboardModel.isEliteLbEnable();
            tv_lb_id.setText("ID: " + leaderboardModel.getId());
            //LB status Running
            String message = "";
            // Statuses are compared ignoring case. A status matching none of the four branches
            // leaves the message empty, so the rules line shows only the bullet.
            if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("Running")) {
                if (leaderboardModel.getUserEnrolledToLb().equalsIgnoreCase("N")) {
                    enrollButton.setVisibility(VISIBLE);
                    runningLBContent.setVisibility(GONE);
                    // The elite exclusion text replaces the enroll-window text only when the board
                    // is elite and the disable flag is set. The enroll button is still made
                    // visible.
                    if(leaderboardModel.isEliteLb() && isEnrollDisabled){
                        message = StringManager.getInstance().getStrings().get(GameStrings.ELITE_LB_EXCLUDE_MSG);
                    }else{
                        // Long.valueOf is used because SimpleDateFormat.format takes an Object and
                        // treats a Number as epoch milliseconds.
                        message = StringManager.getInstance().getStrings().get(GameStrings.TEXT_LB_NOT_ELIGIBLE_LB_ENROLL).replace("<ENROLL_END_TIME>", new SimpleDateFormat("HH:mm",Locale.US).format(Long.valueOf(leaderboardModel.getEnrollEndTime())));
                    }
                } else if (leaderboardModel.getUserEnrolledToLb().equalsIgnoreCase("Y")) {
                    enrollButton.setVisibility(GONE);
                    runningLBContent.setVisibility(VISIBLE);
                    String str_current_running_eligible = StringManager.getInstance().getStrings().get(GameStrings.TEXT_LB_ENROLLED_LIVE_LB_ELIGIBLE);
                    String date_start = sdf.format(leaderboardModel.getTimeSlotStart());
                    String date_end = sdf.format(leaderboardModel.getTimeSlotEnd());
                    message = str_current_running_eligible.replace("<LB_START>", date_start).replace("<LB_END>", date_end);
                }
                // Once the end time has passed, the winner declaration time replaces whichever
                // running message was chosen, whether or not the player is enrolled.
                long currentTime = getServerTimeMillis();
                if(leaderboardModel.getTimeEnd()<=currentTime){
                    message = getWinnerDeclarationText();
                }
            }

            //LB status Upcoming
            else if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming")) {
                if (leaderboardModel.getUserEnrolledToLb().equalsIgnoreCase("Y")) {
                    enrolledGroup.setVisibility(VISIBLE);
                    runningLBContent.setVisibility(GONE);
                    enrollButton.setVisibility(GONE);
                    // Shows the board's start in the long form, for example "9:30 PM, 22nd Mar.".
                    message = StringManager.getInstance().getStrings().get(GameStrings.TEXT_LB_ENROLLED_UPCOMING_LB).replace("<LB_START>", formatDeclarationDate(leaderboardModel.getTimeStart()));

                } else {
                    runningLBContent.setVisibility(GONE);
                    enrollButton.setVisibility(VISIBLE);
                    if(leaderboardModel.isEliteLb() && isEnrollDisabled){
                        message = StringManager.getInstance().getStrings().get(GameStrings.ELITE_LB_EXCLUDE_MSG);
                    }else{
                        message = StringManager.getInstance().getStrings().get(GameStrings.TEXT_LB_NOT_ENROLLED_UPCOMING_LB);
                    }
                }
            }

            //LB status Completed
            else if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("completed")) {
                enrollButton.setVisibility(GONE);
                runningLBContent.setVisibility(VISIBLE);
                message = getWinningsMessage();
            }


            //LB status Cancelled
            else if (leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("cancelled")) {
                enrollButton.setVisibility(GONE);
                runningLBContent.setVisibility(GONE);
                prizeWorth.setVisibility(VISIBLE);
                tv_prize.setVisibility(VISIBLE);
                message = StringManager.getInstance().getStrings().get(GameStrings.LB_CANCELLED_TEXT);
            }
            // The message is shown after the same bullet and spacing used on the other rule lines.
            tv_rules.setText(mContext.getString(R.string.bullet_icon) + "    "+ message);
            // Multiplies the camera distance by density plus a third of density (for density 3, a
            // factor of 4), which softens the perspective stretch during the rotationX flip. The
            // factor is applied again on every call.
            view.setCameraDistance( view.getCameraDistance() * (scale + (scale / 3)));
            enrollButton.setOnClickListener(view_inner -> onEnrollClick(view_inner));
            // Disables the button and hides its text behind the spinner, so the confirmation
            // cannot be sent twice. showConfirmation restores the button the next time it opens.
            btn_proceed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btn_proceed.setEnabled(false);
                    btn_proceed.setTextColor(Color.TRANSPARENT);
                    loading_on_proceed_button.setVisibility(View.VISIBLE);
                    submitOptIn();
                }
            });

            prize_info_icon.setOnClickListener(view12 -> onPrizeInfoClick(view12));

            String instructionStringOne = StringManager.getInstance().getStrings().get(GameStrings.LB_INSTRUCTIONS_ONE);
            instructionStringOne = instructionStringOne.replace("<WINNER_DECLARATION>", winnerTime);
            // The instruction strings carry HTML markup, so they are parsed rather than set as
            // plain text.
            instructionsText.setText(Html.fromHtml(instructionStringOne));
            String instructionsStringThree = StringManager.getInstance().getStrings().get(GameStrings.LB_INSTRUCTIONS_THREE);
            instructionsFooter.setText(Html.fromHtml(instructionsStringThree));
            String instructionsStringTwo = StringManager.getInstance().getStrings().get(GameStrings.LB_INSTRUCTIONS_TWO);
            instructionsBottom.setText(Html.fromHtml(instructionsStringTwo));

            // Reports a swipe state of false to the listener; animateFlip makes the same call with
            // the flip direction.
            leaderboardItemListener.onSwipeStateChanged(false);
            try {
                List<LeaderboardGametype> gameTypes = leaderboardModel.getAllowedGametypes();
                for (int i = 0; i < gameTypes.size(); i++) {
                    addGameTypeView(gameTypes.get(i),false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The quoted '%s' passes through SimpleDateFormat as literal text and is then replaced with
     * the day's suffix: 9:30 PM on the 22nd gives "9:30 PM, 22nd Mar.". The default locale sets
     * the AM/PM marker and month name, and Date.getDate reads the day in the device time zone.
     */
    public String formatDeclarationDate(long declarationDateMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("h:mm a, d'%s' MMM.", Locale.getDefault());
        Date declarationDate = new Date(declarationDateMillis);
        String date = sdf.format(declarationDate);
        date = date.replace("%s", getDayOrdinalSuffix(declarationDate.getDate()));
        return date;
    }

    /**
     * 11, 12 and 13 take "th" despite their last digit. Otherwise the last digit decides: 1 gives
     * "1st", 22 gives "22nd", 23 gives "23rd", 31 gives "31st", and 30 gives "30th".
     */
    public final String getDayOrdinalSuffix(int date) {
        if (date >= 11 && date <= 13) {
            return "th";
        }

        switch (date % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }
    /**
     * Inflates a flip-style or card-style row and adds it to whichever container was stored last:
     * the flip panel's from bindViews, or the card's from populateCard. Inflating with
     * attachToRoot false keeps the container's layout params, and the view is then added by hand.
     */
    public final void addGameTypeView(LeaderboardGametype gameType, boolean isActiveRunningLayout){
        try {
            View gametypeView;
            if(isActiveRunningLayout){
                gametypeView = LayoutInflater.from(mContext).inflate(R.layout.lb_game_type_info_for_flip_layout, gameTypeContainer, false);
            }else{
                gametypeView = LayoutInflater.from(mContext).inflate(R.layout.lb_game_type_info, gameTypeContainer, false);
            }
            TextView tvGameType = gametypeView.findViewById(R.id.tvGameType);
            TextView tvBetRange = gametypeView.findViewById(R.id.tvBetRange);
            TextView tvAllowedPlayers = gametypeView.findViewById(R.id.tvAllowedPlayers);
            CustomFontUtils.getInstance().applyFont(mContext, tvGameType, 1);
            CustomFontUtils.getInstance().applyFont(mContext, tvBetRange, 1);
            CustomFontUtils.getInstance().applyFont(mContext, tvAllowedPlayers, 1);

            String gameTypeString = gameType.getGameType();
            // "SpinDeal1" is renamed before the points check, so it counts as an entry-fee game
            // and its range shows in rupees.
            if(gameTypeString.equalsIgnoreCase("SpinDeal1")){
                gameTypeString="Spin Rummy";
            }
            double minBet = gameType.getMinBet();
            double maxBet = gameType.getMaxBet();
            String players = gameType.getPlayers();
            double maxRange = gameType.getMaxRange();
            boolean isPointsOrCash = isPointsOrRealStake(gameTypeString);

            gameTypeString = formatGameTypeName(gameTypeString);
            if(isActiveRunningLayout){
                gameTypeString = mContext.getString(R.string.bullet_icon) + "    "+gameTypeString;
            }
            tvGameType.setText(gameTypeString);
            setRangeText(minBet, maxBet, tvBetRange, maxRange, isPointsOrCash);
            // The player count from the model is shown with a "P" suffix, so "6" becomes "6P".
            tvAllowedPlayers.setText(players + "P");
            gameTypeContainer.addView(gametypeView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Binds the current-player row and sets its defaults: the label "You", with prize and trophy
     * hidden. It must run before updateCurrentPlayerStats, which writes into these views.
     */
    public final void bindRankListHeaders(){
        TextView expectedPrizeTextView = rankListLayout.findViewById(R.id.tv_header_rank_expected_prize);
        TextView playerNameTextView = rankListLayout.findViewById(R.id.tv_headers_players);
        TextView headerPointTextView = rankListLayout.findViewById(R.id.tv_header_points);
        currentPlayerRank = rankListLayout.findViewById(R.id.tv_player_rank);
        currentPlayerPrize = rankListLayout.findViewById(R.id.tv_prize);
        currentPlayerName = rankListLayout.findViewById(R.id.tv_player_name);
        currentPlayerPoints = rankListLayout.findViewById(R.id.tv_player_points);
        currentPlayerTrophy = rankListLayout.findViewById(R.id.iv_trophy_image);
        currentPlayerName.setText("You");
        currentPlayerPrize.setVisibility(View.INVISIBLE);
        currentPlayerTrophy.setVisibility(View.INVISIBLE);
        TextView headerInstructionTextView = flipDetailsLayout.findViewById(R.id.tv_instructions);
        headerInstructionTextView.setText("Important Note");
        FontHelper.INSTANCE.setFont(expectedPrizeTextView, 2);
        FontHelper.INSTANCE.setFont(playerNameTextView, 2);
        FontHelper.INSTANCE.setFont(headerPointTextView, 2);
        FontHelper.INSTANCE.setFont(currentPlayerRank, 2);
        FontHelper.INSTANCE.setFont(currentPlayerPrize, 2);
        FontHelper.INSTANCE.setFont(currentPlayerName, 2);
        FontHelper.INSTANCE.setFont(currentPlayerPoints, 2);
        FontHelper.INSTANCE.setFont(footerMessageTextView, 2);
        FontHelper.INSTANCE.setFont(footerProTipTextView, 2);
        FontHelper.INSTANCE.setFont(footerAddTableButton, 2);
        FontHelper.INSTANCE.setFont(headerInstructionTextView, 3);
    }
    /**
     * Hides the confirmation and card behind the error panel for three seconds. It then restores
     * the card and re-enables the enroll button. The static LeaderboardPopup flag and the listener
     * both mark the response animation as running for that time.
     */
    public void showOptInError() {
        confirmationLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        successAnimationView.setVisibility(View.GONE);
        errorImageView.setVisibility(View.VISIBLE);
        successErrorMsgLayout.setVisibility(View.VISIBLE);
        LeaderboardPopup.isResponseAnimationRunning = true;
        responseTextView.setText(StringManager.getInstance().getStrings().get(GameStrings.LB_OPT_IN_ERROR_MESSAGE));
        leaderboardItemListener.onAnimationStateChanged(true);
        // A Handler built with no arguments uses the current thread's Looper, so this must be
        // called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            successErrorMsgLayout.setVisibility(View.GONE);
            enrollButton.setEnabled(true);
            enrollButton.setTextColor(Color.WHITE);
            loading_on_proceed_button_content_layout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            LeaderboardPopup.isResponseAnimationRunning = false;
            leaderboardItemListener.onAnimationStateChanged(false);
        }, 3000L);
    }

    /**
     * Records the opt-in and the board id before showing the animation. After three seconds it
     * clears the animation flags, marks the leaderboard popup closed, refreshes the leaderboard
     * and tells the listener which board was joined.
     */
    public void showOptInSuccess() {
        LeaderboardUtil.markOptedIn(leaderboardModel.getId());
        confirmationLayout.setVisibility(View.GONE);
        errorImageView.setVisibility(View.GONE);
        successAnimationView.setVisibility(View.VISIBLE);
        successErrorMsgLayout.setVisibility(View.VISIBLE);
        LeaderboardPopup.isResponseAnimationRunning = true;
        LeaderboardPopup.currentLBID = leaderboardModel.getId();
        playSuccessAnimation();
        responseTextView.setText(StringManager.getInstance().getStrings().get(GameStrings.LB_OPT_IN_SUCCESS_MESSAGE));
        leaderboardItemListener.onAnimationStateChanged(true);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            successErrorMsgLayout.setVisibility(View.GONE);
            loading_on_proceed_button_content_layout.setVisibility(View.GONE);
            LeaderboardPopup.isResponseAnimationRunning = false;
            leaderboardItemListener.onAnimationStateChanged(false);
            TableUtil.getInstance().setLeaderboardPopupOpen(false);
            TableUtil.getInstance().refreshLeaderboard();
            leaderboardItemListener.onLeaderboardSelected(leaderboardModel.getId());
        }, 3000L);
    }
    /**
     * Replaces the card with the confirmation layout and resets its proceed button. The auto
     * opt-in views are re-bound to the confirmation's own copies, so toggleAutoOptin acts on the
     * checkbox the player can see.
     */
    public final void showConfirmation() {
        contentLayout.setVisibility(View.GONE);
        instructionsLayout.setVisibility(View.GONE);
        confirmationLayout.setVisibility(View.VISIBLE);
        loading_on_proceed_button.setVisibility(View.GONE);
        btn_proceed.setTextColor(Color.WHITE);
        btn_proceed.setEnabled(true);
        TextView tv_confirmation_text_after_opt_in = confirmationLayout.findViewById(R.id.tv_confirmation_text_after_opt_in);
        tv_confirmation_text_after_opt_in.setText(StringManager.getInstance().getStrings().get(GameStrings.LB_OPT_IN_MESSAGE).replace("<LB NAME>", leaderboardModel.getName()));
        autoOptinText = confirmationLayout.findViewById(R.id.auto_optin_text);
        autoOptinCheckBox = confirmationLayout.findViewById(R.id.auto_optin_checkbox);

        TextView tv_text_after_opt_in = confirmationLayout.findViewById(R.id.tv_text_after_opt_in);
        tv_text_after_opt_in.setVisibility(View.VISIBLE);
        autoOptinText.setText(StringManager.getInstance().getStrings().get(GameStrings.LB_AUTO_OPTIN_MESSAGE).replace("<LB_NAME>", leaderboardModel.getName()));
        if(autoOptinStatus){
            autoOptinCheckBox.setImageResource(R.drawable.lb_auto_optin_checked);
        }else {
            autoOptinCheckBox.setImageResource(R.drawable.lb_auto_optin_unchecked);
        }
        autoOptinCheckBox.setOnClickListener(view -> toggleAutoOptin(view));
        // The auto opt-in checkbox can be changed only when the board charges a rake fee;
        // otherwise it keeps the image for the current flag and ignores taps.
        if(leaderboardModel.getRakeFee()>0){
            float rakeValueFloat = leaderboardModel.getRakeFee();
            String rakeValueString = Float.toString(rakeValueFloat);
            int rakeValueInt = (int) rakeValueFloat;
            if (rakeValueFloat == rakeValueInt) {
                rakeValueString = Integer.toString(rakeValueInt);
            }
            tv_text_after_opt_in.setText(StringManager.getInstance().getStrings().get(GameStrings.LB_RAKE_FEE_MESSAGE_CONFIRMATION).replace("<RAKE VALUE>", rakeValueString));
            autoOptinCheckBox.setClickable(true);
        }else{
            autoOptinCheckBox.setClickable(false);
            tv_text_after_opt_in.setText(StringManager.getInstance().getStrings().get(GameStrings.LB_NO_RAKE_FEE_MESSAGE_CONFIRMATION));
        }

        // The click event is sent here because this path replaces the immediate opt-in that
        // onEnrollClick performs for boards with no rake.
        sendClickEnrollEvent();
    }

    /**
     * Analytics failures are logged and do not block the opt-in. The opt-in call itself is outside
     * the try, so its exceptions reach the caller. This view is passed along with the board id,
     * the auto opt-in flag, the player name and the "Gametable" source.
     */
    public final void submitOptIn() {
        try {
            CTEventSender.getInstance().sendEvent("LB_c_OptIn_confirmation_action", CTEncoder.getInstance().encodeOptInAction(leaderboardModel, "Gametable", "Proceed", LobbyUtils.getInstance().getScreenName(""), autoOptinStatus));
            ConfigRummy.getInstance().getRummyCallbacks().logEvent("LB_c_OptIn_confirmation_action",CTEncoder.getInstance().encodeOptInAction(leaderboardModel, "Gametable", "Proceed", LobbyUtils.getInstance().getScreenName(""), autoOptinStatus));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ConfigRummy.getInstance().getRummyCallbacks().optInLeaderboard(leaderBoardView, leaderboardModel.getId(), autoOptinStatus, playerName, "Gametable");
    }

    /**
     * Flips only between the rank list and the details panel. It does nothing while the
     * confirmation, card or result panel is visible.
     */
    public final void animateFlip(View view, boolean isShowing) {
        if(confirmationLayout.getVisibility() == VISIBLE || contentLayout.getVisibility() == VISIBLE || successErrorMsgLayout.getVisibility() == VISIBLE) {
            return;
        }
        leaderboardItemListener.onSwipeStateChanged(isShowing);
        // Turns the card edge-on in 300 ms, swaps which side is visible at that point, jumps to
        // the opposite edge and turns back to 0 in another 300 ms. Showing details runs 0 to 90,
        // swap, -90 to 0. withLayer draws the view in a hardware layer while it rotates.
        view.animate()
                .withLayer()
                .rotationX(isShowing ? 90 : -90)
                .setDuration(300)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing) {
                            rankListLayout.setVisibility(View.GONE);
                            flipDetailsLayout.setVisibility(View.VISIBLE);
                            confirmationLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            instructionsLayout.setVisibility(View.GONE);
                            // The card-click events are sent only when flipping to the details
                            // panel, not when flipping back.
                            CTEventSender.getInstance().sendEvent("LB_c_CardClick",CTEncoder.getInstance().getLbCardClickData(leaderboardModel, "Gametable"));
                            ConfigRummy.getInstance().getRummyCallbacks().logEvent("LB_c_CardClick",CTEncoder.getInstance().getLbCardClickData(leaderboardModel, "Gametable"));
                        } else {
                            rankListLayout.setVisibility(View.VISIBLE);
                            flipDetailsLayout.setVisibility(View.GONE);
                            confirmationLayout.setVisibility(View.GONE);
                            contentLayout.setVisibility(View.GONE);
                            instructionsLayout.setVisibility(View.GONE);
                        }
                        view.setRotationX(isShowing ? -90 : 90);
                        view.animate()
                                .withLayer()
                                .rotationX(0)
                                .setDuration(300)
                                .start();
                    }
                })
                .start();
    }
    /**
     * Any error building or setting the text is logged and leaves the view's previous text in
     * place.
     */
    public void setRangeText(double minBet, double maxBet, TextView textView, double maxRange, boolean isGamePointsOrStake) {
        try {
            String betRangeText = buildRangeText(minBet, maxBet, maxRange, isGamePointsOrStake);
            textView.setText(betRangeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The range ends with "& above" when maxBet equals maxRange. Points and stake games show the
     * raw doubles: 0.5, 10, 10 gives "Pt.vl 0.5 & above". Other games show whole rupees: 100,
     * 2000, 5000 gives "Entry ₹100 to ₹2000". String.valueOf keeps a trailing ".0", so a max of 5
     * reads "5.0".
     */
    public final String buildRangeText(double minBet, double maxBet, double maxRange, boolean isGamePointsOrStake) {
        try {
            String text;
            String minPoints = String.valueOf(minBet);
            String maxPoints = String.valueOf(maxBet);
            boolean isMinSameAsMax = (maxBet == maxRange);
            if (isMinSameAsMax) {
                text = (isGamePointsOrStake ? "Pt.vl " + minPoints + " & above" : "Entry ₹" + formatWholeNumber(minBet) + " & above");
            } else {
                text = (isGamePointsOrStake ? "Pt.vl " + minPoints + " to " + maxPoints : "Entry ₹" + formatWholeNumber(minBet) + " to ₹" + formatWholeNumber(maxBet));
            }
            return text;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null or "NA" prize gets the better-luck text; any other value, including an empty string,
     * is put into the generic winnings text.
     */
    public final String getWinningsMessage() {
        String prize = leaderboardModel.getPrizeWon();
        return (prize == null || prize.equalsIgnoreCase("NA")) ?
                StringManager.getInstance().getStrings().get(GameStrings.LB_WINNINGS_BETTER_LUCK) :
                StringManager.getInstance().getStrings().get(GameStrings.LB_WINNINGS_GENERIC)
                        .replace("<PRIZE_DESCRIPTION>", prize);
    }


    public final void onRankListLayoutClick(View view, View instructionsTextView) {
        animateFlip(view, true);
    }
    public final void onRecyclerViewClick(View recyclerView) {
        rankListLayout.performClick();
    }
    public final void onFlipDetailsClick(View view, View instructionsTextView) {
        animateFlip(view, false);
    }
    public final void onInstructionsClick(View view, View instructionsTextView) {
        animateFlip(view, false);
    }
    /**
     * Returns null as the Unit the Kotlin adapter callback expects.
     */
    public final Unit onRankListClicked() {
        rankListLayout.performClick();
        return null;
    }
    /**
     * Disables the button at once to block double taps. Boards with a rake fee ask for
     * confirmation first. Free boards opt in straight away, with a spinner over the button and the
     * same click event showConfirmation would send. showOptInError turns the button back on.
     */
    public final void onEnrollClick(View view) {
        enrollButton.setEnabled(false);
        if(leaderboardModel.getRakeFee()>0){
            showConfirmation();
        }else{
            enrollButton.setTextColor(Color.TRANSPARENT);
            loading_on_proceed_button_content_layout.setVisibility(View.VISIBLE);
            this.sendClickEnrollEvent();
            this.submitOptIn();
        }
    }

    /**
     * Closes this table's leaderboard view and dialog before opening the add-table flow. The
     * board's game definition ids are passed as strings, so the new table is limited to the games
     * this board counts.
     */
    public final void onAddTableClick(View view) {
        if (table != null) {
            BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);

            if (fragment != null) {
                fragment.closeLeaderboard();
            }
        }

        List<String> upcomingGmType = new ArrayList<>();
        for(Integer it: leaderboardModel.getGameDefIDs()){
            upcomingGmType.add( String.valueOf(it));
        }
        CTEventSender.getInstance().sendEvent("Rummy_c_Addtable_Click",CTEncoder.getInstance().getAddTableClickData(table,"Lb_card"));
        if(TableUtil.getInstance().getLeaderboardDialog(table) != null){
            TableUtil.getInstance().getLeaderboardDialog(table).dismiss();
        }
        TableUtil.getInstance().showAddTable(table, upcomingGmType, null,true);
    }
    /**
     * Uses the tab's position among its siblings as its index, which selectTab also uses to look
     * up rows in rankInfoList.
     */
    public final void onTabClick(LinearLayout tab, View view) {
        selectTab(tabLayout.indexOfChild(tab), true);
    }

    /**
     * Marks the prize info as seen, then looks up this board's slot configuration. If there are
     * slots, it closes any open tooltip with the same key and shows a new one. The click is
     * tracked even when no tooltip can be shown.
     */
    public final void onPrizeInfoClick(View view) {
        LeaderboardUtil.markPrizeInfoSeen(leaderboardModel.getId());
        SlotLeaderboardModel slotLeaderboardModel = ConfigRummy.getInstance().getLeaderboardConfig().getSlotLbDetailsMap().get(leaderboardModel.getId());

        if (slotLeaderboardModel != null && slotLeaderboardModel.getSlotsInfo() != null && !slotLeaderboardModel.getSlotsInfo().isEmpty()) {
            SimpleTooltip simpleTooltip = TourToolTips.getInstance().getTooltip("LB_PRICE_INFO_TOOLTIP_LEADER_VIEW", table.getTempTableName());
            if (simpleTooltip != null && simpleTooltip.isShowing()) {
                simpleTooltip.dismiss();
            }
            simpleTooltip = TourToolTips.getInstance().createTourPriceTooltip(mContext, view, table, slotLeaderboardModel, "LB_PRICE_INFO_TOOLTIP_LEADER_VIEW", leaderboardModel.getId(), leaderboardModel.isLinked());
            simpleTooltip.setTooltipKey("LB_PRICE_INFO_TOOLTIP_LEADER_VIEW");
            simpleTooltip.show();
        }
        LeaderboardUtil.trackPrizeInfoClick(leaderboardModel.getId(), leaderboardModel.getName(), "gametable");
    }

    /**
     * Returns early unless the board is an upcoming slot that the player has joined. Otherwise it
     * hides every other layout and fills the countdown once from the current time.
     */
    public void showSlotUpcomingView() {
        if(!isSlotUpcoming())
            return;

        slotLbUpcomingLayout.setVisibility(VISIBLE);
        contentLayout.setVisibility(GONE);
        instructionsLayout.setVisibility(GONE);
        confirmationLayout.setVisibility(GONE);
        successErrorMsgLayout.setVisibility(GONE);
        rankListLayout.setVisibility(GONE);
        updateCountdown();
    }
    /**
     * Binds the header row before the footer and stats are written into it. Tabs appear only when
     * there is more than one rank list, and they stay hidden if one tab or none was actually
     * added. Selecting the first tab with false fills the list without sending the tab event.
     * Calling this twice appends a second set of tabs.
     */
    public final void showRankListView(){
        bindRankListHeaders();
        updateFooter();
        contentLayout.setVisibility(GONE);
        instructionsLayout.setVisibility(GONE);
        confirmationLayout.setVisibility(GONE);
        successErrorMsgLayout.setVisibility(GONE);
        rankListLayout.setVisibility(VISIBLE);
        slotLbUpcomingLayout.setVisibility(GONE);
        updateCurrentPlayerStats(leaderboardModel.getRank(),leaderboardModel.getScore(), leaderboardModel.getExpectedPrize());
        List<LbRankTabsInfoModel> ranksInfo = leaderboardModel.getRankInfoList();
        if (ranksInfo != null && ranksInfo.size()>1) {
            addTabs(ranksInfo);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        if (tabLayout.getChildCount() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }
        selectTab(0, false);
    }

    /**
     * All four conditions must hold: a linked or slot board, the player enrolled, status upcoming,
     * and the first child board completed. Any null field on the model throws here.
     */
    public final boolean isSlotUpcoming(){
        return leaderboardModel.isLinkedOrSlot()&&  leaderboardModel.getUserEnrolledToLb().equalsIgnoreCase("Y") && leaderboardModel.getLeaderBoardStatus().equalsIgnoreCase("upcoming") && leaderboardModel.isFirstChildCompleted();
    }
}
