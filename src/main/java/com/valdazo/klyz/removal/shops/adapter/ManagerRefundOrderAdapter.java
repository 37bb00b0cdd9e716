/*
 * Feeds a RecyclerView with after-sales return entries and picks between two row layouts by the
 * size of each entry's getOrderReturnListVos list: fewer than two items gives ViewHolder, two or
 * more gives MoreViewHolder. RecyclerView calls getItemViewType, then onCreateViewHolder to
 * inflate the matching layout, then onBindViewHolder. onBindViewHolder fills the text and images
 * and hands the type and status labels to the setState overload for that holder. ButterKnife fills
 * both holders in their constructors. Clicks go, with the bound position, to one onClickListener,
 * which must be set before rows are bound to have any effect.
 */
package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdazo.klyz.BaseApplication;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.moudle.RefundNewOrderBean;
import com.valdazo.klyz.removal.shops.weiget.RoundImageView;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * 售后管理适配器
 */
public class ManagerRefundOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, to load images through GlideUtil and to read strings in setState. The
     * jgTop label of multi-product rows instead reads its strings from
     * BaseApplication.getContext().
     */
    private Context mContext;
    /**
     * Kept by reference, not copied. getItemCount and every bind read it directly, so it must not
     * be null.
     */
    private List<RefundNewOrderBean.ObjBean> mDatas;
    /**
     * Null until setOnItemClickListener is called. While it is null, onBindViewHolder attaches no
     * click handlers to the row.
     */
    private onClickListener onClickListener;
    /**
     * View-type codes returned by getItemViewType. They are only compared with ==, so the two
     * values just need to differ.
     */
    private final int ONEPRUDUCT = 222;
    private final int MOREPRUDUCT = 333;

    public ManagerRefundOrderAdapter(Context context, List<RefundNewOrderBean.ObjBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    /**
     * Rows bound while the listener was null stay without handlers until they are rebound. Each
     * attached handler reads this field at click time, so swapping one listener for another
     * affects rows that are already bound.
     */
    public void setOnItemClickListener(ManagerRefundOrderAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
        // viewHolder would stay null for any other code, but getItemViewType returns only these
        // two.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ONEPRUDUCT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.manager_order_item, parent, false);
            viewHolder = new ViewHolder(view);
        }
        if (viewType == MOREPRUDUCT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.more_manager_order_item, parent, false);
            viewHolder = new MoreViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry with 1 returned item yields 222 (single-product row), and one with 2
        // or 3 items yields 333.
        if (mDatas.get(position).getOrderReturnListVos().size() >= 2) {
            return MOREPRUDUCT;
        } else {
            return ONEPRUDUCT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Tags the row view with its adapter position, which anything holding only the view can
        // read back with getTag.
        holder.itemView.setTag(position);

        // The view type is recomputed from the same list size, so the cast below matches the
        // holder onCreateViewHolder built for this type.
        if (getItemViewType(position) == ONEPRUDUCT) {
            final RefundNewOrderBean.ObjBean bean = mDatas.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            //订单编号
            viewHolder.tvOrderNum.setText(bean.getBuyerNo());
            // del and tvPay are hidden on rows of both kinds. The remaining buttons, tvQxdd and
            // lxmj, are driven by the audit status in setState.
            viewHolder.del.setVisibility(View.GONE);
            viewHolder.tvPay.setVisibility(View.GONE);

            //售后状态
            setState(viewHolder, bean.getReturnStatus(), bean.getAuditStatus());

            //商品图片
            if (bean.getOrderReturnListVos().get(0).getGoodsSpeImg() != null) {
                // Only the first returned item's image, count, name and spec are shown. When
                // goodsSpeImg is null, the local loading mipmap is shown instead. The same mipmap
                // is passed as the placeholder for remote loads.
                GlideUtil.setImgUrl(mContext, bean.getOrderReturnListVos().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivMoiImg);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivMoiImg);
            }
            //数量
            viewHolder.tvNum.setText("X" + bean.getOrderReturnListVos().get(0).getGoodsSpeNum());

            //合计金额
            viewHolder.tvTotal.setText("¥ " + bean.getReturnPrice());

            //商品标题
            viewHolder.tvTitle.setText(bean.getOrderReturnListVos().get(0).getGoodsName());

            viewHolder.tvGuige.setText(bean.getOrderReturnListVos().get(0).getGoodsSpeName());

            //点击监听事件
            if (onClickListener != null) {
                // Each of the four handlers captures the position at bind time and checks the
                // listener again when clicked, so setting the listener to null later just silences
                // clicks.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(v, position);
                        }
                    }
                });
                //取消订单
                viewHolder.tvQxdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onShouHouClick(v, position);
                        }
                    }
                });
                //个人主页
                viewHolder.tvOrderNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.personHomeClick(v, position);
                        }
                    }
                });

                //联系卖家
                viewHolder.lxmj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.lxmjClick(v, position);
                        }
                    }
                });


            }

        }
        if (getItemViewType(position) == MOREPRUDUCT) {
            final RefundNewOrderBean.ObjBean bean = mDatas.get(position);
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            //订单编号
            viewHolder.tvOrderNum.setText(bean.getBuyerNo());
            viewHolder.del.setVisibility(View.GONE);
            viewHolder.tvPay.setVisibility(View.GONE);
            //售后状态
            setState(viewHolder, bean.getReturnStatus(), bean.getAuditStatus());

            // ivSy appears only when there are more items than the two thumbnails: 2 items hide
            // it, 3 or more show it.
            if (bean.getOrderReturnListVos().size() > 2) {
                viewHolder.ivSy.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSy.setVisibility(View.GONE);
            }


            //商品图片
            if (bean.getOrderReturnListVos().get(0).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, bean.getOrderReturnListVos().get(0).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivMoiImg);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivMoiImg);
            }

            // get(1) is within range here because this branch is reached only with at least two
            // items. A null goodsSpeImg again falls back to the loading mipmap.
            if (bean.getOrderReturnListVos().get(1).getGoodsSpeImg() != null) {
                GlideUtil.setImgUrl(mContext, bean.getOrderReturnListVos().get(1).getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivTwoImg);
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivTwoImg);
            }

            //合计金额
            viewHolder.tvTitle.setText("¥ " + bean.getReturnPrice());

            // Multi-product rows show no per-item text. tvTitle carries the return price, and
            // jgTop joins the str_order_total string, getReturnGoodNum and the str_adapter_jian
            // string, so a count of 3 sits between the two strings.
            viewHolder.jgTop.setText(BaseApplication.getContext().getString(R.string.str_order_total) +
                    bean.getReturnGoodNum() + BaseApplication.getContext().getString(R.string.str_adapter_jian));
            //点击监听事件
            if (onClickListener != null) {
                // These are the same four handlers as in the single-product branch, routed to the
                // same listener methods with the bound position.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onItemClick(v, position);
                        }
                    }
                });
                //取消订单
                viewHolder.tvQxdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.onShouHouClick(v, position);
                        }
                    }
                });
                //个人主页
                viewHolder.tvOrderNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.personHomeClick(v, position);
                        }
                    }
                });

                //联系卖家
                viewHolder.lxmj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickListener != null) {
                            onClickListener.lxmjClick(v, position);
                        }
                    }
                });


            }

        }
    }

    /**
     * Sets tv_shzt from the return type, and sets the status label and the visibility of tvQxdd
     * and lxmj from the audit status. Types "1" to "4" each pick a string, and any other type
     * leaves tv_shzt's current text unchanged.
     */
    private void setState(ViewHolder viewHolder, String type, String status) {
        //退款类型：1.退货退款  2.换货，3.仅退款
        if ("1".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_refund_return_product));
        } else if ("2".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_exchange_goods));
        } else if ("3".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_only_refund));
        } else if ("4".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.l_yichexiao));
        }

        // Maps status "1", "2" and "3" to 0, 1 and 2. Any other string leaves -1, which matches no
        // case below, so the label and both buttons keep their current state. status must not be
        // null, because a switch on a null String throws NullPointerException.
        int tempStatus = -1;
        switch (status) {
            case "1":
                tempStatus = 0;
                break;
            case "2":
                tempStatus = 1;
                break;
            case "3":
                tempStatus = 2;
                break;
        }

        //售后状态：1:未处理  2:已通过 3:已拒绝
        switch (tempStatus) {
            // Status "1" (unhandled) shows tvQxdd and hides lxmj.
            case 0:
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.l_weichuli));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                viewHolder.lxmj.setVisibility(View.GONE);
                break;
            // Statuses "2" (agreed) and "3" (rejected) hide tvQxdd and show lxmj, and differ only
            // in the label. For example, "3" maps to 2 and shows the reject string.
            case 1:
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_already_agree));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_reject_already));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same logic as the ViewHolder overload. It is repeated because the two holder classes share
     * no type exposing tv_shzt, tvOrderStatus, tvQxdd and lxmj, so a change to one must be copied
     * into the other.
     */
    private void setState(MoreViewHolder viewHolder, String type, String status) {
        //退款类型：1.退货退款  2.换货，3.仅退款
        if ("1".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_refund_return_product));
        } else if ("2".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_exchange_goods));
        } else if ("3".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.str_afs_only_refund));
        } else if ("4".equals(type)) {
            viewHolder.tv_shzt.setText(mContext.getResources().getString(R.string.l_yichexiao));
        }

        int tempStatus = -1;
        switch (status) {
            case "1":
                tempStatus = 0;
                break;
            case "2":
                tempStatus = 1;
                break;
            case "3":
                tempStatus = 2;
                break;
        }

        //售后状态：1:未处理  2:已通过 3:已拒绝
        switch (tempStatus) {
            case 0:
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.l_weichuli));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.VISIBLE);
                viewHolder.lxmj.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_already_agree));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_cma_reject_already));
                viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
                viewHolder.tvQxdd.setVisibility(View.GONE);
                viewHolder.lxmj.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Counts entries, not returned items, so one multi-product entry counts as a single row.
     */
    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Single-product row inflated from manager_order_item. Every id annotated here must exist in
     * that layout, or binding in the constructor fails.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_moi_img)
        RoundImageView ivMoiImg;
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_guige)
        TextView tvGuige;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(com.belnoto.common.R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_qxdd)
        TextView tvQxdd;
        @BindView(R.id.del)
        TextView del;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        @BindView(R.id.tv_moi_shouHouState)
        TextView tvMoiShouHouState;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;
        @BindView(R.id.lxmj)
        TextView lxmj;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor makes the fields ready before onBindViewHolder first uses
            // the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Multi-product row inflated from more_manager_order_item. Beyond the shared status views, it
     * carries the second thumbnail ivTwoImg, jgTop and ivSy.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.iv_moi_img)
        RoundImageView ivMoiImg;
        @BindView(R.id.iv_two_img)
        RoundImageView ivTwoImg;
        @BindView(com.belnoto.common.R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.jg_top)
        TextView jgTop;
        @BindView(R.id.tv_qxdd)
        TextView tvQxdd;
        @BindView(R.id.del)
        TextView del;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.tv_ckwl)
        TextView tvCkwl;
        @BindView(R.id.tv_yzdd)
        TextView tvYzdd;
        @BindView(R.id.tv_shxq)
        TextView tvShxq;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;
        @BindView(R.id.lxmj)
        TextView lxmj;

        @BindView(R.id.iv_sy)
        ImageView ivSy;


        MoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row events with the clicked view and the position captured when the row was bound.
     * onItemClick fires for the whole row, onShouHouClick for tvQxdd, personHomeClick for
     * tvOrderNum and lxmjClick for lxmj.
     */
    public interface onClickListener {
        void onItemClick(View v, int position);

        void onShouHouClick(View v, int position);

        void personHomeClick(View v, int position);

        void lxmjClick(View v, int position);

    }

}
