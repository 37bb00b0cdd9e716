/*
 * Lists a shop's videos in a two-column grid, one page per getUserVideo call for the shop's user
 * id. Pull-up loads the next page, and pull-to-refresh is off. Each accepted page is saved to the
 * video cache under "DB_DATA_PERSON_USER_VIDEO" plus the user id; a tapped item opens
 * VideoPlayerActivity with its position and that same key. When the player returns result 103 with
 * a comma-separated id list, those videos are removed from the grid.
 */
package com.valdazo.klyz.ui.shop.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.ViewUtil;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ShopDetailVideoActivityBinding;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.activity.VideoPlayerActivity;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.bean.HotVideo;
import com.valdazo.klyz.ui.shop.adapter.ShopDetailVideoAdapter;
import com.valdazo.klyz.ui.shop.bean.ShopDetailBean;
import com.valdazo.klyz.utils.BaseItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.qcloud.uikit.greendao.bean.VideoInfoBean;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

@Route(path = "/shop/detail/video")
public class ShopDetailVideoActivity extends BaseBindingBaseActivity<ShopDetailVideoActivityBinding> {

    /**
     * The next page to request. It starts at 1 and is incremented only after a status-200 answer,
     * so a failed or rejected request retries the same page.
     */
    public int page = 1;
    private ShopDetailBean shop;
    private ShopDetailVideoAdapter mAdapter;

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        shop = (ShopDetailBean) getIntent().getSerializableExtra("shop");
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.shop_detail_video_activity;
    }


    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("商家视频");
        mBinding.tvShopName.setText(shop.getShopName());

        mBinding.tvFocusCount.setText(new SpanUtils().append(shop.getFollowNum()).setFontSize(16, true).setBold().append("人关注").setFontSize(12, true).create());

        //视频列表展示
        mAdapter = new ShopDetailVideoAdapter(null);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.addItemDecoration(new BaseItemDecoration(ViewUtil.dip2px(8), ViewUtil.dip2px(0), ViewUtil.dip2px(8)));
        // With refresh disabled, page never goes back to 1 while the activity lives; only
        // load-more requests further pages.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                getUserVideo("DB_DATA_PERSON_USER_VIDEO" + shop.getUserId());
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap whose position is past the current data.
                if (mAdapter.getData().size() > position) {
                    Intent intent = new Intent(ShopDetailVideoActivity.this.getActivityContext(), VideoPlayerActivity.class);
                    intent.putExtra("INTENT_NEXT_POSITION", position);
                    intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
                    intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_DATA_PERSON_USER_VIDEO" + shop.getUserId());
                    // Request code 102 is the one onActivityResult checks for.
                    startActivityForResult(intent, 102);
                }
            }
        });

        // The first load runs with page 1, so its answer replaces the adapter data.
        getUserVideo("DB_DATA_PERSON_USER_VIDEO" + shop.getUserId());
    }

    private void getUserVideo(String everyPageType) {
        Observable<String> videoObservable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getUserVideo(RequestUtil.getHeaders(), page, shop.getUserId());
        HttpManager.get().subscriber(videoObservable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                Log.e("devuser", "result----我的视频数据呀---==" + result);
                // Stops both indicators before parsing, so they stop even when parsing fails.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                try {
                    HotVideo hotVideo = new Gson().fromJson(result, HotVideo.class);
                    if (hotVideo.getStatus() == 200) {
                        // Page 1 replaces the data and later pages append to it. An empty later
                        // page sets no-more-data, which ends further load-more calls.
                        if (page == 1) {
                            mAdapter.setNewData(hotVideo.getObj());
                        } else {
                            mAdapter.addData(hotVideo.getObj());
                            if (hotVideo.getObj().size() == 0) {//没数据
                                if (mBinding.refreshLayout != null) {
                                    mBinding.refreshLayout.setNoMoreData(true);
                                }
                            }
                        }
                        // Each accepted page is written to the cache under the key passed in, the
                        // same key the tap handler sends to the player.
                        VideoUtilServer.getInstance().saveVideoCacheToDb(everyPageType, hotVideo.getObj());
                        page++;
                    } else {
                        ToastUtils.showErrorCode(hotVideo.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure only stops the load-more indicator and shows the message; page stays
                // unchanged.
                if (mBinding.refreshLayout != null) {
                    mBinding.refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: request 102, result 103 and a non-null intent. An empty id string
        // returns without touching the list.
        if (requestCode == 102 && resultCode == 103 && data != null) {
            String videoIdArray = data.getStringExtra("INTENT_DELETE_MINE_VIDEO_ID_ARRAY");
            if (TextUtils.isEmpty(videoIdArray)) return;
            deleteRefreshData(videoIdArray);
        }
    }

    /**
     * Splits the ids on commas and removes, for each non-empty id, the first item whose uuId
     * matches. For example, "v1,,v3" skips the empty middle entry, removes v1 and v3 if present,
     * and ignores ids that are not found. The break stops the inner scan right after a removal,
     * before shifted indices matter. Items are removed from getData directly, so a single
     * notifyDataSetChanged at the end redraws the grid.
     */
    private void deleteRefreshData(String uuIditems) {
        String[] split = uuIditems.split(",");
        for (int i = 0; i < split.length; i++) {
            String str = split[i];
            if (!TextUtils.isEmpty(str)) {
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    if (str.equals(mAdapter.getData().get(j).getUuId())) {
                        mAdapter.getData().remove(mAdapter.getData().get(j));
                        break;
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }
}
