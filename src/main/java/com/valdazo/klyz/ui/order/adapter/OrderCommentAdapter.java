/*
 * Binds each product being reviewed to a row with its image, name, spec, a text box, a
 * three-column photo grid, and a four-column grid of review-type options. Text edits and photo
 * taps are reported to OnItemEditTextChangedListener with the row position. Removing a photo or
 * choosing a type changes the nested adapter's data in place and then rebinds the whole row with
 * notifyItemChanged, which rebuilds both nested adapters from the item. The type "0" shows the
 * type grid and the first-review hint; any other value hides the grid and uses the follow-up hint.
 */
package com.valdazo.klyz.ui.order.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnoto.common.utils.ImageLoaderUtil;
import com.belnoto.core.utils.LogUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.order.bean.OrderCommentBean;
import com.valdazo.klyz.ui.order.bean.OrderCommentTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderCommentAdapter extends BaseQuickAdapter<OrderCommentBean, BaseViewHolder> {
    public OrderCommentAdapter(String type) {
        super(R.layout.order_comment_item);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Field initializers run before the constructor body, so the constructor argument replaces
     * this default; setType affects only rows bound afterwards.
     */
    private String type = "0";
    /**
     * This is passed to each row's photo grid on bind, so calling setSelectMax changes only rows
     * bound after it.
     */
    private int selectMax = 4;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderCommentBean item) {
        ImageLoaderUtil.with(mContext).load(item.getGoodsImgUrl()).apply(ImageLoaderUtil.displayImageOptions()).into((ImageView) helper.getView(R.id.ivProductImg));
        helper.setText(R.id.tvProductName,"" + item.getGoodsName()) //商品名称
        .setText(R.id.tvFormat,"" + item.getGoodsSpecParams()); //商品规格
        EditText etNote=(EditText) helper.getView(R.id.etNote);
        etNote.setText(item.getCommentContent());
        // The listener gets the row's layout position at the moment of the edit; keeping the text
        // in the item is left to the listener.
        etNote.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onEditTextAfterTextChanged(s, helper.getLayoutPosition());
                }
            }
        });
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false));
        OrderGridImageAdapter mAdapter = new OrderGridImageAdapter(item.getSelectList());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setSelectMax(selectMax);
        if (item.getPhotoList() != null){
            mAdapter.setNewData(item.getSelectList());
            LogUtil.e("=============ddddddddddddddddddddddd============","===" + item.getPhotoList().size());
        }else {
            LogUtil.e("=============ddddddddddddddddddddddd============","item.getSelectList()==NullPointerException");
        }
        LogUtil.e("=============ddddddddddddddddddddddd============",helper.getLayoutPosition() + "===");
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mListener != null) {
                    // chooseMode is the view type of the tapped grid cell, followed by the row
                    // position and the cell's index in the grid.
                    mListener.onClickPhoto(adapter.getItemViewType(position), helper.getLayoutPosition(), position);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in the photo grid removes that cell's entry from the grid data;
                // the row is then rebound.
                mAdapter.getData().remove(mAdapter.getData().get(position));
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

        RecyclerView rvType = (RecyclerView) helper.getView(R.id.rvType);
        rvType.setLayoutManager(new GridLayoutManager(mContext,4,GridLayoutManager.VERTICAL,false));
        OrderCommentTypeAdapter typeAdapter = new OrderCommentTypeAdapter();
        rvType.setAdapter(typeAdapter);
        typeAdapter.setNewData(item.getTypeList());
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This makes the types a single choice: every option is cleared, the tapped one is
                // checked, and rebinding the row redraws the grid.
                for (OrderCommentTypeBean typeBean : typeAdapter.getData()){
                    typeBean.setCheck(false);
                }
                typeAdapter.getData().get(position).setCheck(true);
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
        // "0" is a first review, which offers the type grid; any other value is a follow-up review
        // without it.
        if ("0".equals(type)){ //商品评价
            rvType.setVisibility(View.VISIBLE);
            etNote.setHint("填写真实的评价，帮助更多想买的人~");
        }else {//商品追评
            rvType.setVisibility(View.GONE);
            etNote.setHint("用了一段时间，写下您的感受~");
        }
    }
    /**
     * EditText监听器
     */
    public interface OnItemEditTextChangedListener {
        void onEditTextAfterTextChanged(Editable editable, int position);
        void onClickPhoto(int chooseMode, int position, int currentPosition);
    }

    private OnItemEditTextChangedListener mListener;

    public void setListener(OnItemEditTextChangedListener mListener) {
        this.mListener = mListener;
    }
}
