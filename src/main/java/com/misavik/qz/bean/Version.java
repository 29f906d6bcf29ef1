package com.misavik.qz.bean;

import java.io.Serializable;

/**
 * 版本信息 (v1/version). upgrade 1 means a forced update. Passed to the update dialogs in a Bundle.
 */
public class Version implements Serializable {

    String version;
    String link;
    int upgrade;
    String content;
    int version_code;
    int last_upgrade_code;

    public String getVersion() {
        return version;
    }

    public String getLink() {
        return link;
    }

    public int getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public String getContent() {
        return content;
    }

    public int getVersion_code() {
        return version_code;
    }

    public int getLast_upgrade_code() {
        return last_upgrade_code;
    }
}
