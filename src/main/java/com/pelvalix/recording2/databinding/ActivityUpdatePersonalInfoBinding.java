/*
 * Holds direct references to the views of the activity_update_personal_info layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up twelve child views by id in a fixed order and builds an
 * instance only if every one is found. The root must be a LinearLayout. The first missing id ends
 * the lookups with an exception that names it. All fields are final, so an instance never changes
 * after construction.
 */
package com.pelvalix.recording2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvalix.recording2.R;

public final class ActivityUpdatePersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edNickName;

  @NonNull
  public final FrameLayout frMyIcon;

  @NonNull
  public final LinearLayout linLabel;

  @NonNull
  public final ImageView myIcon;

  @NonNull
  public final RelativeLayout publicTitleBg;

  @NonNull
  public final TextView rightOpt;

  @NonNull
  public final RelativeLayout rlCityArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvUpdateAddress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUpdatePersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edNickName, @NonNull FrameLayout frMyIcon, @NonNull LinearLayout linLabel,
      @NonNull ImageView myIcon, @NonNull RelativeLayout publicTitleBg, @NonNull TextView rightOpt,
      @NonNull RelativeLayout rlCityArea, @NonNull TextView title, @NonNull TextView tvBack,
      @NonNull TextView tvCity, @NonNull TextView tvProvince, @NonNull TextView tvUpdateAddress) {
    this.rootView = rootView;
    this.edNickName = edNickName;
    this.frMyIcon = frMyIcon;
    this.linLabel = linLabel;
    this.myIcon = myIcon;
    this.publicTitleBg = publicTitleBg;
    this.rightOpt = rightOpt;
    this.rlCityArea = rlCityArea;
    this.title = title;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvUpdateAddress = tvUpdateAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is left unattached.
   */
  @NonNull
  public static ActivityUpdatePersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Passing false
    // keeps the inflater from attaching, so attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_update_personal_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and returns either a fully
   * populated binding or an exception, never a partial one.
   */
  @NonNull
  public static ActivityUpdatePersonalInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id still set to the id that was not found. For example, if tv_city is absent, the
    // nine earlier lookups succeed, id becomes R.id.tv_city, and the exception message names that
    // resource.
    missingId: {
      id = R.id.ed_nick_name;
      EditText edNickName = rootView.findViewById(id);
      if (edNickName == null) {
        break missingId;
      }

      id = R.id.fr_my_icon;
      FrameLayout frMyIcon = rootView.findViewById(id);
      if (frMyIcon == null) {
        break missingId;
      }

      id = R.id.lin_label;
      LinearLayout linLabel = rootView.findViewById(id);
      if (linLabel == null) {
        break missingId;
      }

      id = R.id.my_icon;
      ImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.public_title_bg;
      RelativeLayout publicTitleBg = rootView.findViewById(id);
      if (publicTitleBg == null) {
        break missingId;
      }

      id = R.id.right_opt;
      TextView rightOpt = rootView.findViewById(id);
      if (rightOpt == null) {
        break missingId;
      }

      id = R.id.rl_city_area;
      RelativeLayout rlCityArea = rootView.findViewById(id);
      if (rlCityArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_update_address;
      TextView tvUpdateAddress = rootView.findViewById(id);
      if (tvUpdateAddress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every id was found.
      return new ActivityUpdatePersonalInfoBinding((LinearLayout) rootView, edNickName, frMyIcon,
          linLabel, myIcon, publicTitleBg, rightOpt, rlCityArea, title, tvBack, tvCity, tvProvince,
          tvUpdateAddress);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
