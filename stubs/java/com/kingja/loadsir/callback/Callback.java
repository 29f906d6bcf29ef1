// Stand-in for LoadSir (com.kingja.loadsir, not served on Maven Central): only the members this
// app calls.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

/**
 * One page state of a LoadService (loading, empty, error, ...), shown in place of the registered
 * content. The same Callback object serves every target registered through one LoadSir.
 */
public abstract class Callback {

    /** The layout of this state's view, inflated once per registered target. */
    public abstract int onCreateView();

    /**
     * Called when this state's view is tapped. Returning true consumes the tap, so the
     * OnReloadListener is not called.
     */
    public boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called each time this state is switched to, with its view. */
    public void onAttach(Context context, View view) {
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
