/*
 * Holds the five ImageViews of fra_main_one and one bindable click listener. The subclass
 * implements the abstract setter, which stores the listener, marks the binding dirty and schedules
 * the pass that attaches it to the images. getOnClickListener reads the stored value. The inflate
 * and bind variants create instances from R.layout.fra_main_one, with the component-less overloads
 * forwarding the default component.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvalix.recording2.R;

/**
 * Views of the fra_main_one layout: the five tiles, which share one click listener.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivOneThree1;

  @NonNull
  public final ImageView ivOneThree2;

  @NonNull
  public final ImageView ivOneThree3;

  /**
   * Written only through the subclass setter, which announces it with property id 2; null until
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order is fixed by the subclass's casts; the slot each image comes from does not
   * follow this order.
   */
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, ImageView ivOneThree1, ImageView ivOneThree2,
      ImageView ivOneThree3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.ivOneThree1 = ivOneThree1;
    this.ivOneThree2 = ivOneThree2;
    this.ivOneThree3 = ivOneThree3;
  }

  /**
   * Implemented by the subclass so storing the value also sets a dirty bit and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree takes root's layout parameters but is not added to it.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the inflated root stays detached without parent layout parameters.
    return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one, null, false, component);
  }

  public static FraMainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for a view inflated from fra_main_one.
    return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
  }
}
