/*
 * Holds typed references to the seven views of the levelupgradedialog layout and inflates that
 * layout through the data-binding library. A caller gets a binding from inflate and then reads
 * these final fields directly. The constructor fills each field once, and none is reassigned.
 */
package com.pelnetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnetec.R;

/** Typed references to the views of levelupgradedialog (the ace level upgrade sheet). */
public abstract class LevelupgradedialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btRcRedirect;

  @NonNull
  public final ImageView ivAcelevelBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout parentHolder;

  @NonNull
  public final TextView tvCongrats;

  @NonNull
  public final TextView tvLevelUnlockMsg;

  @NonNull
  public final TextView tvLevelupgraderHeader;

  /**
   * Receives views that the subclass has already looked up, in this parameter order. A view passed
   * in the wrong slot is stored under the wrong field with no check. _localFieldCount goes to the
   * base class as the number of observed fields.
   */
  public LevelupgradedialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRcRedirect, ImageView ivAcelevelBadge, ImageView ivClose,
      ConstraintLayout parentHolder, TextView tvCongrats, TextView tvLevelUnlockMsg,
      TextView tvLevelupgraderHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRcRedirect = btRcRedirect;
    this.ivAcelevelBadge = ivAcelevelBadge;
    this.ivClose = ivClose;
    this.parentHolder = parentHolder;
    this.tvCongrats = tvCongrats;
    this.tvLevelUnlockMsg = tvLevelUnlockMsg;
    this.tvLevelupgraderHeader = tvLevelupgraderHeader;
  }

  @NonNull
  public static LevelupgradedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's process-wide default component, so callers need not supply one.
    // When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LevelupgradedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.levelupgradedialog and creates its binding in one step. The type argument
    // casts the result, so the layout must map to this binding type.
    return ViewDataBinding.<LevelupgradedialogBinding>inflateInternal(inflater, R.layout.levelupgradedialog, root, attachToRoot, component);
  }
}
