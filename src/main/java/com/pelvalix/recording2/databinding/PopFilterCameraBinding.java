/*
 * Binds the pop_filter_camera layout, a RelativeLayout root holding nineteen views: fifteen
 * TextViews, one ImageView, two LinearLayouts and a HorizontalScrollView. inflate builds the tree
 * and hands it to bind. bind looks up each view by id in field-name order and returns a binding
 * only when all nineteen are present. A missing view stops the search at once and raises
 * NullPointerException naming that id, so code using the fields can count on none of them being
 * null.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopFilterCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beautyTv;

  @NonNull
  public final TextView delta;

  @NonNull
  public final TextView electric;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView fiveTv;

  @NonNull
  public final TextView fourTv;

  @NonNull
  public final TextView mkingTv;

  @NonNull
  public final ImageView noneIv;

  @NonNull
  public final TextView oneTv;

  @NonNull
  public final TextView origin;

  @NonNull
  public final LinearLayout popBeautyLl;

  @NonNull
  public final LinearLayout popFilterLl;

  /**
   * The scroll view and the two LinearLayouts are bound as plain references. bind searches the
   * whole tree under the root and does not check how these views nest.
   */
  @NonNull
  public final HorizontalScrollView popFilterSv;

  @NonNull
  public final TextView popFilterTv;

  @NonNull
  public final TextView slowlived;

  @NonNull
  public final TextView threeTv;

  @NonNull
  public final TextView tokyo;

  @NonNull
  public final TextView twoTv;

  @NonNull
  public final TextView warm;

  private PopFilterCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView beautyTv,
      @NonNull TextView delta, @NonNull TextView electric, @NonNull TextView filterTv,
      @NonNull TextView fiveTv, @NonNull TextView fourTv, @NonNull TextView mkingTv,
      @NonNull ImageView noneIv, @NonNull TextView oneTv, @NonNull TextView origin,
      @NonNull LinearLayout popBeautyLl, @NonNull LinearLayout popFilterLl,
      @NonNull HorizontalScrollView popFilterSv, @NonNull TextView popFilterTv,
      @NonNull TextView slowlived, @NonNull TextView threeTv, @NonNull TextView tokyo,
      @NonNull TextView twoTv, @NonNull TextView warm) {
    this.rootView = rootView;
    this.beautyTv = beautyTv;
    this.delta = delta;
    this.electric = electric;
    this.filterTv = filterTv;
    this.fiveTv = fiveTv;
    this.fourTv = fourTv;
    this.mkingTv = mkingTv;
    this.noneIv = noneIv;
    this.oneTv = oneTv;
    this.origin = origin;
    this.popBeautyLl = popBeautyLl;
    this.popFilterLl = popFilterLl;
    this.popFilterSv = popFilterSv;
    this.popFilterTv = popFilterTv;
    this.slowlived = slowlived;
    this.threeTv = threeTv;
    this.tokyo = tokyo;
    this.twoTv = twoTv;
    this.warm = warm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and no attach, so the root gets no parent-based
   * layout params.
   */
  @NonNull
  public static PopFilterCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent but attach false, so the root gets parent-based layout params
    // without being added. The addView that follows runs only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_filter_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterCameraBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Setting id before every findViewById keeps it pointing at the failed lookup when break
    // missingId leaves the block. Views are found anywhere below the root, not only among its
    // direct children.
    missingId: {
      id = R.id.beauty_tv;
      // findViewById is generic, so each assignment casts to the declared type. A view found with
      // the wrong type throws ClassCastException instead of taking the missing-view path.
      TextView beautyTv = rootView.findViewById(id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.delta;
      TextView delta = rootView.findViewById(id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.electric;
      TextView electric = rootView.findViewById(id);
      if (electric == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.five_tv;
      TextView fiveTv = rootView.findViewById(id);
      if (fiveTv == null) {
        break missingId;
      }

      id = R.id.four_tv;
      TextView fourTv = rootView.findViewById(id);
      if (fourTv == null) {
        break missingId;
      }

      id = R.id.mking_tv;
      TextView mkingTv = rootView.findViewById(id);
      if (mkingTv == null) {
        break missingId;
      }

      id = R.id.none_iv;
      ImageView noneIv = rootView.findViewById(id);
      if (noneIv == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = rootView.findViewById(id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = rootView.findViewById(id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.pop_beauty_ll;
      LinearLayout popBeautyLl = rootView.findViewById(id);
      if (popBeautyLl == null) {
        break missingId;
      }

      id = R.id.pop_filter_ll;
      LinearLayout popFilterLl = rootView.findViewById(id);
      if (popFilterLl == null) {
        break missingId;
      }

      id = R.id.pop_filter_sv;
      HorizontalScrollView popFilterSv = rootView.findViewById(id);
      if (popFilterSv == null) {
        break missingId;
      }

      id = R.id.pop_filter_tv;
      TextView popFilterTv = rootView.findViewById(id);
      if (popFilterTv == null) {
        break missingId;
      }

      id = R.id.slowlived;
      TextView slowlived = rootView.findViewById(id);
      if (slowlived == null) {
        break missingId;
      }

      id = R.id.three_tv;
      TextView threeTv = rootView.findViewById(id);
      if (threeTv == null) {
        break missingId;
      }

      id = R.id.tokyo;
      TextView tokyo = rootView.findViewById(id);
      if (tokyo == null) {
        break missingId;
      }

      id = R.id.two_tv;
      TextView twoTv = rootView.findViewById(id);
      if (twoTv == null) {
        break missingId;
      }

      id = R.id.warm;
      TextView warm = rootView.findViewById(id);
      if (warm == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches field-name order.
      // The root itself is cast, and a root that is not a RelativeLayout throws
      // ClassCastException.
      return new PopFilterCameraBinding((RelativeLayout) rootView, beautyTv, delta, electric,
          filterTv, fiveTv, fourTv, mkingTv, noneIv, oneTv, origin, popBeautyLl, popFilterLl,
          popFilterSv, popFilterTv, slowlived, threeTv, tokyo, twoTv, warm);
    }
    // For example, if pop_filter_sv is absent while the twelve earlier views exist, the block
    // breaks after twelve successful lookups and id equals R.id.pop_filter_sv. The message then
    // reads "Missing required view with ID:" followed by its package:id/pop_filter_sv name, and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
