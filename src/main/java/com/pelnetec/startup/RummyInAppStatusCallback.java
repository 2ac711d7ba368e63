package com.pelnetec.startup;

/**
 * All three methods are abstract; implementers must supply each, even if empty.
 */
public interface RummyInAppStatusCallback {

    void onStatusChanged(String status);

    void onResume();

    void onDestroy();

}
