/*
 * Finds the single PreviewView with ID surfacePreview inside the pop_video_camera layout and pairs
 * it with the ConstraintLayout root, either after inflating that layout or from a view passed
 * straight to bind.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopVideoCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView surfacePreview;

  private PopVideoCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView surfacePreview) {
    this.rootView = rootView;
    this.surfacePreview = surfacePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back detached, so the caller must add getRoot() to
    // a container itself before anything in it is shown.
    View root = inflater.inflate(R.layout.pop_video_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoCameraBinding bind(@NonNull View rootView) {
    // Leaves the block if the required view is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.surfacePreview;
      PreviewView surfacePreview = rootView.findViewById(id);
      if (surfacePreview == null) {
        break missingId;
      }

      return new PopVideoCameraBinding((ConstraintLayout) rootView, surfacePreview);
    }
    // With only one lookup, reaching this line always means surfacePreview was absent;
    // getResourceName turns the int into a readable name such as
    // com.pelvalix.recording2:id/surfacePreview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
