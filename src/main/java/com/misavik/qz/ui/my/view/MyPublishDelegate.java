/*
 * Lists the user's published items in a RecyclerView inside a refresh layout that supports paging.
 * bindRecommendInfo takes each page result. Page 1 replaces the list, creating the adapter the
 * first time, and later pages are appended. The refresh and load-more state then follows the
 * server's pageNo against its page count. Tapping a row's control records deletePosition and calls
 * doCall with the item id. delete() later removes that recorded row.
 */
package com.misavik.qz.ui.my.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.MultiTypeSupport;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.MyPublish;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.ActivityMyPublishBinding;
import com.misavik.qz.ui.my.adapter.MyPublishAdapter;

import java.util.List;

public class MyPublishDelegate extends AppDelegate {
    public ActivityMyPublishBinding binding;
    /**
     * Stays null until the first non-empty page 1 arrives, so initWidget attaches a null adapter.
     */
    MyPublishAdapter adapter;
    /**
     * Holds only the most recently tapped row; delete() reads it.
     */
    int deletePosition;
    @Override
    public Object getContentLayout() {
        return R.layout.activity_my_publish;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMyPublishBinding.bind(getContentView());
        setTitleText(CommonUtil.getString(R.string.my_publish_title));
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewDivider.with(getActivity()).color(CommonUtil.getColor(R.color.color_f5f5f5)).size(APKUtil.dip2px(getActivity(), 1.0f)).build().addTo(binding.rv);
        binding.rv.setAdapter(adapter);
    }

    /**
     * The page asked for: MyPublishActivity sets it before each request, and a response with data
     * then sets it from the server's page number. So an empty response ends the refresh or the
     * load-more that asked for it.
     */
    public int currentPage=1;
    public void bindRecommendInfo(PageResult<MyPublish> data) {
        // A null result, missing page info or empty list counts as no data. On page 1 the refresh
        // ends and the empty view shows; otherwise the load-more ends. Either way, further
        // load-more is turned off.
        if(data==null || data.getResult()==null || data.getPage()==null || data.getResult().size()<=0){
            if(currentPage==1){
                binding.refreshLayout.finishRefresh();
                showLoadEmpty(CommonUtil.getString(R.string.my_publish_empty));
            }else{
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
            return;
        }
        PageInfo page = data.getPage();
        if (page != null) {
            // The server's page number overwrites the requested one.
            currentPage = page.getPageNo();
        }
        List<MyPublish> responses = data.getResult();
        if(currentPage==1){
            if(adapter==null){
                adapter =new MyPublishAdapter(getActivity(), responses, new MultiTypeSupport<MyPublish>() {
                    @Override
                    public int getLayoutId(int viewType) {
                        switch (viewType){
                            case 2:
                                return R.layout.item_publish_three;
                            case 3:
                                return R.layout.item_publish_five;
                            default:
                                return R.layout.item_publish_one;
                        }
                    }

                    @Override
                    public int getItemViewType(MyPublish item, int position) {
                        // Picks the row layout from the image count: 1 or 2 images give type 1, 3
                        // or 4 give type 2, 5 or more give type 3, and none gives type 1. For
                        // example, 4 images map to type 2, which is item_publish_three.
                        List<String> imgs = item.getImgs();
                        if(imgs!=null && imgs.size()>0){
                            if(imgs.size()>0 && imgs.size()<3)
                                return 1;
                            else if(imgs.size()>=3 && imgs.size()<5){
                                return 2;
                            }else{
                                return 3;
                            }
                        }else
                            return 1;
                    }
                });
                binding.rv.setAdapter(adapter);
                // The position is stored before doCall so that delete() removes the same row
                // later.
                adapter.setClickListener(position -> {
                    deletePosition=position;
                    doCall(adapter.getItem(position).getId());
                });
            }else{
                adapter.setDataSource(responses);
            }
        }else{
            adapter.appendData(responses);
        }
        adapter.notifyDataSetChanged();
        // The early return above already rejects an empty list, so the else branch handles every
        // page that gets here.
        if(currentPage==1 && (responses==null || responses.size()==0)) {
            showLoadEmpty(CommonUtil.getString(R.string.my_publish_empty));
            binding.refreshLayout.finishRefresh();
        }else{
            if(currentPage==1) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                // With pages = 1, the first refresh already marks no more data, so load-more stays
                // off.
                if (currentPage==page.getPages())
                    binding.refreshLayout.setNoMoreData(true);
                else
                    binding.refreshLayout.setNoMoreData(false);
            }else{
                // For example, loading page 3 of 3 finishes with no more data; page 2 of 3 leaves
                // load-more available.
                if(currentPage==page.getPages())
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                else
                    binding.refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Needs an adapter and a deletePosition from an earlier tap. It shows the empty view once the
     * last row is gone.
     */
    public void delete(){
        adapter.remove(deletePosition);
        adapter.notifyDataSetChanged();
        if(adapter.getDataSource()==null || adapter.getDataSource().size()<=0){
            showLoadEmpty(CommonUtil.getString(R.string.my_publish_empty));
        }
    }
}
