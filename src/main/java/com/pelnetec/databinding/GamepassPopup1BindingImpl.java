/*
 * Builds the gamepass_popup1 binding from an inflated root view. A static table gives each view id
 * a slot, mapBindings walks the root and fills a 14-element array by those slots, and the private
 * constructor casts each slot to the type the parent expects. The layout has no variables or
 * observables, so the dirty flags only record that a rebind is pending, and executeBindings clears
 * them without writing to any view.
 */
package com.pelnetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

public class GamepassPopup1BindingImpl extends GamepassPopup1Binding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 14 slots: 0 is the tagged root, 1 to 13 are the views with ids below.
        sIncludes = null;
        // Each slot number must match the index cast in the private constructor; for example,
        // R.id.progress_bar goes to slot 7, which is cast to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner_container, 1);
        sViewsWithIds.put(R.id.iv_gamepass, 2);
        sViewsWithIds.put(R.id.tv_gp_heading1, 3);
        sViewsWithIds.put(R.id.cl_description_container, 4);
        sViewsWithIds.put(R.id.tv_gp_heading2, 5);
        sViewsWithIds.put(R.id.cl_body_progressbar_holder, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_gamepass_progress_txt, 8);
        sViewsWithIds.put(R.id.rl_redirect_container, 9);
        sViewsWithIds.put(R.id.tv_view_details, 10);
        sViewsWithIds.put(R.id.iv_redirect, 11);
        sViewsWithIds.put(R.id.iv_gamepass_close, 12);
        sViewsWithIds.put(R.id.confitee_lottie_anim, 13);
    }

    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GamepassPopup1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the root's slot 0 plus the 13 id slots, so it must be at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GamepassPopup1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            );
        // The mapper needed the root's layout tag to find this class, so the tag is cleared once
        // the view is found; setRootTag then attaches this binding to the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag the layout uses; requestRebind schedules executeBindings,
                // which clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the parent constructor returns, so this starts as all ones; the
     * constructor's invalidateAll then sets it to 0x1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
