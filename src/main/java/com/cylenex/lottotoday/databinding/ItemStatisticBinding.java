/*
 * Binds the item_statistic layout, whose LinearLayout root is exposed twice, through getRoot and
 * through the public root field, as the same object. bind casts the root first, then looks up five
 * TextViews in the order tv_b2, tv_b3, tv_f3, tv_p1, tv_period. It throws a NullPointerException
 * naming the first one that is absent. FragmentStatisticBinding binds these same five ids.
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

public final class ItemStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvB3;

  @NonNull
  public final TextView tvF3;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvPeriod;

  private ItemStatisticBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvB2, @NonNull TextView tvB3, @NonNull TextView tvF3,
      @NonNull TextView tvP1, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.root = root;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvF3 = tvF3;
    this.tvP1 = tvP1;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the LinearLayout root reaches bind; attachToParent with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // root comes from a cast, not a lookup, so it has no missing-id check. A root of another
      // type throws ClassCastException here, before id is assigned or any child is searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_b2;
      TextView tvB2 = ViewBindings.findChildViewById(rootView, id);
      if (tvB2 == null) {
        break missingId;
      }

      id = R.id.tv_b3;
      TextView tvB3 = ViewBindings.findChildViewById(rootView, id);
      if (tvB3 == null) {
        break missingId;
      }

      id = R.id.tv_f3;
      TextView tvF3 = ViewBindings.findChildViewById(rootView, id);
      if (tvF3 == null) {
        break missingId;
      }

      id = R.id.tv_p1;
      TextView tvP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvP1 == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as rootView for getRoot and once as the public
      // root field.
      return new ItemStatisticBinding((LinearLayout) rootView, root, tvB2, tvB3, tvF3, tvP1,
          tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
