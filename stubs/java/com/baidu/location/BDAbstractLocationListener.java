// Stand-in for the Baidu Location SDK (not served; native, a device and network service): only
// the members this app calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
