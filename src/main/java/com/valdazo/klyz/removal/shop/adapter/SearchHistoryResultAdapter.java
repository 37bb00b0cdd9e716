/*
 * Lists search result products in a RecyclerView, showing cover, title, price, sales count,
 * contribution value and seller details. The two-argument constructor sets type to -1, which shows
 * the shop rows and live badge; any other type hides them and shows a contribution line instead.
 * onBindViewHolder fills each row from its NewProductInfo and wires the clicks. The row opens
 * ProductDetailTwoActivity, the shop name row opens ShopDetailActivity, and the live badge, for a
 * logged-in user, calls getLiveObjById. That method fetches the room over HTTP and opens
 * ScrollSingleLiveActivity when the status is 200.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.activity.ProductDetailTwoActivity;
import com.valdazo.klyz.removal.shop.activity.ShopDetailActivity;
import com.valdazo.klyz.removal.shop.mode.NewProductInfo;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.trtc.bean.RoomStutasBean;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.valdazo.klyz.widget.CenterImageSpan;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class SearchHistoryResultAdapter extends RecyclerView.Adapter<SearchHistoryResultAdapter.MyViewHolder> {
    private Context mContext;

    private List<NewProductInfo> mDatas;

    private OnItemClickListener onItemClickListener;
    /**
     * -1 selects the shop layout; the four-argument constructor stores the caller's value, so
     * passing -1 there gives the same layout.
     */
    private int type;
    /**
     * Stays 0 with the two-argument constructor, and is sent to the product detail screen as the
     * extra "type".
     */
    private int zhiboType;
    /**
     * Bounds in pixels, 26dp by 12dp, for the badge drawn before titles whose getMySelf is "1",
     * converted once per adapter.
     */
    private int width = LKScreenUtil.dp2px(26);
    private int hight = LKScreenUtil.dp2px(12);
    private int typeShop;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchHistoryResultAdapter(Context mContext, List<NewProductInfo> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = -1;
    }


    public SearchHistoryResultAdapter(Context mContext, List<NewProductInfo> mDatas, int type, int zhiboType) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.type = type;
        this.zhiboType = zhiboType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_result, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemView.setTag(position);
        final NewProductInfo product = mDatas.get(position);
        // Every entry and its getGoodsImg must be non-null, or this line throws.
        String imgUrl = product.getGoodsImg().getImgUrl();
        GlideUtil.setImgUrl(mContext, imgUrl, R.mipmap.loading, holder.iv_cover);

        if ("1".equals(product.getMySelf())) {
                // The two leading spaces make room for the badge. The span covers index 0 only, so
                // the drawable replaces the first space and the second space separates it from the
                // name.
                String tmpType = "  " + product.getGoodsName();
                SpannableString spannableString = new SpannableString(tmpType);
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_ziying);
                // If the drawable is null the title is never set, so a recycled row's text stays.
                if (drawable != null) {
                    drawable.setBounds(0, 0, width, hight);
                    CenterImageSpan verticalImageSpan = new CenterImageSpan(drawable);
                    spannableString.setSpan(verticalImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.tv_title.setText(spannableString);
                }
            } else {
                holder.tv_title.setText(product.getGoodsName());
            }

            // Only this branch can show the live badge, and only when getLiveStatus is "1"; the
            // other branch always hides it.
            if (this.type == -1) {
                holder.tvIshRShopsGxz.setVisibility(View.GONE);
                holder.rlShopName.setVisibility(View.VISIBLE);
                holder.rl_shop.setVisibility(View.VISIBLE);
                if ("1".equals(product.getLiveStatus())) {
                    holder.zhibo_state.setVisibility(View.VISIBLE);
                } else {
                    holder.zhibo_state.setVisibility(View.GONE);
                }
            } else {
                holder.rlShopName.setVisibility(View.GONE);
                holder.rl_shop.setVisibility(View.GONE);
                holder.zhibo_state.setVisibility(View.GONE);
                // Any exception while reading or formatting hides the line rather than leaving a
                // recycled row's text.
                try {
                    double mShopsGxzDoub = product.getContributionValue();
                    // A value below 1.0 hides the line. From 10000 up, the value is divided by
                    // 10000 and cut to two decimals, so 123456 becomes 12.3456, then 12.34 after
                    // rounding down, shown as "12.34" followed by str_la_live_account_num.
                    if (mShopsGxzDoub >= 1.0) {
                        holder.tvIshRShopsGxz.setVisibility(View.VISIBLE);
                        if (mShopsGxzDoub >= 10000) {
                            Double goodnum = java.math.BigDecimal.valueOf(product.getContributionValue() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                            DecimalFormat format = new DecimalFormat("##0.00#");
                            String s = format.format(goodnum);
                            holder.tvIshRShopsGxz.setText(mContext.getResources().getString(R.string.gongxianzhi) + s + mContext.getResources().getString(R.string.str_la_live_account_num));
                        } else {
                            holder.tvIshRShopsGxz.setText(mContext.getResources().getString(R.string.gongxianzhi) + product.getContributionValue());
                        }
                    } else {
                        holder.tvIshRShopsGxz.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    holder.tvIshRShopsGxz.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            // The listener is set for every type, but it can only be tapped when the badge is
            // visible.
            holder.zhibo_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a login, the login prompt is shown and no request is sent.
                    if (LoginUtils.isLogin()) {
                        getLiveObjById(product.getLiveUserId());
                    } else {
                        LoginUtils.showLogin(mContext);
                    }
                }
            });
        // This uses getGoodsPrice, not getGoodsPriceStart as QianggouAdapter does, and decimal
        // prices use sizes 16 and 12.
        String s = "¥" + product.getGoodsPrice();
        if (s.contains(".")) {
            holder.tv_price.setText(StringUtils.pointToSmallerFont(s, 16, 12));
        } else {
            holder.tv_price.setText(s);
        }
        try {
            // getPurchaseNum is a string parsed as a double. "25000" becomes 2.5, which "##0.00#"
            // formats as "2.50" plus the suffix. "9999" shows the original string, and a
            // non-numeric string shows as it is through the catch.
            double num = Double.parseDouble(product.getPurchaseNum());
            if (num >= 10000) {
                Double goodnum = java.math.BigDecimal.valueOf(num / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                DecimalFormat format = new DecimalFormat("##0.00#");
                String s1 = format.format(goodnum);
                holder.tv_sale.setText(mContext.getResources().getString(R.string.xiaoliang) + s1 + mContext.getResources().getString(R.string.str_la_live_account_num));
            } else {

                holder.tv_sale.setText(mContext.getResources().getString(R.string.xiaoliang) + product.getPurchaseNum());
            }


        } catch (NumberFormatException e) {
            holder.tv_sale.setText(mContext.getResources().getString(R.string.xiaoliang) + product.getPurchaseNum());
            e.printStackTrace();
        }

        // This follows the same rule as the contribution line above, but for tvIshRNum and for
        // every type. With a type other than -1, both lines show the same value.
        try {
            double mContributionValue = product.getContributionValue();
            if (mContributionValue >= 1.0) {
                holder.tvIshRNum.setVisibility(View.VISIBLE);
                if (mContributionValue >= 10000) {
                    Double goodnum = java.math.BigDecimal.valueOf(product.getContributionValue() / 10000).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    DecimalFormat format = new DecimalFormat("##0.00#");
                    String s1 = format.format(goodnum);
                    holder.tvIshRNum.setText(mContext.getResources().getString(R.string.gongxianzhi) + s1 + mContext.getResources().getString(R.string.str_la_live_account_num));
                } else {
                    holder.tvIshRNum.setText(mContext.getResources().getString(R.string.gongxianzhi) + product.getContributionValue());
                }
            } else {
                holder.tvIshRNum.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            holder.tvIshRNum.setVisibility(View.GONE);
            e.printStackTrace();
        }
        holder.shop_name.setText(product.getSellerName());
        // Distance is shown as given plus "km", so "3.2" becomes "3.2km"; a null or empty value
        // hides the view.
        if (TextUtils.isEmpty(product.getDistance())) {
            holder.to_dpjl.setVisibility(View.GONE);
        } else {
            holder.to_dpjl.setVisibility(View.VISIBLE);
            holder.to_dpjl.setText(product.getDistance() + "km");
        }
        if (TextUtils.isEmpty(product.getAddress())) {
            holder.to_dpadd.setVisibility(View.GONE);
        } else {
            holder.to_dpadd.setVisibility(View.VISIBLE);
            holder.to_dpadd.setText(product.getAddress());
        }

        // zhiboType goes out as "type", and liveStatus is passed as the product's raw string.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailTwoActivity.class);
                intent.putExtra("goodsId", product.getId());
                intent.putExtra("liveUserId", product.getLiveUserId());
                intent.putExtra("liveStatus", product.getLiveStatus());
                Log.e("type", "------------->" + zhiboType);
                intent.putExtra("type", zhiboType);
                mContext.startActivity(intent);
            }
        });

        holder.rlShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                intent.putExtra("sellerid", product.getSellerId());
                intent.putExtra("liveUserId", product.getLiveUserId());
                intent.putExtra("liveStatus", product.getLiveStatus());
                mContext.startActivity(intent);
            }

        });
        // The empty listener still makes rl_shop clickable, so a tap there takes the touch and
        // opens nothing.
        holder.rl_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike QianggouAdapter, every item in the list is shown.
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_sale)
        TextView tv_sale;
        @BindView(R.id.rl_shop)
        RelativeLayout rl_shop;
        @BindView(R.id.shop_name)
        TextView shop_name;
        @BindView(R.id.to_dpjl)
        TextView to_dpjl;
        @BindView(R.id.to_dpadd)
        TextView to_dpadd;
        @BindView(R.id.rl_shop_name)
        RelativeLayout rlShopName;
        @BindView(R.id.zhibo_state)
        TextView zhibo_state;
        @BindView(R.id.ll_money)
        LinearLayout ll_money;
        @BindView(R.id.tv_ishR_num)
        TextView tvIshRNum;
        @BindView(R.id.tv_ishR_shops_gxz)
        TextView tvIshRShopsGxz;
        /**
         * This holds the same view as the inherited itemView, since both are set from the
         * constructor argument.
         */
        View itemView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onShopsClick(View view, int pos);
    }

    /**
     * Requests the live room for a user id from AppContants.baseUrlshop, with the headers from
     * RequestUtil. The reply arrives as a JSON string, which is parsed into RoomStutasBean.
     */
    public void getLiveObjById(String id) {
        Observable addressInfo = HttpManager.get().localBaseUrl(AppContants.baseUrlshop).getApiService(LiveService.class).getLiveRoomDTOByUserId(RequestUtil.getHeaders(), id);
        HttpManager.get().subscriber(addressInfo, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                RoomStutasBean roomStutasBean = new Gson().fromJson(result, RoomStutasBean.class);
                // Only status 200 opens the room, passing getObj as the extra "infor"; any other
                // status shows getMsg in a toast.
                if (roomStutasBean.getStatus() == 200) {
                    Intent intent = new Intent();
                    intent.setClass(BaseApplication.getContext(), ScrollSingleLiveActivity.class);
                    intent.putExtra("infor", roomStutasBean.getObj());
                    // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an
                    // activity, and FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the room out of the
                    // recent-apps list.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.showShort(roomStutasBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed request shows its error message in a toast and opens nothing.
                ToastUtils.showShort(errorMsg);
            }
        });

    }
}
