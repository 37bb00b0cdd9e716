/*
 * Shows a tabbed messaging screen: a ViewPager of four child fragments, with titles from a string
 * array, kept in step with a MagicIndicator tab bar. initView builds the pages and the navigator.
 * Page-change events flow from the pager to the indicator, and taps on a title move the pager, so
 * the two stay in step in both directions. The search icon opens a search activity. The more icon
 * opens a DropdownPop whose four entries each start a different activity. The views are bound by
 * QuChatFragment_ViewBinding and released in onDestroyView.
 */
package com.valdazo.klyz.removal.im.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.im.activity.CreateGroupActivity;
import com.valdazo.klyz.removal.im.activity.MyQrCodeActivity;
import com.valdazo.klyz.removal.im.activity.SearchGroupOrFriendActivity;
import com.valdazo.klyz.removal.im.activity.UnFriendListActivity;
import com.valdazo.klyz.removal.im.http.ImServiceApi;
import com.valdazo.klyz.removal.im.mode.GroupInto;
import com.valdazo.klyz.removal.im.view.DropdownPop;
import com.valdazo.klyz.removal.util.magicindicator.MagicIndicator;
import com.valdazo.klyz.removal.util.magicindicator.ViewPagerHelper;
import com.valdazo.klyz.removal.util.magicindicator.buildins.UIUtil;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.valdazo.klyz.removal.util.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.valdazo.klyz.ui.zxing.CaptureActivity;
import com.google.gson.Gson;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QuChatFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    /**
     * fragmentList and tabs are paired by index: the pager takes the page at position i from
     * fragmentList and its title from tabs[i], and its page count is tabs.length. The string array
     * must therefore not hold more entries than the four fragments added in initView.
     */
    private List<Fragment> fragmentList;
    private String[] tabs;
    /**
     * Holds the one fragment object handed out by newInstance, so every caller of newInstance gets
     * the same fields and state.
     */
    private static QuChatFragment instance;
    private List<GroupInto.ListBean> list = new ArrayList<>();

    /**
     * Synchronized so two threads calling at once can't both see null and each build a fragment.
     * The first call creates the fragment, and every later call returns that same object.
     */
    public static synchronized QuChatFragment newInstance(String param1) {
        if (instance == null) {
            instance = new QuChatFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_qu_chat;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Reads the titles through the application context. The same array backs the pager titles
        // via tabs and the navigator titles via mDataList.
        tabs = BaseApplication.getContext().getResources().getStringArray(R.array.str_qcf_array_msg);
        final List<String> mDataList = Arrays.asList(tabs);
        fragmentList = new ArrayList<>();
        // Insertion order fixes the page order: SessionFragment at 0, GroupFragment at 1,
        // FriendFragment at 2 and NearbyFragment at 3, each labelled by the array entry at the
        // same index.
        SessionFragment sessionFragment = new SessionFragment();
        GroupFragment groupFragment = new GroupFragment();
        FriendFragment friendFragment = new FriendFragment();
        fragmentList.add(sessionFragment);
        fragmentList.add(groupFragment);
        fragmentList.add(friendFragment);
        fragmentList.add(new NearbyFragment());
        // Uses the child fragment manager so the pages are nested under this fragment rather than
        // the activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // With four pages and a limit of 3, every page lies within reach of any other. For
        // example, from page 0 pages 1 to 3 are all within 3, so no page is torn down while
        // swiping.
        viewPager.setOffscreenPageLimit(3);
        // Forwards every scroll, selection and scroll-state event to the indicator, which lets the
        // line and the title colours follow a finger swipe.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                magicIndicator.onPageScrolled(i, v, i2);

            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator.onPageSelected(i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator.onPageScrollStateChanged(i);

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(i));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_B3B3B3));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.text_dark_gray));
                // Unselected titles use size 14 and the selected one 17, so the current tab's
                // title grows from 14 to 17 when it is selected.
                simplePagerTitleView.setNormalSize(14);
                simplePagerTitleView.setSelectSize(17);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // getIndicator returns one line indicator for the whole bar: 2.5 by 30 units
                // passed through UIUtil.dip2px, with round radius 5 and the login_text_background
                // colour.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setRoundRadius(5);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(getActivity(), 2.5));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(getActivity(), 30));
                linePagerIndicator.setColors(getResources().getColor(R.color.login_text_background));
                return linePagerIndicator;
            }
        });
        // The navigator is attached only after its adapter is set, so the indicator builds its
        // titles from the four array entries.
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };

    private void getListData() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("userId", UserInfoCache.getUserBean().getId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(objectMap, 1)));
        Observable<String> listObservable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(ImServiceApi.class).findIsClanGRoup(body);
        HttpManager.get().subscriber(listObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String it) {
                GroupInto groupInto = new Gson().fromJson(it, GroupInto.class);
                switch (groupInto.getStatus()) {
                    case "200":
                        List<GroupInto.ListBean> listLists = groupInto.getList();
                        list.addAll(listLists);
                        handler.sendEmptyMessage(1);
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Both toolbar icons are routed here and told apart by view id.
     */
    @OnClick({R.id.iv_search, R.id.iv_more})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SearchGroupOrFriendActivity.class));
                break;
            case R.id.iv_more:
                // A new DropdownPop is built on each tap and anchored to iv_more. Its callback is
                // set right after showing, before the user can pick an entry.
                DropdownPop pop = new DropdownPop(getActivity());
                pop.showPop(iv_more);
                pop.setOnMediaClick(new DropdownPop.OnMediaClick() {
                    @Override
                    public void onOneClick() {
                        Intent intent = new Intent(getActivity(), CreateGroupActivity.class);
                        // CreateGroupActivity receives the extra flag = 0.
                        intent.putExtra("flag", 0);
                        startActivity(intent);
                    }

                    @Override
                    public void onTwoClick() {
                        Intent intent = new Intent(getActivity(), UnFriendListActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onThreeClick() {
                        Intent intent = new Intent(getActivity(), MyQrCodeActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onFourClick() {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        // CaptureActivity receives the extra from = "addfriend".
                        intent.putExtra("from", "addfriend");
                        startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * getItem hands back the prebuilt instances from fragmentList instead of creating new ones.
     * The titles come from tabs at the same position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made for the current view hierarchy.
        unbinder.unbind();
    }
}
