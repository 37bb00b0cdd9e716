/*
 * Shows an order-confirmation list with one row per seller; each row has a nested product list, a
 * delivery-mode picker, a remark box and subtotals. onBindViewHolder fills a row and wires its
 * listeners. calulate sums the chosen goods of one seller, writes count and totals into that row's
 * data and shows them. totalmoney then adds the stored values of all rows and reports them through
 * HejiMoneyListener. A mode change in the dialog, or a product removal in the child adapter,
 * reruns calulate and then totalmoney. Choosing pickup also fetches the seller's pickup address
 * over HTTP.
 */
package com.valdazo.klyz.removal.shop.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.config.AppContants;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.im.activity.ChatActivity;
import com.valdazo.klyz.removal.shop.dialog.PeisongModeDialog;
import com.valdazo.klyz.removal.shop.http.ShopServiceApi;
import com.valdazo.klyz.removal.shop.mode.PeisongAddressInfo;
import com.valdazo.klyz.removal.shop.mode.ShopCartInfo;
import com.valdazo.klyz.removal.im.view.MyRecycleView;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.util.Utils;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.util.FireGsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AffirmOrderAdapter extends RecyclerView.Adapter<AffirmOrderAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller; removing a seller's last product removes that seller's row from this
     * same list.
     */
    private List<ShopCartInfo.ObjBean.ListBean> mDatas;
    /**
     * Last mode chosen in any row's dialog, or -1 before any choice; calulate takes the mode as a
     * parameter instead of reading this.
     */
    private int mType = -1;
    private HejiMoneyListener listener;

    public AffirmOrderAdapter(Context context, List<ShopCartInfo.ObjBean.ListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_affirm_order, parent, false);


        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // position and info are captured by every listener below, so they keep acting on this row
        // until it is bound again.
        final ShopCartInfo.ObjBean.ListBean info = mDatas.get(position);
        if (info != null) {
            // Runs before the views are filled in. It stores count and totals into info, which
            // totalmoney reads later, and it uses this row's own delivery mode.
            calulate(holder, position, info.getPrisongMode());
            holder.mTvShopName.setText(info.getSellerName());
            // A new layout manager and child adapter are created on each bind, so a recycled row
            // shows only this seller's goods.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.mRecycProduct.setNestedScrollingEnabled(false);
            holder.mRecycProduct.setLayoutManager(manager);
            final AffirmOrderItemAdapter adapter = new AffirmOrderItemAdapter(mContext, info.getGoodsCardListVOList(), info.getIsSelf());
            holder.mRecycProduct.setAdapter(adapter);
            holder.mj_address_text.setText(info.getSellerDetailAddress());
            holder.mj_phone_num.setText(info.getSellerPhone());

            holder.tv_kefu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chat opens only when all four permissions are granted. Otherwise the four
                    // permissions are requested with code 123 and nothing else happens, so the
                    // user must tap again after granting. The cast there requires the context to
                    // be an Activity.
                    if(ActivityCompat.checkSelfPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && (ActivityCompat.checkSelfPermission(mContext,Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED)
                            && (ActivityCompat.checkSelfPermission(mContext,Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_GRANTED)
                            && (ActivityCompat.checkSelfPermission(mContext,Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED)){
                        //权限已经申请
                        if (!TextUtils.isEmpty(info.getIsSelf()) && !"0".equals(info.getIsSelf())) {
                            // Rows whose isSelf is non-empty and not "0" open no chat.
                            return;
                        }
                        if (TextUtils.isEmpty(UserInfoCache.getUserBean().getId())) {
                            // No chat is opened without a logged-in user id.
                            return;
                        }
                        // The flag is stored as 1 under "isGroup" before a one-to-one chat with
                        // the seller id starts.
                        SpUtils.put(mContext, "isGroup", "mark", 1);
                        ChatActivity.startC2CChat(mContext, String.valueOf(info.getSellerId()), info.getSellerName());
                    }else{
                        //申请权限
                        ActivityCompat.requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.RECORD_AUDIO},
                                123);
                    }


                }
            });

            holder.mRelPeisongMode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog takes an Activity, so this adapter must be built with an Activity
                    // context.
                    PeisongModeDialog dialog = new PeisongModeDialog((Activity) mContext);
                    dialog.setPeiSongListener(new PeisongModeDialog.peiSongListener() {
                        @Override
                        public void sure(int type) {
                            // Kept adapter-wide too; later recalculations of this row (for
                            // example after a removal) use the row's own mode set below.
                            mType = type;
                            // Mode 0 shows the pickup texts, reveals the pickup block and loads
                            // its address; any other mode shows the delivery texts and hides that
                            // block.
                            if (type == 0) {
                                holder.mPeisongTime.setText(mContext.getResources().getString(R.string.jtihuo_time));
                                holder.mTvPeisongTime.setText(mContext.getResources().getString(R.string.jtihuo_detail));
                                holder.mRelTihuo.setVisibility(View.VISIBLE);
                                getZituAddress(info, holder.mTihuoAddress);
                            } else {
                                holder.mPeisongTime.setText(mContext.getResources().getString(R.string.ayd_pstime));
                                holder.mTvPeisongTime.setText(mContext.getResources().getString(R.string.jfahuo_detail));
                                holder.mRelTihuo.setVisibility(View.GONE);
                            }
                            holder.mTvPeisong.setText((type == 1) ? mContext.getResources().getString(R.string.str_adapter_kd_ps) : mContext.getResources().getString(R.string.str_adapter_go_shop_zt));
                            // The row's data is updated first, so the child adapter, this calulate
                            // call and later recalculations after a removal all use the same mode.
                            info.setPrisongMode(type);
                            adapter.setPeisongType(type);
                            calulate(holder, position, type);
                            // Must follow calulate, because totalmoney only sums the totals that
                            // calulate has just stored in each row.
                            totalmoney();
                        }
                    });
                    dialog.showDialog();

                }
            });

            // Recycled rows keep their EditText. Without removing the old watcher, it would keep
            // writing remarks into the data of the row it was bound to before.
            if (holder.mBeizhuWatcher != null) {
                holder.mEtBeizhu.removeTextChangedListener(holder.mBeizhuWatcher);
            }
            holder.mBeizhuWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Blank or whitespace-only text is ignored, so clearing the box leaves the
                    // last non-blank remark in the row's data.
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        info.setRemarks(s.toString().trim());
                    }
                }
            };
            holder.mEtBeizhu.addTextChangedListener(holder.mBeizhuWatcher);

            adapter.setOnyichuListener(new AffirmOrderItemAdapter.YichuLestener() {
                @Override
                public void yichu(int childposition) {
                    // If more than one product remains, only the tapped item is removed and this
                    // seller's totals are recomputed.
                    if (info.getGoodsCardListVOList().size() > 1) {
                        info.getGoodsCardListVOList().remove(info.getGoodsCardListVOList().get(childposition));
                        adapter.notifyDataSetChanged();
                        calulate(holder, position, info.getPrisongMode());
                        totalmoney();
                    } else {
                        mDatas.remove(mDatas.remove(position));
                        // With the seller's last product gone, the whole row leaves mDatas.
                        // Rebinding every row refreshes the positions captured by the listeners,
                        // and totalmoney then sums the rows that remain.
                        notifyDataSetChanged();
                        totalmoney();
                    }
                }
            });

            holder.mIvWeizhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.mj_phone_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 拨打电话
                     */
                    Utils.Dial(mContext,info.getSellerPhone());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One row per entry in mDatas; the product items of each row live in its nested list.
        return mDatas.size();
    }


    /**
     * Its fields are filled by the generated binding when ButterKnife.bind runs in the
     * constructor. mBeizhuWatcher has no binding annotation and is managed by onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView mTvShopName;
        @BindView(R.id.recyc_product)
        MyRecycleView mRecycProduct;
        @BindView(R.id.tv_peisong)
        TextView mTvPeisong;
        @BindView(R.id.rel_peisong_mode)
        RelativeLayout mRelPeisongMode;
        @BindView(R.id.peisong_time)
        TextView mPeisongTime;
        @BindView(R.id.tv_peisong_time)
        TextView mTvPeisongTime;
        @BindView(R.id.tihuo_address)
        TextView mTihuoAddress;
        @BindView(R.id.iv_weizhi)
        ImageView mIvWeizhi;
        @BindView(R.id.rel_tihuo)
        RelativeLayout mRelTihuo;
        @BindView(R.id.et_beizhu)
        EditText mEtBeizhu;
        @BindView(R.id.tv_buy_count)
        TextView mTvBuyCount;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_yunfei)
        TextView mTvYunfei;
        @BindView(R.id.mj_phone_num)
        TextView mj_phone_num;
        @BindView(R.id.mj_address_text)
        TextView mj_address_text;
        @BindView(R.id.tv_kefu)
        TextView tv_kefu;
        /**
         * The watcher currently attached to mEtBeizhu, kept so the next bind of this holder can
         * detach it.
         */
        TextWatcher mBeizhuWatcher;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sums only the goods marked chosen. The count adds each quantity; money adds price times
     * quantity when the price string is non-empty. In mode 1 the postage is the largest single
     * postage among the chosen goods, not their sum; every other mode gives zero. Example, mode 1:
     * price "12.5" × 2 with postage "5", and "3" × 1 with postage "8", gives count 3, money 28,
     * postage 8 and total 36. Count, price and total are written into the row's data for
     * totalmoney.
     */
    public void calulate(ViewHolder holder, int position, int type) {
        ShopCartInfo.ObjBean.ListBean info = mDatas.get(position);
        int jCount = 0;
        double money = 0;
        double yunfei = 0;
        for (int i = 0; i < info.getGoodsCardListVOList().size(); i++) {
            ShopCartInfo.ObjBean.ListBean.GoodsCardListVOListBean infoo = info.getGoodsCardListVOList().get(i);
            if (infoo.isChoose()) {
                jCount += infoo.getGoodsSpeNum();
                if (!TextUtils.isEmpty(infoo.getGoodsSpePrice())) {
                    money += Double.valueOf(infoo.getGoodsSpePrice()) * infoo.getGoodsSpeNum();
                }
                if (type == 1) {
                    if (!TextUtils.isEmpty(infoo.getGoodsPostage())) {
                        // Keeps the maximum so far; empty postage strings are skipped and do not
                        // reset it.
                        yunfei = yunfei > Double.valueOf(infoo.getGoodsPostage()) ? yunfei : Double.valueOf(infoo.getGoodsPostage());
                    }
                } else {
                    yunfei = 0;
                }


            }
        }
        // These setters must run on every call, because totalmoney reads the row's stored values
        // rather than recomputing them.
        info.setCount(jCount);
        info.setTotalPrice(money);
        double heji = money + yunfei;
        info.setTotalMonry(heji);
        // The total includes postage, matching the value just stored with setTotalMonry.
        String string = BaseApplication.getContext().getString(R.string.str_all_money) + Utils.formatDouble(money + yunfei);
        if (string.contains(".")) {
            holder.mTvMoney.setText(StringUtils.pointToSmallerFont(string, 14, 10));
        } else {
            holder.mTvMoney.setText(string);
        }
        holder.mTvBuyCount.setText(mContext.getResources().getString(R.string.str_order_total) + jCount + mContext.getResources().getString(R.string.str_adapter_jian));
        // In mode 1 a positive postage is shown inside the hanyunfei and rightkuo strings and zero
        // shows str_adapter_by; any other mode blanks the postage line.
        if (type == 1) {
            holder.mTvYunfei.setText((yunfei > 0) ? mContext.getResources().getString(R.string.hanyunfei) + yunfei + mContext.getResources().getString(R.string.rightkuo) : mContext.getResources().getString(R.string.str_adapter_by));
        } else {
            holder.mTvYunfei.setText("");
        }

    }

    /**
     * Adds the stored count and total of every row, so a row counts with whatever its data last
     * held from calulate. Example: rows holding (3, 36.0) and (1, 10.0) report heji(46.0, 4).
     * setHejiListener must have been called before any event that reaches this method.
     */
    public void totalmoney() {
        int jcount = 0;
        double hejimoney = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            ShopCartInfo.ObjBean.ListBean info = mDatas.get(i);
            jcount += info.getCount();
            hejimoney += info.getTotalMonry();
        }
        listener.heji(hejimoney, jcount);
    }

    public void setHejiListener(HejiMoneyListener hejilistener) {
        this.listener = hejilistener;
    }

    /**
     * Receives the grand total in money and the total item count across all sellers.
     */
    public interface HejiMoneyListener {
        void heji(double money, int jianCount);
    }

    /**
     * Posts a JSON body built by RequestUtil.getRequestData around sellerId to qrySellerIdAddress
     * on the shop base URL. On success the address is written into the given TextView and the
     * coordinates into the row's data.
     */
    public void getZituAddress(final ShopCartInfo.ObjBean.ListBean listbean, TextView tihuoAddress) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("sellerId", listbean.getSellerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(maps);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<PeisongAddressInfo> observable = HttpManager.get()
                .localBaseUrl(AppContants.baseUrlshop)
                .getApiService(ShopServiceApi.class)
                .qrySellerIdAddress(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<PeisongAddressInfo>(mContext) {
            @Override
            public void onSuccess(PeisongAddressInfo data) {
                // Only status "200" changes anything; other statuses leave the text and
                // coordinates as they were.
                if ("200".equals(data.getStatus())) {
                    tihuoAddress.setText(data.getObj().getDetailedAddress());
                    // An empty latitude or longitude string is stored as 0.
                    listbean.setLatitude((!TextUtils.isEmpty(data.getObj().getLatitude())) ? Double.valueOf(data.getObj().getLatitude()) : 0);
                    listbean.setLongitude((!TextUtils.isEmpty(data.getObj().getLongitude())) ? Double.valueOf(data.getObj().getLongitude()) : 0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only shows its message; the pickup address text is left
                // unchanged.
                ToastUtils.showShort(msg);
            }
        });
    }
}
