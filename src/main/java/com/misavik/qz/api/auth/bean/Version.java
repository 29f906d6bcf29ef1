/*
 * Describes an app version: its name, link, content text, version_code and last_upgrade_code, plus
 * an upgrade flag that is read back as a boolean.
 */
package com.misavik.qz.api.auth.bean;

import java.io.Serializable;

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

    /**
     * True only when upgrade is exactly 1; any other stored number, such as 0 or 2, gives false.
     */
    public boolean getUpgrade() {
        return upgrade == 1;
    }

    public String getContent() {
        return content;
    }

    public int getVersion_code() {
        return version_code;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    /**
     * last_upgrade_code has a getter but no setter, unlike the other fields, so this class never
     * sets it.
     */
    public int getLast_upgrade_code() {
        return last_upgrade_code;
    }

}
