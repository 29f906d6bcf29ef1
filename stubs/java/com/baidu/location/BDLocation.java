// Stand-in for the Baidu Location SDK (not served; native, a device and network service): only
// the members this app calls.
// A test builds one and hands it to LocationClient.setLocation.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    /**
     * No usable positioning source: the fix failed.
     */
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    private double mLatitude = Double.MIN_VALUE;
    private double mLongitude = Double.MIN_VALUE;
    private String mCity;
    private String mAdCode;
    private int mLocType;

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    /**
     * The administrative area code of the place (e.g. "320505").
     */
    public String getAdCode() {
        return mAdCode;
    }

    public void setAdCode(String adCode) {
        mAdCode = adCode;
    }

    public int getLocType() {
        return mLocType;
    }

    public void setLocType(int locType) {
        mLocType = locType;
    }
}
