/*
 * Binds the item_table_statistic layout: a LinearLayout root holding eleven TextViews, n0 through
 * n9 and prize. The inflate overloads inflate the layout and hand its root to bind. bind searches
 * the eleven ids in that order and passes the views to the private constructor only when every one
 * is found. On the first missing id it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.lottotoday.R;

/**
 * Every public field is final and set once, so a binding stays tied to the one view tree it was
 * built from; a new tree needs a new call to bind or inflate.
 */
public final class ItemTableStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView n0;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final TextView n4;

  @NonNull
  public final TextView n5;

  @NonNull
  public final TextView n6;

  @NonNull
  public final TextView n7;

  @NonNull
  public final TextView n8;

  @NonNull
  public final TextView n9;

  @NonNull
  public final TextView prize;

  /**
   * Takes the views in the order bind finds them, n0 to n9 and then prize. Keep the two orders
   * matching when adding a view: all eleven share the TextView type, so a swap would still
   * compile.
   */
  private ItemTableStatisticBinding(@NonNull LinearLayout rootView, @NonNull TextView n0,
      @NonNull TextView n1, @NonNull TextView n2, @NonNull TextView n3, @NonNull TextView n4,
      @NonNull TextView n5, @NonNull TextView n6, @NonNull TextView n7, @NonNull TextView n8,
      @NonNull TextView n9, @NonNull TextView prize) {
    this.rootView = rootView;
    this.n0 = n0;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.n4 = n4;
    this.n5 = n5;
    this.n6 = n6;
    this.n7 = n7;
    this.n8 = n8;
    this.n9 = n9;
    this.prize = prize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_table_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableStatisticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The first null ends the search. A tree missing both n3 and prize reports only n3, and n4
    // through prize are never looked up.
    missingId: {
      id = R.id.n0;
      TextView n0 = ViewBindings.findChildViewById(rootView, id);
      if (n0 == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.n4;
      TextView n4 = ViewBindings.findChildViewById(rootView, id);
      if (n4 == null) {
        break missingId;
      }

      id = R.id.n5;
      TextView n5 = ViewBindings.findChildViewById(rootView, id);
      if (n5 == null) {
        break missingId;
      }

      id = R.id.n6;
      TextView n6 = ViewBindings.findChildViewById(rootView, id);
      if (n6 == null) {
        break missingId;
      }

      id = R.id.n7;
      TextView n7 = ViewBindings.findChildViewById(rootView, id);
      if (n7 == null) {
        break missingId;
      }

      id = R.id.n8;
      TextView n8 = ViewBindings.findChildViewById(rootView, id);
      if (n8 == null) {
        break missingId;
      }

      id = R.id.n9;
      TextView n9 = ViewBindings.findChildViewById(rootView, id);
      if (n9 == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root; otherwise ClassCastException is thrown
      // after all eleven lookups have succeeded.
      return new ItemTableStatisticBinding((LinearLayout) rootView, n0, n1, n2, n3, n4, n5, n6, n7,
          n8, n9, prize);
    }
    // The resource name, in package:type/entry form, identifies the failing view without mapping
    // the raw integer id by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
