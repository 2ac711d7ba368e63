/*
 * Holds typed references to the views of the pf_addcash_layout_v2 layout so screen code can read
 * and update them without searching the tree. A concrete subclass locates the views, casts them
 * and passes them to the constructor in its exact parameter order, which fixes every final field
 * once; nothing here reassigns them afterwards. The two static methods inflate the layout
 * unattached through ViewDataBinding, and since this class is abstract the object they return is a
 * subclass instance. Two fields are nested bindings of included layouts, and nine view fields are
 * nullable and must be checked before use.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddCashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @Nullable
  public final RelativeLayout optionalLayout;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RelativeLayout methodLayout;

  @NonNull
  public final RadioButton methodRadio;

  /**
   * submitButton, continueButton and helpButton are distinct Buttons, and this binding attaches no
   * click listeners, so the caller must wire each one.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView amountTv;

  /**
   * A child binding for an included layout rather than a single View; the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final BonusCardBinding bonusInfoBinding;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RadioButton couponRadio;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView cardTitleTv;

  @NonNull
  public final TextView cardSubtitleTv;

  @NonNull
  public final TextView cardHintTv;

  /**
   * EditText input is read through getText(), which returns an Editable; turning it into a number
   * is left to the caller, who must handle empty or non-numeric text, and the same holds for
   * mobileEdit.
   */
  @NonNull
  public final EditText amountEdit;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final RelativeLayout upiLayout;

  @Nullable
  public final RelativeLayout upiOptionalLayout;

  @NonNull
  public final TextView upiTitleTv;

  /**
   * Second included binding; the views it exposes belong to the included header layout and are not
   * part of this class's own field list.
   */
  @NonNull
  public final A23CommonHeaderLayoutBinding toolbarBinding;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView logoIv;

  /**
   * This binding declares no variables or observed fields, so showing or hiding a view such as
   * this frame is done by the caller through setVisibility.
   */
  @NonNull
  public final FrameLayout progressFrame;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final RelativeLayout promoLayout;

  @NonNull
  public final RelativeLayout promoInnerLayout;

  @NonNull
  public final TextView promoTitleTv;

  @NonNull
  public final TextView promoSubtitleTv;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final ImageView offerIv;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final TextView walletTv;

  @NonNull
  public final ImageView walletIv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final EditText mobileEdit;

  /**
   * minAmountTv and maxAmountTv only display text; nothing in this class limits what amountEdit
   * accepts, so any minimum or maximum must be checked by the caller before submission.
   */
  @NonNull
  public final TextView minAmountTv;

  @NonNull
  public final TextView maxAmountTv;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final RelativeLayout termsLayout;

  @NonNull
  public final RelativeLayout securityLayout;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final ImageView cardIv;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView cardExpiryTv;

  @NonNull
  public final TextView cardCvvTv;

  @NonNull
  public final TextView cardTypeTv;

  @NonNull
  public final ImageView upiIv;

  @NonNull
  public final ImageView netBankingIv;

  @NonNull
  public final RelativeLayout netBankingLayout;

  @NonNull
  public final RelativeLayout netBankingInnerLayout;

  @NonNull
  public final TextView netBankingTv;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView bankCodeTv;

  @NonNull
  public final TextView bankHintTv;

  @NonNull
  public final ImageView walletOneIv;

  @NonNull
  public final ImageView walletTwoIv;

  @NonNull
  public final RelativeLayout walletOneLayout;

  @NonNull
  public final RelativeLayout walletTwoLayout;

  @NonNull
  public final TextView walletOneTv;

  @NonNull
  public final TextView walletTwoTv;

  @NonNull
  public final RelativeLayout bonusLayout;

  @NonNull
  public final RelativeLayout bonusInnerLayout;

  @NonNull
  public final TextView bonusTv;

  @Nullable
  public final TextView bonusAmountTv;

  /**
   * Holds only the RecyclerView itself; an adapter must be attached by the caller before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView optionsRecycler;

  @NonNull
  public final RelativeLayout emptyLayout;

  @Nullable
  public final RelativeLayout errorLayout;

  @Nullable
  public final RelativeLayout retryLayout;

  @Nullable
  public final TextView errorTv;

  @Nullable
  public final TextView retryTv;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView noteTwoTv;

  @NonNull
  public final TextView noteThreeTv;

  @Nullable
  public final TextView noteFourTv;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout footerInnerLayout;

  @NonNull
  public final TextView footerTv;

  @Nullable
  public final TextView footerSubtitleTv;

  @NonNull
  public final ImageView footerIv;

  @NonNull
  public final ImageView footerArrowIv;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final RelativeLayout doneLayout;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final TextView helpSubtitleTv;

  @NonNull
  public final TextView helpLinkTv;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final View helpDivider;

  @NonNull
  public final TextView helpFooterTv;

  @NonNull
  public final ImageView helpFooterIv;

  /**
   * Arguments must arrive in exactly this order because the subclass passes them positionally;
   * many share a type, so a misplaced argument compiles and binds the wrong view. _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  public AddCashLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView subtitleTv, RelativeLayout headerLayout,
      RelativeLayout optionalLayout, TextView labelTv, RelativeLayout methodLayout,
      RadioButton methodRadio, Button submitButton, TextView amountTv,
      BonusCardBinding bonusInfoBinding, Button continueButton, RelativeLayout couponLayout,
      RadioButton couponRadio, RelativeLayout cardLayout, TextView cardTitleTv,
      TextView cardSubtitleTv, TextView cardHintTv, EditText amountEdit,
      RelativeLayout amountLayout, RelativeLayout upiLayout, RelativeLayout upiOptionalLayout,
      TextView upiTitleTv, A23CommonHeaderLayoutBinding toolbarBinding, ImageView backIv,
      ImageView logoIv, FrameLayout progressFrame, ImageView infoIv, RelativeLayout infoLayout,
      TextView infoTv, RelativeLayout promoLayout, RelativeLayout promoInnerLayout,
      TextView promoTitleTv, TextView promoSubtitleTv, RelativeLayout offerLayout,
      ImageView offerIv, RelativeLayout walletLayout, TextView walletTv, ImageView walletIv,
      View divider1, View divider2, View divider3, RelativeLayout bottomLayout,
      EditText mobileEdit, TextView minAmountTv, TextView maxAmountTv, TextView feeTv,
      TextView totalTv, TextView balanceTv, TextView taxTv, RelativeLayout termsLayout,
      RelativeLayout securityLayout, ImageView lockIv, ImageView cardIv, TextView cardNameTv,
      TextView cardNumberTv, TextView cardExpiryTv, TextView cardCvvTv, TextView cardTypeTv,
      ImageView upiIv, ImageView netBankingIv, RelativeLayout netBankingLayout,
      RelativeLayout netBankingInnerLayout, TextView netBankingTv, TextView bankNameTv,
      TextView bankCodeTv, TextView bankHintTv, ImageView walletOneIv, ImageView walletTwoIv,
      RelativeLayout walletOneLayout, RelativeLayout walletTwoLayout, TextView walletOneTv,
      TextView walletTwoTv, RelativeLayout bonusLayout, RelativeLayout bonusInnerLayout,
      TextView bonusTv, TextView bonusAmountTv, RecyclerView optionsRecycler,
      RelativeLayout emptyLayout, RelativeLayout errorLayout, RelativeLayout retryLayout,
      TextView errorTv, TextView retryTv, TextView noteTv, TextView noteTwoTv,
      TextView noteThreeTv, TextView noteFourTv, RelativeLayout footerLayout,
      RelativeLayout footerInnerLayout, TextView footerTv, TextView footerSubtitleTv,
      ImageView footerIv, ImageView footerArrowIv, TextView doneTv, RelativeLayout doneLayout,
      TextView helpTv, TextView helpSubtitleTv, TextView helpLinkTv, Button helpButton,
      View helpDivider, TextView helpFooterTv, ImageView helpFooterIv) {
    // ViewDataBinding keeps the root view here, and getRoot() later returns it, so this binding is
    // valid only for that inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference passed in, so the binding and the layout share the same
    // View objects.
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.headerLayout = headerLayout;
    this.optionalLayout = optionalLayout;
    this.labelTv = labelTv;
    this.methodLayout = methodLayout;
    this.methodRadio = methodRadio;
    this.submitButton = submitButton;
    this.amountTv = amountTv;
    this.bonusInfoBinding = bonusInfoBinding;
    this.continueButton = continueButton;
    this.couponLayout = couponLayout;
    this.couponRadio = couponRadio;
    this.cardLayout = cardLayout;
    this.cardTitleTv = cardTitleTv;
    this.cardSubtitleTv = cardSubtitleTv;
    this.cardHintTv = cardHintTv;
    this.amountEdit = amountEdit;
    this.amountLayout = amountLayout;
    this.upiLayout = upiLayout;
    this.upiOptionalLayout = upiOptionalLayout;
    this.upiTitleTv = upiTitleTv;
    this.toolbarBinding = toolbarBinding;
    this.backIv = backIv;
    this.logoIv = logoIv;
    this.progressFrame = progressFrame;
    this.infoIv = infoIv;
    this.infoLayout = infoLayout;
    this.infoTv = infoTv;
    this.promoLayout = promoLayout;
    this.promoInnerLayout = promoInnerLayout;
    this.promoTitleTv = promoTitleTv;
    this.promoSubtitleTv = promoSubtitleTv;
    this.offerLayout = offerLayout;
    this.offerIv = offerIv;
    this.walletLayout = walletLayout;
    this.walletTv = walletTv;
    this.walletIv = walletIv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.bottomLayout = bottomLayout;
    this.mobileEdit = mobileEdit;
    this.minAmountTv = minAmountTv;
    this.maxAmountTv = maxAmountTv;
    this.feeTv = feeTv;
    this.totalTv = totalTv;
    this.balanceTv = balanceTv;
    this.taxTv = taxTv;
    this.termsLayout = termsLayout;
    this.securityLayout = securityLayout;
    this.lockIv = lockIv;
    this.cardIv = cardIv;
    this.cardNameTv = cardNameTv;
    this.cardNumberTv = cardNumberTv;
    this.cardExpiryTv = cardExpiryTv;
    this.cardCvvTv = cardCvvTv;
    this.cardTypeTv = cardTypeTv;
    this.upiIv = upiIv;
    this.netBankingIv = netBankingIv;
    this.netBankingLayout = netBankingLayout;
    this.netBankingInnerLayout = netBankingInnerLayout;
    this.netBankingTv = netBankingTv;
    this.bankNameTv = bankNameTv;
    this.bankCodeTv = bankCodeTv;
    this.bankHintTv = bankHintTv;
    this.walletOneIv = walletOneIv;
    this.walletTwoIv = walletTwoIv;
    this.walletOneLayout = walletOneLayout;
    this.walletTwoLayout = walletTwoLayout;
    this.walletOneTv = walletOneTv;
    this.walletTwoTv = walletTwoTv;
    this.bonusLayout = bonusLayout;
    this.bonusInnerLayout = bonusInnerLayout;
    this.bonusTv = bonusTv;
    this.bonusAmountTv = bonusAmountTv;
    this.optionsRecycler = optionsRecycler;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.retryLayout = retryLayout;
    this.errorTv = errorTv;
    this.retryTv = retryTv;
    this.noteTv = noteTv;
    this.noteTwoTv = noteTwoTv;
    this.noteThreeTv = noteThreeTv;
    this.noteFourTv = noteFourTv;
    this.footerLayout = footerLayout;
    this.footerInnerLayout = footerInnerLayout;
    this.footerTv = footerTv;
    this.footerSubtitleTv = footerSubtitleTv;
    this.footerIv = footerIv;
    this.footerArrowIv = footerArrowIv;
    this.doneTv = doneTv;
    this.doneLayout = doneLayout;
    this.helpTv = helpTv;
    this.helpSubtitleTv = helpSubtitleTv;
    this.helpLinkTv = helpLinkTv;
    this.helpButton = helpButton;
    this.helpDivider = helpDivider;
    this.helpFooterTv = helpFooterTv;
    this.helpFooterIv = helpFooterIv;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was set globally.
   */
  @NonNull
  public static AddCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCashLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToParent false: the inflated root is not added anywhere and its XML
    // layout params are not resolved against a parent, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<AddCashLayoutBinding>inflateInternal(inflater, com.a23.games.Layouts.pf_addcash_layout_v2, null, false, component);
  }
}
