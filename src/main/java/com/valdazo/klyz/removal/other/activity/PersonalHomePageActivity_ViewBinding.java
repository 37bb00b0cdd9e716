/*
 * Connects PersonalHomePageActivity to the views under a given root. Display-only views are looked
 * up into fields. Clickable views get a listener that forwards to the activity's single
 * onViewClicked handler, and most of them are also stored in an activity field. Because every
 * listener calls the same handler, onViewClicked must tell the sources apart by the clicked view's
 * id. Each clickable view is also kept in a private field here so that unbind can remove its
 * listener. Most ids come from the app's R, while iv_back and tv_title come from the common
 * module's R.
 */
package com.valdazo.klyz.removal.other.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdazo.klyz.R;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人首页
 */

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here. unbind sets it to null, which is how a second unbind
     * is detected.
     */
    private PersonalHomePageActivity target;

    /**
     * Sixteen clickable views, each assigned once in the constructor and kept only so that unbind
     * can detach its listener.
     */
    private View viewChangeBg;
    private View viewChat;
    private View viewFansText;
    private View viewGxqm;
    private View viewDianpu;
    private View viewMore;
    private View viewGuanzhu;
    private View viewBack;
    private View viewFans;
    private View viewZp;
    private View viewLike;
    private View viewFollow;
    private View viewFollowText;
    private View viewYouziquan;
    private View viewFuzhi;
    private View viewAddHaoyou;

    @UiThread
    public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
        // Each clickable view is fetched once, cast into its field, remembered, then given its
        // listener. A missing id stops the binding at that view and leaves the earlier fields
        // already set.
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field and method when
        // the id is absent. castView then checks the type on its own, so the same view object can
        // also receive the listener.
        view = Utils.findRequiredView(source, R.id.iv_change_bg, "field 'mIvChangeBg' and method 'onViewClicked'");
        target.mIvChangeBg = Utils.castView(view, R.id.iv_change_bg, "field 'mIvChangeBg'", ImageView.class);
        viewChangeBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same handler, which receives the
                // clicked view.
                target.onViewClicked(v);
            }
        });
        // Display-only views are found and type-checked in one call and get no listener.
        target.mIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_chat, "field 'mIvChat' and method 'onViewClicked'");
        target.mIvChat = Utils.castView(view, R.id.iv_chat, "field 'mIvChat'", TextView.class);
        viewChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.allbootem = Utils.findRequiredViewAsType(source, R.id.allbootem, "field 'allbootem'", LinearLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        // The view is cast to RelativeLayout, and castView throws if the layout holds a different
        // type under this id.
        view = Utils.findRequiredView(source, R.id.rel_dianpu, "field 'mRelDianpu' and method 'onViewClicked'");
        target.mRelDianpu = Utils.castView(view, R.id.rel_dianpu, "field 'mRelDianpu'", RelativeLayout.class);
        viewDianpu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gxqm, "field 'mGxqm' and method 'onViewClicked'");
        target.mGxqm = Utils.castView(view, R.id.gxqm, "field 'mGxqm'", TextView.class);
        viewGxqm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        // Both tv_fans and fans_text get listeners, so either id can reach onViewClicked. The
        // tv_follow and follow_text pair below works the same way.
        view = Utils.findRequiredView(source, R.id.tv_fans, "field 'mTvFans' and method 'onViewClicked'");
        target.mTvFans = Utils.castView(view, R.id.tv_fans, "field 'mTvFans'", TextView.class);
        viewFans = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fans_text, "field 'mFansText' and method 'onViewClicked'");
        target.mFansText = Utils.castView(view, R.id.fans_text, "field 'mFansText'", TextView.class);
        viewFansText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'mTvFollow' and method 'onViewClicked'");
        target.mTvFollow = Utils.castView(view, R.id.tv_follow, "field 'mTvFollow'", TextView.class);
        viewFollow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.follow_text, "field 'mFollowText' and method 'onViewClicked'");
        target.mFollowText = Utils.castView(view, R.id.follow_text, "field 'mFollowText'", TextView.class);
        viewFollowText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_thumb and thumb_text are display-only; unlike the fans and follow pairs, they get no
        // listener.
        target.mTvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'mTvThumb'", TextView.class);
        target.mThumbText = Utils.findRequiredViewAsType(source, R.id.thumb_text, "field 'mThumbText'", TextView.class);
        // tv_zp and tv_like are clickable. mViewZp and mViewLike, bound further down, are plain
        // views with no listener.
        view = Utils.findRequiredView(source, R.id.tv_zp, "field 'mTvZp' and method 'onViewClicked'");
        target.mTvZp = Utils.castView(view, R.id.tv_zp, "field 'mTvZp'", TextView.class);
        viewZp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'onViewClicked'");
        target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
        viewLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pager is only looked up here, and its adapter and pages are not set by this class.
        target.mNewsMainPager = Utils.findRequiredViewAsType(source, R.id.news_main_pager, "field 'mNewsMainPager'", ViewPager.class);
        // Called without a type, findRequiredView returns a plain View. It fills fields typed as
        // View, such as mView, mViewZp, mViewLike, view_line and viewyouziquan.
        target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
        target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'mTitleLl'", LinearLayout.class);
        // This id comes from the common module's R, so the layout must contain a view with that
        // id. Its click goes to onViewClicked like the others.
        view = Utils.findRequiredView(source, com.belnoto.common.R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, com.belnoto.common.R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout's view under rl_title must be a LinearLayout, or this lookup throws.
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tv_guanzhu' and method 'onViewClicked'");
        target.tv_guanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tv_guanzhu'", TextView.class);
        viewGuanzhu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewZp = Utils.findRequiredView(source, R.id.view_zp, "field 'mViewZp'");
        target.mViewLike = Utils.findRequiredView(source, R.id.view_like, "field 'mViewLike'");
        target.tv_dengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tv_dengji'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'onViewClicked'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // AppBarLayout comes from the Material components library, and a view of another type
        // under appBarLayout makes this throw.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // Like iv_back, this id is taken from the common module's R rather than the app's.
        target.tv_title = Utils.findRequiredViewAsType(source, com.belnoto.common.R.id.tv_title, "field 'tv_title'", TextView.class);
        target.nianling = Utils.findRequiredViewAsType(source, R.id.nianling, "field 'nianling'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // The field is tvyouziquan and the id is tv_youziquan. The quoted text in any error names
        // the field, not the id.
        view = Utils.findRequiredView(source, R.id.tv_youziquan, "field 'tvyouziquan' and method 'onViewClicked'");
        target.tvyouziquan = Utils.castView(view, R.id.tv_youziquan, "field 'tvyouziquan'", TextView.class);
        viewYouziquan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewyouziquan = Utils.findRequiredView(source, R.id.view_youziquan, "field 'viewyouziquan'");
        // fuzhi and addhaoyou have no activity field. They are looked up only to attach the
        // listener, and the private field here is the only reference kept.
        view = Utils.findRequiredView(source, R.id.fuzhi, "method 'onViewClicked'");
        viewFuzhi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.addhaoyou, "method 'onViewClicked'");
        viewAddHaoyou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageActivity target = this.target;
        // Guards against a second call, since target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to views of the old layout. A view
        // left in a field would stay reachable for as long as the activity.
        target.mIvChangeBg = null;
        target.mIvHeadIcon = null;
        target.mIvChat = null;
        target.allbootem = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mRelDianpu = null;
        target.mGxqm = null;
        target.mTvSex = null;
        target.mTvFans = null;
        target.mFansText = null;
        target.mTvFollow = null;
        target.mFollowText = null;
        target.mTvThumb = null;
        target.mThumbText = null;
        target.mTvZp = null;
        target.mTvLike = null;
        target.mNewsMainPager = null;
        target.mView = null;
        target.mTitleLl = null;
        target.mIvBack = null;
        target.mRlTitle = null;
        target.tv_guanzhu = null;
        target.mViewZp = null;
        target.mViewLike = null;
        target.tv_dengji = null;
        target.iv_more = null;
        target.appBarLayout = null;
        target.view_line = null;
        target.tv_title = null;
        target.nianling = null;
        target.address = null;
        target.tvyouziquan = null;
        target.viewyouziquan = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // captures target and would otherwise keep the activity reachable through its view.
        viewChangeBg.setOnClickListener(null);
        viewChangeBg = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
        viewDianpu.setOnClickListener(null);
        viewDianpu = null;
        viewGxqm.setOnClickListener(null);
        viewGxqm = null;
        viewFans.setOnClickListener(null);
        viewFans = null;
        viewFansText.setOnClickListener(null);
        viewFansText = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewFollowText.setOnClickListener(null);
        viewFollowText = null;
        viewZp.setOnClickListener(null);
        viewZp = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGuanzhu.setOnClickListener(null);
        viewGuanzhu = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewYouziquan.setOnClickListener(null);
        viewYouziquan = null;
        // fuzhi and addhaoyou had no activity field, so detaching their listeners here is the only
        // cleanup they get.
        viewFuzhi.setOnClickListener(null);
        viewFuzhi = null;
        viewAddHaoyou.setOnClickListener(null);
        viewAddHaoyou = null;
    }
}
