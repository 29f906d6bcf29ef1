/*
 * Runs the earn-cash task screen: a horizontal coupon strip with a pull-right gesture into the
 * points mall, a task list with a completed count, and a two-column grid of recommended goods.
 * initWidget binds the views and creates all three adapters. The later data methods write into
 * each adapter's own list and notify it, so they must run after initWidget. Clicks lead to the
 * task list (opened for a result), to the points mall, or back through a posted event.
 */
package com.misavik.qz.ui.tao.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.IntentUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.api.tao.bean.TaskBean;
import com.misavik.qz.api.tao.bean.TaskCommendBean;
import com.misavik.qz.databinding.ActivityTaskBinding;
import com.misavik.qz.ui.my.activity.IntegralActivity;
import com.misavik.qz.ui.my.activity.IntegralTaskActivity;
import com.misavik.qz.ui.my.adapter.TaskGoodProductAdapter;
import com.misavik.qz.ui.tao.adapter.TaoTaskAdapter;
import com.misavik.qz.ui.tao.adapter.TaskCouponAdapter;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.refresh.RefreshCallBack;
import com.misavik.qz.widget.refresh.TaoRefreshHeader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 任务赚现金
 */
public class TaskDelegate extends AppDelegate {

    public ActivityTaskBinding binding;
    private TaskCouponAdapter mTaskCouponAdapter;
    private TaskGoodProductAdapter mTaskGoodProductAdapter;
    private TaoTaskAdapter mTaskAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_task;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityTaskBinding.bind(getContentView());
        setTitleText("任务赚现金");

        // Each adapter is created behind a null check, so calling initWidget again keeps the
        // existing adapter and its data.
        if (mTaskCouponAdapter == null) {
            mTaskCouponAdapter = new TaskCouponAdapter(getActivity());
            binding.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.horizontalRecyclerView.setAdapter(mTaskCouponAdapter);
        }
        binding.horizontalRefreshLayout.setRefreshHeader(new TaoRefreshHeader(getActivity()),1);
        binding.horizontalRefreshLayout.setRefreshCallback(new RefreshCallBack() {
            @Override
            public void onLeftRefreshing() {

            }
            // Pulling past the right end of the coupon strip ends the refresh at once, then opens
            // the points mall 500 ms later.
            @Override
            public void onRightRefreshing() {
                binding.horizontalRefreshLayout.onRefreshComplete();
                binding.horizontalRefreshLayout.postDelayed(()-> IntentUtil.startActivity(getActivity(),IntegralActivity.class),500);
            }

        });

        if (mTaskGoodProductAdapter==null){
            mTaskGoodProductAdapter =new TaskGoodProductAdapter(getActivity());
            binding.taoRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
            binding.taoRecyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.taoRecyclerView.setAdapter(mTaskGoodProductAdapter);
        }
        if (mTaskAdapter == null) {
            mTaskAdapter = new TaoTaskAdapter(getActivity());
            binding.taskRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.taskRecycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.list_inset_task));
            binding.taskRecycler.setAdapter(mTaskAdapter);
        }
        initClick();
    }

    private void initClick() {
        binding.llMoreTask.setOnClickListener(v->{
           // Opened for a result with request code 2.
           IntentUtil.startActivityForResult(getActivity(),IntegralTaskActivity.class,2);
        });

        binding.rlBuy.setOnClickListener(v -> {
            EventUtils.postMessage(R.id.task_to_recommend);
            getActivity().finish();
        });

        binding.rlFree.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "My_Integralmall", new UtilMap().putX("frompage", getFromPage()));
            IntentUtil.startActivity(getActivity(), IntegralActivity.class);
        });
    }


    /**
     * The avatar loads with 15 dp rounded corners on all sides, with tao_head_default given as
     * both fallback images. The score fills both the price field and the coupon text.
     */
    public void initUser(UserInfo userInfo) {
        ImageLoaderFactory.createDefault().displayRoundedCorners(getActivity(), binding.imgHead,userInfo.logo, AbScreenUtils.dp2px(getActivity(), 15), RoundedCornersTransformation.CornerType.ALL, R.drawable.tao_head_default, R.drawable.tao_head_default);
        binding.tvPrice.setText(String.valueOf(userInfo.score));
        binding.tvCoupon.setText("拥有" + userInfo.score + "现金券");

    }

    /**
     * Counts the tasks whose done count has reached the required count and shows that number
     * against a fixed total of 6, so four done tasks read "（4/6）". The adapter's list is then
     * replaced with the new tasks.
     */
    public void initTask(List<TaskBean> taskBeans) {
        int size = 0;
        for (TaskBean bean: taskBeans){
            if (bean.getHad_did()>=bean.getNeed_did()){
                size++;
            }
        }
        binding.taskNumber.setText("（"+size+"/6）");
        List<TaskBean> list =mTaskAdapter.getList();
        list.clear();
        list.addAll(taskBeans);
        mTaskAdapter.notifyDataSetChanged();
    }

    /**
     * Pages recommended goods into the adapter's list: page 1 reports the old rows removed and
     * clears them, and later pages append. With 20 rows present and 10 more arriving, 10 rows are
     * inserted at position 20. No empty state is shown for this list.
     */
    public void initRecommend(List<TaskCommendBean> list, int page) {

        List<TaskCommendBean> taskBeans = mTaskGoodProductAdapter.getList();
        if (page ==1){
            mTaskGoodProductAdapter.notifyItemRangeRemoved(0,taskBeans.size());
            taskBeans.clear();
        }
        int oldSize = taskBeans.size();
        taskBeans.addAll(list);
        mTaskGoodProductAdapter.notifyItemRangeInserted(oldSize,list.size());
    }


    /**
     * Replaces the coupon strip's contents with the given goods and redraws the whole strip.
     */
    public void initList(List<GoodBean> goodBeans) {
        List<GoodBean> list = mTaskCouponAdapter.getList();
        list.clear();
        list.addAll(goodBeans);
        mTaskCouponAdapter.notifyDataSetChanged();
    }

    /**
     * Applies an exchange to each coupon whose id matches. Its exchanged count and index number
     * both grow by the parsed num, and its exchanged percentage is recomputed as change_num
     * divided by stock times 100, rounded up. A non-numeric num makes Integer.parseInt throw
     * NumberFormatException. The redraw targets the first list position whose element equals the
     * bean.
     */
    public void initChange(ChangeParam changeParam) {
        List<GoodBean> list = mTaskCouponAdapter.getList();
        for (GoodBean bean : list){
            if (bean.getId().equals(changeParam.getId())){
                int accNum = Integer.parseInt(changeParam.getNum());
                bean.setChange_num(bean.getChange_num()+accNum);
                bean.setChange_cent((int) Math.ceil(bean.getChange_num()/bean.getStock()*100.0F));
                bean.setIndexNum(bean.getIndexNum()+Integer.parseInt(changeParam.getNum()));
                mTaskCouponAdapter.notifyItemChanged(list.indexOf(bean));
            }
        }
    }
}
