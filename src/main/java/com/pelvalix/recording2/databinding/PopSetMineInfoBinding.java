/*
 * Looks up the four required children of the pop_set_mine_info layout, two ImageViews and two
 * TextViews under a ConstraintLayout root, and keeps them in public final fields. Both inflate
 * overloads end in bind, and bind can also take a view inflated elsewhere. When bind returns,
 * every field is non-null; a layout lacking any of the four IDs makes bind throw rather than
 * return a partial binding.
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

public final class PopSetMineInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopItemIcon;

  @NonNull
  public final ImageView ivPopItemSelect;

  @NonNull
  public final TextView tvPopItemTitle;

  @NonNull
  public final TextView tvPopItemTitle2;

  private PopSetMineInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopItemIcon,
      @NonNull ImageView ivPopItemSelect, @NonNull TextView tvPopItemTitle,
      @NonNull TextView tvPopItemTitle2) {
    this.rootView = rootView;
    this.ivPopItemIcon = ivPopItemIcon;
    this.ivPopItemSelect = ivPopItemSelect;
    this.tvPopItemTitle = tvPopItemTitle;
    this.tvPopItemTitle2 = tvPopItemTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSetMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build layout params that suit it.
    // Attaching happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_set_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetMineInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with the icon found
      // but the select image absent, id still holds iv_pop_item_select when the block is left.
      id = R.id.iv_pop_item_icon;
      ImageView ivPopItemIcon = rootView.findViewById(id);
      if (ivPopItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_item_select;
      ImageView ivPopItemSelect = rootView.findViewById(id);
      if (ivPopItemSelect == null) {
        break missingId;
      }

      id = R.id.tv_pop_item_title;
      TextView tvPopItemTitle = rootView.findViewById(id);
      if (tvPopItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_item_title_2;
      TextView tvPopItemTitle2 = rootView.findViewById(id);
      if (tvPopItemTitle2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even with all four children found.
      return new PopSetMineInfoBinding((ConstraintLayout) rootView, ivPopItemIcon, ivPopItemSelect,
          tvPopItemTitle, tvPopItemTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
