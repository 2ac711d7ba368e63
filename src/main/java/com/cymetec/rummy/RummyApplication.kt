/*
 * Boots the process. onCreate brings up Firebase, the trusted-time component and Koin, creates one
 * instance of each callback implementation and picks an app key from the build checks. It then
 * registers those callbacks with ConfigRummy, AppDataContainer and LocationHelper, ahead of the
 * ConfigRummy.configure call that receives the theme and ModelRummy. The companion object holds
 * process-wide state that Java reaches through @JvmStatic members: the application instance, a
 * weak splash-activity reference and the last version model, each set by callers and read back
 * later. The push token and the engagement object id arrive through listeners after onCreate
 * returns, and a process-lifecycle observer tracks foreground changes.
 */
package com.cymetec.rummy

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import com.a23.clevertap.EngagementHelper
import com.a23.feature.cric_score.di.cricScoreModule
import com.a23.feature.player_profile.di.playerProfileModule
import com.a23.games.ActivityHolder
import com.a23.games.common.AppDataContainer
import com.a23.location.DynamicLocationCTCallbacks
import com.a23.location.LocationHelper
import com.a23.network.di.networkModule
import com.a23.rummy.callbacks.ApxorCallbacksImpl
import com.a23.rummy.callbacks.CommonCallBackImpl
import com.a23.rummy.callbacks.DynamicLocationCTCallbacksImpl
import com.a23.rummy.callbacks.LobbyCallbacksImpl
import com.a23.rummy.callbacks.PlatformApxorCallbacksImpl
import com.a23.rummy.callbacks.PrivateCallbacksImpl
import com.a23.rummy.callbacks.RummyCallbacksImpl
import com.a23.rummy.callbacks.SplashCallbacksImpl
import com.a23.rummy.callbacks.UXCamCallbacksImpl
import com.a23.rummy.lobby.utils.ANRLogHandler
import com.a23.rummy.lobby.utils.UpgradeAppListener
import com.a23.rummy.lobby.utils.VersionModel
import com.a23.time.TimeInitializer
import com.example.pendo_plotline.PlotlineHelper
import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.hdw.models.RummyTheme
import com.pelnetec.activity.SplashActivity
import com.pelnetec.common.MLTLoggerUtils
import com.pelnetec.logging.RummyLogger
import com.pelnetec.startup.ConfigRummy
import com.pelnetec.startup.model.ModelRummy
import com.pelnetec.tracking.ActivityListener
import `in`.a23.rummy.R
import java.lang.ref.WeakReference
import java.util.Locale
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class RummyApplication : Application() {
    /**
     * Each callback field is assigned exactly once in onCreate. Like any lateinit property,
     * reading one before then throws UninitializedPropertyAccessException.
     */
    lateinit var splashCallbacksImpl: SplashCallbacksImpl
    lateinit var lobbyCallbacksImpl: LobbyCallbacksImpl
    lateinit var privateCallbacksImpl: PrivateCallbacksImpl
    lateinit var upgradeAppListener: UpgradeAppListener
    lateinit var commonCallBackImpl: CommonCallBackImpl
    lateinit var rummyCallbacksImpl: RummyCallbacksImpl
    lateinit var uxCamCallbacksImpl: UXCamCallbacksImpl
    lateinit var apxorCallbacksImpl: ApxorCallbacksImpl
    lateinit var platformApxorCallbacksImpl: PlatformApxorCallbacksImpl
    lateinit var dynamicLocationCTCallbacks: DynamicLocationCTCallbacks

    /**
     * State here lives as long as the process, not any activity, so code without a context can
     * still reach it.
     */
    companion object {
        // Keep splash activity reference
        private var splashActivityRef: WeakReference<SplashActivity>? = null

        // Keep version model reference
        private var cachedVersionModel: VersionModel? = null

        /**
         * Private implementation behind the public companion functions, which only forward to it.
         */
        private object Helpers {
            /**
             * Parses the literal name back into the enum and compares it with PROD, so as written
             * it returns true. A name with no matching constant would make valueOf throw
             * IllegalArgumentException.
             */
            fun isProdEnvironment(): Boolean {
                return ModelRummy.EnvironmentType.valueOf("PROD") == ModelRummy.EnvironmentType.PROD
            }

            /**
             * Case-insensitive literal comparison: "gaps" against "GAPS" gives true.
             */
            fun isGapsBuildFlag(): Boolean = "gaps".equals("GAPS", ignoreCase = true)
            /**
             * "gaps" against "oemaps1" gives false, so the key selection in onCreate takes the
             * else literal of whichever branch runs.
             */
            fun isGapsOemBuild(): Boolean = "gaps".equals("oemaps1", ignoreCase = true)

            /**
             * Even a null activity is wrapped, so the stored reference becomes non-null while
             * get() yields null. The weak wrapper lets the splash screen be garbage-collected once
             * it is gone.
             */
            fun setSplashActivityRef(activity: SplashActivity?) {
                splashActivityRef = WeakReference(activity)
            }

            /**
             * Unlike the activity, the version model is held strongly and stays until the next
             * call replaces it.
             */
            fun setVersionModelValue(versionModel: VersionModel?) {
                cachedVersionModel = versionModel
            }

            /**
             * Returns null in three cases: when the reference was never set, when it was set with
             * null, or when the activity has been collected. Every caller must handle null.
             */
            fun getSplashActivity(): SplashActivity? {
                return splashActivityRef?.get()
            }

            fun getVersionModel(): VersionModel? {
                return cachedVersionModel
            }

            /**
             * Requests the splash screen, finishes the calling activity, then kills the current
             * process, dropping in-memory state such as the companion fields. The start request
             * has to be issued before the process is killed.
             */
            fun restartAppTask(context: Context) {
                try {
                    // NEW_TASK lets the start work from a non-Activity context. Combined with
                    // CLEAR_TASK, it discards the existing task's activities so the splash screen
                    // begins a fresh one.
                    val intent = Intent(context, SplashActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    context.startActivity(intent)
                    (context as Activity).finish()
                    android.os.Process.killProcess(android.os.Process.myPid())
                } catch (e: Exception) {
                    RummyLogger.logException(e)
                }
            }
        }


        @JvmStatic
        fun setSplashActivityRef(activity: SplashActivity?) = Helpers.setSplashActivityRef(activity)

        @JvmStatic
        fun setVersionModel(versionModel: VersionModel?) =
            Helpers.setVersionModelValue(versionModel)

        @JvmStatic
        fun getCurrentSplashActivity(): SplashActivity? = Helpers.getSplashActivity()

        @JvmStatic
        fun getCurrentVersionModel(): VersionModel? = Helpers.getVersionModel()

        @JvmStatic
        fun isGapsBuild(): Boolean = Helpers.isGapsBuildFlag()

        fun isGapsOemBuild(): Boolean = Helpers.isGapsOemBuild()

        /**
         * Only writes a breadcrumb to the Crashlytics log. onCreate runs it on a separate thread.
         */
        fun reportAppCreated() {
            FirebaseCrashlytics.getInstance().log("Application OnCreate")
        }

        /**
         * Invokes the callback synchronously on the calling thread. This lets the push-token
         * listeners pass the PushTokenCallback object as an ordinary function value.
         */
        fun dispatchToCallback(callback: (String) -> Unit, value: String) {
            callback(value)
        }

        @JvmStatic
        fun restartApp(context: Context) = Helpers.restartAppTask(context)

        /**
         * Assigned in onCreate. A getInstance() call before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: RummyApplication

        @JvmStatic
        fun getInstance(): RummyApplication = instance

        /**
         * A null error is ignored; any other error goes to ANRLogHandler.
         */
        fun logAnr(anrError: ANRError?) {
            anrError?.let { ANRLogHandler.logAnr(it) }
        }
    }

    /**
     * appKey starts empty and is filled in onCreate from one of four literals.
     * ActivityHolder.initialize reads it afterwards.
     */
    var appKey: String = ""
    var environment = "PROD"
    /**
     * Defaults to true and is cleared only on the production branch of onCreate.
     */
    var isTestBuild = true

    override fun onCreate() {
        super.onCreate()
        // Returns the app FirebaseInitProvider made, or makes it where no provider ran first.
        FirebaseApp.initializeApp(this)
        // The trusted-time sync of the startup provider (a no-op where the provider ran it).
        AppInitializer.getInstance(this).initializeComponent(TimeInitializer::class.java)
        // Set early so code run later in this method can already reach the application through
        // getInstance().
        instance = this
        // Koin's global context can be started only once per process, and a second startKoin
        // throws. This must remain the only start call.
        startKoin {
            androidContext(this@RummyApplication)
            modules(
                networkModule,
                playerProfileModule,
                cricScoreModule
            )
        }
        // One instance of each callback is created here and kept in the fields. ConfigRummy,
        // AppDataContainer and LocationHelper then all receive these same objects.
        splashCallbacksImpl = SplashCallbacksImpl()
        lobbyCallbacksImpl = LobbyCallbacksImpl()
        privateCallbacksImpl = PrivateCallbacksImpl()
        upgradeAppListener = UpgradeAppListener()
        // The field is typed CommonCallBackImpl, so RummyInAppStatusHandler has to be a subtype of
        // it. It receives the application.
        commonCallBackImpl = RummyInAppStatusHandler(this)
        rummyCallbacksImpl = RummyCallbacksImpl()
        apxorCallbacksImpl = ApxorCallbacksImpl()
        platformApxorCallbacksImpl = PlatformApxorCallbacksImpl()
        uxCamCallbacksImpl = UXCamCallbacksImpl()
        dynamicLocationCTCallbacks = DynamicLocationCTCallbacksImpl()
        rummyCallbacksImpl.openUrl("TRACK_TIME - Application launch")
        MLTLoggerUtils.setBaseURL("https://mlt.telemetry.example/ncr/api/v1/raw")

        // The four literal keys are the production check crossed with the OEM check. Because
        // isGapsOemBuild is false as written, the else literal of the taken branch is used. Only
        // the production branch changes isTestBuild.
        if (Helpers.isProdEnvironment()) {
            isTestBuild = false
            appKey = if (Helpers.isGapsOemBuild()) {
                "NDdmY2MwOGYtMzgyMC00YTA0LTlhYmItOTM0ODRkZTc0N2Nh"
            } else {
                "ZWNhMGQwOWQtMjg4YS00MWIxLWE3NTEtZTU0Mzc3YjIzOTFi"
            }
        } else {
            appKey = if (Helpers.isGapsOemBuild()) {
                "YTVlMTdlZTYtZTlkMy00YmViLTkxYTYtYjFiOWQ0NmI3OTU5"
            } else {
                "MTNhYzVlNGEtNTU1Ni00MzQ2LWI4MjktZjEwOTMxYjNkNzNl"
            }
        }
        // Runs before ConfigRummy and the SDKs are set up, so that when the watchdog is enabled it
        // also covers the rest of startup.
        startAnrWatchdog()
        // Launch initial tasks in background
        Thread { reportAppCreated() }.start()
        // The callbacks are registered here, ahead of the configure call further down. Keep that
        // order when moving code.
        ConfigRummy.getInstance().apply {
            setSplashCallbacks(splashCallbacksImpl)
            setLobbyCallbacks(lobbyCallbacksImpl)
            setUpgradeCallbacks(upgradeAppListener)
            setPrivateCallbacks(privateCallbacksImpl)
            setRummyCallbacks(rummyCallbacksImpl)
            setApxorCallbacks(apxorCallbacksImpl)
            setUxCamCallbacks(uxCamCallbacksImpl)
        }
        // Receives this application. It has to run in onCreate, before any activity exists, for
        // the first activity to be covered by whatever it registers.
        ActivityListener.registerLifecycleCallbacks(this)
        // The container and the location helper get the same instances stored in the fields above,
        // not new ones.
        AppDataContainer.getInstance().setCommunicationBridge(commonCallBackImpl);
        AppDataContainer.getInstance().setApxorTracker(platformApxorCallbacksImpl);
        LocationHelper.setCallbacks(dynamicLocationCTCallbacks);

        // Called in the order init, start, enable.
        PlotlineHelper.getInstance().init(this@RummyApplication)
        PlotlineHelper.getInstance().start()
        PlotlineHelper.getInstance().enable()
        // The arguments are positional: an AppEnvironment parsed from the environment field
        // ("PROD" unless changed), the flavor uppercased to "GAPS", a version string, the
        // test-build flag, the app key chosen above and a host read from resources. valueOf throws
        // IllegalArgumentException if environment names no constant.
        val activityHolder = ActivityHolder(this)
        activityHolder.initialize(
            ActivityHolder.AppEnvironment.valueOf(
                environment
            ),
            "gaps".uppercase(Locale.ROOT),
            "7.6.4",
            null,
            isTestBuild,
            null,
            appKey,
            arrayOf(resources.getString(R.string.appsflyer_host2))
        )
        // The token arrives asynchronously after onCreate returns. A failed request dispatches an
        // empty token, which the callback drops.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                dispatchToCallback(PushTokenCallback, token)
            }
            .addOnFailureListener {
                dispatchToCallback(PushTokenCallback, "")
            }

        // Configure home navigation with themes and other setup
        val homeNavConfig = createHomeNavConfig()
        // Enum valueOf matches names exactly, including case. The "gaps" lookup must find a
        // constant spelled that way, or startup throws IllegalArgumentException here.
        val modelRummy = ModelRummy();
        modelRummy.environmentType =
            ModelRummy.EnvironmentType.valueOf("PROD");
        modelRummy.appType = ModelRummy.AppType.valueOf("gaps");
        // Receives the application context, this model and the theme built by createHomeNavConfig,
        // after every callback above has been registered.
        ConfigRummy.getInstance().configure(
            applicationContext,
            modelRummy,
            homeNavConfig
        )

        // As written this check is true, so the in-app update observer is started on every launch.
        if (Helpers.isGapsBuildFlag()) {
            InAppUpdateManager.getInstance().observeUpdateStatus()
        }

        // The object id reaches the lambda later and is set as the ct_objectId user property in
        // Firebase Analytics.
        EngagementHelper.fetchObjectId { objectId ->
            FirebaseAnalytics.getInstance(applicationContext).setUserProperty("ct_objectId", objectId)
        }

        // ProcessLifecycleOwner reports on the process as a whole. onStart fires when the first
        // activity starts and onStop shortly after the last one stops, so the observer sees the
        // app entering the foreground and background rather than individual screens.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver())
    }

    /**
     * The application-level launcher for intent-sender requests (e.g. a location-settings prompt):
     * the splash screen's, while it exists.
     */
    fun getIntentSenderLauncher(): ActivityResultLauncher<IntentSenderRequest>? =
        getCurrentSplashActivity()?.getIntentSenderLauncher()

    /**
     * Each condition compares the literal "PROD" with a test environment name, ignoring case. None
     * of them match as written, so no watchdog starts. When one does match, an ANRWatchDog with a
     * 1500 ms timeout sends each reported ANR to logAnr.
     */
    fun startAnrWatchdog() {
        if ("PROD".equals("QA", true) ||
            "PROD".equals("DEV", true) ||
            "PROD".equals("QA2", true)
        ) {
            ANRWatchDog(1500)
                .setANRListener { error ->
                    logAnr(error)
                }
                .setIgnoreDebugger(false)
                .start()
        }
    }


    /**
     * Builds the RummyTheme positionally, with each resource id filling the constructor parameter
     * at the same index. Every id is an Int, so inserting, removing or reordering an entry shifts
     * later values onto the wrong parameters with no compile error. The trailing comments name
     * each slot.
     */
    fun createHomeNavConfig(): RummyTheme {
        // Several ids fill more than one slot: close_new, lobby_alert_dialog_bg, avatar_patteraj
        // and generic_yes_button_selector appear repeatedly. Resources come from the app's R, from
        // com.pelnetec.R and from the withdrawal form module's R, and a missing one fails the
        // build rather than failing at runtime.
        return RummyTheme(
            R.drawable.home_updated_icon_active,//drawable/home_updated_icon_active
            R.drawable.home_updated_icon, // Updated home icon
            R.drawable.footer_games_active, // Footer active icon
            R.drawable.footer_games_inactive, // Footer inactive icon
            com.pelnetec.R.drawable.tourney_new_active, // Tournament active icon
            com.pelnetec.R.drawable.tourney_new_inactive, // Tournament inactive icon
            R.drawable.footer_lb_inactive, // Leaderboard inactive icon
            com.pelnetec.R.drawable.footer_menu_more, // More menu icon
            com.pelnetec.R.drawable.footer_carnival, // Carnival icon
            R.drawable.footer_missions, // Missions icon
            R.drawable.account_side_active_icon, // Account active icon
            R.drawable.account_side_inactive_icon, // Account inactive icon
            com.pelnetec.R.color.footer_account_active_border_color, // Active border color
            com.pelnetec.R.color.footer_account_inactive_border_color, // Inactive border color
            R.color.GameConfirmBtmSheet_bg_color, // Bottom sheet background color
            R.color.GameConfirmBtmSheet_text_color, // Body text color
            R.color.GameConfirmBtmSheet_headertxt_color, // Header text color
            R.drawable.close_new, // close icon
            R.drawable.bottom_sheet_header_bg, // header bg
            R.drawable.generic_yes_background, // yes button background
            R.color.GameConfirmBtmSheet_button_txt_color, // yes button text color
            R.color.lobby_alert_dialog_header_color, // text color general alert dialog header
            R.color.lobby_alert_dialog_alert_text_color, // text color for general alert dialog body
            R.drawable.close_new, //icon for general alert popup
            R.drawable.generic_yes_button_selector, //yes button background for general alert popup
            R.drawable.avatar_patteraj, //avatar for general alert popup
            R.color.lobby_alert_dialog_button_text_color, //yes button text color for general alert popup
            R.drawable.game_details_popup_bg, // game details popup bg
            R.drawable.close_new, // game details popup close icon
            R.color.game_details_popup_header_txt_color, // game details popup header text color
            R.drawable.game_details_dialog_body_bg, // game details popup bg
            R.drawable.lobby_alert_dialog_bg, //  lobby alert popup bg
            R.drawable.lobby_alert_dialog_bg, // general alert popup bg
            R.color.LoginLobbyDiscAlert_header_color, //  color for general header text
            R.color.LoginLobbyDiscAlert_alert_text_color,
            com.pelnetec.R.drawable.caution, //  caution icon for general header text
            R.drawable.avatar_patteraj,
            R.color.games_lobby_parent_bg_color,
            R.color.games_lobby_header_bg_color,
            R.color.games_lobby_l1_unselected_bg_color,
            R.color.games_lobby_l1_selected_text_icon_bg_color_1,
            R.color.games_lobby_l1_selected_text_icon_bg_color_2,
            R.color.games_lobby_l1_unselected_text_icon_bg_color,
            R.color.games_lobby_player_view_unselected_bg_color,
            R.color.games_lobby_player_view_selected_bg_color1,
            R.color.games_lobby_player_view_selected_bg_color2,
            R.color.games_lobby_player_view_selected_text_color,
            R.color.games_lobby_player_view_unselected_text_color,
            com.pelnetec.R.drawable.l1_points_icon,
            com.pelnetec.R.drawable.l1_pool_icon,
            com.pelnetec.R.drawable.l1_deals_icon,
            com.pelnetec.R.drawable.l1_spin_icon,
            R.color.games_lobby_divider_color,
            R.color.games_lobby_game_rules_icon_color,
            R.color.games_lobby_game_rules_text_color,
            R.color.games_lobby_l3_border_color,
            R.color.games_lobby_item_cash_bg_color_1,
            R.color.games_lobby_item_cash_bg_color_2,
            R.color.games_lobby_item_cash_bg_color_3,
            R.color.games_lobby_item_cash_border_color,
            R.color.games_lobby_item_practice_bg_color_1,
            R.color.games_lobby_item_practice_bg_color_2,
            R.color.games_lobby_item_practice_border_color,
            R.color.games_lobby_item_last_played_bg_color_1,
            R.color.games_lobby_item_last_played_bg_color_2,
            R.color.games_lobby_item_last_played_bg_color_3,
            R.color.games_lobby_item_last_played_border_color,
            R.color.games_lobby_item_beginner_bg_color_1,
            R.color.games_lobby_item_beginner_bg_color_2,
            R.color.games_lobby_item_beginner_bg_color_3,
            R.color.games_lobby_item_beginner_border_color,
            R.color.games_lobby_item_play_button_bg_color_1,
            R.color.games_lobby_item_play_button_bg_color_2,
            R.color.games_lobby_item_play_button_enabled_text_color,
            R.color.games_lobby_item_play_button_disabled_text_color,
            R.color.games_lobby_item_entry_label_text_color,
            R.color.games_lobby_item_entry_value_text_color_1,
            R.color.games_lobby_item_entry_value_text_color_2,
            R.color.games_lobby_item_entry_text_color,
            R.color.games_lobby_item_playing_count_text_color,
            R.drawable.toogle_enable,
            com.pelnetec.R.drawable.high_to_low_icon,
            com.pelnetec.R.drawable.low_to_high_icon,
            com.pelnetec.R.drawable.lobby_sort_arrow,
            com.pelnetec.R.drawable.lobby_sort_icon,

            R.drawable.last_played_tag,
            R.drawable.beginner_tag_svg,
            R.drawable.grid_i20m40,
            R.drawable.grid_turbo,

            R.drawable.sit_n_go,
            R.color.games_lobby_item_vertical_divider_color_2,
            R.dimen.games_lobby_play_button_padding,
            R.dimen.games_lobby_l1_padding_top,
            R.color.games_lobby_item_practice_text_color_1,
            R.color.games_lobby_item_practice_text_color_2,

            R.color.game_rules_header_bg_color,
            R.color.game_rules_header_text_color,

            R.drawable.add_table,
            com.pelnetec.R.color.tableCardsAssistBGColour,
            R.drawable.table_footer_bg,
            R.drawable.lobby_alert_dialog_bg,
            com.a23.feature.withdrawal_form.R.drawable.svg_alert,
            R.color.upgrad_dialog_header_txt_color,//upgradAlertHeaderTxtColor
            R.color.upgrad_dialog_body_txt_color,//upgradAlertBodyTxtColor
            R.drawable.avatar_patteraj,
            R.drawable.generic_yes_button_selector,
            R.drawable.generic_negative_button_bg,//upgradAlertNegativeBtnDrawableId
            R.color.generic_yes_button_txt_color,//upgradAlertPositiveBtnTxtColor
            R.color.generic_No_button_txt_color,//upgradAlertNegativeBtnTxtColor
            R.drawable.lobby_alert_dialog_bg,//upgradeAppVersionDialogDrawableId
            R.color.version_info_dialog_header_txt_color,//upgradeAppVersionDialogHeaderTxtColor
            R.color.version_info_dialog_body_txt_color,//upgradeAppVersionDialogBodyTxtColor
            R.drawable.avatar_patteraj,//versionInfoDialogAvatarDrawableId
            R.drawable.lobby_alert_dialog_bg,//versionInfoDialogBGDrawableId
            R.color.download_task_header_txt_color,///downloadTaskHeaderTxtColor
            R.color.download_task_body_text_color,///downloadTaskBodyTextColor
            R.drawable.generic_orange_btn_selector,///downloadTaskPositiveBtnDrawableId
            R.color.generic_orange_button_text_color,///downloadTaskPositveBtnTextColor
            R.drawable.new_custom_bar,///downloadTaskProgressBarDrawableId
            R.drawable.new_custom_bar_color,///downloadTaskProgressDrawableId
            R.color.download_task_progress_text_color,///downloadTaskProgressTextColor
            R.drawable.lobby_alert_dialog_bg,//forceUpgradeDialogDrawableId
            R.drawable.avatar_patteraj,//forceUpgradeDialogAvatarId
            R.color.gameAlertDialog_upgradeAlert_header_color,//forceUpgradeDialogHeaderTxtColor
            R.color.gameAlertDialog_upgradeAlert_body_color,//forceUpgradeDialogBodyTxtColor
            R.drawable.generic_orange_btn_selector,//forceUpgradeDialogPositveBtnBgDrawableId
            R.color.generic_orange_button_text_color,//forceUpgradeDialogPositveBtnTxtColor
        )

    }
}
