/*
 * Shows a shop's live and replay page. The shop comes from the "shop" intent extra and fills a
 * header with the shop name, the user id as room id, and the follower count. liveList is seeded
 * from ProductDataServer.getLiveData() and shown in a two-column grid. The copy button puts the
 * user id on the clipboard as plain text and confirms with a toast.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.data.ProductDataServer;
import com.valdazo.klyz.databinding.ShopDetailLiveActivityBinding;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailLiveAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.ui.shop.bean.ShopDetailLiveBean;
import com.valdazo.klyz.utils.BaseItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播、回放 列表
 */
@Route(path = "/shop/detail/live")
public class ShopDetailLiveActivity extends BaseBindingBaseActivity<ShopDetailLiveActivityBinding> {

    /**
     * Read in checkData, which returns true even when the extra is absent. setViewData uses it
     * without a null check, so the launching intent must carry a "shop" extra.
     */
    public ShopDetailBean shop;
    private int page = 1;
    private List<ShopDetailLiveBean> liveList;
    private ShopDetailLiveAdapter adapter;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        shop = (ShopDetailBean) getIntent().getSerializableExtra("shop");
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_detail_live_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("直播/回放");
        liveList = new ArrayList<>();
        liveList.addAll(ProductDataServer.getLiveData());
        mBinding.tvShopName.setText(shop.getShopName());
        mBinding.tvRoomId.setText("直播间ID：" + shop.getUserId());
        // Builds one span: the follower count at 16 (dp, bold), then the suffix at 12 (dp). The
        // true argument makes both sizes dp rather than pixels.
        mBinding.tvFocusCount.setText(new SpanUtils().append(shop.getFollowNum()).setFontSize(16, true).setBold().append("人关注").setFontSize(12, true).create());
        mBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", shop.getUserId()));
                ToastUtils.showShort("已复制");
            }
        });
        // The adapter is given liveList, the same list that was filled above.
        adapter = new ShopDetailLiveAdapter(liveList);
        mBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.rvList.setAdapter(adapter);
        mBinding.rvList.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(8), ViewUtil.dip2px(0), ViewUtil.dip2px(8)));
        getLiveList();
    }

    private void getLiveList() {

    }
}
