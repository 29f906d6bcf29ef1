// Stand-in for the Chuanglan Shanyan one-key login SDK (not served; needs the carrier network):
// only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {

    void getInitStatus(int code, String result);
}
