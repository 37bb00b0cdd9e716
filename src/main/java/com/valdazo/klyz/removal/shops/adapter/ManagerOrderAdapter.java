/*
 * Shows a list of seller orders in a RecyclerView and picks one of two row layouts from how many
 * goods an order holds. getItemViewType returns ONEPRUDUCT for fewer than two goods and
 * MOREPRUDUCT otherwise. onCreateViewHolder inflates the matching layout into a ViewHolder or
 * MoreViewHolder, and onBindViewHolder fills it from the ListBean at that position. Both bind
 * paths pass the row to a setState overload, which turns the order status, send type and return
 * fields into the status text and the visibility of each action view. Clicks are forwarded with
 * the row position to the onClickListener set through setOnItemClickListener.
 */
package com.valdazo.klyz.removal.shops.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.valdazo.klyz.removal.shops.moudle.GoodsObj;
import com.valdazo.klyz.removal.shops.moudle.SellerOrderBean;
import com.valdazo.klyz.removal.shops.weiget.RoundImageView;
import com.valdazo.klyz.removal.util.GlideUtil;

import java.util.List;

/**
 * Every getter below reads mDatas by position, so the list must keep the same order and size that
 * RecyclerView was last told about through a notify call.
 */
public class ManagerOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Used exactly as passed in. getItemCount, getItemViewType and both bind paths read it without
     * a null check, so it must be non-null from construction on.
     */
    private List<SellerOrderBean.ListBean> mDatas;
    /**
     * Can stay null. In that case bind attaches no click handlers. Each attached handler reads
     * this field again at click time, so setting it to null later stops callbacks from already
     * bound rows.
     */
    private onClickListener onClickListener;
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder. The two
     * values only need to differ from each other.
     */
    private final int ONEPRUDUCT = 22;
    private final int MOREPRUDUCT = 33;

    /**
     * mContext is used to inflate rows, to load images through GlideUtil and to read status
     * strings in setState.
     */
    public ManagerOrderAdapter(Context mContext, List<SellerOrderBean.ListBean> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    /**
     * Rows bound while no listener was set get their handlers only when RecyclerView binds them
     * again.
     */
    public void setOnItemClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any viewType other than the two codes leaves holder null. getItemViewType never returns
        // anything else, so that path is not reached through this adapter.
        RecyclerView.ViewHolder holder = null;
        View view;
        if (viewType == ONEPRUDUCT) {
            // Passing the parent with attachToRoot false gives the row layout params from the
            // RecyclerView, which attaches the row itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.manager_order_item, viewGroup, false);
            holder = new ViewHolder(view);
        }
        if (viewType == MOREPRUDUCT) {
            view = LayoutInflater.from(mContext).inflate(R.layout.more_manager_order_item, viewGroup, false);
            holder = new MoreViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Stores the bind position on the row view as its tag, so code that holds only the view
        // can read which row it belongs to.
        holder.itemView.setTag(i);
        // Branches on the same type that getItemViewType reports for i, so this cast matches the
        // holder that onCreateViewHolder built for that type.
        if (getItemViewType(i) == ONEPRUDUCT) {
            SellerOrderBean.ListBean bean = mDatas.get(i);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Handlers are attached only when a listener exists at bind time. Each lambda captures
            // the position i from this bind and passes it on.
            if (onClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(v, i);
                    }
                });
                viewHolder.del.setOnClickListener(v -> {
                });
                viewHolder.tvPay.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onPayClick(v, i);
                    }
                });
                viewHolder.tvOrderNum.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.personHomeClick(v, i);
                    }
                });
                viewHolder.tvCkwl.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.ckwlClick(v, i);
                    }
                });
                viewHolder.tvYzdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.yzddClick(v, i);
                    }
                });
                viewHolder.tvShxq.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.shxqClick(v, i);
                    }
                });
                viewHolder.tvQxdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.clshClick(v, i);
                    }
                });
            }

            // tvOrderNum shows getUserNo(), and it is also the view wired to personHomeClick
            // above.
            viewHolder.tvOrderNum.setText(bean.getUserNo());
            // setState changes only the status text and action views, so it does not depend on the
            // goods fields filled after it.
            setState(viewHolder, bean.getOrderStatus(), bean.getSendType(), bean);
            // The price follows a yen sign and a space in its plain string form; for example, a
            // price of 12.5 shows as ¥ 12.5.
            viewHolder.tvTotal.setText("¥ " + bean.getOrderPrice());
            // Only the first goods entry is shown in this layout. A null or empty list loads the
            // placeholder, and title, spec and count keep whatever text the recycled row had.
            if (bean.getGoodsList() != null && bean.getGoodsList().size() > 0) {
                GoodsObj obj = bean.getGoodsList().get(0);
                if (obj != null) {
                    // Without a spec image the placeholder is loaded explicitly, so the image of a
                    // previously bound order does not stay in ivMoiImg.
                    if (obj.getGoodsSpeImg() != null) {
                        GlideUtil.setImgUrl(mContext, obj.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, viewHolder.ivMoiImg);
                    } else {
                        GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivMoiImg);
                    }
                    viewHolder.tvTitle.setText(obj.getGoodsName());
                    viewHolder.tvGuige.setText(obj.getGoodsSpeName());
                    // The quantity gets an x prefix; for example, 3 shows as x3.
                    viewHolder.tvNum.setText("x" + obj.getGoodsSpeNum());
                }
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, viewHolder.ivMoiImg);
            }
        }
        // Multi-product rows. getItemViewType picks this type only for goods lists of size two or
        // more, and the get(1) below relies on that.
        if (getItemViewType(i) == MOREPRUDUCT) {
            SellerOrderBean.ListBean bean = mDatas.get(i);
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            // Same wiring as the single-product branch, applied to MoreViewHolder's views of the
            // same names.
            if (onClickListener != null) {
                moreViewHolder.itemView.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onItemClick(v, i);
                    }
                });
                moreViewHolder.del.setOnClickListener(v -> {
                });
                moreViewHolder.tvPay.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.onPayClick(v, i);
                    }
                });
                moreViewHolder.tvOrderNum.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.personHomeClick(v, i);
                    }
                });
                moreViewHolder.tvCkwl.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.ckwlClick(v, i);
                    }
                });
                moreViewHolder.tvYzdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.yzddClick(v, i);
                    }
                });
                moreViewHolder.tvShxq.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.shxqClick(v, i);
                    }
                });
                moreViewHolder.tvQxdd.setOnClickListener(v -> {
                    if (onClickListener != null) {
                        onClickListener.clshClick(v, i);
                    }
                });
            }
            moreViewHolder.tvOrderNum.setText(bean.getUserNo());
            setState(moreViewHolder, bean.getOrderStatus(), bean.getSendType(), bean);
            // In this layout tvTitle shows the order price, not a goods name.
            moreViewHolder.tvTitle.setText("¥ " + bean.getOrderPrice());
            // The goods count sits between two string resources, which are read from
            // BaseApplication's context rather than mContext.
            moreViewHolder.jgTop.setText(BaseApplication.getContext().getString(R.string.str_order_total) + bean.getGoodsNum() + BaseApplication.getContext().getString(R.string.str_adapter_jian));
            if (bean.getGoodsList() != null && bean.getGoodsList().size() > 0) {
                // The row has two image slots, so ivSy appears only when there are more goods than
                // slots. A list of 3 shows it; a list of 2 hides it.
                if (bean.getGoodsList().size() > 2) {
                    moreViewHolder.ivSy.setVisibility(View.VISIBLE);
                } else {
                    moreViewHolder.ivSy.setVisibility(View.GONE);
                }
                // The first entry fills ivMoiImg. A null entry leaves ivMoiImg with whatever image
                // the recycled row last had.
                GoodsObj obj = bean.getGoodsList().get(0);
                if (obj != null) {
                    if (obj.getGoodsSpeImg() != null) {
                        GlideUtil.setImgUrl(mContext, obj.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, moreViewHolder.ivMoiImg);
                    } else {
                        GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreViewHolder.ivMoiImg);
                    }
                }
                // Index 1 exists because this branch runs only for lists of size two or more. A
                // null second entry leaves ivTwoImg unchanged.
                GoodsObj obj1 = bean.getGoodsList().get(1);
                if (obj1 != null) {
                    if (obj1.getGoodsSpeImg() != null) {
                        GlideUtil.setImgUrl(mContext, obj1.getGoodsSpeImg().getImgUrl(), R.mipmap.loading, moreViewHolder.ivTwoImg);
                    } else {
                        GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreViewHolder.ivTwoImg);
                    }
                }
            } else {
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreViewHolder.ivMoiImg);
                GlideUtil.setLocalImgUrl(mContext, R.mipmap.loading, moreViewHolder.ivTwoImg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is simply the list size, so an empty list shows no rows.
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every order's goods list must be non-null, or this throws NullPointerException. Sizes 0
        // and 1 give ONEPRUDUCT; 2 or more give MOREPRUDUCT.
        if (mDatas.get(position).getGoodsList().size() >= 2) {
            return MOREPRUDUCT;
        } else {
            return ONEPRUDUCT;
        }
    }

    /**
     * Sets the status text and the visibility of the action views for a single-product row.
     * Nothing is reset first, so a view a branch skips keeps the state the recycled row last had.
     * The MoreViewHolder overload repeats this logic line for line, because the two holder classes
     * share no type declaring these fields; any change here must be copied there.
     */
    private void setState(ViewHolder holder, String status, String sendType, SellerOrderBean.ListBean bean) {
        // -1 marks a status code outside "0" to "5".
        int type = -1;
        // status must be non-null, since a switch on a null String throws NullPointerException.
        // Codes "0" to "5" map to the same number; any other code keeps -1, which no case below
        // handles.
        switch (status) {
            case "0"://待付款
                type = 0;
                break;
            case "1"://取消订单
                type = 1;
                break;
            case "2"://待发货
                type = 2;
                break;
            case "5"://关闭订单
                type = 5;
                break;
            case "3"://待收货
                type = 3;
                break;
            case "4"://已完成
                type = 4;
                break;
        }
        // Example: status "0" gives type 0, which sets the pending-payment text and shows tvPay as
        // the only visible action view.
        switch (type) {
            case 0:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_obligation));
                holder.tvQxdd.setVisibility(View.GONE);
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.VISIBLE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                holder.tvShxq.setVisibility(View.GONE);
                holder.tv_shzt.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_order_al_cancel));
                holder.tvQxdd.setVisibility(View.GONE);
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                holder.tvShxq.setVisibility(View.GONE);
                holder.tv_shzt.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_pending));
                holder.del.setVisibility(View.GONE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                // For returnAudit 0, tvPay is the only visible action view. Values 1 and 2 also
                // depend on auditStatus or returnStatus. Any other value leaves tvQxdd, tvPay,
                // tvShxq and tv_shzt untouched.
                if (bean.getReturnAudit() == 0) {
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvShxq.setVisibility(View.GONE);
                    holder.tv_shzt.setVisibility(View.GONE);
                } else if (bean.getReturnAudit() == 1) {
                    holder.tv_shzt.setVisibility(View.GONE);
                    // auditStatus must be non-null whenever returnAudit is 1, because equals is
                    // called on it. Only "1" shows tvQxdd and hides tvPay; any other value shows
                    // tvPay and tvShxq.
                    if (bean.getAuditStatus().equals("1")) {
                        holder.tvQxdd.setVisibility(View.VISIBLE);
                        holder.tvPay.setVisibility(View.GONE);
                        holder.tvShxq.setVisibility(View.GONE);
                    } else {
                        holder.tvQxdd.setVisibility(View.GONE);
                        holder.tvPay.setVisibility(View.VISIBLE);
                        holder.tvShxq.setVisibility(View.VISIBLE);
                    }

                } else if (bean.getReturnAudit() == 2) {
                    // returnStatus 2 hides tv_shzt. Any other value shows it with
                    // str_cma_reject_already; for example, returnStatus 1 shows that text.
                    if (bean.getReturnStatus() == 2) {
                        holder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        holder.tv_shzt.setVisibility(View.VISIBLE);
                        holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.str_cma_reject_already));
                    }
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                // Comparing from the literal side keeps a null sendType from throwing. Null, or
                // any value other than "0", takes the else branch and shows tvCkwl with ayd_dqs.
                if ("0".equals(sendType)) {
                    holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dyz));
                    holder.tvCkwl.setVisibility(View.GONE);
                    holder.tvYzdd.setVisibility(View.VISIBLE);
                } else {
                    holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dqs));
                    holder.tvCkwl.setVisibility(View.VISIBLE);
                    holder.tvYzdd.setVisibility(View.GONE);
                }
                // The return branches match those of status "2", except that tvPay is already
                // hidden for this status and never changes here.
                if (bean.getReturnAudit() == 0) {
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.GONE);
                    holder.tv_shzt.setVisibility(View.GONE);
                } else if (bean.getReturnAudit() == 1) {
                    holder.tv_shzt.setVisibility(View.GONE);
                    if (bean.getAuditStatus().equals("1")) {
                        holder.tvQxdd.setVisibility(View.VISIBLE);
                        holder.tvShxq.setVisibility(View.GONE);
                    } else {
                        holder.tvQxdd.setVisibility(View.GONE);
                        holder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getReturnAudit() == 2) {
                    if (bean.getReturnStatus() == 2) {
                        holder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        holder.tv_shzt.setVisibility(View.VISIBLE);
                        holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.str_cma_reject_already));
                    }
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            // For a completed order the tvPay, tvCkwl, tvYzdd and del views are always hidden;
            // only the return fields decide tvQxdd, tvShxq and tv_shzt.
            case 4:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_already_complete));
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                if (bean.getReturnAudit() == 0) {
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.GONE);
                    holder.tv_shzt.setVisibility(View.GONE);
                } else if (bean.getReturnAudit() == 1) {
                    holder.tv_shzt.setVisibility(View.GONE);
                    if (bean.getAuditStatus().equals("1")) {
                        holder.tvQxdd.setVisibility(View.VISIBLE);
                        holder.tvShxq.setVisibility(View.GONE);
                    } else {
                        holder.tvQxdd.setVisibility(View.GONE);
                        holder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getReturnAudit() == 2) {
                    // auditStatus must be non-null here. "2" combined with returnStatus 1 or 3
                    // shows ayd_order_ytk; with 2 it shows ayd_order_yhh; with anything else
                    // tv_shzt is hidden. "3" shows str_cma_reject_already, and any other value
                    // hides tv_shzt. tvShxq is shown in every one of these cases.
                    if (bean.getAuditStatus().equals("2")) {
                        if (bean.getReturnStatus() == 1 || bean.getReturnStatus() == 3) {
                            holder.tv_shzt.setVisibility(View.VISIBLE);
                            holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.ayd_order_ytk));
                        } else if (bean.getReturnStatus() == 2) {
                            holder.tv_shzt.setVisibility(View.VISIBLE);
                            holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.ayd_order_yhh));
                        } else {
                            holder.tv_shzt.setVisibility(View.GONE);
                        }
                    } else if (bean.getAuditStatus().equals("3")) {
                        holder.tv_shzt.setVisibility(View.VISIBLE);
                        holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.str_cma_reject_already));
                    } else {
                        holder.tv_shzt.setVisibility(View.GONE);
                    }
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            // A closed order ignores returnAudit, auditStatus and returnStatus completely.
            case 5:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_order_close));
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                // TextUtils.isEmpty treats null and "" the same, so tvCkwl shows only when the
                // express number has at least one character.
                if (TextUtils.isEmpty(bean.getExpressNum())) {
                    holder.tvCkwl.setVisibility(View.GONE);
                } else {
                    holder.tvCkwl.setVisibility(View.VISIBLE);
                }
                // On every closed order, tv_shzt shows ayd_order_ytk and tvShxq is visible.
                holder.tv_shzt.setVisibility(View.VISIBLE);
                holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.ayd_order_ytk));
                holder.tvQxdd.setVisibility(View.GONE);
                holder.tvShxq.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Same status and return table as the ViewHolder overload, applied to MoreViewHolder's fields
     * of the same names. Keep both overloads in step.
     */
    private void setState(MoreViewHolder holder, String status, String sendType, SellerOrderBean.ListBean bean) {
        int type = -1;
        // status must be non-null here as well. Unknown codes keep -1 and leave the views
        // untouched.
        switch (status) {
            case "0":
                type = 0;
                break;
            case "1":
                type = 1;
                break;
            case "2":
                type = 2;
                break;
            case "5":
                type = 5;
                break;
            case "3":
                type = 3;
                break;
            case "4":
                type = 4;
                break;
        }
        switch (type) {
            case 0:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_obligation));
                holder.tvQxdd.setVisibility(View.GONE);
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.VISIBLE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                holder.tvShxq.setVisibility(View.GONE);
                holder.tv_shzt.setVisibility(View.GONE);
                break;
            case 1:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_order_al_cancel));
                holder.tvQxdd.setVisibility(View.GONE);
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                holder.tvShxq.setVisibility(View.GONE);
                holder.tv_shzt.setVisibility(View.GONE);
                break;
            case 2:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_pending));
                holder.del.setVisibility(View.GONE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                if (bean.getReturnAudit() == 0) {
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvShxq.setVisibility(View.GONE);
                    holder.tv_shzt.setVisibility(View.GONE);
                } else if (bean.getReturnAudit() == 1) {
                    holder.tv_shzt.setVisibility(View.GONE);
                    if (bean.getAuditStatus().equals("1")) {
                        holder.tvQxdd.setVisibility(View.VISIBLE);
                        holder.tvPay.setVisibility(View.GONE);
                        holder.tvShxq.setVisibility(View.GONE);
                    } else {
                        holder.tvQxdd.setVisibility(View.GONE);
                        holder.tvPay.setVisibility(View.VISIBLE);
                        holder.tvShxq.setVisibility(View.VISIBLE);
                    }

                } else if (bean.getReturnAudit() == 2) {
                    if (bean.getReturnStatus() == 2) {
                        holder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        holder.tv_shzt.setVisibility(View.VISIBLE);
                        holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.str_cma_reject_already));
                    }
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvPay.setVisibility(View.VISIBLE);
                    holder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                if ("0".equals(sendType)) {
                    holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dyz));
                    holder.tvCkwl.setVisibility(View.GONE);
                    holder.tvYzdd.setVisibility(View.VISIBLE);
                } else {
                    holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_dqs));
                    holder.tvCkwl.setVisibility(View.VISIBLE);
                    holder.tvYzdd.setVisibility(View.GONE);
                }
                if (bean.getReturnAudit() == 0) {
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.GONE);
                    holder.tv_shzt.setVisibility(View.GONE);
                } else if (bean.getReturnAudit() == 1) {
                    holder.tv_shzt.setVisibility(View.GONE);
                    if (bean.getAuditStatus().equals("1")) {
                        holder.tvQxdd.setVisibility(View.VISIBLE);
                        holder.tvShxq.setVisibility(View.GONE);
                    } else {
                        holder.tvQxdd.setVisibility(View.GONE);
                        holder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getReturnAudit() == 2) {
                    if (bean.getReturnStatus() == 2) {
                        holder.tv_shzt.setVisibility(View.GONE);
                    } else {
                        holder.tv_shzt.setVisibility(View.VISIBLE);
                        holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.str_cma_reject_already));
                    }
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.str_oda_already_complete));
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvCkwl.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                if (bean.getReturnAudit() == 0) {
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.GONE);
                    holder.tv_shzt.setVisibility(View.GONE);
                } else if (bean.getReturnAudit() == 1) {
                    holder.tv_shzt.setVisibility(View.GONE);
                    if (bean.getAuditStatus().equals("1")) {
                        holder.tvQxdd.setVisibility(View.VISIBLE);
                        holder.tvShxq.setVisibility(View.GONE);
                    } else {
                        holder.tvQxdd.setVisibility(View.GONE);
                        holder.tvShxq.setVisibility(View.VISIBLE);
                    }
                } else if (bean.getReturnAudit() == 2) {
                    // Same auditStatus and returnStatus table as the single-product overload.
                    // auditStatus must be non-null when returnAudit is 2.
                    if (bean.getAuditStatus().equals("2")) {
                        if (bean.getReturnStatus() == 1 || bean.getReturnStatus() == 3) {
                            holder.tv_shzt.setVisibility(View.VISIBLE);
                            holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.ayd_order_ytk));
                        } else if (bean.getReturnStatus() == 2) {
                            holder.tv_shzt.setVisibility(View.VISIBLE);
                            holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.ayd_order_yhh));
                        } else {
                            holder.tv_shzt.setVisibility(View.GONE);
                        }
                    } else if (bean.getAuditStatus().equals("3")) {
                        holder.tv_shzt.setVisibility(View.VISIBLE);
                        holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.str_cma_reject_already));
                    } else {
                        holder.tv_shzt.setVisibility(View.GONE);
                    }
                    holder.tvQxdd.setVisibility(View.GONE);
                    holder.tvShxq.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                holder.tvOrderStatus.setText(mContext.getResources().getString(R.string.ayd_order_close));
                holder.del.setVisibility(View.GONE);
                holder.tvPay.setVisibility(View.GONE);
                holder.tvYzdd.setVisibility(View.GONE);
                if (TextUtils.isEmpty(bean.getExpressNum())) {
                    holder.tvCkwl.setVisibility(View.GONE);
                } else {
                    holder.tvCkwl.setVisibility(View.VISIBLE);
                }
                holder.tv_shzt.setVisibility(View.VISIBLE);
                holder.tv_shzt.setText(BaseApplication.getContext().getString(R.string.ayd_order_ytk));
                holder.tvQxdd.setVisibility(View.GONE);
                holder.tvShxq.setVisibility(View.VISIBLE);
                break;
        }
    }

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
        @BindView(R.id.tv_ckwl)
        TextView tvCkwl;
        @BindView(R.id.tv_yzdd)
        TextView tvYzdd;
        @BindView(R.id.tv_shxq)
        TextView tvShxq;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;


        ViewHolder(View view) {
            super(view);
            // Binding in the constructor means every field is set before onBindViewHolder first
            // uses this holder. A missing id therefore fails during onCreateViewHolder, not during
            // bind.
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Holder for more_manager_order_item. It has two image slots, jgTop and ivSy, and no spec,
     * count, time or total fields. ManagerOrderAdapter$MoreViewHolder_ViewBinding fills it when
     * bind runs below.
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
        @BindView(R.id.iv_sy)
        ImageView ivSy;
        @BindView(R.id.tv_shzt)
        TextView tv_shzt;

        /**
         * As in ViewHolder, a layout id missing from the inflated row throws here, inside
         * onCreateViewHolder.
         */
        MoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Each callback receives the clicked view and the position captured when the row was last
     * bound. onBindViewHolder wires the row to onItemClick, tvPay to onPayClick, tvOrderNum to
     * personHomeClick, tvCkwl to ckwlClick, tvYzdd to yzddClick, tvShxq to shxqClick, and tvQxdd
     * to clshClick.
     */
    public interface onClickListener {
        void onItemClick(View v, int postion);

        void onDeleteClick(View v, int postion);

        void onPayClick(View v, int postion);

        void personHomeClick(View v, int postion);

        void ckwlClick(View v, int postion);

        void yzddClick(View v, int postion);

        void shxqClick(View v, int postion);

        void clshClick(View v, int postion);

    }
}
