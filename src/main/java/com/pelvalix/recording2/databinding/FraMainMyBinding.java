/*
 * Holds the eight views of fra_main_my that callers reach, plus one bindable click listener. The
 * subclass implements the abstract setter, which records the listener, marks the binding dirty and
 * schedules the pass that attaches it. getOnClickListener returns the stored value. The static
 * inflate and bind variants produce instances from R.layout.fra_main_my, with overloads lacking a
 * component forwarding DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

/**
 * Views of the fra_main_my layout: the five rows that share one click listener, the
 * personalised-ads row with its switch, and the banner container.
 */
public abstract class FraMainMyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout llGxh;

  @NonNull
  public final LinearLayout llMineAboutUs;

  @NonNull
  public final LinearLayout llMineMessage;

  @NonNull
  public final LinearLayout llMineTiaokuan;

  @NonNull
  public final LinearLayout llMineYinsi;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final Switch stGxh;

  /**
   * Bindable property written only by the subclass setter, which announces it with property id 2.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order must match the subclass's casts: container first, then the six rows, then the
   * switch.
   */
  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout llGxh, LinearLayout llMineAboutUs,
      LinearLayout llMineMessage, LinearLayout llMineTiaokuan, LinearLayout llMineYinsi,
      LinearLayout llVip, Switch stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llGxh = llGxh;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llVip = llVip;
    this.stGxh = stGxh;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false still lets root supply layout parameters without adding the tree to it.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated root detached.
    return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my, null, false, component);
  }

  public static FraMainMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fra_main_my inflation for the cast result to match this type.
    return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
  }
}
