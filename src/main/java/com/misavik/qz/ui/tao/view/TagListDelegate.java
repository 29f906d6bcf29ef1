/*
 * Shows a titled screen whose content area holds one HomeFurnishingFragment built from a category
 * and a keyword. init needs the content view to exist: it sets the title from tagName, then swaps
 * the fragment into fragment_content in one transaction.
 */
package com.misavik.qz.ui.tao.view;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.ui.tao.fragment.HomeFurnishingFragment;

public class TagListDelegate extends AppDelegate {


    FragmentManager manager;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_tag_list;
    }


    public void init(String cate,String keyword,String tagName) {
        setTitleText(tagName);
        manager = ((FragmentActivity) getActivity()).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        HomeFurnishingFragment homeFurnishingFragment= HomeFurnishingFragment.newInstance(cate,keyword);
        // This uses replace, so fragment_content holds only this fragment, a restored one included.
        fragmentTransaction.replace(R.id.fragment_content,homeFurnishingFragment);
        // Committing while allowing state loss keeps the call from throwing once the activity
        // state is saved, but the change may then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }
}
