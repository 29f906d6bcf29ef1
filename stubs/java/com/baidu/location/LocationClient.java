// Stand-in for the Baidu Location SDK (not served; native, a device and network service): only
// the members this app calls.
// Each start() reports one fix to the registered listeners on the main thread: the location set
// through setLocation, or, when none is set, a failed fix (TypeCriteriaException, no city).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static BDLocation sLocation;

    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agreed) {
    }

    /**
     * Test hook: the fix every client reports; null makes the fix fail.
     */
    public static void setLocation(BDLocation location) {
        sLocation = location;
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    public void start() {
        mStarted = true;
        final BDLocation fix;
        if (sLocation != null) {
            fix = sLocation;
        } else {
            fix = new BDLocation();
            fix.setLocType(BDLocation.TypeCriteriaException);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!mStarted) {
                return;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(fix);
            }
        });
    }

    public void stop() {
        mStarted = false;
    }
}
