package com.valdazo.klyz.removal.shops;

import android.os.Bundle;

/** Editing the shop's details: the application form filled from the shop (extra "bean") and sent for review again. */
public class UpdataShopInfoActivity extends StoreAppliResultsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("objdata", getIntent().getSerializableExtra("bean"));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // This screen's own binding has every field of the results form but the refusal reason's.
        tv_subscri = findViewById(com.valdazo.klyz.R.id.tv_subscri);
        super.initView();
    }
}
