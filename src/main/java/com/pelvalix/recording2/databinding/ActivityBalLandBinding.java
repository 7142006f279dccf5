/*
 * Exposes the views of activity_bal_land as typed fields and holds one bindable click listener,
 * with the same field set as ActivityBalBinding. An instance is obtained either by inflating
 * R.layout.activity_bal_land through an inflate overload or by wrapping an existing tree with
 * bind. The data binding library then builds the concrete class and passes the located views into
 * the protected constructor. The listener lives in mOnClickListener, and the subclass copies it
 * onto views during a binding pass.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;
import com.viterbi.common.widget.view.StatusBarView;

public abstract class ActivityBalLandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBalMenu1;

  @NonNull
  public final ConstraintLayout clBalMenu2;

  @NonNull
  public final ConstraintLayout clBalMenu3;

  @NonNull
  public final ConstraintLayout clBalMenu4;

  @NonNull
  public final ConstraintLayout clBalMenus;

  @NonNull
  public final ConstraintLayout clStartVideo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivAnimation51;

  @NonNull
  public final ImageView ivDong1;

  @NonNull
  public final ImageView ivDong2;

  @NonNull
  public final ImageView ivDong3;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final ImageView ivVideoStop;

  @NonNull
  public final StatusBarView statusBarView2;

  @NonNull
  public final Switch switchFloatingBar;

  @NonNull
  public final TextView tvBalMenu1;

  @NonNull
  public final TextView tvBalMenu2;

  @NonNull
  public final TextView tvBalMenu3;

  @NonNull
  public final TextView tvCenterShow;

  @NonNull
  public final TextView tvTime;

  /**
   * Assign this through setOnClickListener, which flags the change. A plain write waits until some
   * other dirty bit causes a pass.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * The views arrive already located, and each is stored once. _localFieldCount goes straight to
   * the base class's observed-field table.
   */
  protected ActivityBalLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalMenu1, ConstraintLayout clBalMenu2, ConstraintLayout clBalMenu3,
      ConstraintLayout clBalMenu4, ConstraintLayout clBalMenus, ConstraintLayout clStartVideo,
      ConstraintLayout constraintLayout3, ImageView imageView2, ImageView ivAnimation51,
      ImageView ivDong1, ImageView ivDong2, ImageView ivDong3, ImageView ivTitleBack,
      ImageView ivVideoStart, ImageView ivVideoStop, StatusBarView statusBarView2,
      Switch switchFloatingBar, TextView tvBalMenu1, TextView tvBalMenu2, TextView tvBalMenu3,
      TextView tvCenterShow, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalMenu1 = clBalMenu1;
    this.clBalMenu2 = clBalMenu2;
    this.clBalMenu3 = clBalMenu3;
    this.clBalMenu4 = clBalMenu4;
    this.clBalMenus = clBalMenus;
    this.clStartVideo = clStartVideo;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.ivAnimation51 = ivAnimation51;
    this.ivDong1 = ivDong1;
    this.ivDong2 = ivDong2;
    this.ivDong3 = ivDong3;
    this.ivTitleBack = ivTitleBack;
    this.ivVideoStart = ivVideoStart;
    this.ivVideoStop = ivVideoStop;
    this.statusBarView2 = statusBarView2;
    this.switchFloatingBar = switchFloatingBar;
    this.tvBalMenu1 = tvBalMenu1;
    this.tvBalMenu2 = tvBalMenu2;
    this.tvBalMenu3 = tvBalMenu3;
    this.tvCenterShow = tvCenterShow;
    this.tvTime = tvTime;
  }

  /**
   * The subclass stores the listener, flags it and requests a rebind. The views see it only on the
   * next binding pass.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless the app called
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityBalLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root contributes layout parameters only. With it true, the new tree
   * is also added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityBalLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalLandBinding>inflateInternal(inflater, R.layout.activity_bal_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until it is
   * attached.
   */
  @Deprecated
  @NonNull
  public static ActivityBalLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBalLandBinding>inflateInternal(inflater, R.layout.activity_bal_land, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from activity_bal_land.
   */
  public static ActivityBalLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBalLandBinding)bind(component, view, R.layout.activity_bal_land);
  }
}
