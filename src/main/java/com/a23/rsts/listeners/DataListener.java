/*
 * Callback contract delivering a typed string key-value payload to a listener.
 */
package com.a23.rsts.listeners;

import java.util.HashMap;

public interface DataListener {

    void onDataReceived(String type,HashMap<String, String> data);
}
