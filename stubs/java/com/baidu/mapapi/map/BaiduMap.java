// Stand-in for the Baidu Map SDK (not served; a native map renderer): only the members this app
// calls.
// Moving the camera reports to the status listener on the main thread, as a finished
// developer-started animation.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

public class BaiduMap {

    /**
     * The reason code of a camera move started by the app (1 is a user gesture).
     */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final UiSettings mUiSettings = new UiSettings();
    private OnMapStatusChangeListener mStatusChangeListener;

    public Overlay addOverlay(OverlayOptions options) {
        return options.getOverlay();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        final MapStatus status = update.mMapStatus;
        new Handler(Looper.getMainLooper()).post(() -> {
            OnMapStatusChangeListener listener = mStatusChangeListener;
            if (listener != null) {
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
        });
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setBuildingsEnabled(boolean enabled) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void showMapPoi(boolean show) {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    public interface OnMapStatusChangeListener {

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
