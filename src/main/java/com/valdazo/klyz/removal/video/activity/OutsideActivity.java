package com.valdazo.klyz.removal.video.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;

/**
 * The "video link" screen of the start-live sheet: a text field and a release button under a back arrow.
 */
public class OutsideActivity extends BaseActivity {
    @BindView(R.id.tv_videotype)
    EditText tvVideotype;
    @BindView(R.id.btn_release)
    TextView btnRelease;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    public void onViewClicked(View view) {
        if (view.getId() == com.belnoto.common.R.id.iv_back) {
            finish();
        }
    }
}
