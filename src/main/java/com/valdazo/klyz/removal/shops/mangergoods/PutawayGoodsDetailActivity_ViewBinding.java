/*
 * Finds the views of a goods-detail activity's layout by id and stores each one in a field of that
 * activity, using the ButterKnife library's helpers. Eighteen of those views also get a debouncing
 * click listener, and every listener forwards to the activity's single onViewClicked method. Each
 * clickable view is also kept in a private field here, so that unbind can later detach its
 * listener. The constructor must run on the UI thread, after the activity's layout is in place,
 * because every lookup is required and fails if its id is absent. unbind reverses the work: it
 * nulls the activity's view fields and removes the listeners, and it can succeed only once.
 */
package com.valdazo.klyz.removal.shops.mangergoods;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.video.view.NoscorListview;

public class PutawayGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets this to null and uses that null to
     * detect a second call.
     */
    private PutawayGoodsDetailActivity target;

    /**
     * Only views that received a click listener are kept here; views bound without a listener need
     * no cleanup beyond nulling the activity's field.
     */
    private View viewIvBack;
    private View viewAlltype;
    private View viewOne;
    private View viewTwo;
    private View viewWenhao;
    private View viewAddguige;
    private View viewDiPu;
    private View viewDiTi;
    private View viewTime;
    private View viewZhichiziti;
    private View viewBaoyou;
    private View viewKuaidi;
    private View viewZhuimg;
    private View viewRlPlay;
    private View viewIvDpdbspClose;
    private View viewVidoe;
    private View viewQvxiao;
    private View viewFabu;

    @UiThread
    public PutawayGoodsDetailActivity_ViewBinding(PutawayGoodsDetailActivity target) {
        // Searches from the window's decor view, so any id inside the activity's content is
        // reachable; the layout must already be set, or the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PutawayGoodsDetailActivity_ViewBinding(final PutawayGoodsDetailActivity target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view, so the same object can be both cast
        // into the activity's field and kept for listener removal.
        View view;
        // findRequiredViewAsType looks up the id and casts in one step; the quoted description
        // only appears in the exception thrown when the id is missing or the type does not match.
        target.kongbai = Utils.findRequiredViewAsType(source, R.id.kongbai, "field 'kongbai'", TextView.class);
        // This id is taken from com.belnoto.common.R, not from the app's own R. The back button
        // therefore has to exist under that library's id in the inflated layout.
        view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView checks the found view against the requested class and fails with a message
        // naming the field, instead of a bare ClassCastException later in the activity.
        target.ivBack = Utils.castView(view, com.belnoto.common.R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can call setOnClickListener(null) on exactly this view.
        viewIvBack = view;
        // The anonymous listener captures the final target parameter, not the this.target field,
        // so it keeps pointing at the activity even after unbind nulls that field; this is why
        // unbind must also detach the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener here calls the same handler, so the View argument is the
                // only thing telling the activity which control was tapped.
                target.onViewClicked(v);
            }
        });
        // The field name and the layout id differ here (tvTitleName versus title), so renaming
        // either side needs this lookup updated to match.
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitleName'", TextView.class);
        target.shanchu = Utils.findRequiredViewAsType(source, R.id.shanchu, "field 'shanchu'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.ivJinggao = Utils.findRequiredViewAsType(source, R.id.iv_jinggao, "field 'ivJinggao'", ImageView.class);
        target.tvMes = Utils.findRequiredViewAsType(source, R.id.tv_mes, "field 'tvMes'", TextView.class);
        target.relShenpi = Utils.findRequiredViewAsType(source, R.id.rel_shenpi, "field 'relShenpi'", RelativeLayout.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
        // Here a LinearLayout, a container rather than a button, is made clickable; taps anywhere
        // inside it that child views do not consume reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.alltype, "field 'alltype' and method 'onViewClicked'");
        target.alltype = Utils.castView(view, R.id.alltype, "field 'alltype'", LinearLayout.class);
        viewAlltype = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.xgoodsname = Utils.findRequiredViewAsType(source, R.id.xgoodsname, "field 'xgoodsname'", TextView.class);
        target.goodsnamelen = Utils.findRequiredViewAsType(source, R.id.goodsnamelen, "field 'goodsnamelen'", TextView.class);
        target.bili = Utils.findRequiredViewAsType(source, R.id.bili, "field 'bili'", TextView.class);
        // Bound as TextView, so this lookup also accepts an EditText in the layout, since EditText
        // is a subclass of TextView.
        target.edDpjj = Utils.findRequiredViewAsType(source, R.id.ed_dpjj, "field 'edDpjj'", TextView.class);
        target.tvTextnum = Utils.findRequiredViewAsType(source, R.id.tv_textnum, "field 'tvTextnum'", TextView.class);
        // one and two below are bound the same way: each is a clickable TextView, and each sits
        // beside a plain LinearLayout that gets no listener.
        view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
        target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
        viewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.allone = Utils.findRequiredViewAsType(source, R.id.allone, "field 'allone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
        target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
        viewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.alltwo = Utils.findRequiredViewAsType(source, R.id.alltwo, "field 'alltwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.wenhao, "field 'wenhao' and method 'onViewClicked'");
        target.wenhao = Utils.castView(view, R.id.wenhao, "field 'wenhao'", TextView.class);
        viewWenhao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.guigename = Utils.findRequiredViewAsType(source, R.id.guigename, "field 'guigename'", TextView.class);
        target.guigetwo = Utils.findRequiredViewAsType(source, R.id.guigetwo, "field 'guigetwo'", TextView.class);
        // The cast requires the layout element to be NoscorListview or a subclass of it; a plain
        // ListView under this id would fail the type check.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoscorListview.class);
        view = Utils.findRequiredView(source, R.id.addguige, "field 'addguige' and method 'onViewClicked'");
        target.addguige = Utils.castView(view, R.id.addguige, "field 'addguige'", LinearLayout.class);
        viewAddguige = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.allguige = Utils.findRequiredViewAsType(source, R.id.allguige, "field 'allguige'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.di_pu, "field 'diPu' and method 'onViewClicked'");
        // For a CheckBox the checked state is toggled before the click listener runs, so
        // onViewClicked already sees the new state; for example, a tap on an unchecked box reports
        // isChecked() as true.
        target.diPu = Utils.castView(view, R.id.di_pu, "field 'diPu'", CheckBox.class);
        viewDiPu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.di_ti, "field 'diTi' and method 'onViewClicked'");
        target.diTi = Utils.castView(view, R.id.di_ti, "field 'diTi'", CheckBox.class);
        viewDiTi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These EditTexts get no listener, so their text is only picked up when the activity reads
        // the fields directly.
        target.color = Utils.findRequiredViewAsType(source, R.id.color, "field 'color'", EditText.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", EditText.class);
        target.component = Utils.findRequiredViewAsType(source, R.id.component, "field 'component'", EditText.class);
        target.typeofmoney = Utils.findRequiredViewAsType(source, R.id.typeofmoney, "field 'typeofmoney'", EditText.class);
        // The id time is stored in the field time1, so a search for a field named time finds
        // nothing here.
        view = Utils.findRequiredView(source, R.id.time, "field 'time1' and method 'onViewClicked'");
        target.time1 = Utils.castView(view, R.id.time, "field 'time1'", EditText.class);
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.season = Utils.findRequiredViewAsType(source, R.id.season, "field 'season'", EditText.class);
        target.configure = Utils.findRequiredViewAsType(source, R.id.configure, "field 'configure'", EditText.class);
        target.kg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'kg'", EditText.class);
        target.sizema = Utils.findRequiredViewAsType(source, R.id.sizema, "field 'sizema'", EditText.class);
        target.power = Utils.findRequiredViewAsType(source, R.id.power, "field 'power'", EditText.class);
        target.special = Utils.findRequiredViewAsType(source, R.id.special, "field 'special'", EditText.class);
        // qitian is a CheckBox without a click listener, unlike its neighbours below, so toggling
        // it does not call onViewClicked; its state is only seen when the activity reads it.
        target.qitian = Utils.findRequiredViewAsType(source, R.id.qitian, "field 'qitian'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.zhichiziti, "field 'zhichiziti' and method 'onViewClicked'");
        target.zhichiziti = Utils.castView(view, R.id.zhichiziti, "field 'zhichiziti'", CheckBox.class);
        viewZhichiziti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.baoyou, "field 'baoyou' and method 'onViewClicked'");
        target.baoyou = Utils.castView(view, R.id.baoyou, "field 'baoyou'", CheckBox.class);
        viewBaoyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.kuaidi, "field 'kuaidi' and method 'onViewClicked'");
        target.kuaidi = Utils.castView(view, R.id.kuaidi, "field 'kuaidi'", CheckBox.class);
        viewKuaidi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.zhuimg, "field 'zhuimg' and method 'onViewClicked'");
        target.zhuimg = Utils.castView(view, R.id.zhuimg, "field 'zhuimg'", ImageView.class);
        viewZhuimg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The image ivDpdbsp and its wrapper rlIvDpdbsp are not clickable; taps are taken by
        // rlPlay and the separate close icon ivDpdbspClose.
        target.ivDpdbsp = Utils.findRequiredViewAsType(source, R.id.iv_dpdbsp, "field 'ivDpdbsp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_play, "field 'rlPlay' and method 'onViewClicked'");
        target.rlPlay = Utils.castView(view, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
        viewRlPlay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose' and method 'onViewClicked'");
        target.ivDpdbspClose = Utils.castView(view, R.id.iv_dpdbsp_close, "field 'ivDpdbspClose'", ImageView.class);
        viewIvDpdbspClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlIvDpdbsp = Utils.findRequiredViewAsType(source, R.id.rl_iv_dpdbsp, "field 'rlIvDpdbsp'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.vidoe, "field 'vidoe' and method 'onViewClicked'");
        target.vidoe = Utils.castView(view, R.id.vidoe, "field 'vidoe'", ImageView.class);
        viewVidoe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDbdblbt = Utils.findRequiredViewAsType(source, R.id.tv_dbdblbt, "field 'tvDbdblbt'", TextView.class);
        // The binding sets no adapter or layout manager on either RecyclerView; without a layout
        // manager a RecyclerView lays out no items.
        target.dpdblbtRecycler = Utils.findRequiredViewAsType(source, R.id.dpdblbt_recycler, "field 'dpdblbtRecycler'", RecyclerView.class);
        target.tvDetailImg = Utils.findRequiredViewAsType(source, R.id.tv_detail_img, "field 'tvDetailImg'", TextView.class);
        target.goodsDetailImg = Utils.findRequiredViewAsType(source, R.id.goods_detail_img, "field 'goodsDetailImg'", RecyclerView.class);
        target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qvxiao, "field 'qvxiao' and method 'onViewClicked'");
        target.qvxiao = Utils.castView(view, R.id.qvxiao, "field 'qvxiao'", TextView.class);
        viewQvxiao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Clicks on fabu and qvxiao, like every other listener here, pass through the debouncing
        // wrapper, which drops a repeat click that arrives before the previous one has been
        // handled.
        view = Utils.findRequiredView(source, R.id.fabu, "field 'fabu' and method 'onViewClicked'");
        target.fabu = Utils.castView(view, R.id.fabu, "field 'fabu'", TextView.class);
        viewFabu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // After this last lookup, all the activity fields bound here are non-null, since any
        // failed lookup throws before the constructor returns.
        target.allbotm = Utils.findRequiredViewAsType(source, R.id.allbotm, "field 'allbotm'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local first, because the field is cleared before the activity's fields are
        // nulled.
        PutawayGoodsDetailActivity target = this.target;
        // A second unbind finds the field already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so an exception later in this method still leaves the binding marked as
        // unbound.
        this.target = null;

        // From here on, any activity code that touches these fields gets a NullPointerException,
        // so unbind should only run once the activity no longer uses its views.
        target.kongbai = null;
        target.ivBack = null;
        target.tvTitleName = null;
        target.shanchu = null;
        target.top = null;
        target.ivJinggao = null;
        target.tvMes = null;
        target.relShenpi = null;
        target.type = null;
        target.alltype = null;
        target.xgoodsname = null;
        target.goodsnamelen = null;
        target.bili = null;
        target.edDpjj = null;
        target.tvTextnum = null;
        target.one = null;
        target.allone = null;
        target.two = null;
        target.alltwo = null;
        target.wenhao = null;
        target.guigename = null;
        target.guigetwo = null;
        target.listview = null;
        target.addguige = null;
        target.allguige = null;
        target.diPu = null;
        target.diTi = null;
        target.color = null;
        target.size = null;
        target.component = null;
        target.typeofmoney = null;
        target.time1 = null;
        target.season = null;
        target.configure = null;
        target.kg = null;
        target.sizema = null;
        target.power = null;
        target.special = null;
        target.qitian = null;
        target.zhichiziti = null;
        target.baoyou = null;
        target.kuaidi = null;
        target.youfei = null;
        target.zhuimg = null;
        target.ivDpdbsp = null;
        target.rlPlay = null;
        target.ivDpdbspClose = null;
        target.rlIvDpdbsp = null;
        target.vidoe = null;
        target.tvDbdblbt = null;
        target.dpdblbtRecycler = null;
        target.tvDetailImg = null;
        target.goodsDetailImg = null;
        target.shuoming = null;
        target.qvxiao = null;
        target.fabu = null;
        target.allbotm = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity; nulling the field alone would leave that reference in place.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewAlltype.setOnClickListener(null);
        viewAlltype = null;
        viewOne.setOnClickListener(null);
        viewOne = null;
        viewTwo.setOnClickListener(null);
        viewTwo = null;
        viewWenhao.setOnClickListener(null);
        viewWenhao = null;
        viewAddguige.setOnClickListener(null);
        viewAddguige = null;
        viewDiPu.setOnClickListener(null);
        viewDiPu = null;
        viewDiTi.setOnClickListener(null);
        viewDiTi = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
        viewZhichiziti.setOnClickListener(null);
        viewZhichiziti = null;
        viewBaoyou.setOnClickListener(null);
        viewBaoyou = null;
        viewKuaidi.setOnClickListener(null);
        viewKuaidi = null;
        viewZhuimg.setOnClickListener(null);
        viewZhuimg = null;
        viewRlPlay.setOnClickListener(null);
        viewRlPlay = null;
        viewIvDpdbspClose.setOnClickListener(null);
        viewIvDpdbspClose = null;
        viewVidoe.setOnClickListener(null);
        viewVidoe = null;
        viewQvxiao.setOnClickListener(null);
        viewQvxiao = null;
        viewFabu.setOnClickListener(null);
        // Afterwards every kept view reference is null, so this object holds nothing from the
        // layout or the activity.
        viewFabu = null;
    }
}
