/*
 * Holds the nine views of the scorecard_roundnum_items layout and inflates that layout through the
 * data-binding library. The views are a divider, a score container, six per-player text views and
 * a round-value view. All fields are final and are filled once by the constructor.
 */
package com.pelnetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

/** Typed references to the views of scorecard_roundnum_items (a deal's row of the best-of score board). */
public abstract class ScorecardRoundnumItemsBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final LinearLayout llScoreContainer;

  @NonNull
  public final TextView tvPlayer1;

  @NonNull
  public final TextView tvPlayer2;

  @NonNull
  public final TextView tvPlayer3;

  @NonNull
  public final TextView tvPlayer4;

  @NonNull
  public final TextView tvPlayer5;

  @NonNull
  public final TextView tvPlayer6;

  @NonNull
  public final TextView tvRoundValue;

  /**
   * The subclass must supply the views in exactly this order. The six player views are separate
   * parameters of the same type, so a swapped pair would put scores under the wrong seat without
   * any error.
   */
  public ScorecardRoundnumItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, LinearLayout llScoreContainer, TextView tvPlayer1, TextView tvPlayer2,
      TextView tvPlayer3, TextView tvPlayer4, TextView tvPlayer5, TextView tvPlayer6, TextView tvRoundValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.llScoreContainer = llScoreContainer;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvPlayer3 = tvPlayer3;
    this.tvPlayer4 = tvPlayer4;
    this.tvPlayer5 = tvPlayer5;
    this.tvPlayer6 = tvPlayer6;
    this.tvRoundValue = tvRoundValue;
  }

  @NonNull
  public static ScorecardRoundnumItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScorecardRoundnumItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts whatever binding the library creates for
    // R.layout.scorecard_roundnum_items to this type.
    return ViewDataBinding.<ScorecardRoundnumItemsBinding>inflateInternal(inflater, R.layout.scorecard_roundnum_items, root, attachToRoot, component);
  }
}
