/*
 * Shows a payment-complete screen. initView copies the name, img and money extras from the
 * launching Intent into the views, and initListener makes the tijiao view close the screen. The
 * view fields are filled by ShopsPayFinishActivity_ViewBinding.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopsPayFinishActivity extends BaseActivity {

    @BindView(R.id.zx_head_icon)
    CircleImageView zxHeadIcon;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tijiao)
    TextView tijiao;
    private String name1;
    private String img;
    private String menty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shops_finish_pay;
    }

    @Override
    protected void initView() {
        // Each extra is read once from the Intent; a missing extra comes back as null.
        name1 = getIntent().getStringExtra("name");
        img = getIntent().getStringExtra("img");
        menty = getIntent().getStringExtra("money");
        name.setText(name1);
        // The amount is shown as received with only the yuan sign in front, e.g. "12.50" becomes
        // "¥12.50"; no number formatting is applied.
        money.setText("¥"+menty);
        GlideUtil.setUserImgUrl(this,img,zxHeadIcon);


    }

    @Override
    protected void initListener() {
        tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing is the only action, and no result is set for the caller.
                finish();
            }
        });

    }

}
