package com.misavik.common.framework.ui.widget.picker;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.widget.picker.database.DataObserver;

import java.util.List;

/**
 * The indexed list of an IndexableLayout: title rows (one per index letter) and content rows.
 * setDatas hands the items to the layout, which sorts and groups them by pinyin and then calls
 * the IndexCallback with the sorted list.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> datas;
    private IndexCallback<T> indexCallback;
    private OnItemContentClickListener<T> onItemContentClickListener;
    private DataObserver observer;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas;
        this.indexCallback = callback;
        if (observer != null) {
            observer.onInited();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    List<T> getDatas() {
        return datas;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return onItemContentClickListener;
    }

    void onSorted(List<T> sorted) {
        if (indexCallback != null) {
            indexCallback.onFinished(sorted);
        }
    }

    void registerDataSetObserver(DataObserver observer) {
        this.observer = observer;
    }

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    public interface OnItemContentClickListener<T> {
        /**
         * originalPosition indexes the list given to setDatas, currentPosition the row in the
         * layout.
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
