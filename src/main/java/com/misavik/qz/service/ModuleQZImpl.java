/*
 * Registers QZSchemeProcessor with JCScheme when initialised and opens the login screen by ARouter
 * path.
 */
package com.misavik.qz.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.commonlib.scheme.JCScheme;
import com.misavik.commonlib.service.ModuleQZService;

@Route(path = "/qz/ZxsServiceImpl")
public class ModuleQZImpl implements ModuleQZService {

    @Override
    public void init(Context context) {
        // Scheme handling through QZSchemeProcessor starts only after the host calls init.
        JCScheme.register(QZSchemeProcessor.class);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void startLogin() {
        // The target is found by route path, so the login screen must be registered under exactly
        // this string.
        ARouter.getInstance().build("/qz/LoginActivity").navigation();
    }


}
