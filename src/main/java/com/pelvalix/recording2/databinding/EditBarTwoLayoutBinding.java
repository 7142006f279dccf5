/*
 * Holds the ImageView and TextView of the edit_bar_two_layout layout under a LinearLayout root.
 * Inflation builds that layout and passes its root to bind. bind looks up iv_edit_bar_right and
 * then tv_end_time, and returns a binding only when both are present. A missing view stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class EditBarTwoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditBarRight;

  @NonNull
  public final TextView tvEndTime;

  private EditBarTwoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEditBarRight, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.ivEditBarRight = ivEditBarRight;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static EditBarTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBarTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.edit_bar_two_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBarTwoLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If only tv_end_time is missing, the first lookup succeeds, id moves on to R.id.tv_end_time,
    // and the break reports that name.
    missingId: {
      id = R.id.iv_edit_bar_right;
      ImageView ivEditBarRight = rootView.findViewById(id);
      if (ivEditBarRight == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new EditBarTwoLayoutBinding((LinearLayout) rootView, ivEditBarRight, tvEndTime);
    }
    // getResourceName produces the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
