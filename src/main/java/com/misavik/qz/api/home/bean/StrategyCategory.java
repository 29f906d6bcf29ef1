package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * 装修攻略 category tab; passed to its list fragment in the arguments.
 */
public class StrategyCategory implements Serializable {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
