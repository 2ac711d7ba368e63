package com.pelnetec.game.dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.a23.fonts.FontManager;
import com.ace2three.client.context.ApplicationContext;
import com.airbnb.lottie.LottieAnimationView;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CommonMethods;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.common.IOChannelUtilsKt;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.uiutils.SoundUtils;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.preferences.AnimUtils;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import java.util.List;
import java.util.Timer;

public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {

    private String TAG = "gameAlertDialog";
    protected Context context;
    protected ImageView crossImageView;
    protected TextView timerTextView;
    protected Button yesButton;
    protected Button noButton;
    private Timer countDownTimer;
    protected TextView message;
    private String messageToBeDisplayed;
    private RelativeLayout addCashBonusContainer;
    private RelativeLayout rl_game_alert_dialog_layout;
    private TextView bonusHeader;
    private TextView bonusMessage;
    protected ApplicationContainer applicationContainer;
    protected Table table;
    private ImageView disconnectionIv;
    private TextView disconnectionTv1;
    private TextView disconnectionTv2;
    private ConstraintLayout disconnectionParent;
    private LottieAnimationView disconnectionSymbolsAnimation;
    private LottieAnimationView reconnectionAnimation;
    protected BaseGameFragment baseGameFragment;
    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
    private AddCashBonus addCashBonus;

    public interface OnButtonClickListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Always builds the disconnected state first: 0.7 dim, full height, modal. Only when the
     * dialog type is not 59 and the table reports connected is that state replaced by the top
     * banner. A null connection state keeps the disconnected view.
     */
    public final void showJoinBackDialog() {
        TableUtilKt.INSTANCE.onConnectionStateChanged(table);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv1, 3);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv2, 2);
        disconnectionParent.setClickable(false);
        getWindow().setDimAmount(0.7f);
        onDisconnectedShown();
        reconnectionAnimation.setVisibility(View.GONE);
        disconnectionSymbolsAnimation.setVisibility(View.VISIBLE);
        disconnectionSymbolsAnimation.J();
        disconnectionIv.setVisibility(View.VISIBLE);
        disconnectionTv1.setText("You are disconnected");
        disconnectionTv2.setText("Trying to reconnect now");
        // Clearing FLAG_NOT_TOUCH_MODAL makes the window take touches outside its bounds too, so
        // while disconnected the table underneath cannot be touched.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Connection is already back: show the reconnected banner and rejoin the table
        if (getDialogType() != 59 && table.getConnectionState() != null && table.getConnectionState().isConnected()) {
            disconnectionParent.setClickable(true);
            disconnectionParent.setOnClickListener(view -> onJoinBackBannerClicked(view));
            onReconnectedShown();
            getWindow().setDimAmount(0.0f);
            disconnectionSymbolsAnimation.setVisibility(View.GONE);
            disconnectionIv.setVisibility(View.INVISIBLE);
            reconnectionAnimation.setVisibility(View.VISIBLE);
            reconnectionAnimation.J();
            disconnectionTv1.setText("You are now connected");
            disconnectionTv2.setText("Continue Playing");
            // With FLAG_NOT_TOUCH_MODAL set and dim at 0, touches outside the top banner reach the
            // game below, so play can go on while the banner is up.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The join-back message is encoded for this table's game type and cash flag. It is
            // sent only on the connected path, and again on each call made while connected.
            String joinBackMessage = ((GameEncoderInt) EncoderLocator.getInstance()
                    .getEncoder(table.getGameType(), table.getGameDefStatus().isCashGame())).encodeJoinBack(table);
            MessageSendHandler.getInstance().sendMessage(table, joinBackMessage);
        }
        DisplayUtils.getInstance().logDebug(TAG, "showJoinBackDialog 1");
    }

    /**
     * Order matters: a matching game pass returns early before any restriction or balance check.
     * Then come the restriction and balance checks, the analytics event, and last the join
     * confirmation. Source names are matched ignoring case, and unknown ones map to 0. Any
     * exception, including a null source, ends in the catch with nothing shown.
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
            // A non-numeric game def id makes parseInt throw, and the catch below swallows it.
            if (gamePassUtils.hasPassForGame(Integer.parseInt(table.getGameDefStatus().getGameDefId()), PlayerRepository.getGamePasses())) {
                sendPlayNowEvent(status, clickSource, betUpgradeType);
                baseGameFragment.showPlayPassConfirmation(LobbyDecoder.getInstance().toGameDef(table.getGameDefStatus()), 1,
                        betUpgradeType, null, new SelectedPlayPass() {
                    @Override
                    public void onPassSelected(@Nullable JoinGameParam param) {
                        // A null param means no pass was picked: the pass id is cleared and pass
                        // use is off.
                        GameAlertDialog.this.table.setJoinPassId(param == null ? null : param.getPassId());
                        GameAlertDialog.this.table.setUseJoinPass(param != null && param.isPassApplied());
                        GameAlertDialog.this.closeResultAndSendResult();
                    }

                    @Override
                    public void onReturnToGame() {
                        ResultDialogFragment fragment = TableUtil.getInstance().getResultDialog(GameAlertDialog.this.table);
                        if (fragment != null) {
                            fragment.dismiss();
                            fragment.hideResultFooter();
                        }
                        // Both exits pass 100. Return-to-game redirects to Game, while closing
                        // redirects to None.
                        GameAlertDialog.this.applicationContainer.getGameActivityForTable(GameAlertDialog.this.table)
                                .getGameFragment(GameAlertDialog.this.table)
                                .exitTable(GameAlertDialog.this.table, 100, GameConstants.Redirection.Game);
                    }
                }, new GameConfirmationDismissListener() {
                    @Override
                    public void onConfirmed() {}

                    @Override
                    public void onClosed() {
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
            // For cash games a restriction message stops the join before the lock type is checked.
            // Add cash is needed only when validation reports the "addCash" lock type. Other games
            // use the plain balance check.
            if (table.getGameDefStatus().isCashGame()) {
                String restrictionMessage = PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                        Integer.parseInt(table.getGameDefStatus().getGameDefId()), table.getGameDefStatus());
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
            // This event is sent before any confirmation. Accepting the confirmation dialog sends
            // the same payload again, so an accepted join records two events.
            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                    CTEncoder.getInstance().encodePlayNowConfirmation("play", clickLocation, table.getGameDefStatus(),
                            table.getTableId(), null, betUpgradeType, null, null, null));
            if (table.isJoinConfirmationNeeded()) {
                // The confirmation dialog appears only when no existing table matches the status.
                // Otherwise the result is reset at once.
                if (TableUtil.getInstance().findExistingTable(table, status) == null) {
                    GameAlertDialog dialog = new GameAlertDialog(context, table, 51);
                    final int finalClickLocation = clickLocation;
                    dialog.setOnButtonClickListener(new OnButtonClickListener() {
                        @Override
                        public void onPositiveClick() {
                            CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                                    CTEncoder.getInstance().encodePlayNowConfirmation("play", finalClickLocation,
                                            GameAlertDialog.this.table.getGameDefStatus(),
                                            GameAlertDialog.this.table.getTableId(), null, betUpgradeType, null, null, null));
                            GameAlertDialog.this.closeResultAndSendResult();
                        }

                        @Override
                        public void onNegativeClick() {}
                    });
                    dialog.show();
                } else {
                    closeResultAndSendResult();
                }
            } else {
                // For cash games this same restriction check already ran above.
                String restrictionMessage = PlayerRepository.INSTANCE.getJoinRestrictionMessage(
                        Integer.parseInt(table.getGameDefStatus().getGameDefId()), table.getGameDefStatus());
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
     * Same banner as the connected branch of showJoinBackDialog, but clicks go to
     * onReconnectedBannerClicked and no join-back message is sent.
     */
    public final void showReconnectedState() {
        TableUtilKt.INSTANCE.onConnectionStateChanged(table);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv1, 3);
        CustomFontUtils.getInstance().applyFont(context, disconnectionTv2, 2);
        disconnectionParent.setClickable(true);
        disconnectionParent.setOnClickListener(view -> onReconnectedBannerClicked(view));
        onReconnectedShown();
        getWindow().setDimAmount(0.0f);
        disconnectionSymbolsAnimation.setVisibility(View.GONE);
        disconnectionIv.setVisibility(View.INVISIBLE);
        reconnectionAnimation.setVisibility(View.VISIBLE);
        reconnectionAnimation.J();
        disconnectionTv1.setText("You are now connected");
        disconnectionTv2.setText("Continue Playing");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * The overlay is three times the caution icon size wide and is aligned to the top and bottom
     * of the given view. Its params are RelativeLayout params, so the alignment rules only apply
     * when the view's parent is a RelativeLayout.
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
        lottieAnimationView.J();
        SoundUtils.getInstance().playSound(getContext(), StringConstants.SOUND_WINNER, 0);
        // Stop the animation after 600 ms per count
        new Handler().postDelayed(() -> lottieAnimationView.I(), count * 600);
        DisplayUtils.getInstance().logDebug(TAG, "dev_k playMeterAnimation after GameAlertDialog " + count);
    }

    /**
     * Dismisses the result window when one exists, then resets the table with the Result
     * connection type. The reset runs even when no result window is found.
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

        // With more than one game table open, only a single "Ok" button is left.
        if (applicationContainer.getGameActivityMap() != null && applicationContainer.getGameTablesMap().size() > 1) {
            yesButton.setText("Ok");
            yesButton.setBackgroundResource(R.drawable.generic_yes_background);
            yesButton.setTextColor(context.getResources().getColor(R.color.Game_alert_dialog_yes_button_text_color));
            noButton.setVisibility(View.GONE);
        }

    }

    /**
     * On phones the window is 60% of the screen width with full height. For example, 2400 px wide
     * gives 1440. On tablets the inner layout is 60% of the display width and the close icon is
     * shrunk.
     */
    public final void addLowerBetContainer(RelativeLayout root) {

        try {
            if (!(context.getResources().getString(R.string.deviceType).equalsIgnoreCase("tablet"))) {
                int Deviceheight2 = context.getResources().getDisplayMetrics()
                        .widthPixels;

                Deviceheight2 = (int) (Deviceheight2 * 0.6);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT.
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
                // The cast drops the fraction, so a fee of 25.5 shows as "Entry ₹25".
                playNow.setText("Entry \u20b9" + (int)gameDef.getEntryFee());
                // The placeholders are replaced literally. If the template lacks them, the text is
                // left unchanged.
                gameInfo.setText(((String) StringManager.getInstance().getGameStrings().get(GameStrings.AB_LOW_BET_DIALOG_MESSAGE))
                        .replace("<GAME_TYPE>", gameDef.getGameTypeName())
                        .replace("<PLAYERS>", "" + gameDef.getMaxPlayers()));
                recommended_cap.setVisibility(View.VISIBLE);
                GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDef);
                if(GamePassUtils.INSTANCE.hasPassForGame(Integer.parseInt(gameDefStatus.getGameDefId()), PlayerRepository.getGamePasses())){
                    recommended_cap.setText("PlayPass Available");
                }else {
                    recommended_cap.setText("Recommended");
                }
            } else {
                dismiss();
            }

            // Without a suggested game the name falls back to "NA", and the trigger event below is
            // still sent with it.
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
     * Dismisses first and stops any running countdown. The exit redirects to Game only when the
     * current context is a GameActivity, otherwise to None.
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
     * Only the dim and the touch-outside behaviour change. No focus flag is set here.
     */
    public final void makeWindowNotFocusable() {
        getWindow().setDimAmount(0.0f);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    /**
     * The bonus is shown only when it has a non-empty id and its table name matches this table's
     * name, ignoring case. In every other case, including an exception, the container is hidden.
     * The bonus is kept so the close click can use it.
     */
    public final void showAddCashBonus(AddCashBonus addCashBonus) {
        try {
            if (addCashBonus != null && !TextUtils.isEmpty(addCashBonus.getBonusId())
                    && addCashBonus.getTableName().equalsIgnoreCase(table.getTableName())) {
                this.addCashBonus = addCashBonus;
                addCashBonusContainer.setVisibility(View.VISIBLE);
                bonusHeader.setText(addCashBonus.getHeader());
                CustomFontUtils.getInstance().applyFont(getContext(), bonusHeader, 3);
                CustomFontUtils.getInstance().applyFont(context, yesButton, 3);

                bonusMessage.setText(addCashBonus.getMessage());
                crossImageView.setVisibility(View.VISIBLE);
                crossImageView.setImageResource(R.drawable.minimise);
                crossImageView.setOnClickListener(view -> onBonusCloseClicked(addCashBonus, view));

                // When a result window exists, its split button goes back to leave and its footer
                // shows the insufficient balance text.
                ResultDialogFragment fragment = TableUtil.getInstance().getResultDialog(table);
                if (fragment != null) {
                    fragment.resetSplitButtonToLeave();
                    fragment.updateFooter(93, (String) StringManager.getInstance().getGameStrings().get(GameStrings.INSUFFICIENT_BALANCE));
                }
            } else {
                addCashBonusContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            addCashBonusContainer.setVisibility(View.GONE);
        }
    }


}
