// Stand-in for the Chuanglan Shanyan one-key login SDK (not served; needs the carrier network):
// only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {

    /**
     * Auth page events; type 2 is the privacy checkbox, with code 1 for checked.
     */
    void ActionListner(int type, int code, String message);
}
