package com.a23.games.permissions.model;

/** The last device location, as text, ready for the GPS update to the lobby. */
public class LocationData {
    private final String latitude;
    private final String longitude;
    private final String accuracy;

    public LocationData(String latitude, String longitude, String accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getAccuracy() {
        return accuracy;
    }
}
