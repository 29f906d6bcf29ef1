/*
 * Shows a material page: a banner image plus one MaterialListFragment page per category, titled
 * with the category names. bindInfo fills the pages or the empty state, then the banner, and the
 * type value is passed to each page fragment and picks the default banner. The pager adapter is
 * created once on the host fragment's child fragment manager and reused on later binds, while
 * currentIndex remembers the selected page so a rebind returns to it.
 */
package com.misavik.qz.ui.home.view;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.misavik.common.framework.image.ImageLoaderFactory;
import com.misavik.common.framework.ui.adapter.viewpager.FragmentStatePagerItemAdapter;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.MaterialCategory;
import com.misavik.qz.api.home.bean.MaterialTitle;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.databinding.FragmentMaterialBinding;
import com.misavik.qz.ui.home.fragment.MaterialListFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialDelegate extends NoTitleBarDelegate {

    public FragmentMaterialBinding binding;
    FragmentStatePagerItemAdapter fragmentPagerItemAdapter;

    /**
     * Index of the last selected page, updated by the page-change listener and restored after each
     * rebind; starts at the first page.
     */
    int currentIndex = 0;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_material;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = FragmentMaterialBinding.bind(getContentView());

    }

    /**
     * Null or empty categories go to showLoadEmpty, and the banner is bound in either case.
     */
    public void bindInfo(MaterialTitle data, int type) {
        if (data.getCategoryList() != null && data.getCategoryList().size() > 0) {
            showCategoryList(data.getCategoryList(), type);
        } else {
            showLoadEmpty();
        }
        bindFace(data.getFaceList(), type);
    }

    /**
     * Only the first face's image is used; with no faces, type 1 gets the brand default and any
     * other type the sort default.
     */
    public void bindFace(List<Face> faceList, int type) {
        if (faceList != null && faceList.size() > 0) {
            ImageLoaderFactory.createDefault().display(getActivity(),
                    binding.ivBanner,
                    faceList.get(0).getImg_url(),
                    R.drawable.ic_place_holder,
                    R.drawable.ic_place_holder);
        } else {
            binding.ivBanner.setImageResource(type == 1 ?
                    R.drawable.brand_face_default : R.drawable.sort_face_default);
        }
    }

    /***
     * 二级分类
     * @param categoryList
     */
    private void showCategoryList(List<MaterialCategory> categoryList, int type) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (MaterialCategory category : categoryList) {
            titles.add(category.getCate_name());
            fragmentList.add(MaterialListFragment.newInstance(category, type));
        }

        // The adapter is made on the first bind only; later binds swap its fragments and titles so
        // binding.vp keeps the same adapter.
        if (fragmentPagerItemAdapter == null) {
            fragmentPagerItemAdapter = new FragmentStatePagerItemAdapter(getFragment().getChildFragmentManager()
                    , fragmentList, titles);
            binding.vp.setAdapter(fragmentPagerItemAdapter);
        } else {
            fragmentPagerItemAdapter.setDataSource(fragmentList, titles);
        }
        fragmentPagerItemAdapter.notifyDataSetChanged();
        // The offscreen limit equals the page count, so with 5 categories all 5 fragments stay
        // alive instead of being rebuilt on swipe.
        binding.vp.setOffscreenPageLimit(fragmentList.size());
        binding.st.setViewPager(binding.vp);
        // Reselects the remembered page; on the first bind this is page 0.
        binding.vp.setCurrentItem(currentIndex);

        // A fresh listener is set on each bind, and only onPageSelected does anything, keeping
        // currentIndex current.
        binding.st.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
