/*
 * Runs a lobby game join from a deep link or a lobby request: checks that the game can be joined,
 * shows the matching dialog for each blocking code, then opens a confirmation sheet or joins
 * directly. startDeepLinkGameJoin hands the link to processDeepLink on a background thread.
 * processDeepLink reads the GameDef, checks level and joined state, and posts handleDeepLinkJoin
 * to the main looper. handleDeepLinkJoin resolves any voucher pass, runs handleJoinLock, and goes
 * on only when it returns LobbyConstants.CHECKS_PASSED. The listener field is shared state:
 * handleDeepLinkJoin installs a default one when none is set, and onDialogButtonClick forwards
 * dialog button numbers to it.
 */
package com.pelnetec.lobby.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.a23.location.LocationNavigator;
import com.a23.location.LocationType;
import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.clevertaputils.CTEncoder;
import com.pelnetec.clevertaputils.CTEventSender;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.Constants;
import com.pelnetec.constants.GameStrings;
import com.pelnetec.constants.LobbyConstants;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringConstants;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.AceLevel;
import com.pelnetec.db.DBSchemaKt;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.GameDefUtils;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.domain.ActiveGame;
import com.pelnetec.lobby.model.JoinGameParam;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.singlelobby.LobbyBottomSheetFragment;
import com.pelnetec.lobby.uidialogs.DisplayAlertDialog;
import com.pelnetec.lobby.uidialogs.InsufficientBetDialog;
import com.pelnetec.lobby.utils.GameJoinRequestHandler;
import com.pelnetec.lobby.utils.GameJoinValidations;
import com.pelnetec.lobby.utils.JoinPlayGame;
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.lobby.validation.PlayGameDefValidations;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.redirection.DeepLinkModel;
import com.pelnetec.redirection.RedirectionUtils;
import com.pelnetec.repository.AppRoomDBRepository;
import com.pelnetec.rummylobby.fragment.GameConfirmationBottomSheetFragment;
import com.pelnetec.rummylobby.fragment.GameConfirmationDismissListener;
import com.pelnetec.rummylobby.fragment.SelectedPlayPass;
import com.pelnetec.rummylobby.gamepass.GamePassAppliedModel;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * The class is itself the NoticeDialogListener for the LobbyAlertDialogs it creates with this.
 * Pressing a button on one of them (numbers 39, 40, 26 or 41 here) comes back through
 * onDialogButtonClick and goes on to listener.onJoinLockCode.
 */
public class GameStartUtils implements LobbyAlertDialog.NoticeDialogListener {

    /**
     * The no-argument constructor leaves this null until handleDeepLinkJoin installs a default.
     * Once set it is never replaced, so the default keeps the activity and DeepLinkModel from the
     * first call on this instance.
     */
    private GameJoinCheckListener listener;

    /**
     * onJoinLockCode receives forwarded dialog button numbers and the 1032 lock code.
     * onConfirmationRequested is called when cash validation returns an addCash lock, so the
     * caller can show a confirmation sheet instead of an alert.
     */
    public interface GameJoinCheckListener {
        void onJoinLockCode(int code);
        void onConfirmationRequested(GameDef def,DeepLinkModel.GameJoinParams par);
    }

    /**
     * Constructor with callback interface
     */
    public GameStartUtils(GameJoinCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Constructor without callback
     */
    public GameStartUtils() {
    }

    /**
     * Show game not available dialog (static version - no callback)
     */
    public static void showGameNotAvailableDialog(FragmentActivity activity) {
        // Passes no NoticeDialogListener, so button presses on this 412 dialog are not reported
        // back to the listener.
        new LobbyAlertDialog(activity, 412,
                (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_NOT_AVAILABLE)).show();
    }

    /**
     * Builds the same 412 dialog as showGameNotAvailableDialog. processDeepLink uses that one for
     * a bad or unknown game id and this one for a failed level or joined check.
     */
    public static void showGameNotAvailableAlert(FragmentActivity activity) {
        new LobbyAlertDialog(activity, 412,
                (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_NOT_AVAILABLE)).show();
    }

    @Override
    public boolean onDialogButtonClick(Dialog dialog, int number) {
        // The dialog number arrives as the lock code. With no listener the press is dropped, and
        // the method returns false in every case.
        if (null != listener) {
            listener.onJoinLockCode(number);
        }
        return false;
    }

    /**
     * Returns false only when no activity context is registered. Otherwise it returns true at
     * once, before the link is processed, and also when scheduling throws, since that exception is
     * only logged.
     */
    public boolean startDeepLinkGameJoin(final FragmentActivity activity, final HashMap<String, String> params
          ) {
        try {
            if (ConfigRummy.getInstance().getActivityContext() == null)
                return false;

            // AsyncTask.execute runs the lambda on the shared background executor. This keeps the
            // database reads in processDeepLink off the main thread.
            AsyncTask.execute(() -> processDeepLink(params, activity));
        } catch (Exception e) {
            RummyLogger.logException(e);
        }
        return true;
    }

    /**
     * Builds the confirmation sheet from a title, a filled-in message and the validation text. If
     * any step throws, it logs the stack trace and returns null.
     */
    public GameConfirmationBottomSheetFragment createConfirmationFragment(Context context,  GameDef def, int from,
                                                      DeepLinkModel.GameJoinParams joinParams, Table table,
                                                      SelectedPlayPass selectedPlayPass, GameConfirmationDismissListener listener,
                                                                          DeepLinkModel deepLinkModel, String gameFrom,Boolean isPlayNowClicked,
                                                                          String inviteToPlayId,String hostId) {
        GameConfirmationBottomSheetFragment gameConfirmationDialogFragment=null;
        try{
            GameDefStatus status = LobbyDecoder.getInstance().toGameDefStatus(def);
            String gameTypeMessage = LobbyUtils.getInstance().getGameTypeName(def);
            String gameConfirmationMessage;
            String validationMessage;

            // For cash games, a gameType equal to "realstake" (ignoring case) takes the stake
            // message with <POINT_VALUE> filled in; any other cash type takes the pool message.
            // For example, a realstake bet of 0.5 puts GameDefValidations.formatPointValue("0.5")
            // into the text.
            if (def.isCashGame()) {
                gameConfirmationMessage = def.getGameType().equalsIgnoreCase("realstake")
                        ? ((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_JOIN_MESSAGE_STAKE)).replace("<POINT_VALUE>", GameDefValidations.formatPointValue(String.valueOf(def.getBet())))
                        : (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_JOIN_MESSAGE_POOL);
                GameDefValidations gameDefValidations = new GameDefValidations();
                // Cash validation also gets the join params and table, which can both be null, as
                // they are from handleDeepLinkJoin.
                validationMessage = gameDefValidations.getValidationMessage(status,joinParams, table);
            } else {
                gameConfirmationMessage = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.PRACTICE_GAME_JOIN_MESSAGE);
                PlayGameDefValidations playGameDefValidations = new PlayGameDefValidations();
                // Practice validation uses only the status.
                validationMessage = playGameDefValidations.getValidationMessage(status);

            }
            // The placeholders are replaced in the template picked above. For example, a type
            // containing "pool" with rejoin not allowed turns <GAME_REJOIN> into " - No Rejoin",
            // and a run-rummy game shows "Run Rummy" instead of the decoded type name.
            gameConfirmationMessage = gameConfirmationMessage
                    .replace("<GAMETYPE>", def.isRunRummy() ? "Run Rummy" : gameTypeMessage)
                    .replace("<PLAYERCOUNT>", String.valueOf(def.getPlayerCount()))
                    .replace("<GAME_REJOIN>", def.getGameType().toLowerCase().contains("pool") && !def.isRejoinAllowed() ? " - No Rejoin" : "");
            // Only <GAME_CASH> is replaced in the title, with "Cash game" or "Practice game".
            String title = ((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_JOIN_GAME_TYPE)).replace("<GAME_CASH>", def.isCashGame() ? "Cash game" : "Practice game");

             gameConfirmationDialogFragment = new GameConfirmationBottomSheetFragment(context,
                     title, gameConfirmationMessage, status, validationMessage, from, joinParams, table, selectedPlayPass, listener,deepLinkModel,gameFrom,isPlayNowClicked,
                     inviteToPlayId,hostId);
        }catch (Exception e){
            e.printStackTrace();
        }
        return gameConfirmationDialogFragment;
    }

    public final void dismissLobbyBottomSheet(FragmentActivity activity) {
        try {
            // The tag must match the one the lobby sheet was shown with. A fragment under that tag
            // of any other type is left alone.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("Lobby_Bottom_sheetFragment");
            if (fragment != null && fragment instanceof LobbyBottomSheetFragment) {
                ((LobbyBottomSheetFragment) fragment).dismiss();
            }
        } catch (Exception ex) {
            RummyLogger.logException(ex);
        }
    }

    public final void showVipLinkAlert(GameDef def,  Context context) {

        // texts[0] is the full message and texts[1] the part made clickable. vipText must occur
        // inside text, because its first indexOf position is used as the span start.
        String[] texts = GameJoinValidations.getInstance().getVipLinkTexts(def);
        String text = texts [0];
        String vipText = texts [1];
        SpannableString spannableString = new SpannableString(text);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The click opens the VIP screen through the same deep-link handler with
                // Location=openVIP.
                HashMap<String, String> par = new HashMap<>();
                par.put("Location","openVIP");
                ConfigRummy.getInstance().handleDeepLink(context,par );

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // The link is drawn underlined in a fixed colour, overriding the default link
                // colour set by super.
                ds.setColor(Color.parseColor("#32b8cb"));
            }
        };
        // Example: text "Join VIP now" with vipText "VIP" gives a span from 5 to 8.
        // EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge outside the span.
        spannableString.setSpan(clickableSpan, text.indexOf(vipText), text.indexOf(vipText) + vipText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        DisplayAlertDialog dialog = new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "JoinGame", 1);
        // The alert is shown with the plain string first, then given the spannable so the link
        // part can be clicked.
        dialog.showAlert(spannableString.toString());
        dialog.setSpannedMessage(spannableString);
    }

    /**
     * Loads the GameDefs for the player's game id list and collects their mapped ids, skipping -1
     * and 0. Returns true when the given game's own id is one of those mapped ids. Any exception
     * returns false. It runs a database query, so processDeepLink calls it off the main thread.
     */
    public final boolean isAlreadyJoined(@NonNull GameDef gameDef){
        try {
            AppRoomDBRepository appRoomDBRepository = new AppRoomDBRepository(RummyDBAccess.INSTANCE.getGameDefDao());

            List<GameDef> joinedGames = appRoomDBRepository.getGameDefs(PlayerRepository.INSTANCE.getGameIdList());
            Set<Integer> joinedIds = new HashSet<>();
            for(GameDef def : joinedGames){
                int def_id = def.getMappedGameDefId();
                if(def_id != -1 && def_id != 0) joinedIds.add(def_id);
            }

            return joinedIds.contains(gameDef.getGameDefId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public final void redirectToGameConfirmation(@NonNull FragmentActivity activity, @NonNull GameDef gameDef, DeepLinkModel deepLinkModel){
        handleDeepLinkJoin(activity, gameDef,  deepLinkModel);
    }

    /**
     * Called on a background thread. Each UI step is posted to the main looper, and every failure
     * path returns after posting one dialog. A missing model or missing game id returns with no
     * dialog.
     */
    public final void processDeepLink(HashMap par, FragmentActivity activity){
        DeepLinkModel dModel = RedirectionUtils.getInstance().buildDeepLinkModel(par);
        if (dModel != null && dModel.getGameId() != null) {
            // A game id that is not a decimal integer string shows the not-available dialog.
            int gameId;
            try {
                gameId = Integer.parseInt(dModel.getGameId());
            } catch (NumberFormatException e) {
                RummyLogger.logException(e);
                new Handler(Looper.getMainLooper()).post(() -> showGameNotAvailableDialog(activity));
                return;
            }

            //VALIDATE GAME
            GameDef gameDef = RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(gameId);

            if(gameDef == null){
                new Handler(Looper.getMainLooper()).post(() -> {
                    showGameNotAvailableDialog(activity);
                });
                return;
            }

            // levelNotMet is true when the allowed-levels list is empty or lacks the player's
            // level. For example, allowed [3, 4] and player level 2 give true; an empty list
            // always gives true.
            boolean levelNotMet = false;
            if(!gameDef.getAllowedLevels().isEmpty() && gameDef.getAllowedLevels().contains(PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel())){
                levelNotMet = false;
            }else{
                levelNotMet = true;
            }

            // True when this game's id is absent from the player's game id list.
            boolean alreadyGameJoinedC =!PlayerRepository.INSTANCE.getGameIdList().contains(gameDef.getGameDefId());


            // Blocks when the level is not met and the id is not in the player's list, or when
            // another joined game maps to this id. For example, a level miss with the id present
            // in the list still passes on to confirmation.
            if(
                    (levelNotMet && alreadyGameJoinedC) ||
                            isAlreadyJoined(gameDef)
              ){
                new Handler(Looper.getMainLooper()).post(() -> {
                    showGameNotAvailableAlert(activity);
                });
                return;
            }

            //HANDEL NAVIGATION
            new Handler(Looper.getMainLooper()).post(() -> {
                redirectToGameConfirmation(activity, gameDef, dModel);
            });
        }

    }

    /**
     * Maps the validation result to one action. It returns LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET after
     * asking the listener for a confirmation sheet, 1045 for a level block from callers 1 or 414,
     * any unmatched code unchanged, and -1 after showing a dialog or on an exception.
     * handleDeepLinkJoin goes on only for CHECKS_PASSED.
     */
    public int handleJoinLock(Context context, GameDef def, int from, DeepLinkModel.GameJoinParams gameJoinParams, List<GamePassModel> passes, DeepLinkModel deepLinkModel) {
        GameDefValidations.GameJoinValidationValue value;
        int errorCode ;
        try {

            // Cash games take both the lock value and the lock type from validateGameJoin.
            // Practice games take the code from PlayGameDefValidations and use the default
            // validation value, so later lock-type checks read that default's type.
            if(def.isCashGame()) {
            value = new GameDefValidations().validateGameJoin(def, from, gameJoinParams, passes);
            errorCode =value.getLockValue();
            }else {
                value= GameDefValidations.GameJoinValidationValue.defaultValidation;
                errorCode =new PlayGameDefValidations().validateGameJoin(def, from);
            }

            // An addCash lock on a cash game, other than the redeemRequest value, goes to the
            // listener as a confirmation request instead of an alert. The special return value is
            // used even when no listener is set.
            if (def.isCashGame() && value.getLockType().equalsIgnoreCase("addCash") && value != GameDefValidations.GameJoinValidationValue.redeemRequest ) {
                if( listener != null) { // Only call if listener is set
                    listener.onConfirmationRequested(def,gameJoinParams);
                }
                return LobbyConstants.LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET;
            }
            else  if (errorCode == 1032) {
                if( listener != null) { // Only call if listener is set
                    // 1032 gets no dialog here; the listener decides what to do, and the method
                    // then returns -1.
                    listener.onJoinLockCode(1032);
                }
            } else if (errorCode == StringConstants.QL_PSEUDO_LOCKED_WINNINGS) {
                // These dialogs pass this as their NoticeDialogListener, so pressing a button
                // sends the dialog number (39, 40, 26 or 41) to onDialogButtonClick. The default
                // listener in handleDeepLinkJoin opens add cash for each of these numbers.
                new LobbyAlertDialog(context, 39, this,
                        (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.PSEUDO_LOCKED_WINNINGS_MSG)).show();
            } else if (errorCode == 1017) {
                new LobbyAlertDialog(context, 40, this,
                        (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.lowBalanceInJoinGame)).show();
            } else if (errorCode == 1014) {
                String pseudoBalanceLocked = (String) StringManager.getInstance().getGameStrings().get(GameStrings.PSEUDOBETLOCKEDMESSAGE);
                new LobbyAlertDialog(context, 26, this, pseudoBalanceLocked).show();
            } else if (errorCode == 1015) {
                String betLockMsgStake = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.USERBETLOCKEDMESSAGE_STAKE);
                // These DisplayAlertDialog alerts take no listener from this class, so their
                // buttons do not pass through onDialogButtonClick.
                new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert(betLockMsgStake);
            } else if (errorCode == 1016) {
                String betLockMsgPool = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.USERBETLOCKEDMESSAGE_POOL);
                new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert(betLockMsgPool);
            } else if (errorCode == 1018) {
                String blockedMsg = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.userAccountBlockedMessage);
                new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert(blockedMsg);
            } else if (errorCode == 1019) {
                // 1019 shows the same blocked-account message as 1018.
                String blockedMsg = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.userAccountBlockedMessage);
                new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert(blockedMsg);
            } else if (errorCode == 1020) {
                showVipLinkAlert(def, context);
            } else if (errorCode == 1021) {
                boolean levelNotMet = false;
                // Uses the same level rule as processDeepLink: an empty allowed list also counts
                // as not met.
                if(!def.getAllowedLevels().isEmpty() && def.getAllowedLevels().contains(PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel())){
                    levelNotMet = false;
                }else{
                    levelNotMet = true;
                }

                // The restriction message is looked up by game id and decoded status. An empty
                // result skips both message branches below.
                String errMsg = PlayerRepository.INSTANCE.getJoinRestrictionMessage(def.getGameDefId(),LobbyDecoder.getInstance().toGameDefStatus(def));
                // Callers 1 and 414 get 1045 back and show nothing themselves when a restriction
                // message exists. Other callers show it in a 413 dialog only when the level is
                // also not met.
                if (!TextUtils.isEmpty(errMsg) && (from == 1 || from == 414)) {
                    return 1045;
                }else if((!TextUtils.isEmpty(errMsg) && levelNotMet)){
                    if(from != 1) {
                    new LobbyAlertDialog(context, 413, errMsg).show();
                    }
                    return -1;
                }
                // A Carnival deep link to a game with allowed levels goes on below, where a player
                // under them is raised to the first one.
                else if (levelNotMet && !(deepLinkModel != null && "CarnivalPage".equalsIgnoreCase(deepLinkModel.getSourcePage())
                        && !def.getAllowedLevels().isEmpty())) {
                    new LobbyAlertDialog(context, 412, (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.GAME_NOT_AVAILABLE)).show();
                    return -1;
                }
                // Reached when the level is met, or for a Carnival deep link with no block message.
                // It shows the level lock text.
                String text = GameJoinValidations.getInstance().getLevelLockMessage(def);
                try {
                    if (deepLinkModel != null && deepLinkModel.getSourcePage().equalsIgnoreCase("CarnivalPage")) {
                        List<Integer> levels = def.getAllowedLevels();

                        int palyerLevel = PlayerRepository.INSTANCE.getAceLevelModel().getAceLevel().getLevel();

                        // Checks against the last allowed level but raises to the first one.
                        // Example: allowed [3, 5] and player level 1 sends a request with the
                        // level of AceLevel 3 and shows no dialog. Level 5, or any level at or
                        // above the last entry, shows the lock text instead.
                        if (!levels.contains(palyerLevel) && palyerLevel < levels.get(levels.size()-1)) { // player level below valid range:
                            AceLevel aceLevel = AceLevel.getAceLevel(levels.get(0));
                            if (aceLevel != null) {
                                JSONObject jobj = new JSONObject();
                                jobj.put("userId", PlayerRepository.INSTANCE.getPlayerIdString());
                                jobj.put("betMinAceLevel", aceLevel.getLevel());
                                jobj.put("message", text);
                                // The payload is the prefix "reqAcePointUpdate#" followed by the
                                // JSON, with userId, betMinAceLevel and the lock message.
                                ConfigRummy.getInstance().getRummyCallbacks().sendToServer("reqAcePointUpdate#" + jobj.toString());
                            }
                        } else {
                            DisplayAlertDialog dialog = new DisplayAlertDialog(context,
                                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "JoinGame", 1);
                            dialog.showAlert(text.toString());
                            dialog.setSpannedMessage(new SpannableString(text));
                        }
                    } else {
                        DisplayAlertDialog dialog = new DisplayAlertDialog(context,
                                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "JoinGame", 1);
                        dialog.showAlert(text.toString());
                        dialog.setSpannedMessage(new SpannableString(text));
                    }
                } catch (Exception ex) {
                    RummyLogger.logException(ex);
                }
                // Every 1021 path that reaches here returns -1, whether a request was sent, a
                // dialog shown or an exception logged.
                return -1;
            } else if (errorCode == 1022) {
                new LobbyAlertDialog(context, 51, "Please verify your Mobile Number to continue");
            } else if (errorCode == 1023) {
                String msg = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.multipleGamesCheck);
                new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert(msg);
            } else if (errorCode == 1024) {
                // The verification text is built from the game definition itself, not from the
                // string tables.
                String message = DBSchemaKt.getVerificationMessage(def);
                DisplayAlertDialog dialog = new DisplayAlertDialog(context,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1);
                dialog.showAlert(message);
            } else if (errorCode == 1025) {
                // <GAMETYPE> takes the raw game type and <BET> takes Java's string form of the
                // bet.
                String tableFullMsg = ((String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.TABLE_FULL_MESSAGE)).replace("<GAMETYPE>", def.getGameType()).replace("<BET>", def.getBet() + "");
                DisplayAlertDialog dialog = new DisplayAlertDialog(context,
                        android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1);
                dialog.showAlert(tableFullMsg);
            } else if (errorCode == 1026) {
                // The dialog is stored on the application container so other code can reach it. It
                // carries the GameDef and the deep-link model for a later join, and shows the
                // current real balance.
                double balance = PlayerRepository.INSTANCE.getRealBalance();
                LowBalRedeemCancelDialog lowBalRedeemCancelDialog = new LowBalRedeemCancelDialog(context);
                ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getApplication();
                container.setLowBalRedeemCancelDialog(lowBalRedeemCancelDialog);
                lowBalRedeemCancelDialog.setGameDef(def);
                lowBalRedeemCancelDialog.setDeepLinkModel(deepLinkModel);
                String msg = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.LOW_BAL_TO_REDEEM_MSG);
                lowBalRedeemCancelDialog.showDialog(msg, balance);
            } else if (errorCode == 1027) {
                String msg = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.lowBalanceInJoinGame);

               new LobbyAlertDialog(context, 41, this, msg).show();

            } else if (errorCode == 1028) {
              String message = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.pseudomaxBetmsg);

                 String joinGameMessage;
                // String.replace changes every case-sensitive "bet" in the message. Example: "Max
                // bet reached" becomes "Max point value reached" for RealStake and "Max entry
                // reached" otherwise.
                joinGameMessage = def.getGameType().equalsIgnoreCase("RealStake") ?
                        message.replace("bet", "point value") : message.replace("bet", "entry");
                new LobbyAlertDialog(context, 41, this,
                        joinGameMessage).show();


            } else if (1029 == errorCode) {
            String message = new GameDefValidations().getTdsMessage(def);

            // 1029 shows the TDS text in an InsufficientBetDialog of type "tds" instead of a
            // LobbyAlertDialog.
            InsufficientBetDialog insufficientBetDialog = new InsufficientBetDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            insufficientBetDialog.showDialog(context, "tds", message);

          }else if (errorCode == 1030) {
                String loBalmsgJoin = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.lobBalance);
                new DisplayAlertDialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, "playAddCashWarning", 1).showAlert(loBalmsgJoin);
            } else if (errorCode == 1031) {
                // The dialog number comes from Constants.FROM_LOBBY_PLAY and no listener is
                // passed, so its buttons are not forwarded.
                new LobbyAlertDialog(context, Constants.FROM_LOBBY_PLAY, (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.multipleGamesPlay)).show();
            } else if (value.getLockType().equalsIgnoreCase("addCash")) {
                String msg = (String) StringManager.getInstance().getLobbyStrings().get(LobbyStrings.lowBalanceInJoinGame);
                new LobbyAlertDialog(context, 41, this, msg).show();
            }else if (def.isCashGame() && ConfigRummy.getInstance().getRummyCallbacks().shouldSkipGameJoin("GameJoin")) {
                return -1;
            } else {
                // Codes not matched above go back unchanged for the caller to compare, for example
                // against LobbyConstants.CHECKS_PASSED in handleDeepLinkJoin.
                return errorCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after each dialog branch, after 1032, and when anything above throws.
        return -1;
    }

    /* Returns if a confirmation dialog will be shown when joining a game */
    public boolean needsJoinConfirmation(int gameId) {
        // Returns false only when direct join is enabled, the player holds no pass for this game
        // and the old TDS flag is set. Any one of those three failing means a confirmation sheet.
        if( !((ApplicationContainer) ApplicationContext.getInstance().getApplication()).getClientConfigsModel().isDirectJoinEnabled()) {
            return true;
        }

        // Active gamepass for game?
        if(GamePassUtils.INSTANCE.hasPassForGame(gameId, PlayerRepository.getGamePasses())) {
            return true;
        }

        if( !PlayerRepository.INSTANCE.isOldTdsFlag()) {
            return true;
        }

        return false;
    }

    public boolean needsCashConfirmation() {
        // True only when direct join is enabled and the old TDS flag is not set. With direct join
        // disabled this returns false, the opposite of needsJoinConfirmation.
        if( ((ApplicationContainer) ApplicationContext.getInstance().getApplication()).getClientConfigsModel().isDirectJoinEnabled()) {
            return !PlayerRepository.INSTANCE.isOldTdsFlag();
        } else {
            return false;
        }
    }

    /**
     * Join Game without status ( converts game def to game def status and calls method below)
     */
    public void joinGame(Context context, GameDef gameDef, int from, boolean isMiddleDrop, ActiveGame jsLurl, JoinGameParam joinGameParam) {
        // The GameDef is decoded into a GameDefStatus because both join handlers take the status.
        GameDefStatus stat = LobbyDecoder.getInstance().toGameDefStatus(gameDef);
        joinGameWithStatus(context, stat, from, isMiddleDrop, jsLurl, joinGameParam);
    }

    /**
     * Join Game with status: checks game type (play or cash) and calls either GameJoinRequestHandler or JoinPlayGame
     */
    public void joinGameWithStatus(Context context, GameDefStatus stat, int from, boolean isMiddleDrop, ActiveGame jsLurl, JoinGameParam joinGameParam) {
        // The cash-game branch joins through GameJoinRequestHandler with cash validation text. The other
        // branch joins through JoinPlayGame, always passing isMiddleDrop false, no ActiveGame and
        // no JoinGameParam.
        if (stat.isCashGame()) {
            GameDefValidations gameDefValidations = new GameDefValidations();
            // Cash validation text is built with no join params and no table.
            String text = gameDefValidations.getValidationMessage(stat,null, null);
            GameJoinRequestHandler.getInstance().joinGame(context, stat, text, isMiddleDrop, jsLurl, from, joinGameParam);
        } else {
            PlayGameDefValidations playGameDefValidations = new PlayGameDefValidations();
            String text = playGameDefValidations.getValidationMessage(stat);
            JoinPlayGame.getInstance().joinGame(context, stat, text, false, null, from);
        }
    }
    /**
     * Runs on the main thread. In order it clears any shown confirmation sheet, applies location
     * redirection and the cash join block, resolves a voucher pass, validates, then either shows
     * confirmation or joins. Any exception is logged and nothing more happens.
     */
    public final void handleDeepLinkJoin(FragmentActivity activity, @NonNull  GameDef gameDef,  DeepLinkModel deepLinkModel) {
        try {

            // Dismissing the sheet under this tag stops a second sheet with the same tag from
            // stacking on it. Any fragment found under the tag is cast to
            // GameConfirmationBottomSheetFragment.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("GameConfirmationFragment");

            if (fragment != null) {
                ((GameConfirmationBottomSheetFragment) fragment).dismiss();
            }
            if ( LobbyDynamicLocationUtils.INSTANCE.isLocationEnabled(LocationType.GAMES))
            {
                // Navigates to "cashgame" when the activity supports it. The join stops only if a
                // redirect actually happened; otherwise it goes on below.
                if( activity instanceof LocationNavigator)
                    ((LocationNavigator)activity).navigate(new HashMap<>(), "cashgame");
                if(LobbyDynamicLocationUtils.INSTANCE.isRedirected())
                    return;
            }

            // Only cash games are checked against the external join block.
            if (gameDef.isCashGame() && LobbyUtils.getInstance().shouldBlockGameJoin(activity,"GameJoinCheck",null)) {
                return;
            }

            GamePassModel gamePassModel = null;

            // A pass is looked up only when the link carries join params with a voucher id.
            if(deepLinkModel.getGameJoinParams()!=null && deepLinkModel.getGameJoinParams().getVoucherId() != null) {
                gamePassModel = GamePassUtils.INSTANCE.findByVoucherId(deepLinkModel.getGameJoinParams().getVoucherId(), PlayerRepository.getGamePasses());
            }

            List<GamePassModel> gamePasses;

            // With no matching pass the join params are cleared, so the confirmation sheet and
            // direct join both go ahead without a voucher.
            if(gamePassModel == null) {
                gamePasses = Collections.emptyList();
                deepLinkModel.setGameJoinParams(null);
            } else {
                gamePasses = Collections.singletonList(gamePassModel);
                ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getApplication();
                // The applied pass is worked out from the entry fee and server time. When it is
                // null the params are cleared but the pass still goes to handleJoinLock; otherwise
                // its amount is stored as a string in the params.
                GamePassAppliedModel gamePassApplied = gamePassModel.getAppliedPass(GameDefValidations.getEntryFee(gameDef), container.getServerTimeMillis());
                if(gamePassApplied == null) {
                    deepLinkModel.setGameJoinParams(null);
                }else{
                    deepLinkModel.getGameJoinParams().setAppliedAmount(String.valueOf(gamePassApplied.getAmount()));

                }

            }
            // The default listener captures this call's activity and deepLinkModel and stays on
            // the instance for later calls.
            if( listener == null) { // Only create a listener if none was supplied
                listener = new GameJoinCheckListener() {
                    @Override
                    public void onJoinLockCode(int code) {


                        // Button numbers 39, 40, 26 and 41 all open add cash with the same source
                        // label. REAL_GAMES_BLOCK shows the container's message, and any other
                        // code, including 1032, is ignored.
                        if (code == 39) {
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(activity, 0, "Rummy PlayPass Validation");
                        } else if (code == Constants.REAL_GAMES_BLOCK) {
                            ApplicationContainer container = (ApplicationContainer) ApplicationContext.getInstance().getApplication();
                            int realGameBlock = Constants.REAL_GAMES_BLOCK;
                            String msg = container.getRealGamesAllowedMessage();
                            new LobbyAlertDialog(activity, realGameBlock, msg).show();
                        } else if (code == 40) {
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(activity, 0, "Rummy PlayPass Validation");
                        } else if (code == 26) {
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(activity, 0, "Rummy PlayPass Validation");
                        } else if (code == 41) {
                            ConfigRummy.getInstance().getRummyCallbacks().openAddCash(activity, 0, "Rummy PlayPass Validation");
                        }
                    }

                    @Override
                    public void onConfirmationRequested(GameDef def, DeepLinkModel.GameJoinParams params) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        // Uses deepLinkModel's join params, which may have been cleared or updated
                        // above, not the params argument.
                        DialogFragment gameConfirmationDialogFragment = createConfirmationFragment(activity, def, 3, deepLinkModel.getGameJoinParams(), null, null, null, deepLinkModel, "NA", null,null, null);
                        // Showing commits a fragment transaction, which a destroyed
                        // FragmentManager would reject, so a closed activity shows nothing.
                        if (!fragmentManager.isDestroyed()) {
                            gameConfirmationDialogFragment.show(fragmentManager, "GameConfirmationFragment");
                        }
                    }
                };
            }
            // Validation is called with from value 10 and no join params, while the confirmation
            // and join below use from value 3.
            int code = handleJoinLock(activity, gameDef, 10, null,gamePasses,deepLinkModel);

            // Any other result stops here: -1 after a dialog, 1045, or
            // LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET, where the listener has already shown the sheet.
            if(code != LobbyConstants.CHECKS_PASSED)
                return;

            boolean needsJoinConf = needsJoinConfirmation(gameDef.getGameDefId());
            if(needsJoinConf) {
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The sheet gets the join params as they stand after the pass step, so a cleared
                // voucher is not offered.
                DialogFragment gameConfirmationDialogFragment = createConfirmationFragment(activity, gameDef, 3, deepLinkModel.getGameJoinParams(), null, null, null, deepLinkModel, "NA", null,null,null);
                if (!fragmentManager.isDestroyed()) {
                    gameConfirmationDialogFragment.show(fragmentManager, "GameConfirmationFragment");
                }
            }
            else {

                GameDefStatus status = LobbyDecoder.getInstance().toGameDefStatus(gameDef);
                // A JoinGameParam is built only when join params survived the pass step.
                // passApplied is true when an applied amount was set, and voucherId stays empty
                // otherwise.
                JoinGameParam param =null;
                String voucerId ="";
                if (deepLinkModel.getGameJoinParams() != null) {
                    param = new JoinGameParam();
                    voucerId=deepLinkModel.getGameJoinParams().getVoucherId();
                    param.setVoucherId(deepLinkModel.getGameJoinParams().getVoucherId());
                    param.setPassApplied(deepLinkModel.getGameJoinParams().getAppliedAmount() != null);
                }

                // Records a "yes" confirmation with from value 3 before joining, the same as the
                // sheet records when confirmed.
                CTEventSender.getInstance().sendEvent("Rummy_PlayNowConfirmation",
                        CTEncoder.getInstance().encodePlayNowConfirmation("yes", 3,status,voucerId,deepLinkModel,"NA",null,null,null));
                // Joins as a fresh join (not a middle drop) with no ActiveGame, then closes the
                // lobby bottom sheet.
                joinGame(activity, gameDef, 3, false, null, param);
                dismissLobbyBottomSheet(activity);
            }
        } catch (Exception ex) {
            RummyLogger.logException(ex);
        }
    }
}
