/*
 * Shows three tabs of LiveShelvesFragment lists under a header that switches every tab into edit
 * mode, selects all, deletes the chosen goods and opens the search or add screens. A single
 * HashMap, mMap, is passed by reference to each fragment. The activity counts its true entries
 * before a delete, shows its size against a limit of 50, and clears it after an add or a delete. A
 * delete takes two steps: the delete button opens KLYZDeleteGoodsDialog with this activity's
 * handler, and only a message with what 1001 in onHandleMsg runs the deletion. An
 * AddShopToLiveShelvesEvent from EventBus makes every tab reload. initView must run data_ before
 * any click, event or message arrives, because fragmentList is null until then.
 */
package com.valdazo.klyz.removal.trtc.shelves.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.widgets.tablayout.SlidingTabLayout;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.trtc.shelves.bean.LiveHJListBean;
import com.valdazo.klyz.removal.trtc.shelves.dialog.KLYZDeleteGoodsDialog;
import com.valdazo.klyz.removal.trtc.shelves.event.AddShopToLiveShelvesEvent;
import com.valdazo.klyz.removal.trtc.shelves.fragment.LiveShelvesFragment;
import com.valdazo.klyz.removal.trtc.shelves.inner.EditGoodsInterface;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.weiget.TabPageAdapter;
import com.valdazo.klyz.utils.NoFastClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/live/shelves/list/path")
public class LiveShelvesListActivity extends BaseActivity implements EditGoodsInterface {

    @BindView(R.id.tv_aklS_edit)
    TextView tvAklSEdit;
    @BindView(R.id.tl_aklS_tabLayout)
    SlidingTabLayout tlFltTabLayout;
    @BindView(R.id.vp_aklS_viewPager)
    ViewPager vpFltViewPager;
    @BindView(R.id.tv_aklS_shopsNum)
    TextView tvAklSShopsNum;
    @BindView(R.id.rl_aklS_add)
    RelativeLayout rlAklSAdd;
    @BindView(R.id.rl_aklS_del)
    RelativeLayout rlAklSDel;
    @BindView(R.id.tv_aklS_allChoose)
    TextView tvAklSAllChoose;
    @BindView(R.id.iv_aklS_selState)
    ImageView ivAklSSelState;
    @BindView(R.id.tv_aklS_addShops)
    TextView tvAklSAddShops;
    
    private List<Fragment> fragmentList;
    private TabPageAdapter tabAdapter;
    private List<String> titleList = new ArrayList();
    /**
     * Index of the visible tab. onPageSelected updates it, and the all-choose logic and editGoods
     * read it.
     */
    private int selectTabPosition = 0;
    //编辑的选中的商品集合
    private Map<String, Boolean> mMap;

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_klyz_liv_shelves_list;
    }

    @Override
    protected void initView() {
        // The map must exist before data_ runs, because data_ hands this same instance to each
        // fragment.
        mMap = new HashMap<>();
        // EventBus throws if the same subscriber is registered twice, so the check guards against
        // repeated initView calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The order of the titles fixes the tab indexes: 0, 1 and 2 are also the indexes passed to
        // the fragments.
        titleList.add("全部");
        titleList.add("我的店铺");
        titleList.add("云仓");
        data_();
    }


    /**
     * Runs on the main thread because it touches fragments and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final AddShopToLiveShelvesEvent result) {
        if (result == null) {
            return;
        }
        if(result.isAddSuccess()){
            Log.e("devuser","result==添加成功了呀");
            // Stale selections are dropped before every fragment reloads its list after a
            // successful add.
            mMap.clear();
            for (int i = 0; i < fragmentList.size(); i++) {
                ((LiveShelvesFragment) fragmentList.get(i)).addAfterRefreshListData();
            }
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        int what = msg.what;
        // This is the signal expected back from the delete dialog. Each fragment gets the shared
        // map and its own index, and afterwards each is told to deselect all for that index.
        if (what == 1001) {
            //执行删除逻辑
            for (int i = 0; i < fragmentList.size(); i++) {
                ((LiveShelvesFragment) fragmentList.get(i)).deleteData(mMap, i);
            }
            // The map is cleared only after every fragment has read it in deleteData.
            mMap.clear();
            for (int i = 0; i < fragmentList.size(); i++) {
                ((LiveShelvesFragment) fragmentList.get(i)).allChooseLogical(i,false);
            }

        }
    }

    @OnClick({com.belnoto.common.R.id.iv_back, R.id.tv_aklS_search, R.id.tv_aklS_edit, R.id.tv_aklS_addShops, R.id.tv_aklS_delShops, R.id.ll_aklS_allChoose})
    public void onClickView(View view) {
        int what = view.getId();
        if (what == com.belnoto.common.R.id.iv_back) {
            finish();
        } else if (what == R.id.tv_aklS_search) {
            startActivity(new Intent(this, LiveShelvesSearchActivity.class));
        } else if (what == R.id.tv_aklS_edit) {
            // The button's own text is the edit state. If the text is neither of the two strings,
            // the layout stays as it is, but every fragment still receives false.
            String editStr = tvAklSEdit.getText().toString().trim();
            boolean isEdit = false;
            if ("编辑".equals(editStr)) {
                tvAklSEdit.setText("完成");
                rlAklSAdd.setVisibility(View.GONE);
                rlAklSDel.setVisibility(View.VISIBLE);
                isEdit = true;
            } else if ("完成".equals(editStr)) {
                tvAklSEdit.setText("编辑");
                rlAklSAdd.setVisibility(View.VISIBLE);
                rlAklSDel.setVisibility(View.GONE);
                isEdit = false;
            }

            for (int i = 0; i < fragmentList.size(); i++) {
                ((LiveShelvesFragment) fragmentList.get(i)).setClickEditState(isEdit);
            }
        } else if (what == R.id.tv_aklS_addShops) {
            Intent intent = new Intent();
            intent.setClass(this, LiveAddShopsActivity.class);
            startActivity(intent);
        } else if (what == R.id.tv_aklS_delShops) {
            //删除商品
            if (NoFastClickUtils.isFastDoubleClick()) {
                return;
            }

            // Only entries set to true are counted. For example, {a=true, b=false, c=true} gives
            // 2.
            int count = 0;
            Iterator<String> itr = mMap.keySet().iterator();
            while (itr.hasNext()) {
                String key = itr.next();
                if (mMap.get(key)) {
                    count++;
                }
            }

            // With nothing selected, a toast is shown and no dialog opens.
            if (count == 0) {
                ToastUtils.showShort("暂无商品");
                return;
            }

            new KLYZDeleteGoodsDialog(this, count, getHandler()).showDialog();

        } else if (what == R.id.ll_aklS_allChoose) {
            // Any text other than 全选 counts as "cancel all". Every fragment receives the current
            // tab index, not its own index.
            String allChooseStr = tvAklSAllChoose.getText().toString().trim();
            boolean isAllChoose = false;
            if ("全选".equals(allChooseStr)) {
                tvAklSAllChoose.setText("取消全选");
                isAllChoose = true;
            } else {
                tvAklSAllChoose.setText("全选");
            }
            ivAklSSelState.setSelected(isAllChoose);

            for (int i = 0; i < fragmentList.size(); i++) {
                ((LiveShelvesFragment) fragmentList.get(i)).allChooseLogical(selectTabPosition, isAllChoose);
            }
        }
    }

    private void data_() {

        fragmentList = new ArrayList<>();
        fragmentList.clear();
        String[] mTitles = new String[titleList.size()];

        // Each fragment gets this activity as its EditGoodsInterface callback, its tab index and
        // the shared selection map.
        for (int i = 0; i < mTitles.length; i++) {
            mTitles[i] = titleList.get(i);

            LiveShelvesFragment fragment = new LiveShelvesFragment();
            fragment.setEditGoodsInterface(this, i, mMap);
            fragmentList.add(fragment);
        }

        //vp适配器
        tabAdapter = new TabPageAdapter(getSupportFragmentManager());
        tabAdapter.setTitles(mTitles);
        tabAdapter.setFragments(fragmentList);
        vpFltViewPager.setAdapter(tabAdapter);
        vpFltViewPager.setOffscreenPageLimit(mTitles.length); // the header's edit/select/delete reach every tab's list
        vpFltViewPager.setCurrentItem(selectTabPosition);
        tlFltTabLayout.setViewPager(vpFltViewPager, mTitles);
        vpFltViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // The stored index must change before the new tab is synced, because later header
                // actions rely on it.
                selectTabPosition = position;

                LiveShelvesFragment fragment = (LiveShelvesFragment) fragmentList.get(position);
                // Hands the shared selection to the fragment that just became visible, then
                // matches the header's all-choose text and icon to that fragment's state.
                fragment.setSelectState(mMap);

                boolean isBigAllChoose = fragment.getAllChooseState(position);
                if (isBigAllChoose) {
                    tvAklSAllChoose.setText("取消全选");
                } else {
                    tvAklSAllChoose.setText("全选");
                }
                ivAklSSelState.setSelected(isBigAllChoose);

                Log.e("devuser", "result==" + mMap.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick listeners through
        // LiveShelvesListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void editGoods(int position, LiveHJListBean.ObjBean item) {
        // A fragment calls this back after an item's selection changes. position and item are
        // ignored, and only the visible tab's all-choose state is read back into the header.
        boolean isBigAllChoose = ((LiveShelvesFragment) fragmentList.get(selectTabPosition))
                .getAllChooseState(selectTabPosition);
        if (isBigAllChoose) {
            tvAklSAllChoose.setText("取消全选");
        } else {
            tvAklSAllChoose.setText("全选");
        }
        ivAklSSelState.setSelected(isBigAllChoose);
    }

    @Override
    public void getHttpSuccess() {
        // The limit of 50 counts every entry in the map. With 12 entries the text reads
        // "已有12件还可以添加38件" and the add button shows. With 50 or more, the button hides and the text
        // says the shelf is full.
        if (mMap.size() < 50) {
            tvAklSShopsNum.setText("已有" + mMap.size() + "件还可以添加" + (50 - mMap.size()) + "件");
            tvAklSAddShops.setVisibility(View.VISIBLE);
        } else {
            tvAklSAddShops.setVisibility(View.GONE);
            tvAklSShopsNum.setText("已有" + mMap.size() + "件货架仓库已满");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this destroyed activity and its fragments.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
