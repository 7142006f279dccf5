/*
 * Holds the ImageView ivTwoTitleHelp and the RecyclerView rvMineVideoShow of fra_main_two, plus
 * one bindable click listener. Storing a listener goes through the abstract setter, which the
 * implementation uses to mark the binding dirty and request a rebind. getOnClickListener reads the
 * stored value back. The inflate and bind variants create instances from R.layout.fra_main_two,
 * and the component-less ones forward DataBindingUtil.getDefaultComponent().
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording2.R;

/**
 * Views of fra_main_two: the help icon, which takes the click listener, and the recordings list.
 */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTwoTitleHelp;

  @NonNull
  public final RecyclerView rvMineVideoShow;

  /**
   * Stays null until the setter runs; only the implementation writes it.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * Parameter order must match the implementation's casts: help icon first, list second.
   */
  protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTwoTitleHelp, RecyclerView rvMineVideoShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTwoTitleHelp = ivTwoTitleHelp;
    this.rvMineVideoShow = rvMineVideoShow;
  }

  /**
   * Abstract so the implementation can pair storing the value with a dirty flag and rebind
   * request.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses root for layout parameters only; the tree is not added to it.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, root, attachToRoot, component);
  }

  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false leave the inflated root detached.
    return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two, null, false, component);
  }

  public static FraMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast result matches this type when the view was inflated from fra_main_two.
    return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
  }
}
