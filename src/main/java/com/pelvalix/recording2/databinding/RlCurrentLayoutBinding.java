/*
 * Binds the rl_current_layout layout, a RelativeLayout root with two TextViews, tv_currentTime and
 * tv_totalTime, whether it is inflated here or passed to bind.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class RlCurrentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private RlCurrentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlCurrentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlCurrentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with parent.addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.rl_current_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlCurrentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // If tv_currentTime is missing, the exception names it and tv_totalTime is never looked up.
      id = R.id.tv_currentTime;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_totalTime;
      TextView tvTotalTime = rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The cast ties this binding to a RelativeLayout root; the two TextViews may sit anywhere
      // below it, since findViewById searches all descendants.
      return new RlCurrentLayoutBinding((RelativeLayout) rootView, tvCurrentTime, tvTotalTime);
    }
    // The thrown exception is a NullPointerException carrying the resource name, for example
    // com.pelvalix.recording2:id/tv_totalTime when only tv_totalTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
