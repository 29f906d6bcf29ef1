package com.misavik.common.framework.ui.widget.picker;

import java.util.List;

/**
 * A block shown below the indexed list; add it with IndexableLayout.addFooterAdapter.
 */
public abstract class IndexableFooterAdapter<T> extends AbstractHeaderFooterAdapter<T> {

    public IndexableFooterAdapter(String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
    }
}
