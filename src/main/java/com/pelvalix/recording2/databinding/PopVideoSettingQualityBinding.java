/*
 * Binds the pop_video_setting_quality layout: a ConstraintLayout root holding two ImageViews, a
 * RecyclerView, two TextViews and two plain Views. bind looks up all seven by ID in declaration
 * order and returns a binding only when every one is present. This class sets nothing on the
 * RecyclerView, so any adapter must be attached by the caller before it shows rows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopVideoSettingQualityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopBack;

  @NonNull
  public final ImageView ivPopCheck;

  @NonNull
  public final RecyclerView lvPopSet;

  @NonNull
  public final TextView tvPopSetTitle;

  @NonNull
  public final TextView tvPopTips;

  /**
   * The field is typed only as View, so callers get none of the subclass methods; the layout may
   * hold any view type under this ID and bind still accepts it.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewTitleLine;

  private PopVideoSettingQualityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopBack, @NonNull ImageView ivPopCheck, @NonNull RecyclerView lvPopSet,
      @NonNull TextView tvPopSetTitle, @NonNull TextView tvPopTips, @NonNull View viewBackground,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.ivPopBack = ivPopBack;
    this.ivPopCheck = ivPopCheck;
    this.lvPopSet = lvPopSet;
    this.tvPopSetTitle = tvPopSetTitle;
    this.tvPopTips = tvPopTips;
    this.viewBackground = viewBackground;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoSettingQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoSettingQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the same root is both added to the parent and returned inside the
    // binding. Adding getRoot() to a parent a second time would throw IllegalStateException, since
    // the view already has a parent.
    View root = inflater.inflate(R.layout.pop_video_setting_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoSettingQualityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_pop_back;
      ImageView ivPopBack = rootView.findViewById(id);
      if (ivPopBack == null) {
        break missingId;
      }

      id = R.id.iv_pop_check;
      ImageView ivPopCheck = rootView.findViewById(id);
      if (ivPopCheck == null) {
        break missingId;
      }

      id = R.id.lv_pop_set;
      // findViewById's generic result is assigned to a RecyclerView, so a widget of another class
      // under lv_pop_set throws ClassCastException here rather than being reported as missing.
      RecyclerView lvPopSet = rootView.findViewById(id);
      if (lvPopSet == null) {
        break missingId;
      }

      id = R.id.tv_pop_set_title;
      TextView tvPopSetTitle = rootView.findViewById(id);
      if (tvPopSetTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_tips;
      TextView tvPopTips = rootView.findViewById(id);
      if (tvPopTips == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = rootView.findViewById(id);
      if (viewTitleLine == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups return non-null, so every public field
      // of the new binding is set.
      return new PopVideoSettingQualityBinding((ConstraintLayout) rootView, ivPopBack, ivPopCheck,
          lvPopSet, tvPopSetTitle, tvPopTips, viewBackground, viewTitleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
