/*
 * Gives typed, non-null access to the name and content text views of one inflated row, whose root
 * must be a LinearLayout. Inflation always ends in bind, which finds both children or throws
 * naming the first one absent. The private constructor is reached only from bind.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ItemTextIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public static ItemTextIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attachment, so the returned root has no parent-derived
      // layout parameters.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextIntroduceBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false keeps root as the layout's own root. When attachToParent
      // is true, a null parent would fail at addView.
      View root = inflater.inflate(R.layout.item_text_introduce, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemTextIntroduceBinding bind(@NonNull View rootView) {
      // The body of this method is generated in a way you would not otherwise write.
      // This is done to optimize the compiled bytecode for size and performance.
      int id;
      // tv_content is checked before tv_name. If both are missing, the exception names tv_content.
      missingId: {
        id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
          break missingId;
        }

        id = R.id.tv_name;
        TextView tvName = rootView.findViewById(id);
        if (tvName == null) {
          break missingId;
        }

        // The cast assumes the inflated layout root is a LinearLayout. Any other root type throws
        // ClassCastException here.
        return new ItemTextIntroduceBinding((LinearLayout) rootView, tvContent, tvName);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  private ItemTextIntroduceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
      this.rootView = rootView;
      this.tvContent = tvContent;
      this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot() {
      // Returns the same view that bind received, not a copy or a parent.
      return rootView;
    }
}
