/*
 * Keeps one process-wide, mutable store of session, user, wallet, KYC, location, analytics and UI
 * state. Code reaches it through getInstance, which builds the single instance lazily with
 * double-checked locking. Most members are public fields behind plain getters and setters, and
 * screens, dialogs and contexts are parked here so other code can reach them later.
 * closeActivities finishes the parked screens in one sweep, and resetState clears the signed-in
 * user, tokens and balances. A few setters do more than store, notably setLoginAck,
 * setLocationUpdatedConfigs and setPlatformVersionDetailsJson. Only instance creation is
 * synchronized.
 */
package com.a23.games.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.LinkProperties;
import android.net.Uri;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.a23.games.ActivityHolder;
import com.a23.games.DrawableRes;
import com.a23.games.a23Missions.A23MissionsActivity;
import com.a23.games.activity.A23OffersActivity;
import com.a23.games.activity.AccountGameSettingsActivity;
import com.a23.games.activity.GiftVouchersActivity;
import com.a23.games.activity.HyperKYCActivity;
import com.a23.games.activity.KycActivity;
import com.a23.games.activity.KycVerificationActivity;
import com.a23.games.activity.MissionsActivity;
import com.a23.games.activity.PhoneContactsActivity;
import com.a23.games.activity.PreferencesActivity;
import com.a23.games.activity.ResponsibleGamingActivity;
import com.a23.games.activity.WebViewActivity;
import com.a23.games.addcashlimit.model.AddCashLimitResponse;
import com.a23.games.analytics.apxor.ApxorTracker;
import com.a23.games.communication.CommunicationBridge;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.communication.CommunicationListener;
import com.a23.games.dialogs.AccountInfoDialog;
import com.a23.games.dialogs.AddCashDialog;
import com.a23.games.dialogs.AlertMessageDialog;
import com.a23.games.dialogs.BankDetailsDialog;
import com.a23.games.dialogs.BlankHoursRestrictionDialog;
import com.a23.games.dialogs.BlockedStateDialog;
import com.a23.games.dialogs.BonusInfoDialog;
import com.a23.games.dialogs.BottomBannerDialog;
import com.a23.games.dialogs.CashbackDialog;
import com.a23.games.dialogs.ChangePasswordDialog;
import com.a23.games.dialogs.CommonMessageDialog;
import com.a23.games.dialogs.DeleteAccountDialog;
import com.a23.games.dialogs.DepositLimitDialog;
import com.a23.games.dialogs.EmailVerificationDialog;
import com.a23.games.dialogs.ExitDialog;
import com.a23.games.dialogs.ExpiryNoticeDialog;
import com.a23.games.dialogs.ExtraBonusDialog;
import com.a23.games.dialogs.FeedbackDialog;
import com.a23.games.dialogs.FullScreenDialog;
import com.a23.games.dialogs.GameRulesDialog;
import com.a23.games.dialogs.HelpDialog;
import com.a23.games.dialogs.HistoryDialog;
import com.a23.games.dialogs.HomeBannerDialog;
import com.a23.games.dialogs.HoursLimitDialog;
import com.a23.games.dialogs.InfoDialog;
import com.a23.games.dialogs.WaitingDialog;
import com.a23.games.dialogs.InviteFriendsDialog;
import com.a23.games.dialogs.JackpotDialog;
import com.a23.games.dialogs.JoinTableDialog;
import com.a23.games.dialogs.KYCVerificationBottomSheet;
import com.a23.games.dialogs.KycPendingDialog;
import com.a23.games.dialogs.KycRejectedDialog;
import com.a23.games.dialogs.LocationPermissionDialog;
import com.a23.games.dialogs.LogoutDialog;
import com.a23.games.dialogs.MessageDialog;
import com.a23.games.dialogs.MaintenanceDialog;
import com.a23.games.dialogs.NetworkErrorDialog;
import com.a23.games.dialogs.NoticeDialog;
import com.a23.games.dialogs.OfferDialog;
import com.a23.games.dialogs.PanDetailsDialog;
import com.a23.games.dialogs.ProgressLoaderDialog;
import com.a23.games.dialogs.PromoCodeDialog;
import com.a23.games.dialogs.QuickAddCashDialog;
import com.a23.games.dialogs.RewardDialog;
import com.a23.games.dialogs.SessionExpiredDialog;
import com.a23.games.dialogs.TermsDialog;
import com.a23.games.dialogs.UpdateProfileDialog;
import com.a23.games.dialogs.UpiDetailsDialog;
import com.a23.games.dialogs.UserBlockedDialog;
import com.a23.games.dialogs.VerifyPhoneDialog;
import com.a23.games.dialogs.VersionInfoDialog;
import com.a23.games.dialogs.VoucherDialog;
import com.a23.games.dialogs.WelcomeBonusDialog;
import com.a23.games.dialogs.WithdrawDialog;
import com.a23.games.dialogs.YearlyLimitDialog;
import com.a23.games.dialogs.YesNoDialog;
import com.a23.games.dialogs.ZeroBalanceDialog;
import com.a23.games.footermenu.interactors.FooterMenuInteractor;
import com.a23.games.footermenu.model.FooterDataModel;
import com.a23.games.fragments.RewardsFragment;
import com.a23.games.giftvouchers.models.ActivityVoucherModel;
import com.a23.games.giftvouchers.models.GVScratchcardModel;
import com.a23.games.giftvouchers.models.LoginGVDataModel;
import com.a23.games.giftvouchers.models.VoucherDataModel;
import com.a23.games.gstWallet.GSTWalletRequest;
import com.a23.games.gstWallet.GstWalletCallback;
import com.a23.games.gstWallet.GstWalletConfig;
import com.a23.games.gstWallet.GstWalletDetails;
import com.a23.games.gstWallet.GstWalletHelper;
import com.a23.games.gstWallet.GstWalletHistoryAdapter;
import com.a23.games.gstWallet.GstWalletTransaction;
import com.a23.games.gstWallet.GstWalletViewModel;
import com.a23.games.hambergermenu.HamburgerMenuHelper;
import com.a23.games.hambergermenu.NewContactUsActivity;
import com.a23.games.hambergermenu.model.ContactUsDataModal;
import com.a23.games.hambergermenu.model.LogoutDataModel;
import com.a23.games.hambergermenu.model.MenuDataModel;
import com.a23.games.hambergermenu.model.NewContactUsDataModel;
import com.a23.games.kyc.model.DigiLockerModel;
import com.a23.games.kyc.model.KYCMobile;
import com.a23.games.kyc.model.NewStateModel;
import com.a23.games.kyc.model.OnfidoModel;
import com.a23.games.kyc.model.OnfidoPandetails;
import com.a23.games.kyc.model.StatesListModel;
import com.a23.games.login.SocialLogin.FbDataModel;
import com.a23.games.login.model.AppOpenModel;
import com.a23.games.login.model.BannerModel;
import com.a23.games.login.model.LoginAckModel;
import com.a23.games.login.model.LoginDetailsModel;
import com.a23.games.login.model.SocialLoginRequestModel;
import com.a23.games.login.model.UserModel;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.a23.games.loginredesign.dialogs.OtpDialog;
import com.a23.games.loginredesign.fragments.LoginFragment;
import com.a23.games.loginredesign.fragments.SignUpFragment;
import com.a23.games.mlt_db.MLTDatabase;
import com.a23.games.notifications.NotificationActivity;
import com.a23.games.notifications.dialogs.NotificationPermissionDialog;
import com.a23.games.notifications.utils.modal.NotificationDataModal;
import com.a23.games.permissions.model.LocationData;
import com.a23.games.playermenu.PlayerMenuFragment;
import com.a23.games.playermenu.model.PlayerMenuDataModel;
import com.a23.games.preferences.PreferencesManager;
import com.a23.games.refernearn.A23ReferralActivity;
import com.a23.games.refernearn.MyReferralResponseData;
import com.a23.games.refernearn.dialogs.ReferralDialog;
import com.a23.games.refernearn.model.ReferNEarnModelV2;
import com.a23.games.socket.SocketClient;
import com.a23.games.upgrade.PlatformVersionDetailsModel;
import com.a23.games.upgrade.UpgradeChecker;
import com.a23.games.upgrade.UpgradeContainer;
import com.a23.games.upgrade.UpgradeHelper;
import com.a23.games.upgrade.UpgradeManager;
import com.a23.games.upgrade.dialogs.ForceUpgradeDialog;
import com.a23.games.upgrade.dialogs.UpgradeDialog;
import com.a23.games.wallet.dialogs.WalletDialog;
import com.a23.games.wallet.model.AddCashResponseModel;
import com.a23.games.wallet.model.BonusResponse;
import com.a23.games.wallet.model.PurhcasePRbonus;
import com.a23.games.wallet.model.RazorPayModel;
import com.a23.games.wallet.model.WelcomeAddcashRequestModel;
import com.a23.location.LocationStore;
import com.a23.location.LocationTracker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hdw.models.HdwConfig;
import com.hdw.models.LocationUpdatedConfigs;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AppDataContainer {
    /**
     * Set once by getInstance. It is volatile so that a thread reading a non-null reference also
     * sees the field values the constructor wrote, which the double-checked lock relies on. Being
     * public and non-final, it can also be read or replaced directly, and any replacement is what
     * every later getInstance call returns.
     */
    public static volatile AppDataContainer instance;
    public String referralSource;
    public String playerMenuTitle;
    /**
     * Starts null, unlike the maps the constructor creates, so getDeepLinkParams returns null
     * until setDeepLinkParams stores a map. Setting null later puts it back in that state;
     * menuParams, missionParams and loginParams behave the same way.
     */
    public HashMap<String, String> deepLinkParams;
    /**
     * Screen, fragment and dialog fields such as this one keep live UI objects between calls.
     * Within this class only closeActivities (for progressLoaderDialog) and resetState (for
     * loginDialog) set any of them back to null. A reference therefore stays here after its screen
     * or dialog ends, until its setter is called again.
     */
    public KycVerificationActivity kycVerificationActivity;
    public TermsDialog termsDialog;
    public PlayerMenuFragment playerMenuFragment;
    public HdwConfig hdwConfig;
    public VoucherDataModel selectedVoucher;
    public SocketClient socketClient;
    /**
     * Captured document files (this one, aadhaarFile and capturedImageFile) are only held here.
     * Nothing in this class creates, reads or deletes the files they point to.
     */
    public File panCardFile;
    public boolean kycPending;
    public NewContactUsDataModel newContactUsData;
    public KYCVerificationBottomSheet kycVerificationBottomSheet;
    public String userState;
    public GVScratchcardModel scratchcardModel;
    public FragmentActivity hostActivity;
    public File aadhaarFile;
    public NewContactUsActivity newContactUsActivity;
    public QuickAddCashDialog quickAddCashDialog;
    public ExitDialog exitDialog;
    public ReferNEarnModelV2 referNEarnModel;
    public String kycStatus;
    /**
     * A primitive, so it reads false until setGameInProgress is called. Nothing here ties it to
     * currentGame or gameContext.
     */
    public boolean gameInProgress;
    public FullScreenDialog fullScreenDialog;
    public LocationData locationData;
    public BonusInfoDialog bonusInfoDialog;
    public ProgressLoaderDialog progressLoaderDialog;
    public DigiLockerModel digiLockerModel;
    public GSTWalletRequest gstWalletRequest;
    public String loginType;
    public GstWalletViewModel gstWalletViewModel;
    public Context baseContext;
    public InviteFriendsDialog inviteFriendsDialog;
    public String inviteCode;
    /**
     * Unlike gameContext, addCashContext, walletContext and contactsContext, this context is never
     * cast or finished by closeActivities. A screen held here stays open through that sweep.
     */
    public Context kycContext;
    public Uri selectedImageUri;
    public GameRulesDialog gameRulesDialog;
    public WebViewActivity webViewActivity;
    public OnfidoPandetails onfidoPanDetails;
    public AddCashResponseModel addCashResponse;
    public KYCMobile kycMobile;
    public File capturedImageFile;
    public FooterDataModel footerData;
    /**
     * Balances are held in two forms: this field and cashBalance as text, and depositBalance,
     * bonusBalance and winningsBalance as doubles. resetState nulls cashBalance and zeroes the
     * three doubles but leaves this field as it was. Nothing here converts between the two forms.
     */
    public String walletBalance;
    public boolean firstLaunch;
    public ForceUpgradeDialog forceUpgradeDialog;
    public NoticeDialog noticeDialog;
    public MenuDataModel menuData;
    public String gamePassId;
    public Handler handler;
    public UpgradeManager upgradeManager;
    public OtpDialog otpDialog;
    public HashMap<String, String> menuParams;
    public List<AppOpenModel> appOpenModels;
    public UpgradeDialog upgradeDialog;
    public LoginBridge loginBridge;
    public BlankHoursRestrictionDialog blankHoursRestrictionDialog;
    public HashMap<String, String> missionParams;
    public boolean channelCheckForAddCash;
    public CallbackRegistry callbackRegistry;
    public ProgressDialog progressDialog;
    public boolean addCashInProgress;
    public String gamePassStatus;
    public LoginFragment loginFragment;
    public MLTDatabase mltDatabase;
    /**
     * closeActivities casts this to Activity before finishing it, so it must hold an Activity or
     * null. Any other Context makes the cast throw, the catch there ends the sweep, and the
     * screens after it in that method stay open.
     */
    public Context walletContext;
    public boolean missionsEnabled;
    public AddCashDialog addCashDialog;
    public String rewardsTier;
    public String campaignId;
    public OfferDialog offerDialog;
    /**
     * Also cast to Activity and finished in closeActivities, after the wallet, web view and gift
     * voucher screens. The same rule applies: it may hold only an Activity or null.
     */
    public Context contactsContext;
    public String bannerUrl;
    public LocationTracker locationTracker;
    public String withdrawStatus;
    public FbDataModel fbData;
    public EmailVerificationDialog emailVerificationDialog;
    public String otpReference;
    public A23OffersActivity offersActivity;
    public FeedbackDialog feedbackDialog;
    public String kycMode;
    public String walletType;
    public UpdateProfileDialog updateProfileDialog;
    public int pendingNotificationCount;
    public PlayerMenuDataModel playerMenuData;
    public String kycRejectionReason;
    public PlatformVersionDetailsModel latestPlatformVersion;
    public LinkProperties linkProperties;
    public LogoutDialog logoutDialog;
    public UserModel userModel;
    public A23MissionsActivity a23MissionsActivity;
    public ChangePasswordDialog changePasswordDialog;
    public String networkType;
    public UpiDetailsDialog upiDetailsDialog;
    public ContactUsDataModal contactUsData;
    public BlockedStateDialog blockedStateDialog;
    public HashMap<String, String> loginParams;
    /**
     * Kept across resetState: signing out clears the user and tokens but not this id. The next
     * session sees the old value until setSessionId runs.
     */
    public String sessionId;
    public JackpotDialog jackpotDialog;
    public StatesListModel statesList;
    public YesNoDialog yesNoDialog;
    public HashMap<String, String> promotionParams;
    public LbWinningsDataModel leaderboardWinnings;
    public VersionInfoDialog versionInfoDialog;
    public String bonusCode;
    public String fcmToken;
    public ActivityHolder activityHolder;
    public String platformVersion;
    public HomeBannerDialog homeBannerDialog;
    public GiftVouchersActivity giftVouchersActivity;
    public PreferencesActivity preferencesActivity;
    public String upgradeMessage;
    public AddCashLimitResponse addCashLimitResponse;
    public MissionsActivity missionsActivity;
    public EventDispatcher eventDispatcher;
    public MyReferralResponseData myReferralResponse;
    public BankDetailsDialog bankDetailsDialog;
    public String lastScreen;
    public boolean footerVisible;
    /**
     * Gson tree of the remote configuration, stored as given. setRemoteConfig(null) is accepted,
     * and getRemoteConfig then returns null.
     */
    public JsonObject remoteConfig;
    public String cashbackAmount;
    public ReferralDialog referralDialog;
    public ExpiryNoticeDialog expiryNoticeDialog;
    public String voucherCode;
    public PhoneContactsActivity phoneContactsActivity;
    /**
     * Raw JSON text that setPlatformVersionDetailsJson stores before parsing it into
     * platformVersionDetails. Because this field is updated first, the two can disagree when
     * parsing fails.
     */
    public String platformVersionDetailsJson;
    public String withdrawMessage;
    public SessionExpiredDialog sessionExpiredDialog;
    public AlertMessageDialog alertMessageDialog;
    public String kycDocumentNumber;
    public DeleteAccountDialog deleteAccountDialog;
    public int gamePassAvailableCount;
    public WithdrawDialog withdrawDialog;
    public String addCashSource;
    public KycActivity kycActivity;
    public GstWalletConfig gstWalletConfig;
    public A23GamesLoginActivity loginActivity;
    public PanDetailsDialog panDetailsDialog;
    public ActivityVoucherModel activityVoucher;
    public AccountGameSettingsActivity accountGameSettingsActivity;
    public HyperKYCActivity hyperKycActivity;
    public WalletDialog walletDialog;
    public String userId;
    public KycPendingDialog kycPendingDialog;
    public ResponsibleGamingActivity responsibleGamingActivity;
    public String kycBannerShownFrom;
    public float screenDensity;
    public YearlyLimitDialog yearlyLimitDialog;
    public BottomBannerDialog bottomBannerDialog;
    public JoinTableDialog joinTableDialog;
    public SignUpFragment signUpFragment;
    public VoucherDialog voucherDialog;
    public NotificationPermissionDialog notificationPermissionDialog;
    public int selectedTab;
    public String loginMethod;
    public LoginAckModel loginAck;
    public InfoDialog infoDialog;
    public View rootView;
    public String deviceId;
    public Map<String, Object> analyticsParams;
    public String appVersion;
    public String referralCode;
    /**
     * Cast to Activity and finished by closeActivities for every source except "addCashSuccess"
     * (compared ignoring case). The add cash screen therefore survives only that one kind of
     * sweep. This field must hold an Activity or null.
     */
    public Context addCashContext;
    public GstWalletHelper gstWalletHelper;
    public HashMap<String, String> notificationParams;
    public String kycName;
    public String channelId;
    public String appBuildNumber;
    /**
     * The first screen closeActivities finishes, after a cast to Activity. A non-Activity context
     * here makes that cast throw before any other screen is finished.
     */
    public Context gameContext;
    public String loginIdentifier;
    public LogoutDataModel logoutData;
    public Context hyperKycContext;
    public boolean notificationsEnabled;
    public String campaignSource;
    public String userTier;
    public MaintenanceDialog maintenanceDialog;
    public String rewardPoints;
    public AccountInfoDialog accountInfoDialog;
    public String language;
    public long serverTimeOffset;
    public String footerTab;
    /**
     * Returned by getCurrentActivity and also, typed as Context, by getCurrentContext. It stays
     * null until setCurrentActivity is called and is not cleared by resetState.
     */
    public Activity currentActivity;
    public String notificationId;
    public String promoCode;
    public WelcomeBonusDialog welcomeBonusDialog;
    public String cashBalance;
    public long loginTime;
    public UpgradeHelper upgradeHelper;
    public UserModel loginUser;
    public String stateName;
    public long appOpenTime;
    public boolean playerMenuOpen;
    /**
     * In-memory token read by getAuthToken. setLoginAck writes it from the login reply even when
     * that token is null, but the PreferencesManager copy is overwritten only for a non-null
     * token. resetState clears only this field.
     */
    public String authToken;
    public ExtraBonusDialog extraBonusDialog;
    public HashMap<String, String> stateParams;
    public String kycDocumentType;
    public long sessionStartTime;
    public String offerId;
    public String gameType;
    public NewStateModel newState;
    public String loginSource;
    public boolean upgradeAvailable;
    public long sessionEndTime;
    public LoginGVDataModel loginGvData;
    public HelpDialog helpDialog;
    public String walletUrl;
    public String notificationTitle;
    public int unreadNotificationCount;
    public RewardDialog rewardDialog;
    public String notificationMessage;
    public CommunicationBridge communicationBridge;
    public Context webViewContext;
    public String webViewComponent;
    public String paymentGateway;
    public boolean locationChecked;
    public HoursLimitDialog hoursLimitDialog;
    public String notificationType;
    public RewardsFragment rewardsFragment;
    public NotificationActivity notificationActivity;
    public String paymentMode;
    public UserBlockedDialog userBlockedDialog;
    public GstWalletHistoryAdapter gstWalletHistoryAdapter;
    public String emailId;
    public SocialLoginRequestModel socialLoginRequest;
    public String profileImageUrl;
    public PlayAppConfig playAppConfig;
    public HashMap<String, String> missionData;
    public String bonusType;
    public GstWalletDetails gstWalletDetails;
    public String onfidoApplicantId;
    public String socialLoginType;
    public String locationState;
    public String preferredGame;
    public String kycPanNumber;
    public A23ReferralActivity referralActivity;
    public float fontScale;
    public LoginDetailsModel loginDetails;
    /**
     * Primitive balances default to 0.0, and resetState sets them back to 0. After sign-out, a 0
     * here cannot be told apart from a balance that was never loaded.
     */
    public double depositBalance;
    public String mobileNumber;
    public long kycSubmittedTime;
    public CommonMessageDialog commonMessageDialog;
    public GstWalletTransaction gstWalletTransaction;
    public PurhcasePRbonus purchaseBonus;
    public CommunicationListener communicationListener;
    public double bonusBalance;
    public ApxorTracker apxorTracker;
    public GstWalletCallback gstWalletCallback;
    public HistoryDialog historyDialog;
    public double winningsBalance;
    public boolean tutorialShown;
    public WelcomeAddcashRequestModel welcomeAddCashRequest;
    public ZeroBalanceDialog zeroBalanceDialog;
    public String signUpSource;
    public VerifyPhoneDialog verifyPhoneDialog;
    /**
     * Parsed form of platformVersionDetailsJson. A parse that throws leaves the previous model in
     * place, while a null JSON string makes Gson return null, which then replaces it.
     */
    public PlatformVersionDetailsModel platformVersionDetails;
    public String addCashAmount;
    public String utmSource;
    public LocationUpdatedConfigs locationUpdatedConfigs;
    public HashMap<String, String> addCashParams;
    public ReactCallbacksRequest reactCallbacksRequest;
    public String withdrawAmount;
    public String welcomeMessage;
    public String signUpMethod;
    public OnfidoModel onfidoModel;
    public boolean shareEnabled;
    public RazorPayModel razorPayModel;
    public PromoCodeDialog promoCodeDialog;
    public String kycEmail;
    public boolean addCashFromGame;
    /**
     * The three voucher lists start null and are replaced wholesale by their setters. Getters hand
     * out the stored list object itself, so a change one caller makes is seen by every other
     * reader.
     */
    public ArrayList<VoucherDataModel> activeVouchers;
    public List<String> gameList;
    public String stateCode;
    public NetworkErrorDialog networkErrorDialog;
    public boolean kycVerified;
    public boolean autoLogin;
    public ArrayList<VoucherDataModel> redeemedVouchers;
    public String footerSelection;
    public BonusResponse bonusResponse;
    public String gvUserId;
    public LocationPermissionDialog locationPermissionDialog;
    public String accessStatus;
    public ArrayList<VoucherDataModel> expiredVouchers;
    public boolean kycBottomSheetShown;
    /**
     * Explicitly false at construction, set by setUserLoggedIn and forced back to false by
     * resetState. resetState also sets loggedOut to true, so the two flags are opposite after a
     * reset but are otherwise set independently.
     */
    public boolean userLoggedIn = false;
    /**
     * A boxed Boolean, not a primitive. The constructor sets it to Boolean.FALSE through the
     * chained assignment that also seeds underMaintenance.
     */
    public Boolean popupShown;
    public String currentGame;
    public boolean reconnecting;
    public boolean inBackground;
    /**
     * Map of per-key string settings, created empty. setGameConfigs replaces the outer map
     * entirely, null included, rather than merging into it.
     */
    public HashMap<String, HashMap<String, String>> gameConfigs;
    public HashMap<String, String> trackingParams;
    public boolean homeLoaded;
    public boolean lobbyLoaded;
    public BannerModel lobbyBanner;
    public BannerModel loginBanner;
    /**
     * Boxed, but isUnderMaintenance returns it as a primitive boolean, so it must never hold null.
     * After setUnderMaintenance(null), the next isUnderMaintenance call throws a
     * NullPointerException during unboxing.
     */
    public Boolean underMaintenance;
    public ArrayList<NotificationDataModal> notifications;
    public boolean notificationsLoaded;
    public String selectedState;
    public boolean locationVerified;
    public boolean soundEnabled;
    public int retryCount;
    public int gamePassCount;
    public boolean vibrationEnabled;
    /**
     * A text flag starting as "no", like ratingShown. setAppUpdateShown does not check its value,
     * so any string can be stored.
     */
    public String appUpdateShown;
    public String ratingShown;
    public boolean showWelcome;
    public String loginPlatform;
    public boolean gstWalletEnabled;
    public String gstMessage;
    public int kycAttempts;
    public int kycMaxAttempts;
    /**
     * Ordered maps: iteration follows first insertion, so properties come out in the order they
     * were first added. Putting an existing key again keeps its original position.
     */
    public LinkedHashMap<String, Object> userProperties;
    public LinkedHashMap<String, Object> superProperties;
    /**
     * Maps a tier name to a pair of drawable ids, the first from a badge resource and the second
     * from a fence resource (see initTierBadges). The map starts empty and is filled on the first
     * getTierBadges call.
     */
    public LinkedHashMap<String, Pair<Integer, Integer>> tierBadges;
    /**
     * Created empty. setPlatformVersions replaces the map, null included, and getPlatformVersions
     * then returns whatever was stored.
     */
    public HashMap<String, PlatformVersionDetailsModel> platformVersions;
    public boolean loggedOut;
    public String lastGameId;
    public String kycFrontImage;
    public String kycBackImage;
    public String kycSelfieImage;
    public String geoState;
    public boolean locationRequired;
    public int tierLevel;
    public boolean missionsSeen;
    public boolean responsibleGamingSeen;
    public String responsibleGamingLimit;
    public boolean referralShown;
    public String referralMessage;
    /**
     * Read through isAppUnderMain, which logs each read. It is separate from the boxed
     * underMaintenance flag, and nothing here keeps the two in step.
     */
    public boolean appUnderMain;
    public String offerMessage;
    public boolean offersLoaded;
    public String offerTitle;
    public String addCashTitle;
    public String addCashMessage;
    public boolean walletLoaded;
    public String contactUsEmail;
    public List<HashMap<String, String>> contactUsTopics;
    public String entryPoint;
    /**
     * Text flag starting as "false", stored and returned as given. It is separate from the boolean
     * chatAvailable, which starts true, and the two are not reconciled here.
     */
    public String chatEnabled;
    public String chatUrl;
    public boolean chatAvailable;
    public String kycStatusMessage;
    public boolean kycInProgress;
    /**
     * Boxed flag starting as Boolean.TRUE. setWelcomeBonusEligible accepts null, so readers of the
     * field must handle three states.
     */
    public Boolean welcomeBonusEligible;
    public boolean firstDeposit;
    /**
     * Starts as an empty list. setKycStates may store null, but getKycStates swaps a null for a
     * new empty list before returning, so that getter never returns null.
     */
    public List<HashMap<String, String>> kycStates;
    public List<HashMap<String, String>> blockedStates;
    public List<HashMap<String, String>> allowedStates;
    public HashMap<String, Object> launchParams;
    public String launchSource;
    public boolean promotionsEnabled;
    public String networkOperator;
    public String networkName;
    /**
     * Foreground state as text, starting as "true". setAppInForeground stores any string, so
     * readers compare text rather than read a boolean. It is separate from the boolean
     * inBackground.
     */
    public String appInForeground;
    /**
     * Load trace keyed by the millisecond timestamp (as text) at which trackAppLoad recorded each
     * event, kept in insertion order.
     */
    public LinkedHashMap<String, String> appLoadTrack;
    public String appLoadState;
    public HashMap<String, String> headers;
    public String attributionData;

    /**
     * Seeds defaults that later getters depend on: maps and lists start empty rather than null,
     * text flags get fixed strings, and a few booleans start true. Fields not assigned here keep
     * the Java defaults of null, 0 and false.
     */
    public AppDataContainer() {
        // Chained assignment: popupShown gets Boolean.FALSE, and the same value is kept in
        // initialFlag to seed underMaintenance below. Both boxed flags therefore start as false.
        Boolean initialFlag = popupShown = Boolean.FALSE;
        currentGame = "";
        reconnecting = false;
        inBackground = false;
        gameConfigs = new HashMap<>();
        trackingParams = new HashMap<>();
        homeLoaded = false;
        lobbyLoaded = false;
        lobbyBanner = new BannerModel();
        loginBanner = new BannerModel();
        // Uses the flag captured above, so underMaintenance is non-null from construction.
        // isUnderMaintenance needs this when it unboxes the field.
        underMaintenance = initialFlag;
        notifications = new ArrayList<>();
        notificationsLoaded = false;
        selectedState = "";
        locationVerified = false;
        soundEnabled = false;
        retryCount = 0;
        gamePassCount = 0;
        // One of the few booleans that start true, with showWelcome, locationRequired,
        // chatAvailable and promotionsEnabled. The other flags assigned here start false.
        vibrationEnabled = true;
        appUpdateShown = "no";
        ratingShown = "no";
        showWelcome = true;
        // Fixed starting strings such as this one, "lobby" for entryPoint and "NA" for the network
        // fields are what the getters return until a setter replaces them.
        loginPlatform = "platform";
        gstWalletEnabled = false;
        gstMessage = "";
        kycAttempts = 0;
        kycMaxAttempts = 0;
        userProperties = new LinkedHashMap<>();
        superProperties = new LinkedHashMap<>();
        tierBadges = new LinkedHashMap<>();
        platformVersions = new HashMap<>();
        loggedOut = false;
        lastGameId = "";
        kycFrontImage = "";
        kycBackImage = "";
        kycSelfieImage = "";
        geoState = "";
        locationRequired = true;
        tierLevel = 0;
        missionsSeen = false;
        responsibleGamingSeen = false;
        responsibleGamingLimit = "";
        referralShown = false;
        referralMessage = "";
        appUnderMain = false;
        offerMessage = "";
        offersLoaded = false;
        offerTitle = "";
        addCashTitle = "";
        addCashMessage = "";
        walletLoaded = false;
        contactUsEmail = "";
        contactUsTopics = new ArrayList<>();
        entryPoint = "lobby";
        chatEnabled = "false";
        chatUrl = "";
        chatAvailable = true;
        kycStatusMessage = "";
        kycInProgress = false;
        welcomeBonusEligible = Boolean.TRUE;
        firstDeposit = false;
        kycStates = new ArrayList<>();
        blockedStates = new ArrayList<>();
        allowedStates = new ArrayList<>();
        launchParams = new HashMap<>();
        launchSource = "";
        promotionsEnabled = true;
        networkOperator = "NA";
        networkName = "NA";
        appInForeground = "true";
        appLoadTrack = new LinkedHashMap<>();
        appLoadState = "";
        headers = new HashMap<>();
        attributionData = "";
        // Logs once per construction. Through getInstance this runs once per process, unless the
        // public instance field is replaced or the constructor is called directly.
        AppLogger.getInstance().debug("AppDataContainer", "AppDataContainer() instance created");
    }

    /**
     * Returns the shared store, creating it on the first call. Several methods of this class also
     * call getInstance() rather than using this, so they act on the shared store even when called
     * on another instance.
     */
    public static AppDataContainer getInstance(){
        // Fast path: once the instance exists, it is returned without taking the lock.
        if(instance == null) {
            // Only callers that race while instance is still null contend for the class lock.
            synchronized (AppDataContainer.class) {
                // Re-checked under the lock because another thread may have created the instance
                // between the outer check and taking the lock. Without this check two instances
                // could be made, and one caller would keep a different store.
                if (instance == null) {
                    instance = new AppDataContainer();
                }
            }
        }
        return instance;
    }

    public AddCashResponseModel getAddCashResponse() {
        return addCashResponse;
    }

    public List<String> getGameList() {
        return gameList;
    }

    public GameRulesDialog getGameRulesDialog() {
        return gameRulesDialog;
    }

    public TermsDialog getTermsDialog() {
        return termsDialog;
    }

    public String getCurrentGame() {
        return currentGame;
    }

    public String getWalletType() {
        return walletType;
    }

    public void setActivityVoucher(ActivityVoucherModel activityVoucher) {
        this.activityVoucher = activityVoucher;
    }

    public void setDigiLockerModel(DigiLockerModel model) {
        digiLockerModel = model;
    }

    public void setVerifyPhoneDialog(VerifyPhoneDialog verifyPhoneDialog) {
        this.verifyPhoneDialog = verifyPhoneDialog;
    }

    public void setKycPendingDialog(KycPendingDialog kycPendingDialog) {
        this.kycPendingDialog = kycPendingDialog;
    }

    public void setContactUsEmail(String s) {
        contactUsEmail = s;
    }

    public void setSessionEndTime(long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
    }

    public String getAddCashAmount() {
        return addCashAmount;
    }

    public String getFooterSelection() {
        return footerSelection;
    }

    public LocationUpdatedConfigs getLocationUpdatedConfigs() {
        return locationUpdatedConfigs;
    }

    public AccountInfoDialog getAccountInfoDialog() {
        return accountInfoDialog;
    }

    public JsonObject getRemoteConfig() {
        return remoteConfig;
    }

    public BottomBannerDialog getBottomBannerDialog() {
        return bottomBannerDialog;
    }

    public void setEntryPoint(String s) {
        entryPoint = s;
    }

    public void setPromotionsEnabled(boolean enabled) {
        promotionsEnabled = enabled;
    }

    public void setGameContext(Context gameContext) {
        this.gameContext = gameContext;
    }

    public void setLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog) {
        this.locationPermissionDialog = locationPermissionDialog;
    }

    /**
     * Replaces the map the constructor created instead of merging into it. A null argument is
     * stored as given.
     */
    public void setLaunchParams(HashMap<String, Object> launchParams) {
        this.launchParams = launchParams;
    }

    public void setSessionStartTime(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public FullScreenDialog getFullScreenDialog() {
        return fullScreenDialog;
    }

    /**
     * Returns null unconditionally, as do getHamburgerMenuHelper, getDepositLimitDialog,
     * getUpgradeChecker, getWalletHelper, getKycRejectedDialog, getOfferHelper, getCashbackDialog
     * and getMenuHelper. A caller must null-check the result before use.
     */
    public FooterMenuInteractor getFooterMenuInteractor() {
        return null;
    }

    public String getLocationState() {
        return locationState;
    }

    public HamburgerMenuHelper getHamburgerMenuHelper() {
        return null;
    }

    public DepositLimitDialog getDepositLimitDialog() {
        return null;
    }

    public WelcomeAddcashRequestModel getWelcomeAddCashRequest() {
        return welcomeAddCashRequest;
    }

    public void setGstWalletRequest(GSTWalletRequest request) {
        gstWalletRequest = request;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setKycRejectionReason(String s) {
        kycRejectionReason = s;
    }

    public void setGvUserId(String gvUserId) {
        this.gvUserId = gvUserId;
    }

    public void setCallbackRegistry(CallbackRegistry registry) {
        callbackRegistry = registry;
    }

    /**
     * Stores the raw text, then tries to parse it into platformVersionDetails. Afterwards it
     * always asks EventTracker to refresh the platform version, whether or not the parse
     * succeeded.
     */
    public void setPlatformVersionDetailsJson(String s) {
        platformVersionDetailsJson = s;
        // A parse failure, such as text that is not a JSON object, is printed and swallowed.
        // platformVersionDetails then keeps its previous value while platformVersionDetailsJson
        // already holds the new text.
        try {
            platformVersionDetails = new Gson().fromJson(s, PlatformVersionDetailsModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try, so it also runs when Gson threw. Any exception from this call
        // propagates to the caller.
        EventTracker.INSTANCE.refreshPlatformVersion();
    }

    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    public String getFooterTab() {
        return footerTab;
    }

    public UserModel getLoginUser() {
        return loginUser;
    }

    public BonusInfoDialog getBonusInfoDialog() {
        return bonusInfoDialog;
    }

    public String getReferralMessage() {
        return referralMessage;
    }

    public KYCVerificationBottomSheet getKycVerificationBottomSheet() {
        return kycVerificationBottomSheet;
    }

    public void setWalletContext(Context context) {
        walletContext = context;
    }

    public void setProgressLoaderDialog(ProgressLoaderDialog dialog) {
        progressLoaderDialog = dialog;
    }

    public void setKycMaxAttempts(int i) {
        kycMaxAttempts = i;
    }

    public void setMissionsSeen(boolean missionsSeen) {
        this.missionsSeen = missionsSeen;
    }

    public void setAttributionData(String s) {
        attributionData = s;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public InfoDialog getInfoDialog() {
        return infoDialog;
    }

    public HelpDialog getHelpDialog() {
        return helpDialog;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public NotificationPermissionDialog getNotificationPermissionDialog() {
        return notificationPermissionDialog;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Context getWebViewContext() {
        return webViewContext;
    }

    public void setAddCashLimitResponse(AddCashLimitResponse response) {
        addCashLimitResponse = response;
    }

    public void setCampaignSource(String campaignSource) {
        this.campaignSource = campaignSource;
    }

    public void setKycMobile(KYCMobile mobile) {
        kycMobile = mobile;
    }

    public void setReferralDialog(ReferralDialog dialog) {
        referralDialog = dialog;
    }

    public void setRazorPayModel(RazorPayModel model) {
        razorPayModel = model;
    }

    public void setTierLevel(int tierLevel) {
        this.tierLevel = tierLevel;
    }

    public CommunicationBridge getCommunicationBridge() {
        return communicationBridge;
    }

    public String getFcmToken() {
        return fcmToken;
    }

    public LoginAckModel getLoginAck() {
        return loginAck;
    }

    public UpgradeDialog getUpgradeDialog() {
        return upgradeDialog;
    }

    public String getSignUpSource() {
        return signUpSource;
    }

    /**
     * Unboxes underMaintenance; see that field for the rule that it must not hold null.
     */
    public boolean isUnderMaintenance() {
        return underMaintenance;
    }

    public void setAddCashResponse(AddCashResponseModel model) {
        addCashResponse = model;
    }

    public void setHistoryDialog(HistoryDialog historyDialog) {
        this.historyDialog = historyDialog;
    }

    public void setKycAttempts(int kycAttempts) {
        this.kycAttempts = kycAttempts;
    }

    public void setMyReferralResponse(MyReferralResponseData data) {
        myReferralResponse = data;
    }

    public void setUserBlockedDialog(UserBlockedDialog userBlockedDialog) {
        this.userBlockedDialog = userBlockedDialog;
    }

    public void setSelectedState(String selectedState) {
        this.selectedState = selectedState;
    }

    public long getAppOpenTime() {
        return appOpenTime;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public BannerModel getLoginBanner() {
        return loginBanner;
    }

    public UpgradeManager getUpgradeManager() {
        return upgradeManager;
    }

    public String getSignUpMethod() {
        return signUpMethod;
    }

    public boolean isAddCashFromGame() {
        return addCashFromGame;
    }

    public void setAddCashAmount(String addCashAmount) {
        this.addCashAmount = addCashAmount;
    }

    public void setFirstDeposit(boolean firstDeposit) {
        this.firstDeposit = firstDeposit;
    }

    public void setKycContext(Context context) {
        kycContext = context;
    }

    public void setNewContactUsActivity(NewContactUsActivity activity) {
        newContactUsActivity = activity;
    }

    public void setGstWalletTransaction(GstWalletTransaction gstWalletTransaction) {
        this.gstWalletTransaction = gstWalletTransaction;
    }

    public void setStateParams(HashMap<String, String> stateParams) {
        this.stateParams = stateParams;
    }

    public List<AppOpenModel> getAppOpenModels() {
        return appOpenModels;
    }

    public String getGamePassStatus() {
        return gamePassStatus;
    }

    public HashMap<String, String> getLoginParams() {
        return loginParams;
    }

    public ForceUpgradeDialog getForceUpgradeDialog() {
        return forceUpgradeDialog;
    }

    public SignUpFragment getSignUpFragment() {
        return signUpFragment;
    }

    /**
     * Logs the flag on every read, so frequent polling produces one debug line per call.
     */
    public boolean isAppUnderMain() {
        AppLogger.getInstance().debug("tag", "AppunderMain" + appUnderMain);
        return appUnderMain;
    }

    public void setFullScreenDialog(FullScreenDialog dialog) {
        fullScreenDialog = dialog;
    }

    public void setLaunchSource(String launchSource) {
        this.launchSource = launchSource;
    }

    public void setKycVerificationActivity(KycVerificationActivity activity) {
        kycVerificationActivity = activity;
    }

    public void setNewContactUsData(NewContactUsDataModel model) {
        newContactUsData = model;
    }

    public void setGstWalletCallback(GstWalletCallback gstWalletCallback) {
        this.gstWalletCallback = gstWalletCallback;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public UpgradeChecker getUpgradeChecker() {
        return null;
    }

    public int getGamePassAvailableCount() {
        return gamePassAvailableCount;
    }

    public LoginDetailsModel getLoginDetails() {
        return loginDetails;
    }

    public ApxorTracker getApxorTracker() {
        return apxorTracker;
    }

    public BannerModel getLobbyBanner() {
        return lobbyBanner;
    }

    /**
     * Both reads and writes of this flag are logged (see setChannelCheckForAddCash), so its
     * changes can be followed in debug output.
     */
    public boolean isChannelCheckForAddCash() {
        AppLogger.getInstance().debug("APP_DATA", "isChannelCheckForAddCash:" + channelCheckForAddCash);
        return channelCheckForAddCash;
    }

    public void setEventDispatcher(EventDispatcher dispatcher) {
        eventDispatcher = dispatcher;
    }

    public void setExpiredVouchers(ArrayList<VoucherDataModel> expiredVouchers) {
        this.expiredVouchers = expiredVouchers;
    }

    public void setKycName(String kycName) {
        this.kycName = kycName;
    }

    public void setNewState(NewStateModel newState) {
        this.newState = newState;
    }

    public void setVoucherDialog(VoucherDialog voucherDialog) {
        this.voucherDialog = voucherDialog;
    }

    public void setStatesList(StatesListModel model) {
        statesList = model;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public String getGamePassId() {
        return gamePassId;
    }

    public LoginFragment getLoginFragment() {
        return loginFragment;
    }

    public WalletHelper getWalletHelper() {
        return null;
    }

    public EmailVerificationDialog getEmailVerificationDialog() {
        return emailVerificationDialog;
    }

    public boolean isAddCashInProgress() {
        return addCashInProgress;
    }

    public void setInfoDialog(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    public void setResponsibleGamingLimit(String responsibleGamingLimit) {
        this.responsibleGamingLimit = responsibleGamingLimit;
    }

    public void setKycSubmittedTime(long kycSubmittedTime) {
        this.kycSubmittedTime = kycSubmittedTime;
    }

    public void setNotificationActivity(NotificationActivity notificationActivity) {
        this.notificationActivity = notificationActivity;
    }

    public void setWelcomeBonusDialog(WelcomeBonusDialog welcomeBonusDialog) {
        this.welcomeBonusDialog = welcomeBonusDialog;
    }

    public void setExtraBonusDialog(ExtraBonusDialog extraBonusDialog) {
        this.extraBonusDialog = extraBonusDialog;
    }

    public String getNetworkName() {
        return networkName;
    }

    public GiftVouchersActivity getGiftVouchersActivity() {
        return giftVouchersActivity;
    }

    public LoginGVDataModel getLoginGvData() {
        return loginGvData;
    }

    public HashMap<String, String> getNotificationParams() {
        return notificationParams;
    }

    public HomeBannerDialog getHomeBannerDialog() {
        return homeBannerDialog;
    }

    public boolean isLoggedOut() {
        return loggedOut;
    }

    public void setCommunicationBridge(CommunicationBridge communicationBridge) {
        this.communicationBridge = communicationBridge;
    }

    public void setFbData(FbDataModel model) {
        fbData = model;
    }

    public void setKycPanNumber(String kycPanNumber) {
        this.kycPanNumber = kycPanNumber;
    }

    /**
     * Replaces the list the constructor created. A null argument is stored, and getNotifications
     * then returns null, unlike getKycStates and getContactUsTopics, which repair a null.
     */
    public void setNotifications(ArrayList<NotificationDataModal> notifications) {
        this.notifications = notifications;
    }

    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
    }

    public void setGameConfigs(HashMap<String, HashMap<String, String>> gameConfigs) {
        this.gameConfigs = gameConfigs;
    }

    public String getAddCashTitle() {
        return addCashTitle;
    }

    public GstWalletConfig getGstWalletConfig() {
        return gstWalletConfig;
    }

    public String getLoginType() {
        return loginType;
    }

    public PlatformVersionDetailsModel getPlatformVersionDetails() {
        return platformVersionDetails;
    }

    public PromoCodeDialog getPromoCodeDialog() {
        return promoCodeDialog;
    }

    public boolean isPromotionsEnabled() {
        return promotionsEnabled;
    }

    public void setAppOpenTime(long appOpenTime) {
        this.appOpenTime = appOpenTime;
    }

    public void setGameList(List<String> gameList) {
        this.gameList = gameList;
    }

    public void setKycStates(List<HashMap<String, String>> kycStates) {
        this.kycStates = kycStates;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setAddCashMessage(String addCashMessage) {
        this.addCashMessage = addCashMessage;
    }

    public String getAppInForeground() {
        return appInForeground;
    }

    public GstWalletDetails getGstWalletDetails() {
        return gstWalletDetails;
    }

    public String getLoginMethod() {
        return loginMethod;
    }

    public PlayAppConfig getPlayAppConfig() {
        return playAppConfig;
    }

    public SocialLoginRequestModel getSocialLoginRequest() {
        return socialLoginRequest;
    }

    public boolean isFirstDeposit() {
        return firstDeposit;
    }

    public void setAppOpenModels(List<AppOpenModel> list) {
        appOpenModels = list;
    }

    public void setFooterSelection(String footerSelection) {
        this.footerSelection = footerSelection;
    }

    public void setKycFrontImage(String s) {
        kycFrontImage = s;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public void setYearlyLimitDialog(YearlyLimitDialog yearlyLimitDialog) {
        this.yearlyLimitDialog = yearlyLimitDialog;
    }

    public String getAddCashSource() {
        return addCashSource;
    }

    public GstWalletHelper getGstWalletHelper() {
        return gstWalletHelper;
    }

    /** The GST wallet helper, made on first use: it shows server-pushed views on the add-cash screens. */
    public GstWalletHelper getGstWalletManager() {
        // Shares the gstWalletHelper field with getGstWalletHelper and setGstWalletHelper. A
        // helper installed through the setter is returned here instead of a new one, while
        // getGstWalletHelper returns null until one of these two methods has run.
        if (gstWalletHelper == null) gstWalletHelper = new GstWalletHelper();
        return gstWalletHelper;
    }

    /** What the open web view shows (e.g. "redeem"). */
    public String getWebViewComponent() {
        return webViewComponent;
    }

    public String getKycStatusMessage() {
        return kycStatusMessage;
    }

    public HoursLimitDialog getHoursLimitDialog() {
        return hoursLimitDialog;
    }

    public UpiDetailsDialog getUpiDetailsDialog() {
        return upiDetailsDialog;
    }

    public boolean isFooterVisible() {
        return footerVisible;
    }

    public void setNetworkOperator(String s) {
        networkOperator = s;
    }

    public void setFooterData(FooterDataModel model) {
        footerData = model;
    }

    public void setKycBackImage(String s) {
        kycBackImage = s;
    }

    public void setOnfidoModel(OnfidoModel onfidoModel) {
        this.onfidoModel = onfidoModel;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }

    public void setAppLoadState(String s) {
        appLoadState = s;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public double getWinningsBalance() {
        return winningsBalance;
    }

    public String getKycDocumentNumber() {
        return kycDocumentNumber;
    }

    public String getUpgradeMessage() {
        return upgradeMessage;
    }

    public VersionInfoDialog getVersionInfoDialog() {
        return versionInfoDialog;
    }

    public boolean isGameInProgress() {
        return gameInProgress;
    }

    public void setNetworkName(String s) {
        networkName = s;
    }

    public void setFooterTab(String footerTab) {
        this.footerTab = footerTab;
    }

    public void setKycSelfieImage(String s) {
        kycSelfieImage = s;
    }

    public void setOnfidoPanDetails(OnfidoPandetails pandetails) {
        onfidoPanDetails = pandetails;
    }

    public void setDeleteAccountDialog(DeleteAccountDialog dialog) {
        deleteAccountDialog = dialog;
    }

    public void setWithdrawMessage(String s) {
        withdrawMessage = s;
    }

    public String getCashbackAmount() {
        return cashbackAmount;
    }

    public double getBonusBalance() {
        return bonusBalance;
    }

    public String getKycEmail() {
        return kycEmail;
    }

    public String getPlayerMenuTitle() {
        return playerMenuTitle;
    }

    public String getRewardsTier() {
        return rewardsTier;
    }

    public boolean isKycInProgress() {
        return kycInProgress;
    }

    public void setAddCashTitle(String addCashTitle) {
        this.addCashTitle = addCashTitle;
    }

    public void setHelpDialog(HelpDialog helpDialog) {
        this.helpDialog = helpDialog;
    }

    public void setLeaderboardWinnings(LbWinningsDataModel model) {
        leaderboardWinnings = model;
    }

    public void setOnfidoApplicantId(String onfidoApplicantId) {
        this.onfidoApplicantId = onfidoApplicantId;
    }

    public void setNetworkType(String s) {
        networkType = s;
    }

    public void setLocationVerified(boolean locationVerified) {
        this.locationVerified = locationVerified;
    }

    public JackpotDialog getJackpotDialog() {
        return jackpotDialog;
    }

    public double getDepositBalance() {
        return depositBalance;
    }

    public boolean isKycVerified() {
        return kycVerified;
    }

    public PlayerMenuFragment getPlayerMenuFragment() {
        return playerMenuFragment;
    }

    public String getSocialLoginType() {
        return socialLoginType;
    }

    public boolean isLocationRequired() {
        return locationRequired;
    }

    public void setAppInForeground(String s) {
        appInForeground = s;
    }

    public void setFcmToken(String s) {
        fcmToken = s;
    }

    public void setLogoutDialog(LogoutDialog dialog) {
        logoutDialog = dialog;
    }

    public void setMaintenanceDialog(MaintenanceDialog dialog) {
        maintenanceDialog = dialog;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setUserState(String s) {
        userState = s;
    }

    public BonusResponse getBonusResponse() {
        return bonusResponse;
    }

    public ZeroBalanceDialog getZeroBalanceDialog() {
        return zeroBalanceDialog;
    }

    public LogoutDataModel getLogoutData() {
        return logoutData;
    }

    public GstWalletViewModel getGstWalletViewModel() {
        return gstWalletViewModel;
    }

    public SocketClient getSocketClient() {
        return socketClient;
    }

    public boolean isNotificationsLoaded() {
        return notificationsLoaded;
    }

    public void setAddCashSource(String s) {
        addCashSource = s;
    }

    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
    }

    public void setLinkProperties(LinkProperties properties) {
        linkProperties = properties;
    }

    public void setNetworkErrorDialog(NetworkErrorDialog networkErrorDialog) {
        this.networkErrorDialog = networkErrorDialog;
    }

    public void setExpiryNoticeDialog(ExpiryNoticeDialog dialog) {
        expiryNoticeDialog = dialog;
    }

    public void setHostActivity(FragmentActivity activity) {
        hostActivity = activity;
    }

    public CommunicationListener getCommunicationListener() {
        return communicationListener;
    }

    public GVScratchcardModel getScratchcardModel() {
        return scratchcardModel;
    }

    public JoinTableDialog getJoinTableDialog() {
        return joinTableDialog;
    }

    /**
     * Returns null unconditionally. getCommunicationHelper below is the accessor that returns
     * CommunicationHandler.getInstance().
     */
    public CommunicationHandler getCommunicationHandler() {
        return null;
    }

    /** The platform's communication helper: connection state and sound setting. */
    public CommunicationHandler getCommunicationHelper() {
        return CommunicationHandler.getInstance();
    }

    public long getSessionEndTime() {
        return sessionEndTime;
    }

    public boolean isOffersLoaded() {
        return offersLoaded;
    }

    public void setBannerUrl(String s) {
        bannerUrl = s;
    }

    public void setTutorialShown(boolean tutorialShown) {
        this.tutorialShown = tutorialShown;
    }

    public void setLastScreen(String s) {
        lastScreen = s;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setResponsibleGamingSeen(boolean responsibleGamingSeen) {
        this.responsibleGamingSeen = responsibleGamingSeen;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public HdwConfig getHdwConfig() {
        return hdwConfig;
    }

    public long getServerTimeOffset() {
        return serverTimeOffset;
    }

    public MissionsActivity getMissionsActivity() {
        return missionsActivity;
    }

    public HashMap<String, String> getPromotionParams() {
        return promotionParams;
    }

    public long getSessionStartTime() {
        return sessionStartTime;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public void setBlankHoursRestrictionDialog(BlankHoursRestrictionDialog dialog) {
        blankHoursRestrictionDialog = dialog;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    public void setLocationData(LocationData data) {
        locationData = data;
    }

    /**
     * Only flips the flag. The user, tokens and balances are cleared by resetState, not here.
     */
    public void setUserLoggedIn(boolean loggedIn) {
        userLoggedIn = loggedIn;
    }

    public void setResponsibleGamingActivity(ResponsibleGamingActivity activity) {
        responsibleGamingActivity = activity;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public NoticeDialog getNoticeDialog() {
        return noticeDialog;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public HashMap<String, String> getMissionData() {
        return missionData;
    }

    public PreferencesActivity getPreferencesActivity() {
        return preferencesActivity;
    }

    public String getPlatformVersionDetailsJson() {
        return platformVersionDetailsJson;
    }

    public boolean isPlayerMenuOpen() {
        return playerMenuOpen;
    }

    public void setCashbackAmount(String s) {
        cashbackAmount = s;
    }

    public void setGamePassStatus(String s) {
        gamePassStatus = s;
    }

    public void setFeedbackDialog(FeedbackDialog dialog) {
        feedbackDialog = dialog;
    }

    public void setNotificationType(String type) {
        notificationType = type;
    }

    public void setBankDetailsDialog(BankDetailsDialog dialog) {
        bankDetailsDialog = dialog;
    }

    public void setUpgradeHelper(UpgradeHelper upgradeHelper) {
        this.upgradeHelper = upgradeHelper;
    }

    public String getChannelId() {
        return channelId;
    }

    public Context getHyperKycContext() {
        return hyperKycContext;
    }

    public MLTDatabase getMltDatabase() {
        return mltDatabase;
    }

    public int getPendingNotificationCount() {
        return pendingNotificationCount;
    }

    public String getStateName() {
        return stateName;
    }

    public boolean isShowWelcome() {
        return showWelcome;
    }

    public void setJackpotDialog(JackpotDialog dialog) {
        jackpotDialog = dialog;
    }

    public void setGameInProgress(boolean inProgress) {
        gameInProgress = inProgress;
    }

    public void setGameRulesDialog(GameRulesDialog dialog) {
        gameRulesDialog = dialog;
    }

    public void setNotificationMessage(String message) {
        notificationMessage = message;
    }

    public void setChangePasswordDialog(ChangePasswordDialog dialog) {
        changePasswordDialog = dialog;
    }

    public void setGstWalletEnabled(boolean gstWalletEnabled) {
        this.gstWalletEnabled = gstWalletEnabled;
    }

    public Map<String, Object> getAnalyticsParams() {
        return analyticsParams;
    }

    public HyperKYCActivity getHyperKycActivity() {
        return hyperKycActivity;
    }

    public LinkedHashMap<String, Object> getSuperProperties() {
        return superProperties;
    }

    public InviteFriendsDialog getInviteFriendsDialog() {
        return inviteFriendsDialog;
    }

    public int getTierLevel() {
        return tierLevel;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public void setBonusResponse(BonusResponse bonusResponse) {
        this.bonusResponse = bonusResponse;
    }

    /**
     * Logs each new count before storing it. The value is not range-checked, so a negative count
     * is stored as given.
     */
    public void setGamePassAvailableCount(int i) {
        AppLogger.getInstance().debug("AppdataContainer", "setGamePassAvailableCount():" + i);
        gamePassAvailableCount = i;
    }

    /**
     * Stores the location configs, pushes them to the communication bridge, copies their location
     * status into the user model and logs an event tagged with from. Every step runs inside one
     * outer try, so a failure in one step skips the later ones without reaching the caller.
     */
    public void setLocationUpdatedConfigs(LocationUpdatedConfigs locationUpdatedConfigs, String from) {
        try {
            // Stored before the null check, so passing null clears the previous configs but
            // triggers none of the updates below.
            this.locationUpdatedConfigs = locationUpdatedConfigs;
            if (locationUpdatedConfigs != null) {
                // Goes through getInstance() rather than this. If no communication bridge has been
                // set, this call throws a NullPointerException. The outer catch takes it, and the
                // user model update and the event below are skipped.
                getInstance().getCommunicationBridge().onLocationConfigsUpdated(locationUpdatedConfigs);
                // Checks the field directly but writes through getInstance().getUserModel(). These
                // are the same object when this method runs on the shared instance.
                if (userModel != null) {
                    getInstance().getUserModel().setLocationStatus(locationUpdatedConfigs.getLocationStatus());
                }
                // A separate try, so a failure while building or logging the event is printed
                // without undoing the bridge and user model updates already done.
                try {
                    JSONObject object = new JSONObject();
                    object.put("time", System.currentTimeMillis());
                    object.put("from", from);
                    // The configs object is added as it is, next to the millisecond time and the
                    // caller's from tag, and logged under "LocationUpdateConfigData".
                    object.put("locationUpdateConfigsData", locationUpdatedConfigs);
                    EventTracker.INSTANCE.logData(object, "LocationUpdateConfigData", "userLogin");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public void setRewardsFragment(RewardsFragment rewardsFragment) {
        this.rewardsFragment = rewardsFragment;
    }

    public void setGstMessage(String gstMessage) {
        this.gstMessage = gstMessage;
    }

    public File getCapturedImageFile() {
        return capturedImageFile;
    }

    public LinkedHashMap<String, Object> getUserProperties() {
        return userProperties;
    }

    public ProgressDialog getProgressDialog() {
        return progressDialog;
    }

    public String getSelectedState() {
        return selectedState;
    }

    public boolean isKycPending() {
        return kycPending;
    }

    public void setBonusType(String bonusType) {
        this.bonusType = bonusType;
    }

    public void setGamePassId(String s) {
        gamePassId = s;
    }

    public void setLocationState(String locationState) {
        this.locationState = locationState;
    }

    public void setWithdrawDialog(WithdrawDialog dialog) {
        withdrawDialog = dialog;
    }

    public void setLoginSource(String loginSource) {
        this.loginSource = loginSource;
    }

    /**
     * Writes the same field as setAddCashLimitResponse. getAddCashLimit and
     * getAddCashLimitResponse both read it, so either setter pairs with either getter.
     */
    public void updateAddCashLimit(AddCashLimitResponse response) {
        addCashLimitResponse = response;
    }

    public Uri getSelectedImageUri() {
        return selectedImageUri;
    }

    public GstWalletHistoryAdapter getGstWalletHistoryAdapter() {
        return gstWalletHistoryAdapter;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPreferredGame() {
        return preferredGame;
    }

    public HashMap<String, String> getStateParams() {
        return stateParams;
    }

    public boolean isKycBottomSheetShown() {
        return kycBottomSheetShown;
    }

    public void setCommunicationListener(CommunicationListener listener) {
        communicationListener = listener;
    }

    public void setGiftVouchersActivity(GiftVouchersActivity activity) {
        giftVouchersActivity = activity;
    }

    public void setLoginUser(UserModel loginUser) {
        this.loginUser = loginUser;
    }

    public void setExitDialog(ExitDialog dialog) {
        exitDialog = dialog;
    }

    public void setQuickAddCashDialog(QuickAddCashDialog dialog) {
        quickAddCashDialog = dialog;
    }

    public void setRewardPoints(String points) {
        rewardPoints = points;
    }

    public OfferDialog getOfferDialog() {
        return offerDialog;
    }

    public String getOfferId() {
        return offerId;
    }

    public KycPendingDialog getKycPendingDialog() {
        return kycPendingDialog;
    }

    public KycRejectedDialog getKycRejectedDialog() {
        return null;
    }

    public String getStateCode() {
        return stateCode;
    }

    public boolean isNotificationsEnabled() {
        return notificationsEnabled;
    }

    public void setHdwConfig(HdwConfig config) {
        hdwConfig = config;
    }

    public void setGamePassCount(int gamePassCount) {
        this.gamePassCount = gamePassCount;
    }

    public void setUserModel(UserModel model) {
        userModel = model;
    }

    public void setYesNoDialog(YesNoDialog dialog) {
        yesNoDialog = dialog;
    }

    public void setKycDocumentType(String kycDocumentType) {
        this.kycDocumentType = kycDocumentType;
    }

    public void setWithdrawStatus(String s) {
        withdrawStatus = s;
    }

    /** Dismisses the loader and finishes the screens still held here; the add cash screen stays open after a successful add cash. */
    public void closeActivities(String source) {
        try {
            // Reads everything through getInstance(). The loader is dismissed only while it is
            // still showing, and a held loader that was already dismissed is left referenced.
            if (getInstance().getProgressLoaderDialog() != null && getInstance().getProgressLoaderDialog().isShowing()) {
                getInstance().getProgressLoaderDialog().dismiss();
                // Clears the reference after dismissing, so later readers of
                // getProgressLoaderDialog get null rather than a dismissed dialog.
                getInstance().setProgressLoaderDialog(null);
            }
            AppLogger.getInstance().debug("AppDataContainer", "" + source);
            // Each finish goes through finishActivity, which skips null, so screens that were
            // never set cause no trouble. The casts to Activity are what can throw, and the catch
            // below would then stop the sweep.
            finishActivity((Activity) getInstance().getGameContext());
            // For example, source "AddCashSuccess" keeps the add cash screen open, while any other
            // text, or null, finishes it.
            if (!"addCashSuccess".equalsIgnoreCase(source)) {
                finishActivity((Activity) getInstance().getAddCashContext());
            }
            // The references are not cleared after finish(). These fields keep pointing at
            // finished screens until their setters run again, and a second closeActivities calls
            // finish() on them again.
            finishActivity((Activity) getInstance().getWalletContext());
            finishActivity(getInstance().getWebViewActivity());
            finishActivity(getInstance().getGiftVouchersActivity());
            finishActivity((Activity) getInstance().getContactsContext());
            finishActivity(getInstance().getAccountGameSettingsActivity());
            finishActivity(getInstance().getResponsibleGamingActivity());
            finishActivity(getInstance().getOffersActivity());
            finishActivity(getInstance().getReferralActivity());
            finishActivity(getInstance().getHyperKycActivity());
            Activity heldActivity = ActivityHolder.getInstance().currentActivity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCashBalance() {
        return cashBalance;
    }

    public String getKycStatus() {
        return kycStatus;
    }

    public LocationPermissionDialog getLocationPermissionDialog() {
        return locationPermissionDialog;
    }

    public HashMap<String, Object> getLaunchParams() {
        return launchParams;
    }

    public StatesListModel getStatesList() {
        return statesList;
    }

    public boolean isLocationVerified() {
        return locationVerified;
    }

    public void setNoticeDialog(NoticeDialog dialog) {
        noticeDialog = dialog;
    }

    public void setGstWalletConfig(GstWalletConfig config) {
        gstWalletConfig = config;
    }

    /**
     * Stores the login reply and copies parts of it elsewhere: the user and token into memory,
     * four location settings into LocationStore, and the login id, tokens and user ids into
     * PreferencesManager. Passing null clears the stored reply and skips every other step.
     */
    public void setLoginAck(LoginAckModel loginAck) {
        try {
            // Assigned first, so getLoginAck returns the new reply even when a later step throws
            // and the catch ends the method early.
            this.loginAck = loginAck;
            if (loginAck != null) {
                // The login id is saved only when the reply carries a user. setLoginUser below
                // still runs with a null user and clears loginUser.
                if (loginAck.getUser() != null) {
                    PreferencesManager.getInstance().saveLoginId(loginAck.getUser().getLoginId());
                }
                setLoginUser(loginAck.getUser());
                // Copies the token into memory even when it is null. The PreferencesManager copy
                // is replaced further down only for a non-null token, so the two can differ.
                setAuthToken(loginAck.getAuthToken());
                // Pushes the location check flag, blocked states, refresh interval and provider
                // from the reply into the shared LocationStore, as the reply gives them.
                LocationStore locationStore = LocationStore.INSTANCE;
                locationStore.setLocationCheck(loginAck.getLocationCheck());
                locationStore.setBlockedStates(loginAck.getBlockedStates());
                locationStore.setLocationRefreshInterval(loginAck.getLocationRefreshInterval());
                locationStore.setLocationProvider(loginAck.getLocationProvider());
            }
            // Each token or id is persisted only when present. A reply without one leaves the
            // value saved by an earlier login in place.
            if (loginAck != null && loginAck.getAuthToken() != null) {
                PreferencesManager.getInstance().saveAuthToken(loginAck.getAuthToken());
            }
            if (loginAck != null && loginAck.getRefreshToken() != null) {
                PreferencesManager.getInstance().saveRefreshToken(loginAck.getRefreshToken());
            }
            if (loginAck != null && loginAck.getUserId() != null) {
                PreferencesManager.getInstance().saveUserId(loginAck.getUserId());
            }
            // Written after the user id through the same saveUserId call, so when the reply has
            // both, the player id is the one that stays saved. With userId "u1" and playerId "p9",
            // "p9" is kept.
            if (loginAck != null && loginAck.getPlayerId() != null) {
                PreferencesManager.getInstance().saveUserId(loginAck.getPlayerId());
            }
        } catch (Exception e) {
            AppLogger.getInstance().logException(null, e);
        }
    }

    public void setRewardDialog(RewardDialog rewardDialog) {
        this.rewardDialog = rewardDialog;
    }

    public void setUpdateProfileDialog(UpdateProfileDialog dialog) {
        updateProfileDialog = dialog;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Null-safe: a screen that was never set is skipped. The method is final, so subclasses cannot
     * change how closeActivities finishes screens.
     */
    public final void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public String getLastGameId() {
        return lastGameId;
    }

    public String getKycMode() {
        return kycMode;
    }

    public String getGvUserId() {
        return gvUserId;
    }

    public CallbackRegistry getCallbackRegistry() {
        return callbackRegistry;
    }

    public ExtraBonusDialog getExtraBonusDialog() {
        return extraBonusDialog;
    }

    public boolean isGstWalletEnabled() {
        return gstWalletEnabled;
    }

    public void setBaseContext(Context context) {
        baseContext = context;
    }

    public void setGstWalletDetails(GstWalletDetails gstWalletDetails) {
        this.gstWalletDetails = gstWalletDetails;
    }

    public void setLoginIdentifier(String identifier) {
        loginIdentifier = identifier;
    }

    public void setWalletDialog(WalletDialog walletDialog) {
        this.walletDialog = walletDialog;
    }

    public void setPromoCode(String code) {
        promoCode = code;
    }

    public void setEmailId(String email) {
        emailId = email;
    }

    public LoginBridge getLoginBridge() {
        return loginBridge;
    }

    public String getChatEnabled() {
        return chatEnabled;
    }

    public String getKycBannerShownFrom() {
        return kycBannerShownFrom;
    }

    public ReferralDialog getReferralDialog() {
        return referralDialog;
    }

    public String getAttributionData() {
        return attributionData;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGstWalletHelper(GstWalletHelper helper) {
        gstWalletHelper = helper;
    }

    /**
     * Replaces the BannerModel the constructor created. A null argument is stored, and
     * getLoginBanner then returns null; setLobbyBanner does the same for the lobby banner.
     */
    public void setLoginBanner(BannerModel model) {
        loginBanner = model;
    }

    public void setSessionExpiredDialog(SessionExpiredDialog dialog) {
        sessionExpiredDialog = dialog;
    }

    public void setPurchaseBonus(PurhcasePRbonus purchaseBonus) {
        this.purchaseBonus = purchaseBonus;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public ActivityHolder getActivityHolder() {
        return activityHolder;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public KycActivity getKycActivity() {
        return kycActivity;
    }

    public MyReferralResponseData getMyReferralResponse() {
        return myReferralResponse;
    }

    public RazorPayModel getRazorPayModel() {
        return razorPayModel;
    }

    public HashMap<String, HashMap<String, String>> getGameConfigs() {
        return gameConfigs;
    }

    public void setLoginBridge(LoginBridge bridge) {
        loginBridge = bridge;
    }

    public void setAnalyticsParams(Map<String, Object> analyticsParams) {
        this.analyticsParams = analyticsParams;
    }

    public void setChatAvailable(boolean available) {
        chatAvailable = available;
    }

    public void setLoginParams(HashMap<String, String> map) {
        loginParams = map;
    }

    public void setTermsDialog(TermsDialog dialog) {
        termsDialog = dialog;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public A23GamesLoginActivity getLoginActivity() {
        return loginActivity;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getGeoState() {
        return geoState;
    }

    public NewContactUsActivity getNewContactUsActivity() {
        return newContactUsActivity;
    }

    public UserBlockedDialog getUserBlockedDialog() {
        return userBlockedDialog;
    }

    public String getAddCashMessage() {
        return addCashMessage;
    }

    public void setActivityHolder(ActivityHolder holder) {
        activityHolder = holder;
    }

    public void setCapturedImageFile(File file) {
        capturedImageFile = file;
    }

    public void setWinningsBalance(double winningsBalance) {
        this.winningsBalance = winningsBalance;
    }

    public void setLoginDetails(LoginDetailsModel details) {
        loginDetails = details;
    }

    public void setAccountInfoDialog(AccountInfoDialog dialog) {
        accountInfoDialog = dialog;
    }

    public void setShareEnabled(boolean shareEnabled) {
        this.shareEnabled = shareEnabled;
    }

    public void setAlertMessageDialog(AlertMessageDialog dialog) {
        alertMessageDialog = dialog;
    }

    public OtpDialog getOtpDialog() {
        return otpDialog;
    }

    public ArrayList<VoucherDataModel> getRedeemedVouchers() {
        return redeemedVouchers;
    }

    public VerifyPhoneDialog getVerifyPhoneDialog() {
        return verifyPhoneDialog;
    }

    public NewContactUsDataModel getNewContactUsData() {
        return newContactUsData;
    }

    public GstWalletTransaction getGstWalletTransaction() {
        return gstWalletTransaction;
    }

    public YearlyLimitDialog getYearlyLimitDialog() {
        return yearlyLimitDialog;
    }

    public void setLoginActivity(A23GamesLoginActivity activity) {
        loginActivity = activity;
    }

    public void setSelectedImageUri(Uri uri) {
        selectedImageUri = uri;
    }

    public void setBonusBalance(double bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public void setLoginFragment(LoginFragment fragment) {
        loginFragment = fragment;
    }

    public void setBonusInfoDialog(BonusInfoDialog dialog) {
        bonusInfoDialog = dialog;
    }

    public void setCurrentGame(String game) {
        currentGame = game;
    }

    public void setPlatformVersions(HashMap<String, PlatformVersionDetailsModel> map) {
        platformVersions = map;
    }

    public A23OffersActivity getOffersActivity() {
        return offersActivity;
    }

    public String getRatingShown() {
        return ratingShown;
    }

    public Context getGameContext() {
        return gameContext;
    }

    public NotificationActivity getNotificationActivity() {
        return notificationActivity;
    }

    public GstWalletCallback getGstWalletCallback() {
        return gstWalletCallback;
    }

    public String getWithdrawMessage() {
        return withdrawMessage;
    }

    public void setA23MissionsActivity(A23MissionsActivity activity) {
        a23MissionsActivity = activity;
    }

    public void setOfferDialog(OfferDialog dialog) {
        offerDialog = dialog;
    }

    public void setDepositBalance(double depositBalance) {
        this.depositBalance = depositBalance;
    }

    public void setLoginGvData(LoginGVDataModel loginGvData) {
        this.loginGvData = loginGvData;
    }

    public void setNotificationPermissionDialog(NotificationPermissionDialog dialog) {
        notificationPermissionDialog = dialog;
    }

    public void setRemoteConfig(JsonObject object) {
        remoteConfig = object;
    }

    public void setUserTier(String userTier) {
        this.userTier = userTier;
    }

    public A23ReferralActivity getReferralActivity() {
        return referralActivity;
    }

    public String getAppUpdateShown() {
        return appUpdateShown;
    }

    public String getKycRejectionReason() {
        return kycRejectionReason;
    }

    public ArrayList<NotificationDataModal> getNotifications() {
        return notifications;
    }

    public VoucherDialog getVoucherDialog() {
        return voucherDialog;
    }

    public String getUserState() {
        return userState;
    }

    public void setOtpDialog(OtpDialog dialog) {
        otpDialog = dialog;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }

    public void setZeroBalanceDialog(ZeroBalanceDialog dialog) {
        zeroBalanceDialog = dialog;
    }

    public void setLoginType(String s) {
        loginType = s;
    }

    public void setUpgradeDialog(UpgradeDialog dialog) {
        upgradeDialog = dialog;
    }

    public void setReferralMessage(String referralMessage) {
        this.referralMessage = referralMessage;
    }

    public void setLatestPlatformVersion(PlatformVersionDetailsModel model) {
        latestPlatformVersion = model;
    }

    public String getAccessStatus() {
        return accessStatus;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public int getKycMaxAttempts() {
        return kycMaxAttempts;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public WelcomeBonusDialog getWelcomeBonusDialog() {
        return welcomeBonusDialog;
    }

    public FragmentActivity getHostActivity() {
        return hostActivity;
    }

    public void setOffersActivity(A23OffersActivity activity) {
        offersActivity = activity;
    }

    /**
     * Logs every write, matching the logged read in isChannelCheckForAddCash.
     */
    public void setChannelCheckForAddCash(boolean check) {
        AppLogger.getInstance().debug("APP_DATA", "setChannelCheckForAddCash:" + check);
        channelCheckForAddCash = check;
    }

    public void setScratchcardModel(GVScratchcardModel model) {
        scratchcardModel = model;
    }

    public void setLoginMethod(String loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setForceUpgradeDialog(ForceUpgradeDialog dialog) {
        forceUpgradeDialog = dialog;
    }

    public void setSessionId(String s) {
        sessionId = s;
    }

    public void setSelectedVoucher(VoucherDataModel model) {
        selectedVoucher = model;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public ContactUsDataModal getContactUsData() {
        return contactUsData;
    }

    public KYCMobile getKycMobile() {
        return kycMobile;
    }

    public OnfidoModel getOnfidoModel() {
        return onfidoModel;
    }

    public ReferNEarnModelV2 getReferNEarnModel() {
        return referNEarnModel;
    }

    public View getRootView() {
        return rootView;
    }

    public void setReferralActivity(A23ReferralActivity referralActivity) {
        this.referralActivity = referralActivity;
    }

    public void setAddCashInProgress(boolean inProgress) {
        addCashInProgress = inProgress;
    }

    public void setServerTimeOffset(long serverTimeOffset) {
        this.serverTimeOffset = serverTimeOffset;
    }

    public void setKycStatusMessage(String kycStatusMessage) {
        this.kycStatusMessage = kycStatusMessage;
    }

    public void setPhoneContactsActivity(PhoneContactsActivity activity) {
        phoneContactsActivity = activity;
    }

    public void setKycPending(boolean pending) {
        kycPending = pending;
    }

    public void setVoucherCode(String s) {
        voucherCode = s;
    }

    public AddCashDialog getAddCashDialog() {
        return addCashDialog;
    }

    public Context getContactsContext() {
        return contactsContext;
    }

    public int getKycAttempts() {
        return kycAttempts;
    }

    public OnfidoPandetails getOnfidoPanDetails() {
        return onfidoPanDetails;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Takes a boxed Boolean but stores it into a primitive field, so passing null throws a
     * NullPointerException during unboxing.
     */
    public void setFirstLaunch(Boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
    }

    public void setLastGameId(String s) {
        lastGameId = s;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setKycDocumentNumber(String s) {
        kycDocumentNumber = s;
    }

    public void setApxorTracker(ApxorTracker apxorTracker) {
        this.apxorTracker = apxorTracker;
    }

    public void setKycBottomSheetShown(boolean kycBottomSheetShown) {
        this.kycBottomSheetShown = kycBottomSheetShown;
    }

    public void setWalletUrl(String url) {
        walletUrl = url;
    }

    public BlockedStateDialog getBlockedStateDialog() {
        return blockedStateDialog;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public Context getKycContext() {
        return kycContext;
    }

    public String getOnfidoApplicantId() {
        return onfidoApplicantId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public UpgradeHelper getUpgradeHelper() {
        return upgradeHelper;
    }

    public void setAddCashDialog(AddCashDialog dialog) {
        addCashDialog = dialog;
    }

    public void setChatEnabled(String s) {
        chatEnabled = s;
    }

    public void setHyperKycContext(Context hyperKycContext) {
        this.hyperKycContext = hyperKycContext;
    }

    public void setKycEmail(String email) {
        kycEmail = email;
    }

    public void setNotificationParams(HashMap<String, String> notificationParams) {
        this.notificationParams = notificationParams;
    }

    public void setUtmSource(String source) {
        utmSource = source;
    }

    public void setAddCashContext(Context context) {
        addCashContext = context;
    }

    public CommonMessageDialog getCommonMessageDialog() {
        return commonMessageDialog;
    }

    public PanDetailsDialog getPanDetailsDialog() {
        return panDetailsDialog;
    }

    public KycVerificationActivity getKycVerificationActivity() {
        return kycVerificationActivity;
    }

    public MaintenanceDialog getMaintenanceDialog() {
        return maintenanceDialog;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public String getGstMessage() {
        return gstMessage;
    }

    /**
     * Accepts null, but isUnderMaintenance unboxes the field. Only non-null values keep that
     * getter from throwing.
     */
    public void setUnderMaintenance(Boolean underMaintenance) {
        this.underMaintenance = underMaintenance;
    }

    /**
     * Replaces the header map the constructor created. A null argument is stored, and getHeaders
     * then returns null.
     */
    public void setHeaders(HashMap<String, String> map) {
        headers = map;
    }

    public void setHyperKycActivity(HyperKYCActivity activity) {
        hyperKycActivity = activity;
    }

    public void setKycVerified(boolean verified) {
        kycVerified = verified;
    }

    public void setPlayAppConfig(PlayAppConfig config) {
        playAppConfig = config;
    }

    public void setSignUpSource(String source) {
        signUpSource = source;
    }

    public void setWebViewActivity(WebViewActivity activity) {
        webViewActivity = activity;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public ReactCallbacksRequest getReactCallbacksRequest() {
        return reactCallbacksRequest;
    }

    public String getKycName() {
        return kycName;
    }

    public NetworkErrorDialog getNetworkErrorDialog() {
        return networkErrorDialog;
    }

    public DeleteAccountDialog getDeleteAccountDialog() {
        return deleteAccountDialog;
    }

    public AddCashLimitResponse getAddCashLimit() {
        return addCashLimitResponse;
    }

    public void setBlockedStateDialog(BlockedStateDialog dialog) {
        blockedStateDialog = dialog;
    }

    public void setCampaignId(String s) {
        campaignId = s;
    }

    public void setGstWalletHistoryAdapter(GstWalletHistoryAdapter gstWalletHistoryAdapter) {
        this.gstWalletHistoryAdapter = gstWalletHistoryAdapter;
    }

    public void setLogoutData(LogoutDataModel logoutData) {
        this.logoutData = logoutData;
    }

    public void setPlayerMenuOpen(boolean playerMenuOpen) {
        this.playerMenuOpen = playerMenuOpen;
    }

    public void setSignUpMethod(String method) {
        signUpMethod = method;
    }

    public void setWalletType(String s) {
        walletType = s;
    }

    public String getAppBuildNumber() {
        return appBuildNumber;
    }

    public HashMap<String, String> getDeepLinkParams() {
        return deepLinkParams;
    }

    public long getKycSubmittedTime() {
        return kycSubmittedTime;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNetworkType() {
        return networkType;
    }

    /** Returns the stored points only when they are all digits, otherwise "0". */
    public String getRewardPoints() {
        String points = rewardPoints;
        // The length check and the digits-only pattern decide the result. "1500" is returned as
        // is, while "", "12.5", "-20", "1,500" and null all give "0". The value is never parsed,
        // so a very long digit string is returned unchanged.
        if (points != null && points.length() > 0 && rewardPoints.matches("[0-9]+")) {
            return rewardPoints;
        }
        return "0";
    }

    public void setCommonMessageDialog(CommonMessageDialog commonMessageDialog) {
        this.commonMessageDialog = commonMessageDialog;
    }

    public void setRedeemedVouchers(ArrayList<VoucherDataModel> redeemedVouchers) {
        this.redeemedVouchers = redeemedVouchers;
    }

    public void setInviteCode(String s) {
        inviteCode = s;
    }

    public void setNotificationsLoaded(boolean loaded) {
        notificationsLoaded = loaded;
    }

    public void setHoursLimitDialog(HoursLimitDialog hoursLimitDialog) {
        this.hoursLimitDialog = hoursLimitDialog;
    }

    public void setSignUpFragment(SignUpFragment fragment) {
        signUpFragment = fragment;
    }

    public void setBottomBannerDialog(BottomBannerDialog dialog) {
        bottomBannerDialog = dialog;
    }

    public File getAadhaarFile() {
        return aadhaarFile;
    }

    public HashMap<String, String> getAddCashParams() {
        return addCashParams;
    }

    public String getKycPanNumber() {
        return kycPanNumber;
    }

    public boolean isUserLoggedIn() {
        return userLoggedIn;
    }

    public ExpiryNoticeDialog getExpiryNoticeDialog() {
        return expiryNoticeDialog;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setRatingShown(String s) {
        ratingShown = s;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOffersLoaded(boolean offersLoaded) {
        this.offersLoaded = offersLoaded;
    }

    public void setPlayerMenuTitle(String s) {
        playerMenuTitle = s;
    }

    public void setLobbyBanner(BannerModel model) {
        lobbyBanner = model;
    }

    public void setWelcomeAddCashRequest(WelcomeAddcashRequestModel welcomeAddCashRequest) {
        this.welcomeAddCashRequest = welcomeAddCashRequest;
    }

    public File getPanCardFile() {
        return panCardFile;
    }

    public DigiLockerModel getDigiLockerModel() {
        return digiLockerModel;
    }

    public List<HashMap<String, String>> getKycStates() {
        // Repairs a null stored by setKycStates into an empty list and keeps it. Callers can
        // therefore add to the returned list and see their additions on the next call.
        if (kycStates == null) {
            kycStates = new ArrayList<>();
        }
        return kycStates;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public ResponsibleGamingActivity getResponsibleGamingActivity() {
        return responsibleGamingActivity;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAppBuildNumber(String appBuildNumber) {
        this.appBuildNumber = appBuildNumber;
    }

    public void setAppUpdateShown(String s) {
        appUpdateShown = s;
    }

    public void setKycStatus(String s) {
        kycStatus = s;
    }

    public void setJoinTableDialog(JoinTableDialog joinTableDialog) {
        this.joinTableDialog = joinTableDialog;
    }

    public void setPlayerMenuData(PlayerMenuDataModel model) {
        playerMenuData = model;
    }

    public void setNotificationsEnabled(boolean notificationsEnabled) {
        this.notificationsEnabled = notificationsEnabled;
    }

    public void setWelcomeBonusEligible(Boolean welcomeBonusEligible) {
        this.welcomeBonusEligible = welcomeBonusEligible;
    }

    public AccountGameSettingsActivity getAccountGameSettingsActivity() {
        return accountGameSettingsActivity;
    }

    public Handler getHandler() {
        return handler;
    }

    public String getKycFrontImage() {
        return kycFrontImage;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public BankDetailsDialog getBankDetailsDialog() {
        return bankDetailsDialog;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setAadhaarFile(File file) {
        aadhaarFile = file;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void setKycInProgress(boolean kycInProgress) {
        this.kycInProgress = kycInProgress;
    }

    public void setMissionParams(HashMap<String, String> map) {
        missionParams = map;
    }

    public void setPlayerMenuFragment(PlayerMenuFragment fragment) {
        playerMenuFragment = fragment;
    }

    public void setEmailVerificationDialog(EmailVerificationDialog dialog) {
        emailVerificationDialog = dialog;
    }

    public void setOtpReference(String s) {
        otpReference = s;
    }

    /** Fills the tier badge table on first use. */
    public LinkedHashMap<String, Pair<Integer, Integer>> getTierBadges() {
        // tierBadges is created in the constructor, so this only tests for emptiness. If a caller
        // clears the returned map, the next call fills it again.
        if (tierBadges.isEmpty()) {
            initTierBadges();
        }
        return tierBadges;
    }

    public ProgressLoaderDialog getProgressLoaderDialog() {
        return progressLoaderDialog;
    }

    public String getKycBackImage() {
        return kycBackImage;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }

    public ChangePasswordDialog getChangePasswordDialog() {
        return changePasswordDialog;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setContactUsData(ContactUsDataModal modal) {
        contactUsData = modal;
    }

    public void setMissionsEnabled(boolean enabled) {
        missionsEnabled = enabled;
    }

    public void setMenuData(MenuDataModel model) {
        menuData = model;
    }

    public void setGstWalletViewModel(GstWalletViewModel viewModel) {
        gstWalletViewModel = viewModel;
    }

    public void setHomeBannerDialog(HomeBannerDialog dialog) {
        homeBannerDialog = dialog;
    }

    public void setKycVerificationBottomSheet(KYCVerificationBottomSheet sheet) {
        kycVerificationBottomSheet = sheet;
    }

    public List<HashMap<String, String>> getContactUsTopics() {
        // Same repair as getKycStates: a null stored by setContactUsTopics is replaced by a new
        // empty list, which is kept and returned.
        if (contactUsTopics == null) {
            contactUsTopics = new ArrayList<>();
        }
        return contactUsTopics;
    }

    public float getScreenDensity() {
        return screenDensity;
    }

    public String getKycSelfieImage() {
        return kycSelfieImage;
    }

    public WithdrawDialog getWithdrawDialog() {
        return withdrawDialog;
    }

    public RewardsFragment getRewardsFragment() {
        return rewardsFragment;
    }

    public AlertMessageDialog getAlertMessageDialog() {
        return alertMessageDialog;
    }

    public void setPanCardFile(File file) {
        panCardFile = file;
    }

    public void setContactsContext(Context context) {
        contactsContext = context;
    }

    public void setKycMode(String s) {
        kycMode = s;
    }

    public void setMenuParams(HashMap<String, String> map) {
        menuParams = map;
    }

    public void setPlatformVersion(String s) {
        platformVersion = s;
    }

    public void setPromoCodeDialog(PromoCodeDialog dialog) {
        promoCodeDialog = dialog;
    }

    public void setWebViewContext(Context webViewContext) {
        this.webViewContext = webViewContext;
    }

    public ArrayList<VoucherDataModel> getActiveVouchers() {
        return activeVouchers;
    }

    public HistoryDialog getHistoryDialog() {
        return historyDialog;
    }

    public LogoutDialog getLogoutDialog() {
        return logoutDialog;
    }

    public String getBonusCode() {
        return bonusCode;
    }

    public String getLoginSource() {
        return loginSource;
    }

    public HashMap<String, PlatformVersionDetailsModel> getPlatformVersions() {
        return platformVersions;
    }

    public void setAddCashFromGame(boolean addCashFromGame) {
        this.addCashFromGame = addCashFromGame;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public void setUpgradeAvailable(boolean available) {
        upgradeAvailable = available;
    }

    public void setVibrationEnabled(boolean enabled) {
        vibrationEnabled = enabled;
    }

    public void setPromotionParams(HashMap<String, String> map) {
        promotionParams = map;
    }

    public void setSocialLoginRequest(SocialLoginRequestModel socialLoginRequest) {
        this.socialLoginRequest = socialLoginRequest;
    }

    /**
     * Records an app load step with the current time and sends it to EventTracker under
     * "userLogin". Every failure is caught and logged at debug level, so tracking never throws to
     * the caller.
     */
    public void trackAppLoad(String event) {
        try {
            // Recreated if something set the map to null; the field is public, so any code can do
            // that.
            if (appLoadTrack == null) {
                appLoadTrack = new LinkedHashMap<>();
            }
            // Keyed by the current millisecond as text, so two calls in the same millisecond
            // overwrite each other. For example, trackAppLoad("a") then trackAppLoad("b") at 1700
            // ms leaves only "1700" mapped to "b", though both events still reach EventTracker.
            appLoadTrack.put("" + System.currentTimeMillis(), event);
            EventTracker.INSTANCE.logEvent(event, "userLogin");
            // Logs the whole trace each time, so the debug line grows with every recorded step.
            AppLogger.getInstance().debug("AppData", "--App_load-track-->" + appLoadTrack.toString());
        } catch (Exception e) {
            AppLogger.getInstance().debug("AppData", "--Exception-->" + e.getLocalizedMessage());
        }
    }

    public ActivityVoucherModel getActivityVoucher() {
        return activityVoucher;
    }

    public String getLaunchSource() {
        return launchSource;
    }

    public LinkProperties getLinkProperties() {
        return linkProperties;
    }

    public ExitDialog getExitDialog() {
        return exitDialog;
    }

    public QuickAddCashDialog getQuickAddCashDialog() {
        return quickAddCashDialog;
    }

    public String getUserTier() {
        return userTier;
    }

    public void setAccountGameSettingsActivity(AccountGameSettingsActivity accountGameSettingsActivity) {
        this.accountGameSettingsActivity = accountGameSettingsActivity;
    }

    public void setPanDetailsDialog(PanDetailsDialog dialog) {
        panDetailsDialog = dialog;
    }

    public void setKycBannerShownFrom(String source) {
        AppLogger.getInstance().debug("Container", "kyCbannerShownFrom:" + source);
        kycBannerShownFrom = source;
    }

    public void setLoginPlatform(String s) {
        loginPlatform = s;
    }

    public void setPreferencesActivity(PreferencesActivity activity) {
        preferencesActivity = activity;
    }

    public void setUpiDetailsDialog(UpiDetailsDialog dialog) {
        upiDetailsDialog = dialog;
    }

    /**
     * Logs under "carnival". Any exception is caught and dropped with no log, unlike trackAppLoad,
     * which logs it.
     */
    public void trackCarnivalEvent(String event) {
        try {
            EventTracker.INSTANCE.logEvent(event, "carnival");
        } catch (Exception e) {}
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getLastScreen() {
        return lastScreen;
    }

    public YesNoDialog getYesNoDialog() {
        return yesNoDialog;
    }

    public UpdateProfileDialog getUpdateProfileDialog() {
        return updateProfileDialog;
    }

    public VoucherDataModel getSelectedVoucher() {
        return selectedVoucher;
    }

    /**
     * Fills the five tiers in a fixed order, Bronze, Silver, Gold, Diamond, Ambassador, which the
     * LinkedHashMap keeps for iteration. put replaces an existing key, so calling this twice
     * leaves five entries, not ten.
     */
    public void initTierBadges() {
        tierBadges.put("Bronze", new Pair<>(DrawableRes.rc_bronze_badges, DrawableRes.rc_bronze_fence));
        tierBadges.put("Silver", new Pair<>(DrawableRes.rc_silver_badge, DrawableRes.rc_silver_fence));
        tierBadges.put("Gold", new Pair<>(DrawableRes.rc_gold_badge, DrawableRes.rc_gold_fence));
        tierBadges.put("Diamond", new Pair<>(DrawableRes.rc_diamond_badge, DrawableRes.rc_diamond_fence));
        tierBadges.put("Ambassador", new Pair<>(DrawableRes.rc_ambasador_badge, DrawableRes.rc_ambassador_fence));
    }

    public void setReactCallbacksRequest(ReactCallbacksRequest reactCallbacksRequest) {
        this.reactCallbacksRequest = reactCallbacksRequest;
    }

    public void setKycActivity(KycActivity activity) {
        kycActivity = activity;
    }

    public void setMissionsActivity(MissionsActivity activity) {
        missionsActivity = activity;
    }

    public void setPendingNotificationCount(int i) {
        pendingNotificationCount = i;
    }

    public void setVersionInfoDialog(VersionInfoDialog dialog) {
        versionInfoDialog = dialog;
    }

    /**
     * Same pattern as trackCarnivalEvent, under the "homepage" category; failures are dropped
     * without a log.
     */
    public void trackHomepageEvent(String event) {
        try {
            EventTracker.INSTANCE.logEvent(event, "homepage");
        } catch (Exception e) {}
    }

    public GSTWalletRequest getGstWalletRequest() {
        return gstWalletRequest;
    }

    public ArrayList<VoucherDataModel> getExpiredVouchers() {
        return expiredVouchers;
    }

    public OfferHelper getOfferHelper() {
        return null;
    }

    public CashbackDialog getCashbackDialog() {
        return null;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setFontScale(float fontScale) {
        this.fontScale = fontScale;
    }

    public void setDeepLinkParams(HashMap<String, String> map) {
        deepLinkParams = map;
    }

    public void setReferralSource(String s) {
        referralSource = s;
    }

    public void setMissionData(HashMap<String, String> missionData) {
        this.missionData = missionData;
    }

    public void setInviteFriendsDialog(InviteFriendsDialog dialog) {
        inviteFriendsDialog = dialog;
    }

    public void setRewardsTier(String s) {
        rewardsTier = s;
    }

    /**
     * Stores the new language, then tells the login screen and the communication bridge about it.
     * Each is told only when its field is non-null.
     */
    public void updateLanguage(String language) {
        // Set first, so a listener that reads the language back during its callback sees the new
        // value.
        setLanguage(language);
        // Reads the field once into a local, so the null check and the call use the same object
        // even if the field changes in between.
        A23GamesLoginActivity activity = loginActivity;
        if (activity != null) {
            activity.onLanguageChanged(language);
        }
        CommunicationBridge bridge = communicationBridge;
        if (bridge != null) {
            bridge.onLanguageChanged(language);
        }
    }

    public Context getWalletContext() {
        return walletContext;
    }

    public MenuHelper getMenuHelper() {
        return null;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public RewardDialog getRewardDialog() {
        return rewardDialog;
    }

    public PurhcasePRbonus getPurchaseBonus() {
        return purchaseBonus;
    }

    public Context getAddCashContext() {
        return addCashContext;
    }

    public void setContactUsTopics(List<HashMap<String, String>> list) {
        contactUsTopics = list;
    }

    public void setAddCashParams(HashMap<String, String> addCashParams) {
        this.addCashParams = addCashParams;
    }

    public void setLocationRequired(boolean required) {
        locationRequired = required;
    }

    public void setMltDatabase(MLTDatabase database) {
        mltDatabase = database;
    }

    public void setProgressDialog(ProgressDialog dialog) {
        progressDialog = dialog;
    }

    public void setSocialLoginType(String socialLoginType) {
        this.socialLoginType = socialLoginType;
    }

    public void onGameEvent(String event) {}

    public AddCashLimitResponse getAddCashLimitResponse() {
        return addCashLimitResponse;
    }

    public FbDataModel getFbData() {
        return fbData;
    }

    public FeedbackDialog getFeedbackDialog() {
        return feedbackDialog;
    }

    public SessionExpiredDialog getSessionExpiredDialog() {
        return sessionExpiredDialog;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public WebViewActivity getWebViewActivity() {
        return webViewActivity;
    }

    public void setActiveVouchers(ArrayList<VoucherDataModel> activeVouchers) {
        this.activeVouchers = activeVouchers;
    }

    public void setLoggedOut(boolean loggedOut) {
        this.loggedOut = loggedOut;
    }

    public void setGeoState(String s) {
        geoState = s;
    }

    public void setDeviceId(String id) {
        deviceId = id;
    }

    public void setPreferredGame(String preferredGame) {
        this.preferredGame = preferredGame;
    }

    public void setSocketClient(SocketClient client) {
        socketClient = client;
    }

    // Sign-in and platform state read by the OTP dialog and the host app's callbacks.
    public String appId;
    public String lastMatchId;
    public String lastPhoneNumber;
    public Dialog loginDialog;
    public WaitingDialog waitingDialog;
    public Dialog popupDialog;
    public Dialog alertDialog;
    public InfoDialog restrictionDialog;
    /** When the current session started, and the platform's latest protocol line and its time (for its logs). */
    public long startTimeMillis;
    public String lastSearchKey;
    public long lastRefreshMillis;
    /** The platform's full-screen prompt on show (the notification prompt), which its close dismisses. */
    public Dialog cartHelper;
    /** The platform dialog that registered itself last (BaseDialog.registerDialog). */
    public Dialog gameConfig;
    /** The payment dialog that ConfirmationDialog's confirm closes; the platform screens that would show one are not in this source. */
    public Dialog paymentHelper;
    /** The user's message dialog that UserDialogTask showed last. */
    public MessageDialog gameStateHelper;
    /**
     * Created with the instance, like userConfig, featureFlags and withdrawConfig, so their
     * getters return non-null unless code assigns null to these public fields. playerProfile and
     * upgradeContainer, by contrast, start null.
     */
    public PlatformHelper platformHelper = new PlatformHelper();
    public UserConfig userConfig = new UserConfig();
    /**
     * Starts null, and resetState sets it back to null on sign-out. getPlayerProfile returns
     * whatever is held.
     */
    public PlayerProfile playerProfile;
    public FeatureFlags featureFlags = new FeatureFlags();
    public WithdrawConfig withdrawConfig = new WithdrawConfig();
    public UpgradeContainer upgradeContainer;
    public Object carnivalData;
    public Object sessionDetails;
    /**
     * Both start as empty collections, so getHomePageParams and getDynamicLocationDetails return
     * non-null from construction. The getters hand out the live collections, so changes made by
     * one caller are shared with all others.
     */
    public HashMap<String, String> homePageParams = new HashMap<>();
    public ArrayList<HashMap<String, String>> dynamicLocationDetails = new ArrayList<>();
    /**
     * Starts null and is replaced whole by setDynamicParams.
     */
    public HashMap<String, Object> dynamicParams;
    public String addCashClickLocation;
    public String fromRummy;
    public String landingType;
    public boolean notificationMuted;
    public String settlementNote;
    public String lastPromoCode;
    public String pendingNavigation;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLastMatchId() {
        return lastMatchId;
    }

    public void setLastMatchId(String lastMatchId) {
        this.lastMatchId = lastMatchId;
    }

    public String getLastPhoneNumber() {
        return lastPhoneNumber;
    }

    public void setLastPhoneNumber(String lastPhoneNumber) {
        this.lastPhoneNumber = lastPhoneNumber;
    }

    public Dialog getLoginDialog() {
        return loginDialog;
    }

    public void setLoginDialog(Dialog loginDialog) {
        this.loginDialog = loginDialog;
    }

    public WaitingDialog getWaitingDialog() {
        return waitingDialog;
    }

    public void setWaitingDialog(WaitingDialog waitingDialog) {
        this.waitingDialog = waitingDialog;
    }

    public Dialog getPopupDialog() {
        return popupDialog;
    }

    public Dialog getAlertDialog() {
        return alertDialog;
    }

    public Dialog getCartHelper() {
        return cartHelper;
    }

    public void setCartHelper(Dialog dialog) {
        cartHelper = dialog;
    }

    /** The platform's current screen: the activity the host resumed last. */
    public Context getCurrentContext() {
        // The same object as getCurrentActivity, widened to Context. It is null until
        // setCurrentActivity is called.
        return currentActivity;
    }

    public Dialog getGameConfig() {
        return gameConfig;
    }

    public void setGameConfig(Dialog dialog) {
        gameConfig = dialog;
    }

    public Dialog getPaymentHelper() {
        return paymentHelper;
    }

    public void setGameStateHelper(MessageDialog dialog) {
        gameStateHelper = dialog;
    }

    /** Keeps the restriction dialog and shows it. */
    public void setRestrictionDialog(InfoDialog dialog) {
        restrictionDialog = dialog;
        // Shows only a non-null dialog that is not already showing, so calling this again with the
        // same open dialog does not show it twice. Passing null just clears the reference.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public PlatformHelper getPlatformHelper() {
        return platformHelper;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public PlayerProfile getPlayerProfile() {
        return playerProfile;
    }

    public FeatureFlags getFeatureFlags() {
        return featureFlags;
    }

    public WithdrawConfig getWithdrawConfig() {
        return withdrawConfig;
    }

    public UpgradeContainer getUpgradeContainer() {
        return upgradeContainer;
    }

    public Object getCarnivalData() {
        return carnivalData;
    }

    public Object getSessionDetails() {
        return sessionDetails;
    }

    public HashMap<String, String> getHomePageParams() {
        return homePageParams;
    }

    public ArrayList<HashMap<String, String>> getDynamicLocationDetails() {
        return dynamicLocationDetails;
    }

    public void setDynamicParams(HashMap<String, Object> dynamicParams) {
        this.dynamicParams = dynamicParams;
    }

    public void setAddCashClickLocation(String addCashClickLocation) {
        this.addCashClickLocation = addCashClickLocation;
    }

    public void setFromRummy(String fromRummy) {
        this.fromRummy = fromRummy;
    }

    public void setLandingType(String landingType) {
        this.landingType = landingType;
    }

    public void setNotificationMuted(boolean notificationMuted) {
        this.notificationMuted = notificationMuted;
    }

    public String getSettlementNote() {
        return settlementNote;
    }

    public String getLastPromoCode() {
        return lastPromoCode;
    }

    public String getPendingNavigation() {
        return pendingNavigation;
    }

    public void setPendingNavigation(String pendingNavigation) {
        this.pendingNavigation = pendingNavigation;
    }

    /** True when an su binary is found in one of the usual places. */
    public boolean isDeviceRooted() {
        // A fixed list of six paths, checked in order. For example, a device with su only under
        // /sbin gives true at the third check.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            // Existence is the only test: the file is neither run nor read, and a su binary at any
            // path outside this list gives false.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Clears the signed-in session: user, tokens, balances and open sign-in state. */
    public void resetState() {
        // Sets both flags, so isUserLoggedIn and isLoggedOut agree after sign-out.
        userLoggedIn = false;
        loggedOut = true;
        // Clears only in-memory state. The tokens and ids setLoginAck saved to PreferencesManager
        // stay as they are, as do the LocationStore settings it pushed. sessionId and most screen
        // and dialog fields are kept too.
        authToken = null;
        loginAck = null;
        loginUser = null;
        userModel = null;
        playerProfile = null;
        // Drops the reference only; a login dialog that is still showing is not dismissed here.
        loginDialog = null;
        appId = null;
        lastMatchId = null;
        lastPhoneNumber = null;
        // The text balance goes back to null while the numeric balances go to 0, so readers of
        // getCashBalance must handle null after sign-out. walletBalance is left unchanged.
        cashBalance = null;
        depositBalance = 0;
        bonusBalance = 0;
        winningsBalance = 0;
    }
}
