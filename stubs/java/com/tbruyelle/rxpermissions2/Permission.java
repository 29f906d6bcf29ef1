// Stand-in for RxPermissions (not served on Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

/**
 * The outcome of a permission request. For a combined request, name joins the names with ", ",
 * granted is true only if all were granted, and shouldShowRequestPermissionRationale is true if any
 * denied one should get a rationale.
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
