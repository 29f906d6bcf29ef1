package com.misavik.commonlib.bean;

import java.io.Serializable;

/**
 * A personality tag of the user (UserInfo.character_tags).
 */
public class Character implements Serializable {
    public String id;
}
