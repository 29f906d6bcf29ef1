// Stand-in for the ShareInstall SDK (not served; a network service): only the members this app
// calls.
package com.sh.sdk.shareinstall.listener;

public interface AppGetWakeUpListener {

    void onGetWakeFinish(String info);
}
