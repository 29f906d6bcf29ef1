package com.misavik.qz.base;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list response: the page info and the items of this page.
 */
public class PageResult<T> implements Serializable {

    private PageInfo page;

    private List<T> result;

    public PageInfo getPage() {
        return page;
    }

    public void setPage(PageInfo page) {
        this.page = page;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
