/*
 * Builds a static member-benefits screen. An eight-entry menu sits in a four-column grid, above an
 * agreement line whose second part is a colored clickable span. An activation-code field is read
 * whenever Enter reaches its key listener. setViewData assembles everything, and initAgreement
 * composes the styled agreement text.
 */
package com.valdazo.klyz.ui.mine.view;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnoto.common.module.ClassBean;
import com.belnoto.core.arch.BaseBindingBaseActivity;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MemberCenterActivityBinding;
import com.valdazo.klyz.ui.taohua.adapter.BaseMenuAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心
 */
@Deprecated
@Route(path = "/mine/member/center")
public class MemberCenterActivity extends BaseBindingBaseActivity<MemberCenterActivityBinding> {

    /**
     * The same list is handed to the menu adapter through setNewData, so the adapter shows exactly
     * these entries.
     */
    private List<ClassBean> data = new ArrayList<>();
    /**
     * Holds the text last read from the code field when Enter was pressed.
     */
    private String code ;

    @Override
    protected boolean checkData(Bundle intent) {
        return true;
    }

    @Override
    protected int requestLayoutId() {
        return R.layout.member_center_activity;
    }

    @Override
    protected void setViewData(Bundle savedInstanceState) {
        super.setViewData(savedInstanceState);
        setTitle("会员中心");
        // Clearing first keeps the list at exactly eight entries if setViewData runs again on the
        // same instance.
        data.clear();
        data.add(new ClassBean(R.drawable.member_center_menu1_icon, "线下优惠券"));
        data.add(new ClassBean(R.drawable.member_center_menu2_icon, "7折优惠"));
        data.add(new ClassBean(R.drawable.member_center_menu3_icon, "品牌优惠券"));
        data.add(new ClassBean(R.drawable.member_center_menu4_icon, "品牌优惠券"));
        data.add(new ClassBean(R.drawable.member_center_menu5_icon, "充电桩"));
        data.add(new ClassBean(R.drawable.member_center_menu6_icon, "星巴克充值8折"));
        data.add(new ClassBean(R.drawable.member_center_menu7_icon, "爱奇艺6折"));
        data.add(new ClassBean(R.drawable.member_center_menu8_icon, "免费旅游"));
        BaseMenuAdapter vipMenuAdapter = new BaseMenuAdapter(R.layout.mine_member_center_menu_item);
        // Four spans per row lay the eight entries out as two rows of four.
        mBinding.rvMenu.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvMenu.setAdapter(vipMenuAdapter);
        vipMenuAdapter.setNewData(data);
        initAgreement(mBinding.tvAgreement, "点击开通，即为同意", "《会员协议》", new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Turning off the underline leaves the color set in initAgreement as the only mark
                // of the link.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        });
        mBinding.etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // The key action is not checked, so a single Enter press arrives here for both the
                // key-down and the key-up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    code = mBinding.etCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtils.showShort("请输入激活码");
                        // Enter is consumed whether or not a code was typed; every other key
                        // returns false, so normal typing reaches the field.
                        return true;
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * SpanUtils applies each setForegroundColor and setClickSpan to the segment appended just
     * before it. agreement1 is therefore grey and plain, while agreement2 is blue and carries the
     * click span.
     */
    private void initAgreement(TextView textView, String agreement1, String agreement2, ClickableSpan clickableSpan) {
        SpanUtils spanBuilder = new SpanUtils();
        spanBuilder.append(agreement1)
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_969698))
                .append(agreement2)
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_3E94E5))
                .setClickSpan(clickableSpan);
        textView.setText(spanBuilder.create());
        // A ClickableSpan only receives taps once the TextView has a LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
