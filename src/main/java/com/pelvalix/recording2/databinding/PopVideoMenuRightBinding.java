/*
 * Binds the pop_video_menu_right layout, a ConstraintLayout root with six ImageViews and two
 * TextViews held in public final fields. The six image lookups use the same IDs, in the same
 * order, as PopVideoMenuBinding; the two text lookups use tv_pop_right_i2 and tv_pop_right_i3
 * instead. Whether built by inflate or handed to bind, the result has all eight children set, or
 * else bind throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopVideoMenuRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopBack;

  @NonNull
  public final ImageView ivPopBg;

  @NonNull
  public final ImageView ivPopItem1;

  @NonNull
  public final ImageView ivPopItem2;

  @NonNull
  public final ImageView ivPopItem3;

  @NonNull
  public final ImageView ivPopItem4;

  @NonNull
  public final TextView tvPopRightI2;

  @NonNull
  public final TextView tvPopRightI3;

  private PopVideoMenuRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopBack,
      @NonNull ImageView ivPopBg, @NonNull ImageView ivPopItem1, @NonNull ImageView ivPopItem2,
      @NonNull ImageView ivPopItem3, @NonNull ImageView ivPopItem4,
      @NonNull TextView tvPopRightI2, @NonNull TextView tvPopRightI3) {
    this.rootView = rootView;
    this.ivPopBack = ivPopBack;
    this.ivPopBg = ivPopBg;
    this.ivPopItem1 = ivPopItem1;
    this.ivPopItem2 = ivPopItem2;
    this.ivPopItem3 = ivPopItem3;
    this.ivPopItem4 = ivPopItem4;
    this.tvPopRightI2 = tvPopRightI2;
    this.tvPopRightI3 = tvPopRightI3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoMenuRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoMenuRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root and not the parent; the addView below is what carries out attachToParent.
    View root = inflater.inflate(R.layout.pop_video_menu_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoMenuRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each view found is kept in a local and reaches the constructor only after every later
      // lookup also succeeds, so nothing is stored when a child is missing.
      id = R.id.iv_pop_back;
      ImageView ivPopBack = rootView.findViewById(id);
      if (ivPopBack == null) {
        break missingId;
      }

      id = R.id.iv_pop_bg;
      ImageView ivPopBg = rootView.findViewById(id);
      if (ivPopBg == null) {
        break missingId;
      }

      id = R.id.iv_pop_item1;
      ImageView ivPopItem1 = rootView.findViewById(id);
      if (ivPopItem1 == null) {
        break missingId;
      }

      id = R.id.iv_pop_item2;
      ImageView ivPopItem2 = rootView.findViewById(id);
      if (ivPopItem2 == null) {
        break missingId;
      }

      id = R.id.iv_pop_item3;
      ImageView ivPopItem3 = rootView.findViewById(id);
      if (ivPopItem3 == null) {
        break missingId;
      }

      id = R.id.iv_pop_item4;
      ImageView ivPopItem4 = rootView.findViewById(id);
      if (ivPopItem4 == null) {
        break missingId;
      }

      // These two TextViews are the only lookups whose IDs differ from PopVideoMenuBinding; a
      // layout that has tv_pop_left_i2 but not tv_pop_right_i2 fails here.
      id = R.id.tv_pop_right_i2;
      TextView tvPopRightI2 = rootView.findViewById(id);
      if (tvPopRightI2 == null) {
        break missingId;
      }

      id = R.id.tv_pop_right_i3;
      TextView tvPopRightI3 = rootView.findViewById(id);
      if (tvPopRightI3 == null) {
        break missingId;
      }

      return new PopVideoMenuRightBinding((ConstraintLayout) rootView, ivPopBack, ivPopBg,
          ivPopItem1, ivPopItem2, ivPopItem3, ivPopItem4, tvPopRightI2, tvPopRightI3);
    }
    // The resource name is appended to a fixed message; for example, a missing fourth image gives
    // "Missing required view with ID: com.pelvalix.recording2:id/iv_pop_item4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
