/*
 * Binds the pop_video_menu layout: a ConstraintLayout root with six ImageViews and two TextViews,
 * each found by ID and held in a public final field. inflate builds the layout and then delegates
 * to bind. bind checks the eight children in a fixed order and fails on the first one absent, so a
 * returned binding always has all eight. Callers reach the root through getRoot() and the children
 * through the fields directly.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopVideoMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopBack;

  @NonNull
  public final ImageView ivPopBg;

  @NonNull
  public final ImageView ivPopItem1;

  @NonNull
  public final ImageView ivPopItem2;

  @NonNull
  public final ImageView ivPopItem3;

  @NonNull
  public final ImageView ivPopItem4;

  @NonNull
  public final TextView tvPopLeftI2;

  @NonNull
  public final TextView tvPopLeftI3;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which makes
   * sure every argument here is non-null.
   */
  private PopVideoMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopBack,
      @NonNull ImageView ivPopBg, @NonNull ImageView ivPopItem1, @NonNull ImageView ivPopItem2,
      @NonNull ImageView ivPopItem3, @NonNull ImageView ivPopItem4, @NonNull TextView tvPopLeftI2,
      @NonNull TextView tvPopLeftI3) {
    this.rootView = rootView;
    this.ivPopBack = ivPopBack;
    this.ivPopBg = ivPopBg;
    this.ivPopItem1 = ivPopItem1;
    this.ivPopItem2 = ivPopItem2;
    this.ivPopItem3 = ivPopItem3;
    this.ivPopItem4 = ivPopItem4;
    this.tvPopLeftI2 = tvPopLeftI2;
    this.tvPopLeftI3 = tvPopLeftI3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never asked to attach. Attaching is done separately so
    // that bind receives the layout root; if told to attach, the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.pop_video_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_pop_back;
      ImageView ivPopBack = rootView.findViewById(id);
      if (ivPopBack == null) {
        break missingId;
      }

      id = R.id.iv_pop_bg;
      ImageView ivPopBg = rootView.findViewById(id);
      if (ivPopBg == null) {
        break missingId;
      }

      // The four item images are checked in numeric order, so if iv_pop_item2 and iv_pop_item4 are
      // both missing, the exception names iv_pop_item2.
      id = R.id.iv_pop_item1;
      ImageView ivPopItem1 = rootView.findViewById(id);
      if (ivPopItem1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_item2;
      ImageView ivPopItem2 = rootView.findViewById(id);
      if (ivPopItem2 == null) {
        break missingId;
      }

      id = R.id.iv_pop_item3;
      ImageView ivPopItem3 = rootView.findViewById(id);
      if (ivPopItem3 == null) {
        break missingId;
      }

      id = R.id.iv_pop_item4;
      ImageView ivPopItem4 = rootView.findViewById(id);
      if (ivPopItem4 == null) {
        break missingId;
      }

      id = R.id.tv_pop_left_i2;
      TextView tvPopLeftI2 = rootView.findViewById(id);
      if (tvPopLeftI2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_left_i3;
      TextView tvPopLeftI3 = rootView.findViewById(id);
      if (tvPopLeftI3 == null) {
        break missingId;
      }

      return new PopVideoMenuBinding((ConstraintLayout) rootView, ivPopBack, ivPopBg, ivPopItem1,
          ivPopItem2, ivPopItem3, ivPopItem4, tvPopLeftI2, tvPopLeftI3);
    }
    // id holds the last ID assigned before the break, which is the missing one, because each
    // assignment comes just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
