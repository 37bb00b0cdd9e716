/*
 * A vertical LinearLayout that inflates a share panel and shows a four-column grid of share
 * targets: three plain string keys plus the WeChat and WeChat Moments names. Each constructor runs
 * init(), which builds the default list before inflating so the adapter can be filled at once. A
 * tap on a cell sends that cell's platform key to the PlatformCallBack set most recently, and is
 * ignored if none is set. setData replaces the grid's items with a list the caller supplies.
 */
package com.valdazo.klyz.ui.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.ProductCreateShareBottomViewBinding;
import com.valdazo.klyz.ui.product.adapter.ProductShareAdapter;
import com.valdazo.klyz.ui.product.bean.ShareItemViewBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductShareBottomView  extends LinearLayout {
    private ProductCreateShareBottomViewBinding mViewBinding;
    private List<ShareItemViewBean> mList;
    private ProductShareAdapter mShareAdapter;
    public ProductShareBottomView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProductShareBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProductShareBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }
    private void init(){
        createItem();
        // attachToParent is true, so the panel's root is added as a child of this view instead of
        // being returned unattached.
        mViewBinding=ProductCreateShareBottomViewBinding.inflate(LayoutInflater.from(this.getContext()),this,true);
        setOrientation(LinearLayout.VERTICAL);
        // With four columns, the five default items wrap: positions 0 to 3 fill the first row and
        // the poster entry at position 4 sits alone on the second.
        mViewBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(),4));
        // This uses a different item layout from ShareBottomView, although both use the same panel
        // binding and adapter class.
        mShareAdapter=new ProductShareAdapter(R.layout.product_yuncang_share_item);
        mShareAdapter.setNewData(mList);
        mViewBinding.mRecyclerView.setAdapter(mShareAdapter);
        mShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mPlatformCallBack!=null){
                    // The key is read from the adapter's current data, not mList, so after setData
                    // a tap reports the key from the replacement list.
                    mPlatformCallBack.getUSharePlatform(mShareAdapter.getData().get(position).getPlatform());
                }
            }
        });
    }

    private void createItem(){
        mList=new ArrayList<>();
        // The callback receives these exact strings as keys.
        mList.add(ShareItemViewBean.productCreateItemBean("friendPlatform"));
        mList.add(ShareItemViewBean.productCreateItemBean("groupPlatform"));
        mList.add(ShareItemViewBean.productCreateItemBean(Wechat.NAME));
        mList.add(ShareItemViewBean.productCreateItemBean(WechatMoments.NAME));
        mList.add(ShareItemViewBean.productCreateItemBean("posterPlatform"));
    }

    /**
     * mShareAdapter is created in init(), which every constructor calls, so it is set by the time
     * this runs. The whole grid is swapped, and mList is left unchanged.
     */
    public void setData(List<ShareItemViewBean> data){
        mShareAdapter.setNewData(data);
    }

    /**
     * This is null until setPlatformCallBack is called, and taps before then do nothing.
     */
    private PlatformCallBack mPlatformCallBack;
    public void setPlatformCallBack(PlatformCallBack callBack){
        this.mPlatformCallBack=callBack;
    }
    public interface PlatformCallBack{

        /**
         * key is the tapped item's platform string, for example Wechat.NAME for the third cell in
         * the default list.
         */
        void getUSharePlatform(String key);
    }
}
