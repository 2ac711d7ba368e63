/*
 * Runs the full-screen end-of-game result window for one table. It inflates the result layout,
 * binds its views in initViews, and lists every player's GameResult with the current player first.
 * It also writes a status line whose text, spans and icon depend on the table's result type, the
 * player's own status and whichever countdown is running. show() sets the table's
 * resultUIProcessing flag so a second window is not stacked, and the show listener leads to
 * onFragmentShown, which clears that flag, sets isShown and runs onResultShown. Until isShown is
 * true, split dialogs are not opened; flags are left on the Table instead, and onResultShown
 * replays them. Timer callbacks reach handleNextGameTimer or startCountdown to rebuild the header,
 * while the split button, wallet strip and points label animate on handlers that stopAnimations
 * and onDismissCleanup clear.
 */
package com.pelnetec.game.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a23.fonts.FontManager;
import com.ace2three.client.context.ApplicationContext;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.enums.ThemeType;
import com.pelnetec.game.adapter.ResultAdapter;
import com.pelnetec.game.components.ThreeLayerImageView;
import com.pelnetec.game.domain.GamePlayer;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.fragments.MultiGameViewFragmentPlay;
import com.pelnetec.game.gameeventmanagers.GameEventManager;
import com.pelnetec.game.gameswitch.GameSwitchSource;
import com.pelnetec.game.gameswitch.GameSwitchUtil;
import com.pelnetec.game.gameswitch.GameSwitchViews;
import com.pelnetec.game.listners.GameCustomListner;
import com.pelnetec.game.pojo.DisplayText;
import com.pelnetec.game.pojo.GameResult;
import com.pelnetec.game.pojo.HighlightedText;
import com.pelnetec.game.pojo.PlayerRankBadgeModel;
import com.pelnetec.game.result.ResultFooterViewManager;
import com.pelnetec.game.result.ResultFooterViewManagerPlay;
import com.pelnetec.game.result.ResultHeaderSource;
import com.pelnetec.game.result.ResultHeaderUtil;
import com.pelnetec.game.timers.ResultTimer;
import com.pelnetec.game.timers.ResultWaitingTimer;
import com.pelnetec.game.timers.StatusTimer;
import com.pelnetec.game.tootip.SaveBetTooltipWindow;
import com.pelnetec.game.uiutils.PopUpElementType;
import com.pelnetec.game.uiutils.SoundUtils;
import com.pelnetec.game.uiutils.StickHeaderItemDecoration;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.rummylobby.gamepass.CommunicationCenterPopUpModel;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

public class ResultDialogFragment extends GameImmersiveDialogFragment {
    private static final String TAG = "ResultDialogFragment";
    /**
     * Main-looper handler that carries the split button's forward/reverse transition loop.
     * stopSplitAnimation and onDismissCleanup call removeCallbacksAndMessages(null) on it, which
     * drops every runnable posted here, not only the split ones. The wallet hide timer uses its
     * own Handler, so that timer is not cleared by those calls.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    protected BaseGameFragment baseGameFragment;
    protected TextView gameTypeText;
    private TextView resultTitleTv;
    private TextView rupees;
    protected Button btn_split;
    private TextView tv_status_text;
    protected TextView practiceAgainView;
    protected TextView needMorePracticeView;
    private ImageView logo;
    private RecyclerView recyclerView;
    protected ThreeLayerImageView iv_joker;
    protected TextView tv_resultJoker;
    private TextView table_balance;
    private TextView table_balance_status;
    protected RelativeLayout contentLayout;
    protected TextView practiceGameJokerText;
    protected ThreeLayerImageView practiceGameJoker;
    protected TextView tourneyTimerTV;
    private TextView balance_update_message_tv;
    private ConstraintLayout cl_wallet_parent;
    private ImageView iv_result_wallet;
    private RelativeLayout rl_result_table_parent;
    private RelativeLayout rl_wallet;
    private RelativeLayout rl_switchToGame;
    private RelativeLayout rlAnchor;
    private ResultAdapter resultAdapter;
    private GameSwitchViews gameSwitchViews;
    /**
     * Seconds left on the local CountDownTimer started by startCountdown, or -1 when none is
     * running. applyResultStatus uses it as the third choice for the next-game seconds, after the
     * result timer and the status timer.
     */
    private int countDownSecondsLeft = -1;
    /**
     * Decides what a click on btn_split does: LEAVE_TABLE leaves the table and SPLIT requests a
     * manual split. The click handler reads this value, not the button label. It is set in
     * initViews, showSplitButton and resetSplitButtonToLeave.
     */
    private ButtonActionType currentButtonActionType = ButtonActionType.LEAVE_TABLE;
    private String from;
    private View rootView;
    private ImageView communicationCentreIv;
    private LottieAnimationView communications_anim;
    private ResultFooterViewManager resultFooterViewManager;
    /**
     * False until onFragmentShown runs. While it is false, showSplitDialog, startSplitFromAction,
     * executePlayerChoice and the auto-split branches only set table flags, and onResultShown acts
     * on those flags later. hideWalletWithAnimation also checks it to decide whether to animate.
     */
    boolean isShown = false;
    private Dialog dialog;
    /**
     * Count-up runnable and its handler for the points label. They are kept as fields so
     * stopAnimations can remove a pending step before a new animatePoints run starts.
     */
    private Runnable updateTextRunnable;
    private Handler animHandler;
    /**
     * Set by animateViewAway so that stopAnimations can cancel a slide-and-fade that is still
     * running.
     */
    private AnimatorSet animatorSet;
    public LottieAnimationView lbIcon;
    public TextView lbPoints;
    private RelativeLayout bannerView;
    private boolean isSaveBetAvailable;
    protected Context context;
    private RelativeLayout rl_wallet_parent;

    protected Table table;
    protected ImageView gameEndBanner;
    protected View line1, line2;
    public View line3;
    protected ApplicationContainer applicationContainer;

    /**
     * Resolves baseGameFragment once, through the container's game activity for this table. The
     * activity must already be registered for the table, because the chained call has no null
     * check.
     */
    public ResultDialogFragment(Context context, Table table, String from) {
        super(context, table, PopUpElementType.ResultDialog);
        this.table = table;
        this.from = from;
        this.applicationContainer = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
        this.baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
    }

    /**
     * Clears every piece of the points animation: pending count-up steps, the slide/fade set, the
     * looping icon and any view-property animation on lbPoints. lbIcon and lbPoints must already
     * be bound by initViews, or this throws.
     */
    private void stopAnimations() {
        if (animHandler != null && updateTextRunnable != null) {
            animHandler.removeCallbacks(updateTextRunnable);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        lbIcon.cancelAnimation();
        lbPoints.clearAnimation();
        lbPoints.animate().cancel();
    }

    /**
     * Chooses the face-down deck card that matches the table theme: DEFAULT and CARNIVAL each have
     * their own drawable. If resolving the theme or loading the resource throws an Exception, the
     * error is logged and the default deck card is returned. updateJokerView uses this when no
     * real joker card face is drawn.
     */
    public Drawable getDeckCardDrawable() {
        try {
            ThemeType themeType = applicationContainer.getGameActivityForTable(table).getGameFragment(table).getThemeType();
            int drawableId;
            switch (themeType) {
                case DEFAULT:
                    drawableId = R.drawable.deckcard;
                    break;
                case CARNIVAL:
                    drawableId = R.drawable.carnival_deckcard;
                    break;
                default:
                    throw new IncompatibleClassChangeError();
            }
            return ResourcesCompat.getDrawable(requireContext().getResources(), drawableId, null);
        } catch (Exception e) {
            RummyLogger.logException(e);
            return ResourcesCompat.getDrawable(requireContext().getResources(), R.drawable.deckcard, null);
        }
    }

    public void showMovedFromWalletMessage(String amount) {
        try {
            // Looks up the localized "moved from wallet" text and passes it to showWalletUpdate
            // with the amount prefixed by the rupee sign (U+20B9). showWalletUpdate then applies
            // its own feature, real-money and tourney checks.
            String walletMessage = StringManager.getInstance().getStrings().get(GameStrings.MOVED_FROM_WALLET_TO_TABLE);
            showWalletUpdate("\u20B9" + amount, walletMessage);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public TextView getFooterStatusDescView() {
        return rootView.findViewById(R.id.footer_status_desc);
    }

    /**
     * For OEM app types the black carpet is used whatever the theme. Otherwise themeNumber indexes
     * a three-element array per theme: 0 red, 1 blue, 2 green. For example, CARNIVAL with
     * themeNumber 1 gives the blue carnival carpet. A themeNumber outside 0..2 throws here, and
     * nothing in this method catches it.
     */
    public void setTableCarpet(ThemeType themeType, int themeNumber) {
        int carpetId;
        if (ConfigRummy.getInstance().getModelRummy().getAppType().isOEM)
            carpetId = R.drawable.table_carpet_black;
        else {
            int[] carpetIds;
            switch (themeType) {
                case DEFAULT:
                    carpetIds = new int[]{
                            R.drawable.table_carpet_red,
                            R.drawable.table_carpet_blue,
                            R.drawable.table_carpet_green
                    };
                    break;
                case CARNIVAL:
                    carpetIds = new int[]{
                            R.drawable.table_carpet_red_carnival,
                            R.drawable.table_carpet_blue_carnival,
                            R.drawable.table_carpet_green_carnival
                    };
                    break;
                default:
                    throw new IllegalStateException("Unsupported theme type");
            }
            carpetId = carpetIds[themeNumber];
        }

        ImageView tableCarpetBg = rootView.findViewById(R.id.table_carpet_background);
        // The background image behind the outline follows the same OEM switch, so both layers
        // match.
        tableCarpetBg.setImageResource(ConfigRummy.getInstance().getModelRummy().getAppType().isOEM
                ? R.drawable.table_carpet_bg_black :
                R.drawable.table_carpet_bg);
        ImageView carpetImageView = rootView.findViewById(R.id.table_carpet_outline);
        carpetImageView.setImageResource(carpetId);
    }

    public ConstraintLayout getTableFooterLayout() {
        return rootView.findViewById(R.id.result_table_footer_layout);
    }

    /**
     * Applies a footer action that was stored on the table before this window existed. The update
     * flag is cleared first. Type 0 means nothing is pending. Type 9 takes its text from the
     * rejoin message, and any other type takes it from the dialog message. The message and type
     * are reset afterwards, so a later onResultShown does not show the same action twice.
     */
    public void resetResultFooter() {
        try {
            table.setUpdateFooterAfterResultCreation(false);
            if (table.getDialogTypeForResult() != 0) {
                if (table.getDialogTypeForResult() == 9) {
                    resultFooterViewManager.showResultAction(9, table.getRejoinDialogMessage());
                } else {
                    int dialogType = table.getDialogTypeForResult();
                    String dialogMessage = table.getDialogMessage();
                    resultFooterViewManager.showResultAction(dialogType, dialogMessage);
                }
            }
            table.setDialogMessage("");
            table.setDialogTypeForResult(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LinearLayout getGamePassStrip() {
        return rootView.findViewById(R.id.game_pass_strip_ll);
    }

    /**
     * Shows a challenge-request footer with the given text. It does nothing until initViews has
     * created resultFooterViewManager.
     */
    public void setFooterText(String text) {
        if (resultFooterViewManager != null) {
            resultFooterViewManager.showChallengeRequestFooter(text);
        }
    }

    public ImageView getGamePassStripAddon() {
        return rootView.findViewById(R.id.game_pass_strip_addon);
    }

    /**
     * Rebuilds the game-switch strip for the given table. Failures are logged instead of thrown,
     * so a timer tick cannot break the result window.
     */
    public void refreshGameSwitchViews(Table table) {
        try {
            gameSwitchViews.updateForTable(table);
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Turns a rank badge into the result sentence. Drop or MiddleDrop gives the dropped text,
     * WrongShow gives the wrong-show text, and anything else gives the well-played lose text. A
     * non-empty server message in resultWindowMessages replaces each default. withFullStop adds
     * "." only in the drop and wrong-show cases. A null badge or a null prbm ends in the catch
     * block, which also returns the lose text.
     */
    public final String getPlayerResultText(PlayerRankBadgeModel prbm, boolean withFullStop) {
        String playerResultString = "";
        try {
            if (prbm.getBadgeType() != null && prbm.getBadgeType().equalsIgnoreCase("Drop") || prbm.getBadgeType().equalsIgnoreCase("MiddleDrop")) {
                playerResultString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_DROPPED_FROM_GAME) + (withFullStop ? "." : "");
                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getDrop()))
                    playerResultString = table.getResultWindowMessages().getDrop() + (withFullStop ? "." : "");
            } else if (prbm.getBadgeType() != null && prbm.getBadgeType().equalsIgnoreCase("WrongShow")) {
                playerResultString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WRONG_SHOW_CASE)
                        + (withFullStop ? "." : "");
                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWrongShow()))
                    playerResultString = table.getResultWindowMessages().getWrongShow() + (withFullStop ? "." : "");
            } else {
                playerResultString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WELL_PLAYED_LOSE_CASE);
                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLostWellPlayed()))
                    playerResultString = table.getResultWindowMessages().getLostWellPlayed();
            }
        } catch (Exception e) {
            playerResultString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WELL_PLAYED_LOSE_CASE);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLostWellPlayed()))
                playerResultString = table.getResultWindowMessages().getLostWellPlayed();
            e.printStackTrace();
        }
        return playerResultString;
    }

    /**
     * Writes the short game-type label. GunShot is first renamed to BestOf1. Stake games get RUN,
     * PRNJ (not pool) or PR, SpinDeal1 gets SR, and best-of types use constants. Anything else
     * shows the raw type.
     */
    public final void updateGameTypeText() {
        if (gameTypeText != null) {
            String gameTypeStr = table.getGameType();
            if (gameTypeStr.equalsIgnoreCase("GunShot"))
                gameTypeStr = "BestOf1";
            if (gameTypeStr.equalsIgnoreCase("RealStake") || gameTypeStr.equalsIgnoreCase("PlayStake")) {
                if (table.getGameDefStatus().isRunPlay()) {
                    gameTypeText.setText("RUN");
                } else if (!table.getGameDefStatus().isPool())
                    gameTypeText.setText("PRNJ");
                else
                    gameTypeText.setText("PR");
            } else if (gameTypeStr.equalsIgnoreCase("SpinDeal1"))
                gameTypeText.setText("SR");
            else if (gameTypeStr.equalsIgnoreCase("BestOf1")) {
                gameTypeText.setText(StringConstants.SHORT_GAME_TYPE_RESULT_BO1);
            } else if (gameTypeStr.equalsIgnoreCase("BestOf2"))
                gameTypeText.setText(StringConstants.SHORT_GAME_TYPE_RESULT_BO2);
            else if (gameTypeStr.equalsIgnoreCase("BestOf3"))
                gameTypeText.setText(StringConstants.SHORT_GAME_TYPE_RESULT_BO3);
            else
                gameTypeText.setText(gameTypeStr);

            // A boTag of "1" overrides the label set above with a "B-" prefix. RealStake becomes
            // "B-PR", while other types use the raw string; for example, PlayStake becomes
            // "B-PlayStake" and GunShot becomes "B-BestOf1".
            if (table.getGameDefStatus().getBoTag().equalsIgnoreCase("1")) {
                if (gameTypeStr.equalsIgnoreCase("RealStake")) {
                    gameTypeText.setText("B-PR");
                } else
                    gameTypeText.setText("B-" + gameTypeStr);
            }
        }
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /**
     * Always lets the computed game-switch source be pushed. Callers that only want the header
     * text use applyResultStatus with false.
     */
    public void showResultStatus(Table table) {
        applyResultStatus(table, true);
    }

    public TextView getNoButton() {
        return rootView.findViewById(R.id.no_btn);
    }

    /**
     * Builds the status line (icon plus text with spans) for the current player and may push a
     * GameSwitchSource. The top-level branch is table.getResultStatusType(): won, eliminated,
     * eliminatedrejoin, split, splita and splitb. Every other type falls through to a branch on
     * the player's own result status. When visibility ends false, the current logo and text are
     * left unchanged. Any exception is swallowed, which also leaves the previous header in place.
     */
    public void applyResultStatus(Table table, Boolean updateGameSwitch) {
        try {
            // Tourney tables get their header from updateTourneyHeaderStatus through
            // ResultHeaderUtil, so this method leaves them alone.
            if (table.isTourney()) {
                return;
            }
            // The result is looked up by the logged-in player's id. With no entry or an empty
            // status there is nothing to describe yet, so the header is kept.
            GameResult gameResult = table.getGameResultHashMap().get(applicationContainer.getPlayer().getPlayerId());
            if (gameResult == null || gameResult.getResultStatus() == null || gameResult.getResultStatus().isEmpty())
                return;

            String headerString = "";
            boolean visibility = true;
            // when set, the logo shows the hour glass instead of imageResource
            boolean showHourGlass = false;
            SpannableString headerSpannable = null;
            int imageResource = 0;
            GameSwitchSource gameSwitchSource = null;
            // A partial result (isFullResult false) skips everything below and shows the
            // waiting-for-opponent model with the hour glass.
            if (table.isFullResult()) {
                String playerPrize;
                // Where the prize comes from depends on the game kind. Stake games use the
                // player's winningsText, pool games use the table's player winnings, and SpinDeal1
                // uses the first entry of the spin prize list. Anything else gets an empty string.
                if (TableUtil.getInstance().isStakeGame(table))
                    playerPrize = gameResult.getWinningsText();
                else if (TableUtil.getInstance().isPoolGame(table))
                    playerPrize = table.getResultPlayerWinnings();
                else if (table.getGameDefStatus().getGameType().equalsIgnoreCase("SpinDeal1") && !table.getSpinRummyPrizeModel().playerPrizes.isEmpty())
                    playerPrize = table.getSpinRummyPrizeModel().playerPrizes.get(0);
                else
                    playerPrize = "";
                // For SpinDeal1 with the continue flag set, isConfigSet makes spin tables take the
                // same next-game-timer paths as stake tables below.
                boolean isConfigSet = false;
                if (table.getGameDefStatus().getGameType().equalsIgnoreCase("SpinDeal1")) {
                    isConfigSet = table.isSpinNextGameContinueFlag();
                }
                // Non-stake tables check whether the balance is enough to continue. RealStake and
                // PlayStake instead check whether the wallet is enabled for the table. The value
                // gates the next-game countdown text in the stake and eliminated branches.
                boolean isStakeSufficient = false;
                if (!table.getGameType().equalsIgnoreCase("RealStake") && !table.getGameType().equalsIgnoreCase("PlayStake"))
                    isStakeSufficient = table.isSufficientBalanceToContinueGame();
                else
                    isStakeSufficient = LobbyUtils.getInstance().isWalletEnabled(table);
                String winningAmount = formatAmount(playerPrize);
                // Both timers are found by name in ThreadMonitors, using the table name plus a
                // suffix, and are cast to their types. Either lookup may return null.
                ResultTimer resultTimer = (ResultTimer) ThreadMonitors.getInstance().getThread(table.getTableName() + "-resultTimer");
                StatusTimer prevStatusTimer = (StatusTimer) ThreadMonitors.getInstance().getThread(table.getTableName() + "-statusTimer");
                // True when there is no result timer or it is a manual one. It is used only in the
                // pool next-round branch, where it suppresses the next-round game-switch source.
                boolean showAppearWithAnimation = resultTimer == null || resultTimer.getTimerType() == ResultTimer.TIMER_TYPE.RESULT_MANUAL;
                Integer secondsLeft;
                // Seconds are taken in this order: result timer, then status timer, then the local
                // countdown, else null. For example, with no timers and countDownSecondsLeft 4,
                // secondsLeft is 4. A null value means no countdown text can be built.
                if (resultTimer != null)
                    secondsLeft = resultTimer.getSecondsLeft();
                else if (prevStatusTimer != null)
                    secondsLeft = prevStatusTimer.getSecondsLeft();
                else if (countDownSecondsLeft != -1)
                    secondsLeft = countDownSecondsLeft;
                else
                    secondsLeft = null;

                // With three seconds or fewer left, alert type 22 is dismissed if it is showing,
                // so it does not stay over the next game.
                if (secondsLeft != null && secondsLeft <= 3) {
                    GameAlertDialog alert = TableUtil.getInstance().getGameAlertDialog(table, 22);
                    if (alert != null && alert.isShowing())
                        alert.dismiss();
                }
                List<String> splitTypes = Arrays.asList("split", "splita");
                // The won branch needs both the table-level "won" type and the player's own status
                // of winner or game_winner. A table marked won for another player falls through to
                // the final else.
                if (table.getResultStatusType().equalsIgnoreCase("won") && ("winner".equalsIgnoreCase(gameResult.getResultStatus())
                        || "game_winner".equalsIgnoreCase(gameResult.getResultStatus()))) {
                    gameSwitchSource = new GameSwitchSource.GSSEndWon();
                    if (table.getGameDefStatus().isPractice()) {
                        headerString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_PRACTICE_WINNER);
                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                            headerString = table.getResultWindowMessages().getWon();
                        imageResource = R.drawable.winner_ribbon;
                        visibility = true;
                    } else {
                        String string = StringManager.getInstance().getStrings().get(table.getGameDefStatus().isRealMoney() ? GameStrings.RESULT_YOU_HAVE_WON_CASH : GameStrings.RESULT_YOU_HAVE_WON_FUN);
                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                            string = table.getResultWindowMessages().getWon();
                        // idx is taken from the template before <AMOUNT> is replaced, so the
                        // amount colour span runs from idx for the amount's length. For example,
                        // "You won <AMOUNT>" with "₹50" gives idx 8 and a span from 8 to 11. A
                        // template without <AMOUNT> gives idx -1, setSpan then throws, and the
                        // outer catch keeps the old header.
                        int idx = string.indexOf("<AMOUNT>");
                        headerString = string.replace("<AMOUNT>", winningAmount);
                        if (TableUtil.getInstance().isStakeGame(table) || isConfigSet) {
                            // Stake and continuing-spin winners get the next-game countdown
                            // appended, unless the table is doNotDeal or no seconds are known.
                            if (secondsLeft != null && !table.isDoNotDeal()) {
                                gameSwitchSource = new GameSwitchSource.GSSResultNextStakeGameTime(secondsLeft);
                                String ss = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_MSG);
                                headerString += ". " + ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWonNextGameTimer())) ?
                                        table.getResultWindowMessages().getWonNextGameTimer() : ss);
                                // <SECONDS> is searched after the timer sentence has been
                                // appended, so the underline runs from the seconds value to the
                                // end of the whole header.
                                int index = headerString.indexOf("<SECONDS>");
                                headerString = headerString.replace("<SECONDS>", Integer.toString(secondsLeft));
                                headerSpannable = new SpannableString(headerString);
                                headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, idx + winningAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                // With no seconds known, nothing is pushed. With seconds known but
                                // doNotDeal set, the GSSEndWon source from above is kept.
                                gameSwitchSource = secondsLeft == null ? null : gameSwitchSource;
                                headerSpannable = new SpannableString(headerString);
                                headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, idx + winningAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } else {
                            headerSpannable = new SpannableString(headerString);
                            headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, idx + winningAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        imageResource = R.drawable.winner_ribbon;
                        visibility = true;
                    }
                } else if (table.getResultStatusType().equalsIgnoreCase("eliminated")) {
                    gameSwitchSource = new GameSwitchSource.GSSEndLost();
                    PlayerRankBadgeModel prbm = table.getResultPlayerRankHashMap().get(gameResult.getPlayerId());
                    // In elimination mode the text depends on the badge and rank. A missing badge
                    // model gives an empty header that is still applied.
                    if (TableUtil.getInstance().isTourneyEliminationMode(table)) {
                        if (prbm == null) {
                            headerString = "";
                            visibility = true;
                        } else {
                            if (prbm.getBadgeType() != null && prbm.getBadgeType().equalsIgnoreCase("WrongShow")) {
                                headerString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WRONG_SHOW_CASE);
                                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWrongShow()))
                                    headerString = table.getResultWindowMessages().getWrongShow();
                                visibility = true;
                            } else if (prbm.getRank() == null) {
                                headerString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_YOU_ELIMINATED);
                                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLoseNoRank()))
                                    headerString = table.getResultWindowMessages().getLoseNoRank();
                                visibility = true;
                            } else {
                                // idx is the length of the lose prefix, so the time-colour span
                                // covers the appended "finished at rank" part. For example, a
                                // 13-character prefix colours from 13 to the end. A server lose
                                // message replaces the whole string but keeps this same start
                                // index.
                                String lostText = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WELL_PLAYED_LOSE_CASE);
                                int idx = lostText.length();
                                headerString = lostText;
                                String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_YOU_HAVE_FINISHED);
                                headerString += ss.replace("<RANK>", LobbyUtils.getInstance().formatRank(prbm.getRank()));
                                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLose()))
                                    headerString = table.getResultWindowMessages().getLose().replace("<RANK>", LobbyUtils.getInstance().formatRank(prbm.getRank()));
                                headerSpannable = new SpannableString(headerString);
                                headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                visibility = true;
                            }
                        }
                    } else {
                        // SpinDeal1 without the continue flag gets only the plain result sentence,
                        // with no countdown.
                        if (table.getGameDefStatus().getGameType().equalsIgnoreCase("SpinDeal1") && !table.isSpinNextGameContinueFlag()) {
                            headerString = prbm != null ? getPlayerResultText(prbm, false) : "";
                            visibility = true;
                        } else if (TableUtil.getInstance().isStakeGame(table) || isConfigSet) {
                            // When the player can continue and the table deals again, the result
                            // sentence is followed by the next-game timer. Without known seconds
                            // the header is left as it is.
                            if (isStakeSufficient && !table.isDoNotDeal()) {
                                if (secondsLeft != null) {
                                    gameSwitchSource = new GameSwitchSource.GSSResultNextStakeGameTime(secondsLeft);
                                    String string = getPlayerResultText(prbm, true);
                                    String ss = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_MSG);
                                    headerString = string + " ";
                                    headerString += ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLoseNextGameTimer())) ?
                                            table.getResultWindowMessages().getLoseNextGameTimer() : ss);
                                    int idx = headerString.indexOf("<SECONDS>");
                                    headerString = headerString.replace("<SECONDS>", Integer.toString(secondsLeft));
                                    headerSpannable = new SpannableString(headerString);
                                    headerSpannable.setSpan(new UnderlineSpan(), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    visibility = true;
                                } else {
                                    visibility = false;
                                }
                            } else {
                                headerString = getPlayerResultText(prbm, false);
                                visibility = true;
                            }
                        } else {
                            headerString = getPlayerResultText(prbm, false);
                            visibility = true;
                        }
                    }
                    // Drop and MiddleDrop badges show a thumbs-up. Every other eliminated case,
                    // including a missing badge model, shows the bronze medal.
                    imageResource = prbm != null && ("Drop".equalsIgnoreCase(prbm.getBadgeType()) || "MiddleDrop".equalsIgnoreCase(prbm.getBadgeType())) ?
                            R.drawable.thumbs_up : R.drawable.bronze_medal;
                } else if (table.getResultStatusType().equalsIgnoreCase("eliminatedrejoin")) {
                    PlayerRankBadgeModel prbm = table.getResultPlayerRankHashMap().get(gameResult.getPlayerId());
                    if (prbm == null)
                        headerString = "";
                    else {
                        if (prbm.getBadgeType() != null && prbm.getBadgeType().equalsIgnoreCase("WrongShow")) {
                            headerString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WRONG_SHOW_CASE);
                            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWrongShow()))
                                headerString = table.getResultWindowMessages().getWrongShow();
                        } else if (prbm.getRank() == null) {
                            headerString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_YOU_ELIMINATED);
                            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLoseNoRank()))
                                headerString = table.getResultWindowMessages().getLoseNoRank();
                        } else {
                            String lostText = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WELL_PLAYED_LOSE_CASE);
                            int idx = lostText.length();
                            headerString = lostText;
                            String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_YOU_HAVE_FINISHED);
                            headerString += ss.replace("<RANK>", LobbyUtils.getInstance().formatRank(prbm.getRank()));
                            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLose()))
                                headerString = table.getResultWindowMessages().getLose().replace("<RANK>", LobbyUtils.getInstance().formatRank(prbm.getRank()));
                            headerSpannable = new SpannableString(headerString);
                            headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    visibility = true;
                    imageResource = R.drawable.bronze_medal;
                } else if (table.getResultStatusType().equalsIgnoreCase("split")) {
                    gameSwitchSource = new GameSwitchSource.GSSEndWon();
                    if (!table.isAutoSplitAlertShown() && !(table.getGameDefStatus().isRealMoney() && TableUtilKt.INSTANCE.isSplitAlreadyShown(
                            table, "split", splitTypes))) {
                        table.setAutoSplitAlertShown(true);
                        String string = StringManager.getInstance().getStrings().get(GameStrings.SPLIT_NEW_MESSAGE);
                        String playerListString = StringManager.getInstance().getStrings().get(GameStrings.SPLIT_PLAYERS_DATA);
                        showSplitAlert(string, table.getResultSplitWinnings(), playerListString.replace("<USERS>", getWinnerNamesText()));

                    }
                    String string = StringManager.getInstance().getStrings().get(table.getGameDefStatus().isRealMoney() ? GameStrings.RESULT_YOU_HAVE_WON_CASH : GameStrings.RESULT_YOU_HAVE_WON_FUN);
                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                        string = table.getResultWindowMessages().getWon();
                    int idx = string.indexOf("<AMOUNT>");
                    headerString = string.replace("<AMOUNT>", formatAmount(table.getResultSplitWinnings()));
                    headerSpannable = new SpannableString(headerString);
                    headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imageResource = R.drawable.winner_ribbon;
                    visibility = true;
                } else if (table.getResultStatusType().equalsIgnoreCase("splita")) {
                    gameSwitchSource = new GameSwitchSource.GSSEndWon();
                    String ss;
                    if (!table.isAutoSplitAlertShown() && !(table.getGameDefStatus().isRealMoney() && TableUtilKt.INSTANCE.isSplitAlreadyShown(
                            table, "splita", splitTypes))) {
                        if (isShown) {
                            table.setAutoSplitAlertShown(true);
                            ss = StringManager.getInstance().getStrings().get(GameStrings.AUTO_SPLIT_NEW_MESSAGE);
                            String usersString = StringManager.getInstance().getStrings().get(GameStrings.SPLIT_PLAYERS_DATA);
                            showSplitAlert(ss, table.getResultPlayerWinnings(), usersString.replace("<USERS>", getWinnerNamesText()));
                        } else
                            table.setAutoSplitDialogSkipped(true);
                    }
                    ss = StringManager.getInstance().getStrings().get(table.getGameDefStatus().isRealMoney() ? GameStrings.RESULT_YOU_HAVE_WON_CASH : GameStrings.RESULT_YOU_HAVE_WON_FUN);
                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                        ss = table.getResultWindowMessages().getWon();
                    int idx = ss.indexOf("<AMOUNT>");
                    headerString = ss.replace("<AMOUNT>", winningAmount);
                    headerSpannable = new SpannableString(headerString);
                    headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imageResource = R.drawable.winner_ribbon;
                    visibility = true;
                } else if (table.getResultStatusType().equalsIgnoreCase("splitb")) {
                    gameSwitchSource = new GameSwitchSource.GSSEndWon();
                    if (!table.isAutoSplitAlertShown()) {
                        if (isShown) {
                            table.setAutoSplitAlertShown(true);
                            String string = StringManager.getInstance().getStrings().get(GameStrings.AUTO_SPLIT_NEW_MESSAGE);
                            String playerList = StringManager.getInstance().getStrings().get(GameStrings.SPLIT_PLAYERS_DATA);
                            showSplitAlert(string, table.getResultPlayerWinnings(), playerList.replace("<USERS>", getWinnerNamesText()));
                        } else
                            table.setAutoSplitDialogSkipped(true);
                    }
                    String string = StringManager.getInstance().getStrings().get(table.getGameDefStatus().isRealMoney() ? GameStrings.RESULT_YOU_HAVE_WON_CASH : GameStrings.RESULT_YOU_HAVE_WON_FUN);
                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                        string = table.getResultWindowMessages().getWon();
                    int idx = string.indexOf("<AMOUNT>");
                    headerString = string.replace("<AMOUNT>", winningAmount);
                    headerSpannable = new SpannableString(headerString);
                    headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    imageResource = R.drawable.winner_ribbon;
                    visibility = true;
                } else {
                    if (!table.getGameDefStatus().isPractice()) {
                        if (TableUtil.getInstance().isStakeGame(table)) {
                            if ("winner".equalsIgnoreCase(gameResult.getResultStatus())
                                    || "game_winner".equalsIgnoreCase(gameResult.getResultStatus()) || "won".equalsIgnoreCase(gameResult.getResultStatus())) {
                                if (isStakeSufficient && !table.isDoNotDeal()) {
                                    // With no timer and no seconds, an empty status line gets the
                                    // waiting model with the hour glass. Otherwise the existing
                                    // text is kept and nothing is pushed.
                                    if (resultTimer == null && secondsLeft == null) {
                                        if (tv_status_text.getText().toString().equals("")) {
                                            TextUpdateModel model = createWaitingStatusModel();
                                            headerString = model.headerString;
                                            headerSpannable = model.headerSpannable;
                                            gameSwitchSource = model.gameSwitchSource;
                                            visibility = true;
                                            showHourGlass = true;
                                        } else {
                                            gameSwitchSource = null;
                                            visibility = false;
                                        }
                                    } else {
                                        gameSwitchSource = new GameSwitchSource.GSSResultNextStakeGameTime(secondsLeft);
                                        String string = StringManager.getInstance().getStrings().get(table.getGameDefStatus().isRealMoney() ? GameStrings.RESULT_YOU_HAVE_WON_CASH : GameStrings.RESULT_YOU_HAVE_WON_FUN);
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                                            string = table.getResultWindowMessages().getWon();
                                        int idx = string.indexOf("<AMOUNT>");
                                        headerString = string.replace("<AMOUNT>", winningAmount);
                                        String ss = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_MSG);
                                        headerString += ". " + ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWonNextGameTimer())) ?
                                                table.getResultWindowMessages().getWonNextGameTimer() : ss);

                                        int index = headerString.indexOf("<SECONDS>");
                                        // The result timer's current value is read again here, so
                                        // the text shows the latest second even if secondsLeft
                                        // came from it a moment earlier.
                                        headerString = headerString.replace("<SECONDS>", Integer.toString(resultTimer != null ?
                                                resultTimer.getSecondsLeft() : secondsLeft));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, idx + winningAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        visibility = true;
                                    }
                                } else {
                                    gameSwitchSource = new GameSwitchSource.GSSEndWon();
                                    String string = StringManager.getInstance().getStrings().get(table.getGameDefStatus().isRealMoney() ? GameStrings.RESULT_YOU_HAVE_WON_CASH : GameStrings.RESULT_YOU_HAVE_WON_FUN);
                                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                                        string = table.getResultWindowMessages().getWon();
                                    int idx = string.indexOf("<AMOUNT>");
                                    headerString = string.replace("<AMOUNT>", winningAmount);
                                    headerSpannable = new SpannableString(headerString);
                                    headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_amount_text_color)), idx, idx + winningAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    visibility = true;
                                }
                                imageResource = R.drawable.winner_ribbon;
                            } else if (gameResult.getResultStatus().equalsIgnoreCase("WrongShow")) {
                                gameSwitchSource = new GameSwitchSource.GSSEndLost();
                                if (isStakeSufficient && !table.isDoNotDeal()) {
                                    // The condition is inverted compared with the winner branch:
                                    // the countdown text is built when any timer or seconds exist,
                                    // and the waiting model is used otherwise.
                                    if (resultTimer != null || secondsLeft != null) {
                                        gameSwitchSource = new GameSwitchSource.GSSResultNextStakeGameTime(secondsLeft);
                                        String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WRONG_SHOW_CASE);
                                        headerString = ss;
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWrongShow()))
                                            headerString = table.getResultWindowMessages().getWrongShow();
                                        ss = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_MSG);
                                        headerString += ". " + ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWrongShowNextGameTimer())) ?
                                                table.getResultWindowMessages().getWrongShowNextGameTimer() : ss);

                                        int index = headerString.indexOf("<SECONDS>");
                                        headerString = headerString.replace("<SECONDS>", Integer.toString(resultTimer != null ?
                                                resultTimer.getSecondsLeft() : secondsLeft));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        visibility = true;
                                    } else {
                                        if (tv_status_text.getText().toString().equals("")) {
                                            TextUpdateModel model = createWaitingStatusModel();
                                            headerString = model.headerString;
                                            headerSpannable = model.headerSpannable;
                                            gameSwitchSource = model.gameSwitchSource;
                                            visibility = true;
                                            showHourGlass = true;
                                        } else {
                                            gameSwitchSource = null;
                                            visibility = false;
                                        }
                                    }
                                } else {
                                    String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WRONG_SHOW_CASE);
                                    headerString = ss;
                                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWrongShow()))
                                        headerString = table.getResultWindowMessages().getWrongShow();
                                    visibility = true;
                                }
                                imageResource = R.drawable.bronze_medal;
                            } else if (gameResult.getResultStatus().equalsIgnoreCase("Lost")) {
                                gameSwitchSource = new GameSwitchSource.GSSEndLost();
                                if (isStakeSufficient && !table.isDoNotDeal()) {
                                    if (resultTimer == null && secondsLeft == null) {
                                        if (tv_status_text.getText().toString().equals("")) {
                                            TextUpdateModel model = createWaitingStatusModel();
                                            headerString = model.headerString;
                                            headerSpannable = model.headerSpannable;
                                            gameSwitchSource = model.gameSwitchSource;
                                            visibility = true;
                                            showHourGlass = true;
                                        } else {
                                            gameSwitchSource = null;
                                            visibility = false;
                                        }
                                    } else {
                                        gameSwitchSource = new GameSwitchSource.GSSResultNextStakeGameTime(secondsLeft);

                                        String string = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WELL_PLAYED_LOSE_CASE);
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLostWellPlayed()))
                                            string = table.getResultWindowMessages().getLostWellPlayed();
                                        String ss = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_MSG);
                                        headerString = string;
                                        headerString += " " + ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLoseNextGameTimer())) ?
                                                table.getResultWindowMessages().getLoseNextGameTimer() : ss);

                                        int index = headerString.indexOf("<SECONDS>");
                                        headerString = headerString.replace("<SECONDS>", Integer.toString(resultTimer != null ?
                                                resultTimer.getSecondsLeft() : secondsLeft));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        visibility = true;
                                    }
                                } else {
                                    String string = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WELL_PLAYED_LOSE_CASE);
                                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLostWellPlayed()))
                                        string = table.getResultWindowMessages().getLostWellPlayed();
                                    headerString = string;
                                    visibility = true;
                                }
                                imageResource = R.drawable.bronze_medal;
                            } else if (gameResult.getResultStatus().equalsIgnoreCase("Drop") || gameResult.getResultStatus().equalsIgnoreCase("MiddleDrop")) {
                                // A seated-out player who dropped gets only the dropped sentence,
                                // with no spans and no timer suffix. index stays 0 and is not
                                // used.
                                if (isStakeSufficient && !table.isDoNotDeal()) {
                                    if (resultTimer != null || secondsLeft != null) {
                                        gameSwitchSource = new GameSwitchSource.GSSResultNextStakeGameTime(secondsLeft);
                                        String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_DROPPED_FROM_GAME);
                                        headerString = ss;
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getDrop()))
                                            headerString = table.getResultWindowMessages().getDrop();
                                        headerSpannable = new SpannableString(headerString);
                                        int index = 0;
                                        if (!table.isSelfPlayerSeatedOut()) {
                                            ss = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_MSG);
                                            headerString += ". " + ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getDropNextGameTimer())) ?
                                                    table.getResultWindowMessages().getDropNextGameTimer() : ss);
                                            index = headerString.indexOf("<SECONDS>");
                                            headerString = headerString.replace("<SECONDS>", Integer.toString(resultTimer != null ?
                                                    resultTimer.getSecondsLeft() : secondsLeft));
                                            headerSpannable = new SpannableString(headerString);

                                            headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }

                                        visibility = true;
                                    } else {
                                        if (tv_status_text.getText().toString().equals("")) {
                                            TextUpdateModel model = createWaitingStatusModel();
                                            headerString = model.headerString;
                                            headerSpannable = model.headerSpannable;
                                            // This waiting path does not assign gameSwitchSource,
                                            // and no earlier line in the Drop branch sets it, so
                                            // nothing is pushed.
                                            visibility = true;
                                            showHourGlass = true;
                                        } else {
                                            visibility = false;
                                        }
                                    }
                                } else {
                                    gameSwitchSource = new GameSwitchSource.GSSEndLost();
                                    String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_DROPPED_FROM_GAME);
                                    headerString = ss;
                                    if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getDrop()))
                                        headerString = table.getResultWindowMessages().getDrop();
                                    visibility = true;
                                }
                                imageResource = R.drawable.thumbs_up;
                            }
                        } else {
                            // Pool and deals rounds read seconds only from the result timer and
                            // default to 1 when it is missing.
                            int time = resultTimer == null ? 1 : resultTimer.getSecondsLeft();
                            String ss;
                            if (isBestOfType(table.getGameDefStatus().getGameType())) {
                                // BestOf2 has 2 rounds and BestOf3 has 3. A non-numeric round
                                // number throws here and is swallowed by the outer catch.
                                int totalPlays = 0;
                                if (table.getGameDefStatus().getGameType().equalsIgnoreCase("BestOf2"))
                                    totalPlays = 2;
                                else if (table.getGameDefStatus().getGameType().equalsIgnoreCase("BestOf3"))
                                    totalPlays = 3;
                                int round = Integer.parseInt(table.getRoundNumber());
                                // A tie with no running result timer hides the header. With a
                                // timer, it shows the tie-breaker text with <TIME> replaced and
                                // underlined to the end.
                                if (table.getResultStatusType().equalsIgnoreCase("tie")) {
                                    ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_TIE_BREAKER);
                                    if (resultTimer == null) {
                                        headerString = "";
                                        headerSpannable = null;
                                        gameSwitchSource = null;
                                        visibility = false;
                                    } else {
                                        gameSwitchSource = new GameSwitchSource.GSSResultNextPoolRoundTime(time);
                                        ss += StringManager.getInstance().getStrings().get(GameStrings.RESULT_TIE_BREAKER_START_IN);
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getTieBreaker()))
                                            ss = table.getResultWindowMessages().getTieBreaker();
                                        int index = ss.indexOf("<TIME>");
                                        headerString = ss.replace("<TIME>", String.valueOf(time));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        visibility = true;
                                    }
                                } else if (round >= totalPlays) {
                                    if (tv_status_text.getText().toString().equals("")) {
                                        TextUpdateModel model = createWaitingStatusModel();
                                        headerString = model.headerString;
                                        headerSpannable = model.headerSpannable;
                                        gameSwitchSource = model.gameSwitchSource;
                                        visibility = true;
                                        showHourGlass = true;
                                    } else {
                                        visibility = false;
                                    }
                                } else {
                                    // The round-completed template fills <CURRENT_ROUND> and
                                    // <TOTAL_ROUND>; for example, round "1" of BestOf3 gives "1"
                                    // and "3". The next-round sentence and <TIME> are added only
                                    // when a result timer exists.
                                    ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_ROUND_COMPLETED_FOR_DEALS_GAMES);
                                    headerString = ss.replace("<CURRENT_ROUND>", table.getRoundNumber()).replace("<TOTAL_ROUND>",
                                            String.valueOf(totalPlays));
                                    if (resultTimer != null) {
                                        gameSwitchSource = new GameSwitchSource.GSSResultNextPoolRoundTime(time);
                                        ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_NEXT_ROUND_START);
                                        headerString += ss;
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getRound()))
                                            headerString = table.getResultWindowMessages().getRound().replace("<CURRENT_ROUND>", table.getRoundNumber()).replace("<TOTAL_ROUND>",
                                                    String.valueOf(totalPlays));
                                        int index = headerString.indexOf("<TIME>");
                                        headerString = headerString.replace("<TIME>", String.valueOf(time));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        visibility = true;
                                    } else {
                                        if (tv_status_text.getText().toString().equals("")) {
                                            TextUpdateModel model = createWaitingStatusModel();
                                            headerString = model.headerString;
                                            headerSpannable = model.headerSpannable;
                                            gameSwitchSource = model.gameSwitchSource;
                                            visibility = true;
                                            showHourGlass = true;
                                        } else {
                                            headerString = "";
                                            visibility = false;
                                        }
                                    }
                                }
                            } else {
                                ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_ROUND_COMPLETED_FOR_POOL_GAMES);
                                // Pool games fill <ROUND_VALUE>. A REJOIN timer shows the
                                // waiting-for-rejoin text; any other timer type shows the
                                // next-round countdown.
                                headerString = ss.replace("<ROUND_VALUE>", table.getRoundNumber());
                                if (resultTimer != null) {
                                    if (resultTimer.getTimerType() == ResultTimer.TIMER_TYPE.REJOIN) {
                                        // The rejoin waiting source is pushed only when
                                        // GameSwitchUtil reports an empty source type for the
                                        // table.
                                        gameSwitchSource = GameSwitchUtil.INSTANCE.getSourceType(table).equalsIgnoreCase("") ? new GameSwitchSource.GSSResultWaitingSubmit(time) : null;
                                        ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WAITING_FOR_OPPONENT_TO_REJOIN);
                                        headerString += ss;
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getRejoin()))
                                            headerString = table.getResultWindowMessages().getRejoin().replace("<ROUND_VALUE>", table.getRoundNumber());
                                        int index = headerString.indexOf("<TIME>");
                                        headerString = headerString.replace("<TIME>", String.valueOf(time));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    } else {
                                        // The next-round source is pushed only for an automatic
                                        // timer. A missing or manual timer leaves it null.
                                        gameSwitchSource = !showAppearWithAnimation ? new GameSwitchSource.GSSResultNextPoolRoundTime(time) : null;
                                        ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_NEXT_ROUND_START);
                                        headerString += ss;
                                        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getRound()))
                                            headerString = table.getResultWindowMessages().getRound().replace("<ROUND_VALUE>", table.getRoundNumber());
                                        int index = headerString.indexOf("<TIME>");
                                        headerString = headerString.replace("<TIME>", String.valueOf(time));
                                        headerSpannable = new SpannableString(headerString);
                                        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }

                                    visibility = true;
                                } else {
                                    if (tv_status_text.getText().toString().equals("")) {
                                        TextUpdateModel model = createWaitingStatusModel();
                                        headerString = model.headerString;
                                        headerSpannable = model.headerSpannable;
                                        gameSwitchSource = model.gameSwitchSource;
                                        visibility = true;
                                        showHourGlass = true;
                                    } else {
                                        headerString = "";
                                        visibility = false;
                                    }
                                }
                            }
                            imageResource = R.drawable.thumbs_up;
                        }
                    } else {
                        // Practice tables show the practice-winner text with the ribbon. Otherwise
                        // they show the badge sentence without a full stop, with a thumbs-up for
                        // drops and the bronze medal for everything else.
                        if ("winner".equalsIgnoreCase(gameResult.getResultStatus()) || "game_winner".equalsIgnoreCase(gameResult.getResultStatus()) || "won".equalsIgnoreCase(gameResult.getResultStatus())) {
                            String ss = StringManager.getInstance().getStrings().get(GameStrings.RESULT_PRACTICE_WINNER);
                            headerString = ss;
                            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWon()))
                                headerString = table.getResultWindowMessages().getWon();
                            imageResource = R.drawable.winner_ribbon;
                            visibility = true;
                        } else {
                            PlayerRankBadgeModel prbm = table.getResultPlayerRankHashMap().get(gameResult.getPlayerId());
                            headerString = prbm != null ? getPlayerResultText(prbm, false) : "";
                            imageResource = prbm != null && ("Drop".equalsIgnoreCase(prbm.getBadgeType()) || "MiddleDrop".equalsIgnoreCase(prbm.getBadgeType())) ?
                                    R.drawable.thumbs_up : R.drawable.bronze_medal;
                            visibility = true;
                        }
                    }
                }
            } else {
                // Before the full result arrives, the waiting model is shown. imageResource is set
                // to the hour glass directly, because showHourGlass stays false here.
                TextUpdateModel model = createWaitingStatusModel();
                headerString = model.headerString;
                headerSpannable = model.headerSpannable;
                gameSwitchSource = model.gameSwitchSource;
                visibility = true;
                imageResource = R.drawable.hour_glass;
            }

            if (visibility) {
                // showHourGlass takes priority over imageResource. The spannable is used whenever
                // one was built, so its colour and underline spans are kept.
                logo.setImageResource(showHourGlass ? R.drawable.hour_glass : imageResource);
                tv_status_text.setText(headerSpannable != null ? headerSpannable : headerString);
            }

            // The game-switch source is pushed only when the caller asked for it and a branch
            // produced one.
            if (gameSwitchSource != null && updateGameSwitch)
                GameSwitchUtil.INSTANCE.pushSource(table, gameSwitchSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the waiting-for-opponent text from the RESULT_WAITING_TIMER thread's seconds,
     * defaulting to 1 when that timer is missing. The default text is two localized strings
     * joined, and a server waiting message replaces it. Underline and time colour run from where
     * <TIME> was to the end; for example, time 12 puts "12" at that index. A template without
     * <TIME> makes setSpan throw at index -1. The model also carries a GSSResultWaitingSubmit for
     * the same seconds.
     */
    public final TextUpdateModel createWaitingStatusModel() {

        ResultWaitingTimer resultWaitingTimer = (ResultWaitingTimer) ThreadMonitors.getInstance().getThread(table.getTableName() + "-RESULT_WAITING_TIMER");
        int time = resultWaitingTimer == null ? 1 : resultWaitingTimer.getSecondsLeft();

        String headerString = StringManager.getInstance().getStrings().get(GameStrings.RESULT_WAITING_FOR_OPPONENT) + StringManager.getInstance().getStrings().get(GameStrings.RESULT_WAITING_IN_SECS);
        if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWaiting()))
            headerString = table.getResultWindowMessages().getWaiting();
        int index = headerString.indexOf("<TIME>");
        headerString = headerString.replace("<TIME>", String.valueOf(time));
        SpannableString headerSpannable = new SpannableString(headerString);
        headerSpannable.setSpan(new UnderlineSpan(), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        GameSwitchSource gameSwitchSource = new GameSwitchSource.GSSResultWaitingSubmit(time);

        return new TextUpdateModel(headerString, headerSpannable, gameSwitchSource);
    }

    /**
     * Sets the tourney header from a ResultHeaderSource subtype. Each subtype picks an icon and a
     * template, with server messages from resultWindowMessages taking precedence, and <TIME> is
     * replaced by the source's displayText. An unknown subtype changes nothing.
     */
    public void updateTourneyHeaderStatus(Table table, ResultHeaderSource resultHeaderSource) {
        boolean showVisibility = true;
        boolean poolTourney = table.getGameType().equalsIgnoreCase("PoolTourney");
        CharSequence headerString = null;
        String displayText = resultHeaderSource.getHeaderText();
        new StringBuilder().append("updateHeaderTextStatusForTourney: displayText : ").append(displayText).append(" name ")
                .append(resultHeaderSource.getClass().getSimpleName());
        int imageResourceId = 0;

        // Waiting: hour glass icon, with underline and time colour from the <TIME> position to the
        // end of the text.
        if (resultHeaderSource instanceof ResultHeaderSource.RHSWaiting) {
            imageResourceId = R.drawable.hour_glass;
            String string = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_WAITING_OPPONENT_TO_SUBMIT);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getWaiting()))
                string = table.getResultWindowMessages().getWaiting();
            int index = string.indexOf("<TIME>");
            string = string.replace("<TIME>", displayText);
            SpannableString headerSpannable = new SpannableString(string);
            headerString = headerSpannable;
            headerSpannable.setSpan(new UnderlineSpan(), index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSNextGame) {
            imageResourceId = R.drawable.bronze_medal;
            // PoolTourney tables use the pool variant of the next-game template. The server
            // override gets <ROUND_VALUE> filled before <TIME> is located.
            String string = poolTourney ? StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_NEXT_GAME_START_TIMER_MSG_FOR_POOL) :
                    StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_NEXT_GAME_START_TIMER_MSG);
            string = string.replace("<ROUND_VALUE>", table.getRoundNumber());
            string = ((table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getTourneyNextGame())) ?
                    table.getResultWindowMessages().getTourneyNextGame().replace("<ROUND_VALUE>", table.getRoundNumber()) : string);
            int index = string.indexOf("<TIME>");
            string = string.replace("<TIME>", displayText);
            SpannableString headerSpannable = new SpannableString(string);
            headerSpannable.setSpan(new UnderlineSpan(), index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerString = headerSpannable;

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSOpponentRejoin) {
            imageResourceId = R.drawable.thumbs_up;
            // Opponent rejoin: <ROUND_VALUE> is replaced again after a possible server override,
            // which also covers the default template.
            String string = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_OPPONENT_REJOIN_RESULT_HEADER_MSG);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getRejoin()))
                string = table.getResultWindowMessages().getRejoin().replace("<ROUND_VALUE>", table.getRoundNumber());
            string = string.replace("<ROUND_VALUE>", table.getRoundNumber());
            int index = string.indexOf("<TIME>");
            string = string.replace("<TIME>", displayText);
            SpannableString headerSpannable = new SpannableString(string);
            headerSpannable.setSpan(new UnderlineSpan(), index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerSpannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.result_window_status_time_text_color)), index, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headerString = headerSpannable;

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSNextLevel) {
            imageResourceId = R.drawable.thumbs_up;
            // Next level builds its own spannable from the source. If that returns null,
            // displayText is shown instead by the final setText.
            headerString = resultHeaderSource.buildSpannable(context);

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSTopUp) {
            imageResourceId = R.drawable.thumbs_up;

            String topUpMessage = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_TOP_UP_RESULT_HEADER_MSG);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getTourneyTopUp()))
                topUpMessage = table.getResultWindowMessages().getTourneyTopUp();
            // Top-up: next is the current level plus one. If either number fails to parse, next
            // stays 0, because the exception is thrown before next is assigned.
            String level = table.getTourneyInformation().getLevelInfo().getLevel();
            int max = 0;
            int next = 0;

            try {
                max = Integer.parseInt(table.getTourneyInformation().getLevelInfo().getMaxLevel());
                next = Integer.parseInt(level) + 1;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The last-level message is used when next exceeds max or either value is still 0. For
            // example, level "5" with max "5" gives next 6, which selects it, while level "2" with
            // max "5" gives next 3 and keeps the normal top-up text.
            if (next > max || next == 0 || max == 0) {
                topUpMessage = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_LAST_LEVEL_TOP_UP_RESULT_HEADER_MSG);
                if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getTourneyLastLevelTopUp()))
                    topUpMessage = table.getResultWindowMessages().getTourneyLastLevelTopUp();
            }

            // <Level> gets the raw level string and <Next_Level> the computed number, in whichever
            // template was chosen.
            topUpMessage = topUpMessage.replace("<Level>", level);
            topUpMessage = topUpMessage.replace("<Next_Level>", String.valueOf(next));

            headerString = topUpMessage;

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSRebuy) {
            imageResourceId = R.drawable.bronze_medal;

            String endMessage = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_RE_BUY_RESULT_HEADER_MSG);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getTourneyLoseChips()))
                endMessage = table.getResultWindowMessages().getTourneyLoseChips();

            headerString = endMessage;

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSEliminated) {
            imageResourceId = R.drawable.bronze_medal;

            String endMessage = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_ELIMINATION_RESULT_HEADER_MSG);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getLose()))
                endMessage = table.getResultWindowMessages().getLose();

            headerString = endMessage;

        } else if (resultHeaderSource instanceof ResultHeaderSource.RHSEnd) {
            imageResourceId = R.drawable.bronze_medal;

            String endMessage = StringManager.getInstance().getStrings().get(GameStrings.TOURNEY_END_RESULT_HEADER_MSG);
            if (table.getResultWindowMessages() != null && !isEmptyText(table.getResultWindowMessages().getTourneyEnd()))
                endMessage = table.getResultWindowMessages().getTourneyEnd();

            headerString = endMessage;

        } else {
            // An unrecognised source leaves the logo and status text untouched.
            showVisibility = false;
        }


        if (showVisibility) {
            logo.setImageResource(imageResourceId);
            tv_status_text.setText(headerString != null ? headerString : displayText);
        }
    }

    public TextView getPlayPassButton() {
        return rootView.findViewById(R.id.tv_play_pass);
    }

    /**
     * Runs on each next-game tick with the remaining count. doNotDeal tables are ignored. The game
     * fragment's timer display is updated first. Tourney tables then refresh the header through
     * ResultHeaderUtil, while other tables recompute the status with showResultStatus. Any open
     * split/save-bet dialog gets the same count.
     */
    public void handleNextGameTimer(int tempCounter) {
        if (table.isDoNotDeal()) {
            return;
        }
        if (applicationContainer.getGameActivityForTable(table) != null) {
            if (applicationContainer.getGameActivityForTable(table).getGameFragment(table) != null) {
                applicationContainer.getGameActivityForTable(table).getGameFragment(table).updateTimerState(tempCounter, table, false);
            }
        }

        if (table.isTourney()) {
            ResultTimer resultTimer = (ResultTimer) ThreadMonitors.getInstance().getThread(table.getTableName() + "-resultTimer");
            // During a REJOIN result timer, the header changes only when rejoin is allowed. A
            // player whose own result is eliminatedrejoin sees the eliminated header, and everyone
            // else sees the opponent-rejoin countdown.
            if (resultTimer != null && resultTimer.getTimerType() == ResultTimer.TIMER_TYPE.REJOIN) {
                boolean isRejoinAllowed = TableUtil.getInstance().isRejoinAllowed(table);
                if (isRejoinAllowed) {

                    if (table.getResultStatusType().equalsIgnoreCase("eliminatedrejoin")) {
                        ResultHeaderUtil.INSTANCE.updateResultHeader(table, new ResultHeaderSource.RHSEliminated());
                    } else {
                        ResultHeaderUtil.INSTANCE.updateResultHeader(table, new ResultHeaderSource.RHSOpponentRejoin(tempCounter));
                    }
                }
            } else {
                // Any other tourney tick moves both the game-switch timer and the next-game header
                // to tempCounter.
                GameSwitchUtil.INSTANCE.updateGameSwitchTimer(table, tempCounter);
                ResultHeaderUtil.INSTANCE.updateResultHeader(table, new ResultHeaderSource.RHSNextGame(tempCounter));
            }
        } else
            showResultStatus(table);

        SplitSaveBetDialog splitDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
        if (splitDialog != null) {
            splitDialog.updateTimer(tempCounter);
        }
    }

    public ImageView getPrefixImage() {
        return rootView.findViewById(R.id.prefix_image);
    }

    /**
     * Practice hides the stake label. Other tables show the tourney table name, a rupee amount for
     * real money, or the amount after a space with a play-chip icon for fun money.
     */
    public final void updateRupeesText() {
        if (rupees != null) {
            GameDefStatus gameDefStatus = table.getGameDefStatus();
            if (gameDefStatus.isPractice()) {
                rupees.setVisibility(View.GONE);
            } else if (gameDefStatus.isRealMoney()) {
                if (table.isTourney())
                    rupees.setText(table.getTableName());
                else
                    rupees.setText("\u20B9" + gameDefStatus.getAmount());
            } else {
                if (table.isTourney())
                    rupees.setText(table.getTableName());
                else {
                    rupees.setText(" " + gameDefStatus.getAmount());
                    rupees.setCompoundDrawablesWithIntrinsicBounds(R.drawable.coin_play_chip, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public void onFragmentShown() {
        // isShown must be true before onResultShown, so the deferred split dialogs it replays can
        // open. The resultUIProcessing flag set in show() is released here. gameSwitchViews is
        // registered as a game timer until onDismissCleanup removes it.
        isShown = true;
        table.setResultUIProcessing(false);
        applicationContainer.addGameTimer(gameSwitchViews);
        onResultShown();
    }

    public RelativeLayout getAnchorLayout() {
        return rlAnchor;
    }

    /**
     * Applies the result colours and backgrounds once population is done. In leave mode the button
     * gets the leave background, otherwise the split background. That replaces any background set
     * earlier, including the split_anim drawable set by startSplitAnimation.
     */
    public final void applyThemeColors(Boolean finalIsLeaveMode) {
        tv_status_text.setTextColor(context.getResources().getColor(R.color.result_window_status_text_color));
        lbPoints.setTextColor(context.getResources().getColor(R.color.result_window_status_amount_text_color));

        practiceGameJokerText.setTextColor(context.getResources().getColor(R.color.result_window_status_amount_text_color));
        btn_split.setBackgroundResource(finalIsLeaveMode ? R.drawable.result_window_leave_button_background : R.drawable.split_01);
        recyclerView.setBackgroundResource(R.drawable.result_window_winner_cards_layout_border);
        contentLayout.setBackgroundResource(R.drawable.result_window_combined_border);
        rl_wallet.setBackgroundResource(R.drawable.result_wallet_bg);
        table_balance.setTextColor(context.getResources().getColor(R.color.result_wallet_amount_color));
        table_balance_status.setTextColor(context.getResources().getColor(R.color.result_window_yes_button_text_color));
        iv_result_wallet.setImageDrawable(context.getResources().getDrawable(R.drawable.result_wallet_image));
    }

    public ProgressBar getProgressBar() {
        return rootView.findViewById(R.id.progress_bar);
    }

    /**
     * Slides the wallet strip in from the right and fills it. It returns early unless the wallet
     * feature is enabled, the table is real money, not a tourney, and has a table fragment. A
     * server display text, with optional highlights, replaces the plain amount and message pair.
     * The strip hides itself after a configured number of seconds.
     */
    public void showWalletUpdate(String balanceString, String walletResultMessage) {
        try {
            Fragment frag = TableUtil.getInstance().getTableFragment(table);
            if (!isWalletFeatureEnabled()) return;
            if (!table.getGameDefStatus().isRealMoney()) return;
            if (table.isTourney()) return;
            if (frag == null) return;
            rl_wallet.setVisibility(View.VISIBLE);
            // The start offset is the strip's current x plus the parent's measured width, so it
            // begins off the right edge and moves to translation 0.
            float totalLength = rl_wallet.getX();


            ObjectAnimator animator = ObjectAnimator.ofFloat(rl_wallet,
            "translationX", totalLength + cl_wallet_parent.getMeasuredWidth(), 0f);
            // The slide runs only while the table fragment is resumed. Otherwise the strip is made
            // visible without animating from its current translation.
            if (frag.isResumed()) {
                animator.setDuration(800).start();
            }

            if (table.getGameEndInfoModel() != null && table.getGameEndInfoModel().getInfo() != null
                    && table.getGameEndInfoModel().getInfo().getDisplayText() != null) {
                table_balance.setVisibility(View.GONE);
                table_balance_status.setVisibility(View.GONE);
                balance_update_message_tv.setVisibility(View.VISIBLE);
                DisplayText displayText = table.getGameEndInfoModel().getInfo().getDisplayText();
                String fullString = displayText.getText().replace("(RS)", "\u20B9");
                SpannableString spannableString = new SpannableString(fullString);
                // Colours come from the model as hex digits and get a "#" prefix. Color.parseColor
                // throws on bad digits, and the outer catch then logs and leaves the strip as it
                // is.
                int nonHighlightedColor = Color.parseColor("#" + displayText.getColor());
                spannableString.setSpan(new ForegroundColorSpan(nonHighlightedColor), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(FontManager.INSTANCE.getFontSpan(displayText.getFont()), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (table.getGameEndInfoModel().getInfo().getHighlights() != null) {
                    for (HighlightedText highlightedText : table.getGameEndInfoModel().getInfo().getHighlights()) {
                        String highlightedPortion = highlightedText.getText().replace("(RS)", "\u20B9");
                        // A highlight is applied only to the first occurrence of its text.
                        // Highlights not found in the full string are skipped.
                        if (fullString.contains(highlightedPortion)) {
                            int startIndex = fullString.indexOf(highlightedPortion);
                            int endIndex = startIndex + highlightedPortion.length();
                            int highlightedColor = Color.parseColor("#" + highlightedText.getColor());
                            spannableString.setSpan(new ForegroundColorSpan(highlightedColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(FontManager.INSTANCE.getFontSpan(highlightedText.getFont()), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                balance_update_message_tv.setText(spannableString);
            } else {
                balance_update_message_tv.setVisibility(View.GONE);
                table_balance.setVisibility(View.VISIBLE);
                table_balance_status.setVisibility(View.VISIBLE);
                table_balance.setText(balanceString);
                table_balance_status.setText(walletResultMessage);
            }

            // hide after the configured number of seconds
            try {
                // The delay is read as a whole number of seconds and multiplied by 1000; for
                // example, "5" hides the strip after 5000 ms. If it cannot be parsed, the strip is
                // hidden immediately instead of scheduling the slide-out.
                int time = Integer.parseInt(StringManager.getInstance().getStrings().get(GameStrings.WALLET_DEDUCTION_MSG_DISPLAY_TIMER));
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> hideWalletWithAnimation(), time * 1000);
            } catch (Exception e) {
                RummyLogger.logException(e);
                rl_wallet.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    public ConstraintLayout getFooterLayoutView() {
        return rootView.findViewById(R.id.result_table_footer_layout);
    }

    /**
     * Moves the logged-in player's row to the top of the list passed in. Ids are compared ignoring
     * case. All matching rows are removed and the last one seen is inserted at index 0, so
     * duplicates become a single row. For example, [A, me, B] becomes [me, A, B]. The list must be
     * modifiable; populateResultData passes an ArrayList.
     */
    public final void moveCurrentPlayerToFront(List<GameResult> gameResultList) {
        GameResult currentPlayerResult = null;

        for (Iterator<GameResult> iterator = gameResultList.iterator(); iterator.hasNext(); ) {
            GameResult gameResult = iterator.next();
            if (gameResult.getPlayerId().equalsIgnoreCase(applicationContainer.getPlayer().getPlayerId())) {
                iterator.remove();
                currentPlayerResult = gameResult;
            }
        }

        if (currentPlayerResult != null) {
            // The player's own row is inserted at index 0, so it is shown first.
            gameResultList.add(0, currentPlayerResult);
        }
    }

    public ResultFooterViewManager getResultFooterViewManager() {
        return resultFooterViewManager;
    }

    public void notifyAdapterChanged(Table table) {
        try {
            // Redraws the whole list. It does nothing before populateResultData has created the
            // adapter.
            if (resultAdapter != null) {
                resultAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public RelativeLayout getResultTableParent() {
        return rl_result_table_parent;
    }

    public TextView getTimerValueView() {
        return rootView.findViewById(R.id.tvtimerValue);
    }

    public FrameLayout getTimerProgressFrame() {
        return rootView.findViewById(R.id.timerProgressFrame);
    }

    public TextView getTourneyTimerView() {
        return tourneyTimerTV;
    }

    /**
     * Requires onCreateDialog to have run; before that, dialog is null.
     */
    public View getDialogDecorView() {
        return dialog.getWindow().getDecorView();
    }

    /**
     * Joins the split winners' names with commas and a final "&". One name is returned as is and
     * two names become "A & B". For three names [A, B, C], the loop adds "A, " and then "B" and
     * stops at the second-to-last index, and the last name is appended, giving "A, B & C". An
     * empty list reaches get(-1) and throws.
     */
    public final String getWinnerNamesText() {
        if (table.getSplitData().size() == 1) {
            return table.getSplitData().get(0);
        } else if (table.getSplitData().size() == 2) {
            return table.getSplitData().get(0) + " & " + table.getSplitData().get(1);
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < table.getSplitData().size(); i++) {
                String userName = table.getSplitData().get(i);
                sb.append(userName);
                if (i == table.getSplitData().size() - 2) {
                    break;
                } else if (i != table.getSplitData().size() - 1) {
                    sb.append(", ");
                }
            }
            sb.append(" & ").append(table.getSplitData().get(table.getSplitData().size() - 1));
            return sb.toString();
        }
    }

    /**
     * Chooses the prize the same way applyResultStatus does, except that a split result uses
     * resultSplitWinnings. No currency sign is added. A missing or empty result, or any exception,
     * gives "".
     */
    public final String getWinningAmountText() {
        try {
            GameResult gameResult = table.getGameResultHashMap().get(applicationContainer.getPlayer().getPlayerId());
            if (gameResult == null || gameResult.getResultStatus() == null || gameResult.getResultStatus().isEmpty())
                return "";

            String playerPrize;
            if (TableUtil.getInstance().isStakeGame(table))
                playerPrize = gameResult.getWinningsText();

            else if (TableUtil.getInstance().isPoolGame(table))
                playerPrize = table.getResultPlayerWinnings();
            else if (table.getGameDefStatus().getGameType().equalsIgnoreCase("SpinDeal1") && !table.getSpinRummyPrizeModel().playerPrizes.isEmpty())
                playerPrize = table.getSpinRummyPrizeModel().playerPrizes.get(0);
            else
                playerPrize = "";
            if (table.getResultStatusType().equalsIgnoreCase("split"))
                playerPrize = table.getResultSplitWinnings();
            return playerPrize;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public TextView getYesButton() {
        return rootView.findViewById(R.id.yes_btn);
    }

    public final void animateViewAway(View viewToHide, View targetView) {
        // Moves targetView to 10 px left of the centre of viewToHide while fading it out. For
        // example, viewToHide at x 200 with width 60 gives a target x of 200 - 30 - 10 = 160. The
        // set is stored so stopAnimations can cancel it. A cancelled AnimatorSet also calls
        // onAnimationEnd, so a cancelled run hides the view too, and animatePoints makes it
        // visible again.
        try {
            // Get the original position of the view
            float originalX = targetView.getX();

            // Calculate the target X position for the animation
            float targetX = viewToHide.getX() - (viewToHide.getWidth() / 2f) - 10f;

            // Create the AnimatorSet
            animatorSet = new AnimatorSet();

            // Create ObjectAnimator for the target view to animate its X position
            ObjectAnimator moveAnimator = ObjectAnimator.ofFloat(targetView, "x", originalX, targetX);

            // Create ObjectAnimator for alpha to make the view fade out
            ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f);

            // Play both animations together
            animatorSet.playTogether(moveAnimator, fadeOutAnimator);

            // Set the duration for the animations
            animatorSet.setDuration(1000); // 1 second

            // Add a listener to hide the view after animation
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hide the target view after animation is complete
                    targetView.setVisibility(View.GONE);
                }
            });

            // Start the animation
            animatorSet.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideResultFooter() {
        // Does nothing until initViews has created the footer manager.
        if (resultFooterViewManager != null) {
            resultFooterViewManager.hideResultFooter();
        }
    }

    /**
     * Shows the looping icon and counts the points label up in ten steps, 200 ms apart, each
     * adding points/10. For example, 25 shows +2.50, +5.00 and so on up to +25.00, then "+25.00
     * Points", and 200 ms later the label slides into the icon and fades. stopAnimations runs
     * first, so a second call restarts from zero.
     */
    public void animatePoints(double points) {
        try {
            stopAnimations();
            lbIcon.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            lbPoints.setVisibility(View.VISIBLE);
            lbIcon.setAnimation(R.raw.lb_icon_anim);
            lbIcon.setRepeatCount(LottieDrawable.INFINITE);
            lbIcon.playAnimation();
            lbPoints.setAlpha(1f);
            lbPoints.setTranslationX(0f);

            double incrementValue = points / 10;
            double[] currentPoints = {0.0};
            final int[] counter = {0};

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a looper thread such as the main thread.
            animHandler = new Handler();
            updateTextRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (counter[0] < 10) {
                            currentPoints[0] = incrementValue * (counter[0] + 1);
                            lbPoints.setText(String.format("+%.2f", currentPoints[0]));
                            counter[0]++;
                            // The handler is read again through the static accessor, so each step
                            // posts to the handler currently stored on the fragment.
                            getAnimHandler(ResultDialogFragment.this).postDelayed(this, 200);
                        } else {
                            lbPoints.setText(String.format("+%.2f Points", points));

                            getAnimHandler(ResultDialogFragment.this).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // move the points text towards the icon and fade it out
                                    animateViewAway(lbIcon, lbPoints);
                                }
                            }, 200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            animHandler.post(updateTextRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void configureDialogWindow() {
        // -1 is MATCH_PARENT for both sizes, and gravity 17 is Gravity.CENTER. Because the dialog
        // is not cancelable, neither the back key nor an outside touch closes it, and the back-key
        // hooks below are empty.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent_color);
        dialog.getWindow().setGravity(17);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Only BestOf2 and BestOf3 count. BestOf1 and GunShot take the pool path in applyResultStatus.
     */
    public final boolean isBestOfType(String gameType) {
        return gameType.equalsIgnoreCase("BestOf2") || gameType.equalsIgnoreCase("BestOf3");
    }

    /**
     * Switches the button to split mode and starts the pulsing background. startSplitFromAction
     * runs first, so the split dialog opens, or is deferred, before the label changes. A
     * non-winner hears the split sound.
     */
    public void showSplitButton() {
        startSplitFromAction();
        btn_split.setText("Save Entry/Split");
        currentButtonActionType = ButtonActionType.SPLIT;
        btn_split.setVisibility(View.VISIBLE);
        startSplitAnimation();
        if (!table.isCurrentPlayerWinner())
            SoundUtils.getInstance().playSound(((GameActivity) context).getApplicationContext(), StringConstants.SOUND_SPLIT, 0);
    }

    /**
     * Non-stake tables count as won when the table type is won or any split type. Stake tables
     * count as won only when the player's own status is winner or game_winner. Missing data or an
     * exception gives false.
     */
    public final boolean isWinnerResult() {
        try {
            if (!TableUtil.getInstance().isStakeGame(table)) {
                String resultStatusType = table.getResultStatusType();
                if (resultStatusType == null) {
                    return false;
                }
                return "won".equalsIgnoreCase(resultStatusType) || "split".equalsIgnoreCase(resultStatusType)
                        || "splita".equalsIgnoreCase(resultStatusType) || "splitb".equalsIgnoreCase(resultStatusType);
            }
            GameResult gameResult = table.getGameResultHashMap().get(applicationContainer.getPlayer().getPlayerId());
            if (gameResult != null) {
                String resultStatus = gameResult.getResultStatus();
                return "winner".equalsIgnoreCase(resultStatus) || "game_winner".equalsIgnoreCase(resultStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Updates the footer action directly once the footer manager exists, unlike resetResultFooter,
     * which replays a stored action.
     */
    public void updateFooterAction(int dialogType, String message) {
        try {
            if (resultFooterViewManager != null) {
                resultFooterViewManager.showResultAction(dialogType, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isEmptyText(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Dismisses any split/save-bet dialog and then hides the split button, which also stops its
     * animation.
     */
    public void closeSplitDialog() {
        SplitSaveBetDialog splitSaveBetDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
        if (splitSaveBetDialog != null) {
            splitSaveBetDialog.dismiss();
        }
        hideSplitButton();
    }

    /**
     * A player counts as inactive when they are missing from the table or have no split info.
     * initViews hides the split button in that case.
     */
    public final boolean isPlayerInactive(GamePlayer player) {
        return player == null || player.getSplitInfo() == null;
    }

    @Override
    public void onBackKeyDown() {

    }

    /**
     * Closes what should not stay over the result: alert types 3 and 25 and the save-bet tooltip.
     * It then asks the game fragment to reset the table for the result and close its popups. A
     * null table skips all of this.
     */
    public final void dismissDialogs() {
        if (table == null) {
            return;
        }
        GameAlertDialog alertDialog = TableUtil.getInstance().getGameAlertDialog(table, 3);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }

        GameAlertDialog otherAlertDialog = TableUtil.getInstance().getGameAlertDialog(table, 25);
        if (otherAlertDialog != null) {
            otherAlertDialog.dismiss();
        }

        SaveBetTooltipWindow saveBetTooltipWindow = table.getSaveBetTooltipWindow();
        if (saveBetTooltipWindow != null) {
            saveBetTooltipWindow.dismiss();
        }

        BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
        if (baseGameFragment != null) {
            baseGameFragment.resetTableForResult(table);
            baseGameFragment.dismissGamePopups();
        }
    }

    public final void openGameSwitch(String switchSource) {
        // Forwards the switch source chosen in the game-switch strip to the game fragment, tagged
        // with the result window as the origin.
        baseGameFragment.switchGame(switchSource, "Result Window");
    }

    @Override
    public void onBackKeyUp() {

    }

    /**
     * Runs when the window appears, and again through refreshResultView. Pending alerts and flags
     * are each consumed once: alertAfterResult is nulled after showing and both split flags are
     * cleared, so a repeat call does not reopen them. Order matters: other dialogs are dismissed
     * first so the replayed split dialogs and the winner dialog end up on top.
     */
    public void onResultShown() {
        dismissDialogs();

        showJoinBackCheck();

        baseGameFragment.onResultWindowShown();

        if (table.getAlertAfterResult() != null) {
            table.getAlertAfterResult().show();
            table.setAlertAfterResult(null);
        }

        if (table.isUpdateFooterAfterResultCreation()) {
            resetResultFooter();
        }

        if (table.isSplitAutoOpenSkipped()) {
            table.setSplitAutoOpenSkipped(false);
            requestManualSplit();
        }
        // The auto-split alert is replayed only if no other path has shown it. autoSplitAlertShown
        // is set before showing, so applyResultStatus will not open it again.
        if (table.isAutoSplitDialogSkipped() && !table.isAutoSplitAlertShown()) {
            table.setAutoSplitDialogSkipped(false);
            table.setAutoSplitAlertShown(true);
            String string = StringManager.getInstance().getStrings().get(GameStrings.AUTO_SPLIT_NEW_MESSAGE);
            String playerList = StringManager.getInstance().getStrings().get(GameStrings.SPLIT_PLAYERS_DATA);
            showSplitAlert(string, table.getResultPlayerWinnings(), playerList.replace("<USERS>", getWinnerNamesText()));
        }
        showWinnerDialog();
        gameSwitchViews.updateForTable(table);
    }

    public final void onCommunicationIconClick(View view) {
        // Opens the communication-centre popup for this table, tagged with the result window and
        // the icon as its origin.
        TableUtil.getInstance().showIconPopup(table, context, "Result_window", "Icon", null);
    }

    /**
     * Leaves the button visible but dimmed to half opacity and inactive, and closes split alert
     * type 18 first.
     */
    public void disableSplitButton() {
        dismissSplitAlert();
        btn_split.setEnabled(false);
        btn_split.setClickable(false);
        btn_split.setVisibility(View.VISIBLE);
        btn_split.setAlpha(0.5f);
    }

    public final void onShowListener(DialogInterface dialog) {
        onFragmentShown();
    }

    public void disableSplitForSpin() {
        if (table.getGameType().equalsIgnoreCase("SpinDeal1"))
            disableSplitButton();
    }

    /**
     * One half of the split button's pulse loop. Element 0 starts the forward transition and posts
     * element 1 after the same duration; element 1 reverses and posts element 0. With 800 ms this
     * repeats every 1600 ms until the handler's callbacks are removed.
     */
    public final void startSplitTransition(TransitionDrawable transition, int duration, Runnable[] animationRunnables) {
        try {
            transition.startTransition(duration);
            handler.postDelayed(animationRunnables[1], duration);
        } catch (Exception e) {
            RummyLogger.logException(e);
        }

    }

    /**
     * Hides the button and stops the pulse. The dimmed alpha and text colour stay on the button
     * until resetSplitButtonToLeave or startSplitFromAction restore them.
     */
    public void hideSplitButton() {
        if (btn_split != null) {
            btn_split.setEnabled(false);
            btn_split.setClickable(false);
            btn_split.setVisibility(View.GONE);
            stopSplitAnimation();
            btn_split.setAlpha(0.3f);
            btn_split.setTextColor(Color.parseColor("#66FFFFFF"));
        }
    }

    public final void reverseSplitTransition(TransitionDrawable transition, int duration, Runnable[] animationRunnables) {
        try {
            transition.reverseTransition(duration);
            handler.postDelayed(animationRunnables[0], duration);
        } catch (Exception e) {
            RummyLogger.logException(e);
        }

    }

    public final void onDismissCleanup() {
        // Removes every pending runnable on handler, which ends the split pulse loop. It then
        // releases the processing guard and unregisters gameSwitchViews, which onFragmentShown
        // added.
        handler.removeCallbacksAndMessages(null);
        table.setResultUIProcessing(false);
        applicationContainer.removeGameTimer(gameSwitchViews);
        TableUtil.getInstance().cleanupResultState(table);
        TableUtil.getInstance().refreshTableState(table);
    }

    /**
     * Slides the wallet strip right by the parent's measured width. When the context is gone or
     * the window was never shown, the strip is hidden at once without animating.
     */
    public final void hideWalletWithAnimation() {
        float totalLength =  rl_wallet.getX();

        ObjectAnimator animator = ObjectAnimator.ofFloat(rl_wallet,
            "translationX", 0f, totalLength + cl_wallet_parent.getMeasuredWidth());
        if (context!=null && isShown) {
            animator.setDuration(800).start();
        }else
            rl_wallet.setVisibility(View.INVISIBLE);
    }

    public void dismissSplitAlert() {
        // Alert type 18 is closed only if it is currently showing.
        GameAlertDialog splitAlertDialog = TableUtil.getInstance().getGameAlertDialog(table, 18);
        if (splitAlertDialog != null && splitAlertDialog.isShowing()) {
            splitAlertDialog.dismiss();
        }
    }

    /**
     * Rebuilds the whole window from the table: title, status line, the player list with the
     * current player first, joker, and split button. The first call creates the adapter, layout
     * manager and sticky-header decoration. Later calls only replace the items, so the decoration
     * keeps the isSpecialCase value from the first call. doInvalidate then reruns onResultShown
     * through refreshResultView.
     */
    public void populateResultData(Table table, boolean doInvalidate) {
        try {
            updateResultTitle();
            showResultStatus(table);

            LinkedHashMap<String, GameResult> linkedHashMap = table.getGameResultHashMap();
            // The map's values are copied into a new list, so moving the current player to the
            // front does not reorder the table's map.
            List<GameResult> gameResultList = new ArrayList<>(linkedHashMap.values());
            new StringBuilder().append("populateDataToResultDialog: ").append(gameResultList.size()).append("::")
                    .append(gameResultList.toString());
            moveCurrentPlayerToFront(gameResultList);
            List<Object> tempList = new ArrayList<>(gameResultList);

            boolean isSpecialCase = false;
            GameDefStatus gameDefStatus = table.getGameDefStatus();
            // Real-money GunShot tables get a note string added as one extra item after the
            // players, and isSpecialCase tells the decoration about it.
            if (gameDefStatus != null && gameDefStatus.getGameType().equalsIgnoreCase("GunShot") && gameDefStatus.isRealMoney()) {
                tempList.add(StringManager.getInstance().getStrings().get(GameStrings.RESULT_NOTE_GUNSHOT));
                isSpecialCase = true;
            }

            if (resultAdapter == null) {
                resultAdapter = new ResultAdapter(tempList, context, table, baseGameFragment.getThemeType());
                recyclerView.setAdapter(resultAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.addItemDecoration(new StickHeaderItemDecoration(resultAdapter, R.drawable.recycler_view_transparent_divider_for_result, isSpecialCase , context, applicationContainer.getClientConfigsModel().isResultHeaderScrollable()));
            } else {
                resultAdapter.updateItems(tempList);
            }

            updateJokerView();

            final GamePlayer currentPlayer =
                    TableUtil.getInstance().getPlayerFor(applicationContainer.getPlayer().getPlayerId(), table);

            if (currentPlayer != null) {
                // Without split info the button stays visible only on practice tables, where it
                // acts as Leave Table. With split info it pulses, and a non-winner hears the split
                // sound.
                if (currentPlayer.getSplitInfo() == null) {
                    if (table.getGameDefStatus().isPractice()) {
                        btn_split.setVisibility(View.VISIBLE);
                    } else
                        btn_split.setVisibility(View.GONE);
                    stopSplitAnimation();
                } else {
                    if (!table.isCurrentPlayerWinner())
                        SoundUtils.getInstance().playSound(((GameActivity) context).getApplicationContext(), StringConstants.SOUND_SPLIT, 0);
                    btn_split.setVisibility(View.VISIBLE);
                    startSplitAnimation();
                }
            }
            baseGameFragment.onResultDataPopulated();
            if (doInvalidate)
                refreshResultView();
        } catch (Exception e) {
            DisplayUtils.getInstance().logError(context,e);
        }
    }

    public void hideEndBanner() {
        gameEndBanner.setVisibility(View.GONE);
    }

    /**
     * If join-back alert type 4 exists without its countdown timer, it is dismissed and shown
     * again through showJoinBackAlert. An alert whose timer is running is left as it is.
     */
    public final void showJoinBackCheck() {
        GameAlertDialog gameAlertDialog = TableUtil.getInstance().getGameAlertDialog(table, 4);
        RummyLogger.logMessage("showJoinBackDialog JB 1 : " + gameAlertDialog);

        if (gameAlertDialog != null) {
            if (gameAlertDialog.getJoinBackCountDownTimer() == null) {
                gameAlertDialog.dismiss();
                showJoinBackAlert(table);
            }
        }
    }

    /**
     * Uses the part of the game id before the first "-"; for example, "12345-2" becomes "12345".
     * Tourneys show "Result - 12345" in the game-type label and hide the title and divider. Other
     * tables show "# 12345" in the title. Practice tables hide the title.
     */
    public final void updateResultTitle() {
        try {
            if (table.getGameDefStatus().isPractice()) {
                resultTitleTv.setVisibility(View.GONE);
            } else {
                String tableId = table.getGameID();
                if (tableId.contains("-")) {
                    String[] tempArray = tableId.split(Pattern.quote("-"));
                    tableId = tempArray[0];
                }
                if (table.isTourney()) {
                    tableId = "Result - " + tableId;
                    gameTypeText.setText(tableId);
                    resultTitleTv.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                } else {
                    tableId = "# " + tableId;
                    resultTitleTv.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    resultTitleTv.setText(tableId);
                }
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    public void refreshResultView() {
        onResultShown();
    }

    /**
     * Hides the practice views. The joker is shown only when a non-empty joker source exists and
     * noJokerSource is false. Pool tables that are not run-play, and tables with a joker card
     * source, get the real card drawn with optional highlight. Other tables get the theme's
     * face-down deck card.
     */
    public void updateJokerView() {
        try {
            practiceAgainView.setVisibility(View.GONE);
            needMorePracticeView.setVisibility(View.GONE);
            practiceGameJoker.setVisibility(View.GONE);
            practiceGameJokerText.setVisibility(View.GONE);

            if (table.getJokerCardSource() != null && !table.isNoJokerSource() && table.getJokerCardSource().length() > 0) {
                BaseGameFragment baseGameFragment = applicationContainer.getGameActivityForTable(table).getGameFragment(table);
                // The image is cleared to transparent before either drawing path, so a card from
                // an earlier population does not show through.
                iv_joker.setImageResource(R.color.transparent_color);
                iv_joker.setVisibility(View.VISIBLE);
                tv_resultJoker.setVisibility(View.VISIBLE);

                if ((table.getGameDefStatus().isPool() && !table.getGameDefStatus().isRunPlay()) || table.hasJokerCardSource()) {
                    LayerDrawable drawable =
                            TableUtil.getInstance().buildJokerDrawable(context, table.getJokerCardSource(),
                                    TableUtil.getInstance().isHighlightEnabled(baseGameFragment), table.getJokerCardSource(),
                                    false, baseGameFragment.getThemeType());
                    iv_joker.setMIsShowHighlight(TableUtil.getInstance().isHighlightEnabled(baseGameFragment));
                    iv_joker.setCardImage(drawable, -1, table.getJokerCardSource(), table.getJokerCardSource());
                    iv_joker.setContentDescription(table.getJokerCardSource());
                } else {
                    iv_joker.setBackground(getDeckCardDrawable());
                    iv_joker.setContentDescription("deckcard");
                }
                iv_joker.setVisibility(View.VISIBLE);
            } else {
                iv_joker.setVisibility(View.GONE);
                tv_resultJoker.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    public void onTableChanged(Table updatedTable) {
    }

    /**
     * Any showing alert of type 110 is dismissed first, so only one split alert is open. A new
     * SplitGameAlert is then created with the same type.
     */
    public void showSplitAlert(String title, String resultPlayerWinnings, String playerList) {

        GameAlertDialog gameAlertDialog = TableUtil.getInstance().getGameAlertDialog(table, 110);
        if (gameAlertDialog != null && gameAlertDialog.isShowing()) {
            gameAlertDialog.dismiss();
        }
        SplitGameAlert splitGameAlert = new SplitGameAlert(context, table, 110, title, resultPlayerWinnings, playerList);
        splitGameAlert.show();
    }

    public void setBannerView(RelativeLayout viewContainer) {
        bannerView = viewContainer;
    }

    /** The banner slides in on the window and, its time up or closed, into the communication-centre icon. */
    public void showCommunicationBanner(CommunicationCenterPopUpModel model) {
        // Removes the previous banner container before creating a new one, so repeated messages do
        // not stack banners on the window.
        if (bannerView != null) rl_result_table_parent.removeView(bannerView);
        setBannerView(new RelativeLayout(context));
        new CommunicationBanner().setUpDialog(context, model, "Result_window", rl_result_table_parent, table, communicationCentreIv, bannerView);
    }

    /**
     * Restores the button fully to Leave Table: enabled, fully opaque, leave background, and
     * LEAVE_TABLE as the click action.
     */
    public void resetSplitButtonToLeave() {
        btn_split.setEnabled(true);
        btn_split.setClickable(true);
        btn_split.setVisibility(View.VISIBLE);
        btn_split.setTextColor(context.getResources().getColor(R.color.result_window_status_text_color));
        btn_split.setAlpha(1f);
        btn_split.setText("Leave Table");
        currentButtonActionType = ButtonActionType.LEAVE_TABLE;
        btn_split.setBackgroundResource(R.drawable.result_window_leave_button_background);
    }

    public void setSaveBetAvailable(boolean saveBetAvailable) {
        // Only a true value changes the UI, by switching to split mode. false just records the
        // flag.
        isSaveBetAvailable = saveBetAvailable;
        if (isSaveBetAvailable) showSplitButton();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The style must be set before super.onCreate so the dialog is built with the full-screen
        // theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        super.onCreate(savedInstanceState);

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // context is captured here, and later view code uses it. For DialogFragment this runs
        // before onCreateView and onViewCreated, so initViews can rely on it.
        this.dialog = super.onCreateDialog(savedInstanceState);
        this.context = this.getContext();

        configureDialogWindow();
        return this.dialog;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.result_table, container);
        return rootView.getRootView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // The base dismissal runs first, then local cleanup, and then the game fragment is
        // notified that the result window has closed.
        super.onDismiss(dialogInterface);
        onDismissCleanup();
        baseGameFragment.onResultWindowDismissed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds all views and populates the data before the screen is logged through the
        // configured UX callbacks.
        initViews();
        ConfigRummy.getInstance().getUxCamCallbacks().logScreen("Rummy Result Page");
    }

    /**
     * Re-enables the button only when its label reads "Leave table" (compared ignoring case), so a
     * button in split mode is not touched.
     */
    public void enableLeaveButton() {

        try {

            if (btn_split != null) {
                if (btn_split.getText().toString().equalsIgnoreCase("Leave table")) {
                    btn_split.setEnabled(true);
                    btn_split.setClickable(true);
                    btn_split.setAlpha(1f);
                }
            }
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Places the content area between the bottom bar and the header, with the same horizontal
     * margin on both sides, across the full width and height that is left.
     */
    public void updateContentLayoutParams() {
        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.resultbottombar);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.relativeLayout1);
            layoutParams.setMargins(context.getResources().getDimensionPixelSize(R.dimen.rl_recyclerView_horizontal), 0,
                    context.getResources().getDimensionPixelSize(R.dimen.rl_recyclerView_horizontal), 0);
            contentLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only SpinDeal1 tables go back to Leave Table here.
     */
    public void resetSplitSpin() {
        if (table.getGameType().equalsIgnoreCase("SpinDeal1")) {
            resetSplitButtonToLeave();
        }
    }

    /**
     * Binds views and wires listeners in an order that matters. The carpet and content layout need
     * rootView. The footer manager type follows the game fragment type. The split button mode must
     * be set before populateResultData decides its visibility. applyThemeColors runs last, so its
     * backgrounds are the ones that stay.
     */
    public void initViews() {
        gameTypeText = rootView.findViewById(R.id.game_type);
        rupees = rootView.findViewById(R.id.rupees);
        rl_result_table_parent = rootView.findViewById(R.id.rl_result_table_parent);
        setTableCarpet(baseGameFragment.getThemeType(), applicationContainer.getThemeNumber());
        logo = rootView.findViewById(R.id.logo);
        // Gives the footer manager the parent fragment manager, so the dialogs it opens attach to
        // the fragment manager that hosts this window.
        ResultFooterViewManager.Communication communication = new ResultFooterViewManager.Communication() {
            @Override
            public FragmentManager getFragmentManager() {
                return ResultDialogFragment.this.getParentFragmentManager();
            }
        };
        if (baseGameFragment instanceof MultiGameViewFragmentPlay) {
            resultFooterViewManager = new ResultFooterViewManagerPlay(table, this, context, communication);
        } else {
            resultFooterViewManager = new ResultFooterViewManager(table, this, context, communication);
        }
        recyclerView = rootView.findViewById(R.id.recyclerview);
        practiceGameJoker = rootView.findViewById(R.id.practice_game_joker);
        practiceGameJokerText = rootView.findViewById(R.id.practice_game_joker_text);
        tv_status_text = rootView.findViewById(R.id.tv_status_text);
        iv_joker = rootView.findViewById(R.id.resultjokerIV);
        gameEndBanner = rootView.findViewById(R.id.banner);
        contentLayout = rootView.findViewById(R.id.content_layout);
        line1 = rootView.findViewById(R.id.line1);
        line2 = rootView.findViewById(R.id.line2);
        updateContentLayoutParams();

        tourneyTimerTV = rootView.findViewById(R.id.tourneyTimerTV);

        communicationCentreIv = rootView.findViewById(R.id.iv_communication_centre);
        communications_anim = rootView.findViewById(R.id.communications_anim);
        // A cancelled communications animation hides its view. A normal end leaves the view
        // visible.
        communications_anim.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                getCommunicationsAnimFor(ResultDialogFragment.this).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        communicationCentreIv.setVisibility(baseGameFragment.getCommunicationIconVisibility(table));
        // a communication-centre message (showrummybanner) shows as the window's banner
        DataRepository.INSTANCE.getCommPopupData().observe(getViewLifecycleOwner(), model -> {
            if (model != null) showCommunicationBanner(model);
        });
        baseGameFragment.setShimmerValue(PlayerRepository.INSTANCE.isShimmerShowing());

        resultTitleTv = rootView.findViewById(R.id.textView1);
        btn_split = rootView.findViewById(R.id.splitButton);
        rlAnchor = rootView.findViewById(R.id.dummyAnchor);
        final GamePlayer currentPlayer = TableUtil.getInstance().getPlayerFor(applicationContainer.getPlayer().getPlayerId(), table);
        // Stake and practice entry points and SpinDeal1 start with a Leave Table button. Every
        // other table starts in split mode.
        boolean isLeaveMode = from.equalsIgnoreCase("Stake") || from.equalsIgnoreCase("practice") || table.getGameType().equalsIgnoreCase("SpinDeal1");
        btn_split.setText(isLeaveMode ? "Leave Table" : "Split");

        currentButtonActionType = isLeaveMode ? ButtonActionType.LEAVE_TABLE : ButtonActionType.SPLIT;
        if (isPlayerInactive(currentPlayer)) {
            btn_split.setVisibility(View.GONE);
            stopSplitAnimation();
        }
        tv_resultJoker = rootView.findViewById(R.id.resultjoker);
        tv_resultJoker.setTextColor(context.getResources().getColor(R.color.cfs_player_color));
        FontManager.INSTANCE.applyFont(tv_resultJoker, 2);
        tv_resultJoker.setText(TableUtil.getInstance().getResultJokerText(table.getGameDefStatus().isPool(), table.getGameDefStatus().isRunPlay()));
        tv_resultJoker.setAllCaps(true);
        rl_switchToGame = rootView.findViewById(R.id.activeRL);
        practiceAgainView = rootView.findViewById(R.id.practice_again);
        needMorePracticeView = rootView.findViewById(R.id.need_more_practice);
        // Clicks in the switch strip reach openGameSwitch with the chosen source string.
        gameSwitchViews = new GameSwitchViews(context, rl_switchToGame, "ResultDialog", s -> openGameSwitch(s));
        refreshGameSwitchViews(table);
        rl_wallet = rootView.findViewById(R.id.include_result_wallet);
        iv_result_wallet = rootView.findViewById(R.id.iv_result_wallet);
        cl_wallet_parent = rootView.findViewById(R.id.cl_wallet_parent);
        rl_wallet.setVisibility(View.INVISIBLE);
        table_balance = rootView.findViewById(R.id.table_balance);
        table_balance_status = rootView.findViewById(R.id.table_balance_status);
        balance_update_message_tv = rootView.findViewById(R.id.balance_update_message_tv);

        lbIcon = rootView.findViewById(R.id.lottie_lbicon);
        lbPoints = rootView.findViewById(R.id.lbpoints);
        line3 = rootView.findViewById(R.id.line3);
        lbPoints.setVisibility(View.GONE);
        lbIcon.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        FontManager.INSTANCE.applyFont(btn_split, 2);
        FontManager.INSTANCE.applyFont(tv_status_text, 3);
        FontManager.INSTANCE.applyFont(gameTypeText, 2);
        FontManager.INSTANCE.applyFont(table_balance, 2);
        FontManager.INSTANCE.applyFont(table_balance_status, 2);
        FontManager.INSTANCE.applyFont(rupees, 2);
        FontManager.INSTANCE.applyFont(resultTitleTv, 2);
        FontManager.INSTANCE.applyFont(lbPoints, 3);
        updateGameTypeText();
        updateRupeesText();
        communicationCentreIv.setOnClickListener(view -> onCommunicationIconClick(view));

        // The click is routed through GameCustomListner with the game event manager. In
        // LEAVE_TABLE mode, practice tables send the leave-table event to both trackers, and then
        // the game fragment leaves the table. In SPLIT mode a manual split is requested.
        btn_split.setOnClickListener(new GameCustomListner(GameEventManager.getInstance()) {
            @Override
            public void handleClick(View v) throws Exception {
                if (getCurrentButtonActionType(ResultDialogFragment.this) == ButtonActionType.LEAVE_TABLE) {
                    if (ResultDialogFragment.this.table.getGameDefStatus().isPractice()) {
                        CTEventSender.getInstance().sendEvent("Rummy_c_result_leavetableclick", CTEncoder.getInstance().encodeGameType(ResultDialogFragment.this.table.getGameDefStatus().getGameType()));
                        ConfigRummy.getInstance().getRummyCallbacks().trackEvent("Rummy_c_result_leavetableclick", CTEncoder.getInstance().encodeGameType(ResultDialogFragment.this.table.getGameDefStatus().getGameType()));
                    }
                    ResultDialogFragment.this.applicationContainer.getGameActivityForTable(ResultDialogFragment.this.table)
                            .getGameFragment(ResultDialogFragment.this.table).leaveTable(ResultDialogFragment.this.table);
                    return;
                }
                ResultDialogFragment.this.requestManualSplit();
            }
        });

        populateResultData(table, false);
        applyThemeColors(isLeaveMode);
    }

    /**
     * Makes the button active and fully opaque, and plays the split sound for a non-winner. If the
     * window is already shown, the split dialog is requested now; otherwise splitAutoOpenSkipped
     * makes onResultShown request it later.
     */
    public void startSplitFromAction() {
        if (btn_split != null) {
            btn_split.setEnabled(true);
            btn_split.setClickable(true);
            btn_split.setVisibility(View.VISIBLE);
            if (!table.isCurrentPlayerWinner()) {
                SoundUtils.getInstance().playSound(((GameActivity) context).getApplicationContext(), StringConstants.SOUND_SPLIT, 0);
            }
            btn_split.setTextColor(context.getResources().getColor(R.color.result_window_yes_button_text_color));
            btn_split.setAlpha(1f);

            if (!isShown) {
                table.setSplitAutoOpenSkipped(true);
            } else {
                requestManualSplit();
            }
        }
    }

    /**
     * Each game type has its own client-config switch for the wallet message: RealStake, GunShot,
     * SpinDeal1, the three pool sizes, and BestOf2/BestOf3. Any other type, or an exception, gives
     * false.
     */
    public final boolean isWalletFeatureEnabled() {
        try {
            String gameType = table.getGameDefStatus().getGameType();
            if (gameType.equalsIgnoreCase("RealStake") &&
                    applicationContainer.getClientConfigsModel().shouldShowWalletDeductionMsgForPR()) {
                return true;
            } else if (gameType.equalsIgnoreCase("GunShot") &&
                    applicationContainer.getClientConfigsModel().shouldShowWalletDeductionMsgForBO1()) {
                return true;
            } else if (gameType.equalsIgnoreCase("SpinDeal1") &&
                    applicationContainer.getClientConfigsModel().shouldShowWalletDeductionMsgForSpin()) {
                return true;
            } else if ((gameType.equalsIgnoreCase("201 Pool") ||
                    gameType.equalsIgnoreCase("101 Pool") ||
                    gameType.equalsIgnoreCase("51 Pool"))
                    && applicationContainer.getClientConfigsModel().shouldShowWalletDeductionMsgForPool()) {
                return true;
            } else if ((gameType.equalsIgnoreCase("BestOf2") ||
                    gameType.equalsIgnoreCase("BestOf3"))
                    && applicationContainer.getClientConfigsModel().shouldShowWalletDeductionMsgForBOX()) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void dismissSaveBet() {
        closeSplitDialog();
    }

    public void showJoinBackAlert(Table table) {
        // Reuses the existing join-back alert of type 4 if there is one. Otherwise a translucent
        // full-screen one is created for the table.
        GameAlertDialog gameAlertDialog = TableUtil.getInstance().getGameAlertDialog(table, 4);
        if (gameAlertDialog == null)
            gameAlertDialog = new GameAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, table, 4);
        RummyLogger.logMessage("showJoinBackDialog JB...");
        gameAlertDialog.show();
        RummyLogger.logMessage("showJoinBackDialog JB 2");
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
        // A result window already being set up for this table blocks a second one. onFragmentShown
        // and onDismissCleanup clear the flag.
        if (table.isResultUIProcessing()) {
            return;
        }
        table.setResultUIProcessing(true);
        super.show(fragmentManager, tag);
        ResultDialogFragment fragment = this;
        // The show listener routes to onShowListener, which starts the onFragmentShown sequence
        // once the dialog is visible.
        setOnShowListener(dialog -> fragment.onShowListener(dialog));
    }

    /**
     * Refreshes the existing split/save-bet dialog and marks the split as requested. The dialog is
     * shown only if the window is visible; otherwise the same deferred flag as showSplitDialog is
     * set. Nothing happens when no such dialog exists.
     */
    public void executePlayerChoice(Table table) {
        try {
            SplitSaveBetDialog splitSaveBetDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
            if (splitSaveBetDialog != null) {
                splitSaveBetDialog.refresh();
                TableUtil.getInstance().getSplitSaveBetDialog(table).setSplitRequested(true);
                DisplayUtils.getInstance().logDebug(TAG, "executePlayerChoice : " + splitSaveBetDialog.getChoiceText() + " | " + splitSaveBetDialog.isShowing());
                if (isShown)
                    splitSaveBetDialog.show();
                else
                    table.setSplitAutoOpenSkipped(true);
                DisplayUtils.getInstance().logDebug(TAG, "executePlayerChoice : " + splitSaveBetDialog.getChoiceText() + " | " + splitSaveBetDialog.isShowing());
            }
        } catch (Exception e) {
            DisplayUtils.getInstance().logError(null,e);
        }
    }

    /**
     * When resetOneSec is set, re-enables Leave Table and runs a local countdown. The length comes
     * from NEXT_GAME_START_TIMER_SEC, or 6 if that string is missing. Each tick divides the
     * remaining milliseconds by 1000, so 4999 ms gives 4. Non-zero values are stored and the
     * header is recomputed on the UI thread. On finish the count resets to -1 and the table's
     * countdown flag is cleared.
     */
    public void startCountdown(boolean resetOneSec) {
        if (resetOneSec) {
            try {
                enableLeaveButton();
                String string = StringManager.getInstance().getStrings().get(GameStrings.NEXT_GAME_START_TIMER_SEC);
                int maxCounter = Integer.parseInt(string == null ? "6" : string);
                new CountDownTimer(1000L * maxCounter, 1000L) {
                    @Override
                    public void onFinish() {
                        setCountDownSecondsLeft(ResultDialogFragment.this, -1);
                        ResultDialogFragment.this.table.setCountdownRunning(false);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        final long finalMillisUntilFinished = millisUntilFinished / 1000;
                        DisplayUtils.getInstance().logDebug(TAG, "onTick: showNextLoadMessage " + finalMillisUntilFinished);
                        if (finalMillisUntilFinished != 0)
                            ((Activity) context).runOnUiThread(new Runnable() {
                                public void run() {
                                    setCountDownSecondsLeft(ResultDialogFragment.this, (int) finalMillisUntilFinished);
                                    showResultStatus(ResultDialogFragment.this.table);
                                }
                            });
                    }
                }.start();
            } catch (Exception e) {
                RummyLogger.logException(e);
            }
        }
    }

    /**
     * Real money adds the rupee sign in front; for example, "50" becomes "₹50". Fun money returns
     * the text unchanged.
     */
    public final String formatAmount(String textValue) {
        return table.getGameDefStatus().isRealMoney() ? "\u20B9" + textValue : textValue;
    }

    /**
     * For a full result on a non-real-money table, a winning player with a non-blank prize either
     * gets a new practice-win dialog or has the open one updated with the amount.
     */
    public void showWinnerDialog() {
        try {
            PracticeGameWinDialog practiceGameWinDialog = TableUtil.getInstance().getPracticeGameWinDialog(table);
            if (table.isFullResult() && !table.getGameDefStatus().isRealMoney() && isWinnerResult() && baseGameFragment != null) {
                String playerPrize = getWinningAmountText();
                if (playerPrize != null && !playerPrize.isEmpty() && !playerPrize.isBlank()) {
                    if (practiceGameWinDialog == null) {
                        baseGameFragment.showPracticeWinDialog(playerPrize);
                    } else {
                        practiceGameWinDialog.updateWinningAmount(getWinningAmountText());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RelativeLayout getBannerView() {
        return bannerView;
    }

    /**
     * Marks any existing split/save-bet dialog as requested, opens it or defers it through
     * showSplitDialog, and sends the manual-split event with the encoded table details.
     */
    public void requestManualSplit() {
        SplitSaveBetDialog splitDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
        if (splitDialog != null) {
            splitDialog.setSplitRequested(true);
        }
        showSplitDialog(table);
        CTEventSender.getInstance().sendEvent("Rummy_c_manual_split_requested",
                CTEncoder.getInstance().encodeTableDetails(table));
    }

    public Button getSplitButton() {
        return btn_split;
    }

    /**
     * Before the window is shown, this only sets splitAutoOpenSkipped; onResultShown later calls
     * requestManualSplit, which returns here. After that, the table's split/save-bet dialog is
     * shown if one exists.
     */
    public void showSplitDialog(Table table) {
        if (!isShown) {
            // open it once the result dialog is shown
            table.setSplitAutoOpenSkipped(true);
            return;
        }
        SplitSaveBetDialog splitSaveBetDialog = TableUtil.getInstance().getSplitSaveBetDialog(table);
        if (splitSaveBetDialog != null)
            splitSaveBetDialog.show();
    }

    public RelativeLayout getAbTestingLayout() {
        return rootView.findViewById(R.id.ab_testing_higher_bet_layout);
    }

    /**
     * split_anim must be a TransitionDrawable, because the cast fails otherwise. The two runnables
     * sit in one array so each lambda can post the other, which keeps the forward and reverse
     * transitions alternating on handler.
     */
    public final void startSplitAnimation() {
        btn_split.setBackgroundResource(R.drawable.split_anim);
        Runnable[] animationRunnables = new Runnable[2];
        TransitionDrawable transition = (TransitionDrawable) btn_split.getBackground();
        animationRunnables[0] = () -> startSplitTransition(transition, 800, animationRunnables);
        animationRunnables[1] = () -> reverseSplitTransition(transition, 800, animationRunnables);
        handler.post(animationRunnables[0]);
    }

    public ImageView getCommunicationCentreIv() {
        return communicationCentreIv;
    }

    /**
     * Clears every pending runnable on handler, not only the pulse steps, and returns a
     * TransitionDrawable background to its first layer.
     */
    public final void stopSplitAnimation() {
        handler.removeCallbacksAndMessages(null);
        Drawable background = btn_split.getBackground();
        if (background instanceof TransitionDrawable) {
            ((TransitionDrawable) background).resetTransition();
        }
    }

    public LottieAnimationView getCommunicationsAnimation() {
        return communications_anim;
    }

    /**
     * Shows the wallet strip after the result, for real-money non-tourney tables where the feature
     * is enabled. Winner tables show the promo amount as winnings, and SpinDeal1 with a promo
     * amount does the same. A stake table that has not started just clears any pending deduction
     * and returns. Other tables show the player's own winnings, or the amount moved from the
     * wallet to the table. A missing result entry throws and is logged.
     */
    public void showWinningsWalletUpdate(Table table, String appliedPromoAmount) {
        try {

            if (!isWalletFeatureEnabled()) return;
            if (!table.getGameDefStatus().isRealMoney()) return;
            if (table.isTourney()) return;
            String resultStatus = table.getGameResultHashMap().get(applicationContainer.getPlayer().getPlayerId()).getResultStatus();
            String winningAmount = table.getGameResultHashMap().get(applicationContainer.getPlayer().getPlayerId()).getWinningsText();
            if (TableUtil.getInstance().isWinnerTable(table)) {
                winningAmount = appliedPromoAmount;
            }
            String balance = null, walletResultMessage = null;
            // A winner table needs a non-empty promo amount; without one nothing is shown.
            if (TableUtil.getInstance().isWinnerTable(table)) {
                if (winningAmount == null || winningAmount.equalsIgnoreCase(""))
                    return;

                balance = "\u20B9" + winningAmount;
                walletResultMessage = StringManager.getInstance().getStrings().get(GameStrings.WINNINGS_ADDED_TO_THE_WALLET);
            } else if (table.getGameDefStatus().getGameType().equalsIgnoreCase("SpinDeal1") && appliedPromoAmount != null && !appliedPromoAmount.equalsIgnoreCase("")) {
                balance = "\u20B9" + appliedPromoAmount;
                walletResultMessage = StringManager.getInstance().getStrings().get(GameStrings.WINNINGS_ADDED_TO_THE_WALLET);
            } else {
                if (!table.isGameStarted() && TableUtil.getInstance().isStakeGame(table)) {
                    if (table.isWalletDeductionPending()) {
                        table.setWalletDeductionPending(false);
                        table.setFromLocation(null);
                    }
                    return;
                }

                if (resultStatus.equalsIgnoreCase("winner") || resultStatus.equalsIgnoreCase("game_winner")) {
                    balance = "\u20B9" + winningAmount;
                    walletResultMessage = StringManager.getInstance().getStrings().get(GameStrings.WINNINGS_ADDED_TO_THE_WALLET);
                } else {
                    // amount moved from the wallet to the table
                    if (table.isDoNotDeal()) return;
                    if (!TableUtil.getInstance().isTourneyDetailsPopupNeedToAutoOpen(table))
                        return;
                    if (table.getGameDefStatus().getGameType().equalsIgnoreCase("SpinDeal1")) {
                        balance = "\u20B9" + table.getGameDefStatus().getAmount();
                    } else {
                        // When a deduction is pending on a stake table, getTdsDeduction's amount
                        // is subtracted from the parsed winnings. A result of zero or less shows
                        // nothing, and a positive result is rounded to two places. A parse failure
                        // clears the pending flag and location and then shows the raw winnings
                        // text.
                        if (TableUtil.getInstance().isStakeGame(table) && table.isWalletDeductionPending()) {
                            try {
                                double winnings = Double.parseDouble(winningAmount);
                                winnings = winnings - LobbyUtils.getInstance().getTdsDeduction(winnings, table);
                                if (winnings <= 0) {
                                    return;
                                } else {
                                    winningAmount = String.valueOf(LobbyUtils.getInstance().roundAmount(winnings, 2));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                table.setWalletDeductionPending(false);
                                table.setFromLocation(null);
                            }
                        }

                        balance = "\u20B9" + winningAmount;
                    }
                    walletResultMessage = StringManager.getInstance().getStrings().get(GameStrings.MOVED_FROM_WALLET_TO_TABLE);
                }
            }

            showWalletUpdate(balance, walletResultMessage);

        } catch (Exception e) {
            RummyLogger.logException(e);
        }
    }

    /**
     * Static accessors give the anonymous listener and runnable classes access to private state
     * through an explicit fragment reference.
     */
    public static ButtonActionType getCurrentButtonActionType(ResultDialogFragment resultDialogFragment) {
        return resultDialogFragment.currentButtonActionType;
    }

    public static LottieAnimationView getCommunicationsAnimFor(ResultDialogFragment resultDialogFragment) {
        return resultDialogFragment.communications_anim;
    }

    public static void animateViewAwayFor(ResultDialogFragment resultDialogFragment, View viewToHide, View targetView) {
        resultDialogFragment.animateViewAway(viewToHide, targetView);
    }

    public static Handler getAnimHandler(ResultDialogFragment resultDialogFragment) {
        return resultDialogFragment.animHandler;
    }

    public static void setCountDownSecondsLeft(ResultDialogFragment resultDialogFragment, int i) {
        resultDialogFragment.countDownSecondsLeft = i;
    }

    /**
     * The two click modes of btn_split. Only the label text and this value change between them.
     */
    public enum ButtonActionType {
        SPLIT, LEAVE_TABLE
    }

    /**
     * Holds the three outputs of createWaitingStatusModel: plain text, styled text and the
     * game-switch source, which applyResultStatus copies into its locals. It is an inner class, so
     * each instance holds a reference to the fragment.
     */
    public class TextUpdateModel {
        String headerString;
        SpannableString headerSpannable;
        GameSwitchSource gameSwitchSource;

        public TextUpdateModel(String headerString, SpannableString headerSpannable,
                               GameSwitchSource gameSwitchSource) {
            this.headerString = headerString;
            this.headerSpannable = headerSpannable;
            this.gameSwitchSource = gameSwitchSource;
        }
    }
}
