/*
 * Holds one non-null reference per view of the gamepass_popup1 layout, thirteen in all, set once
 * by the constructor, plus two inflate entry points. Both inflate methods end in
 * ViewDataBinding.inflateInternal with R.layout.gamepass_popup1, which picks the concrete binding
 * from the root view's tag. BoundLayoutsMapper maps the tag "layout-land/gamepass_popup1_0" to
 * GamepassPopup1BindingImpl, and that class fills these fields.
 */
package com.pelnetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

/** Typed references to the views of gamepass_popup1 (the communication-centre banner on the game table). */
public abstract class GamepassPopup1Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBannerContainer;

  @NonNull
  public final ImageView ivGamepass;

  @NonNull
  public final TextView tvGpHeading1;

  @NonNull
  public final ConstraintLayout clDescriptionContainer;

  @NonNull
  public final TextView tvGpHeading2;

  @NonNull
  public final ConstraintLayout clBodyProgressbarHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGamepassProgressTxt;

  @NonNull
  public final RelativeLayout rlRedirectContainer;

  @NonNull
  public final TextView tvViewDetails;

  @NonNull
  public final ImageView ivRedirect;

  @NonNull
  public final ImageView ivGamepassClose;

  @NonNull
  public final LottieAnimationView confiteeLottieAnim;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * GamepassPopup1BindingImpl passes 0. The subclass passes the views by slot number, 1 to 13, so
   * they must arrive in this order. Swapping two views of the same type, such as tvGpHeading1 and
   * tvGpHeading2, would throw no error but would bind the wrong view.
   */
  public GamepassPopup1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBannerContainer, ImageView ivGamepass, TextView tvGpHeading1, ConstraintLayout clDescriptionContainer, TextView tvGpHeading2, ConstraintLayout clBodyProgressbarHolder, ProgressBar progressBar, TextView tvGamepassProgressTxt, RelativeLayout rlRedirectContainer, TextView tvViewDetails, ImageView ivRedirect, ImageView ivGamepassClose, LottieAnimationView confiteeLottieAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBannerContainer = rlBannerContainer;
    this.ivGamepass = ivGamepass;
    this.tvGpHeading1 = tvGpHeading1;
    this.clDescriptionContainer = clDescriptionContainer;
    this.tvGpHeading2 = tvGpHeading2;
    this.clBodyProgressbarHolder = clBodyProgressbarHolder;
    this.progressBar = progressBar;
    this.tvGamepassProgressTxt = tvGamepassProgressTxt;
    this.rlRedirectContainer = rlRedirectContainer;
    this.tvViewDetails = tvViewDetails;
    this.ivRedirect = ivRedirect;
    this.ivGamepassClose = ivGamepassClose;
    this.confiteeLottieAnim = confiteeLottieAnim;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent(), so callers need not pass one;
   * attachToRoot keeps LayoutInflater's meaning.
   */
  @NonNull
  public static GamepassPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and handed as-is to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static GamepassPopup1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamepassPopup1Binding>inflateInternal(inflater, R.layout.gamepass_popup1, root, attachToRoot, component);
  }
}
