package com.misavik.qz.utils.action;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.utils.Constant;

/**
 * Settings that outlive the login: the API and H5 hosts chosen in ApiConfigActivity and the DoKit
 * switch. They are kept in CommonUtil's preference file.
 */
public interface MMKVAction {

    String KEY_BASE_API_URL = "base_api_url";
    String KEY_BASE_H5_URL = "base_h5_url";
    String KEY_DOKIT = "dokit";

    /**
     * Unset, this is the release API host.
     */
    default String getBaseApiUrl() {
        return CommonUtil.getSysMap(KEY_BASE_API_URL, Constant.BASE_API_URL_RELEASE);
    }

    default void setBaseApiUrl(String url) {
        CommonUtil.addSysMap(KEY_BASE_API_URL, url);
    }

    /**
     * Unset, this is the release H5 host.
     */
    default String getBaseH5Url() {
        return CommonUtil.getSysMap(KEY_BASE_H5_URL, Constant.BASE_H5_URL_RELEASE);
    }

    default void setBaseH5Url(String url) {
        CommonUtil.addSysMap(KEY_BASE_H5_URL, url);
    }

    default boolean getDoKit() {
        return CommonUtil.getSysBoolMap(KEY_DOKIT, false);
    }

    default void setDoKit(boolean show) {
        CommonUtil.addSysBoolMap(KEY_DOKIT, show);
    }
}
