/*
 * A static screen that shows the activity_guigejiaocheng layout, loads no data and closes when the
 * back icon is tapped.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnoto.common.R;
import com.valdazo.klyz.removal.base.BaseActivity;

public class GuiGeJiaoActivity extends BaseActivity {
    @BindView(R.id.iv_back) ImageView ivBack;
    @BindView(R.id.tv_titleName) TextView tvTitleName;
    /**
     * This id comes from the app's R, while the back icon and title ids come from
     * com.belnoto.common.R.
     */
    @BindView(com.valdazo.klyz.R.id.top) RelativeLayout top;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        //返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return com.valdazo.klyz.R.layout.activity_guigejiaocheng;
    }
}
