// Stand-in for the Umeng push SDK (not served; a device service): only the members this app calls.
package com.umeng.message.api;

public interface UPushRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
