/*
 * Holds typed references to the views of the add-cash result screen, so screen code can reach them
 * without looking them up by id, and inflates that screen from its layout resource. A concrete
 * subclass pulls each view from a slot array and passes it into the constructor, which only stores
 * it. The static inflate methods produce such an instance from the layout resource. Three fields
 * are bindings for included layouts rather than views, and their own views are reached through
 * them. All fields are final, so the set of views is fixed for the life of the binding.
 */
package com.a23.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract, so callers depend only on this field set while the subclass supplies the mapping from
 * layout slots to views. The casts in inflate rely on the inflated layout producing an instance of
 * this type.
 */
public abstract class GstAddCashSuccessLayoutBinding extends ViewDataBinding {
    /**
     * Outermost view of the inflated layout. The subclass fills it from slot 0 of the mapped
     * views.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView addcashArrowIv;
    @NonNull
    public final ImageView addcashCrossIv;
    /**
     * Binding of an included layout, not a view. The subclass registers it as a contained binding,
     * so rebinds and lifecycle changes on this binding reach it too.
     */
    @NonNull
    public final LimitsDetailsBinding pfAddcashLimitsDetails;
    @NonNull
    public final TextView addcashPendingMsgTv;
    @NonNull
    public final Button addcashPlaynowBtn;
    /**
     * Typed as LottieAnimationView, so the status graphic here is changed through the animation
     * API rather than plain image calls.
     */
    @NonNull
    public final LottieAnimationView addcashStatusIv;
    @NonNull
    public final TextView addcashStatusMsg;
    @NonNull
    public final TextView addcashTotalPayableAmountTv;
    /**
     * The only field marked nullable. The subclass passes null for it, so any use needs a null
     * check first.
     */
    @Nullable
    public final TextView optionalTextView;
    @NonNull
    public final RelativeLayout childRlSuccessPage;
    @NonNull
    public final LinearLayout dateLl;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final LinearLayout depositInfoLl;
    @NonNull
    public final RelativeLayout depositInfoRel;
    @NonNull
    public final RelativeLayout depositInfoRel1;
    @NonNull
    public final LinearLayout depositsLockedRel;
    /**
     * Typed as a plain View, so only View-level calls such as visibility changes are available
     * without a cast.
     */
    @NonNull
    public final View dummyView11;

    @NonNull
    public final TextView failedBonusContactTv;
    @NonNull
    public final TextView failedBonusInfoTv;
    @NonNull
    public final TextView failedBonusTv;
    /**
     * Another included-layout binding, held and registered the same way as pfAddcashLimitsDetails.
     */
    @NonNull
    public final GstBonusScratchBinding pfAddcashGstbonusScratch;
    @NonNull
    public final LinearLayout gstpaidLl;
    @NonNull
    public final TextView gstpaidTv;
    /**
     * Included header binding. The subclass fills it from slot 2, and it is the first included
     * binding checked for pending work.
     */
    @NonNull
    public final A23CommonHeaderLayoutBinding a23CommonHeaderLayout;
    @NonNull
    public final LinearLayout instantBonusInfoRel;
    @NonNull
    public final RelativeLayout lockedBonusInfoRel;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    @NonNull
    public final FrameLayout lpAddCashSuccessView;
    @NonNull
    public final RelativeLayout noBonusInfoRel;
    @NonNull
    public final LinearLayout paymentInfoLl;
    @NonNull
    public final TextView paymentmodeTv;
    @NonNull
    public final TextView pfFailedErrorMessageTv;
    @NonNull
    public final LinearLayout pfFailureLl;
    @NonNull
    public final TextView pfGstAddcashDepositAmountTv;
    @NonNull
    public final TextView pfGstAddcashDepositAmountTv1;
    @NonNull
    public final TextView pfGstAddcashDepositTv;
    @NonNull
    public final TextView pfGstAddcashDepositTv1;
    @NonNull
    public final RelativeLayout pfGstAddcashRedirectionRel;
    @NonNull
    public final TextView pfGstAddcashRedirectionTv;
    @NonNull
    public final TextView pfGstAddcashRedirectionTv1;
    @NonNull
    public final TextView pfGstInstantBonusAmountTv;
    @NonNull
    public final ImageView pfGstInstantBonusIv;
    @NonNull
    public final TextView pfGstInstantBonusTv1;
    @NonNull
    public final TextView pfGstLockedBonusAmountTv;
    @NonNull
    public final ImageView pfGstLockedBonusIv;
    @NonNull
    public final TextView pfGstLockedBonusTv;
    @NonNull
    public final ImageView pfGstWalletIv;
    @NonNull
    public final ImageView pfGstWalletIv1;
    @NonNull
    public final RelativeLayout pfTransactionDetailsParentRel;
    @NonNull
    public final TextView pfYougotAmountTv;
    @NonNull
    public final RelativeLayout pfYougotInfoRel;
    @NonNull
    public final TextView pfYougotTv;
    /**
     * Filled from the constructor parameter pokerAddCashLimitsLl. This field and the three after
     * it carry a Holder suffix that their parameters lack, so searching by parameter name will not
     * find the field.
     */
    @NonNull
    public final LinearLayout pokerAddCashLimitsLlHolder;
    @NonNull
    public final FrameLayout pokerPlFrameLayoutHolder;
    @NonNull
    public final LinearLayout refreshLlHolder;
    @NonNull
    public final TextView refreshTvHolder;
    /**
     * NestedScrollView, so nested scrolling children inside it can cooperate with its scroll.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Button setlimitsbutton;
    @NonNull
    public final LinearLayout surprisebonusinstantLl;
    @NonNull
    public final TextView surprisebonusinstantamountTv;
    @NonNull
    public final LinearLayout surprisebonuslockedLl;
    @NonNull
    public final TextView surprisebonuslockedamountTv;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    @NonNull
    public final LinearLayout transactionDetailsInfo;
    @NonNull
    public final TextView transactionDetailsTv;
    @NonNull
    public final TextView transactionTv;
    /**
     * Arguments are positional and must arrive in exactly this order. Many neighbours share a
     * type, so a swapped pair still compiles and runs but wires the wrong view into a field.
     * _localFieldCount tells the base class how many observed objects to reserve listener slots
     * for.
     */
    public GstAddCashSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, ImageView addcashArrowIv, ImageView addcashCrossIv
        , LimitsDetailsBinding pfAddcashLimitsDetails, TextView addcashPendingMsgTv
        , Button addcashPlaynowBtn, LottieAnimationView addcashStatusIv, TextView addcashStatusMsg
        , TextView addcashTotalPayableAmountTv, TextView optionalTextView, RelativeLayout childRlSuccessPage
        , LinearLayout dateLl, TextView dateTv, LinearLayout depositInfoLl
        , RelativeLayout depositInfoRel, RelativeLayout depositInfoRel1, LinearLayout depositsLockedRel
        , View dummyView11, TextView failedBonusContactTv
        , TextView failedBonusInfoTv, TextView failedBonusTv, GstBonusScratchBinding pfAddcashGstbonusScratch
        , LinearLayout gstpaidLl, TextView gstpaidTv, A23CommonHeaderLayoutBinding a23CommonHeaderLayout
        , LinearLayout instantBonusInfoRel, RelativeLayout lockedBonusInfoRel, LottieAnimationView lottieAnimationView
        , FrameLayout lpAddCashSuccessView, RelativeLayout noBonusInfoRel, LinearLayout paymentInfoLl
        , TextView paymentmodeTv, TextView pfFailedErrorMessageTv, LinearLayout pfFailureLl
        , TextView pfGstAddcashDepositAmountTv, TextView pfGstAddcashDepositAmountTv1
        , TextView pfGstAddcashDepositTv, TextView pfGstAddcashDepositTv1
        , RelativeLayout pfGstAddcashRedirectionRel, TextView pfGstAddcashRedirectionTv
        , TextView pfGstAddcashRedirectionTv1, TextView pfGstInstantBonusAmountTv
        , ImageView pfGstInstantBonusIv, TextView pfGstInstantBonusTv1, TextView pfGstLockedBonusAmountTv
        , ImageView pfGstLockedBonusIv, TextView pfGstLockedBonusTv, ImageView pfGstWalletIv
        , ImageView pfGstWalletIv1, RelativeLayout pfTransactionDetailsParentRel, TextView pfYougotAmountTv
        , RelativeLayout pfYougotInfoRel, TextView pfYougotTv, LinearLayout pokerAddCashLimitsLl
        , FrameLayout pokerPlFrameLayout, LinearLayout refreshLl, TextView refreshTv, NestedScrollView scrollView
        , Button setlimitsbutton, LinearLayout surprisebonusinstantLl, TextView surprisebonusinstantamountTv
        , LinearLayout surprisebonuslockedLl, TextView surprisebonuslockedamountTv, TextView text1
        , TextView text2, LinearLayout transactionDetailsInfo, TextView transactionDetailsTv
        , TextView transactionTv) {
        // The base class must be set up first: it records the root view and binding component and
        // sizes its listener table from _localFieldCount before any field here is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.addcashArrowIv = addcashArrowIv;
        this.addcashCrossIv = addcashCrossIv;
        this.pfAddcashLimitsDetails = pfAddcashLimitsDetails;
        this.addcashPendingMsgTv = addcashPendingMsgTv;
        this.addcashPlaynowBtn = addcashPlaynowBtn;
        this.addcashStatusIv = addcashStatusIv;
        this.addcashStatusMsg = addcashStatusMsg;
        this.addcashTotalPayableAmountTv = addcashTotalPayableAmountTv;
        this.optionalTextView = optionalTextView;
        this.childRlSuccessPage = childRlSuccessPage;
        this.dateLl = dateLl;
        this.dateTv = dateTv;
        this.depositInfoLl = depositInfoLl;
        this.depositInfoRel = depositInfoRel;
        this.depositInfoRel1 = depositInfoRel1;
        this.depositsLockedRel = depositsLockedRel;
        this.dummyView11 = dummyView11;
        this.failedBonusContactTv = failedBonusContactTv;
        this.failedBonusInfoTv = failedBonusInfoTv;
        this.failedBonusTv = failedBonusTv;
        this.pfAddcashGstbonusScratch = pfAddcashGstbonusScratch;
        this.gstpaidLl = gstpaidLl;
        this.gstpaidTv = gstpaidTv;
        this.a23CommonHeaderLayout = a23CommonHeaderLayout;
        this.instantBonusInfoRel = instantBonusInfoRel;
        this.lockedBonusInfoRel = lockedBonusInfoRel;
        this.lottieAnimationView = lottieAnimationView;
        this.lpAddCashSuccessView = lpAddCashSuccessView;
        this.noBonusInfoRel = noBonusInfoRel;
        this.paymentInfoLl = paymentInfoLl;
        this.paymentmodeTv = paymentmodeTv;
        this.pfFailedErrorMessageTv = pfFailedErrorMessageTv;
        this.pfFailureLl = pfFailureLl;
        this.pfGstAddcashDepositAmountTv = pfGstAddcashDepositAmountTv;
        this.pfGstAddcashDepositAmountTv1 = pfGstAddcashDepositAmountTv1;
        this.pfGstAddcashDepositTv = pfGstAddcashDepositTv;
        this.pfGstAddcashDepositTv1 = pfGstAddcashDepositTv1;
        this.pfGstAddcashRedirectionRel = pfGstAddcashRedirectionRel;
        this.pfGstAddcashRedirectionTv = pfGstAddcashRedirectionTv;
        this.pfGstAddcashRedirectionTv1 = pfGstAddcashRedirectionTv1;
        this.pfGstInstantBonusAmountTv = pfGstInstantBonusAmountTv;
        this.pfGstInstantBonusIv = pfGstInstantBonusIv;
        this.pfGstInstantBonusTv1 = pfGstInstantBonusTv1;
        this.pfGstLockedBonusAmountTv = pfGstLockedBonusAmountTv;
        this.pfGstLockedBonusIv = pfGstLockedBonusIv;
        this.pfGstLockedBonusTv = pfGstLockedBonusTv;
        this.pfGstWalletIv = pfGstWalletIv;
        this.pfGstWalletIv1 = pfGstWalletIv1;
        this.pfTransactionDetailsParentRel = pfTransactionDetailsParentRel;
        this.pfYougotAmountTv = pfYougotAmountTv;
        this.pfYougotInfoRel = pfYougotInfoRel;
        this.pfYougotTv = pfYougotTv;
        // Parameter and field names differ here and on the next three lines.
        this.pokerAddCashLimitsLlHolder = pokerAddCashLimitsLl;
        this.pokerPlFrameLayoutHolder = pokerPlFrameLayout;
        this.refreshLlHolder = refreshLl;
        this.refreshTvHolder = refreshTv;
        this.scrollView = scrollView;
        this.setlimitsbutton = setlimitsbutton;
        this.surprisebonusinstantLl = surprisebonusinstantLl;
        this.surprisebonusinstantamountTv = surprisebonusinstantamountTv;
        this.surprisebonuslockedLl = surprisebonuslockedLl;
        this.surprisebonuslockedamountTv = surprisebonuslockedamountTv;
        this.text1 = text1;
        this.text2 = text2;
        this.transactionDetailsInfo = transactionDetailsInfo;
        this.transactionDetailsTv = transactionDetailsTv;
        this.transactionTv = transactionTv;
    }

    /**
     * Uses the app-wide default binding component, so binding adapters supplied through that
     * component apply to this layout.
     */
    @NonNull
    public static GstAddCashSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching. The caller must add the returned root view to
     * a container itself, and layout params on the root are not resolved against a parent at this
     * point.
     */
    @Deprecated
    @NonNull
    public static GstAddCashSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // The cast holds only while this layout resource maps to this binding class. Any other
        // mapping throws ClassCastException here.
        return (GstAddCashSuccessLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.a23.games.AppLayoutRes.a23_gstaddcash_success_layout, null, false, bindingComponent);
    }

}
