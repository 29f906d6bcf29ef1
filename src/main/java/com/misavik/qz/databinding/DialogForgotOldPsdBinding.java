/*
 * Gives typed access to the views of the dialog_forgot_old_psd layout through final fields, so
 * callers never repeat findViewById. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up eight required children by id, stops at the first one absent and
 * throws, and otherwise hands them all to the private constructor. From then on getRoot and the
 * public fields return the same view objects for the life of the binding.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.misavik.qz.R;

public final class DialogForgotOldPsdBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as its concrete layout class
     * rather than as a plain View.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView subContent;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Private, so bind is the only caller in this class, and an instance can exist only after
     * every required view was found.
     */
    private DialogForgotOldPsdBinding(@NonNull BLConstraintLayout rootView, @NonNull Button btnChange,
            @NonNull Button btnOk, @NonNull ImageView cancel, @NonNull TextView content,
            @NonNull TextView subContent, @NonNull TextView title, @NonNull View view1,
            @NonNull View view2) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.btnOk = btnOk;
        this.cancel = cancel;
        this.content = content;
        this.subContent = subContent;
        this.title = title;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForgotOldPsdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflater creates no layout parameters for the root, so the
        // root's own layout_ size attributes take effect only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForgotOldPsdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached but still passes parent, so the root gets layout parameters from it.
        // It is then added by hand when asked. With attachToParent true and a null parent, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_forgot_old_psd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForgotOldPsdBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // set before each lookup, it names the failed view on exit. For example, if btn_change and
        // btn_ok are found but cancel is not, the break leaves id equal to R.id.cancel, and only
        // that id is reported.
        missingId: {
            id = R.id.btn_change;
            Button btnChange = rootView.findViewById(id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.btn_ok;
            Button btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }
            id = R.id.cancel;
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }
            id = R.id.sub_content;
            TextView subContent = rootView.findViewById(id);
            if (subContent == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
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
            // The cast requires the view passed to bind to be a BLConstraintLayout; any other root
            // that happens to contain these ids throws ClassCastException here.
            return new DialogForgotOldPsdBinding((BLConstraintLayout) rootView, btnChange, btnOk, cancel,
                    content, subContent, title, view1, view2);
        }
        // The name has the form "package:id/entry", for example "com.misavik.qz:id/btn_ok".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout edit that drops one of these views shows up only
        // at runtime, when the dialog is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
