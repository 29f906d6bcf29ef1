/*
 * Shows the style quiz result. initWidget sets the title and the button actions: retake the test,
 * open a dialog, or open a web page. initData then fills in the banner, title, description and a
 * keyword grid, plus two tabs, picture and case fragments, both keyed by the result id.
 */
package com.misavik.qz.ui.act.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.misavik.qz.R;
import com.misavik.qz.bean.StyleResultBean;
import com.misavik.qz.databinding.ActivityStyleTestResultBinding;
import com.misavik.qz.ui.act.activity.StyleTestActivity;
import com.misavik.qz.ui.act.adapter.StyleTestResultAdapter;
import com.misavik.qz.ui.act.dialog.StyleTestDialog;
import com.misavik.qz.ui.act.fragment.StyleCaseFragment;
import com.misavik.qz.ui.act.fragment.StylePictureFragment;
import com.misavik.qz.utils.Constant;

import java.util.ArrayList;

public class StyleTestResultDelegate extends AppDelegate {
    public ActivityStyleTestResultBinding binding;

    @Override
    public Object getContentLayout(){
        return R.layout.activity_style_test_result;
    }

    @Override
    public void initWidget(){
        super.initWidget();
        binding = ActivityStyleTestResultBinding.bind(getContentView());

        setTitleText("装修风格测试");
        initClick();
    }

    private void initClick(){
        binding.tvAgain.setOnClickListener(v -> {
            // Opens the test with false and finishes this screen, so retaking does not leave an
            // old result screen behind it.
            StyleTestActivity.gotoStyleTestActivity(false);
            getActivity().finish();
        });
        binding.tvGet.setOnClickListener(v -> new StyleTestDialog(getActivity()).show());
        binding.ivSj.setOnClickListener(v -> ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL +
                "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "", true));
    }

    public void initData(StyleResultBean bean) {
        ImageLoaderFactory.createDefault().display(getActivity(), binding.ivBanner, bean.getThumb()
                , R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        binding.tvStyle.setText(bean.getTitle());
        binding.tvContent.setText(bean.getDescription());
        StyleTestResultAdapter adapter = new StyleTestResultAdapter(getActivity(), bean.getKeyword());
        // One column per keyword keeps all keywords on a single row. The keyword list must be
        // non-empty, since GridLayoutManager rejects a span count below 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), bean.getKeyword().size());
        binding.tabRecycler.setLayoutManager(layoutManager);
        binding.tabRecycler.setAdapter(adapter);

        // The titles follow the fragment order below: pictures first, then cases.
        String[] mTitle = new String[]{"精选图片", "精选案例"};
        ArrayList<Fragment> styleFragmentList = new ArrayList<>();
        styleFragmentList.add(StylePictureFragment.getInstance(bean.getId()));
        styleFragmentList.add(StyleCaseFragment.getInstance(bean.getId()));
        binding.tabLayout.setViewPager(binding.viewpager, mTitle, (FragmentActivity) getActivity(), styleFragmentList);
    }
}
