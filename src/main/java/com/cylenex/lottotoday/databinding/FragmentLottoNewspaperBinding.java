/*
 * Binds a layout holding a spinner, a progress bar, two text views, two nested LinearLayouts and a
 * RecyclerView, keeping each as a final field. inflate creates the tree and hands it to bind,
 * which checks the seven ids in order. It then either builds the holder or throws with the first
 * missing id's resource name. The binding keeps no state besides these references.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.lottotoday.R;

/**
 * getRoot returns LinearLayout here, unlike the RelativeLayout roots in the other bindings,
 * because bind casts this layout's root to that class.
 */
public final class FragmentLottoNewspaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayput;

  @NonNull
  public final LinearLayout layoutProgess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final RecyclerView vrRecyclerView;

  private FragmentLottoNewspaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayput, @NonNull LinearLayout layoutProgess,
      @NonNull ProgressBar progressBar, @NonNull Spinner spinner, @NonNull TextView tvBy,
      @NonNull TextView tvLoading, @NonNull RecyclerView vrRecyclerView) {
    this.rootView = rootView;
    this.dateLayput = dateLayput;
    this.layoutProgess = layoutProgess;
    this.progressBar = progressBar;
    this.spinner = spinner;
    this.tvBy = tvBy;
    this.tvLoading = tvLoading;
    this.vrRecyclerView = vrRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLottoNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLottoNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind; attaching, if
    // asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lotto_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLottoNewspaperBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.date_layput;
      LinearLayout dateLayput = ViewBindings.findChildViewById(rootView, id);
      if (dateLayput == null) {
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

      id = R.id.spinner;
      // The spinner is returned with no adapter or selection listener; bind only confirms that it
      // exists.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_by;
      TextView tvBy = ViewBindings.findChildViewById(rootView, id);
      if (tvBy == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.vr_recycler_view;
      RecyclerView vrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vrRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is another
      // class, even when all seven children are present.
      return new FragmentLottoNewspaperBinding((LinearLayout) rootView, dateLayput, layoutProgess,
          progressBar, spinner, tvBy, tvLoading, vrRecyclerView);
    }
    // id holds the id whose lookup came back null, so the message names exactly that view, for
    // example com.cylenex.lottotoday:id/spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
