/*
 * Shows a member-benefits block on the home screen, built from the first entry of a
 * HomeTopMemberBenefitsBean. init inflates the binding into this layout and wires two lists: a
 * two-column grid of benefit icons and a horizontal strip of coupons. Tapping an item in either
 * list opens that item's Android target through RouterUtils. setData shows those lists for a
 * certified entry; otherwise it shows a clickable prompt whose span routes through mClickableSpan.
 * The whole view hides itself when the bean carries no entries.
 */
package com.valdazo.klyz.ui.home.view;

import android.content.Context;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.valdazo.klyz.R;
import com.valdazo.klyz.databinding.MainHomeMineMemberWealBinding;
import com.valdazo.klyz.ui.home.adapter.HomeMyMemberCouponAdapter;
import com.valdazo.klyz.ui.home.adapter.HomeMyMemberWealAdapter;
import com.valdazo.klyz.ui.main.bean.HomeJumpItemBean;
import com.valdazo.klyz.ui.main.bean.HomeTopMemberBenefitsBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class HomeMyMemberLayout extends LinearLayout {


    private MainHomeMineMemberWealBinding mBinding;
    private HomeMyMemberWealAdapter mWealAdapter;
    private HomeMyMemberCouponAdapter mCouponAdapter;

    public HomeMyMemberLayout(Context context) {
        this(context, null);
    }

    public HomeMyMemberLayout(Context context, @Nullable AttributeSet attrs) {
        // The one- and two-argument constructors funnel into the three-argument one with -1 as
        // defStyleAttr, so init runs once per instance.
        this(context, attrs, -1);
    }

    public HomeMyMemberLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setVisibility(VISIBLE);
        // Inflating with attachToRoot true puts the content directly inside this layout, and the
        // adapters below need mBinding in place before they can be attached.
        mBinding = MainHomeMineMemberWealBinding.inflate(LayoutInflater.from(getContext()), this, true);

        mWealAdapter = new HomeMyMemberWealAdapter(R.layout.main_home_mine_member_weal_item);
        mBinding.mRecyclerView.setAdapter(mWealAdapter);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        mCouponAdapter = new HomeMyMemberCouponAdapter(R.layout.main_home_mine_member_coupon_item);
        mBinding.couponRecyclerView.setAdapter(mCouponAdapter);
        mBinding.couponRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mWealAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data list; any exception from the
                // lookup or from RouterUtils.open is swallowed, so a stale position or a bad
                // target just results in no navigation.
                try {
                    RouterUtils.open(mWealAdapter.getData().get(position).getTargetAndroid());
                } catch (Exception ignored) {
                }
            }
        });
        mCouponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open(mCouponAdapter.getData().get(position).getTargetAndroid());
                } catch (Exception ignored) {
                }
            }
        });
    }

    public void setData(HomeTopMemberBenefitsBean homeTopMemberBenefitsBean) {
        // Only the first entry of getObjects() is used; an empty list makes the whole block GONE,
        // and a later call with data makes it VISIBLE again at the end of this branch.
        if (homeTopMemberBenefitsBean.getObjects().size() > 0) {
            HomeTopMemberBenefitsBean.HomeTopMemberBenefitsItemBean homeTopMemberBenefitsItemBean = homeTopMemberBenefitsBean.getObjects().get(0);
            if (homeTopMemberBenefitsItemBean.isCertified()) {
                mWealAdapter.setNewData(homeTopMemberBenefitsItemBean.getIcon().getObjects());
                mCouponAdapter.setNewData(homeTopMemberBenefitsItemBean.getCoupons().getObjects());
                // Each branch sets all three visibilities explicitly, so switching between
                // certified and uncertified on later calls leaves no view from the other state
                // showing.
                mBinding.tvCertified.setVisibility(GONE);
                mBinding.mRecyclerView.setVisibility(VISIBLE);
                mBinding.couponRecyclerView.setVisibility(VISIBLE);
            } else {
                mBinding.tvCertified.setVisibility(VISIBLE);
                mBinding.mRecyclerView.setVisibility(GONE);
                mBinding.couponRecyclerView.setVisibility(GONE);
                // SpanUtils applies each setForegroundColor and setClickSpan to the text appended
                // just before it, so the first sentence is gray and not clickable, while the gray
                // prompt and the highlighted call to action both carry mClickableSpan.
                mBinding.tvCertified.setText(new SpanUtils()
                        .append("完成实名认证即可获赠平台部分会员特权~")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_999999))
                        .append("  点击")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_999999))
                        .setClickSpan(mClickableSpan)
                        .append("去认证")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_FF420F))
                        .setClickSpan(mClickableSpan)
                        .create());
                // Without LinkMovementMethod the TextView does not pass taps to its
                // ClickableSpans, so the prompt would not respond.
                mBinding.tvCertified.setMovementMethod(LinkMovementMethod.getInstance());
            }
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    // Opens the real-name verification page, drawn without underline
    ClickableSpan mClickableSpan = new ClickableSpan() {

        @Override
        public void onClick(@NonNull View widget) {
            ARouter.getInstance().build("/auth/real/name").navigation();
        }

        // Not calling super keeps the foreground colours set through SpanUtils instead of
        // switching the text to the link colour.
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };
}
