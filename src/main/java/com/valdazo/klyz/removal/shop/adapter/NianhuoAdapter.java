/*
 * Renders a list of NewProductInfo as item_nianhuo cards in a RecyclerView, showing the cover
 * image, name, price and a contribution badge for each product. Tapping a card opens
 * ProductDetailTwoActivity with the product's goodsId, liveUserId and liveStatus. getLiveObjById
 * works apart from binding: it fetches a live room by user id from the shop base URL and parses
 * the reply with Gson. It then either opens ScrollSingleLiveActivity with the room object or shows
 * the server's message as a toast.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.trtc.bean.RoomStutasBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class NianhuoAdapter extends RecyclerView.Adapter<NianhuoAdapter.MyViewHolder> {

    private Context mContext;
    private List<NewProductInfo> mDatas;
    private OnItemClickListener onItemClickListener;

    public NianhuoAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_nianhuo,parent,false);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        // Declared final so the click handler built below reads this bind's product.
        final NewProductInfo product = mDatas.get(position);
        String goodsImage = product.getGoodsImg().getImgUrl();
        GlideUtil.setImgUrl(mContext, goodsImage, R.mipmap.loading, holder.mIvCover); //加载商品图片
        holder.mTvTitle.setText(product.getGoodsName());  //商品名称
        // No currency sign is added here. A price such as "29.90" goes through pointToSmallerFont
        // with sizes 13 and 11, while "29" is set unchanged.
        String goodsPrice = product.getGoodsPrice();  //商品售价
        if (goodsPrice.contains(".")) {
            holder.mTvPrice.setText(StringUtils.pointToSmallerFont(goodsPrice, 13,11));
        }else {
            holder.mTvPrice.setText(goodsPrice);
        }
        //获取贡献值
        try {
            // Values below 1 hide the badge, so 0 shows nothing; 1 and above show it.
            double contri_ = product.getContributionValue();
            if (contri_ < 1) {
                holder.tv_gxz.setVisibility(View.GONE);
            } else {
                holder.tv_gxz.setVisibility(View.VISIBLE);
                // From 10000 up, the value is divided by 10000 and cut, not rounded, to two
                // decimals: 123456 gives 12.3456 and then 12.34, and 19999 gives 1.99. The
                // str_la_live_account_num text follows the number.
                if (contri_ >= 10000) {
                    Double gsModeStr = BigDecimal.valueOf(product.getContributionValue() / (double) 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    // The pattern forces two decimals, so 12.3 prints as 12.30, and the optional
                    // third digit stays empty because the value was already cut to two.
                    DecimalFormat decimalFormat = new DecimalFormat("##0.00#");
                    String StrFormat = decimalFormat.format(gsModeStr);
                    holder.tv_gxz.setText(mContext.getResources().getString(R.string.song) + StrFormat + mContext.getResources().getString(R.string.str_la_live_account_num) + mContext.getResources().getString(R.string.jgongxianzhi));
                } else {
                    // Below 10000, the value is concatenated exactly as getContributionValue
                    // returns it.
                    holder.tv_gxz.setText(mContext.getResources().getString(R.string.song) + product.getContributionValue() + mContext.getResources().getString(R.string.jgongxianzhi));
                }
            }
        } catch (Exception e) {
            // Any exception while reading or formatting the value hides the badge instead of
            // failing the bind.
            holder.tv_gxz.setVisibility(View.GONE);
            e.printStackTrace();
        }
        //监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到商品详情
                Intent intent = new Intent(mContext,ProductDetailTwoActivity.class);
                intent.putExtra("goodsId",product.getId());
                intent.putExtra("liveUserId",product.getLiveUserId());
                intent.putExtra("liveStatus",product.getLiveStatus());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        ImageView mIvCover;
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_gxz)
        TextView tv_gxz;
        @BindView(R.id.cardview)
        CardView mCardview;

        View itemView;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickListener{
        void onShopsClick(View view, int postion);
    }

    /**
     * 查询直播间状态
     */
    public void getLiveObjById(String id){

        // Builds the request through the LiveService API against AppContants.baseUrlshop, passing
        // the headers from RequestUtil and the user id.
        Observable<String> liveMerchantList = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(LiveService.class).getLiveRoomDTOByUserId(RequestUtil.getHeaders(), id);
        HttpManager.get().subscriber(liveMerchantList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // Only status 200 counts as success; the reply's getObj() travels to the live
                // screen under the "infor" extra.
                RoomStutasBean roomStutasBean = new Gson().fromJson(s, com.valdazo.klyz.removal.trtc.bean.RoomStutasBean.class);
                if (roomStutasBean.getStatus() == 200) {
                    Intent intent = new Intent();
                    // The class is resolved against the application context, but mContext starts
                    // the activity. FLAG_ACTIVITY_NEW_TASK lets the start work even when mContext
                    // is not an activity, and the flags keep the live screen out of recents.
                    intent.setClass(BaseApplication.getContext(), ScrollSingleLiveActivity.class);
                    intent.putExtra("infor", roomStutasBean.getObj());
                    intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }else {
                    ToastUtils.showShort(roomStutasBean.getMsg());
                }
            }


            @Override
            public void onFailure(int code, String msg) {
              // Transport failures, like non-200 replies, surface only as a short toast of the
              // message.
              ToastUtils.showShort(msg);
            }
        });
    }
}
