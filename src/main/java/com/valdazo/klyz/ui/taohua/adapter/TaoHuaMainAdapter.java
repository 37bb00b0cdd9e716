/*
 * Renders a home screen list in which each GetTaoHuaHomeBean row is drawn with one of seven
 * layouts, chosen by its item type 0 to 6. convert dispatches on that type to one section method
 * per layout. Each section method builds a fresh child adapter, attaches it to the nested
 * RecyclerView or Banner inside the row, hands it the row's elements, and sends taps to
 * RouterUtils.open with the tapped element's Android target. Sections 2 to 6 also show a header
 * image loaded with Glide from the row's title, which opens the title's target link on tap; when
 * the title is null the header is hidden.
 */
package com.valdazo.klyz.ui.taohua.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdazo.klyz.R;
import com.valdazo.klyz.ui.taohua.bean.GetTaoHuaHomeBean;
import com.valdazo.klyz.utils.router.RouterUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 桃花首页
 */
public class TaoHuaMainAdapter extends BaseMultiItemQuickAdapter<GetTaoHuaHomeBean, BaseViewHolder> {

    /**
     * The type keys 0 to 6 registered here must match the cases in convert, because the layout
     * picked here and the binding method picked there both come from the same getItemType value.
     */
    public TaoHuaMainAdapter(List<GetTaoHuaHomeBean> list) {
        super(list);
        addItemType(0, R.layout.main_taohua_menu_layout);
        addItemType(1, R.layout.main_taohua_banner_new_layout);
        addItemType(2, R.layout.main_taohua_rebate_layout);
        addItemType(3, R.layout.main_taohua_activity_layout);
        addItemType(4, R.layout.main_taohua_live_layout);
        addItemType(5, R.layout.main_taohua_min_price_layout);
        addItemType(6, R.layout.main_taohua_coupon_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        // All binding is wrapped so that an exception in any section, such as a null elements
        // list, is only printed; the row stays partly bound instead of crashing the list. A type
        // outside 0 to 6 matches no case and is left unbound.
        try {
            switch (item.getItemType()) {
                case 0:
                    setMenuData(helper, item);
                    break;

                case 1:
                    setBannerData(helper, item);
                    break;

                case 2:
                    setRebateTopData(helper, item);
                    break;

                case 3:
                    setActivityData(helper, item);
                    break;

                case 4:
                    setLiveData(helper, item);
                    break;

                case 5:
                    setMinDiscountData(helper, item);
                    break;

                case 6:
                    setCouponData(helper, item);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a new child adapter and layout manager on every bind, so a recycled row never keeps
     * the previous row's menu state.
     */
    private void setMenuData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        MainTaohuaMenuAdapter mAdapter = new MainTaohuaMenuAdapter(R.layout.main_taohua_head_menu_item);
        RecyclerView mRv = helper.getView(R.id.rvMenu);
        mRv.setAdapter(mAdapter);
        // More than five entries scroll sideways in a single row, while five or fewer fill a
        // five-column grid. For example, 7 entries scroll horizontally and 4 entries take 4 of the
        // 5 columns. A null elements list throws here and is caught in convert.
        if (item.getElements().size() > 5) {
            mRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        } else {
            mRv.setLayoutManager(new GridLayoutManager(mContext, 5));
        }
        // Reads the tapped entry from mAdapter's own data rather than the callback's adapter
        // argument. A bad position or missing target throws, and the empty catch makes the tap do
        // nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open((mAdapter.getData().get(position)).getTargetAndroid());
                } catch (Exception ignored) {

                }
            }
        });
        mAdapter.setNewData(item.getElements());
    }

    /**
     * The banner adapter is built directly from the row's elements. The corner radius is 5 dp
     * converted to pixels before it is passed on.
     */
    private void setBannerData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        Banner mBanner = helper.getView(R.id.banner);
        MainTaoHuaBannerAdapter bannerAdapter = new MainTaoHuaBannerAdapter(mContext, item.getElements());
        mBanner.setAdapter(bannerAdapter)
                .setBannerRound(BannerUtils.dp2px(5))
                .setIndicator(new RoundLinesIndicator(mContext), false)
                .setIntercept(false);
        // The listener is set on the same adapter instance already given to the banner. A tap
        // resolves the element by position and opens its Android target, and any failure is
        // swallowed.
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                try {
                    RouterUtils.open(bannerAdapter.getData(position).getTargetAndroid());
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Rebate section: elements scroll in one horizontal strip, followed by an optional header
     * image.
     */
    private void setRebateTopData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        RecyclerView mTopRv = helper.getView(R.id.rvBate);
        MainTaoHuaRebateTopAdapter mAdapter = new MainTaoHuaRebateTopAdapter(R.layout.main_taohua_top_item);
        mTopRv.setAdapter(mAdapter);
        mTopRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mAdapter.setNewData(item.getElements());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open((mAdapter.getData().get(position)).getTargetAndroid());
                } catch (Exception ignored) {

                }
            }
        });
        // Both branches below set visibility explicitly because rows are recycled. Without the
        // GONE branch, a row reused from one that had a title would keep showing the old header.
        ImageView javaDanTitle = helper.getView(R.id.ivTopIcon);
        if (item.getTitle() != null) {
            Glide.with(mContext).load(item.getTitle().getImgHref()).into(javaDanTitle);
            javaDanTitle.setVisibility(View.VISIBLE);
            javaDanTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The title is read again when the tap happens. A null or empty target
                        // link makes the tap do nothing rather than calling the router.
                        if (!TextUtils.isEmpty(item.getTitle().getTargetHref())) {
                            RouterUtils.open(item.getTitle().getTargetHref());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        } else {
            javaDanTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Activity section: elements fill a two-column grid. The header image follows the same title
     * rule as the rebate section.
     */
    private void setActivityData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        RecyclerView mActivityRv = helper.getView(R.id.rvActivity);
        MainTaohuaActivityAdapter mAdapter = new MainTaohuaActivityAdapter(R.layout.main_taohua_activity_item);
        mActivityRv.setAdapter(mAdapter);
        mAdapter.setNewData(item.getElements());
        mActivityRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open((mAdapter.getData().get(position)).getTargetAndroid());
                } catch (Exception ignored) {

                }
            }
        });
        // A null title hides this header, and a non-null title loads its image, shows it, and
        // opens its target link on tap when that link is non-empty.
        ImageView activityTitle = helper.getView(R.id.ivTopActivity);
        if (item.getTitle() != null) {
            Glide.with(mContext).load(item.getTitle().getImgHref()).into(activityTitle);
            activityTitle.setVisibility(View.VISIBLE);
            activityTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!TextUtils.isEmpty(item.getTitle().getTargetHref())) {
                            RouterUtils.open(item.getTitle().getTargetHref());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        } else {
            activityTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Live section: elements are stacked in a vertical list drawn by TaohuaLiveAdapter with the
     * main_taohua_live_item layout.
     */
    private void setLiveData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        RecyclerView mRvLive = helper.getView(R.id.rvLive);
        TaohuaLiveAdapter mAdapter = new TaohuaLiveAdapter(R.layout.main_taohua_live_item);
        mRvLive.setAdapter(mAdapter);
        mRvLive.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setNewData(item.getElements());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open((mAdapter.getData().get(position)).getTargetAndroid());
                } catch (Exception ignored) {

                }
            }
        });
        // The header uses the same rule: hidden for a null title, otherwise shown and linked to a
        // non-empty target link.
        ImageView iv_live = helper.getView(R.id.ivLive);
        if (item.getTitle() != null) {
            Glide.with(mContext).load(item.getTitle().getImgHref()).into(iv_live);
            iv_live.setVisibility(View.VISIBLE);
            iv_live.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!TextUtils.isEmpty(item.getTitle().getTargetHref())) {
                            RouterUtils.open(item.getTitle().getTargetHref());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        } else {
            iv_live.setVisibility(View.GONE);
        }
    }

    /**
     * Minimum-price section: elements fill a three-column grid. Unlike the other child adapters,
     * this one is built without a layout id.
     */
    private void setMinDiscountData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        RecyclerView rvMin = helper.getView(R.id.rvMin);
        MainTaoHuaMinAdapter mAdapter = new MainTaoHuaMinAdapter();
        rvMin.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvMin.setAdapter(mAdapter);
        mAdapter.setNewData(item.getElements());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open((mAdapter.getData().get(position)).getTargetAndroid());
                } catch (Exception ignored) {

                }
            }
        });
        // The header image is shown and linked only when the row has a title, and is hidden
        // otherwise so a recycled row drops the old header.
        ImageView iv_minIcon = helper.getView(R.id.ivMinIcon);
        if (item.getTitle() != null) {
            Glide.with(mContext).load(item.getTitle().getImgHref()).into(iv_minIcon);
            iv_minIcon.setVisibility(View.VISIBLE);
            iv_minIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!TextUtils.isEmpty(item.getTitle().getTargetHref())) {
                            RouterUtils.open(item.getTitle().getTargetHref());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        } else {
            iv_minIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Coupon section: elements are stacked vertically, each opening its Android target on tap.
     */
    private void setCouponData(@NonNull BaseViewHolder helper, GetTaoHuaHomeBean item) {
        RecyclerView rvCoupon = helper.getView(R.id.rvCoupon);
        TaoHuaCouponAdapter mAdapter = new TaoHuaCouponAdapter(R.layout.main_taohua_coupon_item);
        rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        rvCoupon.setAdapter(mAdapter);
        mAdapter.setNewData(item.getElements());
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    RouterUtils.open((mAdapter.getData().get(position)).getTargetAndroid());
                } catch (Exception ignored) {

                }
            }
        });
        // The header view is looked up by the tvCoupon id and treated as an ImageView. It follows
        // the same show-or-hide rule driven by the title.
        ImageView iv_coupon = helper.getView(R.id.tvCoupon);
        if (item.getTitle() != null) {
            Glide.with(mContext).load(item.getTitle().getImgHref()).into(iv_coupon);
            iv_coupon.setVisibility(View.VISIBLE);
            iv_coupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (!TextUtils.isEmpty(item.getTitle().getTargetHref())) {
                            RouterUtils.open(item.getTitle().getTargetHref());
                        }
                    } catch (Exception ignored) {

                    }
                }
            });
        } else {
            iv_coupon.setVisibility(View.GONE);
        }
    }
}
