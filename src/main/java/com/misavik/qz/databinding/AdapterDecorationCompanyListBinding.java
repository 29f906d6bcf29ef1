/*
 * Wraps one inflated company list item layout and exposes its child views as typed, non-null
 * fields, so callers need no lookups of their own. The inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind finds each child by id, casts the root and
 * calls the private constructor; it can also be called directly on a tree inflated elsewhere. A
 * binding holds view references only and keeps no other state.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.RatingBarView;

/**
 * Instances come only from bind, so every field is set once from a fully checked view tree and
 * never reassigned.
 */
public final class AdapterDecorationCompanyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnConsulting;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Refers to the same object as rootView, since bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llMark;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llTicket;

  @NonNull
  public final RatingBarView rb;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSaleContent;

  @NonNull
  public final TextView tvTicketContent;

  /**
   * Private, so the only way in is bind, which has already proved every argument non-null.
   */
  private AdapterDecorationCompanyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnConsulting, @NonNull CardView cvLogo, @NonNull ImageView imgLogo,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout llMark,
      @NonNull LinearLayout llSale, @NonNull LinearLayout llTicket, @NonNull RatingBarView rb,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvImgs, @NonNull TextView tvCompany,
      @NonNull TextView tvExplain, @NonNull TextView tvRate, @NonNull TextView tvSaleContent,
      @NonNull TextView tvTicketContent) {
    this.rootView = rootView;
    this.btnConsulting = btnConsulting;
    this.cvLogo = cvLogo;
    this.imgLogo = imgLogo;
    this.layoutItem = layoutItem;
    this.llMark = llMark;
    this.llSale = llSale;
    this.llTicket = llTicket;
    this.rb = rb;
    this.rvCategory = rvCategory;
    this.rvImgs = rvImgs;
    this.tvCompany = tvCompany;
    this.tvExplain = tvExplain;
    this.tvRate = tvRate;
    this.tvSaleContent = tvSaleContent;
    this.tvTicketContent = tvTicketContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static AdapterDecorationCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDecorationCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below, so the inflater uses parent only to
    // build layout params and returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_decoration_company_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDecorationCompanyListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_consulting;
      BLTextView btnConsulting = rootView.findViewById(id);
      if (btnConsulting == null) {
        break missingId;
      }

      id = R.id.cv_logo;
      CardView cvLogo = rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root doubles as the item layout and is not searched for by id, so this step cannot
      // break out and leaves id unchanged; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.ll_mark;
      LinearLayout llMark = rootView.findViewById(id);
      if (llMark == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = rootView.findViewById(id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_ticket;
      LinearLayout llTicket = rootView.findViewById(id);
      if (llTicket == null) {
        break missingId;
      }

      id = R.id.rb;
      RatingBarView rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_imgs;
      RecyclerView rvImgs = rootView.findViewById(id);
      if (rvImgs == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sale_content;
      TextView tvSaleContent = rootView.findViewById(id);
      if (tvSaleContent == null) {
        break missingId;
      }

      id = R.id.tv_ticket_content;
      TextView tvTicketContent = rootView.findViewById(id);
      if (tvTicketContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the same root is passed both as rootView
      // and, through layoutItem, as the item layout.
      return new AdapterDecorationCompanyListBinding((ConstraintLayout) rootView, btnConsulting,
          cvLogo, imgLogo, layoutItem, llMark, llSale, llTicket, rb, rvCategory, rvImgs, tvCompany,
          tvExplain, tvRate, tvSaleContent, tvTicketContent);
    }
    // id still holds the lookup that failed, for example R.id.rv_imgs if that is the first one
    // absent, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
