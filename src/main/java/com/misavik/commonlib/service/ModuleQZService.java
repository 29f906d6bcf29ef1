/*
 * Scheme provider that also exposes startLogin to other modules.
 */
package com.misavik.commonlib.service;

import com.misavik.commonlib.scheme.SchemeProvider;

public interface ModuleQZService extends SchemeProvider {
    void startLogin();
}
