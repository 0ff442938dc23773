/*
 * Binds the place_holder_sub layout, whose LinearLayout root is exposed both as the private root
 * and as layoutPlaceHolder, along with the FrameLayout whose ID is tv_date. inflate builds the
 * tree and hands it to bind. bind returns the binding or throws with the resource name of the
 * missing ID.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.lottotoday.R;

public final class PlaceHolderSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlaceHolder;

  @NonNull
  public final FrameLayout tvDate;

  private PlaceHolderSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlaceHolder, @NonNull FrameLayout tvDate) {
    this.rootView = rootView;
    this.layoutPlaceHolder = layoutPlaceHolder;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceHolderSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceHolderSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so the same call works with or without a parent.
    // Passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.place_holder_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceHolderSubBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // The root itself serves as layoutPlaceHolder, so both fields refer to one object. This cast
      // throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutPlaceHolder = (LinearLayout) rootView;

      id = R.id.tv_date;
      FrameLayout tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new PlaceHolderSubBinding((LinearLayout) rootView, layoutPlaceHolder, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
