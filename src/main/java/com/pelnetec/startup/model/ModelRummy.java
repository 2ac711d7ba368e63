/*
 * Serializable holder for one session's settings: auth token, profile image URL, a second token,
 * location fields, a GPS-blocked flag, a string map, an app type and an environment type. Values
 * arrive only through setters and are read back unchanged. The constructor is the only place that
 * assigns the LocationData, and no setter replaces it, so getLocationData never returns null.
 */
package com.pelnetec.startup.model;

import java.io.Serializable;
import java.util.HashMap;

public class ModelRummy implements Serializable {

    private String authToken, profileImageURL;
    private LocationData locationData;
    /**
     * Starts true, so a new instance has it enabled until setShowHeaderPlayerCount(false) is
     * called.
     */
    private boolean showHeaderPlayerCount = true;
    private String token;
    private boolean isGPSBlocked;
    private HashMap<String, String> dataMap;
    private AppType appType;
    private EnvironmentType environmentType;

    public ModelRummy(){
        locationData=new LocationData();
    }

    public AppType getAppType() {
        return appType;
    }

    /** The app's type under the name the compose screens read it by (isOEM). */
    public AppType getAppConfig() {
        return appType;
    }

    public String getAuthToken() {
        return authToken;
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }

    public EnvironmentType getEnvironmentType() {
        return environmentType;
    }

    public LocationData getLocationData() {
        return locationData;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }

    public String getToken() {
        return token;
    }

    public boolean isGPSBlocked() {
        return isGPSBlocked;
    }


    public void setAppType(AppType appType) {
        this.appType = appType;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    /**
     * Stores the caller's map reference itself, so later changes the caller makes to that map show
     * through getDataMap.
     */
    public void setDataMap(HashMap<String, String> dataMap) {
        this.dataMap = dataMap;
    }

    public void setEnvironmentType(EnvironmentType environmentType) {
        this.environmentType = environmentType;
    }

    public void setGPSBlocked(boolean GPSBlocked) {
        isGPSBlocked = GPSBlocked;
    }

    public void setProfileImageURL(String profileImageURL) {
        this.profileImageURL = profileImageURL;
    }

    public void setShowHeaderPlayerCount(boolean showHeaderPlayerCount) {
        this.showHeaderPlayerCount = showHeaderPlayerCount;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Nested and Serializable so it is written along with the enclosing object; every field stays
     * null until its setter runs.
     */
    public static class LocationData implements Serializable{
        private String latitude,longitude,state,country,city;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getState() {
            return state;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    public enum AppType {
        /**
         * Flags by constant: only hps has isReal false, only paps and hps have isPlatform true,
         * and only oemaps1 has isOEM true; aps, gaps and oemaps1 share appIdentifier 123, while
         * paps and hps share 124.
         */
        aps(true,false,123,false),paps(true,true,124,false),hps(false,true,124,false),gaps(true,false,123,false),oemaps1(true,false,123,true);

        public boolean isReal, isPlatform, isOEM;
        public int appIdentifier;

        AppType(boolean isReal, boolean isPlatform, int appIdentifier, boolean isOEM) {
            this.isReal = isReal;
            this.isPlatform = isPlatform;
            this.appIdentifier=appIdentifier;
            this.isOEM=isOEM;
        }
    }

    public enum EnvironmentType {
        DEV, DEV2, QA, QA2, DR, PROD
    }
}
