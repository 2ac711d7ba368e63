/*
 * Builds lobby server requests as plain strings: a command name, then '#', then a payload that is
 * a single value, comma-separated key:value pairs, '*'-separated fields for login, or JSON for the
 * GPS update. Only the login request reads shared state: the AppData held by the application
 * container and the auth token kept in ConfigRummy. Every other method builds its string from its
 * arguments alone. Values are joined by Java string concatenation, so a null argument appears in
 * the payload as the text "null".
 */
package com.pelnetec.encoders;

import com.ace2three.client.context.ApplicationContext;
import com.google.gson.Gson;
import com.pelnetec.common.ApplicationContainer;
import com.pelnetec.lobby.domain.AppData;
import com.pelnetec.lobby.model.GpsUpdateModel;
import com.pelnetec.startup.ConfigRummy;

/** Builds the requests sent to the lobby server, each "command#payload". */
public class LobbyEncoder implements EncoderInt {

    /** login#token*appVersion*deviceId*protocolVersion*homePageEnabled */
    public String encodeLoginRequest(boolean homePageEnabled) {
        // The cast assumes the application context's container is an ApplicationContainer; app
        // version, device id and protocol version are read from its AppData on each call.
        AppData appData = ((ApplicationContainer) ApplicationContext.getInstance().getContainer()).getAppData();
        // The token is read fresh on every call, so a login made after the token changes sends the
        // new one.
        String token = ConfigRummy.getInstance().getModelRummy().getAuthToken();
        return "login#" + token + "*" + appData.getAppVersion() + "*" + appData.getDeviceId() + "*"
                + appData.getVersion() + "*" + homePageEnabled;
    }

    public String encodeTourneyDetailsRequest(String tourneyId, String voucherId, String comvPattern, String clickLocation) {
        // Example: tourneyId 12, voucherId V1, comvPattern P, clickLocation lobby give
        // "tourneyDetails#tid:12,vid:V1,cp:P,loc:lobby".
        return "tourneyDetails#tid:" + tourneyId + ",vid:" + voucherId + ",cp:" + comvPattern + ",loc:" + clickLocation;
    }

    /** Asks for the tourneys of one tourney lobby tab. */
    public String getTourneyListRequest(String tabName) {
        return "GLDV2#" + tabName;
    }

    public String getTTimingsRequest(String tourneyName) {
        return "ttimings#" + tourneyName;
    }

    public String getTourneyEnterRequest(String tourneyName) {
        return "tourneyEnter#" + tourneyName;
    }

    public String encodeGpsUpdate(GpsUpdateModel gpsUpdateModel) {
        // A new Gson is created per call, and the model's fields go out as one JSON object after
        // the command.
        return "gpsUpdate#" + new Gson().toJson(gpsUpdateModel);
    }

    public String buildTableSetRequest(String selectedGame) {
        return "tableSet#" + selectedGame;
    }

    public String getTourneyRegisterProtocol(String tourneyId, String subType, String source, String registerType) {
        return "tourneyRegister#tid:" + tourneyId + ",subType:" + subType + ",src:" + source + ",type:" + registerType;
    }

    public String getPoolTourneyRegisterProtocol(String tourneyId, String subType, String source, String registerType) {
        // Same payload as getTourneyRegisterProtocol; only the command name differs.
        return "poolTourneyRegister#tid:" + tourneyId + ",subType:" + subType + ",src:" + source + ",type:" + registerType;
    }

    public String getLateRegisterTourneyProtocol(String tourneyId, String buyIn, String subType) {
        return "lateRegister#tid:" + tourneyId + ",buyIn:" + buyIn + ",subType:" + subType;
    }

    public String getReRegisterTourneyProtocol(String tourneyId, String buyIn, String subType) {
        // Same fields as the late register request, under a different command.
        return "reRegister#tid:" + tourneyId + ",buyIn:" + buyIn + ",subType:" + subType;
    }

    public String getTourneyUnregisterProtocol(String tourneyId) {
        return "tourneyUnregister#tid:" + tourneyId;
    }

    public String getPoolTourneyUnregisterProtocol(String tourneyId) {
        return "poolTourneyUnregister#tid:" + tourneyId;
    }
}
