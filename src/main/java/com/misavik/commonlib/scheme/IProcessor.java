/*
 * Scheme handler contract: JCScheme maps each returned action to the handler and calls
 * handleScheme on a match.
 */
package com.misavik.commonlib.scheme;

import android.app.Activity;

import java.util.Map;

public interface IProcessor {
    String[] getAction();

    boolean handleScheme(Activity activity, String url, String action, Map<String, String> args);
}
