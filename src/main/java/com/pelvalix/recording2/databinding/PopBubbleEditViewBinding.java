/*
 * Binds the pop_bubble_edit_view layout, a RelativeLayout root holding the edContent EditText and
 * the tvConfirm TextView. inflate builds the tree and passes it to bind. bind finds both children
 * by id and throws NullPointerException naming the first missing one, so a constructed binding
 * holds both.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopBubbleEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final TextView tvConfirm;

  private PopBubbleEditViewBinding(@NonNull RelativeLayout rootView, @NonNull EditText edContent,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBubbleEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBubbleEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below adds the root when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_bubble_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBubbleEditViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // ed_content is checked before tv_confirm, so if both are absent the error names ed_content.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails with
      // ClassCastException.
      return new PopBubbleEditViewBinding((RelativeLayout) rootView, edContent, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
