/*
 * Binds the three text views of the policy dialog layout (allow, policy, reject) to final fields,
 * along with its LinearLayout root. The inflate overloads funnel into bind, which fails with a
 * NullPointerException naming the first absent id.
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

/**
 * Holds the views of R.layout.dialog_policy.
 */
public final class DialogPolicyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAllow;

    @NonNull
    public final TextView tvPolicy;

    @NonNull
    public final TextView tvReject;

    private DialogPolicyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllow,
            @NonNull TextView tvPolicy, @NonNull TextView tvReject) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
        this.tvPolicy = tvPolicy;
        this.tvReject = tvReject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached, without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is only used for layout params here; it must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.dialog_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPolicyBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in the order tv_allow, tv_policy, tv_reject; the first one missing
        // leaves its id in id and breaks to the throw.
        missingId: {
            id = R.id.tv_allow;
            TextView tvAllow = rootView.findViewById(id);
            if (tvAllow == null) {
                break missingId;
            }
            id = R.id.tv_policy;
            TextView tvPolicy = rootView.findViewById(id);
            if (tvPolicy == null) {
                break missingId;
            }
            id = R.id.tv_reject;
            TextView tvReject = rootView.findViewById(id);
            if (tvReject == null) {
                break missingId;
            }
            return new DialogPolicyBinding((LinearLayout) rootView, tvAllow, tvPolicy, tvReject);
        }
        // Resolves the id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
