// Stand-in for LoadSir (com.kingja.loadsir, not served on Maven Central): only the members this
// app calls.
package com.kingja.loadsir.callback;

/**
 * The state that shows the registered content itself; it has no layout of its own.
 */
public class SuccessCallback extends Callback {

    @Override
    public int onCreateView() {
        return 0;
    }
}
