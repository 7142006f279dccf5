/*
 * Abstract base for the activity_mp4_to_zip binding: it holds the back arrow, the list and the
 * make-zip text, plus the bindable click listener whose setter a subclass implements. The static
 * inflate and bind helpers all target R.layout.activity_mp4_to_zip. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and call the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.recording2.R;

/**
 * Views of activity_mp4_to_zip; the click listener goes to the back arrow and the make-zip button.
 */
public abstract class ActivityMp4ToZipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView rvZip;

  @NonNull
  public final TextView tvMakeZip;

  /**
   * Null until a subclass's setOnClickListener stores a value; getOnClickListener only reads it
   * back.
   */
  @Bindable
  protected OnClickListener mOnClickListener;

  /**
   * A subclass must pass the views in the order ivTitleBack, rvZip, tvMakeZip.
   */
  protected ActivityMp4ToZipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, RecyclerView rvZip, TextView tvMakeZip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.rvZip = rvZip;
    this.tvMakeZip = tvMakeZip;
  }

  /**
   * Storing the listener and scheduling a rebind happen in the implementation; this class never
   * writes the field.
   */
  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMp4ToZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMp4ToZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityMp4ToZipBinding>inflateInternal(inflater, R.layout.activity_mp4_to_zip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMp4ToZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMp4ToZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach the result.
    return ViewDataBinding.<ActivityMp4ToZipBinding>inflateInternal(inflater, R.layout.activity_mp4_to_zip, null, false, component);
  }

  public static ActivityMp4ToZipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMp4ToZipBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view tagged "layout/activity_mp4_to_zip_0"; any other tag makes the
    // mapper throw.
    return (ActivityMp4ToZipBinding)bind(component, view, R.layout.activity_mp4_to_zip);
  }
}
