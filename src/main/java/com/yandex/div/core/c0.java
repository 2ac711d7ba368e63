/*
 * a, c and g each pair a non-negative long, an id or an e_2 with a boolean flag; l takes only an
 * id; getView returns a non-null View.
 */
package com.yandex.div.core;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.yandex.div.core.state.e_2;

public interface c0 {

  void a(@IntRange(from = 0L) long value, boolean flag);

  void c(@NonNull String id, boolean flag);

  void g(@NonNull e_2 state, boolean flag);

  @NonNull
  View getView();

  void l(@NonNull String id);
}
