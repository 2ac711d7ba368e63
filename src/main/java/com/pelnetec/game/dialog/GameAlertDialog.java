package com.pelnetec.game.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import com.ace2three.client.context.ApplicationContext;
import com.airbnb.lottie.LottieAnimationView;
import com.hdw.models.HoursClickListeners;
import com.hdw.models.RummyTheme;
import com.pelnetec.R;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LabelConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.uiutils.PopUpElementType;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.rummylobby.adapter.GamePassItemAdapter;
import com.pelnetec.rummylobby.gamepass.GamePassAppliedModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {
    protected RelativeLayout root;
    protected TextView message;
    protected Button yesButton, noButton;
    protected Context context;
    protected BaseGameFragment baseGameFragment;
    protected TextView timerTextView;
    private HoursClickListeners blankHoursClickListeners;
    protected Table table;
    protected ImageView crossImageView;
    protected ImageView a23Logo;
    protected ApplicationContainer applicationContainer;
    private String TAG = "gameAlertDialog";
    private String messageToBeDisplayed;
    private int dialogType;
    private int countDownTime;
    private String displayText = "";
    private boolean lastGameCheckStatus = false;
    private LinearLayout dotsLayout;
    private Toast doNotDealToast;
    private String practiceType;
    private TextView header_title_tv;
    private TextView header_title_tv_2;
    private Timer countDownTimer;
    private TimerTask countDownTimerTask;
    private RelativeLayout rl_game_alert_dialog_layout;
    private LottieAnimationView winningAnimationView;
    public RelativeLayout gamePassContainer;
    private RelativeLayout gamePassListContainer;
    private TextView timerProgressCounter;
    private FrameLayout timerProgressFrame;
    public TextView gamePassDiscountTextView;
    private RecyclerView gamePassRecyclerView;
    private RelativeLayout rl_game_alert_toast;
    private TextView tv_game_alert_toast_message;
    private boolean sentChallengeRequest;
    private boolean receivedOpponentChallengeRequest;
    private boolean sentRematchRequest;
    private boolean sentRejoinRequest;
    private int sitoutFrom;
    private RummyTheme rummyTheme;
    private RelativeLayout abLowerBetDisplayContainer, innerLastGameLayout;
    private String tourneyID;
    private RelativeLayout checkBoxRl;
    private ImageView checkboxAlignedIV, disconnectionIv;
    private RelativeLayout lastGameLayout;
    private ImageView last_game_checkbox;
    private TextView checkTV, lastGameTv;
    private ImageView checkIV, backgroundForUpselling, dialog_logo, close_2;
    private ConstraintLayout disconnectionParent;
    private LottieAnimationView disconnectionSymbolsAnimation;
    private TextView disconnectionTv1, disconnectionTv2;
    private OnButtonClickListener onButtonClickListener;

    private TextView playPassHeader;

    private GamePassItemAdapter gamePassItemAdapter;
    private ProgressBar progressBar;
    private RelativeLayout cancel_redeem_container;
    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
    private EditText edtFeedback;
    private LottieAnimationView reconnectionAnimation;
    private RelativeLayout addCashBonusContainer;
    private TextView bonusHeader, bonusMessage;
    private AddCashBonus addCashBonus;
    private final String DECLARATION_TIP = "Declaration tip";
    LinearLayout progressContainer;
    private String gamePassVoucherCode = null;

    private Observer<AddCashBonus> observer = adCashBonus -> {
        showAddCashBonus(adCashBonus);
    };

    private boolean isLastGameOptionClicked = false;
    private CountDownTimer joinBackCDT;
    private boolean isAutoSplitDialog = false;
    private String autoSplitWinningAmount = "NA";

    private Observer<List<GamePassModel>> gamePassesObserver = gamePasses -> {
        updateGamePasses(gamePasses);
    };

    public GameAlertDialog(Context context, Table table, int dialogType) {
        // Dialog types 4 and 59 are built as disconnection alerts and every other type as a
        // regular pop-up. The choice has to be made inline because it is passed to the super
        // constructor before any field is set.
        super(context, table,
                dialogType == 4 ||
                        dialogType == 59
                        ? PopUpElementType.DisconnectionAlert
                        : PopUpElementType.PopUps);
        this.context = context;
        this.dialogType = dialogType;
        this.table = table;

        // Keep this after the assignments above so that configureDialog sees context, dialogType
        // and table already populated.
        configureDialog(table);
    }

    private void applyThemeColors() {

        a23Logo.setImageResource(R.drawable.avatar_patteraj_popup);
        rl_game_alert_dialog_layout.setBackgroundResource(R.drawable.lobby_alert_dialog_bg);
        header_title_tv.setTextColor(ContextCompat.getColor(context, R.color.Game_alert_dialog_header_txt_color));
        timerTextView.setTextColor(ContextCompat.getColor(context, R.color.result_window_status_text_color));
        yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
        noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
        yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
        noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
        message.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_status_tv_txt_color));
    }

    private void postOnMainLooper(int k) {
        try {
            // Posting to the main looper lets updatePageDots touch views no matter which thread
            // calls this.
            new Handler(Looper.getMainLooper()).post(() -> {
                updatePageDots(k);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissWithToast(String message) {
        try {
            // The heartbeat is restarted first. A failure is only logged and does not stop the
            // dialog from being dismissed.
            CommonMethods.log("GameAlert Dialog game server starting heart beat again");

            table.getGameIOClient().restartHeartBeat();
        } catch (Exception e) {
            e.printStackTrace();
            CommonMethods.log("GameAlert Dialog game server exception while restarting heart beat " + e);
        }
        showToast(message);
        // Stops the countdown and hides the timer and both buttons before the dialog is cancelled.
        if (countDownTimer != null) countDownTimer.cancel();
        if (timerTextView != null && timerTextView.getVisibility() == View.VISIBLE)
            timerTextView.setVisibility(View.GONE);
        if (yesButton != null) yesButton.setVisibility(View.GONE);
        if (noButton != null) noButton.setVisibility(View.GONE);

        // Outside touches are allowed before cancel() so the dialog is not left blocking them.
        setCanceledOnTouchOutside(true);
        cancel();
    }

    public void setSitoutFrom(int sitoutFrom) {
        this.sitoutFrom = sitoutFrom;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void showAbTestingConfirmation(String gameType) {

        try {
            // If no pair has been set, the exception is caught below and timerTextView keeps its
            // previous text.
            Pair<GameDef, GameDef> pair = this.ab_testing_nextGame_pair;
            GameDef nextNormalGameDef = pair.first;
            GameDef nextRealGameDef = pair.second;
            boolean isRealGamePlayPass = GamePassUtils.INSTANCE.hasGamePass(nextNormalGameDef.getGameVoucherCode(), PlayerRepository.getGamePasses());
            boolean isPracticeGamePlayPass = GamePassUtils.INSTANCE.hasGamePass(nextRealGameDef.getGameVoucherCode(), PlayerRepository.getGamePasses());
            // Only "SpinDeal1" (in any case) is renamed; every other game type is shown as passed
            // in.
            String gameName = gameType.equalsIgnoreCase("SpinDeal1") ? "Spin Rummy" : gameType;
            // The play-pass wording is used only when both games in the pair have a pass in the
            // player's list.
            String absTestingConfirmText = (isRealGamePlayPass && isPracticeGamePlayPass) ?
                    (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_CONFIRMATION_TEXT_WITH_PLAYPASS) :
                    (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_CONFIRMATION_TEXT);
            absTestingConfirmText = absTestingConfirmText.replace("<GAME_TYPE>", gameName);

            String textToReplace = "<PLAY_PASS_TAG>";
            int index = absTestingConfirmText.indexOf(textToReplace);
            SpannableString finalText = new SpannableString(absTestingConfirmText);
            // Only the first tag is covered. The image span replaces the tag's 15 characters
            // visually, so an index of 10 spans characters 10 to 25.
            if (index > -1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.game_pass);
                drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.game_pass_icon_width),
                        (int) context.getResources().getDimension(R.dimen.game_pass_icon_height));
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                finalText.setSpan(imageSpan, index, index + textToReplace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            timerTextView.setText(finalText);
            LinearLayout parentLayout = (LinearLayout) timerTextView.getParent();
            if (parentLayout != null) {
                // Assumes the parent uses LinearLayout params. Any other type throws here, and the
                // catch leaves the margins untouched.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
                int playPassBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.el_bet_amt_text_margin);
                // Applies the same margin above and below and keeps the existing left and right
                // margins.
                params.setMargins(params.leftMargin, playPassBottomMargin, params.rightMargin, playPassBottomMargin);
                parentLayout.setLayoutParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final int getSitoutFrom() {
        return sitoutFrom;
    }

    public final void updateLastGameCheckbox() {
        // Index 0 is the checked drawable and index 1 the unchecked one.
        if (lastGameCheckStatus) {
            last_game_checkbox.setImageResource(baseGameFragment.getCheckboxDrawables()[0]);
        } else {
            last_game_checkbox.setImageResource(baseGameFragment.getCheckboxDrawables()[1]);
        }
    }

    public final double getGamePassDiscount(Table table) {
        try {
            // RealStake bet amounts are scaled by 80 and all others by 1. For example, a bet of
            // "2.5" gives an entry fee of 200. A bet string that is not a number throws, and the
            // method returns 0.
            double entryFee = Double.parseDouble(table.getGameDefStatus().getBetAmount()) * (table.getGameType().equalsIgnoreCase("RealStake") ? 80 : 1);
            // A discount applies only to a non-tourney cash table with game pass enabled and a
            // voucher code set. In every other case the result is 0.
            if (table.isCashTable() && !table.isTourney() && table.getGameDefStatus().isGamePassEnabled() && table.getGameVoucherCode() != null) {
                GamePassModel gamePassModel = GamePassUtils.INSTANCE.getGamePass(table.getGameVoucherCode(), PlayerRepository.getGamePasses());
                // The pass is checked against server time rather than the device clock.
                long now = applicationContainer.getServerTimeMillis();
                if (gamePassModel != null && gamePassModel.isActive(now)) {
                    GamePassAppliedModel gamePassAppliedModel = gamePassModel.applyTo(entryFee);
                    if (gamePassAppliedModel != null) {
                        return gamePassAppliedModel.getDiscount();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void updateMessageText() {
        String messageText;
        if (getDialogType() == 118) {
            messageText = TableUtil.getInstance().getAbTestingMessage(table);
            // Highlights only the first number, with an optional leading ₹, decimal part and one
            // following word. For example, "Join ₹25 table now" colours "₹25 table".
            Matcher matcher = Pattern.compile("(₹\\d+(\\.\\d+)?(\\s*\\w+)?|\\d+(\\.\\d+)?(\\s*\\w+)?)").matcher(messageText);

            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // Set up the SpannableString with the color for the matched pattern
                SpannableString spannable = new SpannableString(messageText);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#EABF69")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Set the modified text in a TextView or any other view that supports Spannable
                message.setText(spannable);
                // The early return skips the <DESTINATION> substitution below. If no number
                // matches, the A/B message falls through and gets that substitution too.
                return;
            }
        } else {
            messageText = TableUtil.getInstance().getLastGameMessage(table);
        }
        // A checked last-game box sends the player to the lobby; otherwise to a new table.
        String destination = lastGameCheckStatus ? "the lobby" : "new table";
        messageText = messageText.replace("<DESTINATION>", destination);
        message.setText(messageText);
    }

    public CountDownTimer getJoinBackCountDownTimer() {
        return joinBackCDT;
    }

    public void showWinningAmount() {
        try {
            String winningAmountText = (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_WINNING_AMOUNT);
            String amount = TableUtil.getInstance().getWinningAmount(table);
            // An "NA" amount leaves the message exactly as it was.
            if (amount.equalsIgnoreCase("NA")) return;
            winningAmountText = winningAmountText.replace("<WINNING AMOUNT>", amount);
            SpannableString spannable = new SpannableString(winningAmountText);
            // If the template has no ₹, this is -1 and setSpan throws; the catch then leaves the
            // message unchanged. The amount styling runs from ₹ to the end of the text, so the
            // amount must come last in the template.
            int amountStart = winningAmountText.indexOf("₹");
            int amountEnd = winningAmountText.length();

            int winStart = winningAmountText.indexOf("Won");

            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_text_color)), 0, amountStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // The ₹ sign and the digits get separate spans of the same 2x size.
            spannable.setSpan(new RelativeSizeSpan(2f), amountStart, amountStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(2f), amountStart + 1, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new StyleSpan(Typeface.BOLD), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            CustomFontUtils.getInstance().setFont(context, message, Typeface.BOLD);
            message.setText(spannable);
            int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.game_alert_status_tv_margin_bottom);
            ConstraintLayout.LayoutParams messageParams = (ConstraintLayout.LayoutParams) message.getLayoutParams();
            // Horizontal margins are forced to 0 here.
            messageParams.setMargins(0, bottomMargin, 0, bottomMargin);
            message.setLayoutParams(messageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView getMessageView() {
        return message;
    }

    public void setMessageText(String message) {
        // The message is kept even when the view does not exist yet. If the view already exists,
        // it is updated immediately.
        this.messageToBeDisplayed = message;
        if (this.message != null) this.message.setText(message);
    }

    public String getPracticeType() {
        return practiceType;
    }

    /**
     * Hides the dialog layout and shows the message in the toast layout instead.
     */
    public void showToast(String message) {
        // The fragment is notified before the layouts are swapped.
        baseGameFragment.onToastShown();
        this.messageToBeDisplayed = message;
        rl_game_alert_dialog_layout.setVisibility(View.GONE);
        rl_game_alert_toast.setVisibility(View.VISIBLE);
        tv_game_alert_toast_message.setText(message);

        // The window stops taking focus once only the toast layout is visible.
        makeWindowNotFocusable();
    }

    public final SpannableString highlightGoldAmount(String text) {
        SpannableString spannable = new SpannableString(text);

        try {
            // Colours the first "80" in the text gold
            int start = text.indexOf("80");
            if (start > -1) {
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.gold_color)), start, start + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannable;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onYesClicked();

        void onNoClicked();
    }

    public final Intent buildSameTableGameIntent(GameDefStatus changedGameDefStatus, JoinGameParam joinGameParam, DeepLinkModel.GameJoinParams gameJoinParams) {
        Class<?> sameTableClass = TableUtil.getInstance().getActivityClass("SameTableGameChange", table);
        Intent intent = new Intent(context, sameTableClass);
        // Brings an existing instance of the activity to the front instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("GDID", changedGameDefStatus);
        intent.putExtra("betamt", new GameDefValidations().getBetAmount(changedGameDefStatus, gameJoinParams, null));
        intent.putExtra("isLack", "no");
        // This intent is always marked as not a tourney. The joinGameParam extra is added only
        // when it is non-null.
        intent.putExtra("isTourney", false);
        intent.putExtra("resetStatus", "change-gid");
        intent.putExtra(LabelConstants.TEMP_TABLE_ID, table.getTempTableName());
        intent.putExtra("connectionType", GameConstants.ConnectionType.Result);
        if (joinGameParam != null) {
            intent.putExtra("joinGameParam", joinGameParam);
        }
        return intent;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public ThemeType getThemeType(Table table) {
        try {
            ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getApplication();
            BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
            // Falls back to the DEFAULT theme when no fragment is found or the lookup throws.
            return baseGameFragment != null ? baseGameFragment.getThemeType() : ThemeType.DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
            return ThemeType.DEFAULT;
        }
    }

    public void setReceivedOpponentChallengeRequest(boolean value) {
        receivedOpponentChallengeRequest = value;
    }

    public final void redirectToTable() {
        try {
            // The redirection is read before resetTableState runs. Moving it after the reset would
            // compute it from the reset table.
            GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
            TableUtil tableUtil = TableUtil.getInstance();
            tableUtil.resetTableState(table);
            BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
            // The redirect fires after a 200 ms delay.
            baseGameFragment.redirectWithDelay(table, 200, redirection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
