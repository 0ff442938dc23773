/*
 * Holds typed references to the views of the fragment_statistic layout, so callers read fields
 * instead of searching by id. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called directly on a tree inflated elsewhere; it looks up fourteen child
 * views by id in a fixed order and passes them with the root to the private constructor. A missing
 * id ends the lookup with a NullPointerException naming that id, so a returned binding has every
 * field set. The same tv_b2, tv_b3, tv_f3, tv_p1 and tv_period ids are also bound by
 * ItemStatisticBinding.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.lottotoday.R;

/**
 * getRoot returns the RelativeLayout at the top of the layout; that type is fixed by the cast in
 * bind, not checked before it.
 */
public final class FragmentStatisticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byTitle;

  @NonNull
  public final LinearLayout getbyLayout;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final LinearLayout layoutProgess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvB2;

  @NonNull
  public final TextView tvB3;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvF3;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvP1;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentStatisticBinding(@NonNull RelativeLayout rootView, @NonNull TextView byTitle,
      @NonNull LinearLayout getbyLayout, @NonNull LinearLayout head,
      @NonNull LinearLayout layoutProgess, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull Spinner spinner, @NonNull TextView tvB2,
      @NonNull TextView tvB3, @NonNull TextView tvBy, @NonNull TextView tvF3,
      @NonNull TextView tvLoading, @NonNull TextView tvP1, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.byTitle = byTitle;
    this.getbyLayout = getbyLayout;
    this.head = head;
    this.layoutProgess = layoutProgess;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.spinner = spinner;
    this.tvB2 = tvB2;
    this.tvB3 = tvB3;
    this.tvBy = tvBy;
    this.tvF3 = tvF3;
    this.tvLoading = tvLoading;
    this.tvP1 = tvP1;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the inflater has no parent whose layout
    // parameters it could apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root rather than the
    // parent; a given parent only supplies layout parameters. If attachToParent is true, parent
    // must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root, which bind then casts to
      // RelativeLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If both tv_b2 and tv_period were
    // absent, only tv_b2 is reported and the views after it are never searched.
    missingId: {
      id = R.id.by_title;
      TextView byTitle = ViewBindings.findChildViewById(rootView, id);
      if (byTitle == null) {
        break missingId;
      }

      id = R.id.getby_layout;
      LinearLayout getbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (getbyLayout == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.layout_progess;
      LinearLayout layoutProgess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgess == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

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

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_f3;
      TextView tvF3 = ViewBindings.findChildViewById(rootView, id);
      if (tvF3 == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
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

      // Throws ClassCastException if the tree's root is not a RelativeLayout, for example when
      // bind is handed a view inflated from another layout.
      return new FragmentStatisticBinding((RelativeLayout) rootView, byTitle, getbyLayout, head,
          layoutProgess, progressBar, recycler, spinner, tvB2, tvB3, tvBy, tvF3, tvLoading, tvP1,
          tvPeriod);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view without mapping a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
