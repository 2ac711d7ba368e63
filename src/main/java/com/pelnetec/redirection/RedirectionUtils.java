/*
 * Turns deep-link parameters into a DeepLinkModel and then acts on that model. parseDeepLinkParams
 * splits key-delimiter-value segments into a map, addLocationFromType can rename a "type" key to
 * "Location", and buildDeepLinkModel copies the recognised keys onto model fields. openDeepLink
 * then picks the play pass, leaderboard or mission handler; each posts a 500 ms delayed show of a
 * lobby bottom sheet under the shared tag "Lobby_Bottom_sheetFragment". Rummy School routes check
 * open tables, the practice screen and school progress before starting ShowPracticeActivity from a
 * background task, and isRedirectionAllowed gives similar checks as booleans. State is shared
 * through the ApplicationContainer, PlayerRepository and DataRepository live data, which the clear
 * methods reset.
 */
package com.pelnetec.redirection;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ace2three.client.context.ApplicationContext;
import com.pelnetec.activity.ShowPracticeActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.constants.Constants;
import com.pelnetec.constants.LobbyConstants;
import com.pelnetec.constants.LobbyStrings;
import com.pelnetec.constants.StringManager;
import com.pelnetec.db.DataRepository;
import com.pelnetec.db.GameDef;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.db.RummyDBAccess;
import com.pelnetec.game.dialog.GameAlertDialog;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.pojo.LeaderboardConfig;
import com.pelnetec.game.pojo.LeaderboardModel;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.dialog.GameStartUtils;
import com.pelnetec.lobby.dialog.LobbyAlertDialog;
import com.pelnetec.lobby.domain.Player;
import com.pelnetec.lobby.messages.MessageSendHandler;
import com.pelnetec.lobby.model.RummySchoolUserDataModel;
import com.pelnetec.lobby.pojo.lobby.GameDefStatus;
import com.pelnetec.lobby.singlelobby.LobbyBottomSheetFragment;
import com.pelnetec.lobby.singlelobby.LobbyConfiguration;
import com.pelnetec.lobby.uidialogs.GameJoinPlayCloseDialog;
import com.pelnetec.lobby.utils.GameJoinRequestHandler;
import com.pelnetec.lobby.validation.GameDefValidations;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.rummylobby.gamepass.GamePassModel;
import com.pelnetec.rummylobby.gamepass.GamePassUtils;
import com.pelnetec.startup.ConfigRummy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers for parsing deep links and redirecting the user to games, Rummy School pages
 * and lobby bottom sheets.
 */
public class RedirectionUtils {

	/**
	 * Created eagerly and returned by getInstance. The instance methods for parsing, model
	 * building, confirmation and listener creation are reached through it, while most helpers are
	 * static.
	 */
	private static RedirectionUtils instance = new RedirectionUtils();

	String TAG = RedirectionUtils.class.getSimpleName();

	/**
	 * Routes the DeepLinkModel to the appropriate sub-handler based on which
	 * optional fields are present.
	 */
	public static void openDeepLink(Context context, DeepLinkModel deepLinkModel) {
		// An exception thrown by any handler is printed here instead of reaching the caller.
		try {
			// A null model does nothing, not even the toast.
			if (deepLinkModel != null) {
				// The sheets need a FragmentActivity's fragment manager, so any other context only
				// gets a toast.
				if (context instanceof FragmentActivity) {
					FragmentActivity activity = (FragmentActivity) context;
					// The fields are checked in the order play pass, leaderboard, mission. A link
					// carrying both a playPassId and an lbId opens only the play pass sheet, and a
					// model with none of the three does nothing.
					if (!TextUtils.isEmpty(deepLinkModel.getPlayPassId())) {
						openPlayPassDeepLink(activity, deepLinkModel.getPlayPassId());
					} else if (!TextUtils.isEmpty(deepLinkModel.getLeaderboardId())) {
						openLeaderboardDeepLink(activity, deepLinkModel);
					} else if (!TextUtils.isEmpty(deepLinkModel.getMissionId())) {
						openMissionDeepLink(activity, deepLinkModel);
					}
				} else {
					Toast.makeText(context, "Please try again later", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins the first game of the given list through the join request handler.
	 */
	public static void joinGameFromDeepLink(Context context, List<GameDef> gameDefList, DeepLinkModel deepLinkModel) {
		// Only the first definition is used, so the list must be non-empty or get(0) throws.
		GameDef gameDef = gameDefList.get(0);
		GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDef);
		GameDefValidations validations = new GameDefValidations();
		// The validation message is passed to the join handler together with the status; this
		// method does not act on it itself.
		String gdError = validations.getValidationMessage(gameDefStatus, null, null);
		// "Welcome_rummyquestion" in any casing selects tab 13 and every other value selects 12.
		// getFromRummy must not be null, since equalsIgnoreCase is called on it.
		int tab = (deepLinkModel.getFromRummy().equalsIgnoreCase("Welcome_rummyquestion"))
				? 13 : 12;
		GameJoinRequestHandler.getInstance().joinGame(context, gameDefStatus, gdError, false, null, tab, null);
	}

	/**
	 * Starts the Show Validator practice table.
	 */
	public static void startShowPractice(ApplicationContainer appCont, Context context,
			String showPracticeFrom, Table table, String rummySchoolGameType, String from_rummy) {
		try {
			// A player without Show Validator enabled gets the block dialog in the outer else
			// branch.
			if (appCont.getPlayer().isShowValidatorEnabled()) {
				// An entry under "GAME_SHOW_PRACTICE" in the activity map means the practice
				// screen is already open, so only a lobby-server message is sent and no second
				// screen starts.
				if (appCont.getActivityHashMap().containsKey("GAME_SHOW_PRACTICE")) {
					MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#Show Practice is already open");
				} else if (appCont.getGameTablesMap().size() >= 3) {
					if (showPracticeFrom.equalsIgnoreCase("Game_table")) {
						new GameAlertDialog(appCont.getCurrentContext(), table,
								Constants.SHOW_VALIDATOR_REACHED_MAX_LIMIT,
								(String) StringManager.getInstance().getStrings().get(LobbyStrings.SHOW_VALIDATOR_REACHED_MAX_LIMIT_MESSAGE)).show();
					} else {
						new LobbyAlertDialog(appCont.getCurrentContext(),
								Constants.SHOW_VALIDATOR_REACHED_MAX_LIMIT,
								(String) StringManager.getInstance().getStrings().get(LobbyStrings.SHOW_VALIDATOR_REACHED_MAX_LIMIT_MESSAGE)).show();
					}
				} else {
					// The database query runs on AsyncTask's background executor, keeping it off
					// the UI thread. The activity is then started from that thread with the given
					// context.
					AsyncTask.execute(new Runnable() {
						@Override
						public void run() {
							try {
								Intent showpracticeActivity = new Intent(context, ShowPracticeActivity.class);
								// Real-stake definitions come back sorted by bet ascending, so the
								// first entry has the lowest bet; its status travels as the "GDID"
								// extra.
								List<GameDef> gameDefs = RummyDBAccess.INSTANCE.getGameDefs(
										RummyDBAccess.INSTANCE.getDatabase(), "RealStake",
										true, false, null, null, null,
										Collections.emptyList(), null, null, null,
										RummyDBAccess.SortingType.Bet, RummyDBAccess.SortingOrder.ASC);
								// An empty result makes get(0) throw; the inner catch prints it
								// and no activity starts.
								GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDefs.get(0));
								showpracticeActivity.putExtra("GDID", gameDefStatus);
								// The fixed extras are bet "10.0", isLack "no" and a non-tourney
								// flag, the same values the other two practice starters send.
								showpracticeActivity.putExtra("betamt", "10.0");
								showpracticeActivity.putExtra("isLack", "no");
								showpracticeActivity.putExtra("isTourney", false);
								showpracticeActivity.putExtra("showPracticeFrom", showPracticeFrom);
								showpracticeActivity.putExtra("rummySchoolGameType", rummySchoolGameType);
								showpracticeActivity.putExtra("From_Rummy", from_rummy);
								context.startActivity(showpracticeActivity);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			} else {
				new LobbyAlertDialog(appCont.getCurrentContext(),
						Constants.SHOW_VALIDATOR_BLOCK,
						(String) StringManager.getInstance().getStrings().get(LobbyStrings.SHOW_VALIDATOR_BLOCK_MESSAGE)).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Starts the Rummy Basics practice table with the same open-screen test as startShowPractice,
	 * but no Show Validator flag is checked and a single open game table is enough to block it.
	 */
	public static void startRummyBasicsPractice(ApplicationContainer appCont, Context context, String from_rummy) {
		if (appCont.getActivityHashMap().containsKey("GAME_SHOW_PRACTICE")) {
			MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#Show Practice is already open");
		} else if (appCont.getGameTablesMap().size() > 0) {
			new LobbyAlertDialog(appCont.getCurrentContext(),
					Constants.RUMMY_SCHOOL_REACHED_MAX_LIMIT,
					(String) StringManager.getInstance().getStrings().get(LobbyStrings.RUMMY_SCHOOL_REACHED_MAX_LIMIT_MESSAGE)).show();
		} else {
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					Intent showPracticeActivity = new Intent(context, ShowPracticeActivity.class);
					List<GameDef> gameDefs = RummyDBAccess.INSTANCE.getGameDefs(
							RummyDBAccess.INSTANCE.getDatabase(), "RealStake",
							true, false, null, null, null,
							Collections.emptyList(), null, null, null,
							RummyDBAccess.SortingType.Bet, RummyDBAccess.SortingOrder.ASC);
					// When no real-stake definition is found, the task returns quietly without any
					// message.
					if (gameDefs.isEmpty()) return;
					GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDefs.get(0));
					showPracticeActivity.putExtra("GDID", gameDefStatus);
					showPracticeActivity.putExtra("betamt", "10.0");
					showPracticeActivity.putExtra("isLack", "no");
					showPracticeActivity.putExtra("isTourney", false);
					// Only showPracticeFrom differs from startLearnRummyPractice, "RummyBasics"
					// here; rummySchoolGameType stays "Learn Rummy".
					showPracticeActivity.putExtra("showPracticeFrom", "RummyBasics");
					showPracticeActivity.putExtra("rummySchoolGameType", "Learn Rummy");
					showPracticeActivity.putExtra("From_Rummy", from_rummy);
					context.startActivity(showPracticeActivity);
				}
			});
		}
	}

	/**
	 * Same flow as startRummyBasicsPractice but sends "LearnRummy" as showPracticeFrom.
	 * openLearnRummy calls it when the school dialog is not needed.
	 */
	public static void startLearnRummyPractice(ApplicationContainer appCont, Context context, String from_rummy) {
		if (appCont.getActivityHashMap().containsKey("GAME_SHOW_PRACTICE")) {
			MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#Show Practice is already open");
		} else if (appCont.getGameTablesMap().size() > 0) {
			new LobbyAlertDialog(appCont.getCurrentContext(),
					Constants.RUMMY_SCHOOL_REACHED_MAX_LIMIT,
					(String) StringManager.getInstance().getStrings().get(LobbyStrings.RUMMY_SCHOOL_REACHED_MAX_LIMIT_MESSAGE)).show();
		} else {
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					Intent showPracticeActivity = new Intent(context, ShowPracticeActivity.class);
					List<GameDef> gameDefs = RummyDBAccess.INSTANCE.getGameDefs(
							RummyDBAccess.INSTANCE.getDatabase(), "RealStake",
							true, false, null, null, null,
							Collections.emptyList(), null, null, null,
							RummyDBAccess.SortingType.Bet, RummyDBAccess.SortingOrder.ASC);
					if (gameDefs.isEmpty()) return;
					GameDefStatus gameDefStatus = LobbyDecoder.getInstance().toGameDefStatus(gameDefs.get(0));
					showPracticeActivity.putExtra("GDID", gameDefStatus);
					showPracticeActivity.putExtra("betamt", "10.0");
					showPracticeActivity.putExtra("isLack", "no");
					showPracticeActivity.putExtra("isTourney", false);
					showPracticeActivity.putExtra("showPracticeFrom", "LearnRummy");
					showPracticeActivity.putExtra("rummySchoolGameType", "Learn Rummy");
					showPracticeActivity.putExtra("From_Rummy", from_rummy);
					context.startActivity(showPracticeActivity);
				}
			});
		}
	}

	/**
	 * Joins the given game directly once the join checks pass, applying a matching
	 * game pass when one is found for the voucher.
	 */
	public static void joinGame(Context context, GameDef selectedGameDef,
			DeepLinkModel.GameJoinParams gameJoinParams) {
		// A null game definition returns before any check or dialog.
		if (selectedGameDef == null) {
			return;
		}

		// ── Resolve optional GamePass for this voucher ───────────────────────
		java.util.ArrayList<com.pelnetec.rummylobby.gamepass.GamePassModel> gamePassModelList =
				new java.util.ArrayList<>();
		// Without join params no pass is searched, and the join goes ahead with no voucher.
		if (gameJoinParams != null) {
			String voucherId = gameJoinParams.getVoucherId();
			String userId = PlayerRepository.INSTANCE.getPlayerIdString();
			com.pelnetec.rummylobby.gamepass.GamePassModel pass =
					com.pelnetec.rummylobby.gamepass.GamePassUtils.INSTANCE.findByVoucherId(voucherId, PlayerRepository.getGamePasses());
			// At most one pass is collected: the one among the player's game passes whose voucher
			// id matches.
			if (pass != null) gamePassModelList.add(pass);
		}

		// ── Run the join checks; failures are reported through the GameJoinCheckListener ──
		GameStartUtils gameStartUtils = new GameStartUtils(
				getInstance().createJoinCheckListener(context));
		// The checks run with tab 12, the same tab joinGameFromDeepLink uses for links not coming
		// from "Welcome_rummyquestion". The collected passes are passed along, and the returned
		// code decides whether to go on.
		int result = gameStartUtils.handleJoinLock(
				context, selectedGameDef, 12,
				gameJoinParams, gamePassModelList, null);

		if (result != LobbyConstants.CHECKS_PASSED) {
			return;
		}

		// ── Warn when exactly 3 real tables are open ──
		ApplicationContainer appCont = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
		// Converted once and used both by the warning dialog and by the final join.
		GameDefStatus gameDefStatusForWarn = LobbyDecoder.getInstance().toGameDefStatus(selectedGameDef);
		// The warning is checked only when exactly 3 tables are open, and it fires if at least one
		// of them is a real-stake, non-tourney game. Once the dialog is shown, the join is left to
		// it.
		if (appCont.getGameTablesMap().size() == 3) {
			// For example, three tables of which two are real-stake cash and one is a tourney give
			// a count of 2, so the dialog shows. Three tourney or non-real tables give 0, and the
			// join continues.
			int realGamesCount = 0;
			Iterator<Table> itRealTables = appCont.getGameTablesMap().values().iterator();
			while (itRealTables.hasNext()) {
				Table realTb = itRealTables.next();
				if (realTb.isRealMoney() && !realTb.isTourney()) {
					realGamesCount = realGamesCount + 1;
				}
			}
			if (realGamesCount != 0) {
				String gameLimitMsg = (String) StringManager.getInstance().getStrings().get(LobbyStrings.multipleGamesPlayCloseReal);
				GameJoinPlayCloseDialog getRummyDialog = new GameJoinPlayCloseDialog(context);
				// The dialog receives the status and the raw join params, not the voucher
				// JoinGameParam built below.
				getRummyDialog.showDialog(context, gameLimitMsg, gameDefStatusForWarn, gameJoinParams);
				return;
			}
		}

		// Wrap the matched GamePass into a JoinGameParam carrying its voucher id.
		com.pelnetec.lobby.model.JoinGameParam joinGameParam = null;
		// A JoinGameParam is built only when a pass matched. Otherwise null is passed and no
		// voucher is applied.
		if (!gamePassModelList.isEmpty()) {
			joinGameParam = new com.pelnetec.lobby.model.JoinGameParam();
			joinGameParam.setVoucherApplied(true);
			joinGameParam.setVoucherId(gamePassModelList.get(0).getVoucherId());
		}

		// A fresh GameStartUtils without the check listener performs the join, because the checks
		// have already run above.
		new GameStartUtils().joinGameWithStatus(context, gameDefStatusForWarn, 0, false, null, joinGameParam);

	}

	/**
	 * Opens the standard Learn Rummy practice table or the school registration dialog,
	 * depending on the player's eligibility.
	 */
	public static void openLearnRummy(ApplicationContainer appCont, Context context, String from_rummy) {
		// Entry "1" of the player's Rummy School map is tested here; openRummyBasics reads entry
		// "0" and GetMinimum reads entry "2".
		Player player = appCont.getPlayer();
		String isEligibleForRS = player.getRummySchoolBonusFlag();
		RummySchoolUserDataModel rummySchoolUserDataModel = player.getRummySchoolDataModelHashMap().get("1");
		// The dialog shows only when the link is not from "Welcome_rummyquestion", the bonus flag
		// is "Y", entry "1" exists and its status is not "Y". For example, flag "Y" with status
		// "N" shows the dialog, while status "Y" starts practice.
		if (!from_rummy.equalsIgnoreCase("Welcome_rummyquestion") && "Y".equalsIgnoreCase(isEligibleForRS)
				&& rummySchoolUserDataModel != null && !"Y".equalsIgnoreCase(rummySchoolUserDataModel.getCompletionStatus())) {
			// The stored dialog is dismissed first so only one stays on screen, and the new one
			// replaces it in the container.
			if (appCont.getLearnRummySchoolDialog() != null) {
				appCont.getLearnRummySchoolDialog().dismiss();
			}
			com.pelnetec.lobby.dialog.LearnRummySchoolDialog learnRummySchoolDialog =
					new com.pelnetec.lobby.dialog.LearnRummySchoolDialog(context, "RS_Dashboard");
			learnRummySchoolDialog.show();
			appCont.setLearnRummySchoolDialog(learnRummySchoolDialog);
		} else {
			// Every other case, including a missing entry "1", goes straight to the practice
			// table.
			startLearnRummyPractice(appCont, context, from_rummy);
		}
	}

	/**
	 * Opens the Rummy School page named by {@code page}.
	 */
	public static void openRummySchoolPage(ApplicationContainer appCont, Context context,
			String page, String from_rummy) {
		// Page names are compared ignoring case, and an unknown page does nothing.
		if (page.equalsIgnoreCase("LearnRummy")) {
			openLearnRummy(appCont, context, from_rummy);
		} else if (page.equalsIgnoreCase("ShowValidator")) {
			// Show Validator opens from "Menu" with no table, so any limit alert uses
			// LobbyAlertDialog.
			startShowPractice(appCont, context, "Menu",
					null, "SHOW_VALIDATOR", "RS_Dashboard");
		} else if (page.equalsIgnoreCase("GetMinimum")) {
			RummySchoolUserDataModel rummySchoolUserDataModel = appCont.getPlayer().getRummySchoolDataModelHashMap()
					.get("2");
			// A missing entry "2" becomes "", so the check below fails without a null dereference.
			String isEligible = (rummySchoolUserDataModel != null) ? rummySchoolUserDataModel.getCompletionStatus() : "";
			// GetMinimum opens only once entry "2" is completed; otherwise nothing happens and
			// nothing is shown.
			if ("Y".equalsIgnoreCase(isEligible)) {
				startShowPractice(appCont, context, "Menu",
						null, "GET_MINIMUM", "RS_Dashboard");
			}
		} else if (page.equalsIgnoreCase("RummyBasics")) {
			openRummyBasics(appCont, context, from_rummy);
		}
	}

	/**
	 * Opens the Rummy Basics practice table or the school registration dialog,
	 * depending on eligibility.
	 */
	public static void openRummyBasics(ApplicationContainer appCont, Context context, String from_rummy) {
		Player player = appCont.getPlayer();
		String isEligibleForRS = player.getRummySchoolBonusFlag();
		RummySchoolUserDataModel rummySchoolUserDataModel = player.getRummySchoolDataModelHashMap().get("0");

		// The checks run in order. First, a disabled feature sends only a server message. Next, a
		// toast appears when neither primary nor secondary is available. Last comes the same
		// registration-dialog test as openLearnRummy, but on entry "0".
		if (!ConfigRummy.getInstance().getRummySchoolConfig().isEnabled()) {
			MessageSendHandler.getInstance().sendToLobbyServer("Lobby", "DB#Rummy basics is disabled from PL server");
		} else if (!ConfigRummy.getInstance().getRummySchoolConfig().isPrimaryAvailable()
				&& !ConfigRummy.getInstance().getRummySchoolConfig().isSecondaryAvailable()) {
			Toast.makeText(context, "Sorry for the inconvenience. Please try after sometime.", Toast.LENGTH_SHORT).show();
		} else if (!from_rummy.equalsIgnoreCase("Welcome_rummyquestion") && "Y".equalsIgnoreCase(isEligibleForRS)
				&& rummySchoolUserDataModel != null && !"Y".equalsIgnoreCase(rummySchoolUserDataModel.getCompletionStatus())) {
			if (appCont.getLearnRummySchoolDialog() != null) {
				appCont.getLearnRummySchoolDialog().dismiss();
			}
			com.pelnetec.lobby.dialog.LearnRummySchoolDialog learnRummySchoolDialog =
					new com.pelnetec.lobby.dialog.LearnRummySchoolDialog(context, "RS_Dashboard");
			learnRummySchoolDialog.show();
			appCont.setLearnRummySchoolDialog(learnRummySchoolDialog);
		} else {
			// startRummyBasicsPractice itself refuses when any game table is open.
			startRummyBasicsPractice(appCont, context, from_rummy);
		}
	}

	/**
	 * Clears the cached player map and the pending redirection. Unlike clearRedirection, it leaves
	 * the deep-link live data untouched.
	 */
	public static void resetCachedData() {
		PlayerRepository.INSTANCE.setPlayerMap(new HashMap<>());
		DataRepository.INSTANCE.getRedirectionLiveData().postValue(null);
	}

	/** Drops the pending deep link, so it is not handled again. */
	public static void clearDeepLink() {
		// postValue is LiveData's thread-safe setter, so the null reaches observers on a later
		// main-thread pass rather than at once.
		DataRepository.INSTANCE.getDeepLinkData().postValue(null);
	}

	/** Drops the pending redirection map and deep link once they have been handled. */
	public static void clearRedirection() {
		DataRepository.INSTANCE.getRedirectionLiveData().postValue(null);
		DataRepository.INSTANCE.getDeepLinkData().postValue(null);
	}

	/**
	 * Looks up the leaderboard whose id matches the link's lbId in the config. If that leaderboard
	 * has game definition ids, the leaderboard sheet is shown after 500 ms.
	 */
	public static void openLeaderboardDeepLink(FragmentActivity activity, DeepLinkModel deepLinkModel) {
		try {
			// 1. Get leaderboard configuration
			LeaderboardConfig leaderboardConfig = ConfigRummy.getInstance().getLeaderboardConfig();
			
			// 2. Find matching leaderboard by ID
			LeaderboardModel selectedLeaderboard = null;
			// The entries are copied to a list and all of them are scanned with no break, so when
			// ids repeat (ignoring case) the last match wins.
			ArrayList<LeaderboardModel> leaderboardList = new ArrayList<>(leaderboardConfig.getLeaderboards().values());
			for (LeaderboardModel leaderboard : leaderboardList) {
				// An entry with a null id throws here, and the catch below prints it, so nothing
				// opens.
				if (leaderboard.getId().equalsIgnoreCase(deepLinkModel.getLeaderboardId())) {
					selectedLeaderboard = leaderboard;
				}
			}
			
			// An unknown id shows a toast and nothing opens.
			if (selectedLeaderboard == null) {
				Toast.makeText(activity, "Please try again later", Toast.LENGTH_SHORT).show();
				return;
			}
			
			// 3. Convert tab IDs to strings
			List<String> tabsList = new ArrayList<>();
			// Integer ids become strings; for example, 101 and 205 give the tabs "101" and "205"
			// that the sheet receives.
			for (Integer tabId : selectedLeaderboard.getGameDefIDs()) {
				tabsList.add(String.valueOf(tabId));
			}
			// A leaderboard with no ids opens nothing and shows no message.
			if (!tabsList.isEmpty()) {
				// 4. Show leaderboard bottom sheet
				int showDelay = 500;
				// The show is posted to the main looper. showLeaderboardSheet then checks again
				// that the activity is not finishing and its state is not saved, since either can
				// change within the delay.
				new Handler(Looper.getMainLooper()).postDelayed(() -> 
					showLeaderboardSheet(activity, tabsList, deepLinkModel), showDelay);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows the missions sheet after 500 ms when the link carries mission tabs. A null or empty
	 * tab list does nothing.
	 */
	public static void openMissionDeepLink(FragmentActivity activity, DeepLinkModel deepLinkModel) {
		try {
			List<String> missionsTabList = deepLinkModel.getMissionTabs();
			if (missionsTabList != null && !missionsTabList.isEmpty()) {
				// Show missions bottom sheet with delay
				int deeplinkMissionSheetDelay = 500;
				// Runs on the main thread and hands the link on, so the sheet receives the link's
				// mission id as its last newInstance argument.
				new Handler(Looper.getMainLooper()).postDelayed(() -> 
					showMissionSheet(activity, missionsTabList, deepLinkModel), 
					deeplinkMissionSheetDelay);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Closes any open lobby sheet, then shows the play pass sheet if the id matches a pass that is
	 * active, enabled and valid at server time.
	 */
	public static void openPlayPassDeepLink(FragmentActivity activity, String playpassId) {
		try {
			// 1. Check if bottom sheet is already open and dismiss it
			Fragment lobbyBottomSheetFragment = activity.getSupportFragmentManager()
				.findFragmentByTag("Lobby_Bottom_sheetFragment");
			
			// Only a LobbyBottomSheetFragment under the shared tag is dismissed; any other
			// fragment type under that tag is left alone.
			if (lobbyBottomSheetFragment != null && lobbyBottomSheetFragment instanceof LobbyBottomSheetFragment) {
				((LobbyBottomSheetFragment) lobbyBottomSheetFragment).dismiss();
			}

			// 2. Verify playpass is valid and active
			GamePassModel gamePassModel = GamePassUtils.INSTANCE.findByVoucherId(playpassId, PlayerRepository.getGamePasses());

			// Validity is judged against the container's server time rather than the device clock.
			ApplicationContainer appCont = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
			long playPassGetCurrentTime = appCont.getServerTimeMillis();
			
			// An unknown, inactive, disabled or time-invalid pass all lead to the same "Playpass
			// expired." toast.
			if (gamePassModel == null || !gamePassModel.isActive() || !gamePassModel.isEnabled() || 
				!gamePassModel.isValid(playPassGetCurrentTime)) {
				Toast.makeText(activity, "Playpass expired.", Toast.LENGTH_SHORT).show();
			} else {
				// getTabs must return a non-null list, and an empty list opens nothing.
				List<String> playPassTabList = gamePassModel.getTabs();
				if (!playPassTabList.isEmpty()) {
					// 3. Show playpass bottom sheet with delay
					int deeplinkPlayPassSheetDelay = 500;
					// showPlayPassSheet dismisses again, because another sheet may have appeared
					// during the 500 ms delay.
					new Handler(Looper.getMainLooper()).postDelayed(() -> 
						showPlayPassSheet(activity, playPassTabList, gamePassModel), 
						deeplinkPlayPassSheetDelay);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the shared instance created when the class loads.
	 */
	public static RedirectionUtils getInstance() {
		return instance;
	}

	/**
	 * Creates a leaderboard sheet from the tab ids and the link's leaderboard id, and shows it
	 * under the shared tag. An already open sheet is not dismissed first.
	 */
	public static void showLeaderboardSheet(FragmentActivity activity, List<String> tabsList, DeepLinkModel deepLinkModel) {
		try {
			FragmentManager fm = activity.getSupportFragmentManager();
			// Guard: never attempt a DialogFragment transaction while the Activity is finishing
			// or the FragmentManager's state has been saved (after onSaveInstanceState).
			if (activity.isFinishing() || fm.isStateSaved()) return;
			LobbyBottomSheetFragment deeplinkingBottomSheetFragment = new LobbyBottomSheetFragment();
			deeplinkingBottomSheetFragment = LobbyBottomSheetFragment.Companion.newInstance(
				LobbyConfiguration.WebPages.LEADERBOARD,
				tabsList,
                null,
				deepLinkModel.getLeaderboardId(),
				null);
			// The shared tag lets openPlayPassDeepLink and showPlayPassSheet find this sheet and
			// dismiss it.
			deeplinkingBottomSheetFragment.show(fm, "Lobby_Bottom_sheetFragment");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as showLeaderboardSheet but for the missions page, passing the mission id as the last
	 * argument. An open sheet is not dismissed first.
	 */
	public static void showMissionSheet(FragmentActivity activity, List<String> tabsList, DeepLinkModel deepLinkModel) {
		try {
			FragmentManager fm = activity.getSupportFragmentManager();
			// Guard: never attempt a DialogFragment transaction while the Activity is finishing
			// or the FragmentManager's state has been saved (after onSaveInstanceState).
			if (activity.isFinishing() || fm.isStateSaved()) return;
			LobbyBottomSheetFragment deeplinkingBottomSheetFragment = new LobbyBottomSheetFragment();
			deeplinkingBottomSheetFragment = LobbyBottomSheetFragment.Companion.newInstance(
				LobbyConfiguration.WebPages.MISSIONs,
				tabsList,
				null,
				null,
				deepLinkModel.getMissionId());

			deeplinkingBottomSheetFragment.show(fm, "Lobby_Bottom_sheetFragment");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Dismisses any sheet under the shared tag, then shows the play pass page for the pass's
	 * voucher id.
	 */
	public static void showPlayPassSheet(FragmentActivity activity,  List<String> tabsList, GamePassModel gamePassModel) {
		try {
			// Dismiss existing bottom sheet if open
			Fragment lobbyBottomSheetFragment = activity.getSupportFragmentManager()
				.findFragmentByTag("Lobby_Bottom_sheetFragment");

			// The dismissal runs before the finishing/state-saved guard, so an existing sheet is
			// dismissed even when the new one is then not shown.
			if (lobbyBottomSheetFragment != null && lobbyBottomSheetFragment instanceof LobbyBottomSheetFragment) {
				((LobbyBottomSheetFragment) lobbyBottomSheetFragment).dismiss();
			}

			FragmentManager fm = activity.getSupportFragmentManager();
			// Guard: never attempt a DialogFragment transaction while the Activity is finishing
			// or the FragmentManager's state has been saved (after onSaveInstanceState).
			if (activity.isFinishing() || fm.isStateSaved()) return;

			LobbyBottomSheetFragment deeplinkingBottomSheetFragment = new LobbyBottomSheetFragment();
			
			// The voucher id goes in the third argument, where the leaderboard and mission sheets
			// pass null.
			deeplinkingBottomSheetFragment = LobbyBottomSheetFragment.Companion.newInstance(
				LobbyConfiguration.WebPages.PLAYPASS,
				tabsList,
				gamePassModel.getVoucherId(),
				null,
				null);

			deeplinkingBottomSheetFragment.show(fm, "Lobby_Bottom_sheetFragment");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Answers whether a Rummy School page may open now, without showing anything. Unknown page
	 * names return true, and a null page or from_rummy throws.
	 */
	public static boolean isRedirectionAllowed(String openPage, String from_rummy) {
		ApplicationContainer appCont = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
		if (openPage.equalsIgnoreCase("LearnRummy")) {
			// LearnRummy links coming from "Welcome_rummyquestion" pass with no further checks.
			if (from_rummy.equalsIgnoreCase("Welcome_rummyquestion")) return true;
			Player player = appCont.getPlayer();
			if (!player.isRummySchoolEnabled()) return false;
			if (appCont.getActivityHashMap().containsKey("GAME_SHOW_PRACTICE")) return false;
			// Any open table rejects, matching what the practice starters do.
			if (appCont.getGameTablesMap().size() > 0) return false;
			String isEligibleForRS = player.getRummySchoolBonusFlag();
			RummySchoolUserDataModel rummySchoolUserDataModel = player.getRummySchoolDataModelHashMap().get("1");
			// A missing entry "1" rejects here, whereas openLearnRummy starts practice in that
			// case.
			if (rummySchoolUserDataModel == null) return false;
			// Eligible but unfinished (flag "Y", status not "Y") also rejects. For example, flag
			// "N" with status "N" passes.
			if ("Y".equalsIgnoreCase(isEligibleForRS) && !"Y".equalsIgnoreCase(rummySchoolUserDataModel.getCompletionStatus())) return false;
		} else if (openPage.equalsIgnoreCase("ShowValidator")) {
			if (!appCont.getPlayer().isShowValidatorEnabled()) return false;
			// Show Validator allows up to two open tables, and a third rejects it; GetMinimum
			// below uses the same limit.
			if (appCont.getGameTablesMap().size() >= 3) return false;
		} else if (openPage.equalsIgnoreCase("GetMinimum")) {
			if (!appCont.getPlayer().isShowValidatorEnabled()) return false;
			if (appCont.getGameTablesMap().size() >= 3) return false;
			RummySchoolUserDataModel rummySchoolUserDataModel = appCont.getPlayer().getRummySchoolDataModelHashMap().get("2");
			String isEligible = (rummySchoolUserDataModel != null) ? rummySchoolUserDataModel.getCompletionStatus() : "";
			// A missing entry "2" yields "" and rejects.
			if (!isEligible.equalsIgnoreCase("Y")) return false;
		} else if (openPage.equalsIgnoreCase("RummyBasics")) {
			// The feature and availability checks match openRummyBasics, but the table limit here
			// is three rather than one.
			if (!ConfigRummy.getInstance().getRummySchoolConfig().isEnabled()) return false;
			if (!ConfigRummy.getInstance().getRummySchoolConfig().isPrimaryAvailable()
					&& !ConfigRummy.getInstance().getRummySchoolConfig().isSecondaryAvailable()) return false;
			if (appCont.getGameTablesMap().size() >= 3) return false;
		}
		return true;
	}

	/**
	 * Accepts the generic school titles plus the four game pages that isRummySchoolGameLink
	 * accepts, in any casing. A null title throws.
	 */
	public static boolean isRummySchoolLink(String title) {
		if (title.equalsIgnoreCase("RummySchool")
				|| title.equalsIgnoreCase("openRummySchool")
				|| title.equalsIgnoreCase("rummyschool")
				|| title.equalsIgnoreCase("ShowValidator")
				|| title.equalsIgnoreCase("GetMinimum")
				|| title.equalsIgnoreCase("LearnRummy")
				|| title.equalsIgnoreCase("RummyBasics")) {
			return true;
		}
		return false;
	}

	/**
	 * These are the four pages openRummySchoolPage can launch.
	 */
	public static boolean isRummySchoolGameLink(String title) {
		return title.equalsIgnoreCase("ShowValidator")
				|| title.equalsIgnoreCase("GetMinimum")
				|| title.equalsIgnoreCase("LearnRummy")
				|| title.equalsIgnoreCase("RummyBasics");
	}

	/**
	 * Features are on by default: a key is allowed when the config is empty, the key is absent or
	 * its value is true. A map holding only X→false disables X and allows every other key, and
	 * keys must match in exact case.
	 */
	public static boolean isFeatureEnabled(String webPageKey) {
		HashMap<String, Boolean> configData = DataRepository.INSTANCE.getWebPageConfig();
		return configData.isEmpty() || !configData.containsKey(webPageKey)
				|| Boolean.TRUE.equals(configData.get(webPageKey));
	}

	/** A redirection target is valid when it is named and its page is not switched off in the web-page config. */
	public static boolean isValidRedirection(String redirectionType) {
		return !TextUtils.isEmpty(redirectionType) && isFeatureEnabled(redirectionType);
	}

	/**
	 * Matches the lobby tab names ignoring case, and a null title throws.
	 */
	public static boolean isLobbyTabLink(String title) {
		if (title.equalsIgnoreCase("RummyGames")
				|| title.equalsIgnoreCase("QuickGames")
				|| title.equalsIgnoreCase("AdvancedGames")
				|| title.equalsIgnoreCase("EasyLobbyTileReal")
				|| title.equalsIgnoreCase("GameTabs")
				|| title.equalsIgnoreCase("GridLobbyForGV")
				|| title.equalsIgnoreCase("PastWinners")) {
			return true;
		}
		return false;
	}

	/**
	 * Accepts "GameSettings" or "openGameSettings" in any casing.
	 */
	public static boolean isGameSettingsLink(String title) {
		return title.equalsIgnoreCase("GameSettings")
				|| title.equalsIgnoreCase("GameSettings")
				|| title.equalsIgnoreCase("openGameSettings");
	}

	/**
	 * This is the only link check that tolerates null, returning false for it.
	 */
	public static boolean isTourneyLink(String title) {
		return title != null && title.equalsIgnoreCase("Tourney");
	}

	/**
	 * Covers tourney info and the static information pages, accepting both the "open" and the bare
	 * form for most of them.
	 */
	public static boolean isInfoPageLink(String title) {
		return title.equalsIgnoreCase("openTourneyInfo")
				|| title.equalsIgnoreCase("TourneyInfo")
				|| title.equalsIgnoreCase("openT&C")
				|| title.equalsIgnoreCase("openLegality")
				|| title.equalsIgnoreCase("openSecurity")
				|| title.equalsIgnoreCase("AboutRummy")
				|| title.equalsIgnoreCase("openAboutRummy")
				|| title.equalsIgnoreCase("openRummyRules")
				|| title.equalsIgnoreCase("RummyRules")
				|| title.equalsIgnoreCase("openRummyVariants")
				|| title.equalsIgnoreCase("RummyVariants");
	}

	/**
	 * Runs only when the map has neither "Location" nor "location". The first key equal to "type"
	 * in any casing is removed, and its value is stored under "Location". For example,
	 * {type=Tourney, tid=9} becomes {Location=Tourney, tid=9}.
	 */
	public void addLocationFromType(HashMap<String, String> paramsMap) {
		if (!paramsMap.containsKey("Location")
				&& !paramsMap.containsKey("location")) {
			// The new entry is gathered separately and added after the loop, because putting into
			// paramsMap while iterating it would throw ConcurrentModificationException.
			HashMap<String, String> modifiedMap = new HashMap<>();
			for (Iterator<Map.Entry<String, String>> it = paramsMap.entrySet().iterator(); it.hasNext(); ) {
				Map.Entry<String, String> entry = it.next();
				if (entry.getKey().equalsIgnoreCase("type")) {
					// Removing through the iterator is how an entry can be dropped mid-iteration
					// without that exception.
					it.remove();
					modifiedMap.put("Location", entry.getValue());
					break;
				}
			}
			paramsMap.putAll(modifiedMap);
		}
	}

	/**
	 * String.split treats the delimiter as a regular expression. Only the first two pieces are
	 * kept, so with "=" the segment "gid=5=6" gives gid→5. A segment like "gid=" gives gid with
	 * an empty value. When a key repeats, the last segment wins. Any casing of
	 * "location" is stored as "Location".
	 */
	public HashMap<String, String> parseDeepLinkParams(String[] segments, String delimiter) {
		HashMap<String, String> paramsMap = new HashMap<>();
		for (String segment : segments) {
			// Segments without the delimiter, such as a bare "home", are skipped.
			if (segment.contains(delimiter)) {
				String key = segment.split(delimiter, -1)[0];
				if (key.equalsIgnoreCase("location")) {
					key = "Location";
				}
				// The -1 limit keeps trailing empty pieces. Without it, "gid=" would split to just
				// ["gid"], and index 1 would throw.
				paramsMap.put(key, segment.split(delimiter, -1)[1]);
			}
		}
		return paramsMap;
	}

	/**
	 * Maps each recognised key (ignoring case) onto the model. Unknown keys set no field, but the
	 * whole map is still kept through setParams.
	 */
	public DeepLinkModel buildDeepLinkModel(HashMap<String, String> hashMap) {
		DeepLinkModel deepLinkModel = new DeepLinkModel();
		Iterator<String> keyIterator = hashMap.keySet().iterator();
		while (keyIterator.hasNext()) {
			String key = keyIterator.next();
			// Values are read as Object. An ArrayList fills valueList and a String fills value;
			// anything else, including null, leaves value as "" and the list empty.
			Object rawValue = hashMap.get(key);
			String value = "";
			List<String> valueList = Collections.emptyList();
			if (rawValue instanceof ArrayList) {
				valueList = (ArrayList<String>) rawValue;
			} else if (rawValue instanceof String) {
				value = (String) rawValue;
			}
			// "curl" and "url" in any casing set the URL, and every other key goes through the
			// chain below.
			if (!key.equalsIgnoreCase("curl") && !key.equalsIgnoreCase("url")) {
				// type, Location and clickAction all set the location. When several are present,
				// whichever the HashMap iterates last wins, since its iteration order is not
				// defined.
				if (key.equalsIgnoreCase("type")
						|| key.equalsIgnoreCase("Location")
						|| key.equalsIgnoreCase("clickAction")) {
					deepLinkModel.setLocation(value);
				} else if (key.equalsIgnoreCase("gametabtype")) {
					deepLinkModel.setGameTabType(value);
				} else if (key.equalsIgnoreCase("gid")) {
					deepLinkModel.setGid(value);
				} else if (key.equalsIgnoreCase("TourneyId")
						|| key.equalsIgnoreCase("tid")) {
					deepLinkModel.setTourneyId(value);
				} else if (key.equalsIgnoreCase("TabType")
						|| key.equalsIgnoreCase("Tab")) {
					// "RegisteringNow" is normalised to "Registering", and other tab values pass
					// through unchanged.
					if (value.equalsIgnoreCase("RegisteringNow")) {
						deepLinkModel.setTabType("Registering");
					} else {
						deepLinkModel.setTabType(value);
					}
				} else if (key.equalsIgnoreCase("TourneyType")) {
					deepLinkModel.setTourneyType(value);
				} else if (key.equalsIgnoreCase("PageTitle")) {
					deepLinkModel.setPageTitle(value);
				} else if (key.equalsIgnoreCase("tourneyGV")) {
					deepLinkModel.setTourneyGv(value);
				} else if (key.equalsIgnoreCase("voucherCode")) {
					// The voucher, amount, voucher type and playFor keys share one lazily created
					// GameJoinParams, so voucherCode=V1 and Amount=50 end up on the same object.
					// voucherCode and voucherId write the same field, so iteration order decides
					// between them.
					if (deepLinkModel.getGameJoinParams() != null) {
						deepLinkModel.getGameJoinParams().setVoucherId(value);
					} else {
						// GameJoinParams is an inner class, so it is created through the model
						// instance.
						DeepLinkModel.GameJoinParams localGameJoinParams = deepLinkModel.new GameJoinParams();
						localGameJoinParams.setVoucherId(value);
						deepLinkModel.setGameJoinParams(localGameJoinParams);
					}
				} else if (key.equalsIgnoreCase("Amount")) {
					if (deepLinkModel.getGameJoinParams() != null) {
						deepLinkModel.getGameJoinParams().setAmount(value);
					} else {
						DeepLinkModel.GameJoinParams localGameJoinParams = deepLinkModel.new GameJoinParams();
						localGameJoinParams.setAmount(value);
						deepLinkModel.setGameJoinParams(localGameJoinParams);
					}
				} else if (key.equalsIgnoreCase("VoucherType")) {
					if (deepLinkModel.getGameJoinParams() != null) {
						deepLinkModel.getGameJoinParams().setVoucherType(value);
					} else {
						DeepLinkModel.GameJoinParams localGameJoinParams = deepLinkModel.new GameJoinParams();
						localGameJoinParams.setVoucherType(value);
						deepLinkModel.setGameJoinParams(localGameJoinParams);
					}
				} else if (key.equalsIgnoreCase("isFun")) {
					deepLinkModel.setIsFun(value);
					// isFun "T" in any casing also forces location "QuickGames". A location key
					// iterated afterwards overwrites that.
					if (value != null && value.equalsIgnoreCase("T")) {
						deepLinkModel.setLocation("QuickGames");
					}
				} else if (key.equalsIgnoreCase("openGameTable")) {
					// Only "T" in any casing means true, so "true" gives false here.
					// navigateToLobby below uses Boolean.parseBoolean, which accepts only "true"
					// in any casing.
					deepLinkModel.setOpenGameTable(value.equalsIgnoreCase("T"));
				} else if (key.equalsIgnoreCase("navigateToLobby")) {
					deepLinkModel.setNavigateToLobby(Boolean.parseBoolean(value));
				} else if (key.equalsIgnoreCase("voucherId")) {
					if (deepLinkModel.getGameJoinParams() != null) {
						deepLinkModel.getGameJoinParams().setVoucherId(value);
					} else {
						DeepLinkModel.GameJoinParams localGameJoinParams = deepLinkModel.new GameJoinParams();
						localGameJoinParams.setVoucherId(value);
						deepLinkModel.setGameJoinParams(localGameJoinParams);
					}
				} else if (key.equalsIgnoreCase("playFor")) {
					if (value == null) continue;
					// Strip the rupee sign from the amount
					String amountValue = value.replace("\u20B9", "");
					if (deepLinkModel.getGameJoinParams() != null) {
						deepLinkModel.getGameJoinParams().setPlayFor(amountValue);
					} else {
						DeepLinkModel.GameJoinParams localGameJoinParams = deepLinkModel.new GameJoinParams();
						localGameJoinParams.setPlayFor(amountValue);
						deepLinkModel.setGameJoinParams(localGameJoinParams);
					}
				} else if (key.equalsIgnoreCase("From_Rummy")
						|| key.equalsIgnoreCase("fromLocation")
						|| key.equalsIgnoreCase("clickLocation")) {
					// Three aliases feed fromRummy, which later picks tab 13 or 12 and decides the
					// school dialog.
					deepLinkModel.setFromRummy(value);
				} else if (key.equalsIgnoreCase("rummy_webpages_from")) {
					deepLinkModel.setRummyWebpagesFrom(value);
				} else if (key.equalsIgnoreCase("from_floating_footer")) {
					deepLinkModel.setFromFloatingFooter(value);
				} else if (key.equalsIgnoreCase("parentMissionID")) {
					deepLinkModel.setParentMissionId(value);
				} else if (key.equalsIgnoreCase("playPassId")) {
					deepLinkModel.setPlayPassId(value);
				} else if (key.equalsIgnoreCase("lbId")) {
					deepLinkModel.setLeaderboardId(value);
				} else if (key.equalsIgnoreCase("missionId")) {
					deepLinkModel.setMissionId(value);
				} else if (key.equalsIgnoreCase("gameDefId")) {
					// Only the list form is used for gameDefId, so a plain string value gives an
					// empty list.
					deepLinkModel.setGameDefIds(valueList);
				}
			} else {
				deepLinkModel.setUrl(value);
			}
		}
		// An empty map leaves params unset.
		if (hashMap.size() > 0) {
			deepLinkModel.setParams(hashMap);
		}
		// A link with a URL but no in-app location leads outside the app
		if (!deepLinkModel.getUrl().isEmpty() && deepLinkModel.getLocation().isEmpty()) {
			// getUrl and getLocation must be non-null here. A map with only a url gives location
			// "RedirectionOutsideApp", while a url with Location=Tourney keeps "Tourney".
			deepLinkModel.setLocation("RedirectionOutsideApp");
		}
		return deepLinkModel;
	}

	/**
	 * With a FragmentActivity, shows the game confirmation sheet in the
	 * LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET mode. Any other context opens add cash with amount 0 and
	 * the given source.
	 */
	public void showGameConfirmation(Context context, GameDef selectedGameDef,
			DeepLinkModel.GameJoinParams gameJoinParams, String from_rummy) {
		try {
			if (context instanceof FragmentActivity) {
				GameStartUtils gameStartUtils = new GameStartUtils();
				gameStartUtils.createConfirmationFragment(context, selectedGameDef,
								LobbyConstants.LOW_BALANCE_BUT_OPEN_BOTTOM_SHEET,
								gameJoinParams, null, null, null, null, "NA", null, null, null)
						.show(((FragmentActivity) context).getSupportFragmentManager(),
								"GameConfirmationFragment");
			} else {
				ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, from_rummy);
			}
		} catch (Exception e) {
			// Failures are logged through RummyLogger here, rather than printed as the static
			// helpers do.
			RummyLogger.logException(e);
		}
	}

	/**
	 * Builds the listener that joinGame hands to GameStartUtils. It captures the context and
	 * reports every add-cash opening under the fixed source "Rummy Table Open Direct Validation".
	 */
	public final GameStartUtils.GameJoinCheckListener createJoinCheckListener(Context context) {
		return new GameStartUtils.GameJoinCheckListener() {
			String from = "Rummy Table Open Direct Validation";

			@Override
			public void onJoinLockCode(int lockStatus) {
				// Codes 39, 40, 26 and 41 all open add cash with amount 0, and REAL_GAMES_BLOCK
				// shows the container's real-games message. Any other code is ignored.
				if (lockStatus == 39) {
					ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, from);
				} else if (lockStatus == Constants.REAL_GAMES_BLOCK) {
					ApplicationContainer appCont = (ApplicationContainer) ApplicationContext.getInstance().getContainer();
					new LobbyAlertDialog(context, Constants.REAL_GAMES_BLOCK, appCont.getRealGamesAllowedMessage()).show();
				} else if (lockStatus == 40) {
					ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, from);
				} else if (lockStatus == 26) {
					ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, from);
				} else if (lockStatus == 41) {
					ConfigRummy.getInstance().getRummyCallbacks().openAddCash(context, 0, from);
				}
			}

			@Override
			public void onConfirmationRequested(GameDef gameDef, DeepLinkModel.GameJoinParams params) {
				// Confirmation requests go to showGameConfirmation on the shared instance, with
				// this listener's source string passed as from_rummy.
				showGameConfirmation(context, gameDef, params, from);
			}
		};
	}
}
