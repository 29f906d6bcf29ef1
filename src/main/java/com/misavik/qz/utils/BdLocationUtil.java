/*
 * Keeps one Baidu LocationClient in a lazily built singleton. requestLocation stores the listener,
 * creates and configures the client on the first call, and then starts it. Every location the
 * client reports goes to whichever listener was passed most recently. stop halts the client but
 * keeps it, so a later request reuses it.
 */
package com.misavik.qz.utils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.misavik.common.util.CommonUtil;

/**
 * 百度定位：每次requestLocation把结果交给最近一次传入的监听
 */
public class BdLocationUtil {

    private static BdLocationUtil sInstance;

    private LocationClient mLocationClient;
    private MyLocationListener mListener;

    private BdLocationUtil() {
    }

    public static BdLocationUtil getInstance() {
        if (sInstance == null) {
            synchronized (BdLocationUtil.class) {
                if (sInstance == null) {
                    sInstance = new BdLocationUtil();
                }
            }
        }
        return sInstance;
    }

    public void requestLocation(MyLocationListener listener) {
        // This replaces any earlier listener. A result from a request started before this call
        // also goes to the new listener.
        mListener = listener;
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(CommonUtil.getmContext());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // bd09ll is Baidu's latitude/longitude coordinate system.
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            // A scan span of 0 asks for one fix per start instead of periodic updates.
            option.setScanSpan(0);
            mLocationClient.setLocOption(option);
            // The callback reads mListener when a result arrives, not when it is registered, so
            // registering it once is enough.
            mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (mListener != null) {
                        mListener.myLocation(location);
                    }
                }
            });
        }
        // Start runs on every call, including when the client already exists.
        mLocationClient.start();
    }

    public void stop() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    public interface MyLocationListener {
        void myLocation(BDLocation location);
    }
}
