package com.pelnetec.game.dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import com.airbnb.lottie.LottieAnimationView;
import com.hdw.models.RummyTheme;
import com.pelnetec.R;
import com.pelnetec.activity.ExitActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.common.IOChannelUtilsKt;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.encoders.EncoderLocator;
import com.pelnetec.encoders.GameEncoderInt;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.dialog.RedeemCancelRequestsDialog;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.pojo.lobby.AddCashBonus;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.uiutils.DisplayUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class GameAlertDialog extends GameImmersiveDialog implements View.OnClickListener {

    protected ApplicationContainer applicationContainer;
    protected BaseGameFragment baseGameFragment;
    protected ImageView crossImageView;
    protected Button noButton;
    protected Button yesButton;
    protected Context context;
    protected Table table;
    protected TextView message;
    private TextView header_title_tv;
    private EditText edtFeedback;
    private Timer countDownTimer;

    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
    private RummyTheme rummyTheme;
    private boolean isLastGameOptionClicked;
    private Observer<AddCashBonus> observer;
    private String messageToBeDisplayed;

    private RelativeLayout rl_game_alert_dialog_layout;
    private LottieAnimationView winningAnimationView;
    private Observer<List<GamePassModel>> gamePassesObserver;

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

        container.setRotation(-180f);
        startNewGameLandscape.setRotation(-180f);

        playPassesButton.setText("PlayPass Available");
        playPassesButton2.setVisibility(View.GONE);
        declarationTipsButton.setVisibility(View.GONE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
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
        playAgainButton.setOnClickListener(v -> this.onPlayAgainWithGameDefClicked(gameDef, v));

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

    public final void onCloseRedeemClicked(View v)
    {
        dismiss();
        CTEventSender.getInstance().sendEvent("Rummy_c_InsufficientBalance_clickaction",
                CTEncoder.getInstance().getInsufficientBalanceParams("result window", "close", "NA", table, "Cancel Redeem",
                        "",""));
    }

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

        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    DisplayUtils.getInstance().logDebug(GameAlertDialog.readTag(GameAlertDialog.this), "entered in onkeylistner after backpressed");
                }
                return true;
            }
        });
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
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        context.startActivity(intent);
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

    public void rotateButtonsUpsideDown(){
        ((RelativeLayout)yesButton.getParent()).setRotation(-180f);
        yesButton.setRotation(-180f);
        noButton.setRotation(-180f);
    }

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
    public void resetButtonsRotation(){
        ((RelativeLayout)yesButton.getParent()).setRotation(0f);
        yesButton.setRotation(0f);
        noButton.setRotation(0f);
    }

    public final void onCancelClicked() {
        postOnMainLooper(0);
    }

    public final void onLeaveTableClicked(Table table, View v) {
        applicationContainer.getGameActivityForTable(table).getGameFragment(this.table).closeTable();
        dismiss();
    }

    public final void onPlayAgainClicked(Table table, View v) {
        if (!isRealStakeOrSpinTable(table))
            return;
        String gameId =  PlayerRepository.INSTANCE.resolveGameIdForDef(
                Integer.parseInt(table.getGameDefStatus().getGameDefId()), table.getGameDefStatus());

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

    @Override
    public void onBackKeyDown() {
        if(getDialogType() == 4 || getDialogType() == 59)
            showDisconnectedState();
    }

    public final void onUpsellHigherClicked(GameDef higherOrSameGameDef, View v) {
        dismiss();
        GameDefStatus nextGameDefStatus =
                LobbyDecoder.getInstance().getGameDefStatus(higherOrSameGameDef);
        String gameId =  PlayerRepository.INSTANCE.resolveGameIdForDef(
                higherOrSameGameDef.getGameDefId(), nextGameDefStatus);
        if(!TextUtils.isEmpty(gameId)){
            baseGameFragment.openGameTable(gameId);
            return;
        }
        handlePlayNow(nextGameDefStatus, "Upsellbanner", "UpSellBanner-Higher");

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(getDialogType() == 92) {
            PlayerRepository.INSTANCE.getGamePassLiveData().removeObserver(gamePassesObserver);
        }
        if((getDialogType() == 23 && messageToBeDisplayed.equalsIgnoreCase((String) StringManager.getInstance().getStrings().get(GameStrings.INSUFFICIENT_CHIPS_SEATED_OUT)))
                || ((getDialogType() == 89) && table.getGameDefStatus().isCashGame())) {
            PlayerRepository.INSTANCE.getAddCashBonusLive().removeObserver(observer);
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

    @Override
    public void onBackKeyUp() {
        if(getDialogType() == 4)
            showDisconnectedState();
        else if(getDialogType() == 59)
            showReconnectedState();
    }

    public final void onUpsellSameClicked(GameDef sameGameDef, View v) {
        dismiss();
        GameDefStatus gameDefStatus = LobbyDecoder.getInstance().getGameDefStatus(sameGameDef);
        String gameId =  PlayerRepository.INSTANCE.resolveGameIdForDef(
                sameGameDef.getGameDefId(), gameDefStatus);
        if(!TextUtils.isEmpty(gameId)){
            baseGameFragment.openGameTable(gameId);
            return;
        }

        handlePlayNowClick(gameDefStatus, "Upsellbanner", "UpSellBanner-Same");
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

    public final void onPlayGameClicked(Table table, View v) {
        dismiss();
        baseGameFragment.leaveTable(table, 100, GameConstants.Redirection.Game);
    }

    public final void onCountdownDismissed(View v) {
        if(countDownTimer != null)
            this.countDownTimer.cancel();
        dismiss();
    }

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
}
