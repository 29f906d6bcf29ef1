// Stand-in for MobSDK, the core of ShareSDK (not served; device apps and a network service): only
// the members this app calls.
package com.mob;

public class MobSDK {

    /**
     * The user's answer to the privacy policy; the stand-in collects nothing either way.
     */
    public static void submitPolicyGrantResult(boolean granted) {
    }
}
