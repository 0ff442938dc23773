/*
 * Binds the news list layout, holding a progress block with its bar and loading text plus the
 * list's RecyclerView in final fields. Inflation goes through bind, which checks the four ids in
 * turn and throws on the first absent one, naming it.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylenex.lottotoday.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutProgess;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final TextView tvLoading;

  private FragmentNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutProgess, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerNews, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.layoutProgess = layoutProgess;
    this.progressBar = progressBar;
    this.recyclerNews = recyclerNews;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view; attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // layout_progess and progressBar are also looked up by the newspaper binding, but each
      // search runs only below the given root, so each binding finds the views of its own tree.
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

      id = R.id.recycler_news;
      RecyclerView recyclerNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNews == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for the cast
      // to pass.
      return new FragmentNewsBinding((RelativeLayout) rootView, layoutProgess, progressBar,
          recyclerNews, tvLoading);
    }
    // Turns the numeric id into its resource name, such as
    // com.cylenex.lottotoday:id/recycler_news, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
