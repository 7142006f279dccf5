/*
 * Typed access to the views of activity_cutting, with no bindable variables, setters or listener
 * state. Instances come from inflate, which inflates R.layout.activity_cutting, or from bind on an
 * existing tree. Both hand off to the data binding library, which builds the concrete binding and
 * passes the located views to the protected constructor.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.widget.view.video.GlVideoView;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class ActivityCuttingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GlVideoView glsurfaceview;

  /**
   * Declared as ViewToolbarBinding, not a View: views of the included layout are reached through
   * this object's own fields.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llTrimContainer;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSurfaceView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvShootTip;

  /**
   * The views arrive already located and are stored once each. _localFieldCount goes to the base
   * class's observed-field table.
   */
  protected ActivityCuttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, GlVideoView glsurfaceview,
      ViewToolbarBinding include, ImageView ivDelete, ImageView ivOk, LinearLayout llSeekBar,
      LinearLayout llTrimContainer, ImageView positionIcon, RecyclerView recycler,
      RelativeLayout rlSurfaceView, TextView textView, TextView tvShootTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.glsurfaceview = glsurfaceview;
    this.include = include;
    this.ivDelete = ivDelete;
    this.ivOk = ivOk;
    this.llSeekBar = llSeekBar;
    this.llTrimContainer = llTrimContainer;
    this.positionIcon = positionIcon;
    this.recycler = recycler;
    this.rlSurfaceView = rlSurfaceView;
    this.textView = textView;
    this.tvShootTip = tvShootTip;
  }

  /**
   * Supplies the default DataBindingComponent, which is null unless the app set one with
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is false, root only provides layout parameters. If it is true, the inflated
   * tree is also added to root.
   */
  @Deprecated
  @NonNull
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCuttingBinding>inflateInternal(inflater, R.layout.activity_cutting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the root view lacks container layout parameters until it is added to
   * one.
   */
  @Deprecated
  @NonNull
  public static ActivityCuttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCuttingBinding>inflateInternal(inflater, R.layout.activity_cutting, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_cutting.
   */
  public static ActivityCuttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCuttingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCuttingBinding)bind(component, view, R.layout.activity_cutting);
  }
}
