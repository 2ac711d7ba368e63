package com.pelnetec.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.ace2three.clinet.threads.ThreadMonitors;
import com.airbnb.lottie.LottieAnimationView;
import com.pelnetec.R;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.common.CustomFontUtils;
import com.pelnetec.constants.GameConstants;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.fragments.BaseGameFragment;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;
import java.util.Objects;

/**
 * GameAlertDialog is responsible for all type of alerts.
 **/
public class GameAlertDialog
        extends GameImmersiveDialog
        implements View.OnClickListener {

    /**
     * The Yes button.
     */
    protected Button yesButton;
    /**
     * The No button.
     */
    protected Button noButton;

    protected Context context;

    protected BaseGameFragment baseGameFragment;
    protected ApplicationContainer applicationContainer;
    protected Table table;
    protected TextView message;
    private RelativeLayout lastGameLayout;
    private CountDownTimer joinBackCDT;
    private boolean receivedOpponentChallengeRequest;
    private Pair<GameDef, GameDef> ab_testing_nextGame_pair;
    private RelativeLayout rl_game_alert_dialog_layout;
    private LottieAnimationView winningAnimationView;

    public final void setButtonWidthFromDimen(Button play_pass_button, int buttonWidth) {

        try {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                    play_pass_button.getLayoutParams();
            // getDimension returns pixels as a float, and the cast truncates it. A parent that is
            // not a ConstraintLayout throws here, and the catch leaves the width unchanged.
            layoutParams.width = (int) context.getResources().getDimension(buttonWidth);
            play_pass_button.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a close icon, aligned right and centred vertically, to the dialog's title header. The
     * click handler cancels the dialog and then runs the actions tied to the dialog type.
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
        // The dialog type is read once, when the icon is added, and the listener compares against
        // that value. The later checks call readDialogType at click time instead.
        int dialogType = getDialogType();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancels only while the dialog is showing, so a repeat click does not cancel it
                // again.
                if (showalert != null && showalert.isShowing()) {
                    showalert.cancel();
                }

                if (dialogType == 35) {
                    applicationContainer.getGameActivityForTable(table).getGameFragment(table)
                            .redirectTo(table, 100, GameConstants.Redirection.Game);
                }

                // Reports the close to both event senders with the same encoded payload.
                if (readDialogType(GameAlertDialog.this) == 83) {

                    baseGameFragment.onWrongShowWarningClosed(table);
                    CTEventSender.getInstance().sendEvent("Rummy_c_WarningPopUp_Click",
                            CTEncoder.getInstance().encodeWarningPopupClick(table,
                                    "Wrong Show",
                                    "Close", "Rummy_c_WarningPopUp_Click"));
                    ConfigRummy.getInstance().getEventListener().sendEvent("Rummy_c_WarningPopUp_Click",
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

        // The icon stays in the header but is hidden for type 30 when the fragment asks to hide
        // the result close control.
        if (getDialogType() == 30 && baseGameFragment.isResultCloseHidden()) {
            close.setVisibility(View.GONE);
        }
    }

    public final void showPlayPassLayout(RelativeLayout play_pass_layout, Table table, double amount) {
        try {
            // Formats with one decimal in the default locale, so 1234.56 becomes "1234.6".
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
            // The container and the inflated row are each turned by -180 degrees, so the two turns
            // cancel and the buttons read upright inside a flipped container. Dropping either
            // rotation leaves the buttons upside down.
            play_pass_layout.setRotation(-180);
            view.setRotation(-180);

            // From 1000 upwards, the three buttons get wider fixed widths taken from dimension
            // resources.
            if (amount >= 1000) {
                setButtonWidthFromDimen(startNewGameButton, R.dimen._115sdp);
                setButtonWidthFromDimen(playPass, R.dimen._110sdp);
                setButtonWidthFromDimen(lobby, R.dimen._90sdp);
            }

            if (table.getGameConfig().isDeclarationTipsEnabled()) {
                lobby.setVisibility(View.VISIBLE);
            } else {
                lobby.setVisibility(View.GONE);
            }
            // This check runs after the one above, so when both flags are true the button ends up
            // hidden.
            if (table.getGameConfig().isDeclarationTipsDisabled()) {
                lobby.setVisibility(View.GONE);
            }

            lobby.setOnClickListener(v -> onLeaveTableClicked(table, v));
            startNewGameButton.setOnClickListener(v -> onPlayAgainClicked(table, v));

        } catch (Exception e) {
            // Restoring the no button keeps a way to leave the dialog if building the row fails
            // part way. The yes button stays hidden.
            e.printStackTrace();
            noButton.setVisibility(View.VISIBLE);
        }
    }

    public void showPlayAnotherPrompt() {
        StringBuilder gameInfoText = new StringBuilder();
        gameInfoText.append("Do you want to play another ");
        if (table.getGameConfig().isCash()) {
            gameInfoText.append("cash | ");
        }
        String gameType = table.getGameType();

        if (gameType.equalsIgnoreCase("SpinDeal1")) {
            gameType = "Spin Rummy";
        }

        // getBeginnerFlag must not return null, since equalsIgnoreCase is called on it.
        if (table.getGameConfig().getBeginnerFlag().equalsIgnoreCase("1")) {
            gameInfoText.append("Beginner's " + gameType);
        } else {
            gameInfoText.append(gameType);
        }
        if (table.getGameConfig().isTurbo() && table.getGameConfig().isSitAndGo()) {
            gameInfoText.append(" (Sit&Go | Turbo)");
        } else if (table.getGameConfig().isTurbo()) {
            gameInfoText.append(" (Turbo)");
        } else if (table.getGameConfig().isSitAndGo()) {
            gameInfoText.append(" (Sit&Go)");
        }

        // The text ends like "... | 6 Player | Entry - <fee> Table?", with the fee in its string
        // form.
        gameInfoText.append(" | ")
                .append(table.getGameConfig().getMaxPlayers()).append(" Player | ")
                .append("Entry - " + table.getGameConfig().getEntryFee() + " Table?");
        GameActivity gameActivity = applicationContainer.getGameActivityForTable(table);
        if (gameActivity != null) {
            GameAlertDialog playAgainDialog = new GameAlertDialog(gameActivity, table,
                    6, gameInfoText.toString());
            // The table is reset and the new dialog is shown only when this table is the visible
            // one. Otherwise the dialog is built but never shown.
            if (table.getTableName().equalsIgnoreCase(baseGameFragment.getVisibleTableName())) {
                TableUtil.getInstance().prepareForNewGame(table);
                playAgainDialog.show();
            }
        }
    }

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
            // The animation is sized to half the screen in each direction, so 1080x1920 pixels
            // gives 540x960.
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
            // The same paired -180 rotation as in showPlayPassLayout keeps the buttons upright
            // inside the flipped container.
            play_pass_layout.setRotation(-180);
            view.setRotation(-180);

            // ab_testing_nextGame_pair and both its members must be set before this runs. A null
            // here lands in the catch, leaving the background, sizes and hidden yes/no buttons
            // already changed.
            GameDef currentGameDef = ab_testing_nextGame_pair.first;
            GameDef nextGameDef = ab_testing_nextGame_pair.second;

            // Same game definition on both sides: only one entry button is shown
            if (currentGameDef.getGameDefId() == nextGameDef.getGameDefId()) {
                play_again.setVisibility(View.GONE);
                declaration_tips.setBackground(ResourcesCompat.getDrawable
                        (context.getResources(), R.drawable.generic_yes_button_selector, context.getTheme()));
                declaration_tips.setTextColor(ContextCompat.getColor(context,R.color.result_window_yes_button_text_color));
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(gamepass_container_parent);
                // The baseline is cleared only when one is set, so an unset constraint is left
                // untouched.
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

            // The cast drops the fraction, so an entry amount of 49.99 shows as "Entry ₹49".
            play_again.setText("Entry ₹" + (int) nextGameDef.getEntryAmount());
            declaration_tips.setText("Entry ₹" + (int) currentGameDef.getEntryAmount());

            GamePassUtils gamePassUtils = GamePassUtils.INSTANCE;
            boolean gamePassFlagCurrGame = gamePassUtils.hasPassForGame(currentGameDef.getGameDefId(), PlayerRepository.getGamePasses());
            boolean gamePassFlagOtherGame = gamePassUtils.hasPassForGame(nextGameDef.getGameDefId(), PlayerRepository.getGamePasses());

            // If you have a playpass associated to both the gameDefs or none associated at all, hide both playpass items
            if ((gamePassFlagCurrGame && gamePassFlagOtherGame)
                    || (!gamePassFlagCurrGame && !gamePassFlagOtherGame)
                || currentGameDef.getGameDefId() == nextGameDef.getGameDefId()) {
                // These are also hidden whenever both sides share one game definition, whatever
                // the passes are.
                playpass_view.setVisibility(View.GONE);
                playpass_view_2.setVisibility(View.GONE);
            } else {
                // Exactly one side has a pass here. A pass for the current game uses
                // playpass_view_2, and a pass for the next game uses playpass_view.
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
            // The size is already in pixels from getDimensionPixelSize, so it is set as PX to
            // avoid scaling it twice.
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

            // The load event is sent only when everything above succeeded.
            CTEventSender.getInstance().sendEvent("Rummy_c_upsellbannerload",
                    CTEncoder.getInstance().encodeUpsellBannerLoad(table, nextGameDef));

            // Reset layout parameters
            rl_game_alert_dialog_layout.setPadding(0,0,0,0);
            rl_game_alert_dialog_layout.invalidate();
            rl_game_alert_dialog_layout.requestLayout();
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

    public final void startJoinBackTimer() {

        // Runs for 3 seconds with 1-second ticks that do nothing, then dismisses the dialog.
        // cancelJoinBackTimer stops the dismissal.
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


    public final boolean isCurrentUserTableOwner() {
        // True only when this player owns the table and the table has a wrong show placed.
        // Objects.equals treats two null ids as equal.
        return Objects.equals(table.getOwnerId(), applicationContainer.getPlayer().getPlayerId()) && table.isPlayerPlacedWrongShow();
    }

    public final void cancelJoinBackTimer() {
        if (joinBackCDT != null) {
            joinBackCDT.cancel();
            // Clearing the reference lets a second call to cancel do nothing.
            joinBackCDT = null;
        }
    }

    public final boolean isRealStakeOrSpinTable(Table table) {
        // Tournament tables are excluded even when the game type matches.
        return (table.getGameType().equalsIgnoreCase("RealStake")
                || table.getGameType().equalsIgnoreCase("SpinDeal1")) && !table.isTournament();
    }


    public void cancelResultTimer() {
        try {
            // The name must match the one the result timer thread was started under: the table
            // name plus "-resultTimer".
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
}
