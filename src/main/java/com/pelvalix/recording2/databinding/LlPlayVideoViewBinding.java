/*
 * Binds the ll_play_video_view layout. Its LinearLayout root doubles as llPlayVideo, and its one
 * looked-up child is the bigicon_play ImageView. inflate creates the view tree and bind checks it.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class LlPlayVideoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigiconPlay;

  @NonNull
  public final LinearLayout llPlayVideo;

  private LlPlayVideoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigiconPlay,
      @NonNull LinearLayout llPlayVideo) {
    this.rootView = rootView;
    this.bigiconPlay = bigiconPlay;
    this.llPlayVideo = llPlayVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlPlayVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached through addView rather than by the inflater, so attachToParent true
    // needs a non-null parent, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.ll_play_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlPlayVideoViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Only bigicon_play is searched for, so a break here reports that id.
    missingId: {
      id = R.id.bigicon_play;
      ImageView bigiconPlay = rootView.findViewById(id);
      if (bigiconPlay == null) {
        break missingId;
      }

      // The root itself serves as llPlayVideo. The cast throws ClassCastException if the root is
      // not a LinearLayout, and no search by id is made for this view.
      LinearLayout llPlayVideo = (LinearLayout) rootView;

      return new LlPlayVideoViewBinding((LinearLayout) rootView, bigiconPlay, llPlayVideo);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
