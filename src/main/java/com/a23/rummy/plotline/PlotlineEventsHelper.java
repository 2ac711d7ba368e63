/*
 * Process-wide lazily created singleton that forwards event tracking, user identification,
 * initialization and WebView attachment to PlotlineHelper's own singleton. Only identifyUser and
 * trackEventWithProperties catch and print exceptions; the other four forwarding methods let
 * exceptions from the helper reach the caller.
 */
package com.a23.rummy.plotline;

import android.content.Context;
import android.webkit.WebView;

import com.example.pendo_plotline.PlotlineCallback;
import com.example.pendo_plotline.PlotlineHelper;

import java.util.HashMap;

public class PlotlineEventsHelper {
    public static volatile PlotlineEventsHelper instance;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two racing threads from each
     * creating one.
     */
    public static PlotlineEventsHelper getInstance(){
        if(instance==null){
            synchronized (PlotlineEventsHelper.class){
                instance=instance == null ? new PlotlineEventsHelper() : instance;
            }
        }
        return instance;
    }

    public void trackEvent(String eventName,String eventSourceClassName,String action){
        PlotlineHelper.getInstance().trackEvent(eventName,eventSourceClassName,action);
    }

    public void initialize(Context context, String htmlFilePath, String htmlFileName, PlotlineCallback callback, String wkWebViewJS){
        PlotlineHelper.getInstance().initialize(context, htmlFilePath, htmlFileName, callback, wkWebViewJS);
    }

    public void identifyUser(String userId){
        try{
            PlotlineHelper.getInstance().identifyUser(userId);
        }catch (Exception e){e.printStackTrace();}

    }
    public void trackEventWithProperties(String eventName,HashMap<String, Object> properties){
        try{
            // The helper gets its own shallow copy of the map, so later changes to the caller's
            // map do not reach it; a null map throws here and is only printed.
            HashMap<String, Object> props = new HashMap<String, Object>(properties);
            PlotlineHelper.getInstance().trackEventWithProperties(eventName, props);
        }catch (Exception e){e.printStackTrace();}

    }

    public void clearUser(String argument){
        PlotlineHelper.getInstance().clearUser(argument);
    }

    public void attachWebView(WebView webview){
        PlotlineHelper.getInstance().attachWebView(webview);
    }
}
