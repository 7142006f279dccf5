/*
 * Holds the single RecyclerView of the base_activity layout alongside its FrameLayout root.
 * inflate builds the tree from the layout and passes the root to bind. bind finds the RecyclerView
 * by id and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView openglRecyclerView;

  private BaseActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView openglRecyclerView) {
    this.rootView = rootView;
    this.openglRecyclerView = openglRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation, with no parent to supply layout params.
   */
  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With only one lookup, a break can come only from opengl_recycler_view being absent.
    missingId: {
      id = R.id.opengl_recycler_view;
      RecyclerView openglRecyclerView = rootView.findViewById(id);
      if (openglRecyclerView == null) {
        break missingId;
      }

      // The root view itself must be a FrameLayout, or the cast throws ClassCastException.
      return new BaseActivityBinding((FrameLayout) rootView, openglRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
