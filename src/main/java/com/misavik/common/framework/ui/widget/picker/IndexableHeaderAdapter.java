package com.misavik.common.framework.ui.widget.picker;

import java.util.List;

/**
 * A block shown above the indexed list (hot cities, history, ...); add it with
 * IndexableLayout.addHeaderAdapter.
 */
public abstract class IndexableHeaderAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
