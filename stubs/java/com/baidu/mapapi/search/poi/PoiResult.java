// Stand-in for the Baidu Map search SDK (not served; a network service): only the members this app
// calls.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class PoiResult {

    private final List<PoiInfo> mAllPoi;

    PoiResult(List<PoiInfo> allPoi) {
        mAllPoi = allPoi;
    }

    /**
     * null when nothing was found.
     */
    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }
}
