/*
 * Single-method callback that receives a map with View keys and y0 values.
 */
package com.yandex.div.core;

import android.view.View;

import com.yandex.div2.y0;

import java.util.Map;

public interface d0 {

  void a(Map<View, y0> views);

}
