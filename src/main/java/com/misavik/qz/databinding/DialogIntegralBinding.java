/*
 * Binds the dialog_integral layout, a ConstraintLayout root with seventeen required children, to
 * typed final fields. inflate creates the view tree and delegates to bind. bind looks up every
 * child in a fixed order and aborts on the first absent id with a NullPointerException naming it.
 * Otherwise it passes all seventeen views to the private constructor. getRoot and the fields then
 * give direct access without further searches.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class DialogIntegralBinding implements ViewBinding {
    /**
     * Returned by getRoot as ConstraintLayout, so callers can use constraint-specific APIs without
     * casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView integralNumber;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView jia;

    @NonNull
    public final ImageView jian;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final View view;

    /**
     * Arguments arrive in the same order bind looks them up. Reordering the parameters without
     * matching the call in bind would assign views of the same type to the wrong fields without
     * any error, for example swapping two ImageView arguments.
     */
    private DialogIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
            @NonNull TextView btn, @NonNull ImageView cancel, @NonNull ImageView img,
            @NonNull TextView integralNumber, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv5, @NonNull ImageView jia, @NonNull ImageView jian,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout ll, @NonNull TextView name,
            @NonNull TextView number, @NonNull TextView price, @NonNull TextView tv1,
            @NonNull View view) {
        this.rootView = rootView;
        this.address = address;
        this.btn = btn;
        this.cancel = cancel;
        this.img = img;
        this.integralNumber = integralNumber;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv5 = iv5;
        this.jia = jia;
        this.jian = jian;
        this.linearLayout = linearLayout;
        this.ll = ll;
        this.name = name;
        this.number = number;
        this.price = price;
        this.tv1 = tv1;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root's layout size attributes get no parameters until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_integral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntegralBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup follows one pattern. Set id, search the whole tree under rootView, and
        // break on null. The first missing view in this order is the one reported, even if several
        // are absent.
        missingId: {
            // findViewById checks rootView and all of its descendants. If an id occurs more than
            // once in the layout, whichever match the search reaches first is bound.
            id = R.id.address;
            TextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }
            id = R.id.btn;
            TextView btn = rootView.findViewById(id);
            if (btn == null) {
                break missingId;
            }
            id = R.id.cancel;
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }
            id = R.id.integral_number;
            TextView integralNumber = rootView.findViewById(id);
            if (integralNumber == null) {
                break missingId;
            }
            id = R.id.iv1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }
            id = R.id.iv5;
            ImageView iv5 = rootView.findViewById(id);
            if (iv5 == null) {
                break missingId;
            }
            id = R.id.jia;
            ImageView jia = rootView.findViewById(id);
            if (jia == null) {
                break missingId;
            }
            id = R.id.jian;
            ImageView jian = rootView.findViewById(id);
            if (jian == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.ll;
            LinearLayout ll = rootView.findViewById(id);
            if (ll == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = rootView.findViewById(id);
            if (number == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.view;
            // Typed as plain View, so any widget class under this id satisfies the lookup; only
            // its absence fails.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }
            // Runs only after all seventeen lookups succeeded. The cast requires the root passed
            // to bind to be a ConstraintLayout.
            return new DialogIntegralBinding((ConstraintLayout) rootView, address, btn, cancel, img,
                    integralNumber, iv1, iv2, iv5, jia, jian, linearLayout, ll, name, number, price,
                    tv1, view);
        }
        // getResourceName turns the numeric id into a name such as "com.misavik.qz:id/jia" for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate or bind are not forced to handle it; a layout that
        // loses any of these ids fails each time it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
