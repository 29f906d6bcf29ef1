package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;

/**
 * 特色服务 tag of a company. Serializable because the company beans holding it are.
 */
public class SpecialService implements Serializable {
    String name;

    public String getName() {
        return name;
    }
}
