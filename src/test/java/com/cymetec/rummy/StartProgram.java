package com.cymetec.rummy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;
import com.a23.games.common.AppDataContainer;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.a23.games.loginredesign.dialogs.OtpDialog;
import com.pelnetec.activity.GameActivity;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.db.GameDef;
import com.pelnetec.game.dialog.ResultDialogFragment;
import com.pelnetec.game.domain.Table;
import com.pelnetec.game.utils.TableUtil;
import com.pelnetec.game.utils.TableUtilKt;
import com.pelnetec.lobby.decoder.LobbyDecoder;
import com.pelnetec.lobby.utils.GameJoinRequestHandler;
import com.pelnetec.activity.ShowPracticeActivity;
import com.pelnetec.rummylobby.fragment.GameConfirmationBottomSheetFragment;
import com.pelnetec.stub.GameServer;
import com.pelnetec.stub.StubServers;
import com.pelnetec.tracking.ActivityListener;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.SemanticsNodeInteractionCollection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeTestRule;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (not a test; left out of the plain test run): starts the stand-in servers and the
 * launcher activity under Robolectric, follows each activity the program starts, signs in on the sign-in
 * screen with a code from the stand-in sign-in service, and saves a PNG of every screen it reaches under
 * target/screens/ (-Dscreens.dir=... to change). Run: mvn test -Dtest=StartProgram
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartProgram {
    private static final String MOBILE = "9876543210";
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    private int shots;

    @Rule
    public final ComposeTestRule compose = AndroidComposeTestRule_androidKt.createEmptyComposeRule();

    @Test
    public void start() throws Exception {
        StubServers servers = StubServers.start();
        com.pelnetec.rummylobby.LobbyFixtureKt.networkUp();
        giveAccountAPlayPass(servers);
        try {
            Application app = ApplicationProvider.getApplicationContext();
            // the device's id, which a phone has and the host leaves empty (the MLT log is keyed by it)
            android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "start-device");
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int screen = 0; intent != null && screen < 8; screen++) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                Activity activity = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
                save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
                if (activity instanceof A23GamesLoginActivity) {
                    signIn((A23GamesLoginActivity) activity, servers);
                } else if (activity.getClass() == ActivityListener.getLobbyActivityClass(activity)) {
                    waitFor(() -> false); // the lobby connection fills the lobby meanwhile
                    Intent more = shadowOf(app).getNextStartedActivity();
                    if (activity.isFinishing() || more != null) {
                        throw new IllegalStateException("the lobby does not stay: finishing " + activity.isFinishing() + ", started " + more);
                    }
                    compose.waitForIdle();
                    save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-Games");
                    // another L1 tab, then the sort
                    click(FindersKt.onNodeWithContentDescription(compose, "Tab Icon Practice", false, false, false));
                    waitFor(() -> false);
                    compose.waitForIdle();
                    click(FindersKt.onNodeWithText(compose, "Entry ↑", false, false, false));
                    waitFor(() -> false);
                    compose.waitForIdle();
                    save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-PracticeSorted");
                    showTemplates(activity, servers);
                    printLobbyExtras();
                    System.out.println("LOBBY game definitions held: "
                            + com.pelnetec.db.RummyDBAccess.INSTANCE.getGameDefDao().getAll().size()
                            + ", sent to the lobby server: " + servers.lobby.getReceived());
                    joinTable((FragmentActivity) activity, servers);
                    playTurn(servers);
                    showTableExtras();
                    playToResults(activity, servers);
                    tourneys(activity, servers);
                    rummySchool((FragmentActivity) activity);
                    backToGamesAndExitQuestion((FragmentActivity) activity);
                    System.out.println("CONTENT HOST animation files kept: " + java.util.Arrays.toString(app.getFilesDir().list())
                            + ", MLT log lines received: " + servers.assets.getLogLines().size());
                    break;
                }
                intent = null;
                for (int tick = 0; tick < 40 && intent == null; tick++) {
                    Thread.sleep(100); // the lobby server's login reply opens the lobby
                    ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
                    intent = shadowOf(app).getNextStartedActivity();
                }
                if (intent != null) controller.pause().stop(); // as the next one comes to the front
            }
        } finally {
            servers.stop();
        }
    }

    private void signIn(A23GamesLoginActivity login, StubServers servers) throws Exception {
        login.mobileInput.setText(MOBILE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        login.getOtpButton.performClick();
        waitFor(() -> AppDataContainer.getInstance().getOtpDialog() != null);
        OtpDialog dialog = AppDataContainer.getInstance().getOtpDialog();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(dialog.getWindow().getDecorView(), "OtpDialog");
        dialog.otpInput.setText(servers.signIn.getIssuedCode(MOBILE));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        dialog.submitButton.performClick();
        waitFor(() -> AppDataContainer.getInstance().isUserLoggedIn());
    }

    /**
     * Back on the Cash tab, the ₹1 points row's Play and the confirmation sheet's Play: saves the sheet
     * and the table screen the join opens, seated at the stand-in game server's table with its dealt hand.
     */
    private void joinTable(FragmentActivity lobby, StubServers servers) throws Exception {
        // the player lets the app read the location, which cash games need
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        click(FindersKt.onNodeWithContentDescription(compose, "Tab Icon Cash", false, false, false));
        waitFor(() -> false);
        compose.waitForIdle();
        Rect row = FindersKt.onAllNodesWithText(compose, "₹1", false, false, false).fetchSemanticsNodes(true, "").get(0).getBoundsInRoot();
        SemanticsNodeInteractionCollection plays = FindersKt.onAllNodesWithText(compose, "Play", false, false, false);
        List<SemanticsNode> nodes = plays.fetchSemanticsNodes(true, "");
        int nearest = 0;
        for (int i = 1; i < nodes.size(); i++) {
            if (Math.abs(nodes.get(i).getBoundsInRoot().getTop() - row.getTop()) < Math.abs(nodes.get(nearest).getBoundsInRoot().getTop() - row.getTop())) nearest = i;
        }
        click(plays.get(nearest));
        waitFor(() -> sheet(lobby.getSupportFragmentManager()) != null && sheet(lobby.getSupportFragmentManager()).getView() != null);
        GameConfirmationBottomSheetFragment sheet = sheet(lobby.getSupportFragmentManager());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(sheet.requireDialog().getWindow().getDecorView(), "GameConfirmationSheet");
        sheet.requireView().findViewById(com.pelnetec.R.id.cl_btn_next).performClick();
        waitFor(() -> false);
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !GameActivity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName())));
        GameActivity game = (GameActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        waitFor(() -> game.getTable() != null && game.getTable().getUserCards().size() == GameServer.HAND_SIZE);
        save(game.getWindow().getDecorView(), game.getClass().getSimpleName());
        List<String> players = new java.util.ArrayList<>();
        for (com.pelnetec.game.domain.GamePlayer p : game.getTable().getGamePlayers()) players.add(p.getPlayerName());
        System.out.println("TABLE " + game.getTableName() + " seated: " + players
                + ", dealt hand " + game.getTable().getUserCards() + ", joker " + game.getTable().getJokerCardSource()
                + ", open card " + game.getTable().getOpenCardSource() + ", turn " + game.getTable().getActivePlayer());
    }

    /**
     * One turn with the table's own views: the closed deck's pick, the picked card selected in the hand and
     * discarded; the stand-in game server takes both, and the table shows the next player's turn (saved).
     */
    private void playTurn(StubServers servers) throws Exception {
        GameActivity game = ((com.pelnetec.common.ApplicationContainer) com.ace2three.client.context.ApplicationContext
                .getInstance().getContainer()).getCurrentVisibleGameActivity();
        com.pelnetec.game.domain.Table table = game.getTable();
        String me = table.getActivePlayer();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        game.findViewById(com.pelnetec.R.id.deckCardId).performClick();
        waitFor(() -> table.getUserCards().size() == GameServer.HAND_SIZE + 1);
        android.widget.LinearLayout hand = game.findViewById(com.pelnetec.R.id.cards_layout);
        android.widget.LinearLayout group = (android.widget.LinearLayout) hand.getChildAt(hand.getChildCount() - 1);
        group.getChildAt(group.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        save(game.getWindow().getDecorView(), game.getClass().getSimpleName() + "-Picked");
        game.findViewById(com.pelnetec.R.id.discardButtonId).performClick();
        waitFor(() -> !me.equalsIgnoreCase(table.getActivePlayer()));
        save(game.getWindow().getDecorView(), game.getClass().getSimpleName() + "-NextTurn");
        List<String> moves = new java.util.ArrayList<>();
        for (String line : servers.game.getReceived()) if (line.startsWith("pick#") || line.startsWith("discard#")) moves.add(line);
        System.out.println("TURN sent to the game server: " + moves + "; open card " + table.getOpenCardSource()
                + ", now the turn of " + table.getActivePlayer());
    }

    /**
     * The ₹1 table played to its end: the player drops, the stand-ins finish the deal, and the result window
     * opens (saved, its rows printed); the player leaves the table. Then a best-of-2 table, joined as the sheet's
     * Play joins it: the player drops both deals, the result window shows the score board and offers a rematch
     * (saved); its footer's Yes reaches the game server, which starts a new game.
     */
    private void playToResults(Activity lobby, StubServers servers) throws Exception {
        ApplicationContainer container = (ApplicationContainer) com.ace2three.client.context.ApplicationContext.getInstance().getContainer();
        Table table = container.getGameTablesMap().values().iterator().next();
        servers.game.setStandInDelayMillis(30);
        servers.game.setNextGameSeconds(20);
        waitFor(() -> onTurn(container.getGameActivityForTable(table), null));
        TableUtilKt.INSTANCE.dropGame(table); // as the drop confirmation's yes sends it
        for (int i = 0; i < 12 && resultShown(table) == null; i++) waitFor(() -> resultShown(table) != null);
        ResultDialogFragment result = resultShown(table);
        if (result == null) return;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(result.requireDialog().getWindow().getDecorView(), "ResultWindow");
        System.out.println("RESULT " + table.getGameID() + " " + table.getResultStatusType() + ": " + rows(table));
        container.getGameActivityForTable(table).getGameFragment(table).leaveTable(table);
        waitFor(() -> container.getGameTablesMap().isEmpty());

        GameDef bestOf = com.pelnetec.db.RummyDBAccess.INSTANCE.getGameDefDao().getGameDef(202);
        GameJoinRequestHandler.getInstance().joinGame(lobby, LobbyDecoder.getInstance().toGameDefStatus(bestOf), "20", false, null, 0, null);
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && !GameActivity.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName())));
        GameActivity game = (GameActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        servers.game.setNextGameSeconds(1);
        String before = null;
        for (int deal = 1; deal <= 2; deal++) {
            String last = before;
            // the deal is dealt and the player is on turn
            for (int i = 0; i < 4 && !onTurn(game, last); i++) waitFor(() -> onTurn(game, last));
            before = game.getTable().getGameID();
            if (deal == 2) servers.game.setNextGameSeconds(20);
            TableUtilKt.INSTANCE.dropGame(game.getTable());
        }
        waitFor(() -> resultShown(game.getTable()) != null && resultShown(game.getTable()).getYesButton().getVisibility() == View.VISIBLE);
        ResultDialogFragment rematch = resultShown(game.getTable());
        if (rematch == null) return;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(rematch.requireDialog().getWindow().getDecorView(), "ResultWindow-Rematch");
        String ended = game.getTable().getGameID();
        rematch.getYesButton().performClick();
        waitFor(() -> !ended.equals(game.getTable().getGameID()));
        System.out.println("REMATCH " + ended + " -> " + game.getTable().getGameID() + ", the game server received "
                + servers.game.getReceived().stream().filter(line -> line.startsWith("rematch#")).collect(java.util.stream.Collectors.toList()));
    }

    /** A deal (of a game id other than last) is dealt and the player is on turn to pick. */
    private static boolean onTurn(GameActivity game, String last) {
        Table table = game.getTable();
        return table != null && table.getGameID() != null && !table.getGameID().equals(last)
                && table.getUserCards().size() == GameServer.HAND_SIZE && table.getActivePlayer() != null
                && table.getActivePlayer().equalsIgnoreCase(((ApplicationContainer) com.ace2three.client.context.ApplicationContext.getInstance().getContainer()).getPlayer().getUserName());
    }

    /** The table's result window once its views are made. */
    private static ResultDialogFragment resultShown(Table table) {
        ResultDialogFragment result = TableUtil.getInstance().getResultDialogFragment(table);
        return result != null && result.getResultFooterViewManager() != null ? result : null;
    }

    private static List<String> rows(Table table) {
        List<String> rows = new java.util.ArrayList<>();
        for (com.pelnetec.game.pojo.GameResult r : table.getGameResultHashMap().values()) {
            rows.add(r.getPlayerId() + " " + r.getResultStatus() + " " + r.getPoints() + " " + r.getWinningsText());
        }
        return rows;
    }

    /**
     * Rummy School, which opens only with no table open: the player leaves the open tables (each table's leave,
     * as confirmed), then the School footer tab's school screen (saved), its Rummy Basics step's practice table
     * with the tour (saved), and the learn-rummy video that the login's school settings queued for download.
     */
    private void rummySchool(FragmentActivity lobby) throws Exception {
        com.pelnetec.common.ApplicationContainer container = (com.pelnetec.common.ApplicationContainer)
                com.ace2three.client.context.ApplicationContext.getInstance().getContainer();
        for (com.pelnetec.game.domain.Table open : new ArrayList<>(container.getGameTablesMap().values())) {
            GameActivity screen = container.getGameActivityForTable(open); // one registered screen a class
            (screen != null ? screen : container.getCurrentVisibleGameActivity()).getGameFragment(open).leaveTable(open);
        }
        waitFor(() -> container.getGameTablesMap().isEmpty());
        click(FindersKt.onNodeWithText(compose, "School", false, false, false));
        waitFor(() -> {
            compose.waitForIdle();
            Fragment school = lobby.getSupportFragmentManager().findFragmentByTag("LobbyRummySchool");
            return school != null && school.getView() != null;
        });
        save(lobby.getWindow().getDecorView(), lobby.getClass().getSimpleName() + "-School");
        lobby.getSupportFragmentManager().findFragmentByTag("LobbyRummySchool").requireView().findViewWithTag("RummyBasics").performClick();
        Application app = ApplicationProvider.getApplicationContext();
        Intent practice = started(ShowPracticeActivity.class, "Rummy Basics opened no practice table");
        ShowPracticeActivity table = Robolectric.buildActivity(ShowPracticeActivity.class, practice).setup().get();
        waitFor(() -> table.getTable() != null && table.getTable().isGameStarted() && !table.getTable().getGamePlayers().isEmpty()
                && table.getTable().getUserCards().size() == GameServer.HAND_SIZE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(table.getWindow().getDecorView(), "ShowPracticeActivity-RummyBasics");
        DownloadManager downloads = app.getSystemService(DownloadManager.class);
        DownloadManager.Request video = shadowOf(downloads).getRequestCount() == 0 ? null : shadowOf(downloads).getRequest(0);
        System.out.println("SCHOOL practice table " + table.getTableName() + " (practice chips: " + table.getTable().isShowPractice()
                + ", seated: " + table.getTable().getGamePlayers().size()
                + "), " + table.getGameFragment(table.getTable()).getClass().getSimpleName() + "; learn-rummy video queued: "
                + (video == null ? "none" : shadowOf(video).getUri()));
    }

    /**
     * Leaves the practice table, takes the school's back row to the games lobby (saved, the Games footer tab
     * selected), then the back key: saves the exit question over the lobby and answers No.
     */
    private void backToGamesAndExitQuestion(FragmentActivity lobby) throws Exception {
        com.pelnetec.common.ApplicationContainer container = (com.pelnetec.common.ApplicationContainer)
                com.ace2three.client.context.ApplicationContext.getInstance().getContainer();
        for (com.pelnetec.game.domain.Table open : new ArrayList<>(container.getGameTablesMap().values())) {
            container.getCurrentVisibleGameActivity().getGameFragment(open).leaveTable(open);
        }
        waitFor(() -> container.getGameTablesMap().isEmpty());
        lobby.getSupportFragmentManager().findFragmentByTag("LobbyRummySchool").requireView().findViewById(com.pelnetec.R.id.school_back).performClick();
        waitFor(() -> false);
        compose.waitForIdle();
        save(lobby.getWindow().getDecorView(), lobby.getClass().getSimpleName() + "-GamesAgain");
        lobby.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        saveOver(lobby.getWindow().getDecorView(), ask.getWindow().getDecorView(), "ExitQuestion");
        ArrayList<View> no = new ArrayList<>();
        ask.getWindow().getDecorView().findViewsWithText(no, "No", View.FIND_VIEWS_WITH_TEXT);
        no.get(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("EXIT QUESTION " + ask.getClass().getSimpleName() + " answered No: showing " + ask.isShowing()
                + ", lobby finishing " + lobby.isFinishing());
        // the platform menu's logout link, with the tourney still registered: asked, Yes signs out
        java.util.HashMap<String, String> logout = new java.util.HashMap<>();
        logout.put("Location", "logout");
        com.pelnetec.startup.ConfigRummy.getInstance().handleDeepLink(lobby, logout);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ArrayList<View> question = new ArrayList<>();
        sure.getWindow().getDecorView().findViewsWithText(question, "Logout", View.FIND_VIEWS_WITH_TEXT);
        ArrayList<View> yes = new ArrayList<>();
        sure.getWindow().getDecorView().findViewsWithText(yes, "Yes", View.FIND_VIEWS_WITH_TEXT);
        yes.get(0).performClick();
        Intent signIn = started(A23GamesLoginActivity.class, "logout opened no sign-in");
        Activity login = Robolectric.buildActivity(A23GamesLoginActivity.class, signIn).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        save(login.getWindow().getDecorView(), "A23GamesLoginActivity-LoggedOut");
        System.out.println("LOGOUT asked \"" + (question.isEmpty() ? "" : ((android.widget.TextView) question.get(0)).getText())
                + "\", Yes: lobby finishing " + lobby.isFinishing() + ", session token " + com.pelnetec.startup.ConfigRummy.getInstance().getModelRummy().getToken());
    }

    /**
     * At the table: the header's leaderboard opens the stand-in's board with its ranks (saved over the table),
     * then the header's add-table view opens the lobby over the table (saved).
     */
    private void showTableExtras() throws Exception {
        GameActivity game = ((com.pelnetec.common.ApplicationContainer) com.ace2three.client.context.ApplicationContext
                .getInstance().getContainer()).getCurrentVisibleGameActivity();
        com.pelnetec.game.domain.Table table = game.getTable();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the table takes a click 200 ms after the last
        game.findViewById(com.pelnetec.R.id.leaderboardIv).performClick();
        waitFor(() -> false);
        android.app.Dialog board = com.pelnetec.game.utils.TableUtil.getInstance().getLeaderboardDialog(table);
        if (board != null && board.isShowing()) {
            saveOver(game.getWindow().getDecorView(), board.getWindow().getDecorView(), "TableLeaderboard");
            board.dismiss();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        game.findViewById(com.pelnetec.R.id.add_table_iv).performClick();
        waitFor(() -> false);
        compose.waitForIdle();
        Fragment slider = game.getSupportFragmentManager().findFragmentByTag("SliderDialogFragment");
        if (slider instanceof DialogFragment && ((DialogFragment) slider).getDialog() != null) {
            saveOver(game.getWindow().getDecorView(), ((DialogFragment) slider).getDialog().getWindow().getDecorView(), "TableAddTableSlider");
        }
        System.out.println("TABLE extras: leaderboard popup " + (board != null) + ", add-table slider " + (slider != null));
        if (slider instanceof DialogFragment) ((DialogFragment) slider).dismiss();
    }

    private static GameConfirmationBottomSheetFragment sheet(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof GameConfirmationBottomSheetFragment) return (GameConfirmationBottomSheetFragment) f;
            GameConfirmationBottomSheetFragment child = sheet(f.getChildFragmentManager());
            if (child != null) return child;
        }
        return null;
    }

    /** The account the start signs in with holds a play pass for the ₹5 points game (the platform hands it in). */
    private static void giveAccountAPlayPass(StubServers servers) {
        java.util.Map<String, Object> pass = new java.util.HashMap<>();
        pass.put("voucherId", "WELCOME1");
        pass.put("gameName", "Points");
        pass.put("gameIds", java.util.List.of("102"));
        pass.put("discountType", "AMOUNT");
        pass.put("discountValue", 1);
        pass.put("status", "active");
        pass.put("startTime", 0L);
        pass.put("expiryTime", 4102444800000L);
        pass.put("available", true);
        servers.signIn.addAccount(MOBILE, "player3210").passes.add(pass);
    }

    /** What the lobby holds of the extras: the play passes from sign-in, the games tagged for a leaderboard or happy hours. */
    private static void printLobbyExtras() {
        StringBuilder tagged = new StringBuilder();
        for (com.pelnetec.db.GameDef def : com.pelnetec.db.RummyDBAccess.INSTANCE.getGameDefDao().getAll()) {
            if (def.isLeaderboard() || def.isHappyHours()) {
                tagged.append(' ').append(def.getGameDefId()).append(def.isLeaderboard() ? " leaderboard" : "")
                        .append(def.isHappyHours() ? " happy-hours" : "");
            }
        }
        System.out.println("LOBBY play passes handed in at sign-in: " + com.pelnetec.db.PlayerRepository.INSTANCE.getGamePasses().size()
                + ", tagged games:" + tagged);
    }

    /**
     * Back in the lobby, the Tourneys tab: registers for the freeroll that starts soon (granting the
     * location permission if its first tap asks for it), saves it registered with its countdown,
     * unregisters through its details;
     * registered again, the tourney starts and its table screen is saved, seated with the dealt hand.
     */
    private void tourneys(Activity lobby, StubServers servers) throws Exception {
        tap("Tourneys", 0);
        waitFor(() -> shown("Register") > 0);
        save(lobby.getWindow().getDecorView(), lobby.getClass().getSimpleName() + "-Tourneys");
        tap("Freeroll", 0);
        compose.waitForIdle(); // the pager's scroll to the tab
        waitFor(() -> shown("Quick Freeroll") > 0 && shown("Register") > 0);
        tap("Register", 0);
        waitFor(() -> shadowOf(lobby).getLastRequestedPermission() != null || shown("Register") > 1);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(lobby).getLastRequestedPermission();
        if (request != null && shown("Register") == 1) { // the player allows the location, and taps again
            shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(request.requestedPermissions);
            lobby.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            tap("Register", 0);
            waitFor(() -> shown("Register") > 1);
        }
        tap("Register", 1); // the sheet's
        waitFor(() -> shown("Registered") > 0);
        compose.waitForIdle();
        save(lobby.getWindow().getDecorView(), lobby.getClass().getSimpleName() + "-TourneyRegistered");
        tap("Registered", 0);
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.pelnetec.lobby.dialog.StakeTourneyDialog);
        findText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unregister").performClick();
        waitFor(() -> shown("Yes") > 0);
        tap("Yes", 0);
        waitFor(() -> servers.lobby.getTourneyPlayers("T2002").isEmpty() && shown("Registered") == 0 && shown("Register") == 1);
        // registered again, the tourney starts: its table opens, seated at the stand-in game server
        tap("Register", 0);
        waitFor(() -> shown("Register") > 1);
        tap("Register", 1);
        waitFor(() -> !servers.lobby.getTourneyPlayers("T2002").isEmpty());
        servers.lobby.startTourney("T2002");
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && started[0] == null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().startsWith(GameActivity.class.getName())) started[0] = i;
            }
            return started[0] != null;
        });
        GameActivity table = (GameActivity) Robolectric.buildActivity(
                Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup().get();
        waitFor(() -> table.getTable() != null && table.getTable().getUserCards().size() == GameServer.HAND_SIZE);
        save(table.getWindow().getDecorView(), "TourneyTable");
        System.out.println("TOURNEY TABLE " + table.getTableName() + " (" + table.getTable().getGameType() + ", level "
                + table.getTable().getTourneyInformation().getLevel() + "), dealt hand " + table.getTable().getUserCards());
        System.out.println("TOURNEYS sent to the lobby server: " + servers.lobby.getReceived());
    }

    /** How many nodes show the text. */
    private int shown(String text) {
        return FindersKt.onAllNodesWithText(compose, text, false, false, false).fetchSemanticsNodes(false, "").size();
    }

    /** A tap a second after the last (the lobby ignores taps within 500 ms of each other). */
    private void tap(String text, int index) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(FindersKt.onAllNodesWithText(compose, text, false, false, false).get(index));
        waitFor(() -> false);
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the node's click action (the tab row sits in a fragment's compose view inside the activity's). */
    private static void click(SemanticsNodeInteraction node) {
        ActionsKt.performSemanticsAction(node, SemanticsActions.INSTANCE.getOnClick());
    }

    /** Lets the servers answer on their threads while the main looper runs, for at most 5 s. */
    /** The last start of an activity of the type that the program makes within the wait; other starts are passed over. */
    private static Intent started(Class<? extends Activity> type, String failure) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        if (found[0] == null) throw new IllegalStateException(failure);
        return found[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }


    /**
     * Each kind of server-pushed template that the stand-in lobby sends (RSTS# on the lobby connection), saved
     * as shown over the lobby, then closed; the floating button stays in the lobby.
     */
    private void showTemplates(Activity lobby, StubServers servers) throws Exception {
        String[][] kinds = {{"bottomsheet", "inhouse", null}, {"fullpage", "inhouse", null}, {"dialog", "divkit", null},
                {"tooltip", "inhouse", "PL_Tourneys"}, {"floatingbutton", "divkit", "fab"}};
        FragmentManager fragments = ((FragmentActivity) lobby).getSupportFragmentManager();
        for (String[] kind : kinds) {
            int windows = windows().size();
            servers.lobby.sendTemplate(kind[0], kind[1], kind[2], kind[0].equals("tooltip"));
            waitFor(() -> windows().size() > windows);
            waitFor(() -> false);
            compose.waitForIdle();
            View top = windows().get(windows().size() - 1);
            if (top == lobby.getWindow().getDecorView()) save(top, "Rsts-" + kind[0]);
            else saveOver(lobby.getWindow().getDecorView(), top, "Rsts-" + kind[0]);
            for (Fragment f : fragments.getFragments()) if (f instanceof DialogFragment) ((DialogFragment) f).dismissNow();
            PopupWindow popup = shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
            if (popup != null) popup.dismiss();
            waitFor(() -> windows().size() == windows);
        }
    }

    /** The root views of the windows shown, bottom first. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** base with a window over it: a modal's dim, then the window where its layout puts it. */
    private void saveOver(View base, View top, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) top.getLayoutParams();
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
        boolean centred = lp.gravity == Gravity.CENTER;
        canvas.translate(centred ? (base.getWidth() - top.getWidth()) / 2f : lp.x, centred ? (base.getHeight() - top.getHeight()) / 2f : lp.y);
        top.draw(canvas);
        write(bitmap, name);
    }

    private void save(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        write(bitmap, name);
    }

    private void write(Bitmap bitmap, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + file.getPath());
    }
}
