/*
 * Drives the recommendation screen. It binds the layout and wires eight entry tiles to their
 * target screens. It fills a flash-sale grid and a two-column hot-sales list from data the caller
 * passes in, and runs a once-a-second countdown to the next local midnight. initWidget must run
 * before either init method, because both read binding. The first initFlashSales call creates that
 * adapter, fixes the grid's column count and starts the tick loop, which onDestroy stops by
 * clearing the handler queue.
 */
package com.misavik.qz.ui.tao.view;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.FlashSalesBean;
import com.misavik.qz.api.tao.bean.HotRecommendBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentRecommendBinding;
import com.misavik.qz.ui.home.activity.BigNameBenefitsActivity;
import com.misavik.qz.ui.tao.activity.CheapSpikeActivity;
import com.misavik.qz.ui.tao.activity.FreeShippingActivity;
import com.misavik.qz.ui.tao.activity.TaoListActivity;
import com.misavik.qz.ui.tao.activity.TaskActivity;
import com.misavik.qz.ui.tao.activity.TodayHotActivity;
import com.misavik.qz.ui.tao.adapter.TaoRecommendAdapter;
import com.misavik.qz.ui.tao.adapter.TimeLimitAdapter;
import com.misavik.qz.utils.AbScreenUtils;
import com.misavik.qz.utils.GridSpacingItemDecoration;
import com.misavik.qz.utils.OneKeyLoginUtil;
import com.misavik.qz.utils.StaggeredDividerItemDecoration;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecommendDelegate extends NoTitleBarDelegate {

    /**
     * Assigned in initWidget and null until then; every other method reads views through it.
     */
    public FragmentRecommendBinding binding;
    private TimeLimitAdapter mLimitAdapter;
    private TaoRecommendAdapter mRecommendAdapter;
    /**
     * Created on the first initFlashSales call and kept for the delegate's life; it drives
     * countDown once per second.
     */
    private myHandler mMyHandler;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentRecommendBinding.bind(getContentView());
        initClick();
    }


    private void initClick() {
        // Three tiles log an analytics event tagged with the current from-page before opening
        // their screen; the others navigate directly.
        binding.taoBy.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "thw_9.9", new UtilMap().putX("frompage", getFromPage()));//埋点：thw_9.9首页包邮入口点击量
            IntentUtil.startActivity(getActivity(), FreeShippingActivity.class);
        });
        binding.taoHot.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "thw_baokuan", new UtilMap().putX("frompage", getFromPage()));//埋点：thw_baokuan首页宝款点击
            IntentUtil.startActivity(getActivity(), TodayHotActivity.class);
        });
        binding.taoMiao.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(), "thw_miaosha", new UtilMap().putX("frompage", getFromPage()));//埋点：thw_miaosha首页秒杀入口点击
            IntentUtil.startActivity(getActivity(), CheapSpikeActivity.class);
        });
        binding.taoHui.setOnClickListener(v -> {
            IntentUtil.startActivity(getActivity(), BigNameBenefitsActivity.class);
        });
        binding.taoWu.setOnClickListener(v -> {
            // The task screen needs a signed-in user; otherwise the one-key login dialog opens,
            // and this listener does not start the task screen.
            if (Utils.checkLogin()) {
                IntentUtil.startActivity(getActivity(), TaskActivity.class);
            } else {
                OneKeyLoginUtil.getInstance().goToDialogLogin((FragmentActivity) getActivity());
            }
        });
        binding.taoMonth.setOnClickListener(v -> {
            // The three list tiles open the same list screen and differ only in the type string
            // passed: "1", "2" or "3".
            TaoListActivity.gotoTaoListActivity("1");
        });
        binding.taoGy.setOnClickListener(v -> {
            TaoListActivity.gotoTaoListActivity("2");
        });
        binding.taoSs.setOnClickListener(v -> {
            TaoListActivity.gotoTaoListActivity("3");
        });
    }

    // 限时抢购
    public void initFlashSales(List<FlashSalesBean> data) {
        // Setup happens once. The column count and spacing decoration take the size of the first
        // list, so a later list of another length keeps the first layout. The first list must not
        // be empty, since GridLayoutManager rejects a span count below 1.
        if (mLimitAdapter == null) {
            mLimitAdapter = new TimeLimitAdapter(getActivity());
            binding.taoTimeRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), data.size()));
            binding.taoTimeRecyclerview.addItemDecoration(new GridSpacingItemDecoration(data.size(), AbScreenUtils.dp2px(getActivity(), 10), false));
            binding.taoTimeRecyclerview.setAdapter(mLimitAdapter);

            // The countdown starts with an immediate message and then reschedules itself; because
            // this block runs once, only one tick loop is started here.
            if (mMyHandler == null) mMyHandler = new myHandler(getActivity());
            mMyHandler.sendEmptyMessage(0);
        }
        // Fills the adapter's own list in place instead of swapping the reference, then redraws
        // every item.
        List<FlashSalesBean> list = mLimitAdapter.getList();
        list.clear();
        list.addAll(data);
        mLimitAdapter.notifyDataSetChanged();
    }

    // 今日热销
    public void initHotRecommend(List<HotRecommendBean> data, int isRefresh) {
        // Built once; the item animator is removed so inserted or removed ranges appear without
        // animation.
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new TaoRecommendAdapter(getActivity());
            binding.recommendRecyclview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.recommendRecyclview.addItemDecoration(new StaggeredDividerItemDecoration(getActivity(), 10));
            binding.recommendRecyclview.setItemAnimator(null);
            binding.recommendRecyclview.setAdapter(mRecommendAdapter);
        }
        List<HotRecommendBean> list = mRecommendAdapter.getList();

        // An isRefresh of 1 replaces the list and any other value appends. Removal is notified
        // while the list still holds the old items so the count is right; for example, 20 shown
        // items give notifyItemRangeRemoved(0, 20).
        if (isRefresh == 1) {
            mRecommendAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }

        // The insert range is measured around addAll: with 20 items and 10 new ones, posStart is
        // 20 and 10 items are inserted; after a refresh, posStart is 0.
        int posStart = list.size();
        list.addAll(data);
        int posEnd = list.size();

        mRecommendAdapter.notifyItemRangeInserted(posStart, posEnd - posStart);

    }

    // 倒计时
    class myHandler extends Handler {

        /**
         * Holds the activity weakly, so the tick loop can end once the activity is no longer
         * reachable.
         */
        private WeakReference mActivityWeakReference;

        public myHandler(Activity activity) {
            mActivityWeakReference = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 倒计时
            if (mActivityWeakReference.get() != null) {
                countDown();
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }

    // 倒计时
    private void countDown() {
        // 当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The time is formatted to whole seconds and parsed back below, so the start time carries
        // no milliseconds.
        String nowDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        String result = new StringBuilder().append(nowDate.substring(0, 11)).toString();

        // 目标时间
        Calendar calendar = Calendar.getInstance();
        // Resets today to 00:00:00.000 and then adds one day, giving the next local midnight as
        // the target.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //得到明天的时间
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        long newDate = calendar.getTimeInMillis();

        long remain = 0;
        try {
            // 时间差
            Date endDate = new Date(newDate);
            Date beginDate = simpleDateFormat.parse(nowDate);
            remain = endDate.getTime() - beginDate.getTime(); // remain单位：毫秒
            if (remain < 0) {
                countDown();
                return;
            }

            // 计算差多少天
            long date = remain / (24 * 60 * 60 * 1000);
            remain = remain - date * (24 * 60 * 60 * 1000);

            // 计算差多少小时
            long hour = remain / (60 * 60 * 1000);
            remain = remain - hour * (60 * 60 * 1000);

            // 计算差多少分钟
            long min = remain / (60 * 1000);
            remain = remain - min * (60 * 1000);

            // 计算差多少秒
            long miao = remain % (60 * 1000);
            // Converts the leftover milliseconds to seconds; because the start time has no
            // milliseconds, this is already a whole number.
            miao = Math.round((float) miao / 1000);
            if (binding.tvMiaoshaShi != null) {
                // Each value below 10 gets a leading zero so every label shows two digits, e.g. 2
                // hours becomes "02".
                if (hour > 9) {
                    binding.tvMiaoshaShi.setText("" + hour);
                } else {
                    binding.tvMiaoshaShi.setText("0" + hour);
                }
            }

            if (min >= 10) {
                if (binding.tvMiaoshaMinter != null) {
                    binding.tvMiaoshaMinter.setText("" + min);
                }
            } else {
                if (binding.tvMiaoshaMinter != null) {
                    binding.tvMiaoshaMinter.setText("0" + min);
                }
            }
            if (miao >= 10) {
                if (binding.tvMiaoshaSecond != null) {
                    binding.tvMiaoshaSecond.setText("" + miao);
                }
            } else {
                if (binding.tvMiaoshaSecond != null) {
                    binding.tvMiaoshaSecond.setText("0" + miao);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued tick so countDown stops running once the screen is destroyed.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
    }
}
