// Stand-in for the Baidu Map SDK (not served; a native map renderer): only the members this app
// calls.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    abstract Overlay getOverlay();
}
