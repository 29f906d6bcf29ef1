/*
 * Lets the user pick a city by filtering a full city list as they type, and keeps a short list of
 * recent picks. The host calls initWidget, then bindInfo with the full list and the history list,
 * and passes typed text to bindQueryText; text that arrives before bindInfo is held and replayed
 * then. Each filter pass rebuilds the adapter's shown items and switches between the list and an
 * empty view. Tapping a row moves that city to the front of the history, stores the history as
 * JSON and finishes the activity with the city as its result.
 */
package com.misavik.qz.ui.decoration.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentSearchCityBinding;

import java.util.ArrayList;
import java.util.List;

public class CitySearchDelegate extends NoTitleBarDelegate {
    public FragmentSearchCityBinding binding;
    private List<CityEntity> cityEntityList;
    private SearchAdapter mAdapter;
    /**
     * Lower-cased query kept only while cityEntityList is still null; bindInfo replays it.
     */
    private String mQueryText;
    List<CityEntity> historyData;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_search_city;
    }


    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentSearchCityBinding.bind(getContentView());
    }

    public void bindInfo(List<CityEntity> cityEntityList, List<CityEntity> historyData) {
        this.cityEntityList = cityEntityList;
        this.historyData = historyData;
        // The adapter copies cityEntityList when built, so the full list shows until a query is
        // applied.
        mAdapter = new SearchAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(mAdapter);
        if (mQueryText != null) {
            mAdapter.getFilter().filter(mQueryText);
        }
    }

    public void bindQueryText(String text) {
        // Before bindInfo there is no adapter, so the text is only remembered; after it, an empty
        // query is ignored and the last results stay on screen.
        if (cityEntityList == null) {
            mQueryText = text.toLowerCase();
        } else if (!TextUtils.isEmpty(text)) {
            mAdapter.getFilter().filter(text.toLowerCase());
        }
    }

    //将选中的城市加入历史数据，最多保留3条
    public void addSearchKeyToHistory(CityEntity keyWord) {
        // A city already in the history, matched by name, is moved to the front instead of
        // duplicated. With history [A, B, C], picking B gives [B, A, C]; picking a new D gives [D,
        // A, B, C], then the last entry is dropped to leave [D, A, B].
        for (int i = 0; i < historyData.size(); i++) {
            if (keyWord.getName().equals(historyData.get(i).getName())) {
                historyData.remove(i);
                break;
            }
        }
        historyData.add(0, keyWord);
        if (historyData.size() > 3) {
            historyData.remove(historyData.size() - 1);
        }
        saveHistoryToCache();
    }

    private void saveHistoryToCache() {
        // The whole list is serialized with Gson and passed to CommonUtil.addSysMap under the key
        // city_picker_history.
        CommonUtil.addSysMap("city_picker_history", new Gson().toJson(historyData));
    }

    private class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.VH> implements Filterable {
        private List<CityEntity> items = new ArrayList<>();

        public SearchAdapter() {
            items.clear();
            items.addAll(cityEntityList);
        }


        @Override
        public VH onCreateViewHolder(final ViewGroup parent, int viewType) {
            VH vh = new VH(LayoutInflater.from(getActivity()).inflate(R.layout.item_city, parent, false));
            vh.itemView.setOnClickListener(v -> {
                // NO_POSITION means the holder's place is not currently known, such as between
                // notifyDataSetChanged and the next layout; such a tap is ignored.
                int position = vh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                CityEntity city = items.get(position);
                addSearchKeyToHistory(city);
                Intent intent = new Intent();
                intent.putExtra("selectCity", city);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            });
            return vh;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            holder.tvName.setText(items.get(position).getName());
        }

        @Override
        public Filter getFilter() {
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence charSequence) {
                    ArrayList<CityEntity> filterList = new ArrayList<CityEntity>();
                    for (CityEntity item : cityEntityList) {
                        // A city matches if its pinyin begins with the lower-cased query or its
                        // name contains it anywhere; query "bei" matches pinyin "beijing" by
                        // prefix.
                        if (item.getPinyin().startsWith(charSequence.toString()) || item.getName().contains(charSequence)) {
                            filterList.add(item);
                        }
                    }
                    FilterResults results = new FilterResults();
                    results.count = filterList.size();
                    results.values = filterList;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence charSequence, FilterResults results) {
                    ArrayList<CityEntity> resultList = (ArrayList<CityEntity>) results.values;
                    items.clear();
                    items.addAll(resultList);
                    // With no matches the list is hidden and the empty view shown; hideLoadView
                    // runs only on the non-empty branch.
                    if (results.count == 0) {
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    } else {
                        binding.llEmpty.setVisibility(View.GONE);
                        binding.rv.setVisibility(View.VISIBLE);
                        hideLoadView();
                    }
                    notifyDataSetChanged();
                }
            };
        }

        class VH extends RecyclerView.ViewHolder {
            private TextView tvName;

            public VH(View view) {
                super(view);
                tvName = view.findViewById(R.id.tv_name);
            }
        }

    }

}
