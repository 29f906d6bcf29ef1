/*
 * Keeps direct references to the views of the activity_add_protect layout so callers can reach
 * them without repeated lookups. There are two entry points: inflate builds the layout and passes
 * its root to bind, while bind can also be called on a view that is already inflated. bind looks
 * up all 32 child ids with findViewById and hands them, with the root cast to FrameLayout, to the
 * private constructor. Every field is final and set once, so an instance never changes after
 * binding. A layout that lacks one of these ids makes bind throw a NullPointerException naming
 * that id. A view whose type no longer matches its field makes the lookup fail with a
 * ClassCastException instead.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the inflated root through
 * getRoot, for example to pass it to setContentView.
 */
public final class ActivityAddProtectBinding implements ViewBinding {
  /**
   * Private, so the root can be reached only through getRoot; it is the same view object that was
   * passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLImageView checkboxMan;

  @NonNull
  public final BLImageView checkboxWoman;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final LinearLayout linearMan;

  @NonNull
  public final LinearLayout linearWoman;

  @NonNull
  public final RecyclerView recyclerContract;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final TextView tvItem9;

  @NonNull
  public final TextView tvMan;

  /**
   * Typed as EditText, unlike the TextView fields around it, so editable-text methods can be
   * called on it without a cast.
   */
  @NonNull
  public final EditText tvPrice;

  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWoman;

  /**
   * view1 to view5 are plain View fields, so only methods declared on View can be called on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAddProtectBinding(@NonNull FrameLayout rootView,
      @NonNull BLImageView checkboxMan, @NonNull BLImageView checkboxWoman,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull LinearLayout linearMan,
      @NonNull LinearLayout linearWoman, @NonNull RecyclerView recyclerContract,
      @NonNull RecyclerView recyclerPrice, @NonNull TextView tvAddress,
      @NonNull TextView tvCompany, @NonNull TextView tvItem1, @NonNull TextView tvItem2,
      @NonNull TextView tvItem3, @NonNull TextView tvItem4, @NonNull TextView tvItem5,
      @NonNull TextView tvItem6, @NonNull TextView tvItem7, @NonNull TextView tvItem8,
      @NonNull TextView tvItem9, @NonNull TextView tvMan, @NonNull EditText tvPrice,
      @NonNull BLTextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvWoman,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.checkboxMan = checkboxMan;
    this.checkboxWoman = checkboxWoman;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.linearMan = linearMan;
    this.linearWoman = linearWoman;
    this.recyclerContract = recyclerContract;
    this.recyclerPrice = recyclerPrice;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.tvItem9 = tvItem9;
    this.tvMan = tvMan;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvWoman = tvWoman;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Narrows the View return type declared by ViewBinding to FrameLayout, matching the cast made in
   * bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProtectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent layout params; the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type, but
    // attachToRoot stays false. With attachToRoot true, LayoutInflater would return the parent
    // rather than the layout's own root. Attaching by hand below keeps root equal to the layout
    // root in both cases.
    View root = inflater.inflate(R.layout.activity_add_protect, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups, so both inflate overloads share its null checks and its
    // failure message.
    return bind(root);
  }

  @NonNull
  public static ActivityAddProtectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. The variable id
    // then still holds the id that failed, which the code after the block reports. Lookups run in
    // field order, so if several views are missing, only the first one is named.
    missingId: {
      // findViewById searches rootView and all its descendants. The assignment to a typed local
      // casts the result, so a view of the wrong class throws a ClassCastException here rather
      // than being treated as missing.
      id = R.id.checkbox_man;
      BLImageView checkboxMan = rootView.findViewById(id);
      if (checkboxMan == null) {
        break missingId;
      }

      id = R.id.checkbox_woman;
      BLImageView checkboxWoman = rootView.findViewById(id);
      if (checkboxWoman == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.iv_item1;
      ImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = rootView.findViewById(id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.linear_man;
      LinearLayout linearMan = rootView.findViewById(id);
      if (linearMan == null) {
        break missingId;
      }

      id = R.id.linear_woman;
      LinearLayout linearWoman = rootView.findViewById(id);
      if (linearWoman == null) {
        break missingId;
      }

      id = R.id.recycler_contract;
      RecyclerView recyclerContract = rootView.findViewById(id);
      if (recyclerContract == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = rootView.findViewById(id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = rootView.findViewById(id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = rootView.findViewById(id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      TextView tvItem8 = rootView.findViewById(id);
      if (tvItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item9;
      TextView tvItem9 = rootView.findViewById(id);
      if (tvItem9 == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_price;
      EditText tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      BLTextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The cast runs only after all 32 lookups have succeeded. If the view passed to bind is not
      // a FrameLayout, binding fails here with a ClassCastException, not the NullPointerException
      // below.
      return new ActivityAddProtectBinding((FrameLayout) rootView, checkboxMan, checkboxWoman,
          edtName, edtPhone, ivItem1, ivItem2, ivItem3, linearMan, linearWoman, recyclerContract,
          recyclerPrice, tvAddress, tvCompany, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6,
          tvItem7, tvItem8, tvItem9, tvMan, tvPrice, tvSend, tvTime, tvWoman, view1, view2, view3,
          view4, view5);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // tv_send were missing, the message would end in com.misavik.qz:id/tv_send.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it; a
    // missing view surfaces as a runtime crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
