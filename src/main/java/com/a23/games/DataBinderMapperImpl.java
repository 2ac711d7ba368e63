package com.a23.games;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a23.games.databinding.SocialSignupOtpDialogBindingImpl;

/** The platform module's bound layouts and their binding classes (read by the root tag). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == Layouts.pf_signup_otp_dialog && "layout/pf_signup_otp_dialog_0".equals(tag)) {
            return new SocialSignupOtpDialogBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/pf_signup_otp_dialog_0".equals(tag) ? Layouts.pf_signup_otp_dialog : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
