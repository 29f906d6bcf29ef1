// Stand-in for the Baidu Map SDK (not served; a native map renderer): only the members this app
// calls.
// Nothing is drawn, so removing an overlay has nothing to undo.
package com.baidu.mapapi.map;

public class Overlay {

    public void remove() {
    }
}
