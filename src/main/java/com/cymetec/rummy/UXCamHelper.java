/*
 * Wraps the UXCam session-recording SDK in a singleton. Every method except disableUXCam passes
 * the same gate: uxcamEnabled must equal "true" ignoring case, the device must run API 28 or
 * newer, and the model string must not contain the excluded model name. initializeUXCam must run
 * first, because it loads uxcamEnabled and starts the session; until then the default "false"
 * turns every gated call into a no-op. On the excluded model, the gated calls other than
 * initializeUXCam opt the user out of recording instead of acting. Each SDK-calling method catches
 * and prints its own exceptions, so none reach callers.
 */
package com.cymetec.rummy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.a23.games.common.AppDataContainer;
import com.a23.games.common.AppLogger;
import com.uxcam.UXCam;
import com.uxcam.datamodel.UXConfig;
import com.uxcam.screenshot.model.UXCamBlur;

import java.util.HashMap;

public class UXCamHelper {
    /**
     * Set by initializeUXCam from AppDataContainer.getLastPromoCode(). Only the case-insensitive
     * value "true" opens the gate; null counts as off.
     */
    public String uxcamEnabled = "false";
    /**
     * Set true only when initializeUXCam actually starts a session; every skip path sets it false.
     * Nothing in this class reads it.
     */
    public boolean uxcamStarted = false;
    /**
     * Volatile, so the double-checked lock in getInstance hands other threads a fully built
     * helper.
     */
    public static volatile UXCamHelper instance;

    public static UXCamHelper getInstance() {
        if (instance == null) {
            synchronized (UXCamHelper.class) {
                if (instance == null) {
                    instance = new UXCamHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a blur with radius 10 and gestures left visible. A type of "start" applies it and any
     * other type removes it; screenName is only logged.
     */
    public void applyOcclusionBlur(String screenName, String type, String model) {

        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper blur.." + uxcamEnabled);
                // !(SDK_INT < 28) means API 28 or higher. Older devices fall through silently,
                // with no opt-out.
                if (!(Build.VERSION.SDK_INT < 28)) {

                    // A null model throws here and the exception is swallowed, so nothing is
                    // applied.
                    if (!model.contains("Realme")) {

                        AppLogger.getInstance().log("UXCam blur", screenName + "\n" + type);

                        UXCamBlur uxCamBlur = new UXCamBlur.Builder()
                                .blurRadius(10)
                                .hideGestures(false).build();

                        // The literal is the receiver, so "START" also applies, and a null type
                        // takes the remove branch instead of throwing.
                        if ("start".equalsIgnoreCase(type)) {
                            UXCam.applyOcclusion(uxCamBlur);
                            AppLogger.getInstance().log("uxcam blur applyOcclusion", type);

                        } else {
                            UXCam.removeOcclusion(uxCamBlur);
                            AppLogger.getInstance().log("uxcam blur removeOcclusion", type);
                        }
                    } else {
                        // On the excluded model, the blur request becomes an overall opt-out
                        // rather than an occlusion.
                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("uxcam blur optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opts out on any API 28+ device whatever uxcamEnabled holds; on older devices it only logs.
     */
    public void disableUXCam() {
        try {
            AppLogger.getInstance().log("tag", "UXCamHelper disableUXCam" + uxcamEnabled);
            if (!(Build.VERSION.SDK_INT < 28)) {
                UXCam.optOutOverall();
                AppLogger.getInstance().log("UXCam disableUXCam optOutOverall", "optOutOverall");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands view to UXCam for occlusion in recordings, under the shared gate.
     */
    public void occludeSensitiveView(View view, String model) {

        try {

            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper view..." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam view", "" + view);
                        UXCam.occludeSensitiveView(view);
                    } else {
                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("UXCam view optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets uxcamEnabled, then on an eligible device starts UXCam with the communication listener's
     * key, automatic screen-name tagging and improved capture. context must be an Activity;
     * anything else throws at the cast, which is caught and leaves uxcamStarted unchanged.
     */
    public void initializeUXCam(Context context) {
        try {
            uxcamEnabled = AppDataContainer.getInstance().getLastPromoCode();

            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper initializeUXCAM" + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    // Unlike the other methods, this one reads the model from AppLogger instead of
                    // taking it as a parameter.
                    String model = AppLogger.getDeviceModel();
                    if (!model.contains("Realme")) {

                        UXConfig config = new UXConfig.Builder(AppDataContainer.getInstance().getCommunicationListener().uxcamKey)
                                .enableAutomaticScreenNameTagging(true)
                                .enableImprovedScreenCapture(true)
                                .build();
                        UXCam.startWithConfiguration(config, (Activity) context);
                        AppLogger.getInstance().log("uxcam key", "initialize...." + config);
                        uxcamStarted = true;
                    } else {
                        // On the excluded model no session starts, and unlike the other methods no
                        // opt-out is issued.
                        uxcamStarted = false;
                        AppLogger.getInstance().log("uxcam stop", "stop ");
                    }
                    AppLogger.getInstance().log("device key", "" + model);
                } else {
                    uxcamStarted = false;
                    AppLogger.getInstance().log("UXCam lower devices check", "lower device");
                }
            } else {
                uxcamStarted = false;
                AppLogger.getInstance().log("UXCam initializeUXCAM", "" + uxcamEnabled);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches playerId as the session's user identity, under the shared gate.
     */
    public void setUserIdentity(String playerId, String model) {
        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper UserIdentity.." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam UserIdentity", playerId);
                        UXCam.setUserIdentity(playerId);
                    } else {

                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("uxcam UserIdentity optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Names the current screen in the recording, under the shared gate.
     */
    public void tagScreenName(String screen, String model) {

        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper screenName" + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {
                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam screenName", screen);
                        UXCam.tagScreenName(screen);

                    } else {

                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("UXCam screenName optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends eventName with mapData as its properties, unchanged.
     */
    public void logUserEvent(String eventName, HashMap<String, Object> mapData, String model) {
        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper events.." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {
                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam sendUserEventsToUXCam", "" + eventName + " " + mapData);
                        UXCam.logEvent(eventName, mapData);
                    } else {
                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("UXCam properties string optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This setter and the next two differ only in value type; each passes its String, boolean or
     * int to the matching UXCam.setUserProperty overload.
     */
    public void setStringUserProperty(String key, String value, String model) {
        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper properties..." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam properties", "" + key + " " + value);
                        UXCam.setUserProperty(key, value);
                    } else {

                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("UXCam properties string optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Boolean variant of the user-property setter, gated the same way.
     */
    public void setBooleanUserProperty(String key, boolean value, String model) {
        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper properties..." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam properties", "" + key + " " + value);
                        UXCam.setUserProperty(key, value);
                    } else {

                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("UXCam properties boolean optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Int variant of the user-property setter, gated the same way.
     */
    public void setIntUserProperty(String key, int value, String model) {
        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper properties.." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam properties", "" + key + " " + value);
                        UXCam.setUserProperty(key, value);
                    } else {

                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("UXCam properties int optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off UXCam's short break for another app; type is only logged.
     */
    public void disableShortBreak(String type, String model) {

        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper background false" + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {
                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam background false", type);
                        UXCam.allowShortBreakForAnotherApp(false);
                    } else {
                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("uxcam shortBreakUXCamFalse optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the short break on, then passes its length in milliseconds: 90 * 1000 gives 90000.
     * type is only logged.
     */
    public void enableShortBreak(String type, String model) {

        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper background true.." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam background true", type);
                        UXCam.allowShortBreakForAnotherApp(true);
                        // 1.5 mins
                        UXCam.allowShortBreakForAnotherApp(90 * 1000);
                    } else {
                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("uxcam break true optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as enableShortBreak, with a longer break: 180 * 1000 gives 180000 ms, twice the
     * 90000 used there.
     */
    public void enableShortBreakWithCash(String type, String model) {
        try {
            if (uxcamEnabled != null && "true".equalsIgnoreCase(uxcamEnabled)) {
                AppLogger.getInstance().log("tag", "UXCamHelper background true.." + uxcamEnabled);
                if (!(Build.VERSION.SDK_INT < 28)) {

                    if (!model.contains("Realme")) {
                        AppLogger.getInstance().log("UXCam background add cash true ", type);
                        UXCam.allowShortBreakForAnotherApp(true);
                        // 3 mins
                        UXCam.allowShortBreakForAnotherApp(180 * 1000);
                    } else {
                        UXCam.optOutOverall();
                        AppLogger.getInstance().log("uxcam shortBreakUXCamTrue add cash optOutOverall", "optOutOverall");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
