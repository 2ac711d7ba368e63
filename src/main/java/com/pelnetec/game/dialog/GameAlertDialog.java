/*
 * Builds and drives one modal dialog for a game table, whose layout, texts, buttons and side
 * effects are all chosen by an integer dialog type. The table constructors store the context,
 * table and type and call configureDialog. That method inflates the disconnection layout for types
 * 4 and 59 and the generic alert layout for every other type, then styles it in one long if-chain.
 * The download constructor instead builds and shows an upgrade dialog at once. Taps arrive in
 * onClick, which, again by type, sends game-server messages, exits or resets the table, opens
 * lobby or add-cash screens and dismisses. Count-down types 8, 9, 81 and 92 run a java.util.Timer
 * whose ticks post to the main looper, while show and dismiss attach and detach LiveData
 * observers, and most paths share the table, its BaseGameFragment and the ApplicationContainer.
 */
package com.pelnetec.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.a23.fonts.FontHelper;
import com.a23.fonts.FontManager;
import com.a23.location.LocationHelper;
import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.airbnb.lottie.LottieAnimationView;
import com.hdw.models.BlankHoursClickListener;
import com.hdw.models.RummyTheme;
import com.pelnetec.R;
import com.pelnetec.activity.ExitActivity;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.common.IOChannelUtilsKt;
import com.pelnetec.constants.Constants;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LabelConstants;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.components.CustomStrikethroughSpan;
import com.pelnetec.game.components.PlayerViewGroup;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.gameswitch.GameSwitchInt;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.listners.DatabaseCallback;
import com.pelnetec.game.uiutils.PopUpElementType;
import com.pelnetec.game.uiutils.SoundUtils;
import com.pelnetec.game.utils.ScoreCalculator;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.dialog.RedeemCancelRequestsDialog;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.preferences.AnimUtils;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.rummylobby.adapter.GamePassItemAdapter;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.PagerMarginItemDecoration;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.rummylobby.gamepass.GamePassAppliedModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GameAlertDialog is responsible for all type of alerts.
 * A single dialog that changes its layout, texts, buttons and side effects according to an integer
 * dialog type. It is also the click listener for its yes, no, check and last-game views.
 * One dialog class serves many table prompts. Behaviour is chosen by dialogType, and one click
 * handler covers the confirm, cancel and last-game checkbox views.
 */
public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {

    /**
     * Outer container of the generic layout. configureDialog makes its background transparent, so
     * only the inner card and toast layouts draw a background.
     */
    protected RelativeLayout root;

    /**
     * Main body text. The type branches in configureDialog fill it, and the final block of that
     * method then overwrites it with messageToBeDisplayed whenever that is non-null.
     */
    protected TextView message;

    /**
     * The Yes button.
     */
    protected Button yesButton, noButton;

    /**
     * Context the dialog was created with. It is used for resources and colours, for inflating
     * spans and drawables, and for starting activities such as the same-table join intent and the
     * package installer.
     */
    protected Context context;

    /**
     * Game fragment of this table's activity, resolved in configureDialog. The download
     * constructor skips configureDialog, so it never assigns this field.
     */
    protected BaseGameFragment baseGameFragment;

    /**
     * Secondary text line under the message. Most types hide it, type 74 shows next-game text in
     * it, and showAbTestingConfirmation writes the pass-tagged confirmation here.
     */
    protected TextView timerTextView;

    /**
     * Set only by the five-argument constructor. Type 46 forwards its yes click to this listener,
     * and it adds no close icon when the listener is present.
     */
    private BlankHoursClickListener blankHoursClickListeners;

    /**
     * Table this dialog belongs to. The download-complete constructor leaves it null, so no table
     * code path may run for that dialog.
     */
    protected Table table;

    /**
     * Close or minimise icon. Several types change its image, swap it for the close_2 view or
     * replace its click handler, so what a tap on it does depends on the type.
     */
    protected ImageView crossImageView;

    /**
     * Logo image at the top of the generic card. Toast-style types and the resized layouts of
     * layoutButtons, applyDialogSizing and addSitOutHint hide it.
     */
    protected ImageView a23Logo;

    /**
     * Application-wide container, set in configureDialog. It is used to find the table's game
     * activity and fragment, the player and balance, the client configuration and the open tables.
     */
    protected ApplicationContainer applicationContainer;

    /**
     * Log tag for DisplayUtils, which anonymous listeners read through readTag.
     */
    private String TAG = "gameAlertDialog";

    /**
     * Caller-supplied text. It is null for constructors that take none, yet several types call
     * contains or equalsIgnoreCase on it, so those types (5, 23, 30, 37, 43) must receive a
     * message.
     */
    private String messageToBeDisplayed;

    /**
     * Selects layout, texts and click behaviour everywhere. Only the constructors assign it and
     * nothing changes it afterwards, so getDialogType and this field always agree; the download
     * dialog leaves it at 0.
     */
    private int dialogType;

    /**
     * Seconds left for the count-down types. Each tick shows this value and then lowers it by one.
     * The countdown ends at -1 for types 8 and 92, below zero for type 9, and at zero for type 81.
     */
    private int countDownTime;

    private String displayText = "";

    /**
     * Whether the last-game box is ticked. Types 3 and 118 seed it from table.isDoNotDeal, the
     * checkbox toggles it, and each toggle is copied into the table's do-not-deal flag.
     */
    private boolean lastGameCheckStatus = false;

    /**
     * Row of page dots under the pass carousel. updatePageDots rebuilds it on every call.
     */
    private LinearLayout dotsLayout;

    private Toast doNotDealToast;

    /**
     * Practice mode set by the caller. Types 62 and 74 start fastest-fingers-first instead of a
     * normal practice game when this equals FASTEST_FINGERS_FIRST.
     */
    private String practiceType;

    /**
     * Title text view. The download dialog looks it up again in its own layout.
     */
    private TextView header_title_tv;

    /**
     * Alternate title, shown only by type 118. It is looked up inside that type's branch.
     */
    private TextView header_title_tv_2;

    /**
     * Timer behind startCountDown, created only by that method. Outside the count-down types it
     * stays null, and the callers that cancel it test for null first.
     */
    private Timer countDownTimer;

    /**
     * Task scheduled on countDownTimer. cancelCountDownTasks cancels it together with the timer.
     */
    private TimerTask countDownTimerTask;

    /**
     * Visible card of the alert. showToast and the sent-request paths hide it in favour of
     * rl_game_alert_toast, and the sizing helpers rewrite its width.
     */
    private RelativeLayout rl_game_alert_dialog_layout;

    /**
     * Lottie animation, hidden by default. It is shown by the upsell banner of type 108 and by the
     * win window of type 116.
     */
    private LottieAnimationView winningAnimationView;

    /**
     * Discount strip for drop types 3 and 118. It becomes visible on RealStake tables when
     * getGamePassDiscount returns more than zero.
     */
    public RelativeLayout gamePassContainer;

    /**
     * Wrapper of the game pass carousel. updateGamePasses shows it only when the player holds a
     * pass for this table's game.
     */
    private RelativeLayout gamePassListContainer;

    /**
     * Number shown inside the count-down ring; every tick of types 8, 9 and 92 rewrites it.
     */
    private TextView timerProgressCounter;

    /**
     * Frame around the count-down ring. Ticks make it visible, the type 30 branch shows it, and
     * the type 8 accept path hides it.
     */
    private FrameLayout timerProgressFrame;

    public TextView gamePassDiscountTextView;

    /**
     * Horizontal, page-snapping list of passes. updateGamePasses builds it once and updates only
     * its items afterwards.
     */
    private RecyclerView gamePassRecyclerView;

    /**
     * Toast-style layout. It replaces the card after showToast, for types 60 and 104, and after a
     * type 8 acceptance.
     */
    private RelativeLayout rl_game_alert_toast;

    /**
     * Text of the toast layout. The type 8 tick rewrites it with the seconds left while it
     * contains the rematch-sending text.
     */
    private TextView tv_game_alert_toast_message;

    /**
     * Set when the type 8 accept is sent. The tick then skips both the game-state check at zero
     * and the start message at the end.
     */
    private boolean sentChallengeRequest;

    /**
     * Passed to encodeJoinRequest for type 8 through isReceivedOpponentChallengeRequest. Within
     * this class only its setter changes it.
     */
    private boolean receivedOpponentChallengeRequest;

    /**
     * Set once the type 92 rematch request is sent. The end of the countdown then does not exit
     * the table.
     */
    private boolean sentRematchRequest;

    /**
     * Reset to false when type 9 is configured. It becomes true only when sendToGameServer reports
     * the rejoin message as sent.
     */
    private boolean sentRejoinRequest;

    /**
     * Stored by setSitoutFrom and returned by getSitoutFrom; no other code in this class reads it.
     */
    private int sitoutFrom;

    /**
     * Theme read from DataRepository. Its colours and drawables style the type 118 title and the
     * whole download dialog.
     */
    private RummyTheme rummyTheme;

    /**
     * Slot that receives the lower-bet card inflated by addLowerBetContainer for type 109.
     */
    private RelativeLayout abLowerBetDisplayContainer, innerLastGameLayout;

    private String tourneyID;

    /**
     * Checkbox row that types 8 and 92 reuse for the low-balance error when their join check
     * fails.
     */
    private RelativeLayout checkBoxRl;

    private ImageView checkboxAlignedIV, disconnectionIv;

    /**
     * Last-game checkbox row. It starts INVISIBLE and is shown for eligible game types of 3 and
     * 118.
     */
    private RelativeLayout lastGameLayout;

    /**
     * Tapping this image toggles lastGameCheckStatus through onClick.
     */
    private ImageView last_game_checkbox;

    /**
     * checkTV doubles as the error text of the balance check for types 8 and 92.
     */
    private TextView checkTV, lastGameTv;

    /**
     * backgroundForUpselling is the rays background that only type 108 shows.
     */
    private ImageView checkIV, backgroundForUpselling, dialog_logo, close_2;

    /**
     * Root of the disconnection layout. It is clickable only in the reconnected state, where a tap
     * dismisses the dialog.
     */
    private ConstraintLayout disconnectionParent;

    private LottieAnimationView disconnectionSymbolsAnimation;

    private TextView disconnectionTv1, disconnectionTv2;

    /**
     * Optional callbacks that run before any type-specific yes or no handling. Type 51 has no
     * branch of its own in onClick, so its clicks only run this listener.
     */
    private OnButtonClickListener onButtonClickListener;


    private TextView playPassHeader;


    /**
     * Created by the first updateGamePasses call that finds a matching pass. Later calls only
     * replace its items, and updatePageDots reads its item count.
     */
    private GamePassItemAdapter gamePassItemAdapter;

    /**
     * Count-down bar for types 8 and 92. Its maximum is the starting countDownTime and each tick
     * sets its progress to the current value, so it empties as time runs out.
     */
    private ProgressBar progressBar;

    /**
     * Cancel-redeem card that setupViews shows for type 94.
     */
    private RelativeLayout cancel_redeem_container;

    /**
     * Game just played and suggested next game, copied from the table for types 108 and 109.
     * showNextGameDialog stores them as first and second, in that order.
     */
    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;

    /**
     * Feedback field present in both layouts; it is always hidden here.
     */
    private EditText edtFeedback;

    private LottieAnimationView reconnectionAnimation;

    /**
     * Bonus card shown by showAddCashBonus when a matching bonus arrives.
     */
    private RelativeLayout addCashBonusContainer;

    private TextView bonusHeader, bonusMessage;

    /**
     * Last bonus accepted by showAddCashBonus. The yes click of types 23, 47 and 89 opens add-cash
     * with its purchase amount and code when it is set.
     */
    private AddCashBonus addCashBonus;

    private final String DECLARATION_TIP = "Declaration tip";

    /**
     * Area under the message. Types 22 and 116 hide it, and type 30 appends the sit-out hint to
     * it.
     */
    LinearLayout progressContainer;

    /**
     * Voucher of the pass picked in the carousel, where null means no pass. The type 8 and 92
     * balance checks and join requests use it.
     */
    private String gamePassVoucherCode = null;

    /**
     * Receives add-cash bonus updates. show registers it with observeForever for type 23 with the
     * seated-out message and for cash type 89, and dismiss removes it in the same cases.
     */
    private Observer<AddCashBonus> observer = adCashBonus -> {
        showAddCashBonus(adCashBonus);
    };


    /**
     * Set by the checkbox or by the type 118 yes. dismiss then sends one Last Game event and
     * clears the flag.
     */
    private boolean isLastGameOptionClicked = false;

    /**
     * Three-second timer of the reconnected banner. Each startJoinBackTimer replaces it, and
     * cancelJoinBackTimer cancels and clears it.
     */
    private CountDownTimer joinBackCDT;

    /**
     * Set by type 88 along with autoSplitWinningAmount.
     */
    private boolean isAutoSplitDialog = false;

    /**
     * Holds NA until type 88 copies the table's result winnings into it.
     */
    private String autoSplitWinningAmount = "NA";

    /**
     * Refreshes the pass carousel on every change of the player's passes. show observes with it
     * for type 8, and dismiss removes it for types 8 and 92.
     */
    private Observer<List<GamePassModel>> gamePassesObserver = gamePasses -> {
        updateGamePasses(gamePasses);
    };

    /**
     * Standard table dialog. Types 4 and 59 register with the parent as disconnection alerts and
     * all other types as pop-ups. configureDialog builds the views at once, so callers only need
     * to call show.
     */
    public GameAlertDialog(Context context, Table table, int dialogType) {
        super(context, table,
                dialogType == 4 ||
                        dialogType == 59
                        ? PopUpElementType.DisconnectionAlert
                        : PopUpElementType.PopUps);
        this.context = context;
        this.dialogType = dialogType;
        this.table = table;

        configureDialog(table);
    }

    /**
     * Builds the upgrade dialog for a downloaded file and shows it from inside
     * showDownloadCompleteDialog. No table is attached and dialogType stays 0. The title becomes
     * the message and the authority argument becomes the FileProvider prefix.
     */
    public GameAlertDialog(Context context, String title, String action, final File file, String extra, String authority) {
        super(context, null, PopUpElementType.LobbyElement);
        this.context = context;
        showDownloadCompleteDialog(title, action, authority, file);
    }

    /**
     * Same as the first constructor but with a caller message. For type 110 configureDialog is
     * skipped, so none of the view fields are assigned.
     */
    public GameAlertDialog(Context context, Table table, int dialogType, String messageToBeDisplayed) {
        super(context, table, (dialogType == 4) || (dialogType == 59) ? PopUpElementType.DisconnectionAlert : PopUpElementType.PopUps);
        this.context = context;
        this.dialogType = dialogType;
        this.table = table;
        this.messageToBeDisplayed = messageToBeDisplayed;
        if (dialogType != 110) {
            configureDialog(table);
        }
    }

    /**
     * Variant that passes a table position to the parent constructor; everything else matches the
     * first constructor.
     */
    public GameAlertDialog(Context context, int tablePosition, Table table, int dialogType) {
        super(context, tablePosition, table, (dialogType == 4) || (dialogType == 59) ? PopUpElementType.DisconnectionAlert : PopUpElementType.PopUps);
        this.context = context;
        this.table = table;
        this.dialogType = dialogType;
        configureDialog(table);
    }

    /**
     * Carries the listener for type 46. Unlike the other constructors it registers as a pop-up
     * even for types 4 and 59. Like the message constructor, it skips configureDialog for type
     * 110.
     */
    public GameAlertDialog(Context context, Table table, int dialogType, String messageToBeDisplayed, BlankHoursClickListener listener) {
        super(context, table, PopUpElementType.PopUps);
        this.context = context;
        this.dialogType = dialogType;
        this.table = table;
        this.messageToBeDisplayed = messageToBeDisplayed;
        this.blankHoursClickListeners = listener;
        if (dialogType != 110) {
            configureDialog(table);
        }

    }



    /**
     * Hook called from onClick before the type-specific handling: onConfirm for the yes button and
     * onCancel for the no button.
     */
    public interface OnButtonClickListener {
        void onConfirm();
        void onCancel();
    }


    /**
     * Applies the default look to the logo, card, title, timer, both buttons and the message.
     * configureDialog calls it before any type branch, so branches that restyle buttons win over
     * these values.
     */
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


    /**
     * Moves updatePageDots onto the main thread. It is reached from RecyclerView scroll callbacks
     * and posted runnables, and it rebuilds views. Exceptions from posting are printed only.
     */
    private void postOnMainLooper(int k) {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                updatePageDots(k);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ends the dialog with a short message. The game server heartbeat is restarted first, and a
     * failure there is only logged. Then the toast layout replaces the card, the timer and buttons
     * are hidden, and cancel runs, which also dismisses the dialog.
     */
    public void dismissWithToast(String message) {
        try {
            CommonMethods.log("GameAlert Dialog game server starting heart beat again");

            table.getGameIOClient().restartHeartBeat();
        } catch (Exception e) {
            e.printStackTrace();
            CommonMethods.log("GameAlert Dialog game server exception while restarting heart beat " + e);
        }
        showToast(message);
        if (countDownTimer != null) countDownTimer.cancel();
        if (timerTextView != null && timerTextView.getVisibility() == View.VISIBLE)
            timerTextView.setVisibility(View.GONE);
        if (yesButton != null) yesButton.setVisibility(View.GONE);
        if (noButton != null) noButton.setVisibility(View.GONE);

        // With outside touches allowed, the toast behaves like an ordinary cancellable dialog for
        // the short time before cancel completes.
        setCanceledOnTouchOutside(true);
        cancel();
    }


    public void setSitoutFrom(int sitoutFrom) {
        this.sitoutFrom = sitoutFrom;
    }


    public int getDialogType() {
        return dialogType;
    }


    /**
     * Puts the next-game confirmation into timerTextView. The pass-tag template is chosen only
     * when both games of ab_testing_nextGame_pair have a pass, looked up by voucher code.
     * <GAME_TYPE> becomes the game name, with SpinDeal1 shown as Spin Rummy. Any failure,
     * including a null pair, is printed and leaves the view as it was.
     */
    public void showAbTestingConfirmation(String gameType) {

        try {
            Pair<GameDef, GameDef> pair = this.ab_testing_nextGame_pair;
            GameDef nextNormalGameDef = pair.first;
            GameDef nextRealGameDef = pair.second;
            boolean isRealGamePlayPass = GamePassUtils.INSTANCE.findByVoucherId(nextNormalGameDef.getGameVoucherCode(), PlayerRepository.getGamePasses()) != null;
            boolean isPracticeGamePlayPass = GamePassUtils.INSTANCE.findByVoucherId(nextRealGameDef.getGameVoucherCode(), PlayerRepository.getGamePasses()) != null;
            String gameName = gameType.equalsIgnoreCase("SpinDeal1") ? "Spin Rummy" : gameType;
            String absTestingConfirmText = (isRealGamePlayPass && isPracticeGamePlayPass) ?
                    (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_CONFIRMATION_TEXT_WITH_PLAYPASS) :
                    (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_CONFIRMATION_TEXT);
            absTestingConfirmText = absTestingConfirmText.replace("<GAME_TYPE>", gameName);

            String textToReplace = "<PLAY_PASS_TAG>";
            // indexOf gives -1 when the template has no tag. In that case no icon span is added
            // and the text shows unchanged.
            int index = absTestingConfirmText.indexOf(textToReplace);
            SpannableString finalText = new SpannableString(absTestingConfirmText);
            if (index > -1) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.game_pass);
                drawable.setBounds(0, 0, (int) context.getResources().getDimension(R.dimen.game_pass_icon_width),
                        (int) context.getResources().getDimension(R.dimen.game_pass_icon_height));
                ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                // The ImageSpan covers exactly the placeholder characters. The string keeps its
                // length and the pass icon draws in place of <PLAY_PASS_TAG>, sized by the game
                // pass icon dimensions.
                finalText.setSpan(imageSpan, index, index + textToReplace.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            timerTextView.setText(finalText);
            // The cast expects timerTextView to sit directly in a LinearLayout. That parent gets
            // equal top and bottom margins of el_bet_amt_text_margin.
            LinearLayout parentLayout = (LinearLayout) timerTextView.getParent();
            if (parentLayout != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) parentLayout.getLayoutParams();
                int playPassBottomMargin = context.getResources().getDimensionPixelSize(R.dimen.el_bet_amt_text_margin);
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


    /**
     * Index 0 of the fragment's checkbox drawables is the ticked image and index 1 the empty one.
     * This keeps the box in line with lastGameCheckStatus.
     */
    public final void updateLastGameCheckbox() {
        if (lastGameCheckStatus) {
            last_game_checkbox.setImageResource(baseGameFragment.getCheckboxDrawables()[0]);
        } else {
            last_game_checkbox.setImageResource(baseGameFragment.getCheckboxDrawables()[1]);
        }
    }


    /**
     * Returns the discount the table's pass gives on its entry fee, or 0. The fee is the bet
     * amount times 80 for RealStake tables and times 1 otherwise, so bet "0.5" on RealStake gives
     * 40.0. A pass counts only on cash, non-tourney tables with passes enabled and a voucher code,
     * and only when found and active at server time.
     */
    public final double getGamePassDiscount(Table table) {
        try {
            double entryFee = Double.parseDouble(table.getGameDefStatus().getBetAmount()) * (table.getGameType().equalsIgnoreCase("RealStake") ? 80 : 1);
            if (table.getGameDefStatus().isCashGame() && !table.isTourney() && table.getGameDefStatus().isGamePassEnabled() && table.getGameVoucherCode() != null) {
                GamePassModel gamePassModel = GamePassUtils.INSTANCE.findByVoucherId(table.getGameVoucherCode(), PlayerRepository.getGamePasses());
                long now = applicationContainer.getServerTimeMillis();
                // Activity is judged at the server time from the container, so a wrong device
                // clock does not change the result.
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


    /**
     * Refreshes the drop message. For type 118, the first amount in the A/B text is coloured and
     * the method returns early, without the destination swap. For other types, and for 118 when no
     * number is found, <DESTINATION> becomes "the lobby" when last game is ticked and "new table"
     * otherwise.
     */
    public void updateMessageText() {
        String messageText;
        if (getDialogType() == 118) {
            messageText = TableUtil.getInstance().getAbTestingMessage(table);
            // Matches ₹ followed by a number, or a bare number. Each may have decimals and one
            // following word, so in "Drop now and lose ₹40 points" the match is "₹40 points".
            Matcher matcher = Pattern.compile("(₹\\d+(\\.\\d+)?(\\s*\\w+)?|\\d+(\\.\\d+)?(\\s*\\w+)?)").matcher(messageText);

            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                // Set up the SpannableString with the color for the matched pattern
                SpannableString spannable = new SpannableString(messageText);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#EABF69")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Set the modified text in a TextView or any other view that supports Spannable
                message.setText(spannable);
                return;
            }
        } else {
            messageText = TableUtil.getInstance().getLastGameMessage(table);
        }
        String destination = lastGameCheckStatus ? "the lobby" : "new table";
        messageText = messageText.replace("<DESTINATION>", destination);
        message.setText(messageText);
    }


    public CountDownTimer getJoinBackCountDownTimer() {
        return joinBackCDT;
    }


    /**
     * Shows the A/B winning line in the message. Nothing changes when getWinningAmount returns NA.
     * Text before the first ₹ gets the status colour. From the ₹ to the end gets the amount
     * colour, double size and bold, with two size spans over the symbol and the rest. If the text
     * has no ₹, amountStart is -1, the first setSpan throws and the catch leaves the message
     * untouched.
     */
    public void showWinningAmount() {
        try {
            String winningAmountText = (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_WINNING_AMOUNT);
            String amount = TableUtil.getInstance().getWinningAmount(table);
            if (amount.equalsIgnoreCase("NA")) return;
            winningAmountText = winningAmountText.replace("<WINNING AMOUNT>", amount);
            SpannableString spannable = new SpannableString(winningAmountText);
            int amountStart = winningAmountText.indexOf("₹");
            int amountEnd = winningAmountText.length();

            int winStart = winningAmountText.indexOf("Won");

            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_text_color)), 0, amountStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            spannable.setSpan(new RelativeSizeSpan(2f), amountStart, amountStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new RelativeSizeSpan(2f), amountStart + 1, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannable.setSpan(new StyleSpan(Typeface.BOLD), amountStart, amountEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold is applied to the whole view first. The spans then add colour and size to the
            // amount only.
            CustomFontUtils.getInstance().setFont(context, message, Typeface.BOLD);
            message.setText(spannable);
            int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.game_alert_status_tv_margin_bottom);
            ConstraintLayout.LayoutParams messageParams = (ConstraintLayout.LayoutParams) message.getLayoutParams();
            messageParams.setMargins(0, bottomMargin, 0, bottomMargin);
            message.setLayoutParams(messageParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public TextView getMessageView() {
        return message;
    }


    /**
     * Stores the text for later readers, such as dismiss and the final block of configureDialog,
     * and updates the view when it already exists.
     */
    public void setMessageText(String message) {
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
        // The fragment is told first. The text is stored too, so later readers of
        // messageToBeDisplayed see the toast message.
        baseGameFragment.onToastShown();
        this.messageToBeDisplayed = message;
        rl_game_alert_dialog_layout.setVisibility(View.GONE);
        rl_game_alert_toast.setVisibility(View.VISIBLE);
        tv_game_alert_toast_message.setText(message);

        // Removing the dim and setting NOT_TOUCH_MODAL lets touches outside the small toast reach
        // the game table underneath.
        makeWindowNotFocusable();
    }


    /**
     * Colours only the first "80" in the text gold. In "capped at 80 points", positions 10 and 11
     * are coloured. Text without "80" comes back unstyled.
     */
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


    /**
     * Builds the intent that reopens the game activity on the same table for a changed game
     * definition. REORDER_TO_FRONT brings an existing activity instance forward instead of
     * stacking a new one. The extras carry the new status, the bet amount from GameDefValidations,
     * the temporary table name and a Result connection type.
     */
    public final Intent buildSameTableGameIntent(GameDefStatus changedGameDefStatus, JoinGameParam joinGameParam, DeepLinkModel.GameJoinParams gameJoinParams) {
        Class<?> sameTableClass = TableUtil.getInstance().getActivityClass("SameTableGameChange", table);
        Intent intent = new Intent(context, sameTableClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("GDID", changedGameDefStatus);
        intent.putExtra("betamt", new GameDefValidations().getBetAmount(changedGameDefStatus, gameJoinParams, null));
        intent.putExtra("isLack", "no");
        intent.putExtra("isTourney", false);
        intent.putExtra("resetStatus", "change-gid");
        intent.putExtra(LabelConstants.TEMP_TABLE_ID, table.getTempTableName());
        intent.putExtra("connectionType", GameConstants.ConnectionType.Result);
        // joinGameParam is added only when a pass selection produced one. Joins without a pass
        // carry no such extra.
        if (joinGameParam != null) {
            intent.putExtra("joinGameParam", joinGameParam);
        }
        return intent;
    }


    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }


    /**
     * Asks the table's game fragment for its theme. It falls back to DEFAULT when the fragment is
     * null or the lookup throws, for example when the table has no activity.
     */
    public ThemeType getThemeType(Table table) {
        try {
            ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getApplication();
            BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
            return baseGameFragment != null ? baseGameFragment.getThemeType() : ThemeType.DEFAULT;
        } catch (Exception e) {
            e.printStackTrace();
            return ThemeType.DEFAULT;
        }
    }


    public void setReceivedOpponentChallengeRequest(boolean value) {
        receivedOpponentChallengeRequest = value;
    }


    /**
     * Runs when the type 9 countdown ends without a rejoin. The redirection is computed from the
     * table before resetTableState runs, and the fragment then redirects with a delay of 200.
     * Errors are printed only.
     */
    public final void redirectToTable() {
        try {
            GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
            TableUtil tableUtil = TableUtil.getInstance();
            tableUtil.resetTableState(table);
            BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
            baseGameFragment.redirectWithDelay(table, 200, redirection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the whole dialog for the current type. Shared window setup comes first: container,
     * theme and fragment lookup, no title, size, transparent background, 70% dim and no cancel on
     * outside touch. Types 4 and 59 get the disconnection layout. Every other type gets the
     * generic layout with every view found and reset, then one if-chain branch, then a final block
     * that overwrites the message. It must finish before show and onClick, which rely on the
     * fields it assigns.
     */
    public void configureDialog(Table table) {
        this.applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        rummyTheme = DataRepository.INSTANCE.getRummyTheme();
        // getGameActivityForTable must return an activity for this table. Otherwise this line
        // throws and the dialog is never built.
        baseGameFragment = this.applicationContainer.getGameActivityForTable(table).getGameFragment(this.table);
        // Android requires requestWindowFeature before setContentView, so it comes before the
        // layout is chosen below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tablets fill the screen, except type 60, which is full width but content height. Phones
        // wrap the content, except the disconnection types 4 and 59, which fill the screen.
        if (DisplayUtils.getInstance().isTablet(context)) {
            if (getDialogType() == 60)
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            if (dialogType == 4 || dialogType == 59)
                getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            else
                getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        getWindow().setBackgroundDrawableResource(R.color.transparent_color);
        getWindow().setDimAmount((float) 0.7);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(false);
        // The local copy shadows the field. The field never changes after construction, so both
        // hold the same value.
        int dialogType = this.dialogType;
        if (dialogType == 4 || dialogType == 59) {
            setContentView(R.layout.disconnection_alert_dialog);
            disconnectionTv1 = findViewById(R.id.disconnection_tv1);
            disconnectionTv2 = findViewById(R.id.disconnection_tv2);
            disconnectionIv = findViewById(R.id.disconnection_image);
            disconnectionSymbolsAnimation = findViewById(R.id.disconnection_symbols_animation);
            reconnectionAnimation = findViewById(R.id.reconnection_animation);
            disconnectionParent = findViewById(R.id.disconnection_parent);
            // The disconnection layout skips all generic setup. showJoinBackDialog alone decides
            // between the disconnected and reconnected states.
            showJoinBackDialog();
            getWindow().getAttributes().windowAnimations = R.style.JoinBackDialogSlideAnimation;
        } else {

            setContentView(R.layout.game_alert_dialog_layout);
            root = findViewById(R.id.root);
            root.setBackgroundColor(context.getResources().getColor(R.color.transparent_color));
            progressContainer = findViewById(R.id.progressContainer);
            a23Logo = findViewById(R.id.dialogLogo);
            timerProgressFrame = findViewById(R.id.timerProgressFrame);
            timerProgressCounter = findViewById(R.id.tvtimerValue);
            timerProgressCounter.setClickable(false);
            timerProgressCounter.setTextColor(getContext().getResources().getColor(R.color.Game_alert_dialog_timer_counter_text_color));
            message = findViewById(R.id.statusalert);
            rl_game_alert_toast = findViewById(R.id.rl_game_alert_toast);
            tv_game_alert_toast_message = findViewById(R.id.tv_game_alert_toast_message);
            rl_game_alert_dialog_layout = findViewById(R.id.rl_game_alert_dialog_layout);
            yesButton = findViewById(R.id.yes);
            // Default labels. Most branches below replace them with texts for their type.
            yesButton.setText("Yes");
            yesButton.setAllCaps(false);
            yesButton.setOnClickListener(this);
            RelativeLayout title_header = findViewById(R.id.title_header);
            noButton = findViewById(R.id.no);
            noButton.setText("No");
            noButton.setAllCaps(false);
            noButton.setOnClickListener(this);
            // The header background comes from the fragment, so it follows the table theme. Type
            // 118 and layoutButtons replace it later.
            title_header.setBackgroundResource(baseGameFragment.getHeaderBackgrounds()[0]);
            header_title_tv = findViewById(R.id.header_title_tv);
            timerTextView = findViewById(R.id.timertv);
            checkBoxRl = findViewById(R.id.Checkbox_layout);
            checkboxAlignedIV = findViewById(R.id.checkboxAlignedIV);
            // Hidden until the type 8 or 92 balance check fails and reuses this row as an error
            // line.
            checkBoxRl.setVisibility(View.GONE);
            checkIV = findViewById(R.id.drg_check_iv);
            checkTV = findViewById(R.id.checktv);
            checkIV.setOnClickListener(this);
            edtFeedback = findViewById(R.id.edt_feedback);
            edtFeedback.setVisibility(View.GONE);
            crossImageView = findViewById(R.id.close);
            lastGameLayout = findViewById(R.id.lastGameLayout);
            innerLastGameLayout = findViewById(R.id.innerLastGameLayout);
            last_game_checkbox = findViewById(R.id.last_game_checkbox);
            last_game_checkbox.setOnClickListener(this);
            lastGameTv = findViewById(R.id.lastGameTv);
            // INVISIBLE keeps the row's space in the layout, while GONE would remove it. Types 3
            // and 118 make the row visible for eligible game types.
            lastGameLayout.setVisibility(View.INVISIBLE);
            gamePassContainer = findViewById(R.id.game_pass_container_drop);
            gamePassDiscountTextView = findViewById(R.id.game_pass_drop_text);
            gamePassContainer.setVisibility(View.GONE);
            gamePassListContainer = findViewById(R.id.game_pass_recyclerview_container);
            gamePassRecyclerView = findViewById(R.id.game_pass_viewpager);
            dotsLayout = findViewById(R.id.dotsLayout);
            playPassHeader =findViewById(R.id.tv_gp_available_text);
            progressBar =findViewById(R.id.progress_bar);
            gamePassListContainer.setVisibility(View.GONE);

            addCashBonusContainer = findViewById(R.id.bonus_layout);
            bonusHeader = findViewById(R.id.bonus_header);
            bonusMessage = findViewById(R.id.bonus_amount);
            addCashBonusContainer.setVisibility(View.GONE);

            winningAnimationView = findViewById(R.id.winning_animation);
            winningAnimationView.setVisibility(View.GONE);
            backgroundForUpselling = findViewById(R.id.rays_bg);

            // Runs before the type branches, so any branch can override these default colours.
            applyThemeColors();
            cancel_redeem_container = findViewById(R.id.cancel_redeem_container);
            abLowerBetDisplayContainer = findViewById(R.id.ab_lower_bet_container);
            // Every generic-layout type starts with the button row rotated. Turning the parent 180
            // degrees and each button back by the same amount keeps the labels upright but mirrors
            // their positions. Type 8 undoes this with resetButtonsRotation.
            rotateButtonsUpsideDown();

            // Font errors are caught so that configuration carries on with the default typefaces.
            try {
                CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 2);
                CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv_2, 2);
                CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
                CustomFontUtils.getInstance().applyFont(getContext(), noButton, 3);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Type 1 asks to confirm a show. In onClick, yes confirms the show through TableUtil
            // and no cancels it through the fragment.
            if (getDialogType() == 1) {
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.PLACE_SHOW_MSG));
                ((TextView) findViewById(R.id.header_title_tv)).setText(context.getString(R.string.join_header));
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 3 || getDialogType() == 118) {
                header_title_tv.setText(context.getString(R.string.join_header));
                // Read before updateMessageText, so the <DESTINATION> text matches the stored
                // do-not-deal flag from the first frame.
                lastGameCheckStatus = table.isDoNotDeal();
                if (table.isTourney()) {
                    String text = (String) StringManager.getInstance().getGameStrings().get(GameStrings.PLACE_DROP_MSG);
                    message.setText(text);
                } else {
                    updateMessageText();
                }

                timerTextView.setText("");
                timerTextView.setVisibility(View.GONE);

                if (table.getGameType().equalsIgnoreCase("RealStake") || table.getGameType().equalsIgnoreCase("GunShot")
                        || table.getGameType().equalsIgnoreCase("PlayStake") || table.getGameType().equalsIgnoreCase("SpinDeal1") && applicationContainer.getClientConfigsModel().isLastGameOptionEnabled()) {
                    lastGameLayout.setVisibility(View.VISIBLE);
                    // Draws the box to match lastGameCheckStatus just loaded from the table.
                    updateLastGameCheckbox();

                }
                checkIV.setVisibility(View.GONE);
                checkTV.setVisibility(View.GONE);

                // Only RealStake tables look for a pass discount. A positive discount shows the
                // strip and, on phones, narrows the window to half the screen width, so 2400 px
                // becomes 1200 px.
                if (table.getGameType().equalsIgnoreCase("RealStake")) {
                    try {
                        double discountedPrice = getGamePassDiscount(table);
                        if (discountedPrice > 0) {
                            gamePassContainer.setVisibility(View.VISIBLE);
                            // String.valueOf of a double always includes a decimal part, so 40.0
                            // becomes "40.0" and discountPriceLength is 4.
                            String discountPrice = String.valueOf(discountedPrice);
                            String discountText = (String) StringManager.getInstance().getGameStrings().get(GameStrings.GAME_PASS_DISCOUNT_AT_DROP);
                            String finalString = discountText.replace("<AMOUNT>", discountPrice);
                            SpannableString spannableString = new SpannableString(finalString);
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.whitecolor)), 0, finalString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), 0, finalString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            int discountPriceLength = discountPrice.length();
                            // Amount plus the following character is highlighted
                            spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), 0, discountPriceLength + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.cfs_player_color)), 0, discountPriceLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            gamePassDiscountTextView.setText(spannableString);
                            if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                int width = (int) (displayMetrics.widthPixels * 0.50);
                                getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                        } else {
                            gamePassContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        // A failure while building the strip only hides it, so the drop dialog
                        // still opens.
                        ex.printStackTrace();
                        gamePassContainer.setVisibility(View.GONE);
                    }
                }

                // Type 118 offers two drop actions. Yes is Drop & Leave and no is Drop & Go to New
                // Table; onClick drops the game for both, with do-not-deal set to true or false.
                // The logo, first title and last-game row are hidden, the second title is shown,
                // and close_2 replaces the cross.
                if (getDialogType() == 118) {
                    header_title_tv.setVisibility(View.GONE);
                    ImageView logo = findViewById(R.id.dialogLogo);
                    logo.setVisibility(View.GONE);
                    header_title_tv_2 = (TextView) findViewById(R.id.header_title_tv_2);
                    header_title_tv_2.setTextColor(context.getResources().getColor(rummyTheme.getHeaderTextColor()));
                    header_title_tv_2.setTypeface(Typeface.DEFAULT_BOLD);
                    header_title_tv_2.setText("Drop Confirmation");
                    header_title_tv_2.setVisibility(View.VISIBLE);

                    title_header.setBackgroundResource(R.drawable.drop_header_border_background);
                    yesButton.setText("Drop & Leave");
                    yesButton.setTypeface(yesButton.getTypeface(), Typeface.BOLD);
                    noButton.setText("Drop & Go to New Table");
                    noButton.setTypeface(noButton.getTypeface(), Typeface.BOLD);
                    lastGameLayout.setVisibility(View.GONE);
                    yesButton.setBackgroundResource(R.drawable.challenge_playnow_border_bg);
                    noButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_dropnleave_button_text_color));
                    noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_dropngo_text_color));

                    // Both buttons wrap their text and get fixed pixel paddings of 36 by 6. Only
                    // the yes button gets a 20 px left margin.
                    RelativeLayout.LayoutParams ymlp= (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
                    RelativeLayout.LayoutParams nolp= (RelativeLayout.LayoutParams) noButton.getLayoutParams();
                    ymlp.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
                    nolp.width=RelativeLayout.LayoutParams.WRAP_CONTENT;
                    ymlp.leftMargin=20;
                    yesButton.setLayoutParams(ymlp);
                    noButton.setLayoutParams(nolp);
                    yesButton.setPadding(36, 6, 36, 6);
                    noButton.setPadding(36, 6, 36, 6);
                    // crossImageView now points at close_2. Later code that uses the cross for
                    // this dialog acts on that view.
                    crossImageView = findViewById(R.id.close_2);
                    crossImageView.setVisibility(View.VISIBLE);
                    crossImageView.setOnClickListener(view -> onCloseButtonClicked2(view));
                }

            } else if (getDialogType() == 114) {
                message.setText(messageToBeDisplayed);
                header_title_tv.setText("Game Unavailable");
                if (baseGameFragment.getActiveTables(table).size() > 0) {
                    yesButton.setText(StringConstants.OK);
                } else {
                    yesButton.setText(context.getResources().getText(R.string.go_to_lobby));
                }
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
                CustomFontUtils.getInstance().applyFont(getContext(), message, 1);
                CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 3);
                applyDialogSizing(true);
            } else if (getDialogType() == 115) {
                message.setText(messageToBeDisplayed);
                header_title_tv.setText("Game Unavailable");
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
                CustomFontUtils.getInstance().applyFont(getContext(), message, 1);
                CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 3);
                applyDialogSizing(false);
            } else if (getDialogType() == 13) {
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.PLACED_WRONG_SHOW));
                header_title_tv.setText("Wrong Show");
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);

                if (isRealStakeOrSpinTable(table) && isCurrentUserTableOwner()) {
                    // A Declaration tip button, restyled as the secondary button, appears when
                    // tips are enabled. Otherwise yes is hidden and the cross dismisses through
                    // onLaterButtonClicked.
                    if (table.getGameDefStatus().isDeclarationTipEnabled()) {
                        yesButton.setVisibility(View.VISIBLE);
                        yesButton.setText("Declaration tip");
                        setButtonWidth(yesButton);
                        yesButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.generic_button_2_bg, context.getTheme()));
                        yesButton.setTextColor(context.getResources().getColor(R.color.generic_button_2_bg));
                        yesButton.setPadding((int) context.getResources().getDimension(R.dimen.yes_button_horizontal_padding),
                                (int) context.getResources().getDimension(R.dimen.yes_button_vertical_padding),
                                (int) context.getResources().getDimension(R.dimen.yes_button_horizontal_padding),
                                (int) context.getResources().getDimension(R.dimen.yes_button_vertical_padding));
                        crossImageView.setVisibility(View.GONE);
                    } else {
                        yesButton.setVisibility(View.GONE);
                        crossImageView.setVisibility(View.VISIBLE);
                        crossImageView.setOnClickListener(view -> {
                            onLaterButtonClicked(view);
                        });
                    }

                    // Checked after the enabled flag, so a hidden tip wins even when tips are
                    // enabled.
                    if (table.getGameDefStatus().isDeclarationTipHidden()) {
                        yesButton.setVisibility(View.GONE);
                        crossImageView.setVisibility(View.VISIBLE);
                        crossImageView.setOnClickListener(view -> {
                            onNotNowClicked(view);
                        });
                    }

                    // A positive pass discount replaces both buttons with the pass layout inflated
                    // into the button row. Otherwise the no button becomes Play Again, which
                    // onClick routes to the play-again flow.
                    double discountedPrice = getGamePassDiscount(table);
                    noButton.setVisibility(View.VISIBLE);
                    if (discountedPrice > 0) {
                        showPlayPassLayout((RelativeLayout) yesButton.getParent(), table, discountedPrice);
                    } else {
                        noButton.setText("Play Again");
                    }
                    setButtonWidth(noButton);
                    noButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
                    noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));

                    CustomFontUtils.getInstance().applyFont(getContext(), yesButton, 3);
                    CustomFontUtils.getInstance().applyFont(getContext(), noButton, 3);
                    CustomFontUtils.getInstance().applyFont(getContext(), message, 3);
                }
            } else if (getDialogType() == 5) {
                // Type 5 ends the game. handleGameEnd runs during configuration, before the dialog
                // is shown, and the title changes for elimination, win and auto-split messages.
                final String messageText = messageToBeDisplayed;
                // messageText is dereferenced here, ahead of the null check further down, so this
                // type needs a non-null message.
                if (messageText.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.ELIMINATED_DIALOG_MESSAGE))) {
                    header_title_tv.setText(context.getString(R.string.eliminated_text));
                }
                final Table t = table;
                TableUtil.getInstance().handleGameEnd(t);
                timerTextView.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);

                if (messageText != null && !messageText.equalsIgnoreCase("")) {
                    if (messageText.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.CONGRATS_GAME_WON_MSG))) {
                        header_title_tv.setText("Well Played");
                    }
                    if (messageText.startsWith("Congratulations! You have won")) {
                        header_title_tv.setText("Well Played");
                    }
                    if (messageText.contains((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_AUTO_SPLIT_WINNING_MESSAGE_1))) {
                        header_title_tv.setText(context.getResources().getString(R.string.all_congratulations));
                    }
                }
            } else if (getDialogType() == 28) {
                setupButtons();
                header_title_tv.setText(context.getString(R.string.all_congratulations));
            } else if (getDialogType() == 42) {
                message.setText(messageToBeDisplayed);
                timerTextView.setVisibility(View.GONE);
                noButton.setVisibility(View.VISIBLE);
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
                header_title_tv.setText(context.getString(R.string.all_congratulations));
                yesButton.setBackgroundResource(R.drawable.generic_orange_btn_selector);
                yesButton.setTextColor(context.getResources().getColor(R.color.generic_orange_button_text_color));
                float width = context.getResources().getDimension(R.dimen.YesButtonWidth);
                float height = context.getResources().getDimension(R.dimen.YesButtonHeight);

                // Below a balance of 5.0 only the buy-chips button shows, centred. Otherwise the
                // row keeps its mirrored layout. With more than one open table, yes becomes a
                // plain OK and no is hidden.
                if (Double.parseDouble(applicationContainer.getPlayer().getPlayerBalance()) < 5.0) {
                    noButton.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) yesButton.getLayoutParams()).addRule(RelativeLayout.CENTER_HORIZONTAL);
                } else {
                    RelativeLayout mLayout = (RelativeLayout) yesButton.getParent();
                    mLayout.setRotation(-180f);
                    yesButton.setRotation(-180f);
                    noButton.setRotation(-180f);
                }
                noButton.setText("Game lobby");
                noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
                noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));

                if (applicationContainer.getGameActivityMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
                    yesButton.setText(StringConstants.OK);
                    yesButton.setBackgroundResource(R.drawable.generic_yes_background);
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                    noButton.setVisibility(View.GONE);
                }
            } else if (getDialogType() == 10) {
                header_title_tv.setText(context.getResources().getString(R.string.seated_out_text));
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.SEATED_OUT_MSG));
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 80) {
                header_title_tv.setText(context.getResources().getString(R.string.seated_out_text));
                message.setText(messageToBeDisplayed);
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);

                table.disconnectGameIO();
                table.clearThreadMonitor();
            } else if (getDialogType() == 105) {
                header_title_tv.setText(context.getResources().getString(R.string.alert));
                message.setText(messageToBeDisplayed);
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 106) {
                header_title_tv.setText(context.getResources().getString(R.string.alert));
                message.setText(messageToBeDisplayed);
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 11) {
                message.setText((CharSequence) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_DROPNGO_DROPPED));
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                // new Handler() binds to the calling thread's looper, so configureDialog has to
                // run on a thread that has a looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (GameSwitchInt gsi : table.getGameSwitchStack()) {
                            if (gsi instanceof GameAlertDialog) {
                                ((GameAlertDialog) gsi).dismiss();
                                break;
                            }
                        }
                    }
                }, 4000L);
                baseGameFragment.handleDropAndGo();
                addCloseIcon(this, context);
            } else if (getDialogType() == 6) {
                header_title_tv.setText(context.getString(R.string.join_header));
                timerTextView.setVisibility(View.GONE);
            }
            else if ((getDialogType() == 116)) {
                Drawable img = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_circular_gradiant, null);
                rl_game_alert_dialog_layout.setBackground(img);

                timerTextView.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                crossImageView.setVisibility(View.VISIBLE);
                // The checkbox-aligned image is hidden as well.
                checkboxAlignedIV = findViewById(R.id.checkboxAlignedIV);
                checkboxAlignedIV.setVisibility(View.GONE);
                lastGameLayout.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                backgroundForUpselling.setVisibility(View.GONE);
                styleWinningWindow(title_header);
                CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupSeen", CTEncoder.getInstance().getWinPopupSeenProps(table, "Single"));
            }
            else if ((getDialogType() == 8)) {
                header_title_tv.setText(context.getString(R.string.pool_game_rematch_request_dialog_title));
                countDownTime = 10;
                if (table.getChallengeRequest() != null)
                    countDownTime = table.getChallengeRequest().getTimeOut();
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.VISIBLE);

                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setImageResource(R.drawable.minimize_ga);

                yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
                noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
                noButton.setText("Reject");
                yesButton.setText("Accept");

                // The first tick is posted to the main looper, and this method is itself running
                // there. So setMax below takes effect before any progress is drawn.
                startCountDown();
                progressBar.setMax(countDownTime);
                // Undoes the mirrored button row so Accept and Reject keep their layout order.
                resetButtonsRotation();
                crossImageView.setOnClickListener(view -> onSkipClicked(view));
                // Fills the pass carousel right away. Later changes arrive through
                // gamePassesObserver, registered in show.
                updateGamePasses(PlayerRepository.getGamePasses());
            } else if ((getDialogType() == 9)) {
                // Type 9 is the rejoin offer with a fixed 20-second countdown. If no rejoin was
                // sent when it runs out, redirectToTable moves the player on.
                sentRejoinRequest = false;
                countDownTime = 20;
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.VISIBLE);
                header_title_tv.setText(context.getString(R.string.pool_game_rejoin_dialog_title));
                yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
                noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
                startCountDown();
            } else if ((getDialogType() == 15)) {
                header_title_tv.setText(context.getString(R.string.pool_game_rejoin_update_dialog_title));
                timerTextView.setVisibility(View.INVISIBLE);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                yesButton.setText(StringConstants.TEXT_OK);
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 3000L);
            } else if ((getDialogType() == 26)) {
                header_title_tv.setText((String)StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_SAVE_ENTRY_UPDATE_DIALOG_TITLE));
                message.setText(messageToBeDisplayed);
                timerTextView.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
            } else if (getDialogType() == 16) {
                message.setText((String) StringManager.getInstance().getGameStrings().get(GameStrings.ALERT_TOPEN));
                timerTextView.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
                header_title_tv.setText("Draw Card");
            } else if (getDialogType() == 27) {
                header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
                timerTextView.setVisibility(View.INVISIBLE);
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 17) {
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Game Update");
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.RESHUFFLING_DECK));
            } else if (getDialogType() == 20) {
                if (table.getGameDefStatus().isCashGame()) {
                    header_title_tv.setText("Insufficient Balance");
                    message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT));
                    crossImageView.setVisibility(View.VISIBLE);
                    crossImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
                            if (resultDialogFragment != null) {
                                resultDialogFragment.resetSplitSpin();
                            }

                            BaseGameFragment baseGameFragment = ((ApplicationContainer) ApplicationContext.getInstance().getContainer())
                                    .getGameActivityForTable(table).getGameFragment(table);
                            if (baseGameFragment != null)
                                baseGameFragment.navigateToLobby(table);
                        }
                    });
                } else {
                    header_title_tv.setText(context.getResources().getString(R.string.eliminated_text));
                    message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.ELIMINATED_DIALOG_MESSAGE));
                }

                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
                TableUtil.getInstance().handleGameEnd(table);
            } else if (getDialogType() == 45) {
                header_title_tv.setText("Well Played");
                message.setText(messageToBeDisplayed);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
                TableUtil.getInstance().handleGameEnd(table);
            } else if (getDialogType() == 21) {
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.NGC_ALERT_TEXT));
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
                TableUtil.getInstance().handleGameEnd(table);
            } else if (getDialogType() == 18) {
                header_title_tv.setText("Confirmation");
                message.setText(messageToBeDisplayed);
                timerTextView.setVisibility(View.GONE);
                yesButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));
                noButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
                noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                // Rotation values are absolute, so this call leaves the row in the same mirrored
                // state set earlier.
                rotateButtonsUpsideDown();
            } else if (getDialogType() == 22) {
                header_title_tv.setText(context.getResources().getString(R.string.deciding_game_text));
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                progressContainer.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
            } else if (getDialogType() == 47) {
                header_title_tv.setText("Insufficient Balance");
                message.setText(messageToBeDisplayed);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
                yesButton.setBackground(context.getResources().getDrawable(R.drawable.add_cash_button_background));
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(view -> onPlayGameClicked(table, view));
            } else if (getDialogType() == 23) {
                header_title_tv.setText(context.getResources().getString(R.string.eliminated_text));
                message.setText(messageToBeDisplayed);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setText(StringConstants.OK);
                if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_MSG))) {
                    header_title_tv.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_ELIMINATED_HEADER));
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                } else if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ELIMINATED_MAX_ALLOWED_MSG))) {
                    header_title_tv.setText("Eliminated");
                    yesButton.setText(StringConstants.OK);
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                } else if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT))) {
                    header_title_tv.setText("Insufficient Balance");
                    yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                    crossImageView.setVisibility(View.VISIBLE);
                    crossImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                            String from = "gameTable";
                            ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
                            if (resultDialogFragment != null) {
                                resultDialogFragment.resetSplitSpin();
                                from = "result window";
                            }
                            BaseGameFragment baseGameFragment = ((ApplicationContainer) ApplicationContext.getInstance().getContainer())
                                    .getGameActivityForTable(table).getGameFragment(table);
                            if (baseGameFragment != null)
                                baseGameFragment.navigateToLobby(table);
                            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().getInsufficientBalanceClickProps(from, "close", "NA", table, "NA", "", ""));
                        }
                    });
                }
                yesButton.setVisibility(View.VISIBLE);
                if (table.isTourney()) {
                    CTEventSender.getInstance().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
                    ConfigRummy.getInstance().getEventTracker().trackEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
                }
                TableUtil.getInstance().handleGameEnd(table);
            } else if (getDialogType() == 89) {
                header_title_tv.setText("Insufficient Balance");
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dismiss();
                            ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
                            if (resultDialogFragment != null) {
                                resultDialogFragment.resetSplitButtonToLeave();
                            }
                            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().getInsufficientBalanceClickProps("result window", "close", "NA", table, "NA", "", ""));
                        } catch (Exception e) {
                            RummyLogger.logException(e);
                        }
                    }
                });
                String text;
                if (table.getGameDefStatus().isCashGame()) {
                    yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                    text = (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE_TEXT_FOR_CASH_GAMES);
                } else {
                    yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BACK_TO_LOBBY));
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.blue_light_selector));
                    text = (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE_TEXT_FOR_FUN_GAMES);
                }
                // The yes button wraps its text with _10sdp side padding, so the longer add-cash
                // label fits.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                yesButton.setLayoutParams(layoutParams);
                yesButton.setPadding(context.getResources().getDimensionPixelOffset(R.dimen._10sdp), 0, context.getResources().getDimensionPixelOffset(R.dimen._10sdp), 0);

                message.setText(text);
                yesButton.setVisibility(View.VISIBLE);
            } else if (getDialogType() == 94) {
                header_title_tv.setText(context.getResources().getString(R.string.redeem_cancel_headings));
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                crossImageView.setVisibility(View.VISIBLE);
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE_REDEEM_CANCEL));
                message.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_status_tv_txt_color));
                setupViews();
            } else if (getDialogType() == 24) {
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.SELECT_A_CARD_TO_DISCARD));
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Discard Card");
            } else if (getDialogType() == 25) {
                header_title_tv.setText("Game Update");
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 7) {
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.OK);
            } else if (getDialogType() == 29) {
                header_title_tv.setText("Table Information");
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.OK);
                yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                message.setText(messageToBeDisplayed);
                addCloseIcon(this, context);
            } else if (getDialogType() == 30) {
                messageToBeDisplayed = messageToBeDisplayed.replace("evel", "evel ");
                if (messageToBeDisplayed.contains(" starts shortly. Please wait..")) {
                    header_title_tv.setText(messageToBeDisplayed.replace(" starts shortly. Please wait..", "") + " Info");
                }
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
                yesButton.setVisibility(View.GONE);
                timerProgressFrame.setVisibility(View.VISIBLE);
                addSitOutHint(this);
                addCloseIcon(this, context);
            } else if (getDialogType() == 31) {
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
                addCloseIcon(this, context);
            } else if (getDialogType() == 33 || getDialogType() == 32) {
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                message.setText(messageToBeDisplayed);
                yesButton.setText(StringConstants.OK);
                if (messageToBeDisplayed.contains(StringConstants.CONGRATS_MESSAGE)) {
                    header_title_tv.setText(context.getString(R.string.all_congratulations));
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                }
            } else if (getDialogType() == 35) {
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText("Update");
                yesButton.setBackgroundResource(R.drawable.generic_orange_btn_selector);
                yesButton.setTextColor(context.getResources().getColor(R.color.generic_orange_button_text_color));
                noButton.setVisibility(View.VISIBLE);
                noButton.setText("No Thanks");
                header_title_tv.setText("Withheld Winnings");
                addCloseIcon(this, context);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 36) {
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.REFAILED));
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Game Unavailable");
                TableUtil.getInstance().handleGameEnd(table);
                if (countDownTimer != null)
                    countDownTimer.cancel();
            } else if (getDialogType() == 37) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                if (messageToBeDisplayed.contains(" has ended.")) {
                    yesButton.setText(StringConstants.OK);
                    yesButton.setVisibility(View.VISIBLE);
                }
                if (messageToBeDisplayed.contains((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_LEVEL_END_MSG))
                        && !messageToBeDisplayed.contains((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_LEVEL_END_MSG_HHY))) {
                    header_title_tv.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_ELIMINATED_HEADER));
                    yesButton.setBackground(context.getResources().getDrawable(R.drawable.generic_yes_button_selector));
                    yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                }
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (getDialogType() == 38) {
                yesButton.setVisibility(View.GONE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                addCloseIcon(this, context);
            } else if (getDialogType() == 39) {
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (getDialogType() == 40) {
                showMessageOnly();
            } else if (getDialogType() == 43) {
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                if (messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_TOURNEY_ELIMINATED_HHY_MSG))) {
                    setMessageText((String) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_TOURNEY_ELIMINATED_HHY_MSG));
                } else {
                    setMessageText((String) StringManager.getInstance().getGameStrings().get(GameStrings.STATUS_ELIMINATED_HHY_MSG));
                }
                if (table.isTourney()) {
                    CTEventSender.getInstance().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
                    ConfigRummy.getInstance().getEventTracker().trackEvent("rummy_c_tourney_end", CTEncoder.getInstance().getTourneyEndProps(table));
                }
            } else if (dialogType == 46) {
                header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
                yesButton.setText("Ok");
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                if (blankHoursClickListeners == null)
                    addCloseIcon(this, context);
            } else if (dialogType == 112) {
                header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
                yesButton.setText("Move to Lobby");
                setButtonWidth(yesButton);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                addCloseIcon(this, context);
            } else if (getDialogType() == 50) {
                header_title_tv.setText("Confirmation");
                table.calculateScore(true);
                List<ArrayList<String>> groupedCards = table.getUserGroupCards();
                int score = ScoreCalculator.getInstance().getScore(table, groupedCards);
                if (applicationContainer.getClientConfigsModel().shouldShowScore() && !table.getActivePlayer().equalsIgnoreCase(applicationContainer.getPlayer().getPlayerId())) {
                    if (score <= 80)
                        message.setText("Your score is " + score);
                    else {
                        // Score above 80 is struck through and capped at 80
                        String tempScore = Integer.toString(score);
                        final SpannableString spannableText = new SpannableString("Your score is " + tempScore + " 80");
                        // "Your score is " is 14 characters long. For a score of 95 the strike
                        // covers 14 to 16 ("95"), and the colour covers 17 to the end ("80").
                        // Typeface 1 covers all but the last two characters, and typeface 2 covers
                        // the final "80".
                        spannableText.setSpan(new CustomStrikethroughSpan(), 14, tempScore.length() + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableText.setSpan(new ForegroundColorSpan(Color.parseColor("#BAD1DF")), tempScore.length() + 15, spannableText.length(), 0);
                        spannableText.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(1), 0, spannableText.length() - 2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        spannableText.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(2), spannableText.length() - 2, spannableText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        message.setText(spannableText);
                        message.invalidate();
                    }
                } else {
                    message.setText("Are you sure you want to submit cards?");
                }
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText("Yes");
                noButton.setVisibility(View.VISIBLE);
                noButton.setText("Re-check");
                noButton.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
            } else if (dialogType == Constants.REAL_GAMES_BLOCK) {
                header_title_tv.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.ACCESS_RESTRICTED));
                yesButton.setText("Ok");
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                addCloseIcon(this, context);
            } else if (dialogType == GameDialogConstants.DIALOG_SHOW_PRACTICE_LEAVE_TABLE) {
                header_title_tv.setText("Leave Table");
                yesButton.setText("Resume");
                noButton.setText("Leave");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 72) {
                header_title_tv.setText("Leave Table");
                yesButton.setText("Resume");
                noButton.setText("Leave");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == GameDialogConstants.DIALOG_RUMMY_SCHOOL_LEAVE_TABLE) {
                header_title_tv.setText("Leave Table");
                yesButton.setText("Resume");
                noButton.setText("Leave");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 107) {
                header_title_tv.setText("Confirmation");
                yesButton.setText("Continue");
                noButton.setText("Exit");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 62) {
                header_title_tv.setText("Congratulations");
                ((RelativeLayout) findViewById(R.id.rl_caution)).setVisibility(View.VISIBLE);
                ImageView iv = (ImageView) findViewById(R.id.iv_caution);
                iv.setVisibility(View.INVISIBLE);
                playMeterAnimation(iv, applicationContainer.getUserActivityRank());
                yesButton.setText(context.getString(R.string.show_validator_deal_again));
                noButton.setText("Go to Lobby");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 60) {
                rl_game_alert_dialog_layout.setVisibility(View.GONE);
                rl_game_alert_toast.setVisibility(View.VISIBLE);
                if (a23Logo != null)
                    a23Logo.setVisibility(View.GONE);
                showToast(messageToBeDisplayed);

                if (baseGameFragment != null)
                    baseGameFragment.onToastShown();
            } else if (dialogType == 63) {
                ((RelativeLayout) findViewById(R.id.rl_caution)).setVisibility(View.VISIBLE);
                ImageView iv = (ImageView) findViewById(R.id.iv_caution);
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(R.drawable.smiley_sad);
                header_title_tv.setText("Try Again");
                yesButton.setText("Try Again");
                noButton.setText("Go to Lobby");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 86) {
                showCautionBanner();
                message.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            } else if (dialogType == 64) {
                header_title_tv.setText("Confirmation");
                yesButton.setText("Leave");
                noButton.setText("Cancel");
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == Constants.SHOW_VALIDATOR_REACHED_MAX_LIMIT) {
                header_title_tv.setText("Max Limit");
                yesButton.setText("Ok");
                yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 66) {
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText(R.string.join_header);
                message.setText((String) StringManager.getInstance().getGameStrings().get(GameStrings.SIT_OUT_ALERT_MESSAGE) + table.getSitoutDetails().getSitOutCount());
                yesButton.setText("Yes");
                noButton.setText("No");
                noButton.setVisibility(View.VISIBLE);
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            } else if (dialogType == 68) {
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText(R.string.join_header);
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.SIT_OUT_MAX_COUNT_ALERT));
                yesButton.setText("Okay");
                noButton.setText("No");
                noButton.setVisibility(View.GONE);
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
            } else if (dialogType == 74) {
                noButton.setText(getContext().getString(R.string.learn_rummy));
                yesButton.setText(getContext().getString(R.string.deal_again));
                noButton.setVisibility(View.VISIBLE);
                yesButton.setVisibility(View.VISIBLE);
                header_title_tv.setText(getContext().getString(R.string.deal_again));
                message.setText(messageToBeDisplayed);
                timerTextView.setVisibility(View.VISIBLE);
                String nextGameText = (String)StringManager.getInstance().getGameStrings().get(GameStrings.SHOW_VALIDATOR_NEXT_GAME);
                timerTextView.setText(nextGameText);
                timerTextView.setTextColor(getContext().getResources().getColor(R.color.show_validator_timer_text_color));
            } else if (dialogType == 75) {
                yesButton.setText("Ok");
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("A23");
                String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.OPEN_CARD_LIMIT_TEXT);
                message.setText(text);
            } else if (dialogType == 76) {
                yesButton.setText("Ok");
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Alert");
                message.setText(messageToBeDisplayed);
            } else if (dialogType == 77) {
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.TOURNEY_STRIKE_REMOVE_TEXT));
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Alert");
                TableUtil.getInstance().handleGameEnd(table);
                if (countDownTimer != null)
                    countDownTimer.cancel();
            } else if (dialogType == 78) {
                yesButton.setText("Ok");
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Discard Card");
                String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.DISCARD_THE_OPEN_CARD_ERROR_MESSAGE);
                message.setText(text);
            } else if (dialogType == 79) {
                yesButton.setText("Ok");
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Discard Card");
                String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.PICK_OPEN_CARD_ERROR_MESSAGE);
                message.setText(text);
            } else if (getDialogType() == 81) {
                header_title_tv.setText("Game Unavailable");
                countDownTime = 5;
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.LOBBY_REDIRECT_MESSAGE));
                yesButton.setText(StringConstants.OK);
                yesButton.setVisibility(View.VISIBLE);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                startCountDown();
            } else if (dialogType == 51) {
                // layoutButtons puts the buttons into a new weighted row. fromCrossClick true
                // removes the inner gap on phones.
                layoutButtons(yesButton, noButton, message, header_title_tv, true);
                String text = (String)StringManager.getInstance().getGameStrings().get(GameStrings.RESULT_GAME_PASS_CONTINUE);
                yesButton.setText(text);
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setBackgroundResource(R.drawable.generic_yes_button_selector);
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                header_title_tv.setText("Confirmation");
                String invalidSet = (String)StringManager.getInstance().getGameStrings().get(GameStrings.RESULT_GAME_PASS_INVALID);
                message.setText(invalidSet);
                addCloseIcon(this, context);
            } else if (getDialogType() == 83) {
                header_title_tv.setText("Confirmation");
                layoutButtons(yesButton, noButton, message, header_title_tv, false);
                yesButton.setText("Show");
                noButton.setText("Cancel");
                timerTextView.setVisibility(View.GONE);
                addCloseIcon(this, context);
                String msg = (String)StringManager.getInstance().getGameStrings().get(GameStrings.WRONG_SHOW_CONFIRM_MESSAGE);
                SpannableString spannableString = new SpannableString(msg);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.whitecolor)), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(1), 0, msg.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int start = msg.indexOf("WRONG SHOW");
                int end = start + "WRONG SHOW".length();
                spannableString.setSpan(CustomFontUtils.getInstance().getTypefaceSpan(3), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.lb_cancelled)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                message.setText(spannableString);
            }
            else if (getDialogType() == 85){
                header_title_tv.setText("Are you sure you want to leave?");
                layoutButtons(yesButton, noButton, message, header_title_tv, false);
                yesButton.setText("Yes, Leave Table");
                noButton.setText("Wait a bit more");
                timerTextView.setVisibility(View.GONE);
                String leaveMsg = (String)StringManager.getInstance().getGameStrings().get(GameStrings.GS_LEAVE_MSG);
                message.setText(leaveMsg);
            }else if (getDialogType() == 88) {
                message.setText(messageToBeDisplayed);
                header_title_tv.setText("Alert");
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                autoSplitWinningAmount = table.getResultPlayerWinnings();
                isAutoSplitDialog = true;
            }else if (getDialogType() == 90) {
                message.setText(messageToBeDisplayed);
                header_title_tv.setText("Max Limit");
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.OK);
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
            }
            else if (getDialogType() == 92) {
                message.setText(messageToBeDisplayed);
                header_title_tv.setText("Request Rematch");
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText("Play");
                noButton.setVisibility(View.GONE);
                countDownTime = 10;
                if (table.getChallenge() != null)
                    countDownTime = table.getChallenge().getTimeOut();
                startCountDown();
                progressBar.setMax(countDownTime);
                crossImageView.setImageResource(R.drawable.minimize_ga);
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(view -> onCountdownDismissed(view));
                updateGamePasses(PlayerRepository.getGamePasses());
            }
            else if (getDialogType() == 91) {
                header_title_tv.setText("Insufficient Balance");
                noButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                crossImageView.setVisibility(View.VISIBLE);
                yesButton.setText((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
                crossImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                message.setText(messageToBeDisplayed);
                yesButton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
                yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
            }else if (dialogType == 104) {
                rl_game_alert_dialog_layout.setVisibility(View.GONE);
                rl_game_alert_toast.setVisibility(View.VISIBLE);
                if (a23Logo != null)
                    a23Logo.setVisibility(View.GONE);
                showToast(messageToBeDisplayed);

                if (baseGameFragment != null)
                    baseGameFragment.onToastShown();
            } else if (dialogType == 108) {
                ab_testing_nextGame_pair = table.getAbTestingNextGamePair();
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setImageResource(R.drawable.minimize_ga);
                backgroundForUpselling.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(view -> onUpsellMinimiseClicked(table, view));
                header_title_tv.setText("Congratulations");
                showWinningAmount();
                showAbTestingConfirmation(table.getGameDefStatus().getBetAmount());
                showUpsellBanner((RelativeLayout) yesButton.getParent());
                ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
                if (resultDialogFragment != null) {
                    resultDialogFragment.showResultStatus(table);
                    resultDialogFragment.resetSplitButtonToLeave();
                }
            } else if (dialogType == 109) {
                ab_testing_nextGame_pair = table.getAbTestingNextGamePair();
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setImageResource(R.drawable.minimize_ga);
                crossImageView.setOnClickListener(view -> onDismissClicked(view));
                header_title_tv.setText(context.getResources().getString(R.string.redeem_cancel_headings));
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.GONE);
                timerTextView.setVisibility(View.GONE);
                message.setText((CharSequence) StringManager.getInstance().getGameStrings().get(GameStrings.AB_LOW_BET_HEADER_MESSAGE));
                message.setTextColor(ContextCompat.getColor(context, R.color.result_window_status_text_color));
                addLowerBetContainer(abLowerBetDisplayContainer);
                ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
                if (resultDialogFragment != null) {
                    resultDialogFragment.showResultStatus(table);
                    resultDialogFragment.resetSplitButtonToLeave();
                }

            } else if (dialogType == 113) {
                header_title_tv.setText(context.getResources().getString(R.string.buychipsText));
                noButton.setVisibility(View.GONE);
                yesButton.setVisibility(View.VISIBLE);
                yesButton.setText(StringConstants.BUY_REAL_CHIPS);
                timerTextView.setVisibility(View.GONE);
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setOnClickListener(view -> onGotItClicked(view));
            }

            // Runs for every generic-layout type. A non-null messageToBeDisplayed replaces
            // whatever the branch put in message, including spanned text, while type 13 owners get
            // it with the first "80" in gold. Two message patterns also override the title.
            if (messageToBeDisplayed != null) {
                if (messageToBeDisplayed.contains("has placed a wrong show")) {
                    header_title_tv.setText("Game Update");
                } else if (messageToBeDisplayed.startsWith("Had fun?") && messageToBeDisplayed.contains("add cash")) {
                    header_title_tv.setText("Well Played");
                }
                if (getDialogType() == 13 && isRealStakeOrSpinTable(table) && isCurrentUserTableOwner()) {
                    message.setText(highlightGoldAmount(messageToBeDisplayed));
                } else {
                    message.setText(messageToBeDisplayed);
                }
            }
        }
    }


    /**
     * Sets the width from a dimension resource. The cast works only for buttons inside a
     * ConstraintLayout, and any mismatch is printed and ignored.
     */
    public final void setButtonWidthFromDimen(Button play_pass_button, int buttonWidth) {

        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    play_pass_button.getLayoutParams();
            layoutParams.width = (int) context.getResources().getDimension(buttonWidth);
            play_pass_button.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds a new close icon to the right of the given dialog's title header, centred vertically.
     * Each call adds another icon. A click cancels that dialog if it is showing, then by type: 35
     * redirects to the game screen, 83 notifies the fragment and sends a warning-close event to
     * both trackers, and 116 sends a win pop-up close event.
     */
    public void addCloseIcon(Dialog showalert, Context context) {
        RelativeLayout ll_title_header = showalert.findViewById(R.id.title_header);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        ImageView close = new ImageView(context);
        close.setImageResource(R.drawable.close_svg_icon);
        layoutParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._10sdp), 0);
        close.setLayoutParams(layoutParams);
        ll_title_header.addView(close, layoutParams);
        // Captured once for the listener. readDialogType reads the same field at click time, and
        // the field never changes.
        int dialogType = getDialogType();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (showalert != null && showalert.isShowing()) {
                    showalert.cancel();
                }

                if (dialogType == 35) {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table)
                            .redirectTo(table, 100, GameConstants.Redirection.Game);
                }

                if (readDialogType(GameAlertDialog.this) == 83) {

                    baseGameFragment.onWrongShowWarningClosed(table);
                    CTEventSender.getInstance().sendEvent("Rummy_c_WarningPopUp_Click",
                            CTEncoder.getInstance().encodeWarningPopupClick(table,
                                    "Wrong Show",
                                    "Close", "Rummy_c_WarningPopUp_Click"));
                    ConfigRummy.getInstance().getEventTracker().trackEvent("Rummy_c_WarningPopUp_Click",
                            CTEncoder.getInstance().encodeWarningPopupClick(table,
                                    "Wrong Show",
                                    "Close", "Rummy_c_WarningPopUp_Click"));
                }


                if (readDialogType(GameAlertDialog.this) == 116) {
                    CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupAction",
                            CTEncoder.getInstance().encodeWinPopupAction(table, "Single",
                                    "Close"));

                }

            }
        });

        // For type 30 the fragment can ask for the result close to stay hidden, so the icon is
        // added but kept GONE.
        if (getDialogType() == 30 && baseGameFragment.isResultCloseHidden()) {
            close.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces yes and no with the play-pass row inflated into the given container. The amount is
     * formatted with one decimal, so 12.34 shows as 12.3, and from 1000 upward the three buttons
     * get wider dimensions. If anything fails, the no button is shown again so the dialog still
     * has an action.
     */
    public final void showPlayPassLayout(RelativeLayout play_pass_layout, Table table, double amount) {
        try {
            String playPassString = String.format("%.1f", amount);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            View view = getLayoutInflater().inflate(R.layout.start_new_game_with_playpass, null);
            Button lobby = view.findViewById(R.id.declaration_tips);
            Button startNewGameButton = view.findViewById(R.id.play_again);
            Button playPass = view.findViewById(R.id.playpass_view);
            playPass.setText(context.getString(R.string.gamepass_discount, playPassString));
            CustomFontUtils.getInstance().setFont(getContext(), lobby, 3);
            CustomFontUtils.getInstance().setFont(getContext(), startNewGameButton, 3);
            CustomFontUtils.getInstance().setFont(getContext(), playPass, 3);

            play_pass_layout.addView(view);
            // The container and the inflated view are each rotated 180 degrees, so the content
            // stays upright.
            play_pass_layout.setRotation(-180);
            view.setRotation(-180);

            if (amount >= 1000) {
                setButtonWidthFromDimen(startNewGameButton, R.dimen._115sdp);
                setButtonWidthFromDimen(playPass, R.dimen._110sdp);
                setButtonWidthFromDimen(lobby, R.dimen._90sdp);
            }

            // Enabled shows the tips button and disabled hides it. Disabled is checked second, so
            // it wins when both flags are set.
            if (table.getGameDefStatus().isDeclarationTipsEnabled()) {
                lobby.setVisibility(View.VISIBLE);
            } else {
                lobby.setVisibility(View.GONE);
            }
            if (table.getGameDefStatus().isDeclarationTipsDisabled()) {
                lobby.setVisibility(View.GONE);
            }

            // The tips button closes the table, and the play-again button runs
            // onPlayAgainClicked(Table, View).
            lobby.setOnClickListener(v -> onLeaveTableClicked(table, v));
            startNewGameButton.setOnClickListener(v -> onPlayAgainClicked(table, v));

        } catch (Exception e) {
            e.printStackTrace();
            noButton.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds a question such as "Do you want to play another cash | RealStake (Turbo) | 2 Player |
     * Entry - 5 Table?". SpinDeal1 is named Spin Rummy, and a Beginner's prefix is added when the
     * beginner flag is "1". A type 6 dialog is created when the game activity exists, but it is
     * prepared and shown only if this table is the one visible in the fragment.
     */
    public void showPlayAnotherPrompt() {
        StringBuilder gameInfoText = new StringBuilder();
        gameInfoText.append("Do you want to play another ");
        if (table.getGameDefStatus().isCash()) {
            gameInfoText.append("cash | ");
        }
        String gameType = table.getGameType();

        if (gameType.equalsIgnoreCase("SpinDeal1")) {
            gameType = "Spin Rummy";
        }

        if (table.getGameDefStatus().getBeginnerFlag().equalsIgnoreCase("1")) {
            gameInfoText.append("Beginner's " + gameType);
        } else {
            gameInfoText.append(gameType);
        }
        if (table.getGameDefStatus().isTurbo() && table.getGameDefStatus().isSitAndGo()) {
            gameInfoText.append(" (Sit&Go | Turbo)");
        } else if (table.getGameDefStatus().isTurbo()) {
            gameInfoText.append(" (Turbo)");
        } else if (table.getGameDefStatus().isSitAndGo()) {
            gameInfoText.append(" (Sit&Go)");
        }

        gameInfoText.append(" | ")
                .append(table.getGameDefStatus().getMaxPlayers()).append(" Player | ")
                .append("Entry - " + table.getGameDefStatus().getEntryFee() + " Table?");
        GameActivity gameActivity = applicationContainer.getGameActivityForTable(table);
        if (gameActivity != null) {
            GameAlertDialog playAgainDialog = new GameAlertDialog(gameActivity, table,
                    6, gameInfoText.toString());
            if (table.getTableName().equalsIgnoreCase(baseGameFragment.getVisibleTableName())) {
                TableUtil.getInstance().prepareForNewGame(table);
                playAgainDialog.show();
            }
        }
    }


    /**
     * Builds the two-entry upsell for type 108 from ab_testing_nextGame_pair: the current game's
     * entry on the left button and the suggested game's on the right. The winning animation takes
     * half the screen in each direction, so 2400×1080 gives 1200×540. Failures, including a
     * missing pair, are printed and leave the dialog partly built.
     */
    public final void showUpsellBanner(RelativeLayout play_pass_layout) {

        try {
            Drawable background = ResourcesCompat.getDrawable(context.getResources(), R.drawable.bg_circular_gradiant, null);
            rl_game_alert_dialog_layout.setBackground(background);
            if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                // On non-tablet devices the dialog takes half the screen width
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.5);
                getWindow().setLayout(width, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
                rl_game_alert_dialog_layout.setLayoutParams(params);
            }
            winningAnimationView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams
                    .WRAP_CONTENT);
            int width = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.5);
            int height = (int)(context.getResources().getDisplayMetrics().heightPixels * 0.5);
            layoutParams.width = width;
            layoutParams.height = height;
            winningAnimationView.setLayoutParams(layoutParams);
            lastGameLayout.setVisibility(View.GONE);
            yesButton.setVisibility(View.GONE);
            noButton.setVisibility(View.GONE);
            View view = getLayoutInflater().inflate(R.layout.start_new_game_with_playpass, null);
            Button declaration_tips = view.findViewById(R.id.declaration_tips);
            Button play_again = view.findViewById(R.id.play_again);
            Button playpass_view = view.findViewById(R.id.playpass_view);
            Button playpass_view_2 = view.findViewById(R.id.playpass_view_2);
            ConstraintLayout gamepass_container_parent = view.findViewById(R.id.gamepass_container_parent);

            CustomFontUtils.getInstance().setFont(getContext(), declaration_tips, 3);
            CustomFontUtils.getInstance().setFont(getContext(), play_again, 3);
            CustomFontUtils.getInstance().setFont(getContext(), playpass_view, 3);
            CustomFontUtils.getInstance().setFont(getContext(), playpass_view_2, 3);

            play_pass_layout.addView(view);
            // Rotating the container and the inflated view by 180 degrees each keeps the entry
            // buttons upright.
            play_pass_layout.setRotation(-180);
            view.setRotation(-180);

            GameDef currentGameDef = ab_testing_nextGame_pair.first;
            GameDef nextGameDef = ab_testing_nextGame_pair.second;

            // Same game definition on both sides: only one entry button is shown
            if (currentGameDef.getGameDefId() == nextGameDef.getGameDefId()) {
                play_again.setVisibility(View.GONE);
                declaration_tips.setBackground(ResourcesCompat.getDrawable
                        (context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
                declaration_tips.setTextColor(ContextCompat.getColor(context,R.color.result_window_yes_button_text_color));
                // Clone, edit and applyTo is how a ConstraintSet changes an existing layout. The
                // baseline link is cleared only when one is set.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(gamepass_container_parent);
                if (constraintSet.getConstraint(declaration_tips.getId()).layout.baselineToBaseline
                        != ConstraintLayout.LayoutParams.UNSET) {
                    constraintSet.clear(declaration_tips.getId(), ConstraintSet.BASELINE);
                }
                constraintSet.applyTo(gamepass_container_parent);
            }

            declaration_tips.setBackground(ResourcesCompat.getDrawable
                    (context.getResources(), R.drawable.generic_button_2_bg, context.getTheme()));
            declaration_tips.setTextColor(ContextCompat.getColor(context,R.color.generic_button_2_bg));
            play_again.setBackground(ResourcesCompat.getDrawable
                    (context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
            play_again.setTextColor(ContextCompat.getColor(context,R.color.result_window_yes_button_text_color));
            ConstraintLayout.LayoutParams leftButtonLayoutParams = (ConstraintLayout.LayoutParams) declaration_tips.getLayoutParams();
            leftButtonLayoutParams.leftMargin = 0;
            declaration_tips.setLayoutParams(leftButtonLayoutParams);

            // Entry amounts are cast to int, so 25.5 shows as "Entry ₹25".
            play_again.setText("Entry ₹" + (int) nextGameDef.getEntryAmount());
            declaration_tips.setText("Entry ₹" + (int) currentGameDef.getEntryAmount());

            GamePassUtils gamePassUtils = GamePassUtils.INSTANCE;
            boolean gamePassFlagCurrGame = gamePassUtils.hasPassForGame(currentGameDef.getGameDefId(), PlayerRepository.getGamePasses());
            boolean gamePassFlagOtherGame = gamePassUtils.hasPassForGame(nextGameDef.getGameDefId(), PlayerRepository.getGamePasses());

            // If you have a playpass associated to both the gameDefs or none associated at all, hide both playpass items
            if ((gamePassFlagCurrGame && gamePassFlagOtherGame)
                    || (!gamePassFlagCurrGame && !gamePassFlagOtherGame)
                || currentGameDef.getGameDefId() == nextGameDef.getGameDefId()) {
                playpass_view.setVisibility(View.GONE);
                playpass_view_2.setVisibility(View.GONE);
            } else {
                // Exactly one of the two games has a pass here. The label uses playpass_view_2
                // when the current game has it, and playpass_view when the suggested game has it.
                if (gamePassFlagCurrGame) {
                    playpass_view_2.setText("PlayPass available");
                    playpass_view_2.setVisibility(View.VISIBLE);
                    playpass_view.setVisibility(View.GONE);

                } else {
                    playpass_view.setVisibility(View.VISIBLE);
                    playpass_view.setText("PlayPass available");
                    playpass_view_2.setVisibility(View.GONE);
                }
            }
            playpass_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.playpass_available_text_size));
            playpass_view_2.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.playpass_available_text_size));
            setButtonWidthFromDimen(play_again, R.dimen._110sdp);
            setButtonWidthFromDimen(declaration_tips, R.dimen._110sdp);
            setButtonWidthFromDimen(playpass_view, R.dimen._105sdp);
            setButtonWidthFromDimen(playpass_view_2, R.dimen._105sdp);

            // Next game button
            play_again.setOnClickListener(v -> onUpsellHigherClicked(nextGameDef, v));

            // Current game button
            declaration_tips.setOnClickListener(v -> onUpsellSameClicked(currentGameDef, v));

            // One banner-load event per build, naming the suggested game.
            CTEventSender.getInstance().sendEvent("Rummy_c_upsellbannerload",
                    CTEncoder.getInstance().encodeUpsellBannerLoad(table, nextGameDef));

            // Reset layout parameters
            rl_game_alert_dialog_layout.setPadding(0,0,0,0);
            rl_game_alert_dialog_layout.invalidate();
            rl_game_alert_dialog_layout.requestLayout();
            // The button row gets the rl margin on top and none below, and the message loses its
            // vertical margins, so the banner sits close under the text.
            int marginTopForRL = context.getResources().getDimensionPixelSize(R.dimen.game_alert_rl_margin_bottom);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) play_pass_layout.getLayoutParams();
            params2.topMargin = marginTopForRL;
            params2.bottomMargin = 0;
            play_pass_layout.setLayoutParams(params2);
            ViewGroup.MarginLayoutParams msgTextParams = (ViewGroup.MarginLayoutParams) message.getLayoutParams();
            msgTextParams.bottomMargin = 0;
            msgTextParams.topMargin = 0;
            message.setLayoutParams(msgTextParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Auto-dismisses the reconnected banner after 3000 ms; the one-second ticks do nothing. The
     * field keeps the latest timer for cancelJoinBackTimer.
     */
    public final void startJoinBackTimer() {

        joinBackCDT = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        joinBackCDT.start();
    }



    /**
     * True only when this player owns the table and the table records that the player placed a
     * wrong show. Objects.equals lets a null owner id compare without throwing.
     */
    public final boolean isCurrentUserTableOwner() {
        return Objects.equals(table.getOwnerId(), applicationContainer.getPlayer().getPlayerId()) && table.isPlayerPlacedWrongShow();
    }


    /**
     * Does nothing when no timer is running, so every close path can call it.
     */
    public final void cancelJoinBackTimer() {
        if (joinBackCDT != null) {
            joinBackCDT.cancel();
            joinBackCDT = null;
        }
    }


    /**
     * True for RealStake or SpinDeal1 tables that are not tourneys, compared case-insensitively.
     */
    public final boolean isRealStakeOrSpinTable(Table table) {
        return (table.getGameType().equalsIgnoreCase("RealStake")
                || table.getGameType().equalsIgnoreCase("SpinDeal1")) && !table.isTourney();
    }



    /**
     * Stops the thread registered as the table name plus "-resultTimer", such as
     * "T12-resultTimer". It then tells the result window to dismiss its save-bet view. Failures
     * are printed.
     */
    public void cancelResultTimer() {
        try {
            ThreadMonitors.getInstance().stopThread(table.getTableName() + "-resultTimer");
            ResultDialogFragment rdf = TableUtil.getInstance().getResultDialogFragment(table);
            if (rdf != null) {
                rdf.dismissSaveBet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public boolean isReceivedOpponentChallengeRequest() {
        return receivedOpponentChallengeRequest;
    }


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
            // On tablets the card takes half the screen width, so 2000 px becomes 1000 px.
            if ("tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                Point size = DisplayUtils.getInstance().getScreenSize(context, true);
                RelativeLayout.LayoutParams relativeparams = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                relativeparams.width = (int) (size.x * 0.5f);
                rl_game_alert_dialog_layout.setLayoutParams(relativeparams);
            }


            // Both buttons move out of the RL container into a new horizontal LinearLayout
            // appended to it. The second argument is added first. Each button later gets width 0
            // and weight 1, so they split the row equally.
            RelativeLayout rl_Root_layout_dialog = (RelativeLayout) findViewById(R.id.RL);
            RelativeLayout.LayoutParams rl_Root_layout_dialog_Para = (RelativeLayout.LayoutParams) rl_Root_layout_dialog.getLayoutParams();
            rl_Root_layout_dialog_Para.width = ViewGroup.LayoutParams.MATCH_PARENT;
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
            rl_Root_layout_dialog.removeView(noButton);
            rl_Root_layout_dialog.removeView(yesButton);
            linearView.addView(yesButton);
            linearView.addView(noButton);
            RelativeLayout.LayoutParams rl_Root_layout_dialog_Para1;
            // Types 85 and 116 keep the logo. Other types hide it, centre the title in the header
            // and switch to the lobby card and wrong-show header backgrounds.
            if (getDialogType() == 85 || getDialogType() == 116) {
                a23Logo.setVisibility(View.VISIBLE);
                lastGameLayout.setVisibility(View.GONE);

            } else {

                a23Logo.setVisibility(View.GONE);
                lastGameLayout.setVisibility(View.GONE);
                rl_Root_layout_dialog_Para1 = (RelativeLayout.LayoutParams) header_title_tv.getLayoutParams();
                rl_Root_layout_dialog_Para1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,0);
                rl_Root_layout_dialog_Para1.addRule(RelativeLayout.CENTER_IN_PARENT);
                header_title_tv.setLayoutParams(rl_Root_layout_dialog_Para1);
                rl_game_alert_dialog_layout.setBackgroundResource(R.drawable.lobby_alert_dialog_bg);
                findViewById(R.id.title_header).setBackgroundResource(R.drawable.wshow_dialog_header_bg);
            }

            // Phones have no inner gap when fromCrossClick is true and _7sdp on each inner side
            // otherwise, with _11sdp button text. Tablets add _15sdp outer margins, use _15sdp or
            // _7sdp inner margins by the same flag, and use _9sdp text.
            if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {

                LinearLayout.LayoutParams noButtonParams = (LinearLayout.LayoutParams) noButton.getLayoutParams();
                noButtonParams.width = 0;
                noButtonParams.weight = 1;

                int margin = fromCrossClick ? 0 : context.getResources().getDimensionPixelOffset(R.dimen._7sdp);
                noButtonParams.setMargins(0,
                        0,
                        margin,
                        0);

                noButton.setLayoutParams(noButtonParams);


                LinearLayout.LayoutParams yesButtonParams;

                yesButtonParams = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
                yesButtonParams.width = 0;
                yesButtonParams.weight = 1;

                yesButtonParams.setMargins(margin,
                        0,
                        0,
                        0);

                // The second button gets its own parameters.
                yesButton.setLayoutParams(yesButtonParams);

                RelativeLayout.LayoutParams MessageParam = (RelativeLayout.LayoutParams) message.getLayoutParams();
                MessageParam.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                MessageParam.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                message.setLayoutParams(MessageParam);

                // setLineSpacing adds 1.5 px and multiplies the normal line height by 1.3.
                message.setLineSpacing(1.5f, 1.3f);
                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.d_game_join_alert_text_size));
                noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._11sdp));
                yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._11sdp));
            } else {
                LinearLayout.LayoutParams noButtonParams = (LinearLayout.LayoutParams) noButton.getLayoutParams();
                noButtonParams.width = 0;
                noButtonParams.weight = 1;

                int margin = context.getResources().getDimensionPixelOffset(R.dimen._15sdp);
                int innerMargin = fromCrossClick ? margin : context.getResources().getDimensionPixelOffset(R.dimen._7sdp);
                noButtonParams.setMargins(margin,
                        0,
                        innerMargin,
                        0);

                noButton.setLayoutParams(noButtonParams);


                LinearLayout.LayoutParams yesButtonParams;

                yesButtonParams = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
                yesButtonParams.width = 0;
                yesButtonParams.weight = 1;

                yesButtonParams.setMargins(innerMargin,
                        0,
                        margin,
                        0);

                // The second button gets its own parameters.
                yesButton.setLayoutParams(yesButtonParams);

                RelativeLayout.LayoutParams MessageParam = (RelativeLayout.LayoutParams) message.getLayoutParams();
                MessageParam.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                MessageParam.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen._13sdp);
                // Tablets also get _10sdp top and bottom margins around the message.
                int marginx=context.getResources().getDimensionPixelOffset(R.dimen._10sdp);
                MessageParam.topMargin = marginx;
                MessageParam.bottomMargin = marginx;
                message.setLayoutParams(MessageParam);

                message.setLineSpacing(1.5f, 1.3f);
                message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
                noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
                yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._9sdp));
            }
            // Colours, backgrounds and visibility are reset last, so both buttons show in the
            // standard styles whatever the type set before.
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
        // Rebuilds the dots from scratch, one 22×22 px dot with 4 px side margins per adapter
        // item, selecting the one at pageNo. With zero or one item the row is hidden. A pageNo
        // outside the range, such as -1 while no card is fully visible, leaves every dot
        // unselected.
        dotsLayout.removeAllViews();

        int banners = (gamePassItemAdapter != null) ? gamePassItemAdapter.getItemCount() : 0;
        ImageView[] bannerarr = new ImageView[banners];

        for (int i = 0; i < bannerarr.length; i++) {
            bannerarr[i] = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(22, 22));
            params.setMargins(4, 0, 4, 0);
            bannerarr[i].setLayoutParams(params);
            bannerarr[i].setImageDrawable(
                    ContextCompat.getDrawable(context, i == pageNo ? R.drawable.gp_selected_dot : R.drawable.gp_default_dot));
            dotsLayout.addView(bannerarr[i]);
        }

        dotsLayout.setVisibility(banners <= 1 ? View.GONE : View.VISIBLE);
    }


    /**
     * Adds the caution banner below the title of the dialog.
     */
    public final void showCautionBanner() {

        // Used by type 86. The title is swapped for a new centred text view. rl_caution is placed
        // below it using the view id generated in addJokerConfirmationMessage, and it shows the
        // table's temporary joker card on a white card background in the fragment's theme.
        RelativeLayout title_header = (RelativeLayout) rl_game_alert_dialog_layout.findViewById(R.id.title_header);

        TextView message_txt = new TextView(context);
        addJokerConfirmationMessage(title_header, message_txt);

        RelativeLayout rl_caution = (RelativeLayout) findViewById(R.id.rl_caution);
        rl_caution.setVisibility(View.VISIBLE);
        ImageView ivCaution = (ImageView) findViewById(R.id.iv_caution);
        ivCaution.setVisibility(View.VISIBLE);
        ivCaution.setImageResource(applicationContainer.getDrawableResId(table.getTemporaryJoker(), getThemeType(table)));
        ivCaution.setBackgroundResource(R.drawable.white_card_bg_with_corner);

        RelativeLayout.LayoutParams rl_caution_params = (RelativeLayout.LayoutParams) rl_caution.getLayoutParams();
        rl_caution_params.addRule(RelativeLayout.BELOW, message_txt.getId());
        rl_caution.setLayoutParams(rl_caution_params);

    }


    /**
     * A tap on the reconnected banner dismisses the dialog and also stops its auto-dismiss timer.
     */
    public final void onCloseButtonClicked(View v) {
        dismiss();
        cancelJoinBackTimer();
    }


    /**
     * Shows the stored message with only the OK button.
     */
    public void showMessageOnly() {
        message.setText(messageToBeDisplayed);
        noButton.setVisibility(View.GONE);
        yesButton.setText(StringConstants.OK);
        yesButton.setVisibility(View.VISIBLE);
        timerTextView.setVisibility(View.GONE);
    }


    /**
     * Same as onCloseButtonClicked. showReconnectedState wires it to the banner for type 59.
     */
    public final void onBackButtonClicked(View v) {
        dismiss();
        cancelJoinBackTimer();
    }


    /**
     * Apply dialog sizing.
     *
     */
    public final void applyDialogSizing(boolean isLobbyAlert) {
        // Used by types 114 and 115. Phones make the window 45% of the screen width and full
        // height, so 2400 px gives 1080 px. Tablets make the card 60% of the screen width and
        // shrink the cross. The yes button is then fixed at _110sdp × _30sdp, and the hidden cross
        // still gets onLobbyRedirectClicked.
        try {
            RelativeLayout title_header = (RelativeLayout) findViewById(R.id.title_header);

            if (!"tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                int width = (int) (displayMetrics.widthPixels * 0.45);
                getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rl_game_alert_dialog_layout.setLayoutParams(params);
            } else { //tablet
                CommonMethods.log("Device Type::::upgradeApp:::::LandScape");

                Point size = DisplayUtils.getInstance().getScreenSize(context, true);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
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

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) yesButton.getLayoutParams();
            layoutParams.width= context.getResources().getDimensionPixelSize(R.dimen._110sdp);
            layoutParams.height= context.getResources().getDimensionPixelSize(R.dimen._30sdp);
            yesButton.setLayoutParams(layoutParams);
            yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen._12sdp));

            // Logo, last-game row, cross and timer are hidden in this compact layout.
            a23Logo.setVisibility(View.GONE);
            lastGameLayout.setVisibility(View.GONE);
            crossImageView.setVisibility(View.GONE);
            timerTextView.setVisibility(View.GONE);

            title_header.setBackgroundResource(R.drawable.segmented_exit_game_table_alert_header_bg);
            header_title_tv.setGravity(Gravity.CENTER);

            crossImageView.setOnClickListener((v) -> onLobbyRedirectClicked(isLobbyAlert, v));

        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }


    /**
     * Add-cash link in the lower-bet card. It opens the lobby, leaves the table without
     * redirection and reports an insufficient-balance click with alertType as the game label.
     * Errors go to RummyLogger.
     */
    public final void onLowerBetClicked(String alertType, View v) {
        try {
            dismiss();
            ConfigRummy.getInstance().getRummyCallbacks().openLobby(context, 0, null);
            this.baseGameFragment.leaveTable(table, GameConstants.Redirection.None);

            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                    CTEncoder.getInstance().encodeClickAction("result window", "Play",
                            alertType, table, "Lower bet", "",
                            ""));

        }catch(Exception e)
        {
            RummyLogger.logException(e);
        }
    }


    /**
     * Adds a tappable "Sit-Out" hint under the message for type 30 when the fragment allows
     * sit-out. In the fixed sentence "Sit-Out" runs from index 28 to 35, and its ClickableSpan
     * opens game dialog 700. The card then loses its background and the dim drops to 0.
     */
    public final void addSitOutHint(Dialog dialog) {
        try {
            if (getDialogType() == 30 && baseGameFragment.isSitOutAllowed()) {

                LinearLayout progressContainer = dialog.findViewById(R.id.progressContainer);


                String sitOutLine = "To take a longer break, try Sit-Out.\nYou will be auto-dropped till you come back.";
                String hyperlink = "Sit-Out";
                int start =  sitOutLine.indexOf(hyperlink);
                int end = start + hyperlink.length();

                SpannableString ss = new SpannableString(sitOutLine);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).showGameDialog(700);
                    }
                };

                ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                final int underlineSpanColor = start;
                UnderlineSpan unSpan = new UnderlineSpan();
                ss.setSpan(unSpan, underlineSpanColor, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView textView = new TextView(getContext());
                textView.setText(ss);
                textView.setGravity(Gravity.CENTER);
                // LinkMovementMethod is what lets the ClickableSpan receive taps. Without it the
                // span would only look underlined.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setLinkTextColor(getContext().getResources().getColor(R.color.hyperlink_color));

                LinearLayout.LayoutParams textViewParams =
                        new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                // Margins are converted from dp to pixels: 6 dp on top and 10 dp on each side.
                float topMargin = PlayerViewGroup.dpToPx(6.0f, getContext());
                int leftMargin = (int) PlayerViewGroup.dpToPx(10f, getContext());
                int rightMargin = (int) PlayerViewGroup.dpToPx(10f, getContext());

                textViewParams.setMargins(leftMargin, (int) topMargin, rightMargin, 0);

                // Tablets centre the hint inside the container.
                if (getContext().getResources().getString(R.string.isTablet).equalsIgnoreCase("tablet")) {
                    textViewParams.gravity = Gravity.CENTER;
                }

                textView.setLayoutParams(textViewParams);


                progressContainer.addView(textView);

                a23Logo.setVisibility(View.GONE);
                rl_game_alert_dialog_layout.setBackgroundResource(android.R.color.transparent);
                getWindow().setDimAmount(0);
                getWindow().setFlags(1 << 5, 1 << 5);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /** Called when Play Game button is clicked. */
    public final void onPlayClicked(View v) {
        dismiss();
        // The suggested game is the second entry of the pair set for type 109. Its status is
        // decoded before the restriction lookup.
        GameDef nextGameDef = ab_testing_nextGame_pair.second;
        GameDefStatus nextGameDefStatus = LobbyDecoder.getInstance().getGameDefStatus(nextGameDef);
        String nextGameId = PlayerRepository.INSTANCE.getJoinRestrictionMessage(nextGameDef.getGameDefId(), nextGameDefStatus);
        // TextUtils.isEmpty treats both null and "" as no restriction, which falls back to handlePlayNow
        // with the insufficient-balance labels.
        if (!TextUtils.isEmpty(nextGameId)) {
            this.baseGameFragment.joinGame(nextGameId);
        } else {
            handlePlayNow(nextGameDefStatus, "Insufficient Balance", "Insufficient Balance");
        }
    }


    /**
     * Minimise on the add-cash bonus card. It dismisses and reports a close click that carries the
     * bonus code.
     */
    public final void onBonusCloseClicked(AddCashBonus selectedBonus, View v) {
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                CTEncoder.getInstance().encodeClickAction("result window",
                        "close", selectedBonus.getBonusCode(), table, "Bonus", "", ""));

    }


    /**
     * Builds the type 116 win window: title, close icon wired to onCloseClicked, a centred winning
     * animation of _171sdp × _114sdp, and one play-again button from the play-pass layout. The
     * pass label shows only when the player holds a pass for the current game. The message shows
     * the winning amount text in bold amount colour.
     */
    public final void styleWinningWindow(RelativeLayout container) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout. LayoutParams) container.getLayoutParams();
        layoutParams.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen._5sdp), 0, 0);
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        container.setLayoutParams(layoutParams);

        header_title_tv.setText("Congratulations! You Won");
        header_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._14sdp));
        header_title_tv.setTextColor(ContextCompat.getColor(context, R.color.result_window_status_text_color));

        crossImageView.setImageResource(R.drawable.close_svg_icon);
        layoutParams = (RelativeLayout.LayoutParams)crossImageView.getLayoutParams();
        layoutParams.width = (int) context.getResources().getDimension(R.dimen._22sdp);
        layoutParams.height = (int) context.getResources().getDimension(R.dimen._22sdp);
        layoutParams.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen._2sdp), context.getResources().getDimensionPixelOffset(R.dimen._5sdp), 0);
        crossImageView.setLayoutParams(layoutParams);
        crossImageView.setOnClickListener(this::onCloseClicked);

        winningAnimationView.setVisibility(View.VISIBLE);
        layoutParams = new RelativeLayout.LayoutParams(
                context.getResources().getDimensionPixelOffset(R.dimen._171sdp),
                context.getResources().getDimensionPixelOffset(R.dimen._114sdp));
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        winningAnimationView.setLayoutParams(layoutParams);

        // container now refers to the RL button row, which is centred and loses its margins.
        container = findViewById(R.id.RL);
        layoutParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.setMargins(0,0,0,0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.setLayoutParams(layoutParams);

        View startNewGameLandscape = getLayoutInflater().inflate(R.layout.start_new_game_with_playpass, null);
        Button declarationTipsButton =  (Button)startNewGameLandscape.findViewById(R.id.declaration_tips);
        Button playAgainButton = (Button)startNewGameLandscape.findViewById(R.id.play_again);
        Button playPassesButton = (Button)startNewGameLandscape.findViewById(R.id.playpass_view);
        Button playPassesButton2 = (Button)startNewGameLandscape.findViewById(R.id.playpass_view_2);
        ConstraintLayout constraintLayout = startNewGameLandscape.findViewById(R.id.gamepass_container_parent);

        CustomFontUtils.getInstance().applyFont(getContext(), declarationTipsButton, 3);

        CustomFontUtils.getInstance().applyFont(getContext(), playAgainButton, 3);

        CustomFontUtils.getInstance().applyFont(getContext(), playPassesButton, 3);

        CustomFontUtils.getInstance().applyFont(getContext(), playPassesButton2, 3);

        container.addView(startNewGameLandscape);

        // The container and the inflated view are each rotated 180 degrees, so the content stays
        // upright.
        container.setRotation(-180f);
        startNewGameLandscape.setRotation(-180f);

        playPassesButton.setText("PlayPass Available");
        playPassesButton2.setVisibility(View.GONE);
        declarationTipsButton.setVisibility(View.GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        // The play-again button is tied to the parent's start, end and top, so it is centred once
        // the tips button is gone.
        constraintSet.connect(playAgainButton.getId(), ConstraintSet.START, constraintLayout.getId(), ConstraintSet.START, 0);
        constraintSet.connect(playAgainButton.getId(), ConstraintSet.END, constraintLayout.getId(), ConstraintSet.END);
        constraintSet.connect(playAgainButton.getId(), ConstraintSet.TOP, constraintLayout.getId(), ConstraintSet.TOP);
        constraintSet.applyTo(constraintLayout);

        GameDef gameDef = LobbyDecoder.getInstance().getGameDef(table.getGameDefStatus());
        if (GamePassUtils.INSTANCE.hasPassForGame(gameDef.getGameDefId(), PlayerRepository.getGamePasses())) {
            playPassesButton.setVisibility(View.VISIBLE);
            playPassesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimensionPixelSize(R.dimen.playpass_available_text_size));

        } else {
            playPassesButton.setVisibility(View.GONE);
        }
        playAgainButton.setOnClickListener(v -> this.onPlayAgainClicked(gameDef, v));

        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._18sdp));
        message.setText(TableUtil.getInstance().getWinningAmountText(table));
        CustomFontUtils.getInstance().applyFont(getContext(), message, 3);
        message.setTextColor(ContextCompat.getColor(context, R.color.result_window_status_amount_text_color));
        layoutParams = (RelativeLayout.LayoutParams) message.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen._4sdp);
        message.setPadding(0, 0, 0, 0);
        message.setLayoutParams(layoutParams);

    }


    /**
     * Close on the cancel-redeem card. It dismisses and reports a close click from the result
     * window.
     */
    public final void onCloseRedeemClicked(View v)
    {
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                CTEncoder.getInstance().getInsufficientBalanceParams("result window", "close", "NA", table, "Cancel Redeem",
                        "",""));
    }


    /**
     * Builds the upgrade dialog on dialog_warning_layout with only the OK button, themed from
     * DataRepository, and shows it. On tablets the card is half the screen width. OK cancels the
     * dialog and, when uiType is DownloadTask, sends click events, opens the file in the package
     * installer and exits the app. Showing it sends the popup-view events.
     */
    public final void showDownloadCompleteDialog(String message,
                                                 final String uiType,
                                                 final String packageName,
                                                 final File mFile) {

        Button clearButton;
        LinearLayout buttonsLL, disconnectionLL;
        RelativeLayout parentContainer;
        TextView status;
        ImageView closeDialog;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_warning_layout);
        rummyTheme = DataRepository.INSTANCE.getRummyTheme();
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getWindow().setBackgroundDrawableResource(R.drawable.dialog_inset);
        getWindow().setDimAmount(0.7f);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setCanceledOnTouchOutside(false);

        // Swallow all key events, including back, while the dialog is shown
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                return true;
            }
        });

        parentContainer = (RelativeLayout) findViewById(R.id.parentContainer);
        parentContainer.setBackgroundResource(rummyTheme.getDialogBackground());
        ((ImageView)findViewById(R.id.patteraj_icon)).setImageResource(rummyTheme.getLogoIcon());
        disconnectionLL = (LinearLayout) findViewById(R.id.disconnection_LL);
        buttonsLL = (LinearLayout) findViewById(R.id.ll_responsebuttons);
        header_title_tv = (TextView) findViewById(R.id.header_title_tv);
        header_title_tv.setTextColor(context.getResources().getColor(rummyTheme.getHeaderTextColor()));
        clearButton = (Button) findViewById(R.id.nuetralBtn);
        clearButton.setBackgroundResource(rummyTheme.getButtonBackground());
        clearButton.setTextColor(context.getResources().getColor(rummyTheme.getButtonTextColor()));
        status = (TextView) findViewById(R.id.statusalert);
        status.setTextColor(context.getResources().getColor(rummyTheme.getMessageTextColor()));
        closeDialog = (ImageView) findViewById(R.id.closeDialog);
        edtFeedback = ((EditText) findViewById(R.id.edt_feedback));
        edtFeedback.setVisibility(View.GONE);
        buttonsLL.setVisibility(View.GONE);
        disconnectionLL.setVisibility(View.GONE);

        closeDialog.setVisibility(View.GONE);
        clearButton.setVisibility(View.VISIBLE);
        header_title_tv.setText("Upgrade");
        try {
            CustomFontUtils.getInstance().applyFont(getContext(), status, 1);
            CustomFontUtils.getInstance().applyFont(getContext(), header_title_tv, 2);
            CustomFontUtils.getInstance().applyFont(getContext(), clearButton, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This listener replaces the earlier one. It also consumes every key and only logs when
        // the key is back.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    DisplayUtils.getInstance().logDebug(GameAlertDialog.readTag(GameAlertDialog.this), "entered in onkeylistner after backpressed");
                }
                return true;
            }
        });
        // Concatenating with "" turns a null message into the text "null" instead of throwing.
        status.setText("" + message);
        clearButton.setText(StringConstants.OK);

        if ("tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
            Point p = DisplayUtils.getInstance().getScreenSize(context,true);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parentContainer.getLayoutParams();
            layoutParams.width = (int)(0.5f * p.x);
            parentContainer.setLayoutParams(layoutParams);
        }

        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GameAlertDialog.this.cancel();
                if ("DownloadTask".equalsIgnoreCase(uiType)) {
                    try {
                        HashMap<String, Object> eventMap = CTEncoder.getInstance().getBaseParams();
                        eventMap.put("Trigger_Location", ConfigRummy.getInstance().getRummyCallbacks().getTriggerLocation());
                        CTEventSender.getInstance().sendEvent("PF_c_Downloadcompletedclick", eventMap);
                        ConfigRummy.getInstance().getRummyCallbacks().trackEvent("PF_c_Downloadcompletedclick", CTEncoder.getInstance().getBaseParams());

                        // A VmPolicy built with no options replaces the current policy, so no VM
                        // policy violations are detected after this point.
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        if (mFile.exists()) {
                            if (Build.VERSION.SDK_INT >= 24) {
                                mFile.setReadable(true);
                                intent.setDataAndType(FileProvider.getUriForFile(context,
                                        packageName + ".provider", mFile), "application/vnd.android.package-archive");
                            } else {
                                mFile.setReadable(true, false);
                                intent.setDataAndType(Uri.fromFile(mFile), "application/vnd.android.package-archive");
                            }
                        } else {
                            DisplayUtils.getInstance().logDebug("", "file not found after downloading");
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        context.startActivity(intent);
                        // After the installer is started the app exits, so the update can replace
                        // it.
                        ExitActivity.exitApp(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        try {
            show();
            HashMap<String, Object> moeMap = CTEncoder.getInstance().getBaseParams();
            moeMap.put("Trigger_Location", ConfigRummy.getInstance().getRummyCallbacks().getTriggerLocation());
            CTEventSender.getInstance().sendEvent("PF_c_Downloadcompletedpopupview", moeMap);
            ConfigRummy.getInstance().getRummyCallbacks().trackEvent("PF_c_Downloadcompletedpopupview", CTEncoder.getInstance().getBaseParams());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Add-cash link of the type 94 card. It opens add-cash, tells the fragment about the redirect
     * without redirection, and reports the click with eventOrigin, either "result window" or
     * "gameTable".
     */
    public final void onAddCashClicked( String eventOrigin, View v)
    {
        try {
            dismiss();
            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
            baseGameFragment.onAddCashRedirect(table, GameConstants.Redirection.None);
            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                    CTEncoder.getInstance().getInsufficientBalanceParams(eventOrigin, "Add Cash", "NA", table, "Cancel Redeem",
                            "",""));
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }


    /**
     * Mirrors the button row. The parent turns 180 degrees and each button turns back, so the
     * labels stay upright with their positions swapped. The values are absolute, so repeated calls
     * keep the same state.
     */
    public void rotateButtonsUpsideDown(){
        ((RelativeLayout)yesButton.getParent()).setRotation(-180f);
        yesButton.setRotation(-180f);
        noButton.setRotation(-180f);
    }


    /**
     * Cancel-redeem button. When redeem requests exist, a RedeemCancelRequestsDialog is registered
     * with the container and shown. Otherwise this dialog closes and a type 105 notice with the
     * no-cancel text replaces it. The click is reported first in both cases.
     */
    public final void onCancelRedeemClicked(String source, View v)
    {
        try {
            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                    CTEncoder.getInstance().getInsufficientBalanceParams(source, "Cancel Redeem", "NA", table, "Cancel Redeem",
                            "",""));
            if (PlayerRepository.INSTANCE.getRedeemRequests().size()>0) {
                RedeemCancelRequestsDialog cancelBonusRequestDialog = new RedeemCancelRequestsDialog(context, source, table);
                applicationContainer.setRedeemCancelRequestsDialog(cancelBonusRequestDialog);
                cancelBonusRequestDialog.showDialog();
            }
            else
            {
                dismiss();
                new GameAlertDialog(context, table, 105, context.getResources().getString(R.string.no_cancel_redeems)).show();
            }
        }
        catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Undoes rotateButtonsUpsideDown, putting the parent and both buttons back at 0 degrees.
     */
    public void resetButtonsRotation(){
        ((RelativeLayout)yesButton.getParent()).setRotation(0f);
        yesButton.setRotation(0f);
        noButton.setRotation(0f);
    }


    /**
     * Selects the first page dot. updateGamePasses posts it after the adapter is attached.
     */
    public final void onCancelClicked() {
        postOnMainLooper(0);
    }


    /**
     * Tips button of the pass row: closes the table through its fragment, then dismisses.
     */
    public final void onLeaveTableClicked(Table table, View v) {
        applicationContainer.getGameActivityForTable(table).getGameFragment(this.table).closeTable();
        dismiss();
    }


    /**
     * Play-again in the wrong-show pass row, for real-stake and spin tables only. A non-empty join
     * restriction tears down the IO channel and opens that game table. With enough balance the
     * play-again message is sent, do-not-deal is cleared and the table is reset as a WrongShow
     * connection. Otherwise a type 23 dialog with the seated-out text replaces this one.
     */
    public final void onPlayAgainClicked(Table table, View v) {
        if (!isRealStakeOrSpinTable(table))
            return;
        String gameId =  PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                table.getGameDefStatus().getGameDefId(), table.getGameDefStatus());

        if(!TextUtils.isEmpty(gameId)){
            IOChannelUtilsKt.tearDownChannel(table);
            baseGameFragment.openGameTable(gameId);
            return;
        }

        if(LobbyUtils.getInstance().hasSufficientBalance(table)) {
            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                    CTEncoder.getInstance().getPlayNowConfirmationParams("Play Again", 14,
                            table.getGameDefStatus(), table.getGameVoucherCode(), null, "NA",null, null, null));
            table.setDoNotDeal(false);
            GameEncoderInt gameEncoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame());
            MessageSendHandler.getInstance().sendToGameServer(table, gameEncoder.buildPlayAgainMessage(table));
            IOChannelUtilsKt.resetTable(table, 0, GameConstants.ConnectionType.WrongShow, true, true, false, false);
            dismiss();
        }
        else{
            dismiss();
            String string = (String) StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT);
            new GameAlertDialog(context, table, 23, string).show();
            TableUtil.getInstance().trackDialogShown(23, table, "gameTable");
        }
    }


    /**
     * A back key press on a disconnection alert redraws it through showJoinBackDialog. Other types
     * ignore the key.
     */
    @Override
    public void onBackKeyDown() {
        if(getDialogType() == 4 || getDialogType() == 59)
            showJoinBackDialog();
    }


    /**
     * Right upsell button. It dismisses, then opens the game named by a non-empty restriction
     * message, or runs handlePlayNow with the Upsellbanner source, which gives play-now location
     * 19.
     */
    public final void onUpsellHigherClicked(GameDef higherOrSameGameDef, View v) {
        dismiss();
        GameDefStatus nextGameDefStatus =
                LobbyDecoder.getInstance().getGameDefStatus(higherOrSameGameDef);
        String gameId =  PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                higherOrSameGameDef.getGameDefId(), nextGameDefStatus);
        if(!TextUtils.isEmpty(gameId)){
            baseGameFragment.openGameTable(gameId);
            return;
        }
        handlePlayNow(nextGameDefStatus, "Upsellbanner", "UpSellBanner-Higher");

    }


    /**
     * Calls the parent first. Observers that show registered with observeForever stay active until
     * removed, so they are detached here. The Last Game event is sent once if the option was
     * touched, and for type 23 the message must be non-null, since equalsIgnoreCase is called on
     * it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(getDialogType() == 8 || getDialogType() == 92) {
            PlayerRepository.INSTANCE.getGamePassLiveData().removeObserver(gamePassesObserver);
        }
        if((getDialogType() == 23 && messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT)))
                || ((getDialogType() == 89) && table.getGameDefStatus().isCashGame())) {
            PlayerRepository.INSTANCE.getAddCashBonus().removeObserver(observer);
        }

        if(isLastGameOptionClicked) {
            isLastGameOptionClicked = false;
            try {
                CTEventSender.getInstance().sendEvent("Last Game", CTEncoder.getInstance().getLastGameParams("Drop pop-up", table.isDoNotDeal()));
                ConfigRummy.getInstance().getRummyCallbacks().trackEvent("Last Game", CTEncoder.getInstance().getLastGameParams("Drop pop-up", table.isDoNotDeal()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * On key up, type 4 redraws the disconnected state and type 59 switches to the reconnected
     * banner with its 3-second auto-dismiss.
     */
    @Override
    public void onBackKeyUp() {
        if(getDialogType() == 4)
            showJoinBackDialog();
        else if(getDialogType() == 59)
            showReconnectedState();
    }


    /**
     * Left upsell button. It works like onUpsellHigherClicked but runs onPlayNowClicked for the
     * current table's game with the same-banner label.
     */
    public final void onUpsellSameClicked(GameDef sameGameDef, View v) {
        dismiss();
        GameDefStatus gameDefStatus = LobbyDecoder.getInstance().getGameDefStatus(sameGameDef);
        String gameId =  PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                sameGameDef.getGameDefId(), gameDefStatus);
        if(!TextUtils.isEmpty(gameId)){
            baseGameFragment.openGameTable(gameId);
            return;
        }

        onPlayNowClicked(gameDefStatus, "Upsellbanner", "UpSellBanner-Same");
    }


    public final void onCloseButtonClicked2(View v) {
        dismiss();
    }


    public final void onLaterButtonClicked(View v) {
        dismiss();
    }


    public final void onNotNowClicked(View v) {
        dismiss();
    }


    @Override
    public void hide() {
        super.hide();
    }


    public final void onSkipClicked(View v) {
        dismiss();
    }


    @Override
    public void onDialogDismissed() {

    }


    /**
     * Cross of type 47. It dismisses and leaves the table with redirection to the game screen.
     */
    public final void onPlayGameClicked(Table table, View v) {
        dismiss();
        baseGameFragment.leaveTable(table, 100, GameConstants.Redirection.Game);
    }


    /**
     * Minimise of type 92. It stops the timer before dismissing, so the end-of-countdown exit
     * never runs.
     */
    public final void onCountdownDismissed(View v) {
        if(countDownTimer != null)
            this.countDownTimer.cancel();
        dismiss();
    }


    /**
     * Minimise of type 108. It dismisses and reports a minimise event naming the suggested game,
     * or null when the pair or its first entry is missing.
     */
    public final void onUpsellMinimiseClicked(Table table, View v) {
        dismiss();
        GameDef higherOrSameGameDef, nextGameDef = null;
        if(ab_testing_nextGame_pair != null && ab_testing_nextGame_pair.first != null)
        {
            higherOrSameGameDef = (GameDef) ab_testing_nextGame_pair.first;
            nextGameDef = (GameDef) ab_testing_nextGame_pair.second;
        }
        CTEventSender.getInstance().sendEvent("Rummy_c_upsellbannerminimise",
                CTEncoder.getInstance().getUpsellMinimiseParams(table, nextGameDef));
    }


    public final void onDismissClicked(View v) {
        dismiss();
    }


    /**
     * Removes the title from its header and adds the given text view at the top of the card under
     * a newly generated id. The id must exist before showCautionBanner places rl_caution below it.
     */
    public final void addJokerConfirmationMessage(RelativeLayout rl_container, TextView message) {
        rl_container.removeView(header_title_tv);

        CustomFontUtils.getInstance().applyFont(context,message, 2);

        message.setPadding(context.getResources().getDimensionPixelSize(R.dimen.joker_confirmation_message_margin), 0,
                context.getResources().getDimensionPixelSize(R.dimen.joker_confirmation_message_margin), 0);
        message.setGravity(Gravity.CENTER);
        message.setId(View.generateViewId());
        message.setText((CharSequence) StringManager.getInstance().getStrings().get(GameStrings.CONFIRM_OWN_JOKER_AND_SHOW_MESSAGE));
        message.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.joker_confirmation_message_text));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.setMargins(0, context.getResources().getDimensionPixelSize(R.dimen.joker_confirmation_message_margin), 0, 0);
        rl_game_alert_dialog_layout.addView(message, layoutParams);
    }


    public final void onGotItClicked(View v) {
        dismiss();
    }


    /**
     * Cross handler from applyDialogSizing. It always dismisses and exits the table toward the
     * lobby only when the flag is true, as for type 114.
     */
    public final void onLobbyRedirectClicked(boolean redirectToCheckoutScreen, View v) {
        dismiss();
        if(redirectToCheckoutScreen) {
            try {
                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Lobby);
            } catch (Exception e) {
                RummyLogger.logException(e);
            }
        }
    }



    /**
     * Single handler for the yes, no and last-game views. For yes and no, the optional
     * onButtonClickListener runs first, and then the dialog type picks the action. Most branches
     * dismiss, many also exit or close the table through the fragment, and some send game-server
     * messages. Types without a branch do nothing beyond the listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.yes) {
            if (onButtonClickListener != null) {
                onButtonClickListener.onConfirm();
            }
            // Types 1 and 83 both confirm the show. 83 sends a warning-confirm event to both
            // trackers, while type 1 reports its popup click only while fewer than 20 games have
            // been played.
            if ((getDialogType() == 1)||(getDialogType() == 83)) {
                if (getDialogType() == 83) {
                    CTEventSender.getInstance().pushEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Confirm", "Rummy_c_WarningPopUp_Click"));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Confirm", "Rummy_c_WarningPopUp_Click"));
                }
                if (getDialogType() == 1 && PlayerRepository.INSTANCE.getGamesPlayedCount() < 20) {
                    CTEventSender.getInstance().pushEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "submit", baseGameFragment.getShowSource()));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "submit", baseGameFragment.getShowSource()));
                }
                TableUtil.getInstance().confirmShow(table, this.applicationContainer, baseGameFragment);
                dismiss();
            } else if (getDialogType() == 114) {
                try {
                    dismiss();
                    if (baseGameFragment.getOtherActiveTables(table).size() > 0) {
                        baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
                    } else {
                        baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Lobby);
                    }
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
            } else if (getDialogType() == 115) {
                dismiss();
            } else if (getDialogType() == 86) {
                if (!table.isRequest()) {
                    String inviteMsg = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                            table.getGameDefStatus().isCashGame())).encodeInviteRequest(table);
                    if (inviteMsg != null) {
                        MessageSendHandler.getInstance().sendToGameServer(table, inviteMsg);
                        table.setRequest(true);
                        baseGameFragment.setInviteEnabled(false);
                        baseGameFragment.setInviteVisible(false);
                    }
                }
                dismiss();
            } else if (getDialogType() == 66) {
                BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                fragment.prepareExit();
                fragment.exitTable(table, getExitDelay(), GameConstants.Redirection.Game);
            } else if (getDialogType() == 68) {
                dismiss();
            } else if (getDialogType() == 3) {
                try {
                    TableUtilKt.INSTANCE.dropGame(table);
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
                dismiss();
            } else if (getDialogType() == 118) {
                // Drop & Leave marks last game and do-not-deal before dropping. dismiss then sends
                // the Last Game event because isLastGameOptionClicked is set.
                lastGameCheckStatus = true;
                isLastGameOptionClicked=true;
                table.setDoNotDeal(true);
                try {
                    TableUtilKt.INSTANCE.dropGame(table);
                } catch (Exception e) {
                    RummyLogger.logException(e);
                }
                dismiss();
            } else if (getDialogType() == 5) {
                showPlayAnotherPrompt();
                dismiss();
                cancelResultTimer();
                GameAlertDialog switchTableDialog = TableUtil.getInstance().getAlertDialog(table, 36);
                if (switchTableDialog != null) {
                    switchTableDialog.dismiss();
                }
            } else if (getDialogType() == 28 || getDialogType() == 42) {
                // clearTable and resetGameState run before exitTable, so the table is left with
                // its state already cleared.
                try {
                    BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                    fragment.clearTable();
                    resetGameState();
                    fragment.exitTable(table, 100, GameConstants.Redirection.None);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 10) {
                dismiss();
                ((ApplicationContainer) ApplicationContext.getInstance().getApplicationContainer()).getGameActivityForTable(table).getGameFragment(table)
                        .closeTable(table, GameConstants.Redirection.Game);
            } else if (getDialogType() == 80) {
                returnToTable();
            } else if (getDialogType() == 81) {
                returnToTable();
            } else if (getDialogType() == 105 || getDialogType() == 106) {
                returnToTable();
            } else if (getDialogType() == 16 || getDialogType() == 17) {
                dismiss();
            } else if (getDialogType() == 27) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                dismiss();
            } else if (getDialogType() == 6) {
                // Yes on play-another dismisses and resets the table in Result mode for a new
                // game.
                dismiss();
                IOChannelUtilsKt.resetTable(table, 0, GameConstants.ConnectionType.Result, false, false, false, false);
            } else if (getDialogType() == 116) {
                // The dialog is not dismissed here; handlePlayNow gets empty strings for both extra
                // arguments.
                handlePlayNow(table.getGameDefStatus(), "", "");
            } else if(getDialogType() == 8){
                // For cash games, a non-empty restriction message is passed on to switchToGame
                // and the method returns, skipping the balance check and the second chain.
                if (table.getGameDefStatus().isCashGame()) {
                    String gameId=PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(),table.getGameDefStatus());
                    if(gameId!=null && !TextUtils.isEmpty(gameId)){
                        if (countDownTimer != null)
                            countDownTimer.cancel();
                        dismiss();
                        IOChannelUtilsKt.closeChannel(table);
                        baseGameFragment.switchToGame(gameId);
                        return;
                    }
                }
                // The balance check takes the selected pass voucher into account. On failure, the
                // checkbox row becomes an error line and the dialog stays open for another try.
                List<GamePassModel> gamePasses = PlayerRepository.getGamePasses();
                Objects.requireNonNull(gamePasses);
                if (!TableUtil.getInstance().hasSufficientBalance(gamePassVoucherCode, table.getGameDefStatus(), gamePasses)) {
                    checkBoxRl.setVisibility(View.VISIBLE);
                    checkIV.setVisibility(View.GONE);
                    checkTV.setText(StringManager.getInstance().getString(LobbyStrings.lowBalanceInJoinGame));
                    checkTV.setTextColor(context.getResources().getColor(R.color.error_color));
                    return;
                }
                // Accepts the challenge. The join request carries whether the opponent asked and
                // the chosen voucher. After sending, the fragment is told, and both flags record
                // the request, so the countdown neither sends the start message nor checks state.
                String cancelRematchMsg = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                        table.getGameDefStatus().isCashGame())).encodeJoinRequest(table, isReceivedOpponentChallengeRequest(), gamePassVoucherCode);
                CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Accept", 17, table.getGameDefStatus(), null, null, "NA", null, null, null));
                MessageSendHandler.getInstance().sendToGameServer(table, cancelRematchMsg);
                baseGameFragment.onChallengeRequestSent();
                sentChallengeRequest = true;
                table.setSentChallengeRequestFromDialog(true);
                // The card gives way to the toast layout, and the still-running timer updates its
                // text while it contains "Sending rematch request".
                yesButton.setVisibility(View.INVISIBLE);
                noButton.setVisibility(View.INVISIBLE);
                timerProgressFrame.setVisibility(View.GONE);
                rl_game_alert_dialog_layout.setVisibility(View.GONE);
                rl_game_alert_toast.setVisibility(View.VISIBLE);
                // A negative count is raised to 0. The next tick then shows 0, and the one after
                // reaches -1 and dismisses without sending the start message.
                if (countDownTime < 0) {
                    countDownTime = 0;
                }
                // Only the table's own timers stop here. This dialog's Timer keeps ticking until
                // the countdown ends or the dialog is dismissed.
                table.cancelCountDownTimers();
                if (a23Logo != null)
                    a23Logo.setVisibility(View.GONE);
                // The fragment's player views, table state, result view and game view are reset
                // for the next game.
                BaseGameFragment fragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                fragment.clearPlayerViews();
                fragment.setTableState(table, 0);
                fragment.hideResultView();
                fragment.resetGameView();
                // resetting the table clears the game id, so it is restored afterwards
                String tableId = table.getGameID();
                TableUtil.getInstance().resetTable(true, table);
                table.setGameID(tableId);
                // Any disconnection alert of type 4 for the table is closed once the reset is
                // done.
                GameAlertDialog tableGameAlert = TableUtil.getInstance().getAlertDialog(table, 4);
                if (tableGameAlert != null) {
                    tableGameAlert.dismiss();
                }
            }else if(getDialogType() == 13){
                // The yes label picks out the tip case, since the same button reads OK otherwise.
                if(isRealStakeOrSpinTable(table) && yesButton.getText().toString().equalsIgnoreCase("Declaration tip")){
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).showDeclarationTip();
                }
                dismiss();
            }
            // A second, separate if-chain that tests the type again after the first chain. None of
            // the literal types handled above appear in it again, so one branch runs per click.
            if (getDialogType() == 26) {
                dismiss();
            }  else if (getDialogType() == 9) {
                // Type 9 sends the rejoin request only when the table has no pending request. The
                // card is hidden and a toast tells the player the request is on its way.
                if (!table.isRequest()) {
                    String rejoinDetails = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                            table.getGameDefStatus().isCashGame())).encodeRejoinRequest(table);
                    // sentRejoinRequest follows the actual send result, and table.setRequest(true)
                    // runs regardless. A failed send therefore still lets the countdown redirect
                    // at the end, while later taps only log.
                    boolean isSentRequest = MessageSendHandler.getInstance().sendToGameServer(table, rejoinDetails);
                    if (isSentRequest) {
                        sentRejoinRequest = true;
                    }
                    rl_game_alert_dialog_layout.setVisibility(View.INVISIBLE);
                    TableUtil.getInstance().showToast(context, (String) StringManager.getInstance().getGameStrings().get(GameStrings.POOL_GAME_REJOIN_REQUEST));
                    table.setRequest(true);
                } else {
                    CommonMethods.logDebug("GameAlertDialog Not sending rejoin request as the table request is false " + table.isRequest());
                }
            } else if (getDialogType() == 20) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                dismiss();
            } else if (getDialogType() == 21) {
                baseGameFragment.closeTable(table, GameConstants.Redirection.Game);
                dismiss();
            } else if ((getDialogType() == 18)||(getDialogType()==85)) {
                baseGameFragment.removeTableFromMaps();
                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
                if (table.getGamePlayers() != null) {
                    table.getGamePlayers().size();
                }
                if (table.isTourney()) {
                    CTEventSender.getInstance().pushEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                }
                dismiss();
            } else if (getDialogType() == 22) {
                dismiss();
            } else if (getDialogType() == 23 || getDialogType() == 47) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                if (yesButton.getText().equals(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS))) {
                    if (addCashBonus != null && !TextUtils.isEmpty(addCashBonus.getBonusCode())) {
                        try {
                            int addCash = Integer.parseInt(addCashBonus.getPurchaseAmount());
                            String bonusCode = addCashBonus.getBonusCode();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCashWithBonus(context, addCash, bonusCode, "BuyChips");
                            CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", bonusCode, table, "Bonus", "", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        }
                    } else {
                        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", "NA", table, "Cancel Redeem", "", ""));
                    }
                }
                dismiss();
            } else if (getDialogType() == 43) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
                dismiss();
            } else if (getDialogType() == 89) {
                BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                baseGameFragment.closeTable(table, (table.getGameDefStatus().isCashGame()) ? GameConstants.Redirection.Game : GameConstants.Redirection.Lobby);
                if (yesButton.getText().equals(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS))) {
                    if (addCashBonus != null && !TextUtils.isEmpty(addCashBonus.getBonusCode())) {

                        try {
                            int addCash = Integer.parseInt(addCashBonus.getPurchaseAmount());
                            String bonusCode = addCashBonus.getBonusCode();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCashWithBonus(context, addCash, bonusCode, "BuyChips");
                            CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", bonusCode, table, "Bonus", "", ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        }
                    } else {
                        ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                        CTEventSender.getInstance().pushEvent("Rummy_c_InsufficientBalance_clickaction", CTEncoder.getInstance().insufficientBalanceClick("result window", "Add Cash", "NA", table, "Cancel Redeem", "", ""));
                    }
                }
                dismiss();

            } else if (getDialogType() == 24) {
                dismiss();
            } else if (getDialogType() == 25) {
                dismiss();
            } else if (getDialogType() == 7) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, GameConstants.Redirection.Game);
            } else if (getDialogType() == 29) {
                dismiss();
            } else if (getDialogType() == 31) {
                dismiss();
            } else if (getDialogType() == 30) {
                dismiss();
            } else if (getDialogType() == 33) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
                if (table.isTourney()) {
                    CTEventSender.getInstance().pushEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("rummy_c_tourney_end", CTEncoder.getInstance().tourneyEnd(table));
                }
                dismiss();
            } else if (getDialogType() == 32) {
                dismiss();
            } else if (getDialogType() == 35) {
                try {
                    BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                    if (applicationContainer.getGameTablesMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
                        baseGameFragment.getView().post(new Runnable() {
                            @Override
                            public void run() {
                                baseGameFragment.clearTable();
                                ConfigRummy.getInstance().getRummyCallbacks().onInsufficientBalance(context);
                                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);
                            }
                        });

                    } else {
                        baseGameFragment.clearTable();
                        baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);
                        ConfigRummy.getInstance().getRummyCallbacks().onInsufficientBalance(context);
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 45){
                try {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table,100,GameConstants.Redirection.Game);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 36) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
            } else if (getDialogType() == 37) {
                dismiss();
                if (table.getSplitDetails().getInitiatorId().equalsIgnoreCase(table.getSplitDetails().getOwnPlayer().getPlayerName())) {
                    GameConstants.Redirection redirection = TableUtil.getInstance().getGameVariant(table.getGameDefStatus()).equalsIgnoreCase("HHY")
                            ? GameConstants.Redirection.Lobby : GameConstants.Redirection.Game;
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, redirection);
                }
            } else if (getDialogType() == 15) {
                dismiss();
            } else if (getDialogType() == 39) {
                dismiss();
                GameConstants.Redirection redirection = TableUtil.getInstance().getGameVariant(table.getGameDefStatus()).equalsIgnoreCase("HHY")
                        ? GameConstants.Redirection.Lobby : GameConstants.Redirection.Game;
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, redirection);
            } else if (getDialogType() == 40) {
                // Happy hours open before the table closes toward the lobby.
                dismiss();
                ConfigRummy.getInstance().getRummyCallbacks().openHappyHours(context);
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
            } else if (dialogType == 46) {
                // The blank-hours listener receives the same view that was tapped.
                if (blankHoursClickListeners != null)
                    blankHoursClickListeners.getClickListener().onClick(v);
                dismiss();
            } else if(dialogType==112){
                LocationHelper.instance.setEnabled(true);
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).clearTable();
                dismiss();
            }
            else if (getDialogType() == 50) {
                // Submit sends its click event only while fewer than 20 games have been played.
                // The declaration is submitted after the dialog closes.
                if (PlayerRepository.INSTANCE.getGamesPlayedCount() < 20) {
                    CTEventSender.getInstance().pushEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "Submit", baseGameFragment.getShowSource()));
                    ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "Submit", baseGameFragment.getShowSource()));
                }
                dismiss();
                TableUtil.getInstance().submitDeclaration(table, false);
            } else if (dialogType == Constants.REAL_GAMES_BLOCK) {
                dismiss();
            } else if (dialogType == GameDialogConstants.DIALOG_SHOW_PRACTICE_LEAVE_TABLE) {
                dismiss();
            } else if (dialogType == 72) {
                dismiss();
            } else if (dialogType == GameDialogConstants.DIALOG_RUMMY_SCHOOL_LEAVE_TABLE) {
                dismiss();
            } else if (dialogType == 107) {
                dismiss();
            } else if (dialogType == 62) {
                // Deal again leaves validator mode, then starts fastest-fingers-first or a normal
                // practice game depending on practiceType.
                try {
                    applicationContainer.getShowPracticeGameFragment().setValidatorMode(false);
                    if(getPracticeType()!=null && getPracticeType().equalsIgnoreCase("FASTEST_FINGERS_FIRST")){
                        applicationContainer.getShowPracticeGameFragment().startFastestFingersFirst();
                    }else {
                        applicationContainer.getShowPracticeGameFragment().startPracticeGame();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (dialogType == 63) {
                try {
                    applicationContainer.getShowPracticeGameFragment().setValidatorMode(true);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getDialogType() == 64) {
                baseGameFragment.removeTableFromMaps();
                baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
                dismiss();
            } else if (dialogType == Constants.SHOW_VALIDATOR_REACHED_MAX_LIMIT) {
                dismiss();
            } else if (dialogType == 74) {
                // The label tells the two states apart. "Ok" appears only after the no button
                // turned this dialog into the max-limit notice, and then yes exits. Otherwise yes
                // starts another practice deal.
                if (yesButton.getText().toString().equalsIgnoreCase("Ok")) {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                } else {
                    dismiss();
                    applicationContainer.getShowPracticeGameFragment().setValidatorMode(false);
                    if(getPracticeType()!=null && getPracticeType().equalsIgnoreCase("FASTEST_FINGERS_FIRST")){
                        applicationContainer.getShowPracticeGameFragment().startFastestFingersFirst();
                    }else {
                        applicationContainer.getShowPracticeGameFragment().startPracticeGame();
                    }
                }
            } else if (dialogType == 75) {
                dismiss();
            } else if (dialogType == 76) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Lobby);
            } else if (getDialogType() == 77) {
                dismiss();
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).closeTable(table, GameConstants.Redirection.Game);
            } else if (dialogType == 78) {
                dismiss();
            } else if (dialogType == 79) {
                dismiss();
            } else if (getDialogType() == 88) {
                // Dismisses before showNextGameDialog, so the upsell dialog replaces this one.
                dismiss();
                showNextGameDialog(table);
            } else if (getDialogType() == 90) {
                dismiss();
            } else if(getDialogType() == 92){
                // Type 92 uses the same join flow as type 8, except that the table's own
                // received-request flag picks the event label. The dialog closes right after
                // sending, and sentRematchRequest stops the countdown from exiting the table.
                if (table.getGameDefStatus().isCashGame()) {
                    String gameId=PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(),table.getGameDefStatus());
                    if(gameId!=null && !TextUtils.isEmpty(gameId)){
                        IOChannelUtilsKt.closeChannel(table);
                        baseGameFragment.switchToGame(gameId);
                        return;
                    }
                }
                List<GamePassModel> gamePasses = PlayerRepository.getGamePasses();
                Objects.requireNonNull(gamePasses);
                if (!TableUtil.getInstance().hasSufficientBalance(gamePassVoucherCode, table.getGameDefStatus(), gamePasses)) {
                    checkBoxRl.setVisibility(View.VISIBLE);
                    checkIV.setVisibility(View.GONE);
                    checkTV.setText(StringManager.getInstance().getString(LobbyStrings.lowBalanceInJoinGame));
                    checkTV.setTextColor(context.getResources().getColor(R.color.error_color));
                    return;
                }
                GameEncoderInt gameEncoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                        table.getGameDefStatus().isCashGame());
                String rematchMsg = gameEncoder.encodeJoinRequest(table, table.isReceivedOpponentChallengeRequest(), gamePassVoucherCode);
                if (table.isReceivedOpponentChallengeRequest()) {
                    CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Accept", 17, table.getGameDefStatus(), gamePassVoucherCode, null, "NA", null, null, null));
                } else {
                    CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Yes", 16, table.getGameDefStatus(), gamePassVoucherCode, null, "NA", null, null, null));
                }
                MessageSendHandler.getInstance().sendToGameServer(table, rematchMsg);
                table.setSentRematchRequest(true);
                sentRematchRequest = true;
                dismiss();
            } else if (getDialogType() == 91) {
                BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                baseGameFragment.closeTable(table, (table.getGameDefStatus().isCashGame()) ? GameConstants.Redirection.Game : GameConstants.Redirection.Lobby);

                // The add-cash screen opens only when the button still shows the buy-chips label.
                if (yesButton.getText().equals(StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS))) {
                    ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                }
                dismiss();
            } else if (getDialogType() == 113) {
                try {
                    ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, null);
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.no) {
            // The whole no branch sits in one try, so an exception in any case is printed and the
            // dialog may stay open.
            try {
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancel();
                }
                // Cancelling the show tells the fragment to cancel it, with the same event rules
                // as the yes branch.
                if ((getDialogType() == 1)||(getDialogType() == 83)) {
                    if (getDialogType() == 83) {
                        CTEventSender.getInstance().pushEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Cancel", "Rummy_c_WarningPopUp_Click"));
                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_WarningPopUp_Click", CTEncoder.getInstance().warningPopupClick(table, "Wrong Show", "Cancel", "Rummy_c_WarningPopUp_Click"));
                    }
                    if (getDialogType() == 1 && PlayerRepository.INSTANCE.getGamesPlayedCount() < 20) {
                        CTEventSender.getInstance().pushEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "Cancel", baseGameFragment.getShowSource()));
                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_ShowPopUp_Clicks", CTEncoder.getInstance().showPopupClick(table, "Cancel", baseGameFragment.getShowSource()));
                    }
                    baseGameFragment.cancelShow(table);
                    dismiss();
                } else if (getDialogType() == 8){
                    // Reject dismisses first, then sends the decline message to the game server.
                    dismiss();
                    String nextGameMsg = ((GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                            table.getGameDefStatus().isCashGame())).encodeDeclineRequest(table);
                    MessageSendHandler.getInstance().sendToGameServer(table, nextGameMsg);
                } else if(getDialogType()==86){
                    dismiss();
                    baseGameFragment.onInviteDeclined();
                }  else if (getDialogType() == 3) {
                    dismiss();
                } else if (getDialogType() == 118) {
                    // Drop & Go to New Table clears last game and do-not-deal, drops, and reports
                    // the choice.
                    lastGameCheckStatus = false;
                    table.setDoNotDeal(false);
                    try {
                        TableUtilKt.INSTANCE.dropGame(table);
                    } catch (Exception e) {
                        RummyLogger.logException(e);
                    }
                    CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().playNowConfirmation("Drop & Go To New Table", 415, table.getGameDefStatus(), null, null, "NA", null, null, null));
                    dismiss();
                } else if (getDialogType() == 9) {
                    // Declining the rejoin exits the table with the redirection TableUtilKt
                    // computes.
                    dismiss();
                    GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, redirection);
                } else if (getDialogType() == 28 || getDialogType() == 42) {
                    GameConstants.Redirection redirection = TableUtilKt.INSTANCE.getRedirection(table);
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, redirection);
                    dismiss();
                } else if (getDialogType() == 6) {
                    dismiss();
                    DisplayUtils.getInstance().log(TAG, "nextgamealert");
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, GameConstants.Redirection.Game);
                } else if (getDialogType() == 18 ||getDialogType() == 85) {
                    // On no, types 18 and 85 only remove the table from the maps, while yes also
                    // exits it.
                    baseGameFragment.removeTableFromMaps();
                    dismiss();
                } else if (getDialogType() == 35) {
                    dismiss();
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 100, GameConstants.Redirection.Game);
                } else if (getDialogType() == 50) {
                    if (PlayerRepository.INSTANCE.getGamesPlayedCount() < 20) {
                        CTEventSender.getInstance().pushEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "ReCheck", baseGameFragment.getShowSource()));
                        ConfigRummy.getInstance().getRummyCallbacks().sendEvent("Rummy_c_SubmitPopUp_Clicks", CTEncoder.getInstance().submitPopupClick(table, false, "ReCheck", baseGameFragment.getShowSource()));
                    }
                    dismiss();
                } else if (getDialogType() == GameDialogConstants.DIALOG_SHOW_PRACTICE_LEAVE_TABLE) {
                    try {
                        // Each leave-style type exits with no delay.
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == 72) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == GameDialogConstants.DIALOG_RUMMY_SCHOOL_LEAVE_TABLE) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == 107) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Game);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dialogType == 62) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Lobby);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (dialogType == 63) {
                    try {
                        dismiss();
                        applicationContainer.getGameActivityForTable(table).getGameFragment(table).exitTable(table, 0, GameConstants.Redirection.Lobby);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (getDialogType() == 64) {
                    baseGameFragment.removeTableFromMaps();
                    dismiss();
                } else if (getDialogType() == 66) {
                    dismiss();
                } else if (getDialogType() != 68) {
                    // Type 74's no (Learn Rummy): with more than one table, this dialog turns into
                    // a notice whose OK exits. Otherwise the table is cleared and exited, and
                    // learn-rummy practice starts 1000 ms later on this thread's looper.
                    if (dialogType == 74) {
                        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                        if (applicationContainer.getGameTablesMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
                            yesButton.setText("Ok");
                            noButton.setVisibility(View.GONE);
                            yesButton.setVisibility(View.VISIBLE);
                            header_title_tv.setText("Learn Rummy");
                            timerTextView.setVisibility(View.GONE);
                            String message = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.RUMMY_SCHOOL_REACHED_MAX_LIMIT_MESSAGE);
                            this.message.setText(message);
                        } else {
                            dismiss();
                            baseGameFragment.clearTable();
                            baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        RedirectionUtils.startLearnRummyPractice(applicationContainer, context, "Game_table");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 1000L);
                        }
                    } else if (dialogType == 13) {
                        // Only real-stake or spin tables get the play-again flow; on other tables
                        // the cancel button just dismisses. A restriction message switches tables and
                        // returns before the play-again event is sent.
                        if(isRealStakeOrSpinTable(table)){
                            String gameId=PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(),table.getGameDefStatus());
                            if(gameId!=null && !TextUtils.isEmpty(gameId)){
                                dismiss();
                                IOChannelUtilsKt.closeChannel(table);
                                baseGameFragment.switchToGame(gameId);
                                return;
                            }
                            CTEventSender.getInstance().pushEvent("Rummy_PlayNowConfirmation",CTEncoder.getInstance().playNowConfirmation("Play Again",14,table.getGameDefStatus(),table.getGameVoucherCode(),null,"NA",null,null,null));
                            if(LobbyUtils.getInstance().hasSufficientChips(table)){
                                table.setDoNotDeal(false);
                                GameEncoderInt nextGameMsg = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),
                                        table.getGameDefStatus().isCashGame());
                                MessageSendHandler.getInstance().sendToGameServer(table, nextGameMsg.encodePlayAgainRequest(table));
                                IOChannelUtilsKt.resetTable(table,0, GameConstants.ConnectionType.WrongShow,true,true,false,false);
                                dismiss();
                            } else {
                                dismiss();
                                String message = (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT);
                                GameAlertDialog gameAlertDialog = new GameAlertDialog(context, table, 23, message);
                                gameAlertDialog.show();
                                TableUtil.getInstance().trackDialog(23, table, "gameTable");
                            }
                        }
                        dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.last_game_checkbox) {
            // Order of the toggle: flip the flag, redraw the box, rewrite <DESTINATION> in the
            // message, store the flag on the table, tell the fragment, and mark the option so
            // dismiss sends one Last Game event.
            lastGameCheckStatus = !lastGameCheckStatus;
            updateLastGameCheckbox();
            updateMessageText();
            table.setDoNotDeal(lastGameCheckStatus);
            baseGameFragment.onLastGameOptionChanged(table);
            isLastGameOptionClicked=true;
        }
    }


    /**
     * Dismiss callback. The parent handler runs first. The count-down Timer is then cancelled so
     * no tick runs on a closed dialog, and types 8, 60 and 104 tell the fragment their countdown
     * or toast is over.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        CommonMethods.logDebug( "GameAlertDialog dismissing the dialog "+dialogType);
        super.onDismiss(dialog);
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }

        if(dialogType == 8 || dialogType == 60||dialogType==104){
            baseGameFragment.onCountDownDismissed();
        }
    }


    /**
     * Cancels both the Timer and its task and ignores any error, so it can be called whether or
     * not a countdown started.
     */
    public void cancelCountDownTasks(){
        try{
            if(countDownTimer!=null){
                countDownTimer.cancel();
            }
            if(countDownTimerTask!=null){
                countDownTimerTask.cancel();
            }
        }catch (Exception e){
        }
    }



    public final void onPlayAgainClicked(GameDef def, View view) {
        // Win-window play-again dismisses and reports the click before choosing the route below.
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupAction", CTEncoder.getInstance().encodeWinPopupAction(table, "Single", "Play Again"));
        // A restriction message is passed on to redirectToGame; otherwise the play-now flow runs with
        // the winner pop-up source.
        String gameId = PlayerRepository.INSTANCE.getJoinRestrictionMessage(def.getGameDefId(), table.getGameDefStatus());
        if (!TextUtils.isEmpty(gameId)) {
            baseGameFragment.redirectToGame(gameId);
        } else {
            onPlayNowClicked(table.getGameDefStatus(), "Game Winner Pop-Up", "");
        }
    }


    /**
     * Offers the next game after an auto split (type 88 OK) on cash tables whose result qualifies.
     * Game definitions of the same category and subcategory are fetched. With a non-empty list,
     * the current game and a picked one are stored on the table as its pair, and a type 108 dialog
     * is created and shown. Fetch errors are ignored.
     */
    public final void showNextGameDialog(Table table){
        try {

            List<String> tableResultTypes = Arrays.asList("won","split","splita");
            if(table.getGameDefStatus().isCashGame() && TableUtilKt.INSTANCE.shouldShowNextGame(table,"splita", tableResultTypes)){

                TableUtil.getInstance().fetchGameDefs(new DatabaseCallback<List<GameDef>>() {
                    @Override
                    public void onSuccess(List<GameDef> games) {
                        try {
                            if (games != null && games.size() > 0) {
                                GameDef currentGame = LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus());
                                GameDef random = TableUtilKt.INSTANCE.pickNextGame(games,currentGame, table.getFromLocation(), table.getGameDefStatus());
                                Pair<GameDef, GameDef> nextGame = new Pair<>(currentGame, random);
                                table.setAbTestingNextGamePair(nextGame);
                                String nextGameTemplate = (String) StringManager.getInstance().getStrings().get(GameStrings.AB_TESTING_NEXT_GAME_MESSAGE);
                                String gameType = currentGame.getGameType();
                                gameType = gameType.equalsIgnoreCase("SpinDeal1") ? "Spin Rummy" : gameType;
                                // The footer text fills <GAME_TYPE> and <PLAYERS>, such as "Spin
                                // Rummy" and "2", for the footer update below.
                                String nextGameMessage = nextGameTemplate.replace("<GAME_TYPE>", gameType).replace("<PLAYERS>", ""+currentGame.getMaxPlayers());
                                new GameAlertDialog(GameAlertDialog.this.context, table, 108, null).show();
                                ResultDialogFragment resultFooter = TableUtil.getInstance().getResultDialogFragment(table);
                                if(resultFooter!=null){
                                    resultFooter.updateFooterAction(108, nextGameMessage);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Exception ex) {
                    }
                },table.getGameDefStatus().getCategory(),table.getGameDefStatus().getSubCategory(), true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Close on the win window. It dismisses and reports a close action.
     */
    public final void onCloseClicked(View view) {
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_WinPopupAction" , CTEncoder.getInstance().encodeWinPopupAction(table, "Single", "Close"));
    }


    /**
     * Clears this table before joining another game. Views and state are reset, pending actions
     * cleared, the table left and marked inactive, and any type 36 dialog dismissed. clearTable
     * runs last.
     */
    public final void prepareTableForJoin() {
        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
        baseGameFragment.resetGameViews();
        baseGameFragment.resetTableState(table, 0);
        baseGameFragment.clearPendingActions();
        baseGameFragment.resetPlayerViews();
        baseGameFragment.leaveTable(table);
        TableUtil.getInstance().setTableActive(false,table);
        GameAlertDialog dialog = TableUtil.getInstance().getDialog(table,36);
        if(dialog!=null){
            dialog.dismiss();
        }
        TableUtil.getInstance().clearTable(table);
    }


    /**
     * Opens the lobby tab through the host app's callbacks.
     */
    public void openLobby() {
        ConfigRummy.getInstance().getRummyCallbacks().openLobbyTab(context, 0, null);
    }



    // Ticks once a second and updates the count-down views of the current dialog type.
    public final void startCountDown() {
        // The table timer is reset first. schedule(task, 1, 1000) runs the first tick after 1 ms
        // and then every second on the Timer's background thread. Each tick only posts a runnable
        // to the main looper, where views are touched, and types other than 8, 9, 81 and 92 post
        // nothing.
        TableUtil.getInstance().resetTableTimer(table);
        countDownTimer = new Timer();
        countDownTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Type 8 starting at 10: ticks show 10 down to 0, decrementing after each. The
                // 12th tick, about 11 s in, sees -1 and dismisses. Unless the challenge was sent,
                // it also closes the type 4 dialog and sends the start message, then stops the
                // timer.
                if(getDialogType() == 8){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CommonMethods.logDebug("GameAlert Dialog game server count down is "+readCountDownTime(GameAlertDialog.this));
                            if(readCountDownTime(GameAlertDialog.this)==-1){
                                dismiss();
                                if(!readSentChallengeRequest(GameAlertDialog.this)){
                                    GameAlertDialog dialog = TableUtil.getInstance().getDialog(table,4);
                                    if(dialog!=null){
                                        dialog.dismiss();
                                    }
                                    GameEncoderInt gameEncoder = (GameEncoderInt) EncoderLocator.getInstance().getEncoder(table.getGameType(),table.getGameDefStatus().isCashGame());
                                    String message = gameEncoder.buildStartMessage(table);
                                    MessageSendHandler.getInstance().sendToGameServer(table, message);
                                }
                                TableUtil.getInstance().resetTableTimer(table);
                                readCountDownTimer(GameAlertDialog.this).cancel();
                            }else if(readCountDownTime(GameAlertDialog.this)>= 0) {
                                if(table.isRematchInProgress()){
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematchProgress(readCountDownTime(GameAlertDialog.this)));
                                }else{
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematch(readCountDownTime(GameAlertDialog.this)));
                                }
                                // While the toast shows the rematch-sending text, it is rewritten
                                // each second with <COUNTDOWNTIME> set to the current value.
                                if(readToastMessageView(GameAlertDialog.this).getText().toString().contains("Sending rematch request")){
                                    baseGameFragment.hideRematchViews();
                                    readDialogLayout(GameAlertDialog.this).setVisibility(View.GONE);
                                    readToastLayout(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                    readToastMessageView(GameAlertDialog.this).setText(((String) StringManager.getInstance().getStrings().get(GameStrings.POOL_GAME_REMATCH_REQUEST_SENDING_MESSAGE))
                                            .replace("<COUNTDOWNTIME>", String.valueOf(readCountDownTime(GameAlertDialog.this))));
                                    invokeUpdateToastLayoutView(GameAlertDialog.this);
                                }
                                timerTextView.setVisibility(View.GONE);
                                readTimerProgressFrame(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                readTimerProgressCounter(GameAlertDialog.this).setText(String.valueOf(readCountDownTime(GameAlertDialog.this)));
                                readProgressBar(GameAlertDialog.this).setProgress(readCountDownTime(GameAlertDialog.this));

                                // At 0 the game state is checked once, unless the challenge was
                                // sent. Errors from the check are ignored.
                                if(readCountDownTime(GameAlertDialog.this)==0){
                                    try{
                                        if(!readSentChallengeRequest(GameAlertDialog.this)){
                                            table.getGameState().checkState();
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            }else{
                                if(timerTextView.getVisibility()==View.VISIBLE){
                                    timerTextView.setVisibility(View.INVISIBLE);
                                }
                            }


                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }else if(getDialogType() == 9){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if(readCountDownTime(GameAlertDialog.this)<0){
                                if(!readSentRejoinRequest(GameAlertDialog.this)){
                                    //Rejoin not clicked
                                    invokeRedirectToTable(GameAlertDialog.this);
                                    readCountDownTimer(GameAlertDialog.this).cancel();
                                    dismiss();
                                }else{
                                    readCountDownTimer(GameAlertDialog.this).cancel();
                                }

                            }else{

                                GameSwitchUtil.INSTANCE.updateRejoinCountDown(table, readCountDownTime(GameAlertDialog.this));

                                timerTextView.setVisibility(View.GONE);
                                readTimerProgressFrame(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                readTimerProgressCounter(GameAlertDialog.this).setText(String.valueOf(readCountDownTime(GameAlertDialog.this)));

                                if(!readSentRejoinRequest(GameAlertDialog.this)){
                                    if(timerTextView.getVisibility()==View.INVISIBLE){
                                        timerTextView.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    if(timerTextView.getVisibility()==View.VISIBLE){
                                        timerTextView.setVisibility(View.INVISIBLE);
                                    }
                                }

                            }
                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }else if(getDialogType() == 81){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (readCountDownTime(GameAlertDialog.this) <= 0) {
                                invokeDismissCoachMarkDuringRejoin(GameAlertDialog.this);
                            }
                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }else if(getDialogType() == 92){
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            CommonMethods.logDebug("GameAlert Dialog game server count down is "+readCountDownTime(GameAlertDialog.this));
                            if(readCountDownTime(GameAlertDialog.this)==-1){
                                dismiss();
                                if(!readSentRematchRequest(GameAlertDialog.this)){
                                    TableUtil.getInstance().exitTable(table);
                                }
                                TableUtil.getInstance().resetTableTimer(table);
                                readCountDownTimer(GameAlertDialog.this).cancel();
                            }else if(readCountDownTime(GameAlertDialog.this)>= 0) {
                                if(table.isRematchInProgress()){
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematchProgress(readCountDownTime(GameAlertDialog.this)));
                                }else{
                                    GameSwitchUtil.INSTANCE.updateSource(table, new GameSwitchSource.GSSEndRematch(readCountDownTime(GameAlertDialog.this)));
                                }
                                timerTextView.setVisibility(View.GONE);
                                readTimerProgressFrame(GameAlertDialog.this).setVisibility(View.VISIBLE);
                                readTimerProgressCounter(GameAlertDialog.this).setText(String.valueOf(readCountDownTime(GameAlertDialog.this)));
                                readProgressBar(GameAlertDialog.this).setProgress(readCountDownTime(GameAlertDialog.this));

                                if(readCountDownTime(GameAlertDialog.this)==0){
                                    try{
                                        if(!readSentRematchRequest(GameAlertDialog.this)){
                                            table.getGameState().checkState();
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            }else{
                                if(timerTextView.getVisibility()==View.VISIBLE){
                                    timerTextView.setVisibility(View.INVISIBLE);
                                }
                            }

                            writeCountDownTime(GameAlertDialog.this, readCountDownTime(GameAlertDialog.this) - 1);
                        }
                    });
                }
            }
        };

        countDownTimer.schedule(countDownTimerTask, 1, 1000);
    }



    /**
     * Starts a join on toStatus. The source maps to play-now locations 19, 21 and 25, or 0 for any
     * other source. A pass for the target opens the pass picker and returns. Cash tables then
     * follow a restriction message for the target, or open add-cash when validation locks the game
     * for add cash. Otherwise a play-now event is sent and the same-table join intent starts.
     */
    public final void handlePlayNow(final GameDefStatus toStatus, String source, String betUpgradeType) {
        try {

            int playNowLocation;
            if(source.equalsIgnoreCase("Upsellbanner")){
                playNowLocation = 19;
            }else if(source.equalsIgnoreCase("Insufficient Balance")){
                playNowLocation = 21;
            }else if(source.equalsIgnoreCase("Game Winner Pop-Up")){
                playNowLocation = 25;
            }else{
                playNowLocation = 0;
            }

            // Holding a pass for the target game takes a separate path: the pass picker is shown
            // and this method returns, so the cash checks and event below are skipped.
            if(GamePassUtils.INSTANCE.hasPassForGame(toStatus.getGameDefId(), PlayerRepository.getGamePasses())){
                sendPlayNowEvent(toStatus, source, betUpgradeType);

                // Picking a pass builds join params with its id only when the pass is applied. The
                // table is prepared and the same-table intent started either way.
                baseGameFragment.showGamePassSelection(LobbyDecoder.getInstance().toGameDef(toStatus), 1, betUpgradeType, null, new SelectedPlayPass() {
                    @Override
                    public void onPlayPassSelected(@Nullable JoinGameParam param) {
                        DeepLinkModel.GameJoinParams joinParams = null;
                        if(param !=null && param.isPassApplied()){
                            joinParams = new DeepLinkModel().new GameJoinParams();
                            joinParams.setPassId(param.getPassId());
                        }

                        invokePrepareTableForJoin(GameAlertDialog.this);
                        context.startActivity(buildSameTableGameIntentFor(GameAlertDialog.this, toStatus, param, joinParams));
                    }

                    @Override
                    public void onCancel() {
                        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                        baseGameFragment.handleRedirection(table,100,GameConstants.Redirection.Game);
                    }
                }, new GameConfirmationDismissListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        ResultDialogFragment resultDialogFragment =TableUtil.getInstance().getResultDialogFragment(table);
                        if(resultDialogFragment!=null){
                            resultDialogFragment.dismiss();
                            resultDialogFragment.hideResultFooter();
                        }
                        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                        baseGameFragment.handleRedirection(table,100,GameConstants.Redirection.None);
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
                return;
            }

            GameDef gameDef = LobbyDecoder.getInstance().toGameDef(toStatus);

            // For cash games a restriction message goes to redirectToGame first; if the target is
            // locked for add cash, the add-cash screen opens instead of joining.
            if(table.getGameDefStatus().isCashGame()){
                String gameId = PlayerRepository.INSTANCE.getJoinRestrictionMessage(toStatus.getGameDefId(), toStatus);
                if (!TextUtils.isEmpty(gameId)) {
                    baseGameFragment.redirectToGame(gameId);
                    return;
                }
                List<GamePassModel> passes = GamePassUtils.INSTANCE.getPassesForGame(gameDef.getGameDefId(), PlayerRepository.getGamePasses());
                if (new GameDefValidations().validate(gameDef, 1, null, passes).getLockType().equalsIgnoreCase("addCash")) {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table).openAddCash(table);
                    return;
                }
            }

            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().encodePlayNowConfirmation("play", playNowLocation, toStatus, table.getGameVoucherCode(), null, betUpgradeType,null,null, null));
            // With a pass applied and no existing table for the target, a type 51 confirmation
            // goes first, and its onConfirm repeats the event before joining. With a table found,
            // the join happens at once.
            if(table.isGamePassApplied()){
                if(TableUtil.getInstance().findTableForGame(table,toStatus)==null){
                    GameAlertDialog playNowConfirmationDialog = new GameAlertDialog(context, table, 51);
                    playNowConfirmationDialog.setOnButtonClickListener(new OnButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation", CTEncoder.getInstance().encodePlayNowConfirmation("play", playNowLocation, toStatus, table.getGameVoucherCode(), null, betUpgradeType,null,null, null));
                            invokePrepareTableForJoin(GameAlertDialog.this);
                            context.startActivity(buildSameTableGameIntentFor(GameAlertDialog.this, toStatus, null, null));
                        }

                        @Override
                        public void onCancel() {}
                    });
                    playNowConfirmationDialog.show();
                }else{
                    prepareTableForJoin();
                    context.startActivity(buildSameTableGameIntent(toStatus, null, null));
                }
            }else{
                // Without an applied pass, a restriction on the current table's game redirects
                // instead of joining.
                String gameId = PlayerRepository.INSTANCE.getJoinRestrictionMessage(table.getGameDefStatus().getGameDefId(), table.getGameDefStatus());
                if (!TextUtils.isEmpty(gameId)) {
                    baseGameFragment.redirectToGame(gameId);
                    return;
                }
                prepareTableForJoin();
                context.startActivity(buildSameTableGameIntent(toStatus, null, null));
            }


        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Before showing, types 36, 40 and 77 dismiss the table's disconnection alert (type 4). Type 8
     * starts observing game passes, and type 23 with the seated-out message or cash type 89 starts
     * observing add-cash bonuses. dismiss removes the same observers.
     */
    @Override
    public void show() {
        if(getDialogType() == 36
                || getDialogType() == 40 || getDialogType() == 77){
            GameAlertDialog dialog = TableUtil.getInstance().getDialog(table,4);
            if(dialog!=null){
                dialog.dismiss();
            }
        }

        if(getDialogType() == 8){
            PlayerRepository.INSTANCE.getGamePassLiveData().observeForever(gamePassesObserver);
        }

        if ((getDialogType() == 23 && messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT)))
                || (getDialogType() == 89 && table.getGameDefStatus().isCashGame())) {
            PlayerRepository.INSTANCE.getAddCashBonus().observeForever(observer);
        }

        super.show();
    }


    /**
     * Puts the disconnection layout in its disconnected state: animation, texts, 70% dim,
     * full-height window, not clickable, and any banner timer cancelled. For type 4 only, when the
     * table's IO client already reports a connection, it switches straight to the reconnected
     * banner and sends the join-back message to the game server.
     */
    public final void showJoinBackDialog() {
        TableUtilKt.INSTANCE.onConnectionStateChanged(table);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv1, 3);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv2, 2);
        disconnectionParent.setClickable(false);
        getWindow().setDimAmount(0.7f);
        cancelJoinBackTimer();
        reconnectionAnimation.setVisibility(View.GONE);
        disconnectionSymbolsAnimation.setVisibility(View.VISIBLE);
        disconnectionSymbolsAnimation.playAnimation();
        disconnectionIv.setVisibility(View.VISIBLE);
        disconnectionTv1.setText("You are disconnected");
        disconnectionTv2.setText("Trying to reconnect now");
        // Clearing NOT_TOUCH_MODAL makes the full-height alert take every touch again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Connection is already back: show the reconnected banner and rejoin the table
        if (getDialogType() != 59 && table.getGameIOClient() != null && table.getGameIOClient().isConnected()) {
            disconnectionParent.setClickable(true);
            disconnectionParent.setOnClickListener(view -> onCloseButtonClicked(view));
            startJoinBackTimer();
            getWindow().setDimAmount(0.0f);
            disconnectionSymbolsAnimation.setVisibility(View.GONE);
            disconnectionIv.setVisibility(View.INVISIBLE);
            reconnectionAnimation.setVisibility(View.VISIBLE);
            reconnectionAnimation.playAnimation();
            disconnectionTv1.setText("You are now connected");
            disconnectionTv2.setText("Continue Playing");
            // NOT_TOUCH_MODAL lets touches outside the small top banner reach the table, while the
            // 3-second timer or a tap dismisses it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            String joinBackMessage = ((GameEncoderInt) EncoderLocator.getInstance()
                    .getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame())).encodeJoinBack(table);
            MessageSendHandler.getInstance().sendToGameServer(table, joinBackMessage);
        }
        DisplayUtils.getInstance().logDebug(TAG, "showJoinBackDialog 1");
    }


    /**
     * Play-now for the current table's game, used by the same-game upsell and the win window. A
     * pass for that game opens the pass confirmation. Picking stores the pass id and applied flag
     * on the table and closes the result, while cancelling exits the table. Without a pass,
     * restriction and add-cash checks come first, then the event and the result close.
     */
    public void onPlayNowClicked(GameDefStatus status, String clickSource, String betUpgradeType) {
        try {
            int clickLocation;
            if (clickSource.equalsIgnoreCase("Upsellbanner")) {
                clickLocation = 19;
            } else if (clickSource.equalsIgnoreCase("Insufficient Balance")) {
                clickLocation = 21;
            } else if (clickSource.equalsIgnoreCase("Game Winner Pop-Up")) {
                clickLocation = 25;
            } else {
                clickLocation = 0;
            }
            GamePassUtils gamePassUtils = GamePassUtils.INSTANCE;
            if (gamePassUtils.hasPassForGame(table.getGameDefStatus().getGameDefId(), PlayerRepository.getGamePasses())) {
                sendPlayNowEvent(status, clickSource, betUpgradeType);
                baseGameFragment.showPlayPassConfirmation(LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus()), 1,
                        betUpgradeType, null, new SelectedPlayPass() {
                    @Override
                    public void onPlayPassSelected(@Nullable JoinGameParam param) {
                        GameAlertDialog.this.table.setJoinPassId(param == null ? null : param.getPassId());
                        GameAlertDialog.this.table.setGamePassApplied(param != null && param.isPassApplied());
                        GameAlertDialog.this.closeResultAndSendResult();
                    }

                    @Override
                    public void onCancel() {
                        ResultDialogFragment fragment = TableUtil.getInstance().getResultDialog(GameAlertDialog.this.table);
                        if (fragment != null) {
                            fragment.dismiss();
                            fragment.hideResultFooter();
                        }
                        GameAlertDialog.this.applicationContainer.getGameActivityForTable(GameAlertDialog.this.table)
                                .getGameFragment(GameAlertDialog.this.table)
                                .exitTable(GameAlertDialog.this.table, 100, GameConstants.Redirection.Game);
                    }
                }, new GameConfirmationDismissListener() {
                    @Override
                    public void onConfirm() {}

                    @Override
                    public void onCancel() {
                        ResultDialogFragment fragment = TableUtil.getInstance().getResultDialog(GameAlertDialog.this.table);
                        if (fragment != null) {
                            fragment.dismiss();
                            fragment.hideResultFooter();
                        }
                        GameAlertDialog.this.applicationContainer.getGameActivityForTable(GameAlertDialog.this.table)
                                .getGameFragment(GameAlertDialog.this.table)
                                .exitTable(GameAlertDialog.this.table, 100, GameConstants.Redirection.None);
                    }

                    @Override
                    public void onDismiss() {}
                });
                return;
            }
            GameDef gameDef = LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus());
            boolean needsAddCash;
            // Cash tables show a restriction message as an error and go to add-cash when
            // validation locks the game. Other tables go to add-cash when LobbyUtils reports too
            // little balance.
            if (table.getGameDefStatus().isCashGame()) {
                String restrictionMessage = PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                        table.getGameDefStatus().getGameDefId(), table.getGameDefStatus());
                if (!TextUtils.isEmpty(restrictionMessage)) {
                    baseGameFragment.showErrorMessage(restrictionMessage);
                    return;
                }
                List<GamePassModel> passes = gamePassUtils.getPassesForGame(gameDef.getGameDefId(), PlayerRepository.getGamePasses());
                needsAddCash = new GameDefValidations().validate(gameDef, 1, null, passes).getLockType()
                        .equalsIgnoreCase("addCash");
            } else {
                needsAddCash = !LobbyUtils.getInstance().hasSufficientBalance(table);
            }
            if (needsAddCash) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).openAddCash(table);
                return;
            }
            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                    CTEncoder.getInstance().encodePlayNowConfirmation("play", clickLocation, table.getGameDefStatus(),
                            table.getTableId(), null, betUpgradeType, null, null, null));
            // When the table needs a join confirmation and no existing table is found, a type 51
            // dialog asks first. Its onConfirm sends the event again and closes the result.
            if (table.isJoinConfirmationNeeded()) {
                if (TableUtil.getInstance().findExistingTable(table, status) == null) {
                    GameAlertDialog dialog = new GameAlertDialog(context, table, 51);
                    final int finalClickLocation = clickLocation;
                    dialog.setOnButtonClickListener(new OnButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                                    CTEncoder.getInstance().encodePlayNowConfirmation("play", finalClickLocation,
                                            GameAlertDialog.this.table.getGameDefStatus(),
                                            GameAlertDialog.this.table.getTableId(), null, betUpgradeType, null, null, null));
                            GameAlertDialog.this.closeResultAndSendResult();
                        }

                        @Override
                        public void onCancel() {}
                    });
                    dialog.show();
                } else {
                    closeResultAndSendResult();
                }
            } else {
                String restrictionMessage = PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                        table.getGameDefStatus().getGameDefId(), table.getGameDefStatus());
                if (!TextUtils.isEmpty(restrictionMessage)) {
                    baseGameFragment.showErrorMessage(restrictionMessage);
                    return;
                }
                closeResultAndSendResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reconnected banner for type 59. A tap calls onBackButtonClicked and a 3-second timer
     * dismisses it. There is no dim, touches outside pass through, and the window wraps its
     * content at the top centre. Unlike showJoinBackDialog, it sends no join-back message.
     */
    public final void showReconnectedState() {
        TableUtilKt.INSTANCE.onConnectionStateChanged(table);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv1, 3);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv2, 2);
        disconnectionParent.setClickable(true);
        disconnectionParent.setOnClickListener(view -> onBackButtonClicked(view));
        startJoinBackTimer();
        getWindow().setDimAmount(0.0f);
        disconnectionSymbolsAnimation.setVisibility(View.GONE);
        disconnectionIv.setVisibility(View.INVISIBLE);
        reconnectionAnimation.setVisibility(View.VISIBLE);
        reconnectionAnimation.playAnimation();
        disconnectionTv1.setText("You are now connected");
        disconnectionTv2.setText("Continue Playing");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }


    /**
     * Overlays a Lottie meter three times the caution image size in width, aligned to its top and
     * bottom, and plays it with the winner sound. A rank of 4 pauses it after 2400 ms.
     */
    public final void playMeterAnimation(ImageView view, int count) {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        AnimUtils.getInstance().setupMeterAnimation(lottieAnimationView);
        ViewGroup parent = (ViewGroup) view.getParent();
        params.width = (int) (context.getResources().getDimension(R.dimen.iv_caution_size) * 3.0f);
        params.addRule(RelativeLayout.ALIGN_TOP, view.getId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, view.getId());
        parent.addView(lottieAnimationView, params);
        lottieAnimationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        lottieAnimationView.playAnimation();
        SoundUtils.getInstance().playSound(getContext(), StringConstants.SOUND_WINNER, 0);
        // Stop the animation after 600 ms per count
        new Handler().postDelayed(() -> lottieAnimationView.pauseAnimation(), count * 600);
        DisplayUtils.getInstance().logDebug(TAG, "dev_k playMeterAnimation after GameAlertDialog " + count);
    }


    /**
     * Dismisses the result window and hides its footer when one exists, then resets the table in
     * Result connection mode.
     */
    public void closeResultAndSendResult() {
        ResultDialogFragment fragment = TableUtil.getInstance().getResultDialog(table);
        if (fragment != null) {
            fragment.dismiss();
            fragment.hideResultFooter();
        }
        IOChannelUtilsKt.resetTable(table, 0,
                GameConstants.ConnectionType.Result,
                false, false,
                false, false);
    }


    /**
     * Type 28 layout: buy-chips and Go To Lobby in the mirrored row, or a single OK when more than
     * one table is open.
     */
    public void setupButtons() {
        message.setText(messageToBeDisplayed);
        timerTextView.setVisibility(View.GONE);
        noButton.setVisibility(View.VISIBLE);
        yesButton.setVisibility(View.VISIBLE);
        yesButton.setText((CharSequence) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.BUY_REAL_CHIPS));
        yesButton.setBackgroundResource(R.drawable.generic_orange_btn_selector);
        yesButton.setTextColor(context.getResources().getColor(R.color.generic_orange_button_text_color));
        float buttonWidth = context.getResources().getDimension(R.dimen.YesButtonWidth);
        float buttonHeight = context.getResources().getDimension(R.dimen.YesButtonHeight);
        ((RelativeLayout) yesButton.getParent()).setRotation(-180);
        yesButton.setRotation(-180);
        noButton.setRotation(-180);
        noButton.setText("Go To Lobby");
        noButton.setBackgroundResource(R.drawable.generic_negative_button_bg);
        noButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_No_button_text_color));

        if (applicationContainer.getGameActivityMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
            yesButton.setText("Ok");
            yesButton.setBackgroundResource(R.drawable.generic_yes_background);
            yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
            noButton.setVisibility(View.GONE);
        }

    }


    /**
     * Type 109 card. The window is sized, and phones get 60% of the width, so 2400 px gives 1440
     * px. The lower-bet view is inflated into root and filled from the suggested game, and it
     * dismisses without one. Play Now goes to onPlayClicked, the add-cash link to
     * onLowerBetClicked, and a trigger event is sent.
     */
    public final void addLowerBetContainer(RelativeLayout root) {

        try {
            if (!(context.getResources().getString(R.string.deviceType).equalsIgnoreCase("tablet"))) {
                int Deviceheight2 = context.getResources().getDisplayMetrics()
                        .widthPixels;

                Deviceheight2 = (int) (Deviceheight2 * 0.6);
                getWindow().setLayout(Deviceheight2, -1);

                RelativeLayout.LayoutParams relparam = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                relparam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rl_game_alert_dialog_layout.setLayoutParams(relparam);

            } else {
                CommonMethods.printLog("Device Type::::upgradeApp:::::LandScape");
                Point displaySize = DisplayUtils.getInstance().getDisplaySize(context, true);

                RelativeLayout.LayoutParams relparam = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                relparam.width = (int) (displaySize.x * 0.6f);
                rl_game_alert_dialog_layout.setLayoutParams(relparam);

                // cross
                relparam = (RelativeLayout.LayoutParams) crossImageView.getLayoutParams();
                relparam.width= context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                relparam.height= context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                relparam.topMargin=context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                relparam.rightMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                crossImageView.setLayoutParams(relparam);
            }
            View bottomBetView = getLayoutInflater().inflate(R.layout.ab_lower_bet_container, null);
            Button playNow = bottomBetView.findViewById(R.id.play_now);
            FontManager.INSTANCE.setFont(playNow, 3);

            TextView gameInfo = bottomBetView.findViewById(R.id.game_info);
            TextView recommended_cap = bottomBetView.findViewById(R.id.tv_recommended_cap);
            FontManager.INSTANCE.setFont(gameInfo, 3);

            TextView minTable = bottomBetView.findViewById(R.id.tv_addcash_header);
            TextView suggestGameBtn = bottomBetView.findViewById(R.id.tv_addcash_deeplink);
            minTable.setText(context.getResources().getString(R.string.Continue_to_AddCash));
            suggestGameBtn.setText(context.getResources().getString(R.string.add_cash));

            FontManager.INSTANCE.setFont(minTable, 3);
            FontManager.INSTANCE.setFont(suggestGameBtn, 3);
            FontManager.INSTANCE.setFont(recommended_cap, 3);
            root.addView(bottomBetView);
            root.setVisibility(View.VISIBLE);

            if (ab_testing_nextGame_pair != null && ab_testing_nextGame_pair.second != null) {
                GameDef gameDef = (GameDef)ab_testing_nextGame_pair.second;
                // The fee is cast to int, so 10.5 shows "Entry ₹10". The game info template fills
                // <GAME_TYPE> and <PLAYERS>.
                playNow.setText("Entry \u20b9" + (int)gameDef.getEntryFee());
                gameInfo.setText(((String) StringManager.getInstance().getGameStrings().get(GameStrings.AB_LOW_BET_DIALOG_MESSAGE))
                        .replace("<GAME_TYPE>", gameDef.getGameTypeName())
                        .replace("<PLAYERS>", "" + gameDef.getMaxPlayers()));
                recommended_cap.setVisibility(View.VISIBLE);
                GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDef);
                if(GamePassUtils.INSTANCE.hasPassForGame(gameDefStatus.getGameDefId(), PlayerRepository.getGamePasses())){
                    recommended_cap.setText("PlayPass Available");
                }else {
                    recommended_cap.setText("Recommended");
                }
            } else {
                dismiss();
            }

            // Falls back to NA when there is no suggested game, so the click and trigger events
            // still get a label.
            final String gameName = ab_testing_nextGame_pair != null && ab_testing_nextGame_pair.second != null ?
                    ((GameDef)ab_testing_nextGame_pair.second).getGameTypeName() + " - " + (int)((GameDef)ab_testing_nextGame_pair.second).getEntryFee()
                    : "NA";
            suggestGameBtn.setOnClickListener(v -> onLowerBetClicked(gameName, v));
            playNow.setOnClickListener(v -> onPlayClicked(v));
            CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_trigger",
                    CTEncoder.getInstance()
                            .encodeInsufficientBalanceTrigger("result window", "", gameName,
                                    table, "Lower bet",
                                    "" + table.getGameDefStatus().getEntryAmount(),
                                    CTEncoder.getInstance().getGameTypeLabel(table.getGameDefStatus())));
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }


    /**
     * Dismisses, stops any countdown and exits the table: toward the game screen when the current
     * context is a GameActivity, without redirection otherwise.
     */
    public final void returnToTable() {
        this.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ApplicationContainer applicationContainer = (ApplicationContainer) ApplicationContext.getInstance()
                .getContainer();

        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment
                (table) ;

        if(applicationContainer.getCurrentContext() instanceof GameActivity) {
            baseGameFragment.exitTable(table, 100, GameConstants.Redirection.Game);
        } else {
            baseGameFragment.exitTable(table, 100, GameConstants.Redirection.None);

        }
    }



    /**
     * Removes the dim and sets NOT_TOUCH_MODAL, so touches outside the dialog window reach the
     * windows behind it.
     */
    public final void makeWindowNotFocusable() {
        getWindow().setDimAmount(0.0f);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }


    /**
     * Accepts a bonus only when it has a code and its identifier equals this table's name, since
     * bonuses for other tables arrive through the same LiveData. The bonus is stored for the yes
     * click. The cross becomes a minimise that reports the close, and the result footer switches
     * to the insufficient-balance action.
     */
    public final void showAddCashBonus(AddCashBonus addCashBonus) {
        try {
            if (addCashBonus != null && !TextUtils.isEmpty(addCashBonus.getBonusCode())
                    && addCashBonus.getIdentifier().equalsIgnoreCase(table.getTableName())) {
                this.addCashBonus = addCashBonus;
                addCashBonusContainer.setVisibility(View.VISIBLE);
                bonusHeader.setText(addCashBonus.getBonusPercentageMessage());
                CustomFontUtils.getInstance().applyFont(getContext(), bonusHeader, 3);
                CustomFontUtils.getInstance().applyFont(context, yesButton, 3);

                bonusMessage.setText(addCashBonus.getBonusMessage());
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setImageResource(R.drawable.minimise);
                crossImageView.setOnClickListener(view -> onBonusCloseClicked(addCashBonus, view));

                ResultDialogFragment fragment = TableUtil.getInstance().getResultDialog(table);
                if (fragment != null) {
                    fragment.resetSplitButtonToLeave();
                    fragment.updateFooterAction(93, (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE));
                }
            } else {
                addCashBonusContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            addCashBonusContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Type 94 layout. Tablets resize the close icon, and phones set the window width. The
     * cancel-redeem card shows with add-cash wiring and the total redeem amount. The source label
     * is "result window" when a result dialog exists, and then the cross becomes a minimise and
     * the footer is updated, or "gameTable" otherwise.
     */
    public final void setupViews() {
        try {
            // Dialog width is 60% of the screen width
            if("tablet".equalsIgnoreCase(context.getResources().getString(R.string.deviceType))) {
                CommonMethods.logDebug("Device Type::::upgradeApp:::::LandScape");
                Point p = DisplayUtils.getInstance().getScreenSize(context, true);
                int width = (int) (p.x*0.6f);
                RelativeLayout.LayoutParams rl_game_alert_dialog_layout_params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                rl_game_alert_dialog_layout_params.width = width;
                rl_game_alert_dialog_layout.setLayoutParams(rl_game_alert_dialog_layout_params);

                /* Size and margins of the close icon */
                RelativeLayout.LayoutParams imageInfoLayoutParams = (RelativeLayout.LayoutParams) crossImageView.getLayoutParams();
                imageInfoLayoutParams.width = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                imageInfoLayoutParams.height = context.getResources().getDimensionPixelSize(R.dimen._11sdp);
                imageInfoLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                imageInfoLayoutParams.rightMargin = context.getResources().getDimensionPixelSize(R.dimen._15sdp);
                crossImageView.setLayoutParams(imageInfoLayoutParams);
            }
            else {
                int width = (int) (context.getResources().getDisplayMetrics().widthPixels *0.6);
                getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);

                RelativeLayout.LayoutParams rl_game_alert_dialog_layout_params = (RelativeLayout.LayoutParams) rl_game_alert_dialog_layout.getLayoutParams();
                rl_game_alert_dialog_layout_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rl_game_alert_dialog_layout.setLayoutParams(rl_game_alert_dialog_layout_params);
            }

            // The recommended badge is brought in front of its siblings so it draws over the card.
            ImageView iv_recommended_cap = (ImageView) findViewById(R.id.iv_recommended_cap);
            iv_recommended_cap.bringToFront();
            TextView tv_cara_cancel_redeem_request = (TextView) findViewById(R.id.tv_addcash_header);
            TextView tv_addCash_header = (TextView) findViewById(R.id.tv_addcash_deeplink);
            cancel_redeem_container.setVisibility(View.VISIBLE);

            tv_cara_cancel_redeem_request.setText(context.getResources().getString(R.string.Continue_to_AddCash));
            tv_addCash_header.setText(context.getResources().getString(R.string.add_cash));
            FontHelper.INSTANCE.applyFont(tv_cara_cancel_redeem_request,3);
            FontHelper.INSTANCE.applyFont(tv_addCash_header,3);

            ResultDialogFragment resultDialogFragment = TableUtil.getInstance().getResultDialogFragment(table);
            String from;
            if(resultDialogFragment != null){
                from="result window";
                crossImageView.setImageResource(R.drawable.minimise);
                resultDialogFragment.resetSplitButtonToLeave();
                resultDialogFragment.updateFooterAction(94, (String)StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_BALANCE_REDEEM_CANCEL));
            } else{
                from="gameTable";
                crossImageView.setImageResource(R.drawable.close);
            }

            crossImageView.setOnClickListener((v) -> this.onCloseRedeemClicked(v));
            tv_addCash_header.setOnClickListener((v) -> this.onAddCashClicked(from,v));

            TextView tv_cancelredeem_header = findViewById(R.id.tv_cancelredeem_header);
            // The total redeem amount is cut to an int for <AMOUNT>, so 1250.75 shows as 1250.
            double redeemAmount = PlayerRepository.INSTANCE.getTotalRedeemAmount();
            tv_cancelredeem_header.setText(((String)StringManager.getInstance().getStrings().get(GameStrings.ADD_BALANCE_REDEEM_CANCEL_STRING)).replace("<AMOUNT>", ""+(int)redeemAmount));
            FontHelper.INSTANCE.applyFont(tv_cancelredeem_header,3);

            Button bt_cancelRedeem = findViewById(R.id.bt_cancelRedeem);
            FontHelper.INSTANCE.applyFont(bt_cancelRedeem, 2);

            bt_cancelRedeem.setOnClickListener(view3 -> onCancelRedeemClicked(from,view3));
        } catch (Exception ex) {
            RummyLogger.logException(ex);
        }
    }


    /**
     * Validates joining the game against the player's passes and sends a PlayNowClick event built
     * from that result. Failures are printed.
     */
    public final void sendPlayNowEvent(GameDefStatus gameDefStatus, String title, String from) {
        try {
            GameDef gameDef = LobbyDecoder.getInstance().toGameDef(gameDefStatus);
            GameDefValidations.GameJoinValidationValue gameJoinValidationValue = new GameDefValidations().validateGameJoin(gameDef, 2, null, PlayerRepository.getGamePasses());
            CTEventSender.getInstance().sendEvent("Rummy_PlayNowClick", CTEncoder.getInstance().encodePlayNowClick(gameJoinValidationValue, title, gameDef, from, null, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the pass carousel when the list has a pass for this table's game, and otherwise clears
     * the selected voucher and hides it. The adapter is created once. Picking a pass stores its
     * voucher code, and the Empty_VoucherCode choice clears it. Later calls only swap the items,
     * and any exception hides the list.
     */
    public final void updateGamePasses(List<GamePassModel> gamePassModels){
        try {
            // Any exception here is caught below, which hides the pass list.
            if (gamePassModels != null && GamePassUtils.INSTANCE.hasPassForGame(table.getGameDefStatus().getGameDefId(), gamePassModels)) {
                gamePassListContainer.setVisibility(View.VISIBLE);
                playPassHeader.setText((CharSequence) StringManager.getInstance().getStrings().get(GameStrings.GAME_PASS_HEADER_GAME_ALERT));
                CustomFontUtils.getInstance().setFont(context, playPassHeader, 2);
                List<GamePassModel> passesForGame = GamePassUtils.INSTANCE.getPassesForGame(table.getGameDefStatus().getGameDefId(), gamePassModels);
                if (gamePassItemAdapter == null) {
                    // Passes start unselected, so gamePassVoucherCode stays null until the player
                    // picks one.
                    for (GamePassModel model : passesForGame) model.setSelected(false);
                    gamePassItemAdapter = new GamePassItemAdapter(passesForGame, TableUtil.getInstance().getGameVariant(table.getGameDefStatus()), context, new GamePassItemAdapter.OnItemClickListener() {
                        @Override
                        public void onJoinParamsSelected(@Nullable DeepLinkModel.GameJoinParams gameJoinParams) {
                            if(null != gameJoinParams) {
                                if(gameJoinParams.getVoucherCode().equalsIgnoreCase("Empty_VoucherCode")) {
                                    GameAlertDialog.writeGamePassVoucherCode(GameAlertDialog.this, null);
                                }
                            }
                        }

                        @Override
                        public void onPassSelected(@Nullable GamePassModel gamePassModel) {
                            if(gamePassModel != null) {
                                GameAlertDialog.writeGamePassVoucherCode(GameAlertDialog.this, gamePassModel.getVoucherCode());
                            }
                        }
                    },null,"GameAlert");
                    RecyclerView.ItemDecoration margin = new PagerMarginItemDecoration(context, R.dimen.viewpager_horizontal_margin, null);
                    gamePassRecyclerView.addItemDecoration(margin);
                    gamePassRecyclerView.setAdapter(gamePassItemAdapter);
                    gamePassRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    // Horizontal layout plus a PagerSnapHelper makes the list move one card at a
                    // time, and each scroll updates the dots through the main looper.
                    LinearLayoutManager llm = new LinearLayoutManager(context,
                            LinearLayoutManager.HORIZONTAL,
                            false);
                    gamePassRecyclerView.setLayoutManager(llm);
                    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                    pagerSnapHelper.attachToRecyclerView(gamePassRecyclerView);
                    gamePassRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                            int firstVisiblePosition = layoutManager != null ? layoutManager.findFirstCompletelyVisibleItemPosition() : 0;
                            GameAlertDialog.postOnMainLooperFor(GameAlertDialog.this, firstVisiblePosition);
                        }
                    });
                    // Posted, so the first dot is drawn after the adapter is attached and its item
                    // count is known.
                    gamePassRecyclerView.post(GameAlertDialog.this::onCancelClicked);
                } else {
                    gamePassItemAdapter.updateItems(passesForGame);
                }
            } else {
                gamePassVoucherCode = null;
                gamePassListContainer.setVisibility(View.GONE);
            }
        } catch (Exception e){
            e.printStackTrace();
            gamePassListContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the button width to _85sdp. Only buttons inside a RelativeLayout fit the cast, and
     * other parents are caught and printed.
     */
    public final void setButtonWidth(Button bt){
        try {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bt.getLayoutParams();
            layoutParams.width = (int)context.getResources().getDimension(R.dimen._85sdp);
            bt.setLayoutParams(layoutParams);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /** Pause before a sit-out (type 66) exit, so the sit-out request prepared by prepareExit goes out first. */
    private static final int SIT_OUT_EXIT_DELAY_MS = 500;

    /**
     * Delay that type 66 passes to exitTable after prepareExit.
     */
    private int getExitDelay() {
        return SIT_OUT_EXIT_DELAY_MS;
    }

    /** Clears the table's game state before the table is left (types 28 and 42). */
    private void resetGameState() {
        TableUtil.getInstance().resetTableState(table);
    }

    // Accessors used from the anonymous timer and listener classes above.
    static String readTag(GameAlertDialog dialog) {
        return dialog.TAG;
    }

    static int readDialogType(GameAlertDialog dialog) {
        return dialog.dialogType;
    }

    /**
     * Tick runnables read the seconds left through this accessor, since they hold only
     * GameAlertDialog.this.
     */
    static int readCountDownTime(GameAlertDialog dialog) {
        return dialog.countDownTime;
    }

    /**
     * Each tick writes the value minus one through here after acting on the current value.
     */
    static void writeCountDownTime(GameAlertDialog dialog, int countDownTime) {
        dialog.countDownTime = countDownTime;
    }

    static Timer readCountDownTimer(GameAlertDialog dialog) {
        return dialog.countDownTimer;
    }

    static RelativeLayout readDialogLayout(GameAlertDialog dialog) {
        return dialog.rl_game_alert_dialog_layout;
    }

    static RelativeLayout readToastLayout(GameAlertDialog dialog) {
        return dialog.rl_game_alert_toast;
    }

    static TextView readToastMessageView(GameAlertDialog dialog) {
        return dialog.tv_game_alert_toast_message;
    }

    static ProgressBar readProgressBar(GameAlertDialog dialog) {
        return dialog.progressBar;
    }

    static FrameLayout readTimerProgressFrame(GameAlertDialog dialog) {
        return dialog.timerProgressFrame;
    }

    static TextView readTimerProgressCounter(GameAlertDialog dialog) {
        return dialog.timerProgressCounter;
    }

    static boolean readSentChallengeRequest(GameAlertDialog dialog) {
        return dialog.sentChallengeRequest;
    }

    static boolean readSentRejoinRequest(GameAlertDialog dialog) {
        return dialog.sentRejoinRequest;
    }

    static boolean readSentRematchRequest(GameAlertDialog dialog) {
        return dialog.sentRematchRequest;
    }

    /**
     * Called from the pass adapter's listener with a voucher code, or with null for the empty
     * choice.
     */
    static void writeGamePassVoucherCode(GameAlertDialog dialog, String gamePassVoucherCode) {
        dialog.gamePassVoucherCode = gamePassVoucherCode;
    }

    static void postOnMainLooperFor(GameAlertDialog dialog, int page) {
        dialog.postOnMainLooper(page);
    }

    static void invokePrepareTableForJoin(GameAlertDialog dialog) {
        dialog.prepareTableForJoin();
    }

    /**
     * The type 9 tick calls this when the rejoin window runs out without a request.
     */
    static void invokeRedirectToTable(GameAlertDialog dialog) {
        dialog.redirectToTable();
    }

    /** The toast layout now carries the countdown; the window stops taking focus as in showToast. */
    static void invokeUpdateToastLayoutView(GameAlertDialog dialog) {
        dialog.makeWindowNotFocusable();
    }

    /** At the end of the type 81 countdown the player is taken off the unavailable table, as on OK. */
    static void invokeDismissCoachMarkDuringRejoin(GameAlertDialog dialog) {
        dialog.returnToTable();
    }

    /**
     * Lets the pass-selection and confirmation callbacks build the same-table intent from their
     * anonymous classes.
     */
    static Intent buildSameTableGameIntentFor(GameAlertDialog dialog, GameDefStatus status, JoinGameParam joinGameParam, DeepLinkModel.GameJoinParams gameJoinParams) {
        return dialog.buildSameTableGameIntent(status, joinGameParam, gameJoinParams);
    }
}
