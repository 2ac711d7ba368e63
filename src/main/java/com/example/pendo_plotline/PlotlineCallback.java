package com.example.pendo_plotline;

import android.webkit.WebView;

/**
 * Host side of the Plotline web view bridge: attaches the JS interface and receives its messages.
 */
public interface PlotlineCallback {
    void attachJsInterface(WebView webView);

    void handleJsMessage(String message);
}
