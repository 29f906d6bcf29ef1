// Stand-in for the Baidu Map search SDK (not served; a network service): only the members this app
// calls.
// A nearby search answers on the main thread with the places set through setNearbyResult, or
// with nothing found when none are set.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static List<PoiInfo> sNearbyResult;

    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /**
     * Test hook: the places every nearby search finds; null means nothing is found.
     */
    public static void setNearbyResult(List<PoiInfo> pois) {
        sNearbyResult = pois;
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        final List<PoiInfo> found = sNearbyResult == null ? null : new ArrayList<>(sNearbyResult);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onGetPoiResult(new PoiResult(found));
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }
}
