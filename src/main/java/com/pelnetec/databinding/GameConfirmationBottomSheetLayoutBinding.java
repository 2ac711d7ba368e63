/*
 * Declares the views of the game confirmation bottom sheet as final fields. They include text
 * views for status, errors and the play button, several containers, a list view with a dots row,
 * and one nested binding for the default play-pass item. Static inflate methods build the layout
 * and return its binding, and a subclass maps the views into the constructor arguments.
 */
package com.pelnetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnetec.R;

public abstract class GameConfirmationBottomSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPlayText;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clBtnNext;

  @NonNull
  public final ConstraintLayout clGameRules;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final RecyclerView gamePassViewpager;

  /**
   * Nested binding for the included default play-pass item layout; the implementation observes it
   * as local field 0.
   */
  @NonNull
  public final PlayPassDefaultItemBinding includeDefault;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * Parent view of the included default item.
   */
  @NonNull
  public final ConstraintLayout newClGamePass;

  @NonNull
  public final TextView noCutJokerTV;

  /**
   * A ConstraintLayout Flow helper rather than a view container; it arranges the views it
   * references without holding them as children.
   */
  @NonNull
  public final Flow skipConfirmation;

  @NonNull
  public final ImageView skipIv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView tvConfirmation;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvGpAvailableText;

  @NonNull
  public final TextView tvStatusAlert;

  @NonNull
  public final TextView tvStatusGametype;

  @NonNull
  public final View vGap;

  @NonNull
  public final View vLine;

  /**
   * Each argument is assigned to the field of the same name. _localFieldCount goes to the base
   * class for tracking observed local fields, and the implementation passes 1.
   */
  public GameConfirmationBottomSheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPlayText, ConstraintLayout clArrow,
      ConstraintLayout clBtnNext, ConstraintLayout clGameRules, ConstraintLayout clParent,
      LinearLayout dotsLayout, RecyclerView gamePassViewpager,
      PlayPassDefaultItemBinding includeDefault, ImageView ivArrow, ImageButton ivClose,
      ImageView ivPlayIcon, ConstraintLayout newClGamePass, TextView noCutJokerTV,
      Flow skipConfirmation, ImageView skipIv, TextView skipTv, TextView tvConfirmation,
      TextView tvErrorText, TextView tvGpAvailableText, TextView tvStatusAlert,
      TextView tvStatusGametype, View vGap, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayText = btnPlayText;
    this.clArrow = clArrow;
    this.clBtnNext = clBtnNext;
    this.clGameRules = clGameRules;
    this.clParent = clParent;
    this.dotsLayout = dotsLayout;
    this.gamePassViewpager = gamePassViewpager;
    this.includeDefault = includeDefault;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.ivPlayIcon = ivPlayIcon;
    this.newClGamePass = newClGamePass;
    this.noCutJokerTV = noCutJokerTV;
    this.skipConfirmation = skipConfirmation;
    this.skipIv = skipIv;
    this.skipTv = skipTv;
    this.tvConfirmation = tvConfirmation;
    this.tvErrorText = tvErrorText;
    this.tvGpAvailableText = tvGpAvailableText;
    this.tvStatusAlert = tvStatusAlert;
    this.tvStatusGametype = tvStatusGametype;
    this.vGap = vGap;
    this.vLine = vLine;
  }

  /**
   * Convenience overload that uses the default binding component, so callers need no component of
   * their own.
   */
  @NonNull
  public static GameConfirmationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates game_confirmation_bottom_sheet_layout into root, attaching it only
   * when attachToRoot is true, and returns the binding for the inflated view.
   */
  @NonNull
  @Deprecated
  public static GameConfirmationBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameConfirmationBottomSheetLayoutBinding>inflateInternal(inflater, R.layout.game_confirmation_bottom_sheet_layout, root, attachToRoot, component);
  }
}
