/*
 * Passes a non-negative long to target.a, always with the flag true.
 */
package com.yandex.div.core;

import androidx.annotation.IntRange;

public final class b0 {

  public static void a(c0 target, @IntRange(from = 0L) long value) {
    target.a(value, true);
  }

}
