/*
 * Binds the observer count text and the list of the shelter guide screen to a
 * ShelterGuideDelegate. On unbind it resets both fields, and it throws if they were already
 * cleared.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class ShelterGuideDelegate_ViewBinding implements Unbinder {
    private ShelterGuideDelegate target;

    public ShelterGuideDelegate_ViewBinding(ShelterGuideDelegate target, View source) {
        this.target = target;

        // Both lookups throw IllegalStateException if the layout lacks the id or holds another
        // view class there.
        target.tvObserverCount = Utils.findRequiredViewAsType(source, R.id.tv_observerCount, "field 'tvObserverCount'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ShelterGuideDelegate target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvObserverCount = null;
        target.rv = null;
    }
}
