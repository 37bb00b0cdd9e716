/*
 * Drives the invite banner pages. Each page gets the item's background image, a QR code with the
 * launcher icon in the middle, and a line naming the current user. onCreateHolder inflates the
 * page and binds it through view binding, and onBindView fills it. onAttachedToRecyclerView
 * records the RecyclerView so findViewByPosition can look pages up later. setNewData replaces the
 * shared mDatas list and redraws every page.
 */
package com.valdazo.klyz.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.cache.UserInfoCache;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ActivityInviteFriendsBannerItemBinding;
import com.valdazo.klyz.removal.util.EncodingHandler;
import com.valdazo.klyz.ui.mine.bean.InviteFriendBean;
import com.valdazo.klyz.utils.ShareDataUtil;
import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class InvitedBannerAdapter extends BannerAdapter<InviteFriendBean, InvitedBannerAdapter.BannerViewHolder> {

    /**
     * Context used for resources, colors and Glide requests on every bind.
     */
    private Context mContext;

    /**
     * Set only in onAttachedToRecyclerView. findViewByPosition depends on it.
     */
    private RecyclerView mRecyclerView;

    /**
     * Created once and then reused for every page and every later bind.
     */
    private Bitmap qrBitmap;

    public InvitedBannerAdapter(Context context, List<InviteFriendBean> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public void onBindView(InvitedBannerAdapter.BannerViewHolder holder, InviteFriendBean data, int position, int size) {
        // The launcher icon is decoded from resources on every bind, but it is only used when the
        // QR bitmap is created.
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
        // The QR code is built only on the first bind, from that item's target path. Later pages
        // reuse the same bitmap even if their targetPath differs.
        if (null == qrBitmap) {
            qrBitmap = EncodingHandler.createQRCodeWithLogo(ShareDataUtil.getShareUrl(data.getTargetPath() + ""), icon);
        }
        Glide.with(mContext).load(qrBitmap).into(holder.mBinding.ivQRCode);
        Glide.with(mContext).load(data.getImgPath()).into(holder.mBinding.image);
        // The nickname is drawn in color_FFED81 and the fixed invitation text after it in
        // color_FFFFFF. Appending "" turns a null nickname into "null".
        holder.mBinding.tvHint.setText(
                new SpanUtils()
                        .append(UserInfoCache.getUserBean().getNickname() + "").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FFED81))
                        .append("邀请您加入示例星球").setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF))
                        .create()
        );
    }

    @Override
    public InvitedBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate = BannerUtils.getView(parent, R.layout.activity_invite_friends_banner_item);
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Keeps the RecyclerView the banner attaches this adapter to, so findViewByPosition can
        // use its layout manager.
        mRecyclerView = recyclerView;
    }

    /**
     * Asks the layout manager for the view at an adapter position. It returns null for a position
     * that is not laid out.
     */
    public View findViewByPosition(int position) {
        return mRecyclerView.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Clears and refills mDatas in place, then redraws every page with notifyDataSetChanged. The
     * cached QR bitmap is not rebuilt.
     */
    public void setNewData(List<InviteFriendBean> datas) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    /**
     * Holds the view binding for one banner page, created once for each inflated view.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private ActivityInviteFriendsBannerItemBinding mBinding;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            mBinding = ActivityInviteFriendsBannerItemBinding.bind(itemView);
        }
    }
}
