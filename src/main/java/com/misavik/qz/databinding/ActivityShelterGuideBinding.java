/*
 * Binds the activity_shelter_guide layout, whose NestedScrollView root holds a RecyclerView and a
 * TextView. inflate builds the hierarchy and passes it to bind. bind finds both views by ID and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;

public final class ActivityShelterGuideBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvObserverCount;

    /**
     * Private; reached only from bind once both views are non-null.
     */
    private ActivityShelterGuideBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rv,
            @NonNull TextView tvObserverCount) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvObserverCount = tvObserverCount;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShelterGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated without attaching. When attachToParent is true, the root is added with addView, so
     * parent must not be null then.
     */
    @NonNull
    public static ActivityShelterGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shelter_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShelterGuideBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // rv is checked before tv_observerCount, so a layout missing both reports rv.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_observerCount;
            TextView tvObserverCount = rootView.findViewById(id);
            if (tvObserverCount == null) {
                break missingId;
            }

            // A root that is not a NestedScrollView makes this cast throw ClassCastException after
            // both lookups succeed.
            return new ActivityShelterGuideBinding((NestedScrollView) rootView, rv, tvObserverCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
