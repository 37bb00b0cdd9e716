/*
 * Shows the rebate screen as a five-column grid holding five fixed platform entries built in
 * getMenuList. Tapping an entry opens OrderTaoKeActivity with the tapped grid position as the
 * "type" extra. setViewData, requestLayoutId and checkData are hooks of the base activity.
 * checkData always returns true, so no check of saved state blocks setup.
 */
package com.valdazo.klyz.ui.rebate.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnoto.common.module.ClassBean;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.RebateTaokeActivityBinding;
import com.valdazo.klyz.ui.order.view.OrderTaoKeActivity;
import com.valdazo.klyz.ui.rebate.adapter.RebateTaoKeMenuAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RebateTaoKeActivity extends BaseBindingBaseActivity<RebateTaokeActivityBinding> {
    RebateTaoKeMenuAdapter mAdapter;
    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle(getString(R.string.title_taobao_rebate));
        mAdapter=new RebateTaoKeMenuAdapter(R.layout.rebate_taoke_menu_item);
        // Five columns for five entries, so the menu fills exactly one row.
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 5));
        mBinding.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(getMenuList());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivityContext(), OrderTaoKeActivity.class);
                // The position sent here equals each entry's third ClassBean argument (0 to 4)
                // only because getMenuList adds them in that order, so reordering the list changes
                // which type each entry sends.
                intent.putExtra("type",position);
                startActivity(intent);
            }
        });

    }

    /**
     * This builds a new list on each call, with icons from local drawables and titles as fixed
     * strings.
     */
    private List<ClassBean> getMenuList(){
        List<ClassBean> data=new ArrayList<>();
        data.add(new ClassBean(R.drawable.rebate_taoke_meun_all_icon,"全部",0));
        data.add(new ClassBean(R.drawable.rebate_taoke_meun_taobao_icon,"淘宝",1));
        data.add(new ClassBean(R.drawable.rebate_taoke_meun_jingdong_icon,"京东",2));
        data.add(new ClassBean(R.drawable.rebate_taoke_meun_pdd_icon,"拼多多",3));
        data.add(new ClassBean(R.drawable.rebate_taoke_meun_wph_icon,"唯品会",4));
        return data;
    }


    @Override
    protected int requestLayoutId() {
        return R.layout.rebate_taoke_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }
}
