// Stand-in for the Baidu Location SDK (not served; native, a device and network service): only
// the members this app calls.
// The stand-in gives one fix per start(), so the options change nothing.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOnceLocation(boolean onceLocation) {
    }
}
