/*
 * Connects a fragment to the views inside an already inflated layout and sends taps on a fixed set
 * of those views to the fragment's single onViewClicked method. The constructor looks up each view
 * by resource id in the given source view, checks its type, and stores it straight into a field of
 * the fragment. For the clickable views it also installs a debouncing click listener and keeps its
 * own reference to that view. unbind reverses this: it clears the fragment's view fields and
 * removes every listener it installed, so it must come after the constructor and may run only
 * once.
 */
package com.valdazo.klyz.removal.shop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shop.view.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owning fragment can hold this object and call unbind when its view is
 * torn down; the binder itself has no state beyond the target and the clickable views.
 */
public class ShopingHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null; that null is what makes a
     * second unbind call fail.
     */
    private ShopingHomeFragment target;

    /**
     * Each of these seventeen fields holds one view that received a click listener, kept only so
     * unbind can detach that listener later; the twelve views bound with method 'onViewClicked'
     * alone have no field in the fragment, so these references are the only way back to them.
     */
    private View relQianggouView;
    private View relJingxuanView;
    private View relRemaiView;
    private View textStatusView;
    private View jiaoyuView;
    private View xinpinMoreView;
    private View relYouxuanView;
    private View ivJinruView;
    private View shopMoreView;
    private View jingpinMoreView;
    private View allQianggouView;
    private View allXiaodianView;
    private View allJingpinView;
    private View allYouxuanView;
    private View allRemaiView;
    private View allZhiboView;
    private View allJifenView;

    /**
     * Must run on the main thread because it reads and changes views; source is the root of the
     * inflated layout and must contain every id listed below.
     */
    @UiThread
    public ShopingHomeFragment_ViewBinding(final ShopingHomeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted text becomes part of that error message; lookups run in
        // order, so a failure midway leaves the fields assigned before it already set on the
        // fragment.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mIvQianggou = Utils.findRequiredViewAsType(source, R.id.iv_qianggou, "field 'mIvQianggou'", ImageView.class);
        // Views that are both stored in a field and made clickable are fetched untyped first,
        // because the listener is attached to the plain View while the field needs the cast type.
        view = Utils.findRequiredView(source, R.id.rel_qianggou, "field 'mRelQianggou' and method 'onViewClicked'");
        // castView checks the already found view against RelativeLayout and throws if the layout
        // uses another class for this id, naming the field in the error text.
        target.mRelQianggou = Utils.castView(view, R.id.rel_qianggou, "field 'mRelQianggou'", RelativeLayout.class);
        // Kept here as well as in the fragment, because unbind nulls the fragment field before it
        // detaches listeners and still needs this reference.
        relQianggouView = view;
        // DebouncingOnClickListener drops a click that comes in before the previous click has
        // finished being handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binder calls this same method with the tapped view,
                // so the fragment has to tell them apart by v's id; the captured target is the
                // constructor parameter, not the field, so the listener keeps the fragment
                // reachable until unbind removes it.
                target.onViewClicked(v);
            }
        });
        target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_jingxuan, "field 'mRelJingxuan' and method 'onViewClicked'");
        target.mRelJingxuan = Utils.castView(view, R.id.rel_jingxuan, "field 'mRelJingxuan'", RelativeLayout.class);
        relJingxuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvYouxuan = Utils.findRequiredViewAsType(source, R.id.iv_youxuan, "field 'mIvYouxuan'", ImageView.class);
        target.mIvJingpin = Utils.findRequiredViewAsType(source, R.id.iv_jingpin, "field 'mIvJingpin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_remai, "field 'mRelRemai' and method 'onViewClicked'");
        target.mRelRemai = Utils.castView(view, R.id.rel_remai, "field 'mRelRemai'", RelativeLayout.class);
        relRemaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same field plus click pattern as above, but the field is a TextView, so a layout that
        // uses any other view class for text_status fails here at bind time rather than when the
        // field is used.
        view = Utils.findRequiredView(source, R.id.text_status, "field 'mTextStatus' and method 'onViewClicked'");
        target.mTextStatus = Utils.castView(view, R.id.text_status, "field 'mTextStatus'", TextView.class);
        textStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are stored without click listeners, so they need no entry among
        // the binder's own fields and unbind only nulls them on the fragment.
        target.mQianggou = Utils.findRequiredViewAsType(source, R.id.qianggou, "field 'mQianggou'", RecyclerView.class);
        target.mRlBdb = Utils.findRequiredViewAsType(source, R.id.rl_bdb, "field 'mRlBdb'", RelativeLayout.class);
        target.mLinHaodian = Utils.findRequiredViewAsType(source, R.id.lin_haodian, "field 'mLinHaodian'", LinearLayout.class);
        target.mBannerHaodian = Utils.findRequiredViewAsType(source, R.id.banner_haodian, "field 'mBannerHaodian'", Banner.class);
        target.mRlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerView2'", RecyclerView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
        target.mSmartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'mSmartRef'", SmartRefreshLayout.class);
        target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
        target.mRelShop = Utils.findRequiredViewAsType(source, R.id.rel_shop, "field 'mRelShop'", RelativeLayout.class);
        target.mLinXinpin = Utils.findRequiredViewAsType(source, R.id.lin_xinpin, "field 'mLinXinpin'", LinearLayout.class);
        target.mLinJingpin = Utils.findRequiredViewAsType(source, R.id.lin_jingpin, "field 'mLinJingpin'", LinearLayout.class);
        // MyGridView is the app's own view class; the check only requires that the layout's view
        // for gv_fenlei is an instance of it.
        target.mGvFenlei = Utils.findRequiredViewAsType(source, R.id.gv_fenlei, "field 'mGvFenlei'", MyGridView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.rel_fenlei = Utils.findRequiredViewAsType(source, R.id.rel_fenlei, "field 'rel_fenlei'", RelativeLayout.class);
        target.oneyouxuan = Utils.findRequiredViewAsType(source, R.id.oneyouxuan, "field 'oneyouxuan'", TextView.class);
        target.twoyouxuan = Utils.findRequiredViewAsType(source, R.id.twoyouxuan, "field 'twoyouxuan'", TextView.class);
        target.threeyouxuan = Utils.findRequiredViewAsType(source, R.id.threeyouxuan, "field 'threeyouxuan'", TextView.class);
        target.onremai = Utils.findRequiredViewAsType(source, R.id.onremai, "field 'onremai'", TextView.class);
        target.tworemai = Utils.findRequiredViewAsType(source, R.id.tworemai, "field 'tworemai'", TextView.class);
        target.threeremai = Utils.findRequiredViewAsType(source, R.id.threeremai, "field 'threeremai'", TextView.class);
        target.onezhibo = Utils.findRequiredViewAsType(source, R.id.onezhibo, "field 'onezhibo'", TextView.class);
        target.twozhibo = Utils.findRequiredViewAsType(source, R.id.twozhibo, "field 'twozhibo'", TextView.class);
        target.threezhibo = Utils.findRequiredViewAsType(source, R.id.threezhibo, "field 'threezhibo'", TextView.class);
        // The id alljiaoyu and the field name jiaoyu differ, so renaming either one must keep this
        // pairing; the view is cast to ImageView and also made clickable.
        view = Utils.findRequiredView(source, R.id.alljiaoyu, "field 'jiaoyu' and method 'onViewClicked'");
        target.jiaoyu = Utils.castView(view, R.id.alljiaoyu, "field 'jiaoyu'", ImageView.class);
        jiaoyuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on each view is bound only for its click, with no field in the fragment; the
        // lookup still throws if the id is missing, so removing one of these ids from the layout
        // breaks binding for the whole fragment.
        view = Utils.findRequiredView(source, R.id.xinpin_more, "method 'onViewClicked'");
        xinpinMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_youxuan, "method 'onViewClicked'");
        relYouxuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jinru, "method 'onViewClicked'");
        ivJinruView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_more, "method 'onViewClicked'");
        shopMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jingpin_more, "method 'onViewClicked'");
        jingpinMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allqianggou, "method 'onViewClicked'");
        allQianggouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allxiaodian, "method 'onViewClicked'");
        allXiaodianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alljingpin, "method 'onViewClicked'");
        allJingpinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allyouxuan, "method 'onViewClicked'");
        allYouxuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allremai, "method 'onViewClicked'");
        allRemaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.allzhibo, "method 'onViewClicked'");
        allZhiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last listener installed; the set of views bound here must match the set whose listeners
        // unbind detaches, or a listener would stay attached and keep the fragment reachable.
        view = Utils.findRequiredView(source, R.id.alljifen, "method 'onViewClicked'");
        allJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override unbind have to call this version, since only it clears these fields
     * and listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the field can be nulled right away while the fragment is
        // still reachable for clearing its fields.
        ShopingHomeFragment target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind
        // exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before any other step so that, even if a later line throws, this binder no longer
        // holds the fragment.
        this.target = null;

        // Clears every view field the constructor set on the fragment so the fragment holds no
        // views from the destroyed layout; code in the fragment that runs after unbind sees null
        // here.
        target.mBanner = null;
        target.mIvQianggou = null;
        target.mRelQianggou = null;
        target.mIvShop = null;
        target.mRelJingxuan = null;
        target.mIvYouxuan = null;
        target.mIvJingpin = null;
        target.mRelRemai = null;
        target.mTextStatus = null;
        target.mQianggou = null;
        target.mRlBdb = null;
        target.mLinHaodian = null;
        target.mBannerHaodian = null;
        target.mRlMore = null;
        target.mRecyclerView = null;
        target.mRecyclerView2 = null;
        target.mScrollView = null;
        target.mSmartRef = null;
        target.mLayoutEmpty = null;
        target.mRelShop = null;
        target.mLinXinpin = null;
        target.mLinJingpin = null;
        target.mGvFenlei = null;
        target.iv_bg = null;
        target.rel_fenlei = null;
        target.oneyouxuan = null;
        target.twoyouxuan = null;
        target.threeyouxuan = null;
        target.onremai = null;
        target.tworemai = null;
        target.threeremai = null;
        target.onezhibo = null;
        target.twozhibo = null;
        target.threezhibo = null;
        target.jiaoyu = null;

        // Each listener captures the fragment, so removing it stops clicks from reaching a
        // fragment whose views are gone and lets the fragment be collected even if the view
        // outlives it; the local field is then nulled to drop the view itself.
        relQianggouView.setOnClickListener(null);
        relQianggouView = null;
        relJingxuanView.setOnClickListener(null);
        relJingxuanView = null;
        relRemaiView.setOnClickListener(null);
        relRemaiView = null;
        textStatusView.setOnClickListener(null);
        textStatusView = null;
        jiaoyuView.setOnClickListener(null);
        jiaoyuView = null;
        xinpinMoreView.setOnClickListener(null);
        xinpinMoreView = null;
        relYouxuanView.setOnClickListener(null);
        relYouxuanView = null;
        ivJinruView.setOnClickListener(null);
        ivJinruView = null;
        shopMoreView.setOnClickListener(null);
        shopMoreView = null;
        jingpinMoreView.setOnClickListener(null);
        jingpinMoreView = null;
        allQianggouView.setOnClickListener(null);
        allQianggouView = null;
        allXiaodianView.setOnClickListener(null);
        allXiaodianView = null;
        allJingpinView.setOnClickListener(null);
        allJingpinView = null;
        allYouxuanView.setOnClickListener(null);
        allYouxuanView = null;
        allRemaiView.setOnClickListener(null);
        allRemaiView = null;
        allZhiboView.setOnClickListener(null);
        allZhiboView = null;
        // If the constructor threw partway, some of these fields are still null and the matching
        // setOnClickListener call here throws a NullPointerException.
        allJifenView.setOnClickListener(null);
        allJifenView = null;
    }
}
