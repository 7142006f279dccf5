/*
 * Binds the pop_video_loading layout, whose FrameLayout root holds a ProgressBar and two TextViews
 * found by ID. The root is also exposed a second time as popVideoLoadingFl, so getRoot() and that
 * field return the same object. bind checks only the three children it looks up.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopVideoLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout popVideoLoadingFl;

  @NonNull
  public final TextView popVideoPercentTv;

  @NonNull
  public final TextView tvHint;

  private PopVideoLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull FrameLayout popVideoLoadingFl, @NonNull TextView popVideoPercentTv,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.popVideoLoadingFl = popVideoLoadingFl;
    this.popVideoPercentTv = popVideoPercentTv;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout width and height be turned into
    // params of the parent's type; with a null parent those root layout attributes are dropped.
    View root = inflater.inflate(R.layout.pop_video_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      // This field needs no lookup or null check because it is the root itself, cast from the same
      // view the constructor receives as rootView.
      FrameLayout popVideoLoadingFl = (FrameLayout) rootView;

      id = R.id.pop_video_percent_tv;
      TextView popVideoPercentTv = rootView.findViewById(id);
      if (popVideoPercentTv == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as popVideoLoadingFl, so a change made through
      // either reference lands on the same view.
      return new PopVideoLoadingBinding((FrameLayout) rootView, pbLoading, popVideoLoadingFl,
          popVideoPercentTv, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
