/*
 * Holds the search text shared by the search result fragments. setSearchValue stores it and calls
 * searchData, which subclasses override to run their query, while setSearchV only stores it for a
 * later load.
 */
package com.valdazo.klyz.removal.other.fragment;

import com.valdazo.klyz.removal.base.BaseFragment;

/**
 * @ClassName : SearchBaseFragment
 * @Describe ：搜索的fragment
 */
public class SearchBaseFragment extends BaseFragment {
    protected String searchv;

    public void setSearchV(String searchValue){
        searchv = searchValue;
    }

    public void setSearchValue(String searchValue){
        searchv = searchValue;
        searchData();
    }

    protected void searchData() {

    }

    @Override
    protected int getFragmentLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }
}
