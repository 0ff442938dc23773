/*
 * Binds the list_type layout: a LinearLayout root containing a RecyclerView and two TextViews.
 * Either inflate overload inflates the layout and calls bind. bind looks up recycler_itemnumber,
 * tv_detail and tv_type in that order and builds the binding only if all three exist. The first
 * missing id ends the search with a NullPointerException naming it.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.lottotoday.R;

public final class ListTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only holds the reference; it sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerItemnumber;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvType;

  private ListTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerItemnumber, @NonNull TextView tvDetail,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.recyclerItemnumber = recyclerItemnumber;
    this.tvDetail = tvDetail;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root, not the parent, reaches bind;
    // attachToParent needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.list_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // If both tv_detail and tv_type are absent, only tv_detail is reported, since the lookup stops
    // at the first null.
    missingId: {
      id = R.id.recycler_itemnumber;
      RecyclerView recyclerItemnumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemnumber == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ListTypeBinding((LinearLayout) rootView, recyclerItemnumber, tvDetail, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
