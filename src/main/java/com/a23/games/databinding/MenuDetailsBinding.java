/*
 * Declares the view fields of the menu details layout and the factory methods that inflate it. The
 * constructor only stores each passed view in the final field of the same name and hands the
 * component, root and local field count to ViewDataBinding, while the implementation class decides
 * which inflated view fills each field. Both inflate methods end in inflateInternal with the
 * a23_menu_details_layout resource, no parent and no attaching.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a23.games.common.CircularImageView;
import com.example.pendo_plotline.A23PlotlineWidget;

public abstract class MenuDetailsBinding extends ViewDataBinding {
  /**
   * Filled from the view with id dummyView12 in the implementation's id table.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final RelativeLayout appVersionLayout;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView checkForUpdateText;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView editText;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final RelativeLayout mailLayout;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final RelativeLayout menuDetailsLayout;

  @NonNull
  public final ImageView kycIcon;

  @NonNull
  public final RelativeLayout kycLayout;

  @NonNull
  public final TextView kycText;

  /**
   * Typed as a LinearLayout and filled from the view with id pf_menu_rating_rel.
   */
  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final CircularImageView userAvatar;

  @NonNull
  public final View menuView;

  @NonNull
  public final ImageView mobileIcon;

  @NonNull
  public final RelativeLayout mobileLayout;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final RelativeLayout personalDetailsMainLayout;

  @NonNull
  public final RelativeLayout personalDetailsLayout;

  @NonNull
  public final TextView personalDetailsText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  /**
   * Typed as a TextView yet filled from the view with id pf_rl_header; the cast in the
   * implementation fails if the layout has another view type there.
   */
  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout termsInnerLayout;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final TextView usernameText;

  /**
   * A plain View filled from the view with id pf_view_tv.
   */
  @NonNull
  public final View viewLabel;

  /**
   * A widget type from an outside library, only held here; the binding sets nothing on it.
   */
  @NonNull
  public final A23PlotlineWidget plotlineWidget;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout scrollLayout;

  /**
   * The layout's root view; the implementation clears its tag after construction.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Not a view but the binding of the included header layout, whose own views are reached through
   * it.
   */
  @NonNull
  public final A23CommonHeaderLayoutBinding commonHeader;

  /**
   * Arguments are matched by position with the implementation's constructor call, so swapping two
   * parameters of the same type would still compile and silently put views in the wrong fields.
   */
  public MenuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummyView, RelativeLayout appVersionLayout, TextView appVersionText,
      TextView checkForUpdateText, ImageView editIcon, TextView editText, ImageView locationIcon,
      RelativeLayout locationLayout, TextView locationText, ImageView mailIcon,
      RelativeLayout mailLayout, TextView mailText, RelativeLayout menuDetailsLayout,
      ImageView kycIcon, RelativeLayout kycLayout, TextView kycText, LinearLayout ratingLayout,
      CircularImageView userAvatar, View menuView, ImageView mobileIcon,
      RelativeLayout mobileLayout, TextView mobileText, RelativeLayout personalDetailsMainLayout,
      RelativeLayout personalDetailsLayout, TextView personalDetailsText, RecyclerView recyclerView,
      LinearLayout recyclerViewLayout, TextView headerText, LinearLayout termsInnerLayout,
      RelativeLayout termsLayout, TextView usernameText, View viewLabel,
      A23PlotlineWidget plotlineWidget, ProgressBar progressBar, RelativeLayout scrollLayout,
      RelativeLayout rootLayout, A23CommonHeaderLayoutBinding commonHeader) {
    // _localFieldCount sizes the superclass's table of observed fields; the implementation passes
    // 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyView = dummyView;
    this.appVersionLayout = appVersionLayout;
    this.appVersionText = appVersionText;
    this.checkForUpdateText = checkForUpdateText;
    this.editIcon = editIcon;
    this.editText = editText;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.mailIcon = mailIcon;
    this.mailLayout = mailLayout;
    this.mailText = mailText;
    this.menuDetailsLayout = menuDetailsLayout;
    this.kycIcon = kycIcon;
    this.kycLayout = kycLayout;
    this.kycText = kycText;
    this.ratingLayout = ratingLayout;
    this.userAvatar = userAvatar;
    this.menuView = menuView;
    this.mobileIcon = mobileIcon;
    this.mobileLayout = mobileLayout;
    this.mobileText = mobileText;
    this.personalDetailsMainLayout = personalDetailsMainLayout;
    this.personalDetailsLayout = personalDetailsLayout;
    this.personalDetailsText = personalDetailsText;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.headerText = headerText;
    this.termsInnerLayout = termsInnerLayout;
    this.termsLayout = termsLayout;
    this.usernameText = usernameText;
    this.viewLabel = viewLabel;
    this.plotlineWidget = plotlineWidget;
    this.progressBar = progressBar;
    this.scrollLayout = scrollLayout;
    this.rootLayout = rootLayout;
    this.commonHeader = commonHeader;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null when none has been set.
   */
  @NonNull
  public static MenuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.<MenuDetailsBinding>inflateInternal(inflater, com.a23.games.R.layout.a23_menu_details_layout, null, false, component);
  }
}
