/*
 * Declares the lobby screen's views as final fields, including two nested layout bindings for the
 * add-cash and location-loading parts. Concrete subclasses find the views in the inflated tree and
 * pass them to the single constructor, so callers can reach each view without lookups.
 */
package com.pelnetec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hdw.footer.FooterView;
import com.hdw.header.HeaderView;
import com.hdw.header.databinding.AddCashBinding;

public abstract class ActivityRummyLobbyBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView bodyFragContainer;

  @NonNull
  public final LottieAnimationView claimGVAnim;

  @NonNull
  public final View claimGVParentView;

  @NonNull
  public final FooterView footerView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Nested binding for the included add-cash layout; its changes reach the implementations as
   * local field 0.
   */
  @NonNull
  public final AddCashBinding includedAddCash;

  @NonNull
  public final ConstraintLayout lobbyParentLayout;

  /**
   * Nested binding for the included location-loading layout, observed as local field 1.
   */
  @NonNull
  public final LocationLoadingClBinding locationFetchingCL;

  @NonNull
  public final View maskForActiveGame;

  @NonNull
  public final View maskForCashFun;

  @NonNull
  public final ImageView overLayView;

  @NonNull
  public final View vHideNavBar;

  /**
   * Arguments arrive already cast by the subclass. _localFieldCount tells the base class how many
   * local fields to observe, and both lobby implementations pass 2, one for each nested binding.
   */
  public ActivityRummyLobbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView bodyFragContainer, LottieAnimationView claimGVAnim,
      View claimGVParentView, FooterView footerView, HeaderView headerView, AddCashBinding includedAddCash,
      ConstraintLayout lobbyParentLayout, LocationLoadingClBinding locationFetchingCL,
      View maskForActiveGame, View maskForCashFun, ImageView overLayView, View vHideNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyFragContainer = bodyFragContainer;
    this.claimGVAnim = claimGVAnim;
    this.claimGVParentView = claimGVParentView;
    this.footerView = footerView;
    this.headerView = headerView;
    this.includedAddCash = includedAddCash;
    this.lobbyParentLayout = lobbyParentLayout;
    this.locationFetchingCL = locationFetchingCL;
    this.maskForActiveGame = maskForActiveGame;
    this.maskForCashFun = maskForCashFun;
    this.overLayView = overLayView;
    this.vHideNavBar = vHideNavBar;
  }
}
