/*
 * Serializable paging data with two parallel groups of fields, one camelCase and one snake_case.
 * getPageNo, getPageSize, getRecords and getPages read the snake_case group. getPageTotalNumber,
 * getPageCurrent and getTotalNumber read the camelCase one. Which getter a caller uses therefore
 * decides which group it sees.
 */
package com.misavik.qz.base;

import java.io.Serializable;

/**
 * <p>
 * 分页组件
 * </p>
 */
public class PageInfo implements Serializable {

    public int pageCurrent;

    public int pageSize;

    public int pageTotalNumber;

    public int totalNumber;

    /**
     * 当前页
     */
    public int page_current;

    /**
     * 总数
     */
    public int total_number;

    /**
     * 每页显示条数
     */
    public int page_size;

    /**
     * 总页数
     */
    public int page_total_number;

    public int getPageTotalNumber() {
        return pageTotalNumber;
    }

    public int getPageNo() {
        return page_current;
    }

    public int getPageSize() {
        return page_size;
    }

    public int getRecords() {
        return total_number;
    }

    public int getPages() {
        return page_total_number;
    }

    public int getPageCurrent() {
        return pageCurrent;
    }

    public int getTotalNumber() {
        return totalNumber;
    }
}
