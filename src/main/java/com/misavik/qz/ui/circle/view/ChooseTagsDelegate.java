/*
 * Runs the tag-picking screen. The user types a custom tag in a popup, or taps a tag from their
 * local history, or taps one from the popular list supplied through updateEverySearchUI. Each path
 * moves the chosen tag to the front of the history, saves the history as JSON under
 * Constant.PICTURE_TAGS_HISTORY, and returns a TagBean with RESULT_CODE_GET_TAG before finishing
 * the activity. initWidget must run before updateEverySearchUI, because it creates the binding and
 * the popular-tags adapter.
 */
package com.misavik.qz.ui.circle.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTagRes;
import com.misavik.qz.databinding.ActivityChooseTagBinding;
import com.misavik.qz.ui.circle.activity.AddPictureTagActivity;
import com.misavik.qz.ui.circle.adapter.AddTagsHistoryAdapter;
import com.misavik.qz.ui.circle.dialog.CustomInputTagDialog;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.widget.picturetag.bean.TagBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChooseTagsDelegate extends AppDelegate {
    public ActivityChooseTagBinding binding;
    List<HotTagRes> searchHistory;
    AddTagsHistoryAdapter adapter;
    AddTagsHistoryAdapter adapterEveryoneIsSearching;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_choose_tag;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityChooseTagBinding.bind(getContentView());

        setLeftImage(R.drawable.icon_circle_close);
        setTitleText("添加标签");

        // One listener serves both the add-tag button and the delete-history icon, told apart by
        // view id; when ClickChecker.check returns true, the click is dropped before either branch
        // runs.
        setOnClickListener(view -> {
            if (ClickChecker.check(view)) {
                return;
            }
            if(view.getId() == R.id.bll_addtag){
                new XPopup.Builder(getActivity())
                        .hasShadowBg(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoOpenSoftInput(true).asCustom(new CustomInputTagDialog(getActivity(), "添加自定义标签", "输入2-10个字符", new CustomInputTagDialog.OnClickListener(){
                            @Override
                            public void onClick(String text) {
                                // Blank or whitespace-only input does nothing, so the screen stays
                                // open; otherwise the trimmed text is used for both the history
                                // entry and the returned tag.
                                if (!TextUtils.isEmpty(text.trim())) {
                                   // text.trim() 在这里保存用户输入的标签
                                    addSearchKeyToHistory(new HotTagRes(text.trim()));

                                    // On every return path in this class the TagBean carries only
                                    // the name, and its three numeric fields are -1.
                                    TagBean bean = new TagBean(text.trim(), -1, -1, -1);

                                    Intent intent = new Intent();
                                    intent.putExtra(Constant.PICTURE_ADD_TAG_BEAN, bean);
                                    getActivity().setResult(AddPictureTagActivity.RESULT_CODE_GET_TAG, intent);
                                    APKUtil.hideSoftInputFromWindow(getActivity());
                                    getActivity().finish();
                                }
                            }
                        })).show();
        } else if (view.getId() == R.id.iv_delete) {
            // Clearing in place keeps the same list instance. Saving then writes an empty JSON
            // array, which loadLocalHistoryData parses back to an empty list, and updateHistoryUI
            // hides the history header and list.
            searchHistory.clear();
            saveHistoryToCache();
            updateHistoryUI();
        }

        }
        ,R.id.bll_addtag, R.id.iv_delete);


        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);
        // The history adapter has to exist before loadLocalHistoryData runs below, because that
        // method ends in updateHistoryUI, which hands the list to this adapter.
        adapter = new AddTagsHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvHistory.setAdapter(adapter);
        binding.rvHistory.setLayoutManager(manager);
        binding.rvHistory.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // The tapped tag is added again, which moves it to the front rather than
                // duplicating it.
                HotTagRes item = adapter.getItem(position);
                addSearchKeyToHistory(item);

                TagBean bean = new TagBean(item.getName(), -1, -1, -1);

                Intent intent = new Intent();
                intent.putExtra(Constant.PICTURE_ADD_TAG_BEAN, bean);
                getActivity().setResult(AddPictureTagActivity.RESULT_CODE_GET_TAG, intent);
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
        });
        // Starts with an empty list so that a missing or empty cache still leaves a usable list;
        // loadLocalHistoryData replaces it when JSON is stored.
        searchHistory = new ArrayList<>();
        loadLocalHistoryData();

    // 初始化rv_everyone_is_searching
        initRvEveryoneIsSearching();

    }
    
    private void updateHistoryUI() {
        if (searchHistory != null && searchHistory.size() > 0) {
            binding.llHis.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.VISIBLE);
            adapter.setDataSource(searchHistory);
            adapter.notifyDataSetChanged();
        } else {
            binding.llHis.setVisibility(View.GONE);
            binding.rvHistory.setVisibility(View.GONE);
        }
    }


    /**
     * 加载本地搜索历史
     */
    private void loadLocalHistoryData() {
        String localHistory = CommonUtil.getSysMap(Constant.PICTURE_TAGS_HISTORY);
        if (!TextUtils.isEmpty(localHistory)) {
            Gson gson = new Gson();
            searchHistory = gson.fromJson(localHistory, new TypeToken<List<HotTagRes>>() {}.getType());
        }
        updateHistoryUI();
    }


    /**
     * 将关键字添加到搜索历史  最新的排最前，最多保留10条
     */
    public void addSearchKeyToHistory(HotTagRes key) {
        // Entries are matched by name only, and the first match is removed so the key can be
        // reinserted at the front. Example: with ten names A..J, adding C removes it from index 2
        // and puts it at index 0, and the size stays 10; adding a new K makes 11, so J at the end
        // is dropped.
        if (searchHistory != null && searchHistory.size() > 0) {
            for (int i = 0; i < searchHistory.size(); i++) {
                if (key.getName().equals(searchHistory.get(i).getName())) {
                    searchHistory.remove(i);
                    break;
                }
            }
        }
        searchHistory.add(0, key);
        if (searchHistory.size() > 10) {
            searchHistory.remove(searchHistory.size() - 1);
        }
        // Each change is written through at once; the on-screen list is not refreshed here,
        // because every caller finishes the activity right after.
        saveHistoryToCache();
    }
    /**
     * 将搜索历史转换为json保存至本地
     */
    private void saveHistoryToCache() {
        Gson gson = new Gson();
        String history = gson.toJson(searchHistory);
        CommonUtil.addSysMap(Constant.PICTURE_TAGS_HISTORY, history);
    }

    /**
     *  大家都在搜
     */

    private void initRvEveryoneIsSearching(){
        // Built the same way as the history list, with rows that wrap when full, but it is filled
        // by updateEverySearchUI rather than from local storage.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity());

        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.STRETCH);

       adapterEveryoneIsSearching = new AddTagsHistoryAdapter(getActivity(), R.layout.item_search_history);
        binding.rvEveryoneIsSearching.setAdapter(adapterEveryoneIsSearching);
        binding.rvEveryoneIsSearching.setLayoutManager(manager);
        binding.rvEveryoneIsSearching.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                // Only a tap on a popular tag logs an analytics event, tagged with the page this
                // screen was opened from.
                MobclickAgent.onEvent(getDelContext(), "main_search_history", new UtilMap().putX("frompage", getFromPage()));
                HotTagRes item = adapterEveryoneIsSearching.getItem(position);
                addSearchKeyToHistory(item);
                TagBean bean = new TagBean(item.getName(), -1, -1, -1);

                Intent intent = new Intent();
                intent.putExtra(Constant.PICTURE_ADD_TAG_BEAN, bean);
                getActivity().setResult(AddPictureTagActivity.RESULT_CODE_GET_TAG, intent);
                APKUtil.hideSoftInputFromWindow(getActivity());
                getActivity().finish();
            }
        });
    }



    /**
     * A null or empty list hides both the popular-tags title and its list.
     */
    public void updateEverySearchUI(List<HotTagRes> everyoneIsSearch) {
        if (everyoneIsSearch != null && everyoneIsSearch.size() > 0) {
            binding.rvEveryoneIsSearching.setVisibility(View.VISIBLE);
            binding.tvTitltPopularTags.setVisibility(View.VISIBLE);
            adapterEveryoneIsSearching.setDataSource(everyoneIsSearch);
            adapterEveryoneIsSearching.notifyDataSetChanged();
        } else {
            binding.rvEveryoneIsSearching.setVisibility(View.GONE);
            binding.tvTitltPopularTags.setVisibility(View.GONE);
        }
    }


}
