/*
 * Binds the dialog_login layout to final fields. The layout's LinearLayout root holds two custom
 * login views, a close ImageView and a MagicIndicator. inflate builds the tree and calls bind.
 * bind resolves the four ids in order and constructs the binding, or throws naming the first one
 * it could not find. Both login views live in the same tree, so both exist whenever the binding
 * does.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.view.AccountLoginView;
import com.misavik.qz.widget.view.MobileLoginView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound together with mobileLoginView; the binding holds both and leaves it to callers to
     * decide which one is shown.
     */
    @NonNull
    public final AccountLoginView accountLoginView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final MobileLoginView mobileLoginView;

    /**
     * Private and called only from bind, which supplies four non-null views, so none of these
     * fields can be null.
     */
    private DialogLoginBinding(@NonNull LinearLayout rootView,
            @NonNull AccountLoginView accountLoginView, @NonNull ImageView ivCancel,
            @NonNull MagicIndicator magicIndicator, @NonNull MobileLoginView mobileLoginView) {
        this.rootView = rootView;
        this.accountLoginView = accountLoginView;
        this.ivCancel = ivCancel;
        this.magicIndicator = magicIndicator;
        this.mobileLoginView = mobileLoginView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, with parent used only for layout parameters. An
        // attachToParent of true then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        int id;
        // The order here decides which id is reported. If account_login_view is present but
        // iv_cancel is absent, the second break leaves id at R.id.iv_cancel, and the later views
        // are never searched.
        missingId: {
            id = R.id.account_login_view;
            AccountLoginView accountLoginView = rootView.findViewById(id);
            if (accountLoginView == null) {
                break missingId;
            }
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }
            id = R.id.magic_indicator;
            // The target type comes from the variable, so a view of another class under
            // magic_indicator throws ClassCastException on this assignment.
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }
            id = R.id.mobile_login_view;
            MobileLoginView mobileLoginView = rootView.findViewById(id);
            if (mobileLoginView == null) {
                break missingId;
            }
            // Runs only after all four lookups succeed; the root must itself be a LinearLayout for
            // the cast to pass.
            return new DialogLoginBinding((LinearLayout) rootView, accountLoginView, ivCancel,
                    magicIndicator, mobileLoginView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException naming the missing view's resource, so a
        // broken layout fails loudly at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
