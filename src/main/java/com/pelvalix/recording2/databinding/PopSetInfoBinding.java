/*
 * Binds the pop_set_info layout, a ConstraintLayout root holding two ImageViews and two TextViews.
 * inflate creates the tree and hands it to bind. bind finds each of the four children by id and
 * builds the binding only when all exist; otherwise it throws NullPointerException with the first
 * missing resource name.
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

public final class PopSetInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopItemIcon;

  @NonNull
  public final ImageView ivPopItemSelect;

  @NonNull
  public final TextView tvPopItemTitle;

  /**
   * This field is bound to the id tv_pop_item_title_2, whose underscore before the 2 does not
   * appear in the field name.
   */
  @NonNull
  public final TextView tvPopItemTitle2;

  private PopSetInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPopItemIcon,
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
  public static PopSetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_set_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSetInfoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run icon, select, title, title_2. If only tv_pop_item_title_2 is absent, three
    // lookups succeed, id ends as R.id.tv_pop_item_title_2, and that name is reported.
    missingId: {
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

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PopSetInfoBinding((ConstraintLayout) rootView, ivPopItemIcon, ivPopItemSelect,
          tvPopItemTitle, tvPopItemTitle2);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
