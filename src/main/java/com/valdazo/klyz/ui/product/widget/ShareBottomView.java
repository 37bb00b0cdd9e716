/*
 * A vertical LinearLayout that shows a four-column share grid with four targets: WeChat friends,
 * WeChat Moments, SavePlatform.NAME and a "copyPlatform" key. It uses the same panel binding and
 * adapter type as ProductShareBottomView, but a different item layout and the createItemBean
 * factory. It has no setData, so the items built in createItem are the only ones it shows. Each
 * constructor runs init(), and a tapped cell's platform key goes to the current PlatformCallBack,
 * or nowhere if none is set.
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
import com.valdazo.klyz.utils.SavePlatform;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareBottomView extends LinearLayout {
    private ProductCreateShareBottomViewBinding mViewBinding;
    private List<ShareItemViewBean> mList;
    private ProductShareAdapter mShareAdapter;

    public ShareBottomView(@NonNull Context context) {
        super(context);
        init();
    }

    public ShareBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShareBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }
    private void init(){
        // createItem runs first so that mList is filled before setNewData below; in the reverse
        // order the adapter would be given null.
        createItem();
        mViewBinding=ProductCreateShareBottomViewBinding.inflate(LayoutInflater.from(this.getContext()),this,true);
        setOrientation(LinearLayout.VERTICAL);
        // Four items in four columns fill exactly one row.
        mViewBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(),4));
        mShareAdapter=new ProductShareAdapter(R.layout.product_share_item);
        mShareAdapter.setNewData(mList);
        mViewBinding.mRecyclerView.setAdapter(mShareAdapter);
        mShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mPlatformCallBack!=null){
                    // position indexes the adapter's data, which is mList here, so positions 0 to
                    // 3 map to the keys in createItem order.
                    mPlatformCallBack.getUSharePlatform(mShareAdapter.getData().get(position).getPlatform());
                }
            }
        });
    }

    private void createItem(){
        mList=new ArrayList<>();
        mList.add(ShareItemViewBean.createItemBean(Wechat.NAME));
        mList.add(ShareItemViewBean.createItemBean(WechatMoments.NAME));
        mList.add(ShareItemViewBean.createItemBean(SavePlatform.NAME));
        // Unlike the three constants above, this key is a literal string, so the callback gets
        // "copyPlatform" exactly as written.
        mList.add(ShareItemViewBean.createItemBean("copyPlatform"));
    }

    /**
     * This is null until setPlatformCallBack is called, and a tap without a callback is dropped.
     */
    private PlatformCallBack mPlatformCallBack;
    public void setPlatformCallBack(ShareBottomView.PlatformCallBack callBack){
        this.mPlatformCallBack=callBack;
    }
    public interface PlatformCallBack{

        void getUSharePlatform(String key);
    }
}
