/*
 * Flattens header blocks, the adapter's items and footer blocks into one list of Row objects shown
 * by a single RecyclerView adapter, and keeps a map from each index string to the row where its
 * group starts. rebuild() redoes the rows, that map and the index bar whenever the adapter, a
 * header or a footer is added, or the adapter's data is set through its observer. Touching the
 * index bar maps the touch height to one letter view, looks that letter up in the map and scrolls
 * the list there. Each row's type decides who creates and binds its view: the IndexableAdapter for
 * titles and items, the owning block for block rows.
 */
package com.misavik.common.framework.ui.widget.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.widget.picker.database.DataObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list indexed by letter: header blocks, then the adapter's items sorted by the pinyin of
 * getFieldIndexBy and grouped under A-Z ("#" for the rest, last), then footer blocks. A bar of
 * index letters on the right scrolls the list to a group; with setOverlayStyle_Center the touched
 * letter also shows large in the middle.
 */
public class IndexableLayout extends FrameLayout {

    /**
     * Block rows use each block's own getItemViewType, so these two values must not be used by any
     * block.
     */
    private static final int TYPE_TITLE = Integer.MIN_VALUE;
    private static final int TYPE_CONTENT = Integer.MIN_VALUE + 1;
    private static final String INDEX_OTHER = "#";

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private final TextView overlay;
    private final List<Row> rows = new ArrayList<>();
    /**
     * Insertion order follows row order, which the index bar uses when showAllLetter is false; the
     * first row registered for an index keeps it.
     */
    private final Map<String, Integer> indexPositions = new LinkedHashMap<>();
    private final List<AbstractHeaderFooterAdapter<?>> headers = new ArrayList<>();
    private final List<AbstractHeaderFooterAdapter<?>> footers = new ArrayList<>();
    /**
     * Maps a block view type to the block that creates holders for it; two blocks with the same
     * type overwrite each other here.
     */
    private final SparseArray<AbstractHeaderFooterAdapter<?>> blockTypes = new SparseArray<>();
    private IndexableAdapter<? extends IndexableEntity> adapter;
    /**
     * Defaults to 0, sorting by first letter only.
     */
    private int compareMode;
    private boolean showAllLetter = true;
    private boolean showOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        // RealAdapter reads rows at call time; no layout manager is set here, so setLayoutManager
        // has to supply one.
        recyclerView.setAdapter(new RealAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER_HORIZONTAL);
        indexBar.setPadding(dp(6), dp(4), dp(6), dp(4));
        addView(indexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        // Returning true consumes the whole gesture, so move events keep arriving while the finger
        // slides along the bar.
        indexBar.setOnTouchListener((v, event) -> {
            onIndexTouch(event);
            return true;
        });

        overlay = new TextView(context);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        overlay.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        // Added last, so the 72dp square overlay draws above the list and the bar.
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 0 sorts by the first letter only (the order within a letter is kept); any other value by
     * the whole pinyin.
     */
    public void setCompareMode(int mode) {
        this.compareMode = mode;
    }

    /**
     * true lists A-Z and # in the index bar even for letters without items.
     */
    public void showAllLetter(boolean showAllLetter) {
        this.showAllLetter = showAllLetter;
        // Only the bar is rebuilt; the rows stay as they are.
        buildIndexBar();
    }

    public void setOverlayStyle_Center() {
        showOverlay = true;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        // After this, each setDatas on the adapter triggers a full rebuild through onInited.
        adapter.registerDataSetObserver(new DataObserver() {
            @Override
            public void onInited() {
                rebuild();
            }
        });
        rebuild();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> header) {
        headers.add(header);
        rebuild();
    }

    public <T> void addFooterAdapter(IndexableFooterAdapter<T> footer) {
        footers.add(footer);
        rebuild();
    }

    /**
     * Rows go headers, then items, then footers; a row's index in this list is its RecyclerView
     * position, which is what indexPositions stores.
     */
    private void rebuild() {
        rows.clear();
        indexPositions.clear();
        blockTypes.clear();
        for (AbstractHeaderFooterAdapter<?> header : headers) {
            addBlock(header);
        }
        if (adapter != null) {
            addEntities(adapter);
        }
        for (AbstractHeaderFooterAdapter<?> footer : footers) {
            addBlock(footer);
        }
        buildIndexBar();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    private void addBlock(AbstractHeaderFooterAdapter<?> block) {
        blockTypes.put(block.getItemViewType(), block);
        // A block's index points at the row where its title, or its first content row, lands; an
        // index already claimed by an earlier block keeps that block's position.
        if (block.getIndex() != null && !indexPositions.containsKey(block.getIndex())) {
            indexPositions.put(block.getIndex(), rows.size());
        }
        // A block with a null indexTitle gets content rows only.
        if (block.getIndexTitle() != null) {
            rows.add(Row.title(block.getIndexTitle()));
        }
        List<?> datas = block.getDatas();
        if (datas != null) {
            for (Object data : datas) {
                rows.add(Row.block(block, data));
            }
        }
    }

    private <T extends IndexableEntity> void addEntities(IndexableAdapter<T> adapter) {
        List<T> datas = adapter.getDatas();
        if (datas == null) {
            return;
        }
        List<Entry<T>> entries = new ArrayList<>();
        // The pinyin is computed once per item and written back to the entity; i is kept so clicks
        // can report the item's place in the list given to setDatas.
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = PinyinUtil.getPingYin(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            entries.add(new Entry<>(entity, i, pinyin, indexOf(pinyin)));
        }
        // Groups are ordered first; with compareMode 0 the group difference alone is returned, and
        // since Collections.sort is stable, items of one letter keep their list order. Otherwise
        // items within a group are ordered by their full pinyin.
        Collections.sort(entries, (a, b) -> {
            int byIndex = compareIndex(a.index, b.index);
            return byIndex != 0 || compareMode == 0 ? byIndex : a.pinyin.compareTo(b.pinyin);
        });
        List<T> sorted = new ArrayList<>();
        String currentIndex = null;
        // A title row is added whenever the group changes; for groups B, B, S this gives title B,
        // two items, title S, one item.
        for (Entry<T> entry : entries) {
            if (!entry.index.equals(currentIndex)) {
                currentIndex = entry.index;
                // If a header already used this index, the bar keeps jumping to that header.
                if (!indexPositions.containsKey(currentIndex)) {
                    indexPositions.put(currentIndex, rows.size());
                }
                rows.add(Row.title(currentIndex));
            }
            rows.add(Row.content(entry.entity, entry.originalPosition));
            sorted.add(entry.entity);
        }
        // The callback runs before rebuild notifies the RecyclerView of the new rows.
        adapter.onSorted(sorted);
    }

    /**
     * A pinyin starting with s gives "S"; a null or empty pinyin, or one starting with a digit or
     * other non-letter, gives "#".
     */
    private static String indexOf(String pinyin) {
        if (pinyin != null && pinyin.length() > 0) {
            char first = Character.toUpperCase(pinyin.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return INDEX_OTHER;
    }

    /**
     * "#" sorts after every letter; the rest are single capitals A-Z, so string order is
     * alphabetical.
     */
    private static int compareIndex(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        if (INDEX_OTHER.equals(a)) {
            return 1;
        }
        if (INDEX_OTHER.equals(b)) {
            return -1;
        }
        return a.compareTo(b);
    }

    /**
     * Header indexes come first; then either A-Z, "#" and footer indexes not yet listed, or the
     * indexes that have rows, in row order.
     */
    private void buildIndexBar() {
        indexBar.removeAllViews();
        List<String> letters = new ArrayList<>();
        for (AbstractHeaderFooterAdapter<?> header : headers) {
            if (header.getIndex() != null) {
                letters.add(header.getIndex());
            }
        }
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add(INDEX_OTHER);
            for (AbstractHeaderFooterAdapter<?> footer : footers) {
                if (footer.getIndex() != null && !letters.contains(footer.getIndex())) {
                    letters.add(footer.getIndex());
                }
            }
        } else {
            for (String index : indexPositions.keySet()) {
                if (!letters.contains(index)) {
                    letters.add(index);
                }
            }
        }
        for (String letter : letters) {
            TextView view = new TextView(getContext());
            view.setText(letter);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(Color.parseColor("#666666"));
            view.setGravity(Gravity.CENTER);
            view.setPadding(0, dp(2), 0, dp(2));
            indexBar.addView(view);
        }
    }

    private void onIndexTouch(MotionEvent event) {
        int count = indexBar.getChildCount();
        if (count == 0) {
            return;
        }
        // Lifting or cancelling only hides the overlay; no scroll happens on release.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            overlay.setVisibility(GONE);
            return;
        }
        // Splits the bar's content height into equal slots, one per letter: with height 540, top
        // padding 11, 27 letters and a touch at y 100, (100 - 11) / 540 * 27 = 4.45 gives slot 4,
        // "E" when all letters show and no header adds an index.
        int contentHeight = indexBar.getHeight() - indexBar.getPaddingTop() - indexBar.getPaddingBottom();
        int i = (int) ((event.getY() - indexBar.getPaddingTop()) / contentHeight * count);
        // Clamps touches that slide above or below the bar to the first or last letter.
        i = Math.max(0, Math.min(count - 1, i));
        String letter = ((TextView) indexBar.getChildAt(i)).getText().toString();
        if (showOverlay) {
            overlay.setText(letter);
            overlay.setVisibility(VISIBLE);
        }
        // Letters listed only because showAllLetter is true have no position, so the overlay shows
        // but the list does not move.
        Integer position = indexPositions.get(letter);
        if (position != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // With a LinearLayoutManager the group's first row is put at the top; otherwise the
            // list scrolls only until that row is visible.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
        }
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class Entry<T> {
        final T entity;
        final int originalPosition;
        final String pinyin;
        final String index;

        Entry(T entity, int originalPosition, String pinyin, String index) {
            this.entity = entity;
            this.originalPosition = originalPosition;
            this.pinyin = pinyin;
            this.index = index;
        }
    }

    /**
     * A row is a title, an item or a block row according to type; only the fields that type needs
     * are filled.
     */
    private static class Row {
        int type;
        String title;
        Object data;
        AbstractHeaderFooterAdapter<?> block;
        int originalPosition;

        static Row title(String title) {
            Row row = new Row();
            row.type = TYPE_TITLE;
            row.title = title;
            return row;
        }

        static Row content(Object data, int originalPosition) {
            Row row = new Row();
            row.type = TYPE_CONTENT;
            row.data = data;
            row.originalPosition = originalPosition;
            return row;
        }

        static Row block(AbstractHeaderFooterAdapter<?> block, Object data) {
            Row row = new Row();
            row.type = block.getItemViewType();
            row.block = block;
            row.data = data;
            return row;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            } else if (viewType == TYPE_CONTENT) {
                RecyclerView.ViewHolder holder = adapter.onCreateContentViewHolder(parent);
                // The position is read when the click happens, so clicks after a rebuild report
                // the current row; NO_POSITION, for a holder no longer bound, is ignored.
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                    if (position != RecyclerView.NO_POSITION && listener != null) {
                        Row row = rows.get(position);
                        listener.onItemClick(v, row.originalPosition, position, row.data);
                    }
                });
                return holder;
            }
            // Every other type belongs to a block registered in blockTypes during rebuild.
            return blockTypes.get(viewType).onCreateContentViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binding dispatches on the row type the same way creation does.
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
            } else {
                ((AbstractHeaderFooterAdapter) row.block).onBindContentViewHolder(holder, row.data);
            }
        }
    }
}
