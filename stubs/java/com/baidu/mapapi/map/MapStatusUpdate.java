// Stand-in for the Baidu Map SDK (not served; a native map renderer): only the members this app
// calls.
package com.baidu.mapapi.map;

public class MapStatusUpdate {

    final MapStatus mMapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        mMapStatus = mapStatus;
    }
}
