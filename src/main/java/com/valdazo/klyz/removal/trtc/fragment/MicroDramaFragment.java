/*
 * Hosts a screen with a tab strip, a pager and a "more" button. Tapping the button opens
 * AllChannelsActivity. initView calls getMicroDramaType with the selected tab position, and
 * initListener attaches the button to this fragment's onClick.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.trtc.activity.AllChannelsActivity;
import com.valdazo.klyz.removal.trtc.bean.LiveType;
import com.valdazo.klyz.removal.weiget.LivingTabLayout;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MicroDramaFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.news_main_tab)
    LivingTabLayout newsMainTab;
    @BindView(R.id.news_main_pager)
    ViewPager newsMainPager;
    @BindView(R.id.img_more)
    ImageView imgMore;


    /**
     * tab 页面
     */
    private List<Fragment> fragments;

    private TabPageAdapter tabAdapter;
    private ArrayList<String> valueList;
    /**
     * Starts at 0, so the first call from initView passes position 0.
     */
    private int selectTabPosition = 0;

    private List<LiveType.ObjBean> mlist = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();


    public MicroDramaFragment() {
    }

    /**
     * Every call returns a new fragment, so each host owns its own instance and state.
     */
    public static synchronized MicroDramaFragment newInstance() {
        return new MicroDramaFragment();
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_microdrama;
    }

    @Override
    protected void initView() {
        getMicroDramaType(selectTabPosition);
    }

    @Override
    protected void initListener() {
        // The fragment is the listener itself. onClick switches on the view id, so a tap on any
        // other view passed this listener does nothing.
        imgMore.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only img_more is handled.
        switch (view.getId()) {
            case R.id.img_more:
                startActivity(new Intent(mActivity, AllChannelsActivity.class));
                break;

        }
    }

    /**
     * 短剧分类
     */
    private void getMicroDramaType(int scree) {

    }

    private boolean isFirstHttpSuccess = true;

}
