/*
 * Supplies a ViewPager with fragments taken by position from a list that the caller passes in. The
 * adapter keeps a reference to that list and does not copy it.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FmPagerAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragmentList;

    /**
     * 构造函数
     * @param fragmentList viewpager对应的fragment集合
     * @param fm
     */
    public FmPagerAdapter(List<Fragment> fragmentList, FragmentManager fm) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    /**
     * 获取要显示的fragment
     * @param i
     * @return 返回当前的Fragment
     */
    @Override
    public Fragment getItem(int i) {
        // The position indexes the list directly, so the list order sets the page order.
        return fragmentList.get(i);
    }

    /**
     * 返回数量
     * @return 返回fragment的个数
     */
    @Override
    public int getCount() {
        // A null or empty list gives a count of zero, so the pager has no pages.
        return fragmentList != null && !fragmentList.isEmpty() ? fragmentList.size() : 0;
    }

}
