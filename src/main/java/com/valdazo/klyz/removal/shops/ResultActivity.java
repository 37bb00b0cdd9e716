/*
 * Opened from RecordActivity for records with status 0. It shows the amount with a yuan sign and
 * the bank name and number, all taken from intent extras. The finish button closes the screen.
 */
package com.valdazo.klyz.removal.shops;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.base.BaseActivity;

public class ResultActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.jine)
    TextView jine;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.finish)
    TextView finish;
    private String bankname, bankno, cash;

    @Override
    protected void initView() {
        bankname = getIntent().getStringExtra("bankname");
        bankno = getIntent().getStringExtra("bankno");
        cash = getIntent().getStringExtra("cash");
        jine.setText("¥ " + cash);
        // The bank name and the number are separated by four spaces.
        bank.setText(bankname + "    " + bankno);
    }

    @Override
    protected void initListener() {
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resule;
    }
}
