/*
 * Maps a layout id plus the root view's tag to a binding class, and maps a tag back to its layout
 * id, for nine layouts. getDataBinder creates a binding only when the id and the tag agree.
 * Otherwise it returns null, which lets MergedDataBinderMapper move on to its other mappers.
 * getLayoutId is the inverse lookup.
 */
package com.a23.games;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a23.games.databinding.A23CommonHeaderLayoutBinding;
import com.a23.games.databinding.AddCashBindingImpl;
import com.a23.games.databinding.BonusCardBinding;
import com.a23.games.databinding.GstAddCashSuccessLayoutBindingImpl;
import com.a23.games.databinding.GstBonusScratchBinding;
import com.a23.games.databinding.LimitsDetailsBinding;
import com.a23.games.databinding.MenuDetailsBindingImpl;
import com.a23.games.databinding.RetrieveAccountBindingImpl;
import com.a23.games.databinding.SocialSignupOtpDialogBindingImpl;

/** The platform module's bound layouts and their binding classes (read by the root tag). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // The tag check rejects a view inflated from another layout. For example, id
        // pf_signup_otp_dialog with tag "layout/pf_retriveaccount_0" falls through every branch to
        // null.
        if (layoutId == Layouts.pf_signup_otp_dialog && "layout/pf_signup_otp_dialog_0".equals(tag)) {
            return new SocialSignupOtpDialogBindingImpl(component, view);
        }
        if (layoutId == AppLayoutRes.pf_retriveaccount && "layout/pf_retriveaccount_0".equals(tag)) {
            return new RetrieveAccountBindingImpl(component, view);
        }
        if (layoutId == Layouts.pf_addcash_layout_v2 && "layout/pf_addcash_layout_v2_0".equals(tag)) {
            return new AddCashBindingImpl(component, view);
        }
        if (layoutId == AppLayoutRes.a23_gstaddcash_success_layout && "layout/a23_gstaddcash_success_layout_0".equals(tag)) {
            return new GstAddCashSuccessLayoutBindingImpl(component, view);
        }
        // This id comes straight from R; the others come from Layouts or AppLayoutRes, which hold
        // the same R values.
        if (layoutId == R.layout.a23_menu_details_layout && "layout/a23_menu_details_layout_0".equals(tag)) {
            return new MenuDetailsBindingImpl(component, view);
        }
        if (layoutId == AppLayoutRes.a23_common_header_layout && "layout/a23_common_header_layout_0".equals(tag)) {
            return new A23CommonHeaderLayoutBinding(component, view);
        }
        if (layoutId == AppLayoutRes.pf_addcash_bonus_card_layout && "layout/pf_addcash_bonus_card_layout_0".equals(tag)) {
            return new BonusCardBinding(component, view);
        }
        if (layoutId == AppLayoutRes.pf_addcash_gstbonus_scratch && "layout/pf_addcash_gstbonus_scratch_0".equals(tag)) {
            return new GstBonusScratchBinding(component, view);
        }
        if (layoutId == AppLayoutRes.pf_addcash_limits_details_layout && "layout/pf_addcash_limits_details_layout_0".equals(tag)) {
            return new LimitsDetailsBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several roots are never bound here; a view array always gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tags are distinct, so the order of checks does not matter. For example,
        // "layout/pf_addcash_layout_v2_0" returns Layouts.pf_addcash_layout_v2.
        if ("layout/pf_signup_otp_dialog_0".equals(tag)) return Layouts.pf_signup_otp_dialog;
        if ("layout/pf_addcash_layout_v2_0".equals(tag)) return Layouts.pf_addcash_layout_v2;
        if ("layout/a23_gstaddcash_success_layout_0".equals(tag)) return AppLayoutRes.a23_gstaddcash_success_layout;
        if ("layout/a23_menu_details_layout_0".equals(tag)) return R.layout.a23_menu_details_layout;
        if ("layout/a23_common_header_layout_0".equals(tag)) return AppLayoutRes.a23_common_header_layout;
        if ("layout/pf_addcash_bonus_card_layout_0".equals(tag)) return AppLayoutRes.pf_addcash_bonus_card_layout;
        if ("layout/pf_addcash_gstbonus_scratch_0".equals(tag)) return AppLayoutRes.pf_addcash_gstbonus_scratch;
        if ("layout/pf_addcash_limits_details_layout_0".equals(tag)) return AppLayoutRes.pf_addcash_limits_details_layout;
        // A null or unknown tag gives 0, because equals on a literal is false for null.
        return "layout/pf_retriveaccount_0".equals(tag) ? AppLayoutRes.pf_retriveaccount : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-variable names are supplied; BR declares only the catch-all id 0.
        return null;
    }
}
