package com.misavik.common.framework.ui.widget.picker;

/**
 * An item of an IndexableLayout list. getFieldIndexBy is the text it is sorted and grouped by
 * (a city name, say); the layout hands back that text's pinyin through setFieldPinyinIndexBy.
 */
public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldPinyinIndexBy(String pinyin);
}
