/*
 * Gives typed access to the item_decoration_company_list layout, whose root is a CardView holding
 * eighteen views. These are a button, five ConstraintLayout Groups, a location ImageTextView, a
 * logo image and its container, a RatingBarView, a RecyclerView and seven text views. inflate
 * builds the tree and passes it to bind. bind checks every ID in a fixed order and only then
 * builds the binding, throwing a NullPointerException that names the first missing ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.RatingBarView;

public final class ItemDecorationCompanyListBinding implements ViewBinding {
  /**
   * The card itself; getRoot returns it typed as CardView, not as a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BLTextView btnYuyue;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so each of these
   * five fields can show or hide a whole block of the card with one call.
   */
  @NonNull
  public final Group groupCategory;

  @NonNull
  public final Group groupNum;

  @NonNull
  public final Group groupSale;

  @NonNull
  public final Group groupScore;

  @NonNull
  public final Group groupTicket;

  /**
   * A custom ImageTextView; the layout must declare this exact class under itv_location, or bind
   * fails at the cast.
   */
  @NonNull
  public final ImageTextView itvLocation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * A custom RatingBarView, resolved the same way as any other view.
   */
  @NonNull
  public final RatingBarView rb;

  /**
   * A RecyclerView nested inside the card; it needs its own adapter and layout manager, which this
   * binding does not supply.
   */
  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleContent;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTicketContent;

  private ItemDecorationCompanyListBinding(@NonNull CardView rootView,
      @NonNull BLTextView btnYuyue, @NonNull Group groupCategory, @NonNull Group groupNum,
      @NonNull Group groupSale, @NonNull Group groupScore, @NonNull Group groupTicket,
      @NonNull ImageTextView itvLocation, @NonNull ImageView ivLogo, @NonNull LinearLayout llLogo,
      @NonNull RatingBarView rb, @NonNull RecyclerView rvCategory, @NonNull TextView tvCompany,
      @NonNull TextView tvNum, @NonNull TextView tvRate, @NonNull TextView tvSale,
      @NonNull TextView tvSaleContent, @NonNull TextView tvTicket,
      @NonNull TextView tvTicketContent) {
    this.rootView = rootView;
    this.btnYuyue = btnYuyue;
    this.groupCategory = groupCategory;
    this.groupNum = groupNum;
    this.groupSale = groupSale;
    this.groupScore = groupScore;
    this.groupTicket = groupTicket;
    this.itvLocation = itvLocation;
    this.ivLogo = ivLogo;
    this.llLogo = llLogo;
    this.rb = rb;
    this.rvCategory = rvCategory;
    this.tvCompany = tvCompany;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.tvSale = tvSale;
    this.tvSaleContent = tvSaleContent;
    this.tvTicket = tvTicket;
    this.tvTicketContent = tvTicketContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorationCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's outer layout params come only from the layout file,
    // and the card is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets a container give the card proper layout params;
    // adding it is done separately, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_decoration_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorationCompanyListBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // All eighteen lookups share one id variable and one exit label, so the first failure skips
    // every lookup after it.
    missingId: {
      id = R.id.btn_yuyue;
      BLTextView btnYuyue = rootView.findViewById(id);
      if (btnYuyue == null) {
        break missingId;
      }

      id = R.id.group_category;
      // Groups are found by ID like ordinary views; a Group missing from the layout stops binding
      // here.
      Group groupCategory = rootView.findViewById(id);
      if (groupCategory == null) {
        break missingId;
      }

      id = R.id.group_num;
      Group groupNum = rootView.findViewById(id);
      if (groupNum == null) {
        break missingId;
      }

      id = R.id.group_sale;
      Group groupSale = rootView.findViewById(id);
      if (groupSale == null) {
        break missingId;
      }

      id = R.id.group_score;
      Group groupScore = rootView.findViewById(id);
      if (groupScore == null) {
        break missingId;
      }

      id = R.id.group_ticket;
      Group groupTicket = rootView.findViewById(id);
      if (groupTicket == null) {
        break missingId;
      }

      id = R.id.itv_location;
      // The location view is typed as ImageTextView, so a different widget class under this ID
      // throws ClassCastException instead of being reported as missing.
      ImageTextView itvLocation = rootView.findViewById(id);
      if (itvLocation == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      LinearLayout llLogo = rootView.findViewById(id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.rb;
      // The ID rb is a single letter pair; the only requirement here is that the view under it is
      // a RatingBarView.
      RatingBarView rb = rootView.findViewById(id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rv_category;
      // Found even when nested deep in the card, because findViewById searches the whole subtree
      // under the root.
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_company;
      // The seven TextView lookups that follow run in field order, so with tv_num and tv_rate both
      // absent, the exception names tv_num.
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = rootView.findViewById(id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_content;
      TextView tvSaleContent = rootView.findViewById(id);
      if (tvSaleContent == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_ticket_content;
      TextView tvTicketContent = rootView.findViewById(id);
      if (tvTicketContent == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups have passed; the root must be a CardView, or this
      // cast throws ClassCastException.
      return new ItemDecorationCompanyListBinding((CardView) rootView, btnYuyue, groupCategory,
          groupNum, groupSale, groupScore, groupTicket, itvLocation, ivLogo, llLogo, rb,
          rvCategory, tvCompany, tvNum, tvRate, tvSale, tvSaleContent, tvTicket, tvTicketContent);
    }
    // Builds the full resource name of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
