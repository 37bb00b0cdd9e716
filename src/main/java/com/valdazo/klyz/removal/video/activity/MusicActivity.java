/*
 * Shows a paged list of music categories and hands the chosen track to either the video editor or
 * the recorder. initView reads the launch extras, derives the maximum recording length from the
 * user's level, and calls getMusicTypes. The response to that call creates one MusicFragment per
 * category, the pager adapter and the tabs. The adapter's constructor stores the fragment list in
 * mListFragment, and the page listener, the use button and the search launch index it by pager
 * position. The tab and page listeners share mViewPagerIndex, isScroll and mState to decide which
 * fragment to reset when the page changes.
 */
package com.valdazo.klyz.removal.video.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.sdk.external.struct.effect.EffectBean;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.SysDict;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.bean.Classify;
import com.valdazo.klyz.removal.video.fragment.MusicFragment;
import com.valdazo.klyz.removal.video.music.music.EffectInfo;
import com.valdazo.klyz.removal.video.music.music.MusicFileBean;
import com.valdazo.klyz.removal.video.music.music.MusicSelectListener;
import com.valdazo.klyz.removal.video.music.music.UIEditorPage;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.tencent.liteav.demo.videoediter.bgm.TCBGMSettingFragment;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MusicActivity extends BaseActivity {
    public static final int TYPE_MUSIC = 3;

    /**
     * Maximum recording length in milliseconds. It is static, so every reader sees the value from
     * the latest instance. It is passed to the search screen as duration.
     */
    public static int mRecordTime = 15000;
    /**
     * Allowed recording length in seconds, derived from the user's level in initView.
     */
    public int time;
    @BindView(R.id.music_tabLayout)
    TabLayout mTabView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    private int lastPosition;
    /**
     * Static reference to the most recently initialised instance, assigned in initView.
     */
    public static MusicActivity musicActivity;
    /**
     * Pager index before the current change: either the tapped tab's position, or the current item
     * when a drag begins.
     */
    private int mViewPagerIndex;


    /**
     * Fragments built from the category response; the adapter constructor publishes this list as
     * mListFragment.
     */
    private List<MusicFragment> listFragments;
    /**
     * Set only by the Find_tab_Adapter constructor, so it stays null until categories arrive.
     */
    private List<MusicFragment> mListFragment;

    /**
     * Drag direction from onPageScrolled: 0 when the reported position equals mViewPagerIndex, 1
     * otherwise, and -1 before any scroll.
     */
    private int mState = -1;
    /**
     * True once a drag has started and false after a tab selection; decides how onPageSelected
     * picks the fragment to reset.
     */
    private boolean isScroll;
    /**
     * Launch extra "type". A value of 0 routes selections to the recorder's listener; any other
     * value routes them to the editor's music settings.
     */
    private int mType;

    /**
     * Category beans in response order; index i gives the title of page i and the category of
     * fragment i.
     */
    private List<Classify.SysDictBean> titleList;

    @Override
    protected void initView() {
        musicActivity = this;
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            mRecordTime = getIntent().getIntExtra("duration", 15000);
            Log.i(TAG, "initView ---- mType == " + mType + "  mRecordTime == " + mRecordTime);

        }


        // Allowed length starts at 15 seconds and grows by 5 per level, capped at 60, and it
        // always replaces the duration extra read above. For example, level 3 gives 30 seconds, so
        // 30000 ms, while level 10 gives 65, which exceeds 60 and yields 60000 ms.
        time = (UserInfoCache.getUserBean().getExperLevel() * 5) + 15;

        if (time > 60) {
            mRecordTime = 60000;
        } else {

            mRecordTime = time * 1000;
        }

        titleList = new ArrayList<>();

        listFragments = new ArrayList<>();

        // Tabs are linked to the pager before any adapter exists; getMusicTypes links them again
        // once the pages are created.
        mTabView.setupWithViewPager(viewPager);
        getMusicTypes();
    }

    @Override
    @RequiresApi(api = 23)
    protected void initListener() {
        // A tab tap clears the drag flag and records the tapped position for onPageSelected.
        mTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isScroll = false;
                mViewPagerIndex = tab.getPosition();


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tracks the swipe direction so that onPageSelected can call resetMusic on the page that
        // was left.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While dragging from page n to n+1 the pager reports position n, which equals
                // mViewPagerIndex, so the state becomes 0. Dragging back to n-1 reports n-1, and
                // the state becomes 1.
                if (mViewPagerIndex == (position)) {

                    //向左滑动
                    mState = 0;
                    Log.d(TAG, "正在向左滑动");
                } else {
                    //向右滑动
                    mState = 1;
                    Log.d(TAG, "正在向右滑动");
                }
            }

            @Override
            public void onPageSelected(int position) {
                // After a drag, state 0 means the previous page was position - 1 and state 1 means
                // it was position + 1. For example, swiping from page 2 to page 3 gives state 0
                // and resets fragment 2. Without a drag, the index stored by the tab listener is
                // used.
                if (!isScroll) {
                    mListFragment.get(mViewPagerIndex).resetMusic();
                } else {
                    if (mState == 0) {
                        mListFragment.get(position - 1).resetMusic();
                    } else {
                        if (mState == 1) {
                            mListFragment.get(position + 1).resetMusic();
                        }
                    }
                }
                // Every newly selected page is asked to load its data.
                mListFragment.get(position).getData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 1 is the dragging state, so this remembers the page the drag started from.
                if (state == 1) {
                    isScroll = true;
                    mViewPagerIndex = viewPager.getCurrentItem();
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music;
    }

    /**
     * All three clicks arrive here through the generated binding, which debounces them.
     */
    @OnClick({R.id.aliyun_music_use, com.belnoto.common.R.id.iv_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aliyun_music_use:
                // Use hands off to the visible page's fragment; the null check covers a click
                // before the categories have loaded.
                if (mListFragment != null) {
                    mListFragment.get(viewPager.getCurrentItem()).onFinish();
                }
                break;
            case com.belnoto.common.R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:

                Intent intentSearch = new Intent(this, SearchMusicActivity.class);
                // The search screen receives the current page index as a string, the recording
                // limit and the launch type.
                intentSearch.putExtra("mType", viewPager.getCurrentItem() + "");
                intentSearch.putExtra("duration", mRecordTime);
                intentSearch.putExtra("mActType", mType);
                startActivity(intentSearch);
                break;
            default:
                break;
        }
    }

    /**
     * Pages are served straight from the activity's shared list, so the page, fragment and title
     * indexes stay aligned.
     */
    public class Find_tab_Adapter extends FragmentPagerAdapter {

        public Find_tab_Adapter(FragmentManager fm, List<MusicFragment> listFragments) {


            super(fm);
            // Publishes the list to the outer activity field, where the page listeners and the use
            // button read it.
            mListFragment = listFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from titleList at the same index, which relies on one fragment
            // having been created per title, in order.
            return titleList.get(position).getLabel();
        }
    }

    /**
     * Requests the category dictionary for the key app_video_music_type and builds the pages from
     * it. Failures are ignored, so the screen stays without tabs.
     */
    private void getMusicTypes() {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).
                getLiveType(RequestUtil.getHeaders(), "app_video_music_type");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {

                Gson gson = new Gson();
                SysDict dict = gson.fromJson(result, SysDict.class);
                // A null parse result ends processing with no pages.
                if (dict == null) {
                    return;
                }
                // Only status 200 builds pages. Each dictionary entry is copied into a
                // Classify.SysDictBean, so both loaders share one title type.
                if (200 == dict.getStatus()) {
                    for (int i = 0; i < dict.getObj().size(); i++) {
                        Classify.SysDictBean bean = new Classify.SysDictBean();
                        SysDict.ObjBean objBean = dict.getObj().get(i);
                        bean.setId(objBean.getId());
                        bean.setLabel(objBean.getLabel());
                        bean.setValue(objBean.getValue());
                        titleList.add(bean);
                    }

                    for (int i = 0; i < titleList.size(); i++) {
                        MusicFragment logFragment = new MusicFragment(titleList.get(i));
                        listFragments.add(logFragment);

                        // A selection is forwarded as a path and a start time through a static
                        // listener: the editor's music settings when mType is non-zero, and the
                        // recorder otherwise.
                        logFragment.setMusicSelectListener(new MusicSelectListener() {
                            @Override
                            public void onMusicSelect(MusicFileBean fileBean, long startTime) {
                                EffectInfo effectPaster = new EffectInfo();
                                effectPaster.id = fileBean.getId();
                                effectPaster.setPath(fileBean.getPath());
                                effectPaster.musicWeight = 50;
                                effectPaster.startTime = 0;
                                effectPaster.type = UIEditorPage.AUDIO_MIX;
                                effectPaster.endTime = fileBean.getDuration();
                                effectPaster.streamStartTime = startTime;

                                EffectBean effectBean = new EffectBean();
                                effectBean.setId(fileBean.id);
                                effectBean.setStartTime(startTime);
                                effectBean.setPath(fileBean.getPath());

                                if (mType != 0) {
                                    TCBGMSettingFragment.mOnMusicChangeListener.onMusicChange(fileBean.getPath(), startTime);

                                } else {
                                    TCVideoRecordActivity.mOnMusicChangeListener.onMusicChange(fileBean.getPath(), startTime);

                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        // setupWithViewPager below rebuilds the tabs from the adapter's page
                        // titles.
                        mTabView.addTab(mTabView.newTab().setText(titleList.get(i).getLabel()));


                    }
                    viewPager.setCurrentItem(0);
                    // Creating the adapter sets mListFragment, so the page listeners become usable
                    // only from this point on.
                    Find_tab_Adapter adapter = new Find_tab_Adapter(getSupportFragmentManager(), listFragments);
                    viewPager.setAdapter(adapter);
                    // A limit equal to the page count keeps all fragments attached instead of
                    // rebuilding distant pages.
                    viewPager.setOffscreenPageLimit(titleList.size());
                    mTabView.setupWithViewPager(viewPager);
                    // More than four categories switch the tabs to scrolling mode, because fixed
                    // mode divides the width among all tabs.
                    if (titleList.size() > 4) {
                        mTabView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    }

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    //    获取音乐类型
    public void getMusicTypes_() {
        // Alternative loader that posts a JSON body with the same dictionary key, shows progress
        // through ProgressObserver, and accepts the state as the string "200". It builds the same
        // pages, listeners and tabs as getMusicTypes but adds the returned beans directly.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "app_video_music_type");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<Classify> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getVideoClassify(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<Classify>(this) {

            @Override
            public void onSuccess(Classify classify) {
                if ("200".equals(classify.getState())) {


                    titleList.addAll(classify.getSysDict());

                    for (int i = 0; i < classify.getSysDict().size(); i++) {
                        MusicFragment logFragment = new MusicFragment(classify.getSysDict().get(i));
                        listFragments.add(logFragment);

                        logFragment.setMusicSelectListener(new MusicSelectListener() {
                            @Override
                            public void onMusicSelect(MusicFileBean fileBean, long startTime) {
                                EffectInfo effectPaster = new EffectInfo();
                                effectPaster.id = fileBean.getId();
                                effectPaster.setPath(fileBean.getPath());
                                effectPaster.musicWeight = 50;
                                effectPaster.startTime = 0;
                                effectPaster.type = UIEditorPage.AUDIO_MIX;
                                effectPaster.endTime = fileBean.getDuration();
                                effectPaster.streamStartTime = startTime;

                                EffectBean effectBean = new EffectBean();
                                effectBean.setId(fileBean.id);
                                effectBean.setStartTime(startTime);
                                effectBean.setPath(fileBean.getPath());

                                if (mType != 0) {
                                    TCBGMSettingFragment.mOnMusicChangeListener.onMusicChange(fileBean.getPath(), startTime);

                                } else {
                                    TCVideoRecordActivity.mOnMusicChangeListener.onMusicChange(fileBean.getPath(), startTime);

                                }

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        mTabView.addTab(mTabView.newTab().setText(classify.getSysDict().get(i).getLabel()));

                    }

                    viewPager.setCurrentItem(0);
                    Find_tab_Adapter adapter = new Find_tab_Adapter(getSupportFragmentManager(), listFragments);
                    viewPager.setAdapter(adapter);
                    viewPager.setOffscreenPageLimit(titleList.size());
                    mTabView.setupWithViewPager(viewPager);
                    if (titleList.size() > 4) {
                        mTabView.setTabMode(TabLayout.MODE_SCROLLABLE);
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                Log.i("fail", msg);
            }
        });


    }
}
