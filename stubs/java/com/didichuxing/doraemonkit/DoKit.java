// Stand-in for DoraemonKit (a debug tool; served, but with a very heavy dependency set): only the
// members this app calls. There is no debug panel to show.
package com.didichuxing.doraemonkit;

public class DoKit {

    public static void show() {
    }

    public static void hide() {
    }
}
