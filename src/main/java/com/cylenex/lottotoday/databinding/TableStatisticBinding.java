/*
 * Binds the table_statistic layout, a LinearLayout root that holds a RecyclerView and a TextView.
 * inflate builds the tree and calls bind. bind resolves the two children in a fixed order and
 * throws, naming the first one it cannot find.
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

public final class TableStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tableRecyclerview;

  @NonNull
  public final TextView textView11;

  private TableStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tableRecyclerview, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.tableRecyclerview = tableRecyclerview;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here. It becomes the view's parent only
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.table_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableStatisticBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // The RecyclerView is checked first, so when both children are missing the exception names
      // table_recyclerview, not textView11.
      id = R.id.table_recyclerview;
      RecyclerView tableRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tableRecyclerview == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the ID that failed.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      return new TableStatisticBinding((LinearLayout) rootView, tableRecyclerview, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
