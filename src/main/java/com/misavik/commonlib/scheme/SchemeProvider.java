/*
 * ARouter provider that JCScheme.init builds by path and then calls onCreate on.
 */
package com.misavik.commonlib.scheme;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SchemeProvider extends IProvider {
    void onCreate();
}
