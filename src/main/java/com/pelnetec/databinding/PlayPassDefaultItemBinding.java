/*
 * Holds the single text view of the play_pass_default_item layout and inflates that layout through
 * the data-binding library, using the default binding component unless one is given.
 */
package com.pelnetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

/** Typed references to the views of play_pass_default_item (the "no play pass" row of the join sheet). */
public abstract class PlayPassDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDontHavePlayPass;

  /**
   * The subclass passes the view it found. This constructor only stores that view and forwards the
   * remaining arguments to ViewDataBinding.
   */
  public PlayPassDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDontHavePlayPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDontHavePlayPass = tvDontHavePlayPass;
  }

  @NonNull
  public static PlayPassDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayPassDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.play_pass_default_item and creates its binding in one step. attachToRoot
    // decides whether the new root is added to root.
    return ViewDataBinding.<PlayPassDefaultItemBinding>inflateInternal(inflater, R.layout.play_pass_default_item, root, attachToRoot, component);
  }
}
