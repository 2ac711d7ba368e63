/*
 * a() returns a pixel size; field a holds one shared y instance.
 */
package com.yandex.div.core;

import androidx.annotation.Px;

public interface a0 {
  a0 a = new y();

  @Px
  int a();
}
