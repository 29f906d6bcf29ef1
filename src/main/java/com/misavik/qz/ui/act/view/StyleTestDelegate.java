/*
 * Runs a swipe-card style quiz. Cards arrive through initData and leave the deck either by swipe,
 * reported through onSlided, or by the like and unlike buttons through isRemove; both paths go
 * through showDialog. showDialog records liked styles in mStyleTestParam and counts dislikes in a
 * row, offering a restart dialog after five while cards remain. Once the deck is empty, onClear
 * saves the answers for a logged-in user and opens the result screen.
 */
package com.misavik.qz.ui.act.view;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.util.CommonUtil;
import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.R;
import com.misavik.qz.bean.SaveStyleTestBean;
import com.misavik.qz.bean.StyleImgBean;
import com.misavik.qz.bean.request.StyleTestParam;
import com.misavik.qz.databinding.ActivityStyleTestBinding;
import com.misavik.qz.logic.my.AccountManager;
import com.misavik.qz.ui.act.activity.StyleTestResultActivity;
import com.misavik.qz.ui.act.adapter.SlideAdapter;
import com.misavik.qz.ui.act.dialog.TestAgainDialog;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.Utils;
import com.misavik.qz.widget.slide.ItemTouchHelperCallback;
import com.misavik.qz.widget.slide.OnSlideListener;
import com.misavik.qz.widget.slide.SlideLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class StyleTestDelegate extends AppDelegate implements OnSlideListener {
    public ActivityStyleTestBinding binding;
    private SlideAdapter mAdapter;
    private ItemTouchHelperCallback mItemTouchHelperCallback;
    private StyleTestParam mStyleTestParam = new StyleTestParam();
    /**
     * Number of dislikes in a row. A like or either button of the restart dialog resets it.
     */
    private int del = 0;
    /**
     * Card count of the current set, taken in initData and used as the denominator of the progress
     * counter.
     */
    private int size;

    @Override
    public Object getContentLayout(){
        return R.layout.activity_style_test;
    }

    @Override
    public void initWidget(){
        super.initWidget();
        binding = ActivityStyleTestBinding.bind(getContentView());

        setTitleText("装修风格测试");

        mAdapter = new SlideAdapter(getActivity());
        binding.recyclerView.setAdapter(mAdapter);

        // The callback is given the list returned by getList, the same list that initData and
        // isRemove edit.
        mItemTouchHelperCallback = new ItemTouchHelperCallback(binding.recyclerView.getAdapter(), mAdapter.getList());
        final ItemTouchHelper touchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
        final SlideLayoutManager slideLayoutManager = new SlideLayoutManager(binding.recyclerView, touchHelper);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setLayoutManager(slideLayoutManager);
        mItemTouchHelperCallback.setOnSlideListener(this);

        // Returning true consumes every touch on this view, so touches do not reach the views
        // beneath it.
        binding.view.setOnTouchListener((v,event) -> true);
        initClick();
    }

    private void initClick(){
        binding.llUnlike.setOnClickListener(v -> isRemove(true));
        binding.llLike.setOnClickListener(v -> isRemove(false));
        // 开始测试
        binding.tvStart.setOnClickListener(v -> binding.rlView.setVisibility(View.GONE));
    }

    @Override
    public void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction) {
        if (direction==ItemTouchHelper.LEFT){
            // The left branch sets alpha to -ratio, so a negative ratio becomes a positive alpha
            // for the unlike overlay.
            viewHolder.itemView.findViewById(R.id.iv_unlike).setAlpha(-ratio);
        }else if (direction==ItemTouchHelper.RIGHT){
            viewHolder.itemView.findViewById(R.id.iv_like).setAlpha(ratio);
        }
    }

    @Override
    public void onSlided(RecyclerView.ViewHolder viewHolder, StyleImgBean bean, int direction) {
        // Direction 1 counts as a dislike and 4 as a like. Any other value records nothing.
        if (direction==1){
            showDialog(true,bean.getStyle());
        }else if (direction==4){
            showDialog(false,bean.getStyle());
        }
        // Both overlays are cleared so a reused card view shows no leftover like or unlike mark.
        viewHolder.itemView.findViewById(R.id.iv_like).setAlpha(0);
        viewHolder.itemView.findViewById(R.id.iv_unlike).setAlpha(0);
        // The counter shows the next card's position. For example, size 10 with 7 cards left gives
        // 4/10.
        binding.tvIndex.setText(size - mAdapter.getList().size() + 1 + "/" + size);
    }

    @Override
    public void onClear() {
        // 生成结果
        showLoadView("结果生成中，先让眼睛休息一下吧");
        // After a 1.5 second delay, a logged-in user's answers are stored under the "StyleTest"
        // key as a JSON list. Every entry with a matching user_id is overwritten, and if none
        // matches a new entry is appended. The result screen opens whether or not the user is
        // logged in.
        new Handler().postDelayed(() -> {
            if (Utils.checkLogin()) {
                UserInfo info = AccountManager.getInstance().getUser();
                String saveStyleTest = CommonUtil.getSysMap("StyleTest", null);
                List<SaveStyleTestBean> saveStyleTestBeans;
                if (TextUtils.isEmpty(saveStyleTest)) {
                    saveStyleTestBeans = new ArrayList<>();
                } else {
                    saveStyleTestBeans = new Gson().fromJson(saveStyleTest, new TypeToken<List<SaveStyleTestBean>>() {
                    }.getType());
                }
                boolean isHaveSave = false;

                for (SaveStyleTestBean saveStyleTestBean : saveStyleTestBeans) {
                    if (saveStyleTestBean.getId().equals(info.user_id)) {
                        saveStyleTestBean.setBean(mStyleTestParam);
                        isHaveSave=true;
                    }
                }
                if (!isHaveSave) {
                    SaveStyleTestBean saveStyleTestBean = new SaveStyleTestBean();
                    saveStyleTestBean.setId(info.user_id);
                    saveStyleTestBean.setBean(mStyleTestParam);
                    saveStyleTestBeans.add(saveStyleTestBean);
                }
                CommonUtil.addSysMap("StyleTest", new Gson().toJson(saveStyleTestBeans));
            }

            StyleTestResultActivity.gotoStyleTestResultActivity(mStyleTestParam);
            getActivity().finish();
        }, 1500);
    }

    private void isRemove(boolean isUnlike) {
        String style = "";
        if (mAdapter.getList().size()>0){
            // The button path always takes the top card, at index 0.
            StyleImgBean bean = mAdapter.getList().remove(0);
            style=bean.getStyle();
            mAdapter.notifyDataSetChanged();
            binding.tvIndex.setText(size - mAdapter.getList().size() + 1 + "/" + size);
        }
        showDialog(isUnlike, style);
        if (mAdapter.getList().isEmpty()) {
            // 重新测试
            if (mStyleTestParam.getImages().size()==0){
                EventUtils.postMessage(R.id.msg_style_test_data);
            }else {
                onClear();
            }

        }
    }

    /**
     * Besides the restart prompt, this is where a liked style gets added to the quiz answers.
     */
    private void showDialog(boolean isUnlike, String style) {
        if (isUnlike){
            del++;
        }else {
            del = 0;
            List<StyleTestParam.ImagesBean> imagesBeans=mStyleTestParam.getImages();
            StyleTestParam.ImagesBean bean=new StyleTestParam.ImagesBean();
            bean.setStyle(style);
            imagesBeans.add(bean);
        }

        // The prompt needs five dislikes in a row and at least one card left. For example, four
        // dislikes then a like resets del to 0, so no prompt appears.
        if (del >= 5&&!mAdapter.getList().isEmpty()) {
            XPopup.setShadowBgColor(Color.parseColor("#6F000000"));
            new XPopup.Builder(getActivity())
                    .dismissOnTouchOutside(false)
                    .asCustom(new TestAgainDialog(getActivity(), new TestAgainDialog.onItemClick() {
                        @Override
                        public void again() {
                            del=0;
                            EventUtils.postMessage(R.id.msg_style_test_data);
                        }

                        @Override
                        public void cancel() {
                            del=0;
                        }
                    }))
                    .show();
        }
    }

    /**
     * Swaps in a new card set and resets the counter to 1/size. Liked styles in mStyleTestParam
     * and del are kept.
     */
    public void initData(List<StyleImgBean> beanList) {
        List<StyleImgBean> list = mAdapter.getList();
        list.clear();
        size = beanList.size();
        binding.tvIndex.setText("1/" + size);
        list.addAll(beanList);
        mAdapter.notifyDataSetChanged();
    }

    public void initShow(boolean isFirst) {
        // When false, the intro overlay is hidden at once; otherwise it stays until the start
        // button is tapped.
        if (!isFirst){
            binding.rlView.setVisibility(View.GONE);
        }
    }
}
