/*
 * Chooses a rebate list screen from the "type" extra, a decimal string: a missing value or 0 adds
 * a ProductTaoKeTbFragment, and 1 to 3 add a ProductTaokeOtherFragment given the same type, each
 * with its own title. Fragments are added only on first creation; after recreation the fragment
 * restored by the manager is reused. finishRefresh forwards to the other-list fragment when one is
 * held.
 */
package com.valdazo.klyz.ui.product.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.CircleMineListActivityBinding;

//我的淘客
@Route(path = "/product/taoke/list/path")
public class ProductTaoKeActivity extends BaseBindingBaseActivity<CircleMineListActivityBinding> {

    int type =0;
    ProductTaokeOtherFragment fragment=null;
    @Override
    protected int requestLayoutId() {
        return R.layout.circle_mine_list_activity;
    }

    @Override
    protected boolean checkData(Bundle savedInstanceState) {
        return true;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        String ty =getIntent().getStringExtra("type");

        if(!TextUtils.isEmpty(ty)){
            // A non-numeric extra throws NumberFormatException; values outside 0 to 3 set no title
            // and add no fragment.
            type= Integer.parseInt(ty);
        }else{
            type=0;
        }
        LogUtils.e(""+ty,getIntent().getStringExtra("ty"));
        if(0==type){
            setTitle("淘宝返利");

            // Skipped on recreation, when the fragment manager restores the fragment already in
            // the container.
            if(savedInstanceState==null) {
                ProductTaoKeTbFragment oneFragment = ProductTaoKeTbFragment.newInstance();
                getSupportFragmentManager().beginTransaction().add(R.id.container,
                        oneFragment).commit();
            }
        }else if(1==type){
            setTitle("京东返利");

            addOtherFragment(savedInstanceState);
        }else if(2==type){
            setTitle("拼多多返利");

            addOtherFragment(savedInstanceState);
        }else if(3==type){
            setTitle("唯品会返利");

            addOtherFragment(savedInstanceState);
        }
    }

    private void addOtherFragment(Bundle savedInstanceState){
        if(savedInstanceState!=null) {
            // The restored fragment is looked up so that finishRefresh still reaches it.
            fragment = (ProductTaokeOtherFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        fragment = ProductTaokeOtherFragment.newInstance(""+type);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }


    /**
     * Does nothing for type 0, where fragment stays null.
     */
    public void finishRefresh(){
        if(fragment!=null) {
            fragment.finishRefresh();
        }
    }
}
