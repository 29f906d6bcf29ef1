/*
 * Serializable holder for a list response without paging; result stays null until setResult is
 * called.
 */
package com.misavik.qz.base;

import java.io.Serializable;
import java.util.List;

/**
 * A list response without paging.
 */
public class ListResult<T> implements Serializable {

    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
