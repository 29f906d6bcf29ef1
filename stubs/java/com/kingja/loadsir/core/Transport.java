// Stand-in for LoadSir (com.kingja.loadsir, not served on Maven Central): only the members this
// app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Customises the view of one state; see LoadService.setCallBack.
 */
public interface Transport {
    void order(Context context, View view);
}
