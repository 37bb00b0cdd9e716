/*
 * Ranking screen with three swipeable pages, held by fragmentList in this order: a
 * LiveJinZhuBangFragment, an ItemBangFragment and a LiveZhuBoBangFragment, served by
 * MyPagerAdapter. Tapping a header only changes the pager's current item, and the page-change
 * listener then restyles the headers through setPagerPos. Headers therefore stay in step whether
 * the user taps or swipes. The "anchor" extra only changes the arguments of the middle page, which
 * is also the page shown first.
 */
package com.valdazo.klyz.removal.trtc.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.fragment.ItemBangFragment;
import com.valdazo.klyz.removal.trtc.fragment.LiveJinZhuBangFragment;
import com.valdazo.klyz.removal.trtc.fragment.LiveZhuBoBangFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveBangActivity extends BaseActivity {


    @BindView(R.id.tv_jinzhu)
    TextView mTvJinZhu;

    @BindView(R.id.tv_zhubo)
    TextView mTvZhuBo;
    @BindView(R.id.tv_albN_shiShi)
    TextView tvAlbNShiShi;
    @BindView(R.id.vw_albN_jinZhuLine)
    View vwAlbNJinZhuLine;
    @BindView(R.id.vw_albN_shiShiLine)
    View vwAlbNShiShiLine;
    @BindView(R.id.vw_albN_zhuBoLine)
    View vwAlbNZhuBoLine;
    @BindView(R.id.vp_albN_pager)
    ViewPager vpAlbNPager;


    private LiveJinZhuBangFragment jinZhuBangFragment;
    private ItemBangFragment shiShiFragment;
    private LiveZhuBoBangFragment zhuBoBangFragment;

    /**
     * Read from the "anchor" intent extra, and false when the extra is absent.
     */
    private boolean anchor;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_bang_new;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Index order matters: positions 0, 1 and 2 must match the cases in setPagerPos and the
     * setCurrentItem calls in onViewClicked.
     */
    private List<Fragment> fragmentList;

    @Override
    protected void initView() {
        // The list must exist before initFagment adds to it and before the adapter reads from it.
        fragmentList=new ArrayList<>();
        anchor = getIntent().getBooleanExtra("anchor", false);

        initFagment();
    }

    private void initFagment(){
        jinZhuBangFragment = new LiveJinZhuBangFragment();
        shiShiFragment=new ItemBangFragment();
        Bundle bundle=new Bundle();
        // The middle page always gets type "1". rankingType is "1" for an anchor and "2"
        // otherwise, so anchor=true yields {type=1, rankingType=1}.
        bundle.putString("type","1");
        if (anchor){
            bundle.putString("rankingType","1");
        }else {
            bundle.putString("rankingType","2");
        }
        shiShiFragment.setArguments(bundle);
        zhuBoBangFragment = new LiveZhuBoBangFragment();
        fragmentList.add(jinZhuBangFragment);
        fragmentList.add(shiShiFragment);
        fragmentList.add(zhuBoBangFragment);
        // getCount is 3 by this point because all three fragments were added just above.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vpAlbNPager.setAdapter(pagerAdapter);
        vpAlbNPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // This callback is the only place header styling changes, so both swipes and
                // header taps end up here.
                setPagerPos(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        // Opens on the middle page. Moving from item 0 to item 1 fires onPageSelected, so the
        // listener registered above must already be in place to style the headers.
        vpAlbNPager.setCurrentItem(1);
    }

    /**
     * Highlights the selected header in opaque white (#FFFFFF) and dims the other two to
     * #99FFFFFF, the same white at alpha 0x99, which is 153 of 255 or about 60%. Only the selected
     * underline is VISIBLE. The others are INVISIBLE, so they keep their layout space. Positions
     * outside 0–2 change nothing.
     */
    private void setPagerPos(int pos) {
        switch (pos) {
            case 0:
                mTvZhuBo.setTextColor(Color.parseColor("#99FFFFFF"));
                tvAlbNShiShi.setTextColor(Color.parseColor("#99FFFFFF"));
                mTvJinZhu.setTextColor(Color.parseColor("#FFFFFF"));
                vwAlbNZhuBoLine.setVisibility(View.INVISIBLE);
                vwAlbNShiShiLine.setVisibility(View.INVISIBLE);
                vwAlbNJinZhuLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                mTvZhuBo.setTextColor(Color.parseColor("#99FFFFFF"));
                tvAlbNShiShi.setTextColor(Color.parseColor("#FFFFFF"));
                mTvJinZhu.setTextColor(Color.parseColor("#99FFFFFF"));
                vwAlbNZhuBoLine.setVisibility(View.INVISIBLE);
                vwAlbNShiShiLine.setVisibility(View.VISIBLE);
                vwAlbNJinZhuLine.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTvZhuBo.setTextColor(Color.parseColor("#FFFFFF"));
                tvAlbNShiShi.setTextColor(Color.parseColor("#99FFFFFF"));
                mTvJinZhu.setTextColor(Color.parseColor("#99FFFFFF"));
                vwAlbNZhuBoLine.setVisibility(View.VISIBLE);
                vwAlbNShiShiLine.setVisibility(View.INVISIBLE);
                vwAlbNJinZhuLine.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }


    @OnClick({2131298604, 2131298662, 2131298698, 2131297829})
    public void onViewClicked(View view) {
        // Header taps map to pages 1, 2 and 0 and leave the styling to the page-change listener.
        // The back icon id comes from the common module's R class.
        switch (view.getId()) {
            case R.id.ll_shishi:
                vpAlbNPager.setCurrentItem(1);
                break;
            case R.id.ll_zhobo:
                vpAlbNPager.setCurrentItem(2);
                break;
            case R.id.ll_jinzhu:
                vpAlbNPager.setCurrentItem(0);
                break;
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, and the view lookups need the content view to
        // be in place by then.
        ButterKnife.bind(this);
    }


    /**
     * Declared as an inner class so it can read the activity's fragmentList. getItem and getCount
     * follow that list directly.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public @Nullable
        CharSequence getPageTitle(int position) {
            // Every page reports the same title, "00".
            return "00";
        }
    }


}
