/*
 * Gives typed, final handles to the six views of the create-experience layout so callers skip
 * their own lookups. Both inflate overloads build the tree and pass it to bind. bind can also wrap
 * a tree that was inflated elsewhere. The private constructor sets each field once, so a binding
 * keeps the same views for its whole life.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityCreateExperienceBinding implements ViewBinding {
  /**
   * getRoot returns this root so a caller can show the whole layout. The cast in bind fixes its
   * type.
   */
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etTitle;

  public final RecyclerView rv;

  public final RecyclerView rvCategory;

  public final TextView tvPublish;

  public final TextView tvSelected;

  private ActivityCreateExperienceBinding(LinearLayout rootView, EditText etContent,
      EditText etTitle, RecyclerView rv, RecyclerView rvCategory, TextView tvPublish,
      TextView tvSelected) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rv = rv;
    this.rvCategory = rvCategory;
    this.tvPublish = tvPublish;
    this.tvSelected = tvSelected;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateExperienceBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityCreateExperienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // below, and only on request. If attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCreateExperienceBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = rootView.findViewById(id);
      if (tvSelected == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast throws ClassCastException if
      // the root of the tree is not a LinearLayout.
      return new ActivityCreateExperienceBinding((LinearLayout) rootView, etContent, etTitle, rv,
          rvCategory, tvPublish, tvSelected);
    }
    // id still holds the lookup that failed. For example, if et_content and et_title exist but rv
    // does not, the message names rv, and any later missing view goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
