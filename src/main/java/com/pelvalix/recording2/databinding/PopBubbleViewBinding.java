/*
 * Binds the pop_bubble_view layout, a LinearLayout root with eight LinearLayout children held in
 * the fields llBubbleOne through llBubbleEight. inflate creates the tree and delegates to bind.
 * bind looks up each child by id and builds the binding only when all eight are found. Otherwise
 * it throws NullPointerException naming the first missing id. The children are public final
 * fields, while the root is reached through getRoot.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class PopBubbleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBubbleEight;

  @NonNull
  public final LinearLayout llBubbleFive;

  @NonNull
  public final LinearLayout llBubbleFour;

  @NonNull
  public final LinearLayout llBubbleOne;

  @NonNull
  public final LinearLayout llBubbleSeven;

  @NonNull
  public final LinearLayout llBubbleSix;

  @NonNull
  public final LinearLayout llBubbleThree;

  @NonNull
  public final LinearLayout llBubbleTwo;

  private PopBubbleViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBubbleEight, @NonNull LinearLayout llBubbleFive,
      @NonNull LinearLayout llBubbleFour, @NonNull LinearLayout llBubbleOne,
      @NonNull LinearLayout llBubbleSeven, @NonNull LinearLayout llBubbleSix,
      @NonNull LinearLayout llBubbleThree, @NonNull LinearLayout llBubbleTwo) {
    this.rootView = rootView;
    this.llBubbleEight = llBubbleEight;
    this.llBubbleFive = llBubbleFive;
    this.llBubbleFour = llBubbleFour;
    this.llBubbleOne = llBubbleOne;
    this.llBubbleSeven = llBubbleSeven;
    this.llBubbleSix = llBubbleSix;
    this.llBubbleThree = llBubbleThree;
    this.llBubbleTwo = llBubbleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only shapes its layout params. With
    // attachToParent true, the root is then added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBubbleViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // The lookups run in alphabetical field order (eight, five, four, one, seven, six, three,
    // two), not numeric order. If ll_bubble_one and ll_bubble_two are both missing, the break
    // happens at ll_bubble_one first, so that id is reported.
    missingId: {
      id = R.id.ll_bubble_eight;
      LinearLayout llBubbleEight = rootView.findViewById(id);
      if (llBubbleEight == null) {
        break missingId;
      }

      id = R.id.ll_bubble_five;
      LinearLayout llBubbleFive = rootView.findViewById(id);
      if (llBubbleFive == null) {
        break missingId;
      }

      id = R.id.ll_bubble_four;
      LinearLayout llBubbleFour = rootView.findViewById(id);
      if (llBubbleFour == null) {
        break missingId;
      }

      id = R.id.ll_bubble_one;
      LinearLayout llBubbleOne = rootView.findViewById(id);
      if (llBubbleOne == null) {
        break missingId;
      }

      id = R.id.ll_bubble_seven;
      LinearLayout llBubbleSeven = rootView.findViewById(id);
      if (llBubbleSeven == null) {
        break missingId;
      }

      id = R.id.ll_bubble_six;
      LinearLayout llBubbleSix = rootView.findViewById(id);
      if (llBubbleSix == null) {
        break missingId;
      }

      id = R.id.ll_bubble_three;
      LinearLayout llBubbleThree = rootView.findViewById(id);
      if (llBubbleThree == null) {
        break missingId;
      }

      id = R.id.ll_bubble_two;
      LinearLayout llBubbleTwo = rootView.findViewById(id);
      if (llBubbleTwo == null) {
        break missingId;
      }

      // Each child is passed in constructor-parameter order. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PopBubbleViewBinding((LinearLayout) rootView, llBubbleEight, llBubbleFive,
          llBubbleFour, llBubbleOne, llBubbleSeven, llBubbleSix, llBubbleThree, llBubbleTwo);
    }
    // id still holds the id of the failed lookup, and getResourceName expands it into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
