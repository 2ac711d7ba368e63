package com.a23.games;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a23.games.databinding.RetrieveAccountBindingImpl;
import com.a23.games.databinding.SocialSignupOtpDialogBindingImpl;

/** The platform module's bound layouts and their binding classes (read by the root tag). */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == Layouts.pf_signup_otp_dialog && "layout/pf_signup_otp_dialog_0".equals(tag)) {
            return new SocialSignupOtpDialogBindingImpl(component, view);
        }
        if (layoutId == AppLayoutRes.pf_retriveaccount && "layout/pf_retriveaccount_0".equals(tag)) {
            return new RetrieveAccountBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/pf_signup_otp_dialog_0".equals(tag)) return Layouts.pf_signup_otp_dialog;
        return "layout/pf_retriveaccount_0".equals(tag) ? AppLayoutRes.pf_retriveaccount : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
