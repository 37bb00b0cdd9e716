/*
 * Binds live-stream cards that show a description, title, host name, host head image and cover.
 * isLivePreview on the live state picks between a preview panel showing the start time and a watch
 * panel showing the viewer count. When an item has goods, a two-column grid driven by a new
 * HomeLiveProductAdapter is built inside the card. Tapping a product routes to its icon's Android
 * target through RouterUtils.
 */
package com.valdazo.klyz.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.blankj.utilcode.util.TimeUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.main.bean.HomeTopLiveListBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeLiveAdapter extends BaseQuickAdapter<HomeTopLiveListBean.HomeTopLiveListItemBean, BaseViewHolder> {
    public HomeLiveAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeTopLiveListBean.HomeTopLiveListItemBean item) {
        ((TextView)helper.getView(R.id.tvLiveDescription)).setText(""+item.getDescription());
        // setGone(id, true) makes a view visible and false makes it gone. In the preview state the
        // product area and preview panel are shown, while the watch panel and replay icon are
        // hidden.
        if (isLivePreview(item.getLiveState())){
            helper.setGone(R.id.layouProduct,true)
                    .setGone(R.id.layoutLivePreview,true)
                    .setGone(R.id.layoutLiveWatch,false)
                    .setGone(R.id.ivLiveReplayIcon,false);
            // Airtime is formatted as HH:mm for a same-day start and as yyyy-MM-dd otherwise, then
            // placed before the fixed suffix. For example, a start at 20:30 today gives
            // "20:30后开播".
            if(item.isToday()){
                helper.setText(R.id.tvLivePreviewTime, String.format("%s后开播", TimeUtils.millis2String(item.getAirtime(),"HH:mm")));
            } else {
                helper.setText(R.id.tvLivePreviewTime, String.format("%s后开播", TimeUtils.millis2String(item.getAirtime(),"yyyy-MM-dd")));
            }
        } else {
            // For any non-preview state the watch panel replaces the preview panel. The viewer
            // count is placed before the "观看" suffix, so 350 viewers give "350观看".
            helper.setGone(R.id.layouProduct,true)
                    .setGone(R.id.layoutLivePreview,false)
                    .setGone(R.id.layoutLiveWatch,true)
                    .setGone(R.id.ivLiveReplayIcon,false)
                    .setText(R.id.tvLiveWatchNum, String.format("%s观看", item.getViewers()));
            // Forces PREFER_ARGB_8888 decoding on top of the shared display options for the watch
            // icon drawable.
            Glide.with(mContext).load(R.drawable.home_live_icon).
                    apply(ImageLoaderUtil.displayImageOptions().format(DecodeFormat.PREFER_ARGB_8888)).
                    into((ImageView) helper.getView(R.id.ivLiveWatchIcon));
        }
        // getGoods() must not be null. Because both branches above show the product area, this
        // check decides its final visibility: an empty list hides it.
        if(item.getGoods().size()>0) {
            //初始化直播间产品列表
            RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
            // A new layout manager and product adapter are created on every bind, so a recycled
            // card never keeps the previous item's nested list.
            GridLayoutManager gridlManager = new GridLayoutManager(mContext, 2);
            mRecyclerView.setLayoutManager(gridlManager);
            HomeLiveProductAdapter mProductAdapter = new HomeLiveProductAdapter(item.getGoods());
            mRecyclerView.setAdapter(mProductAdapter);
            mProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // Looks up the tapped goods item and routes to the Android target of its
                        // icon. Any exception raised on the way, such as a null icon, is caught
                        // and ignored, so the tap then does nothing.
                        HomeTopLiveListBean.HomeLiveGoodsItemBean itemBean = mProductAdapter.getData().get(position);
                        RouterUtils.open(itemBean.getIcon().getTargetAndroid());
                    }catch (Exception e){

                    }

                }
            });
            helper.setGone(R.id.layouProduct,true);
        }
        else {
            helper.setGone(R.id.layouProduct,false);
        }

        // The %s format writes a null user name as "null". The title is converted the same way
        // through empty-string concatenation.
        helper.setText(R.id.tvUserName, String.format("%s", item.getUserName()))
                .setText(R.id.tvLiveTitle, ""+item.getLiveName());

        Glide.with(mContext).load(item.getHeadImage()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivUserHead));
        Glide.with(mContext).load(item.getCoverPath()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivLiveCover));
    }

    /**
     * 是否是预览
     */
    public boolean isLivePreview(int liveState){
        // The int state is turned into a string and compared with "0". Only liveState 0 counts as
        // a preview; for example, 1 returns false and the card shows the watch panel.
        return "0".equals(""+liveState);
    }
}
