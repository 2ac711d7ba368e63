/*
 * Connects the rummy module's callback interface to the host platform by forwarding each call to a
 * platform singleton: CommunicationHandler for navigation, AppDataContainer for session data, the
 * socket client and dialogs, PlayerRepository for player state, and the analytics helpers.
 * Navigation calls build a HashMap whose "Location" key picks the destination and pass it to
 * CommunicationHandler.openLocation. Calls share state through those singletons: onReactEvent
 * stores a request that getPendingEventProperties later consumes, showWaitingDialog and
 * dismissWaitingDialog share the stored waiting dialog, and the two page-model builders read
 * one-shot values from PlayerRepository and then clear them. Most later methods delegate to
 * earlier ones, so changing an earlier method changes every caller that routes through it.
 */
package com.a23.rummy.callbacks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.a23.games.Constants.StringHashMap;
import com.a23.games.Utils.AppStateUtils;
import com.a23.games.Utils.AppUtils2;
import com.a23.games.activity.PermissionActivity;
import com.a23.games.analytics.clevertap.CleverTapAnalytics;
import com.a23.games.analytics.mixpanel.MixpanelAnalytics;
import com.a23.games.analytics.plotline.PlotlineAnalytics;
import com.a23.games.common.DBLoggerHelper;
import com.a23.games.common.ReactCallbacksRequest;
import com.a23.games.common.ReactSocketRequest;
import com.a23.games.common.AppDataContainer;
import com.a23.games.common.ResponseCallback;
import com.a23.games.common.AppLogger;
import com.a23.games.common.EventLogger;
import com.a23.games.communication.CommunicationHandler;
import com.a23.games.dialogs.WaitingDialog;
import com.a23.games.dialogs.InfoDialog;
import com.a23.games.giftvouchers.giftvoucherpresenter.GiftVoucherPresenter;
import com.a23.games.hambergermenu.presenters.MenuPresenter;
import com.a23.games.login.loginpresenters.LoginPresenter2;
import com.a23.games.loginredesign.A23GamesLoginActivity;
import com.a23.games.notifications.utils.CleverTapForNotifications;
import com.a23.games.permissions.NotificationUtils;
import com.a23.games.playermenu.PlayerMenuFragment;
import com.a23.games.preferences.PreferencesManager;
import com.a23.games.socket.SocketProtocolBuilder;
import com.a23.games.upgrade.PlatformVersionDetailsModel;
import com.a23.location.LocationActionHandler;
import com.a23.location.LocationDeeplinkListener;
import com.a23.location.LocationFeature;
import com.cymetec.rummy.InAppUpdateManager;
import com.cymetec.rummy.RummyApplication;
import com.a23.rummy.plotline.PlotlineEventsHelper;
import com.example.pendo_plotline.PlotlineHelper;
import com.google.gson.Gson;
import com.hdw.models.BitmapCallback;
import com.hdw.models.ResultListener;
import com.pelnetec.common.WebviewFragmentModel;
import com.pelnetec.db.PlayerRepository;
import com.pelnetec.game.fragments.LeaderBoardView;
import com.pelnetec.game.utils.LeaderboardUtil;
import com.pelnetec.lobby.pojo.lobby.GreetingsUtil;
import com.pelnetec.lobby.utils.LobbyDynamicLocationUtils;
import com.pelnetec.lobby.utils.LobbyUtils;
import com.pelnetec.logging.RummyLogger;
import com.pelnetec.startup.ConfigRummy;
import com.pelnetec.startup.RummyCallbacks;
import com.a23.rummy.review.ReviewUtilBase;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import com.a23.rummy.lobby.utils.DialogManager;
import com.hdw.models.ResultCallback;
import com.pelnetec.activity.SplashActivity;
import com.pelnetec.tracking.Connectivity;

import in.a23.rummy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from three fields declared near the end, this class keeps no state of its own. Every other
 * value is read from or written to platform singletons when the method runs, so results depend on
 * the state of those singletons at that moment.
 */
public class RummyCallbacksImpl implements RummyCallbacks {
    @Override
    public void redirectTo(Context context, String buildConfigUrl) {
        // Navigates through CommunicationHandler to the given URL; onLoginResult calls the same
        // redirect with an empty URL.
        CommunicationHandler.getInstance().redirect(buildConfigUrl, context);
    }

    @Override
    public void resetDeepLink() {
        CommunicationHandler.getInstance().setDeepLink("");
    }

    @Override
    public String getRegisterUrl() {
        // Returns a fixed link that depends on no state; getJoinUrl and getMyTourneysUrl work the
        // same way for their own screens.
        return "https://links.example/aQE5/RegisteringNow";
    }

    @Override
    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> map) {
        // Many event methods further down (sendEvent, sendAnalytics, logEvent with a map,
        // trackEvent, reportEvent, sendCleverTapEvent and others) route here, so all of them reach
        // CommunicationHandler.sendAnalyticsEvent.
        CommunicationHandler.getInstance().sendAnalyticsEvent(eventName,map);
    }

    @Override
    public void setLoginContact(String plLoginContact) {
        AppLogger.getInstance().setLoginContact(plLoginContact);
    }

    @Override
    public boolean isReady(FragmentActivity context) {
        // A null activity returns false without asking AppStateUtils. An exception from the
        // readiness check is rethrown wrapped in a RuntimeException instead of being treated as
        // not ready.
        try {
            if (context != null)
                return AppStateUtils.INSTANCE.isReady();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return false;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CommunicationHandler.getInstance().handleActivityResult(result);
    }

    @Override
    public void openPlatformLobby(Context context) {
        CommunicationHandler.getInstance().openPlatformLobby(context);
    }

    @Override
    public boolean pushToKyc(Context context, String activity) {
        // KYC navigation goes by the action name "pushToKYC" with "Rummy" as the source, and the
        // boolean comes straight from CommunicationHandler.navigate.
        return CommunicationHandler.getInstance().navigate(context,"pushToKYC",activity,"Rummy");
    }

    @Override
    public void sendCarnivalLandingProtocol(Context activity) {
            // The protocol is built before the socket check, but it is sent and reported only when
            // a socket client exists; with no client, nothing leaves this method.
            String socketProtocol = SocketProtocolBuilder.getInstance().buildCarnivalProtocol();
            if(AppDataContainer.getInstance().getSocketClient() != null) {
                AppDataContainer.getInstance().getSocketClient().send(socketProtocol);
            AppLogger.getInstance().logTagged("carnivalLandingProtocol", "" + socketProtocol);
                try {
                // The same protocol string is also reported through handlePayload as event
                // "CarnivalHPProtocol", with "carnival" as the kafkaEdgeUrl argument. A
                // JSONException from put is rethrown as a RuntimeException after the socket send
                // has already happened.
                JSONObject payLoadJson = new JSONObject();
                payLoadJson.put("CarnivalHPProtocol", "" + socketProtocol);
                handlePayload(payLoadJson,"CarnivalHPProtocol","carnival");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public void fetchTransactionStatus(ArrayList<String> transactionIDList,String vendorType, Context context, ResultListener iLayoutFetchListener) {
        // The progress indicator is shown before the fetch starts and is not dismissed here. The
        // listener receives its result from LoginPresenter2.
        AppUtils2.getInstance().showProgress(context,"Please wait...");
        LoginPresenter2.getInstance().fetchTransactions(transactionIDList,vendorType,iLayoutFetchListener);
    }

    @Override
    public void onLoginResult(boolean isFrom, String errorMessage) {
        // Acts only on a failed login (isFrom false) while a login activity is stored; success, or
        // no stored activity, does nothing. On failure the progress is dismissed and the session
        // cleared before the error is shown, then the handler redirects with an empty URL.
        A23GamesLoginActivity activity=AppDataContainer.getInstance().getLoginActivity();
        if(!isFrom) {
            if (activity != null) {
                AppUtils2.getInstance().dismissProgress();
                AppLogger.getInstance().clearSession();
                ConfigRummy.getInstance().showLoginError(activity,errorMessage);
                CommunicationHandler.getInstance().redirect("",activity);
            }
        }
    }

    @Override
    public void setLandingType(String plLandingType) {
        AppDataContainer.getInstance().setLandingType(plLandingType);
    }

    @Override
    public String getStateCode() {
        return AppDataContainer.getInstance().getStateCode();
    }

    @Override
    public void handleClick(Context context, String clickName,HashMap<String,String> data,String cleverTapEvent) {
        CommunicationHandler.getInstance().handleClick(context, clickName,data,cleverTapEvent);
    }

    @Override
    public boolean isFlagEnabled() {
        // Any exception from the flag check is logged and reported as false.
        try{
            if(AppUtils2.getInstance().isFlagEnabled())
                return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void openKyc(Context context) {
        // Opens the account screen with the caller tag "Rummy_KYC". openUpdateProfile and
        // openVerifyMobile send the same Location and differ only in that tag.
        HashMap<String,String> data =new HashMap<>();
        data.put("Location","MyAccount");
        CommunicationHandler.getInstance().openLocation(context,data,"Rummy_KYC");
    }

    @Override
    public void trackClick(String clickName) {

    }

    @Override
    public boolean isLocationPermitted(Context context) {
        // checkPermission builds on this result, so both use the platform helper's view of the
        // location permission.
        return AppDataContainer.getInstance().getPlatformHelper().isLocationPermitted(context);
    }

    @Override
    public HashMap<String, Object> getPendingEventProperties(String eventName) {
        // Has three outcomes. It returns null when no request is pending or when an exception
        // occurs. It returns an empty map when the pending request names a different event, and
        // that request stays pending. When the names match ignoring case, it returns a copy of the
        // properties and clears the pending request. onReactEvent is what sets the pending
        // request.
        try {
            if (AppDataContainer.getInstance().getReactCallbacksRequest() != null) {
                HashMap<String, Object> map = new HashMap<>();
                ReactCallbacksRequest reactCallbacksRequest = AppDataContainer.getInstance().getReactCallbacksRequest();
                if (reactCallbacksRequest.getEventName().equalsIgnoreCase(eventName)) {
                    if (reactCallbacksRequest.getProperties() != null && reactCallbacksRequest.getProperties().size() > 0) {
                        for (String key : reactCallbacksRequest.getProperties().keySet()) {
                            // Each value is cast to String. A value of another type throws, the
                            // catch returns null and the request stays pending, so later calls for
                            // the same name end the same way.
                            map.put(key, (String) reactCallbacksRequest.getProperties().get(key));
                        }

                    }
                    // The request is cleared only on a name match, so each matching request's
                    // properties are handed out once.
                    AppDataContainer.getInstance().setReactCallbacksRequest(null);
                }
                return map;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void logTourneyClick(String clickName,Long tourneyTimeStamp) {
        EventLogger.instance.logTourneyClick(clickName,tourneyTimeStamp);
    }

    @Override
    public void openDeepLink(Context context, HashMap<String, String> stringHashMap) {
        String src="";
        // A wallet link keeps its own clickLocation unless it came from the header, in which case
        // it is tagged "rummyHeader". Any other non-null map may be tagged "Deeplink" below. The
        // caller's map is changed in place, and a null map reaches openLocation unchanged.
        if(stringHashMap !=null && "openMyWallet".equalsIgnoreCase(stringHashMap.get("Location"))) {
            if ("header".equalsIgnoreCase(stringHashMap.get("from"))) {
                stringHashMap.put("clickLocation", "rummyHeader");
            }
        }else if(stringHashMap != null){
            if(stringHashMap.containsKey("src")) {
                src = stringHashMap.get("src");
            }
            // The existing tag is kept only when src is missing or empty and a clickLocation
            // already exists, or when src is "sideMenu". For example, {src=banner,
            // clickLocation=x} becomes clickLocation=Deeplink, {clickLocation=x} keeps x, and
            // {src=sideMenu} gets no clickLocation. A src key mapped to null counts as a non-empty
            // src here.
            if(!("".equalsIgnoreCase(src) && stringHashMap.containsKey("clickLocation")) && !"sideMenu".equalsIgnoreCase(src)) {
                stringHashMap.put("clickLocation", "Deeplink");
            }
        }
        CommunicationHandler.getInstance().openLocation(context,stringHashMap,"Rummy_DeepLink");
    }

    @Override
    public void fetchGiftVoucher(String transactionId, String vendorType, ResultListener listener) {
        try {
            // A failure is only logged, and in that case this method never calls the listener.
            GiftVoucherPresenter.getInstance().fetchVoucherDetails(transactionId,vendorType,listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public String getJoinUrl() {
        return "https://links.example/aQE5/joinApp";
    }

    @Override
    public void syncUserDetails() {
        try{
            // Syncs using the current user id and an empty second argument; refreshBalance and
            // refreshUserDetails both route here. Exceptions are logged and dropped.
            AppLogger.getInstance().syncUserDetails(AppDataContainer.getInstance().getUserId(),"");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void sendPlatformEvent(String eventName, HashMap<String, Object> eventInfo) {
        CommunicationHandler.getInstance().sendPlatformEvent(eventName, eventInfo);
    }

    @Override
    public void openAddCash(Context context,int notificationId,String clickLocation) {
        HashMap<String,String> stringHashMap=new HashMap<>();
        stringHashMap.put("Location","openAddCash");
        stringHashMap.put("addCashSrc","Rummy");
        stringHashMap.put("clickLocation",clickLocation);
        LobbyDynamicLocationUtils lobbyDynamicLocationUtils = LobbyDynamicLocationUtils.INSTANCE;
        // The location gate runs only when ADD_CASH needs a location check and the context
        // implements LocationActionHandler; any other context skips it. The handler runs first,
        // and the screen still opens unless shouldBlockAction then says to block.
        if (lobbyDynamicLocationUtils.isLocationCheckRequired(LocationFeature.ADD_CASH) && (context instanceof LocationActionHandler)) {
            ((LocationActionHandler) context).handleLocationAction(stringHashMap, "addcashclick");
            if(lobbyDynamicLocationUtils.shouldBlockAction()) return;
        }
            // The click location is recorded on AppDataContainer before the screen opens, the same
            // way openAddCashWithBonus records it.
            AppDataContainer.getInstance().setAddCashClickLocation(clickLocation);
            CommunicationHandler.getInstance().openLocation(context, stringHashMap,"");
    }

    @Override
    public void openAddCash(Context context, String welcomePageAddCashParams) {
        // Unlike the other overload, this one runs no location check and stores no click location;
        // the welcome-page parameters travel in the map as given.
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", "openAddCash");
        data.put("addCashSrc", "Rummy");
        data.put("welcomePageAddCashParams", welcomePageAddCashParams);
        CommunicationHandler.getInstance().openLocation(context, data, "");
    }

    @Override
    public void setDynamicParams(HashMap hashMap) {
        AppDataContainer.getInstance().setDynamicParams(hashMap);
    }

    @Override
    public String getMyTourneysUrl() {
        return "https://links.example/aQE5/MyTourneys";
    }

    @Override
    public void showLocationRestrictedDialog(Context context) {
        try {
            HashMap<String, String> homePageParams = AppDataContainer.getInstance().getHomePageParams();
            // Acts only when the home page params hold isAllowLocation equal to "false" in any
            // case; missing params or a missing key leave things untouched. The state name comes
            // from the user config's state code and selects the restricted message. The dialog is
            // stored through setRestrictionDialog rather than shown here, and any exception is
            // logged.
            if (homePageParams != null && homePageParams.containsKey("isAllowLocation") && "false".equalsIgnoreCase(homePageParams.get("isAllowLocation"))) {
                String stateName= AppLogger.getInstance().getStateName(context, AppDataContainer.getInstance().getUserConfig().stateCode);
                AppDataContainer.getInstance().setRestrictionDialog(new InfoDialog(context,context.getResources().getString(R.string.pf_access_restricted),AppLogger.getInstance().getRestrictedMessage(stateName),context.getResources().getString(R.string.pf_pl_okay)));
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void sendReactSocketRequest(@NotNull String jsonObject) {
        String socketProtocol="";
        // A protocol present in the JSON is sent as given; otherwise one is built from the
        // request's fields. Malformed JSON is not caught here, so Gson's exception reaches the
        // caller.
        ReactSocketRequest reactSocketRequest=new Gson().fromJson(jsonObject,ReactSocketRequest.class);
        if(reactSocketRequest.getProtocol() != null) {
            socketProtocol = reactSocketRequest.getProtocol();
        }else{
            socketProtocol=SocketProtocolBuilder.getInstance().buildProtocol(reactSocketRequest);
        }
        AppLogger.getInstance().logTagged("","reactProtocol:"+socketProtocol);
        // Nothing is sent when there is no socket client or when the built protocol is null.
        if(AppDataContainer.getInstance().getSocketClient() != null && socketProtocol!=null) {
            AppDataContainer.getInstance().getSocketClient().send(socketProtocol);
        }
    }

    @Override
    public boolean isNotificationAllowed() {
        try {
            // Only the status "Allow", in any case, counts as allowed, and a null or empty status
            // counts as not allowed. An exception while reading the status returns true.
            // isNotifyEnabled and isScheduledBetNotificationEnabled both return this result.
            String notiStatus = NotificationUtils.getInstance().getNotificationStatus();
            if (!TextUtils.isEmpty(notiStatus) && notiStatus.equalsIgnoreCase("Allow")) {
                return true;
            }else{
                return false;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public DialogFragment showEventDialog(Context context, String eventResponse, BitmapCallback bitmapCallBack) {
       return CommunicationHandler.getInstance().showEventDialog(context,eventResponse,bitmapCallBack);
    }

    @Override
    public Map<String, String> getHeaderParams() {
        return AppDataContainer.getInstance().getHeaders();
    }

    @Override
    public boolean isRewardsEnabled() {
        return AppDataContainer.getInstance().getFeatureFlags().isRewardsEnabled();
    }

    @Override
    public boolean isDeepLinkEvent(String eventName) {
        try {
            // Each key string holds event names joined by the literal token
            // "<STRING_ARRAY_SEPARATOR>". split treats its argument as a regex, but this token has
            // no regex metacharacters, so it splits on the exact text:
            // "evA<STRING_ARRAY_SEPARATOR>evB" gives [evA, evB]. The rummy list is checked before
            // the platform list, and matching is exact and case-sensitive. A missing key skips its
            // list, and an exception yields false.
            String rummyDeepLinkKey = StringHashMap.getInstance().rummyStrings.get("deepLinkKey");
            String plDeepLinkKey = StringHashMap.getInstance().platformStrings.get("deepLinkKey");
            AppLogger.getInstance().log("item check rummyDeepLinkKey::"+rummyDeepLinkKey);
            AppLogger.getInstance().log("item check plDeepLinkKey::"+plDeepLinkKey);
            AppLogger.getInstance().log("item check eventName::"+eventName);
            if(rummyDeepLinkKey != null) {
                List<String> eventList = new ArrayList<>(Arrays.asList(rummyDeepLinkKey.split("<STRING_ARRAY_SEPARATOR>")));
                AppLogger.getInstance().log("item check eventList rummy::"+eventList);
                if (eventList.contains(eventName)) {
                    AppLogger.getInstance().log("item check rummy if::"+eventList);
                    return true;
                }
            }
            if(plDeepLinkKey != null) {
                List<String> eventList = new ArrayList<>(Arrays.asList(plDeepLinkKey.split("<STRING_ARRAY_SEPARATOR>")));
                AppLogger.getInstance().log("item check eventList PL::"+eventList);
                if (eventList.contains(eventName)) {
                    AppLogger.getInstance().log("item check PL if::"+eventList);
                    return true;
                }
            }
        }catch (Exception e){e.printStackTrace();}
        return false;
    }

    @Override
    public boolean isUpdateAvailable() {
        // With no current version model, no update is reported; otherwise LobbyUtils decides from
        // the model's version code.
        if (RummyApplication.getCurrentVersionModel() != null) {
            return LobbyUtils.getInstance().isUpdateRequired(RummyApplication.getCurrentVersionModel().getVersionCode());
        } else {
            return false;
        }
    }

    @Override
    public void pushCleverTapEvent(String response) {
        try {
            // Builds a new map, copies in the request's properties when there are any, and pushes
            // the event even when the map stays empty. A parse failure, or a null parse result, is
            // caught and logged, and then no event is sent.
            ReactCallbacksRequest reactCallbacksRequest = new Gson().fromJson(response,ReactCallbacksRequest.class);
            HashMap<String,Object> clevertapProps= new HashMap<>();
            if(clevertapProps.size() > 0){
                clevertapProps.clear();
            }
            if(reactCallbacksRequest.getProperties() != null && reactCallbacksRequest.getProperties().size() > 0){
                clevertapProps.putAll(reactCallbacksRequest.getProperties());
            }
            CleverTapAnalytics.getInstance().pushEvent(reactCallbacksRequest.getEventName(),clevertapProps);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void updatePanNameProperty() {
        try {
           // The display name is resolved from PlayerRepository's greeting data and player name.
           // It is registered with MixpanelAnalytics under "PAN_name_comms" and then set as the
           // Plotline user name. An exception at any step is logged, and the steps after it are
           // skipped.
           GreetingsUtil gu = new GreetingsUtil();
           String personName= gu.resolvePlayerName(PlayerRepository.INSTANCE.getGreetingData(), PlayerRepository.INSTANCE.getPlayerName());
           JSONObject props = new JSONObject();
           props.put("PAN_name_comms", personName);
           MixpanelAnalytics.getInstance().registerProperties(props);
           PlotlineHelper.getInstance().setUserName(personName);
       }catch (Exception e) {
           e.printStackTrace();
        }
    }

    @Override
    public void openUpdateProfile(Context context) {
        HashMap<String,String> data =new HashMap<>();
        data.put("Location","MyAccount");
        CommunicationHandler.getInstance().openLocation(context,data,"Rummy_UpdateProfile");
    }


    @Override
    public void onManageNotificationsClick(boolean manageEventNotificationsClick) {
        // Notification preferences are synced to both analytics helpers only when the flag is
        // true; false does nothing.
        if(manageEventNotificationsClick) {
            CleverTapAnalytics.getInstance().syncNotificationPreferences();
            PlotlineAnalytics.getInstance().syncNotificationPreferences();
        }
    }

    @Override
    public void refreshLobby() {
        CommunicationHandler.getInstance().refreshLobby();
    }

    @Override
    public void openVerifyMobile(Context context) {
        HashMap<String,String> data =new HashMap<>();
        data.put("Location","MyAccount");
        CommunicationHandler.getInstance().openLocation(context,data,"Rummy_VerifyMobile");
    }

    @Override
    public boolean handleAppProtocol(String appProtocol) {
        return CommunicationHandler.getInstance().handleAppProtocol(appProtocol);
    }

    @Override
    public void registerActivity(FragmentActivity act) {
        CommunicationHandler.getInstance().registerActivity(act);
    }

    @Override
    public void updateSubscriptionType(boolean isSubscriptionActive) {
        AppLogger.getInstance().log("homepage alex checkfor subscriptionStatus in updateSubscriptionType()..."+isSubscriptionActive);
        CommunicationHandler.getInstance().subscriptionActive = isSubscriptionActive;
        if (CommunicationHandler.getInstance().subscriptionActive) {
            CommunicationHandler.getInstance().subscriptionActive = false;
        }
    }

    @Override
    public void resetState() {
        AppDataContainer.getInstance().resetState();
    }

    @Override
    public void onLobbyExit() {
        CommunicationHandler.getInstance().onLobbyExit();
    }

    @Override
    public void releaseUpdater() {
        InAppUpdateManager.getInstance().releaseUpdater();
    }

    @Override
    public void refreshMenu() {
        MenuPresenter.getInstance().refreshMenu();
    }

    @Override
    public void handleLoginData(HashMap<String, Object> data) {
        LoginPresenter2.getInstance().handleLoginData(data);
    }

    @Override
    public void trackClickEvent(String clickName,HashMap<String,Object> data) {

    }

    @Override
    public void trackPlotlineEvent(String plLandingType, HashMap<String, Object> data) {
        PlotlineEventsHelper.getInstance().trackEventWithProperties(plLandingType,data);
    }

    @Override
    public void setupLoginVideo(Context context, View video, TextView myTextView, RelativeLayout colllapsingLayout) {
        // LoginUtil.onVideoSetup is called after the platform has set up the views. showTooltip
        // also routes here.
        CommunicationHandler.getInstance().setupLoginVideo(context,video,myTextView,colllapsingLayout);
        LoginUtil.onVideoSetup();
    }

    @Override
    public void onReactEvent(String clevertapData) {
        try {
            // The parsed request becomes the pending one whatever its event, replacing any earlier
            // pending request; getPendingEventProperties consumes it. If Gson returns null, null
            // is stored. If parsing throws, nothing is stored.
            ReactCallbacksRequest reactCallbacksRequest = new Gson().fromJson(clevertapData,ReactCallbacksRequest.class);
            // A leaderboard click is tracked only for event "LB_c_lbicon_click" whose
            // clickLocation is "Homepage_ViewAll", both compared ignoring case, together with the
            // current screen name.
            if(reactCallbacksRequest !=null && reactCallbacksRequest.getEventName() !=null && "LB_c_lbicon_click".equalsIgnoreCase(reactCallbacksRequest.getEventName())){
                if(reactCallbacksRequest.getProperties() !=null && reactCallbacksRequest.getProperties().size() >0){
                    if(reactCallbacksRequest.getProperties().containsKey("clickLocation") && "Homepage_ViewAll".equalsIgnoreCase((String) reactCallbacksRequest.getProperties().get("clickLocation"))) {
                        CleverTapAnalytics.getInstance().trackLeaderboardClick((String) reactCallbacksRequest.getProperties().get("clickLocation"),AppUtils2.getInstance().getCurrentScreen());
                    }
                }
            }
            AppDataContainer.getInstance().setReactCallbacksRequest(reactCallbacksRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getSessionId() {
        return AppDataContainer.getInstance().getSessionId();
    }

    @Override
    public void fetchLeaderboard(LeaderBoardView leaderBoardView, String game, boolean isFrom,String plLoginContact,String lobbyTemplate) {
        // Success and failure both go to LeaderboardUtil.handleScheduleResponse with the same view
        // and game; only the last flag tells them apart (true on success, false on failure).
        // "Rummy" is passed as the source, along with the upper-cased game type from the app
        // config.
        CommunicationHandler.getInstance().fetchLeaderboard(new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                LeaderboardUtil.handleScheduleResponse(leaderBoardView, game, response, true);
            }

            @Override
            public void onFailure(String response) {
                LeaderboardUtil.handleScheduleResponse(leaderBoardView, game, response, false);
            }
        }, game, "Rummy", ConfigRummy.getInstance().getAppConfig().getGameType().toString().toUpperCase(), isFrom,plLoginContact,lobbyTemplate);
    }

    @Override
    public void dismissWaitingDialog() {
        try {
            // The dialog is dismissed and its reference cleared only while it is showing. A stored
            // dialog that is not showing stays stored until showWaitingDialog replaces it.
            // setLoading(false) routes here.
            if (AppDataContainer.getInstance().getWaitingDialog() != null && AppDataContainer.getInstance().getWaitingDialog().isShowing()) {
                AppDataContainer.getInstance().getWaitingDialog().dismiss();
                AppDataContainer.getInstance().setWaitingDialog(null);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void trackPlatformEvent(String event, HashMap<String, Object> map) {
        AppDataContainer.getInstance().getPlatformHelper().trackEvent(event,map);
    }

    @Override
    public void setFromRummy() {
        AppDataContainer.getInstance().setFromRummy("true");
    }

    @Override
    public void trackGaEvent(String action, String label) {
        AppDataContainer.getInstance().getPlatformHelper().trackGaEvent(action,label);
    }

    @Override
    public WebviewFragmentModel getHomePageModel(String from, boolean isCarnivalPage) {
        try {
            AppLogger.getInstance().logTagged("carnival Page alex checkfor", "carnivalPageData_getUSerData0.." + from);
            // The token, device id, state, city, theme and profile fields are set for every
            // caller; the profile fields are set only when a player profile exists.
            WebviewFragmentModel webViewFragmentModel = new WebviewFragmentModel();
            webViewFragmentModel.setUserToken(AppDataContainer.getInstance().getAuthToken());
            webViewFragmentModel.setDeviceId(PreferencesManager.getInstance().getDeviceId());
            webViewFragmentModel.setStateCode(AppDataContainer.getInstance().getUserConfig().stateCode);
            webViewFragmentModel.setCityName(AppDataContainer.getInstance().getUserConfig().cityName);
            if(AppLogger.getInstance().isOemTheme()){
                webViewFragmentModel.setThemeName("OemBlack");
            }
            // from becomes "onSignUp" when the login config is in the signup flow with login type
            // "signup". The onLogin/onLobby check further down reads the caller's original from,
            // not this value, and can still replace it with "Bottomsheet".
            webViewFragmentModel.setFrom(ConfigRummy.getInstance().getLoginConfig().isSignupFlow() && "signup".equalsIgnoreCase(ConfigRummy.getInstance().getLoginConfig().getLoginType()) ? "onSignUp" : from);
            if (AppDataContainer.getInstance().getPlayerProfile() != null) {
                webViewFragmentModel.setUserName(AppDataContainer.getInstance().getPlayerProfile().getUserName());
                webViewFragmentModel.setBalance(AppDataContainer.getInstance().getPlayerProfile().getBalance());
                webViewFragmentModel.setTier(AppDataContainer.getInstance().getPlayerProfile().getTier());
                webViewFragmentModel.setTotalBalance(AppDataContainer.getInstance().getPlayerProfile().getTotalBalance());
                webViewFragmentModel.setKycVerified(""+AppDataContainer.getInstance().getPlayerProfile().isKycVerified() );
            }
            if (isCarnivalPage)
                webViewFragmentModel.setCarnivalData(AppDataContainer.getInstance().getCarnivalData());

            // A missing or unreadable version JSON is caught here, so the model is still returned,
            // just without a platform version.
            try {
                String platformVersionData = AppDataContainer.getInstance().getPlatformVersionDetailsJson();
                Gson gson = new Gson();
                PlatformVersionDetailsModel platformVersionDetailsModel = gson.fromJson(platformVersionData,PlatformVersionDetailsModel.class);
                webViewFragmentModel.setPlatformVersion(platformVersionDetailsModel.getPlatformVersion());
            }catch (Exception e){e.printStackTrace();}

            // Any from other than "onLogin" or "onLobby" (ignoring case) counts as a home page
            // load. It gets the app version, session details and the one-shot values below, and
            // each of those is cleared from PlayerRepository once copied, so the next build does
            // not see it again.
            if(!("onLogin".equalsIgnoreCase(from) || "onLobby".equalsIgnoreCase(from))) {
                AppLogger.getInstance().logTagged("carnival Page alex checkfor", "carnivalPageData_getUSerData2.." + from);
                webViewFragmentModel.setAppVersion(""+ConfigRummy.getInstance().getAppConfig().getVersionCode());
                webViewFragmentModel.setHomePage(true);
                webViewFragmentModel.setSessionDetails(AppDataContainer.getInstance().getSessionDetails());
                // The first build after a fresh login reports "LoginLoad" and clears the flag;
                // later builds report "SameSessionLoad".
                if (PlayerRepository.INSTANCE.isFreshLogin()) {
                    webViewFragmentModel.setLoadType("LoginLoad");
                    PlayerRepository.INSTANCE.setFreshLogin(false);
                }else
                    webViewFragmentModel.setLoadType("SameSessionLoad");

                // "Game" and "Location" are removed from the repository's own click map. If only
                // "Click_Name_CT" is left, nothing is passed on; otherwise the map, or null, is
                // set on the model. Either way the repository's params are cleared. For example,
                // {Game, Location, Click_Name_CT} passes nothing, while {Game, Click_Name_CT,
                // banner} passes {Click_Name_CT, banner}.
                if(PlayerRepository.INSTANCE.getClickParams() != null && PlayerRepository.INSTANCE.getClickParams().size() >0) {
                    if(PlayerRepository.INSTANCE.getClickParams().containsKey("Game")) {
                        PlayerRepository.INSTANCE.getClickParams().remove("Game");
                    }
                    if(PlayerRepository.INSTANCE.getClickParams().containsKey("Location")) {
                        PlayerRepository.INSTANCE.getClickParams().remove("Location");
                    }
                }
                if(PlayerRepository.INSTANCE.getClickParams() != null && PlayerRepository.INSTANCE.getClickParams().size() ==1 && PlayerRepository.INSTANCE.getClickParams().containsKey("Click_Name_CT")){
                    PlayerRepository.INSTANCE.setClickParams(null);
                }else {
                    webViewFragmentModel.setClickParams(PlayerRepository.INSTANCE.getClickParams());
                    PlayerRepository.INSTANCE.setClickParams(null);
                }

                // Carnival builds skip this block. The home page order is passed on each build and
                // never cleared. Dynamic updates are passed and cleared only when non-empty, and
                // tier-cross data only when its JSON text is non-empty.
                if(!isCarnivalPage) {
                    AppLogger.getInstance().logTagged("carnival Page alex checkfor", "carnivalPageData_getUSerData4.." + from);
                    String webviewResponseString= PlayerRepository.INSTANCE.getLastPlayedJson();
                    if(webviewResponseString !=null && !"".equalsIgnoreCase(webviewResponseString)){
                        // The last-played JSON is parsed into a raw HashMap. A parse error here
                        // escapes to the outer catch, so the whole method returns null.
                        webViewFragmentModel.setLobbyData(new Gson().fromJson(webviewResponseString, HashMap.class));
                    }
                    HashMap orderList=PlayerRepository.INSTANCE.getHomePageOrder();
                    AppLogger.getInstance().log("alex checkfor homepage order data::"+orderList);
                    if(orderList != null){
                        webViewFragmentModel.setHomePageOrder(orderList);
                    }
                    HashMap dynamicList=PlayerRepository.INSTANCE.getDynamicUpdates();
                    AppLogger.getInstance().log("alex checkfor homepage dynamic update data::"+dynamicList);
                    if(dynamicList != null && dynamicList.size() >0) {
                        webViewFragmentModel.setDynamicUpdates(dynamicList);
                        PlayerRepository.INSTANCE.setDynamicUpdates(null);
                    }


                    String tierCrossMapString = PlayerRepository.INSTANCE.getTierCrossData();

                    if (tierCrossMapString != null && !"".equalsIgnoreCase(tierCrossMapString)) {
                        webViewFragmentModel.setTierCrossData(new Gson().fromJson(tierCrossMapString, HashMap.class));
                        PlayerRepository.INSTANCE.setTierCrossData(null);
                    }
                }
            } else
                webViewFragmentModel.setFrom("Bottomsheet");

            return webViewFragmentModel;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void handlePayload(JSONObject jsonObject, String eventName,String kafkaEdgeUrl) {
        // The third argument is forwarded as the kafkaEdgeUrl parameter of sendPayload.
        // sendCarnivalLandingProtocol passes "carnival" there, and pushEvent passes its action.
        AppDataContainer.getInstance().getPlatformHelper().sendPayload(jsonObject,eventName,kafkaEdgeUrl);
    }

    @Override
    public void openPanVerification(Context context, HashMap<String, String> pendingKycData) {
        // Opens the redeem options screen with click location "kycPanVerification" and an empty
        // caller tag.
        HashMap<String,String> data =new HashMap<>();
        data.put("clickLocation","kycPanVerification");
        data.put("Location","RedeemOptions");
        CommunicationHandler.getInstance().openLocation(context,data,"");
    }

    @Override
    public void onLobbyInit(Context context) {

    }

    @Override
    public void checkForUpdate() {
        // Asks CommunicationHandler to check the configured APK version with type "APK".
        CommunicationHandler.getInstance().checkForUpdate(ConfigRummy.getInstance().getAppConfig().getApkVersion(),"APK");
    }

    @Override
    public void addDynamicLocationDetails(HashMap<String, String> dynamicLocationDetails) {
        // Details are appended only when the list already exists; otherwise they are dropped.
        if (AppDataContainer.getInstance().getDynamicLocationDetails() != null)
            AppDataContainer.getInstance().getDynamicLocationDetails().add(dynamicLocationDetails);
    }

    @Override
    public boolean isWithdrawEnabled() {
        try{
            boolean withdrawEnabled=false;
            // Both KYC verification and the withdraw config's enabled flag are required. A missing
            // profile or config throws inside the try and results in false.
            if(AppDataContainer.getInstance().getPlayerProfile().isKycVerified() && AppDataContainer.getInstance().getWithdrawConfig().isEnabled()) {
                withdrawEnabled = true;
            }
            return withdrawEnabled;
        }catch (Exception e){e.printStackTrace();}
        return false;
    }

    @Override
    public void showToast(Context context, String text) {
        CommunicationHandler.getInstance().showToast(context,text);
    }

    @Override
    public void openScreen(Context context,String from) {
        try{
            // Any pending navigation is dropped before the requested screen is opened.
            if(AppDataContainer.getInstance().getPendingNavigation() !=null){
                AppDataContainer.getInstance().setPendingNavigation(null);
            }
            CommunicationHandler.getInstance().openScreen(context,from);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void exitRummy(Context context) {
        // The lobby's game state is set to "stop" and its game cleared before
        // CommunicationHandler's exit handling. Only after that is the stored login activity, if
        // any, finished, once the progress has been dismissed. finishGame and showExitDialog both
        // route here.
        CommunicationHandler.getInstance().updateGameState("rummy_lobby","stop");
        CommunicationHandler.getInstance().clearGame("rummy_lobby");
        CommunicationHandler.getInstance().onExit(context);
        Activity activity=AppDataContainer.getInstance().getLoginActivity();
        if(activity !=null) {
            AppUtils2.getInstance().dismissProgress();
            activity.finish();
        }
    }

    @Override
    public String getAppVersionName() {
        return AppLogger.getInstance().getAppVersionName();
    }

    @Override
    public void logToDb(String action, boolean isFrom, String message) {
        try{
            // A failure while building or writing the log payload is logged and dropped.
            String payload=SocketProtocolBuilder.getInstance().buildLogPayload(action,isFrom,message);
            DBLoggerHelper.getInstance().log(payload);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Non-vendor builds always allow join. Vendor builds allow it only when the stored join-screen
     * message is non-null and non-empty. Without version data (none received, or cleared) the build
     * is not known to be a vendor build, as the other readers of the version model take it.
     */
    @Override
    public boolean isVendorJoinAllowed() {
        String vendorJoinScreenMsg=PreferencesManager.getInstance().getVendorJoinScreenMsg();
        if(RummyApplication.getCurrentVersionModel() != null && RummyApplication.getCurrentVersionModel().isVendorBuild()) {
            return vendorJoinScreenMsg!=null?"".equalsIgnoreCase(vendorJoinScreenMsg)?false:true:false;
        }else{
            return true;
        }
    }

    @Override
    public double getWalletToDepositRatioValue() {
        try{
            if(AppDataContainer.getInstance().getPlayerProfile() !=null) {
                String lastDepositedAmount=AppDataContainer.getInstance().getPlayerProfile().getLastDepositedAmount();
                String wallet= AppDataContainer.getInstance().getPlayerProfile().getTotalBalance();
                AppLogger.getInstance().log("alex checkfor getWalletToDepositRatioValue() lastDepositedAmount.."+lastDepositedAmount);
                AppLogger.getInstance().log("alex checkfor getWalletToDepositRatioValue() total.."+wallet);
                // Both values are strings. A null or empty value, or a last deposit of "0", "0.0"
                // or "0.00", returns 0.0. For example, a total of "250" with a last deposit of
                // "100" gives 250 / 100 = 2.5. A non-numeric value throws a NumberFormatException,
                // which is caught and also gives 0.0.
                if(lastDepositedAmount !=null && !"".equalsIgnoreCase(lastDepositedAmount) && wallet !=null && !"".equalsIgnoreCase(wallet)){
                    if(!"0".equalsIgnoreCase(lastDepositedAmount) && !"0.00".equalsIgnoreCase(lastDepositedAmount) && !"0.0".equalsIgnoreCase(lastDepositedAmount))
                    return Double.parseDouble(wallet)/Double.parseDouble(lastDepositedAmount);
                }
            }
        }catch (Exception e){e.printStackTrace();}
        return 0.0;
    }

    @Override
    public int getUnreadNotificationCount() {
        return CleverTapForNotifications.getInstance().getUnreadCount();
    }

    @Override
    public void openGiftVouchers(Context context) {
        HashMap<String,String> data =new HashMap<>();
        data.put("Location","openGiftVouchers");
        CommunicationHandler.getInstance().openLocation(context,data,"Rummy_GiftVoucher");
    }

    @Override
    public void sendSocketMessage(String response) {
        // Raw messages go out only when a socket client exists; otherwise they are dropped without
        // notice. sendToServer and storeUserDetails route here.
        if(AppDataContainer.getInstance().getSocketClient() != null) {
            AppDataContainer.getInstance().getSocketClient().send(response);
        }
    }

    @Override
    public void openAppSettings(Context context) {
        AppLogger.getInstance().openAppSettings(context);
    }

    @Override
    public void showPermissionLimitDialog(Activity activity) {
        // No dialog is shown for a null or finishing activity. The positive button opens the app
        // settings through openAppSettings.
        if (activity == null || activity.isFinishing()) return;
        new android.app.AlertDialog.Builder(activity)
                .setMessage("Location permission is needed to play. Please allow it in the app settings.")
                .setPositiveButton("Settings", (dialog, which) -> openAppSettings(activity))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void trackPlotlineReactEvent(String plLandingType) {
        try {
            ReactCallbacksRequest reactCallbacksRequest = new Gson().fromJson(plLandingType,ReactCallbacksRequest.class);
            // When properties are present the event is tracked with them; when they are null or
            // empty, the event name goes to identifyUser instead. Parse failures are logged.
            if(reactCallbacksRequest.getProperties() != null && reactCallbacksRequest.getProperties().size() >0){
                PlotlineEventsHelper.getInstance().trackEventWithProperties(reactCallbacksRequest.getEventName(),reactCallbacksRequest.getProperties());
            }else{
                PlotlineEventsHelper.getInstance().identifyUser(reactCallbacksRequest.getEventName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getDeviceInfo() {
        return AppLogger.getInstance().getDeviceInfo();
    }

    @Override
    public boolean isPermissionActivity(Activity activity) {
        return activity instanceof PermissionActivity;
    }

    @Override
    public String getCountryCode() {
        try{
            // A missing user config throws inside the try and returns null, the same result as a
            // null country code.
            return AppDataContainer.getInstance().getUserConfig().countryCode;
        }catch (Exception e){e.printStackTrace();return null;}
    }

    @Override
    public void pushReactCleverTapEvent(String eventResponse) {
        try{
            ReactCallbacksRequest reactCallbacksRequest = new Gson().fromJson(eventResponse,ReactCallbacksRequest.class);
            // Unlike pushCleverTapEvent, the parsed properties are passed without copying, and
            // they may be null.
            CleverTapAnalytics.getInstance().pushEventWithProperties(reactCallbacksRequest.getEventName(),reactCallbacksRequest.getProperties());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public WebviewFragmentModel getCarnivalPageModel() {
        try {
            // Built like the shared part of getHomePageModel, except that from is always
            // "carnivalPage" and the carnival data is always attached. Carnival params and click
            // params are consumed once and reset to empty maps rather than null.
            WebviewFragmentModel webViewFragmentModel = new WebviewFragmentModel();
            webViewFragmentModel.setUserToken(AppDataContainer.getInstance().getAuthToken());
            webViewFragmentModel.setDeviceId(PreferencesManager.getInstance().getDeviceId());
            webViewFragmentModel.setStateCode(AppDataContainer.getInstance().getUserConfig().stateCode);
            webViewFragmentModel.setCityName(AppDataContainer.getInstance().getUserConfig().cityName);
            if (AppLogger.getInstance().isOemTheme()) {
                webViewFragmentModel.setThemeName("OemBlack");
            }
            webViewFragmentModel.setFrom("carnivalPage");

            if (AppDataContainer.getInstance().getPlayerProfile() != null) {
                webViewFragmentModel.setUserName(AppDataContainer.getInstance().getPlayerProfile().getUserName());
                webViewFragmentModel.setBalance(AppDataContainer.getInstance().getPlayerProfile().getBalance());
                webViewFragmentModel.setTier(AppDataContainer.getInstance().getPlayerProfile().getTier());
                webViewFragmentModel.setTotalBalance(AppDataContainer.getInstance().getPlayerProfile().getTotalBalance());
                webViewFragmentModel.setKycVerified(""+AppDataContainer.getInstance().getPlayerProfile().isKycVerified());
            }
            // Carnival params are passed and reset only when non-empty.
            if(PlayerRepository.INSTANCE.getCarnivalParams() != null && PlayerRepository.INSTANCE.getCarnivalParams().size() >0){
                webViewFragmentModel.setCarnivalParams(PlayerRepository.INSTANCE.getCarnivalParams());
                PlayerRepository.INSTANCE.setCarnivalParams(new HashMap<>());
            }
            // Follows the same strip rule as the home page: "Game" and "Location" are removed in
            // place, a map left holding only "Click_Name_CT" is not passed, and the map is reset
            // in both cases. Unlike the home page, this step runs only when the click map is
            // non-empty.
            if (PlayerRepository.INSTANCE.getCarnivalClickParams() != null && PlayerRepository.INSTANCE.getCarnivalClickParams().size() > 0) {
                if (PlayerRepository.INSTANCE.getCarnivalClickParams().containsKey("Game")) {
                    PlayerRepository.INSTANCE.getCarnivalClickParams().remove("Game");
                }
                if (PlayerRepository.INSTANCE.getCarnivalClickParams().containsKey("Location")) {
                    PlayerRepository.INSTANCE.getCarnivalClickParams().remove("Location");
                }
                if (PlayerRepository.INSTANCE.getCarnivalClickParams() != null && PlayerRepository.INSTANCE.getCarnivalClickParams().size() == 1 && PlayerRepository.INSTANCE.getCarnivalClickParams().containsKey("Click_Name_CT")) {
                    PlayerRepository.INSTANCE.setCarnivalClickParams(new HashMap<>());
                } else {
                    webViewFragmentModel.setClickParams(PlayerRepository.INSTANCE.getCarnivalClickParams());
                    PlayerRepository.INSTANCE.setCarnivalClickParams(new HashMap<>());
                }
            }

            webViewFragmentModel.setCarnivalData(AppDataContainer.getInstance().getCarnivalData());
            return webViewFragmentModel;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void openAddCashWithBonus(Context context, int amount, String bonusCode, String clickLocation) {
        // Works like the location-checked openAddCash overload but runs no location check. It adds
        // the amount as a decimal string (500 becomes "500") and the bonus code under the key
        // "Bonus code".
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", "openAddCash");
        data.put("addCashSrc", "Rummy");
        data.put("clickLocation", clickLocation);
        data.put("amount", String.valueOf(amount));
        data.put("Bonus code", bonusCode);
            AppDataContainer.getInstance().setAddCashClickLocation(clickLocation);
        CommunicationHandler.getInstance().openLocation(context, data, "");
    }

    @Override
    public void openTemplate(FragmentActivity activity, int templateId) {
        CommunicationHandler.getInstance().openTemplate(activity, templateId);
    }

    @Override
    public boolean isReferralEnabled() {
        return AppDataContainer.getInstance().getFeatureFlags().isReferralEnabled();
    }

    @Override
    public void sendHomePageActiveEventToSocket(boolean actionFromHomeLander) {
        try{
            AppLogger.getInstance().log("homepage alex checkfor sendHomePageActiveEventToSocket at start::");
            // The home-page-active protocol is sent only when a socket client exists and the login
            // config is not in the signup flow.
            if(AppDataContainer.getInstance().getSocketClient() != null && !ConfigRummy.getInstance().getLoginConfig().isSignupFlow()) {
                AppLogger.getInstance().log("homepage alex checkfor sendHomePageActiveEventToSocket if::");
                AppDataContainer.getInstance().getSocketClient().send(SocketProtocolBuilder.getInstance().buildHomePageActiveProtocol(actionFromHomeLander));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLobbyPopups(FragmentActivity activity) {
        try {
           // Popups are requested for the "lobby" screen, and any failure is logged.
           CommunicationHandler.getInstance().showLobbyPopups(activity,"lobby");
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void notifyLobbyLoaded() {
        CommunicationHandler.getInstance().notifyLobbyLoaded();
    }

    @Override
    public void dismissPopupDialog() {
        try {
            // Unlike dismissWaitingDialog, the stored popup dialog, and the alert dialog below,
            // are dismissed but stay stored.
            if (AppDataContainer.getInstance().getPopupDialog() != null && AppDataContainer.getInstance().getPopupDialog().isShowing()) {
                AppDataContainer.getInstance().getPopupDialog().dismiss();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void dismissAlertDialog() {
        try{
            if(AppDataContainer.getInstance().getAlertDialog() != null && AppDataContainer.getInstance().getAlertDialog().isShowing()){
                AppDataContainer.getInstance().getAlertDialog().dismiss();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void openSupportChat(Context context) {
        AppDataContainer.getInstance().getPlatformHelper().openSupportChat(context,"");
    }

    @Override
    public void sendSocketEvent(String type, HashMap<String, Object> payload) {
        try{
            // The type and payload are built into one event protocol string. Nothing is sent
            // without a socket client, and errors are logged.
            if(AppDataContainer.getInstance().getSocketClient() != null) {
                AppDataContainer.getInstance().getSocketClient().send(SocketProtocolBuilder.getInstance().buildEventProtocol(type, payload));
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /** Sent on the platform socket like the other platform events. */
    @Override
    public void updateGeneralData(String eventName, HashMap<String, Object> data) {
        sendSocketEvent(eventName, data);
    }

    @Override
    public void requestNotificationPermission(String context, Context context1, ResultListener callbackListener,String from) {
        try {
            String notiStatus = NotificationUtils.getInstance().getNotificationStatus();
            // When notifications are already allowed, the listener receives "true" at once and no
            // request is made; a null listener on this branch throws and is caught. Otherwise
            // CommunicationHandler receives the Context first and the String second, the reverse
            // of this method's own parameter order.
            if (!TextUtils.isEmpty(notiStatus) && notiStatus.equalsIgnoreCase("Allow")) {
                callbackListener.onResult("true");
            }else{
                CommunicationHandler.getInstance().requestNotificationPermission(context1, context, callbackListener,from);
            }
        }catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void fetchGiftVoucherStatus(String transactionId, String vendorType, ResultListener listener) {
        try {
            GiftVoucherPresenter.getInstance().fetchVoucherStatus(vendorType,transactionId,listener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public Fragment createPlayerMenuFragment() {
        // A new fragment is created on each call; getSideMenuFragment routes here.
        return new PlayerMenuFragment();
    }

    @Override
    public void openResponsibleGaming(Context context) {
        HashMap<String,String> data =new HashMap<>();
        data.put("Location","openMoreaboutRG");
        CommunicationHandler.getInstance().openLocation(context,data,"Rummy_RGPopUp");

    }

    @Override
    public void showWaitingDialog(Context context) {
        try {
            // A new dialog is created and stored only when none is stored or the stored one is not
            // showing, so repeated calls while a dialog is showing do nothing. Failures go to
            // RummyLogger instead of printStackTrace.
            if (AppDataContainer.getInstance().getWaitingDialog() == null || !AppDataContainer.getInstance().getWaitingDialog().isShowing()) {
                WaitingDialog waitingDialog = new WaitingDialog(context);
                AppDataContainer.getInstance().setWaitingDialog(waitingDialog);

            }
        }catch(Exception e){
            RummyLogger.logException(e);
        }
    }

    /**
     * Holds the exit source written by setTourneyId and returned by getTriggerLocation; it is
     * empty until the first write.
     */
    private String triggerLocation = "";
    /**
     * Starts true and changes only through setVibration.
     */
    private boolean vibrationEnabled = true;
    /**
     * Set to true by updateScheduledBetRequest and never reset in this class;
     * isScheduledBetNotified reports it.
     */
    private boolean scheduledBetNotified = false;

    /**
     * The lobby asks for the program's start screen once it is created. A process that started
     * through the splash (the launcher, a link, the platform's configure) has had it, so only a lobby
     * that is the process's first screen starts one.
     */
    @Override
    public void startSplash() {
        Context context = ConfigRummy.getInstance().getContext();
        if (context != null && !SplashActivity.wasCreated()) {
            // The stored context need not be an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
            context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void finishGame() {
        exitRummy(ConfigRummy.getInstance().getActivityContext());
    }

    @Override
    public void clearSession() {
        ConfigRummy.getInstance().clearSessionData();
    }

    /**
     * The lobby calls this once its first data fetch is under way: without a session the sign-in
     * opens; with one the platform learns the lobby has loaded and shows the popups it holds, an
     * upgrade the version asks for is offered, and the in-app review may show.
     */
    @Override
    public void openLogin(FragmentActivity activity) {
        // With an empty token the sign-in screen opens and the lobby steps below are skipped. With
        // a token, the steps run in order: notify, popups, upgrade check, then review readiness.
        if (TextUtils.isEmpty(ConfigRummy.getInstance().getModelRummy().getToken())) {
            activity.startActivity(new Intent(activity, A23GamesLoginActivity.class));
            return;
        }
        notifyLobbyLoaded();
        showLobbyPopups(activity);
        ConfigRummy.getInstance().checkPlatformUpgrade();
        ReviewUtilBase.setReviewReady(true);
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        // The connection state comes from Connectivity rather than from the given context.
        return Connectivity.isConnected();
    }

    @Override
    public boolean isTablet() {
        Context context = ConfigRummy.getInstance().getContext();
        // A smallest width of 600dp is the usual Android tablet threshold (the sw600dp bucket).
        // Without a stored context, the device counts as not a tablet.
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public void showExitDialog(Context context) {
        exitRummy(context);
    }

    @Override
    public void showLoader(FragmentActivity activity) {
        showWaitingDialog(activity);
    }

    @Override
    public void setLoading(boolean loading) {
        // true shows the waiting dialog on the current activity context, and false dismisses it.
        if (loading) {
            showWaitingDialog(ConfigRummy.getInstance().getActivityContext());
        } else {
            dismissWaitingDialog();
        }
    }

    /** Records a load-time marker such as "Wrench_Menu_Load_Start". */
    @Override
    public void openUrl(String url) {
        AppDataContainer.getInstance().trackAppLoad(url);
    }

    @Override
    public void openLobby(Context context) {
        openPlatformLobby(context);
    }

    @Override
    public void openLobby(Context context, int notificationId, String clickLocation) {
        openPlatformLobby(context);
    }

    @Override
    public void openLobbyTab(Context context, int notificationId, String clickLocation) {
        openPlatformLobby(context);
    }

    @Override
    public void openDeposit(Context context, HashMap<String, String> data) {
        // Opens add cash with the map's "from" value as the click location, through the overload
        // that applies the location check. A null map gives a null click location.
        openAddCash(context, 0, data == null ? null : data.get("from"));
    }

    /**
     * The lobby calls this on each resume: it becomes the platform's host activity, over which the
     * platform's screens open, and the activity the in-app review shows on.
     */
    @Override
    public void openInvite(Context context) {
        if (context instanceof FragmentActivity) registerActivity((FragmentActivity) context);
        if (context instanceof Activity) ReviewUtilBase.setActivity((Activity) context);
    }

    @Override
    public void showFragment(FragmentActivity activity, int type) {
        openTemplate(activity, type);
    }

    @Override
    public void showTooltip(Context context, View view, TextView text, RelativeLayout layout) {
        setupLoginVideo(context, view, text, layout);
    }

    @Override
    public void refreshBalance() {
        syncUserDetails();
    }

    /** Whether location may be used; without the permission the screen's location flow asks for it. */
    @Override
    public boolean checkPermission(FragmentActivity activity) {
        // Only an activity implementing LocationDeeplinkListener gets the location flow started;
        // any other activity just receives false.
        boolean permitted = isLocationPermitted(activity);
        if (!permitted && activity instanceof LocationDeeplinkListener) {
            ((LocationDeeplinkListener) activity).fetchLocationDeeplink(new HashMap<>(), "permission");
        }
        return permitted;
    }

    @Override
    public void showNotification(Context context, int type, String title) {
        openAddCash(context, type, title);
    }

    @Override
    public void hideKeyboard() {
        Activity activity = AppDataContainer.getInstance().getCurrentActivity();
        // The keyboard is hidden only when the current activity has a focused view, because that
        // view's window token is what the input method manager needs.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /** Adds a load-journey log line ("userLogin", "carnival", "homepage"). */
    @Override
    public void saveString(String key, String value) {
        // For example, ("X", "carnival") goes to the carnival log and ("X", "homepage") to the
        // homepage log. Any other value, such as "userLogin", goes to the app-load log, which
        // records only the key.
        if ("carnival".equalsIgnoreCase(value)) {
            AppDataContainer.getInstance().trackCarnivalEvent(key);
        } else if ("homepage".equalsIgnoreCase(value)) {
            AppDataContainer.getInstance().trackHomepageEvent(key);
        } else {
            AppDataContainer.getInstance().trackAppLoad(key);
        }
    }

    @Override
    public void saveTimestamp(String key, Long timestamp) {
        // The key and timestamp are joined by a single space, so ("Load_Start", 1234) is recorded
        // as "Load_Start 1234".
        AppDataContainer.getInstance().trackAppLoad(key + " " + timestamp);
    }

    @Override
    public void setVibration(boolean value) {
        vibrationEnabled = value;
    }

    @Override
    public void handleActivityResult(ActivityResult result) {
        onActivityResult(result);
    }

    @Override
    public boolean isPackageInstalled(Context context, String packageId) {
        return pushToKyc(context, packageId);
    }

    /**
     * The source of the next exit or logout (ConfigRummy.trackExitEvent), read back by
     * getTriggerLocation; the platform leads the exit there.
     */
    @Override
    public void setTourneyId(String tournamentId) {
        triggerLocation = tournamentId;
        // The value is kept here for getTriggerLocation and also handed to CommunicationHandler as
        // the exit location.
        CommunicationHandler.getInstance().setExitLocation(tournamentId);
    }

    @Override
    public String getTriggerLocation() {
        return triggerLocation;
    }

    @Override
    public void sendEvent(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void sendAnalytics(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void showMessage(Context context, String message) {
        showToast(context, message);
    }

    @Override
    public void logEvent(String eventName, String journey) {
        saveString(eventName, journey);
    }

    @Override
    public void logEvent(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void logTournament(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void trackEvent(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void reportEvent(String category, HashMap<String, Object> data) {
        sendAnalyticsEvent(category, data);
    }

    @Override
    public void logTaggedEvent(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void onAnalyticsEvent(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void sendCleverTapEvent(String eventName, HashMap<String, Object> data) {
        sendAnalyticsEvent(eventName, data);
    }

    @Override
    public void trackMixPanel(String eventName, HashMap<String, Object> data) {
        // Unlike the other event aliases, this one goes straight to MixpanelAnalytics rather than
        // through sendAnalyticsEvent.
        MixpanelAnalytics.getInstance().trackEvent(eventName, data);
    }

    @Override
    public void trackPlotline(String eventName, HashMap<String, Object> data) {
        trackPlotlineEvent(eventName, data);
    }

    @Override
    public void restartApp() {
        Context context = ConfigRummy.getInstance().getActivityContext();
        // Restarts using the activity context when one is stored, and the application-level
        // context otherwise.
        RummyApplication.restartApp(context != null ? context : ConfigRummy.getInstance().getContext());
    }

    @Override
    public void addCash(Context context, int notificationId, String clickLocation) {
        openAddCash(context, notificationId, clickLocation);
    }

    @Override
    public void openAdvancedView(Context context, int notificationId, String clickLocation) {
        openAddCash(context, notificationId, clickLocation);
    }

    /** A back press closes the app dialog on screen first. */
    @Override
    public boolean consumeBackPress(Activity activity) {
        // Returns true only when a DialogManager dialog was showing and has just been dismissed;
        // otherwise the caller handles the back press.
        if (DialogManager.getInstance().getDialog() != null && DialogManager.getInstance().getDialog().isShowing()) {
            DialogManager.getInstance().getDialog().dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void initLobbyTracking() {
        onLobbyInit(ConfigRummy.getInstance().getActivityContext());
    }

    @Override
    public boolean isAddCashBlocked() {
        // Add cash is blocked only when ADD_CASH needs a location check and the location utility
        // says to block. isAddCashDisabled returns the same result.
        return LobbyDynamicLocationUtils.INSTANCE.isLocationCheckRequired(LocationFeature.ADD_CASH)
                && LobbyDynamicLocationUtils.INSTANCE.shouldBlockAction();
    }

    @Override
    public boolean isAddCashDisabled() {
        return isAddCashBlocked();
    }

    @Override
    public boolean isKycRequired() {
        // The KYC requirement is read for the GAMES feature.
        return LobbyDynamicLocationUtils.INSTANCE.isKycRequired(LocationFeature.GAMES);
    }

    @Override
    public boolean isNotifyEnabled() {
        return isNotificationAllowed();
    }

    @Override
    public boolean isScheduledBetNotificationEnabled() {
        return isNotificationAllowed();
    }

    @Override
    public boolean isScheduledBetNotified() {
        return scheduledBetNotified;
    }

    @Override
    public void updateScheduledBetRequest(String from, Context context, ResultCallback callback, String packageName) {
        // The flag is set before the permission check, so a call that only triggers the permission
        // request still counts as notified. Without permission, a request is made with a null
        // listener and the callback is not called; with permission, the callback receives the
        // package name.
        scheduledBetNotified = true;
        if (!isNotificationAllowed()) {
            requestNotificationPermission(from, context, null, from);
        } else if (callback != null) {
            callback.onSuccess(packageName);
        }
    }

    @Override
    public boolean isSwitchDialogBlocked(Activity activity) {
        // Switch dialogs are blocked exactly when the activity is a PermissionActivity.
        return isPermissionActivity(activity);
    }

    @Override
    public void onConnectionRestored() {
        // A restored connection refreshes the lobby, the same as refreshTourneyCardClick.
        refreshLobby();
    }

    @Override
    public void onInsufficientBalance(Context context) {
        // Opens add cash with id 0 and click location "Insufficient Balance", through the overload
        // that applies the location check.
        openAddCash(context, 0, "Insufficient Balance");
    }

    @Override
    public void onSilentLoginResult(boolean success) {
        // The login-processing flag is cleared whatever the result.
        PlayerRepository.INSTANCE.setLoginProcessing(false);
    }

    @Override
    public void openHappyHours(Context context) {
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", "openHappyHours");
        CommunicationHandler.getInstance().openLocation(context, data, "Rummy_HappyHours");
    }

    @Override
    public void optInLeaderboard(LeaderBoardView leaderBoardView, String leaderboardId, boolean autoOptIn, String playerName, String from) {
        // Sends the platform event "LB_OptIn" with the keys lbId, autoOptIn (as a Boolean),
        // playerName and from; the view itself is not updated here.
        HashMap<String, Object> data = new HashMap<>();
        data.put("lbId", leaderboardId);
        data.put("autoOptIn", autoOptIn);
        data.put("playerName", playerName);
        data.put("from", from);
        sendPlatformEvent("LB_OptIn", data);
    }

    @Override
    public void pushEvent(JSONObject properties, String action, String eventName) {
        // The action becomes handlePayload's third argument, the kafkaEdgeUrl for sendPayload, and
        // eventName stays the event name.
        handlePayload(properties, eventName, action);
    }

    @Override
    public void refreshTourneyCardClick() {
        refreshLobby();
    }

    @Override
    public void refreshUserDetails() {
        syncUserDetails();
    }

    @Override
    public void sendToServer(String message) {
        sendSocketMessage(message);
    }

    @Override
    public boolean shouldSkipGameJoin(String action) {
        // The game join is skipped exactly when isVendorJoinAllowed returns false; the action
        // argument is not consulted.
        return !isVendorJoinAllowed();
    }

    @Override
    public void showRewards(Context context) {
        HashMap<String, String> data = new HashMap<>();
        data.put("Location", "openRewards");
        CommunicationHandler.getInstance().openLocation(context, data, "Rummy_Rewards");
    }

    @Override
    public Fragment getSideMenuFragment() {
        return createPlayerMenuFragment();
    }

    /** Sends a refresh request (e.g. "gamePassRefresh#...") on the platform socket. */
    @Override
    public void storeUserDetails(String key) {
        sendSocketMessage(key);
    }

    @Override
    public void updateUserDetails(HashMap<String, String> details) {
        // The details map is stored as the dynamic params on AppDataContainer, replacing whatever
        // setDynamicParams stored last.
        setDynamicParams(details);
    }
}
