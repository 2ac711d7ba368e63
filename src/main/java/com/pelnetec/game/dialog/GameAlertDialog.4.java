package com.pelnetec.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.pelnetec.R;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.components.PlayerViewGroup;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.rummylobby.adapter.GamePassItemAdapter;
import com.pelnetec.startup.ConfigRummy;

public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {

    protected Context context;
    protected BaseGameFragment baseGameFragment;
    protected Table table;

    protected TextView message;
    /* Layout elements. */
    protected Button yesButton;
    protected Button noButton;
    protected TextView timerTextView;
    protected ApplicationContainer applicationContainer;
    protected ImageView a23Logo;
    LinearLayout progressContainer;
    private RelativeLayout lastGameLayout;
    private LinearLayout dotsLayout;
    private GamePassItemAdapter gamePassItemAdapter;
    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
    private RelativeLayout rl_game_alert_dialog_layout;
    private TextView header_title_tv;
    protected ImageView crossImageView;

    private String messageToBeDisplayed;

    /**
     * If for any reason, button's are failing to adjust for screens where text is not fitting in the
     * OK button...this can be updated.
     *
     * @param noButton  Button styled as the negative button.
     * @param yesButton Button styled as the positive button.
     * @param message :Textview to be used in this alert dialog
     * @param header_title_tv Title text of the dialog.
     * @param fromCrossClick Selects the spacing between the two buttons.
     */
    public final void layoutButtons(Button noButton, Button yesButton, TextView message, TextView header_title_tv, boolean fromCrossClick) {

        try {
            // On tablets the dialog body is half the screen width, e.g. 960 px on a 1920 px wide
            // screen.
            if ("tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                Point size = DisplayUtils.getInstance().getScreenSize(context, true);
                RelativeLayout.LayoutParams relativeparams = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                relativeparams.width = (int) (size.x * 0.5f);
                rl_game_alert_dialog_layout.setLayoutParams(relativeparams);
            }


            RelativeLayout rl_Root_layout_dialog = (RelativeLayout) findViewById(R.id.RL);
            RelativeLayout.LayoutParams rl_Root_layout_dialog_Para = (RelativeLayout.LayoutParams) rl_Root_layout_dialog.getLayoutParams();
            rl_Root_layout_dialog_Para.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Despite its name, this is a pixel offset used as the left and right margin.
            int color = context.getResources().getDimensionPixelOffset(R.dimen._15sdp);
            rl_Root_layout_dialog_Para.setMargins(color, 0, color, 0);
            rl_Root_layout_dialog_Para.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rl_Root_layout_dialog.setLayoutParams(rl_Root_layout_dialog_Para);
            LinearLayout linearView = new LinearLayout(context);
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearView.setLayoutParams(Params);
            linearView.setOrientation(LinearLayout.HORIZONTAL);
            rl_Root_layout_dialog.addView(linearView);
            // A view can have only one parent, so each button must leave the root layout before
            // linearView adopts it; adding it first would throw.
            rl_Root_layout_dialog.removeView(noButton);
            rl_Root_layout_dialog.removeView(yesButton);
            // The yes button is added first, so it sits on the left and the no button on the
            // right.
            linearView.addView(yesButton);
            linearView.addView(noButton);
            RelativeLayout.LayoutParams rl_Root_layout_dialog_Para1;
            // Only types 85 and 116 show the logo and keep the header as laid out. Every other
            // type recentres the title and swaps in the lobby backgrounds.
            if (getDialogType() == 85 || getDialogType() == 116) {
                a23Logo.setVisibility(View.VISIBLE);
                lastGameLayout.setVisibility(View.GONE);

            } else {

                a23Logo.setVisibility(View.GONE);
                lastGameLayout.setVisibility(View.GONE);
                rl_Root_layout_dialog_Para1 = (RelativeLayout.LayoutParams) header_title_tv.getLayoutParams();
                // A value of 0 clears ALIGN_PARENT_BOTTOM, so that CENTER_IN_PARENT alone places
                // the title.
                rl_Root_layout_dialog_Para1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
                rl_Root_layout_dialog_Para1.addRule(RelativeLayout.CENTER_IN_PARENT);
                header_title_tv.setLayoutParams(rl_Root_layout_dialog_Para1);
                rl_game_alert_dialog_layout.setBackgroundResource(R.drawable.lobby_alert_dialog_bg);
                findViewById(R.id.title_header).setBackgroundResource(R.drawable.wshow_dialog_header_bg);
            }

            if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {

                // This cast holds only after the buttons have been added to linearView above,
                // which turns their params into LinearLayout params.
                LinearLayout.LayoutParams lpimage = (LinearLayout.LayoutParams) noButton.getLayoutParams();
                // Zero width with weight 1 makes the button share the row's width by weight.
                lpimage.width = 0;
                lpimage.weight = 1;

                // A cross-click layout leaves no gap; otherwise the gap is _7sdp.
                int margin = fromCrossClick ? 0 : context.getResources().getDimensionPixelOffset(R.dimen._7sdp);
                lpimage.setMargins(0,
                        0,
                        margin,
                        0);

                noButton.setLayoutParams(lpimage);


                LinearLayout.LayoutParams lpimage1;

                lpimage1 = (LinearLayout.LayoutParams) noButton.getLayoutParams();
                lpimage1.width = 0;
                lpimage1.weight = 1;

                lpimage.setMargins(margin,
                        0,
                        0,
                        0);

                // The same parameters are also applied to the dialog's own no button.
                this.noButton.setLayoutParams(lpimage);

                RelativeLayout.LayoutParams MessageParam = (RelativeLayout.LayoutParams) message.getLayoutParams();
                MessageParam.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                MessageParam.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                message.setLayoutParams(MessageParam);

                message.setLineSpacing(1.5f, 1.3f);
                // getDimension already returns pixels, so the size is set in PX; an SP unit would
                // scale it a second time.
                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.d_game_join_alert_text_size));
                noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._11sdp));
                yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._11sdp));
            } else {
                LinearLayout.LayoutParams lpimage = (LinearLayout.LayoutParams) noButton.getLayoutParams();
                lpimage.width = 0;
                lpimage.weight = 1;

                int margin = context.getResources().getDimensionPixelOffset(R.dimen._15sdp);
                // Tablets keep _15sdp outer margins. The inner gap is _7sdp, or _15sdp for a
                // cross-click layout.
                int margin1 = fromCrossClick ? margin : context.getResources().getDimensionPixelOffset(R.dimen._7sdp);
                lpimage.setMargins(margin,
                        0,
                        margin1,
                        0);

                noButton.setLayoutParams(lpimage);


                LinearLayout.LayoutParams lpimage1;

                lpimage1 = (LinearLayout.LayoutParams) noButton.getLayoutParams();
                lpimage1.width = 0;
                lpimage1.weight = 1;

                lpimage.setMargins(margin1,
                        0,
                        margin,
                        0);

                // The same parameters are also applied to the dialog's own no button.
                this.noButton.setLayoutParams(lpimage);

                RelativeLayout.LayoutParams MessageParam = (RelativeLayout.LayoutParams) message.getLayoutParams();
                MessageParam.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                MessageParam.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                // Only tablets get vertical margins around the message.
                int marginx=context.getResources().getDimensionPixelOffset(R.dimen._10sdp);
                MessageParam.topMargin = marginx;
                MessageParam.bottomMargin = marginx;
                message.setLayoutParams(MessageParam);

                message.setLineSpacing(1.5f, 1.3f);
                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
                noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
                yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
            }
            noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
            yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
            noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
            noButton.setVisibility(View.VISIBLE);
            yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
            yesButton.setVisibility(View.VISIBLE);
            CustomFontUtils.getInstance().applyFont(context, noButton, 3);
            CustomFontUtils.getInstance().applyFont(context, yesButton, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the page dots at the bottom of the Game Pass outer banner.
     *
     * @param pageNo the index of the banner to highlight.
     */
    public final void updatePageDots(int pageNo) {
        dotsLayout.removeAllViews();

        // With no adapter there are zero banners, so no dots are made.
        int banners = (gamePassItemAdapter != null) ? gamePassItemAdapter.getItemCount() : 0;
        ImageView[] bannerarr = new ImageView[banners];

        for (int i = 0; i < bannerarr.length; i++) {
            bannerarr[i] = new ImageView(context);
            // 22 and 4 are raw pixels, so dot size does not scale with screen density.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(22, 22));
            params.setMargins(4, 0, 4, 0);
            bannerarr[i].setLayoutParams(params);
            // A pageNo outside 0 to banners - 1 leaves every dot in its default look.
            bannerarr[i].setImageDrawable(
                    ContextCompat.getDrawable(context, i == pageNo ? R.drawable.gp_selected_dot : R.drawable.gp_default_dot));
            dotsLayout.addView(bannerarr[i]);
        }

        // A single banner needs no page indicator, so the row is hidden for zero or one banner.
        dotsLayout.setVisibility(banners <= 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds the caution banner below the title of the dialog.
     */
    public final void showCautionBanner() {

        RelativeLayout title_header = (RelativeLayout) rl_game_alert_dialog_layout.findViewById(R.id.title_header);

        TextView message_txt = new TextView(context);
        addJokerConfirmationMessage(title_header, message_txt);

        RelativeLayout rl_caution = (RelativeLayout) findViewById(R.id.rl_caution);
        rl_caution.setVisibility(View.VISIBLE);
        ImageView ivCaution = (ImageView) findViewById(R.id.iv_caution);
        ivCaution.setVisibility(View.VISIBLE);
        // The card image comes from the table's temporary joker, drawn in the table's theme.
        ivCaution.setImageResource(applicationContainer.getDrawableResId(table.getTemporaryJoker(), getThemeType(table)));
        ivCaution.setBackgroundResource(R.drawable.white_card_bg_with_corner);

        RelativeLayout.LayoutParams rl_caution_params = (RelativeLayout.LayoutParams) rl_caution.getLayoutParams();
        // The BELOW rule takes effect only if message_txt carries an id and sits in the same
        // RelativeLayout as rl_caution.
        rl_caution_params.addRule(RelativeLayout.BELOW, message_txt.getId());
        rl_caution.setLayoutParams(rl_caution_params);

    }

    public final void onCloseButtonClicked(View v) {
        // Dismissal comes first; the join-back timer is cancelled afterwards.
        dismiss();
        cancelJoinBackTimer();
    }

    /**
     * Shows the stored message with only the OK button.
     */
    public void showMessageOnly() {
        // Shows the stored message with a single OK button and no timer.
        message.setText(messageToBeDisplayed);
        noButton.setVisibility(View.GONE);
        yesButton.setText(StringConstants.OK);
        yesButton.setVisibility(View.VISIBLE);
        timerTextView.setVisibility(View.GONE);
    }

    public final void onBackButtonClicked(View v) {
        dismiss();
        cancelJoinBackTimer();
    }

    /**
     * Apply dialog sizing.
     *
     */
    public final void applyDialogSizing(boolean isLobbyAlert) {
        try {
            RelativeLayout title_header = (RelativeLayout) findViewById(R.id.title_header);

            if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // On phones the window is 45% of the screen width, e.g. 1080 px on a 2400 px wide
                // screen, and full height.
                int width = (int) (displayMetrics.widthPixels * 0.45);
                getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rl_game_alert_dialog_layout.setLayoutParams(params);
            } else { //tablet
                CommonMethods.log("Device Type::::upgradeApp:::::LandScape");

                Point size = DisplayUtils.getInstance().getScreenSize(context, true);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                // On tablets the body is 60% of the screen width, e.g. 1536 px on a 2560 px wide
                // screen.
                params.width = (int) (size.x * 0.6f);
                rl_game_alert_dialog_layout.setLayoutParams(params);

                RelativeLayout.LayoutParams rlparams = (RelativeLayout.LayoutParams) crossImageView.getLayoutParams();

                rlparams.width = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                rlparams.height = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                rlparams.topMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                rlparams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);

                crossImageView.setLayoutParams(rlparams);

            }

            RelativeLayout.LayoutParams titleHeaderParams = (RelativeLayout.LayoutParams) title_header.getLayoutParams();
            title_header.setLayoutParams(titleHeaderParams);

            RelativeLayout.LayoutParams headerTvlp = (RelativeLayout.LayoutParams) header_title_tv.getLayoutParams();
            headerTvlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
            headerTvlp.addRule(RelativeLayout.CENTER_IN_PARENT);

            header_title_tv.setLayoutParams(headerTvlp);

            // This cast needs yesButton still inside its RelativeLayout. If layoutButtons already
            // moved it into a LinearLayout, the cast throws, and the catch skips every step below.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
            layoutParams.width= context.getResources().getDimensionPixelSize(R.dimen._110sdp);
            layoutParams.height= context.getResources().getDimensionPixelSize(R.dimen._30sdp);
            yesButton.setLayoutParams(layoutParams);
            yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));

            a23Logo.setVisibility(View.GONE);
            lastGameLayout.setVisibility(View.GONE);
            crossImageView.setVisibility(View.GONE);
            timerTextView.setVisibility(View.GONE);

            title_header.setBackgroundResource(R.drawable.segmented_exit_game_table_alert_header_bg);
            header_title_tv.setGravity(Gravity.CENTER);

            // The listener is set even though the cross is hidden above; isLobbyAlert is captured
            // for when it is clicked.
            crossImageView.setOnClickListener((v) -> onLobbyRedirectClicked(isLobbyAlert, v));

        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    public final void onLowerBetClicked(String alertType, View v) {
        try {
            dismiss();
            // If opening the lobby throws, leaving the table and the event are both skipped.
            ConfigRummy.getInstance().getRummyCallbacks().openLobby(context, 0, null);
            this.baseGameFragment.leaveTable(table, GameConstants.Redirection.None);

            // The event is sent after leaving the table, still using this table to encode it.
            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                    CTEncoder.getInstance().encodeClickAction("result window", "Play",
                            alertType, table, "Lower bet", "",
                            ""));

        }catch(Exception e)
        {
            RummyLogger.logException(e);
        }
    }

    public final void addSitOutHint(Dialog dialog) {
        try {
            // The hint is added only for dialog type 30, and only when the fragment allows sitting
            // out.
            if (getDialogType() == 30 && baseGameFragment.isSitOutAllowed()) {

                // This local shadows the field and is looked up in the passed dialog, not in this
                // one.
                LinearLayout progressContainer = dialog.findViewById(R.id.progressContainer);


                String sitOutLine = "To take a longer break, try Sit-Out.\nYou will be auto-dropped till you come back.";
                String hyperlink = "Sit-Out";
                // start and end must come from the literal text. For this text, start is 28 and
                // end is 35. If "Sit-Out" is reworded away, indexOf gives -1, setSpan throws, and
                // the catch means no hint is added.
                int start =  sitOutLine.indexOf(hyperlink);
                int end = start + hyperlink.length();

                SpannableString ss = new SpannableString(sitOutLine);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Tapping Sit-Out asks the table's game fragment to show dialog 700.
                        applicationContainer.getGameController(table).getGameFragment(table).showGameDialog(700);
                    }
                };

                ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Despite its name, this holds the start index, so the underline covers the same
                // range as the clickable span.
                final int underlineSpanColor = start;
                UnderlineSpan unSpan = new UnderlineSpan();
                ss.setSpan(unSpan, underlineSpanColor, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textView = new TextView(getContext());
                textView.setText(ss);
                textView.setGravity(Gravity.CENTER);
                // Without LinkMovementMethod the ClickableSpan never receives taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setLinkTextColor(getContext().getResources().getColor(R.color.hyperlink_color));

                LinearLayout.LayoutParams textViewParams =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                float topMargin = PlayerViewGroup.dpToPx(6.0f, getContext());
                int leftMargin = (int) PlayerViewGroup.dpToPx(10f, getContext());
                int rightMargin = (int) PlayerViewGroup.dpToPx(10f, getContext());

                textViewParams.setMargins(leftMargin, (int) topMargin, rightMargin, 0);

                // This check reads R.string.isTablet, a different resource from the deviceType
                // string used elsewhere.
                if (getContext().getResources().getString(R.string.isTablet).equalsIgnoreCase("tablet")) {
                    textViewParams.gravity = Gravity.CENTER;
                }

                textView.setLayoutParams(textViewParams);


                progressContainer.addView(textView);

                a23Logo.setVisibility(View.GONE);
                rl_game_alert_dialog_layout.setBackgroundResource(android.R.color.transparent);
                getWindow().setDimAmount(0);
                // 1 << 5 is WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, so touches outside
                // this window go to the windows behind it, keeping the table usable while the hint
                // shows. With the transparent background and zero dim, only the dialog's own
                // contents are visible.
                getWindow().setFlags(1 << 5, 1 << 5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /** Called when Play Game button is clicked. */
    public final void onPlayClicked(View v) {
        dismiss();
        // Only the second game of the pair is played.
        GameDef nextGameDef = ab_testing_nextGame_pair.second;
        GameDefStatus nextGameDefStatus = LobbyDecoder.getInstance().getGameDefStatus(nextGameDef);
        String nextGameId = PlayerRepository.INSTANCE.resolveGameIdForDef(nextGameDef.getGameDefId(), nextGameDefStatus);
        // TextUtils.isEmpty treats both null and "" as no game, which falls back to handlePlayNow
        // with the insufficient-balance labels.
        if (!TextUtils.isEmpty(nextGameId)) {
            this.baseGameFragment.joinGame(nextGameId);
        } else {
            handlePlayNow(nextGameDefStatus, "Insufficient Balance", "Insufficient Balance");
        }
    }

    public final void onBonusCloseClicked(AddCashBonus selectedBonus, View v) {
        dismiss();
        // selectedBonus must be non-null; its code is read after the dialog is already dismissed.
        CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                CTEncoder.getInstance().encodeClickAction("result window",
                        "close", selectedBonus.getBonusCode(), table, "Bonus", "", ""));

    }

}
