/*
 * Inflates or wraps the check-results layout and resolves each view the screen needs into a final
 * field, so callers reach widgets through one object instead of repeated id lookups. Both inflate
 * overloads end in bind, which looks up every id under the given root in a fixed order and passes
 * the results to the private constructor. Any id that comes back null stops the lookup and raises
 * an exception naming it. An instance holds nothing but these view references, so it is only
 * meaningful while the view tree it was bound to is in use.
 */
package com.cylenex.lottotoday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cylenex.lottotoday.R;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing this layout; every
 * public field is assigned once in the constructor and never reassigned.
 */
public final class FragmentCheckLottoBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the root view into both this slot and the public
   * rootView field, so the two always refer to the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnNumpad;

  @NonNull
  public final Button btnQrCode;

  @NonNull
  public final MaterialButton btnUpdateResult;

  @NonNull
  public final MaterialButton dateSelect;

  @NonNull
  public final FrameLayout frameLayoutAboveBtn;

  @NonNull
  public final FrameLayout frameMenu;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final CardView mainLayout;

  /**
   * bind attaches no adapter or layout manager, so these RecyclerViews come back exactly as
   * inflated from the layout.
   */
  @NonNull
  public final RecyclerView recylerViewP2;

  @NonNull
  public final RecyclerView recylerViewP3;

  @NonNull
  public final RecyclerView recylerViewP4;

  @NonNull
  public final RecyclerView recylerViewP5;

  @NonNull
  public final RecyclerView recylerViewPn1;

  /**
   * Unlike the other fields, this one is not found by id but is the root passed to bind, so it can
   * never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimLoading;

  @NonNull
  public final LinearLayout toolsLayout;

  /**
   * Fields are declared in the same alphabetical id order as the lookups in bind and the
   * constructor parameters; a new view must be inserted at the matching position in all three
   * places.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvP1Head;

  @NonNull
  public final TextView tvP1Mess;

  @NonNull
  public final TextView tvP1Num;

  @NonNull
  public final TextView tvP2Head;

  @NonNull
  public final TextView tvP2Mess;

  @NonNull
  public final TextView tvP3Head;

  @NonNull
  public final TextView tvP3Mess;

  @NonNull
  public final TextView tvP4Head;

  @NonNull
  public final TextView tvP4Mess;

  @NonNull
  public final TextView tvP5Head;

  @NonNull
  public final TextView tvP5Mess;

  @NonNull
  public final TextView tvPf3Head;

  @NonNull
  public final TextView tvPf3Mess;

  @NonNull
  public final TextView tvPf3Num;

  @NonNull
  public final TextView tvPl2Head;

  @NonNull
  public final TextView tvPl2Mess;

  @NonNull
  public final TextView tvPl2Num;

  @NonNull
  public final TextView tvPl3Head;

  @NonNull
  public final TextView tvPl3Mess;

  @NonNull
  public final TextView tvPl3Num;

  @NonNull
  public final TextView tvPn1Head;

  @NonNull
  public final TextView tvPn1Mess;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * arguments are positional and many share the type TextView, so a swapped pair would compile yet
   * wire fields to the wrong widgets.
   */
  private FragmentCheckLottoBinding(@NonNull RelativeLayout rootView_, @NonNull Button btnNumpad,
      @NonNull Button btnQrCode, @NonNull MaterialButton btnUpdateResult,
      @NonNull MaterialButton dateSelect, @NonNull FrameLayout frameLayoutAboveBtn,
      @NonNull FrameLayout frameMenu, @NonNull LinearLayout layoutShare, @NonNull CardView mainLayout,
      @NonNull RecyclerView recylerViewP2, @NonNull RecyclerView recylerViewP3,
      @NonNull RecyclerView recylerViewP4, @NonNull RecyclerView recylerViewP5,
      @NonNull RecyclerView recylerViewPn1, @NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout shimLoading, @NonNull LinearLayout toolsLayout,
      @NonNull TextView tvDate, @NonNull TextView tvP1Head, @NonNull TextView tvP1Mess,
      @NonNull TextView tvP1Num, @NonNull TextView tvP2Head, @NonNull TextView tvP2Mess,
      @NonNull TextView tvP3Head, @NonNull TextView tvP3Mess, @NonNull TextView tvP4Head,
      @NonNull TextView tvP4Mess, @NonNull TextView tvP5Head, @NonNull TextView tvP5Mess,
      @NonNull TextView tvPf3Head, @NonNull TextView tvPf3Mess, @NonNull TextView tvPf3Num,
      @NonNull TextView tvPl2Head, @NonNull TextView tvPl2Mess, @NonNull TextView tvPl2Num,
      @NonNull TextView tvPl3Head, @NonNull TextView tvPl3Mess, @NonNull TextView tvPl3Num,
      @NonNull TextView tvPn1Head, @NonNull TextView tvPn1Mess) {
    this.rootView_ = rootView_;
    this.btnNumpad = btnNumpad;
    this.btnQrCode = btnQrCode;
    this.btnUpdateResult = btnUpdateResult;
    this.dateSelect = dateSelect;
    this.frameLayoutAboveBtn = frameLayoutAboveBtn;
    this.frameMenu = frameMenu;
    this.layoutShare = layoutShare;
    this.mainLayout = mainLayout;
    this.recylerViewP2 = recylerViewP2;
    this.recylerViewP3 = recylerViewP3;
    this.recylerViewP4 = recylerViewP4;
    this.recylerViewP5 = recylerViewP5;
    this.recylerViewPn1 = recylerViewPn1;
    // Receives the root cast in bind, the same object stored in rootView_.
    this.rootView = rootView;
    this.shimLoading = shimLoading;
    this.toolsLayout = toolsLayout;
    this.tvDate = tvDate;
    this.tvP1Head = tvP1Head;
    this.tvP1Mess = tvP1Mess;
    this.tvP1Num = tvP1Num;
    this.tvP2Head = tvP2Head;
    this.tvP2Mess = tvP2Mess;
    this.tvP3Head = tvP3Head;
    this.tvP3Mess = tvP3Mess;
    this.tvP4Head = tvP4Head;
    this.tvP4Mess = tvP4Mess;
    this.tvP5Head = tvP5Head;
    this.tvP5Mess = tvP5Mess;
    this.tvPf3Head = tvPf3Head;
    this.tvPf3Mess = tvPf3Mess;
    this.tvPf3Num = tvPf3Num;
    this.tvPl2Head = tvPl2Head;
    this.tvPl2Mess = tvPl2Mess;
    this.tvPl2Num = tvPl2Num;
    this.tvPl3Head = tvPl3Head;
    this.tvPl3Mess = tvPl3Mess;
    this.tvPl3Num = tvPl3Num;
    this.tvPn1Head = tvPn1Head;
    this.tvPn1Mess = tvPn1Mess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout because bind casts the root to that class before construction.
    return rootView_;
  }

  @NonNull
  public static FragmentCheckLottoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLottoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so inflate returns the new root itself
    // rather than parent; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_check_lotto, parent, false);
    // parent is dereferenced only on this branch, so it may be null when attachToParent is false
    // but must be non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a freshly inflated tree gets the same presence checks as one
    // inflated elsewhere.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast to that class, and must contain every id
   * looked up below; it can be a tree inflated by other code.
   */
  @NonNull
  public static FragmentCheckLottoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups run in declaration order and stop at the first null, so if tv_date and tv_p1_head
    // are both absent only tv_date is reported; on exit through a break, id holds the id that was
    // just tried.
    missingId: {
      id = R.id.btn_numpad;
      // findChildViewById searches the views below rootView, and its generic result is cast to the
      // local's type, so a view of another class under this id fails with ClassCastException
      // rather than a null.
      Button btnNumpad = ViewBindings.findChildViewById(rootView, id);
      if (btnNumpad == null) {
        break missingId;
      }

      id = R.id.btn_qr_code;
      Button btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.btn_update_result;
      MaterialButton btnUpdateResult = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateResult == null) {
        break missingId;
      }

      id = R.id.date_select;
      MaterialButton dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.frame_layout_above_btn;
      FrameLayout frameLayoutAboveBtn = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAboveBtn == null) {
        break missingId;
      }

      id = R.id.frame_menu;
      FrameLayout frameMenu = ViewBindings.findChildViewById(rootView, id);
      if (frameMenu == null) {
        break missingId;
      }

      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CardView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recylerView_p2;
      RecyclerView recylerViewP2 = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewP2 == null) {
        break missingId;
      }

      id = R.id.recylerView_p3;
      RecyclerView recylerViewP3 = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewP3 == null) {
        break missingId;
      }

      id = R.id.recylerView_p4;
      RecyclerView recylerViewP4 = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewP4 == null) {
        break missingId;
      }

      id = R.id.recylerView_p5;
      RecyclerView recylerViewP5 = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewP5 == null) {
        break missingId;
      }

      id = R.id.recylerView_pn1;
      RecyclerView recylerViewPn1 = ViewBindings.findChildViewById(rootView, id);
      if (recylerViewPn1 == null) {
        break missingId;
      }

      // The root is taken as passed rather than looked up, so this step cannot break out; the cast
      // fails with ClassCastException if the layout root is another class.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.shim_loading;
      // The shimmer container is returned in whatever state the layout declares; bind starts or
      // stops nothing on it.
      ShimmerFrameLayout shimLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimLoading == null) {
        break missingId;
      }

      id = R.id.tools_layout;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // From here on every remaining lookup is a TextView, so a layout that swaps one of these for
      // another widget class fails at the assignment with ClassCastException.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_p1_head;
      TextView tvP1Head = ViewBindings.findChildViewById(rootView, id);
      if (tvP1Head == null) {
        break missingId;
      }

      id = R.id.tv_p1_mess;
      TextView tvP1Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvP1Mess == null) {
        break missingId;
      }

      id = R.id.tv_p1_num;
      TextView tvP1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvP1Num == null) {
        break missingId;
      }

      id = R.id.tv_p2_head;
      TextView tvP2Head = ViewBindings.findChildViewById(rootView, id);
      if (tvP2Head == null) {
        break missingId;
      }

      id = R.id.tv_p2_mess;
      TextView tvP2Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvP2Mess == null) {
        break missingId;
      }

      id = R.id.tv_p3_head;
      TextView tvP3Head = ViewBindings.findChildViewById(rootView, id);
      if (tvP3Head == null) {
        break missingId;
      }

      id = R.id.tv_p3_mess;
      TextView tvP3Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvP3Mess == null) {
        break missingId;
      }

      id = R.id.tv_p4_head;
      TextView tvP4Head = ViewBindings.findChildViewById(rootView, id);
      if (tvP4Head == null) {
        break missingId;
      }

      id = R.id.tv_p4_mess;
      TextView tvP4Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvP4Mess == null) {
        break missingId;
      }

      id = R.id.tv_p5_head;
      TextView tvP5Head = ViewBindings.findChildViewById(rootView, id);
      if (tvP5Head == null) {
        break missingId;
      }

      id = R.id.tv_p5_mess;
      TextView tvP5Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvP5Mess == null) {
        break missingId;
      }

      id = R.id.tv_pf3_head;
      TextView tvPf3Head = ViewBindings.findChildViewById(rootView, id);
      if (tvPf3Head == null) {
        break missingId;
      }

      id = R.id.tv_pf3_mess;
      TextView tvPf3Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvPf3Mess == null) {
        break missingId;
      }

      id = R.id.tv_pf3_num;
      TextView tvPf3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvPf3Num == null) {
        break missingId;
      }

      id = R.id.tv_pl2_head;
      TextView tvPl2Head = ViewBindings.findChildViewById(rootView, id);
      if (tvPl2Head == null) {
        break missingId;
      }

      id = R.id.tv_pl2_mess;
      TextView tvPl2Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvPl2Mess == null) {
        break missingId;
      }

      id = R.id.tv_pl2_num;
      TextView tvPl2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvPl2Num == null) {
        break missingId;
      }

      id = R.id.tv_pl3_head;
      TextView tvPl3Head = ViewBindings.findChildViewById(rootView, id);
      if (tvPl3Head == null) {
        break missingId;
      }

      id = R.id.tv_pl3_mess;
      TextView tvPl3Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvPl3Mess == null) {
        break missingId;
      }

      id = R.id.tv_pl3_num;
      TextView tvPl3Num = ViewBindings.findChildViewById(rootView, id);
      if (tvPl3Num == null) {
        break missingId;
      }

      id = R.id.tv_pn1_head;
      TextView tvPn1Head = ViewBindings.findChildViewById(rootView, id);
      if (tvPn1Head == null) {
        break missingId;
      }

      id = R.id.tv_pn1_mess;
      TextView tvPn1Mess = ViewBindings.findChildViewById(rootView, id);
      if (tvPn1Mess == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root goes in twice, once cast here for
      // getRoot and once as rootView1 for the public field, and argument order must match the
      // constructor list exactly.
      return new FragmentCheckLottoBinding((RelativeLayout) rootView, btnNumpad, btnQrCode,
          btnUpdateResult, dateSelect, frameLayoutAboveBtn, frameMenu, layoutShare, mainLayout,
          recylerViewP2, recylerViewP3, recylerViewP4, recylerViewP5, recylerViewPn1, rootView1,
          shimLoading, toolsLayout, tvDate, tvP1Head, tvP1Mess, tvP1Num, tvP2Head, tvP2Mess,
          tvP3Head, tvP3Mess, tvP4Head, tvP4Mess, tvP5Head, tvP5Mess, tvPf3Head, tvPf3Mess,
          tvPf3Num, tvPl2Head, tvPl2Mess, tvPl2Num, tvPl3Head, tvPl3Mess, tvPl3Num, tvPn1Head,
          tvPn1Mess);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing tv_date is reported as com.cylenex.lottotoday:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true and makes a layout and
    // binding mismatch surface at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
