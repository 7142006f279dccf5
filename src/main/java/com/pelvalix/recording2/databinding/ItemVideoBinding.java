/*
 * Holds direct references to the nine child views of the item_video layout under its
 * ConstraintLayout root. Callers get an instance from inflate, which builds the layout and
 * forwards the result to bind, or from bind on a view that is already inflated. bind looks up each
 * child by id and builds a binding only when every one is found, so all public fields are non-null
 * once it is constructed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoCat;

  @NonNull
  public final TextView tvVideoDeleter;

  @NonNull
  public final TextView tvVideoEdit;

  @NonNull
  public final TextView tvVideoShare;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline5,
      @NonNull ImageView ivHead, @NonNull TextView tvItemTime, @NonNull TextView tvName,
      @NonNull TextView tvVideoCat, @NonNull TextView tvVideoDeleter,
      @NonNull TextView tvVideoEdit, @NonNull TextView tvVideoShare) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.guideline5 = guideline5;
    this.ivHead = ivHead;
    this.tvItemTime = tvItemTime;
    this.tvName = tvName;
    this.tvVideoCat = tvVideoCat;
    this.tvVideoDeleter = tvVideoDeleter;
    this.tvVideoEdit = tvVideoEdit;
    this.tvVideoShare = tvVideoShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false lets the parent shape the root's layout params
    // without adding the root. The optional add happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup below sets id before searching, so leaving the block through break missingId
    // carries the id of the first absent view. The lookups run in field-name order, so when
    // several views are missing, the one earliest in that order is reported.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_video_cat;
      TextView tvVideoCat = rootView.findViewById(id);
      if (tvVideoCat == null) {
        break missingId;
      }

      id = R.id.tv_video_deleter;
      TextView tvVideoDeleter = rootView.findViewById(id);
      if (tvVideoDeleter == null) {
        break missingId;
      }

      id = R.id.tv_video_edit;
      TextView tvVideoEdit = rootView.findViewById(id);
      if (tvVideoEdit == null) {
        break missingId;
      }

      id = R.id.tv_video_share;
      TextView tvVideoShare = rootView.findViewById(id);
      if (tvVideoShare == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, even after all children were found.
      return new ItemVideoBinding((ConstraintLayout) rootView, constraintLayout3, guideline5,
          ivHead, tvItemTime, tvName, tvVideoCat, tvVideoDeleter, tvVideoEdit, tvVideoShare);
    }
    // Reached only through a break. For example, if tv_name is absent but the four earlier views
    // exist, id is R.id.tv_name. The message then ends with its full resource name, in the form
    // package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
