/*
 * Binds the rl_edit_content layout, a FrameLayout root containing a FrameLayout with ID
 * rl_content_root and a VideoPreviewView from this app's widget package. bind finds both by ID,
 * and both must be present.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.widget.view.VideoPreviewView;

public final class RlEditContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This FrameLayout is looked up by ID, unlike the frame in PopVideoLoadingBinding, which is
   * simply the root cast.
   */
  @NonNull
  public final FrameLayout rlContentRoot;

  @NonNull
  public final VideoPreviewView videoPreview;

  private RlEditContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rlContentRoot,
      @NonNull VideoPreviewView videoPreview) {
    this.rootView = rootView;
    this.rlContentRoot = rlContentRoot;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rl_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlEditContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so if the root itself carried
      // rl_content_root, this field and getRoot() would point to the same FrameLayout.
      id = R.id.rl_content_root;
      FrameLayout rlContentRoot = rootView.findViewById(id);
      if (rlContentRoot == null) {
        break missingId;
      }

      id = R.id.video_preview;
      // The lookup result is assigned to VideoPreviewView, so the view under video_preview must be
      // that class or a subclass; otherwise this line throws ClassCastException.
      VideoPreviewView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // Both children are confirmed non-null before construction, so getRoot() and the two fields
      // are always usable on a returned binding.
      return new RlEditContentBinding((FrameLayout) rootView, rlContentRoot, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
