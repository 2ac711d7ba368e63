/*
 * Static helpers that each take an i_2 instance first, then a j_2 scope and, in most cases, a d_2,
 * a view or DivGallery, and a model. Five of them, d, f, m, w and y, pass their arguments minus
 * the trailing String to an instance method whose letter differs from their own. The other twenty
 * return without doing anything. The methods share no state, so they can be called in any order.
 */
package com.yandex.div.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.div.core.view2.j_2;
import com.yandex.div.json.expressions.d_2;
import com.yandex.div2.DivGallery;
import com.yandex.div2.ba;
import com.yandex.div2.bj;
import com.yandex.div2.h1;
import com.yandex.div2.p9;
import com.yandex.div2.wu;

public final class h_2 {
  public static void a(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      int index,
      @NonNull h1 model) {
  }

  public static void b(
      i_2 instance,
      @NonNull j_2 scope,
      @Nullable p9 first,
      @Nullable p9 second,
      @NonNull String text,
      @Nullable String otherText) {
  }

  public static void c(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model) {
  }

  public static void d(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model,
      @NonNull String text) {
    // Forwards scope, expressions, view and model to instance.i and drops text; c, the overload
    // without text, does nothing.
    instance.i(scope, expressions, view, model);
  }

  public static void e(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model) {
  }

  public static void f(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model,
      @NonNull String text) {
    // Forwards the same four arguments to instance.t and drops text; e, the overload without text,
    // does nothing.
    instance.t(scope, expressions, view, model);
  }

  public static void g(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model,
      boolean flag) {
  }

  public static void h(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull DivGallery gallery,
      int first,
      int second,
      @NonNull String text) {
  }

  public static void i(
      i_2 instance,
      j_2 scope) {
  }

  public static void j(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model,
      boolean flag) {
  }

  public static void k(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model) {
  }

  public static void l(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model) {
  }

  public static void m(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model,
      @NonNull String text) {
    // Forwards to instance.r and drops text, while l, which has the same first five parameters,
    // does nothing.
    instance.r(scope, expressions, view, model);
  }

  public static void n(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull bj model,
      int index,
      @NonNull String text) {
  }

  public static void o(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      int index,
      @Nullable String text,
      @NonNull h1 model) {
  }

  public static void p(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model,
      boolean flag) {
  }

  /**
   * The Float may be null; because the body is empty, null and non-null values behave the same.
   */
  public static void q(
      i_2 instance,
      j_2 scope,
      View view,
      @Nullable Float value) {
  }

  public static void r(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull h1 model) {
  }

  public static void s(
      i_2 instance,
      j_2 scope,
      int index) {
  }

  public static void t(
      i_2 instance,
      j_2 scope) {
  }

  public static void u(
      i_2 instance,
      j_2 scope,
      h1 model) {
  }

  public static void v(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull ba model) {
  }

  public static void w(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull ba model,
      @NonNull String text) {
    // Forwards the ba model to instance.m and drops text; v, without text, does nothing.
    instance.m(scope, expressions, view, model);
  }

  public static void x(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull wu model) {
  }

  public static void y(
      i_2 instance,
      @NonNull j_2 scope,
      @NonNull d_2 expressions,
      @NonNull View view,
      @NonNull wu model,
      @NonNull String text) {
    // Forwards the wu model to instance.h and drops text; x, without text, does nothing.
    instance.h(scope, expressions, view, model);
  }
}
