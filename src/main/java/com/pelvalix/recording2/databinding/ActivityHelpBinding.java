/*
 * Abstract base for the activity_help binding: it holds twelve view references and the bindable
 * click listener. Its static inflate and bind helpers all end in ViewDataBinding.inflateInternal
 * or the base bind with R.layout.activity_help, which routes creation through the layout mapper.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated ones. A subclass implements setOnClickListener and decides which views receive the
 * listener; this class only stores it.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

/**
 * Views of activity_help: the back arrow and the five permission rows take the click listener; the
 * save-location text and each row's state label are found by id.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPermission1;

  @NonNull
  public final ConstraintLayout clPermission2;

  @NonNull
  public final ConstraintLayout clPermission3;

  @NonNull
  public final ConstraintLayout clPermission4;

  @NonNull
  public final ConstraintLayout clPermission5;

  @NonNull
  public final ImageView ivTwoTitleBack;

  @NonNull
  public final TextView tvFileSave;

  @NonNull
  public final TextView tvHelpPermission1;

  @NonNull
  public final TextView tvHelpPermission2;

  @NonNull
  public final TextView tvHelpPermission3;

  @NonNull
  public final TextView tvHelpPermission4;

  @NonNull
  public final TextView tvHelpPermission5;

  /**
   * Null until a subclass's setOnClickListener stores a value; getOnClickListener returns the last
   * value stored.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Parameter order is rows 1-5, the back arrow, the save text, then the five labels; a subclass
   * must pass its views in this order whatever slots they occupy.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPermission1, ConstraintLayout clPermission2, ConstraintLayout clPermission3,
      ConstraintLayout clPermission4, ConstraintLayout clPermission5, ImageView ivTwoTitleBack,
      TextView tvFileSave, TextView tvHelpPermission1, TextView tvHelpPermission2,
      TextView tvHelpPermission3, TextView tvHelpPermission4, TextView tvHelpPermission5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPermission1 = clPermission1;
    this.clPermission2 = clPermission2;
    this.clPermission3 = clPermission3;
    this.clPermission4 = clPermission4;
    this.clPermission5 = clPermission5;
    this.ivTwoTitleBack = ivTwoTitleBack;
    this.tvFileSave = tvFileSave;
    this.tvHelpPermission1 = tvHelpPermission1;
    this.tvHelpPermission2 = tvHelpPermission2;
    this.tvHelpPermission3 = tvHelpPermission3;
    this.tvHelpPermission4 = tvHelpPermission4;
    this.tvHelpPermission5 = tvHelpPermission5;
  }

  /**
   * Implementations store the listener and schedule a rebind; the views receive it only when
   * bindings execute.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the view's tag against "layout/activity_help_0" and throws if it differs,
    // so only views inflated from this layout can be bound.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
