/*
 * Holds direct references to the views of the activity_video_edit layout, including one
 * VideoEditView from the app's own widget package. inflate builds the tree from that layout and
 * passes its root to bind. bind finds nine child views by id in a fixed order and constructs the
 * binding only when all of them are present. The root must be a RelativeLayout. The first missing
 * id stops the lookups and is reported by name in a NullPointerException.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.widget.view.VideoEditView;

public final class ActivityVideoEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView editVideoNextTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView llAddFilter;

  @NonNull
  public final TextView llAddSticker;

  @NonNull
  public final TextView llAddSubtitle;

  @NonNull
  public final VideoEditView llEditSeekbar;

  @NonNull
  public final LinearLayout llSelectBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTest;

  /**
   * Reachable only through bind, so every field is set from a successful lookup.
   */
  private ActivityVideoEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editVideoNextTv, @NonNull ImageView ivBack, @NonNull TextView llAddFilter,
      @NonNull TextView llAddSticker, @NonNull TextView llAddSubtitle,
      @NonNull VideoEditView llEditSeekbar, @NonNull LinearLayout llSelectBar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.editVideoNextTv = editVideoNextTv;
    this.ivBack = ivBack;
    this.llAddFilter = llAddFilter;
    this.llAddSticker = llAddSticker;
    this.llAddSubtitle = llAddSubtitle;
    this.llEditSeekbar = llEditSeekbar;
    this.llSelectBar = llSelectBar;
    this.rlTitle = rlTitle;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens at most once, through addView
    // below, and only when requested.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first failure wins: once one id is missing, later ids are
   * not checked.
   */
  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, if ll_edit_seekbar is missing, five
    // lookups succeed, id is R.id.ll_edit_seekbar, and the thrown message carries that name.
    missingId: {
      id = R.id.edit_video_next_tv;
      TextView editVideoNextTv = rootView.findViewById(id);
      if (editVideoNextTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_add_filter;
      TextView llAddFilter = rootView.findViewById(id);
      if (llAddFilter == null) {
        break missingId;
      }

      id = R.id.ll_add_sticker;
      TextView llAddSticker = rootView.findViewById(id);
      if (llAddSticker == null) {
        break missingId;
      }

      id = R.id.ll_add_subtitle;
      TextView llAddSubtitle = rootView.findViewById(id);
      if (llAddSubtitle == null) {
        break missingId;
      }

      id = R.id.ll_edit_seekbar;
      // findViewById is generic, so assigning its result casts it to VideoEditView. A view with
      // this id but of another type fails that cast with ClassCastException.
      VideoEditView llEditSeekbar = rootView.findViewById(id);
      if (llEditSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_select_bar;
      LinearLayout llSelectBar = rootView.findViewById(id);
      if (llSelectBar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityVideoEditBinding((RelativeLayout) rootView, editVideoNextTv, ivBack,
          llAddFilter, llAddSticker, llAddSubtitle, llEditSeekbar, llSelectBar, rlTitle, tvTest);
    }
    // Only a break reaches this point; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
