/*
 * Callback interface whose single method a receives a Bitmap.
 */
package com.uxcam.screenshot.helper;

import android.graphics.Bitmap;

public interface a_2 {
    void a(Bitmap bitmap);
}
