/*
 * Shows one ranking board: the first three entries go into fixed header slots and the rest go into
 * a RecyclerView list. The board is loaded through BangAllHttpImpl.getLiveBangList(rankingType,
 * type) each time the fragment becomes visible, on pull-to-refresh, and after every follow or
 * unfollow result. Results arrive in bangResultSuccess, which fills the three slots, records their
 * user IDs for later clicks, and refills the list shared with the adapter. Follow and unfollow
 * requests go through FollowPresentImpl, whose callbacks only trigger a reload so the labels come
 * from fresh server data. initView must run before any load, which is why each load call checks
 * that the loader is not null.
 */
package com.valdazo.klyz.removal.trtc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.base.BaseFragment;
import com.valdazo.klyz.removal.other.activity.PersonalHomePageActivity;
import com.valdazo.klyz.removal.trtc.adapter.BangDangJZListAdapter;
import com.valdazo.klyz.removal.trtc.bean.BangAllInfoBean;
import com.valdazo.klyz.removal.trtc.impl.BangAllHttpImpl;
import com.valdazo.klyz.removal.trtc.impl.FollowPresentImpl;
import com.valdazo.klyz.removal.trtc.inner.BangAllResultInterface;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.valdazo.klyz.removal.video.present.FollowView;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own refresh listener, follow-result view and ranking-result callback, so every
 * network answer comes back into this class.
 */
public class ItemBangFragment extends BaseFragment implements OnRefreshListener, FollowView, BangAllResultInterface {

    /**
     * Holds every ranked entry after the top three; the header slots are separate views.
     */
    @BindView(R.id.rv_live_bang)
    RecyclerView rvLiveBang;


    /**
     * Views for header slot one: avatar, total, nickname, the text shown only when the slot is
     * empty, money level, follow button, info container and the clickable profile area. Slots two
     * and three repeat this set.
     */
    @BindView(R.id.head_iconOne)
    CircleImageView headIconOne;
    @BindView(R.id.tv_fizB_douNumOne)
    TextView tvFizBDouNumOne;
    @BindView(R.id.tv_fizB_nickNameOne)
    TextView tvFizBNickNameOne;
    @BindView(R.id.tv_fizB_xuWeiOne)
    TextView tvFizBXuWeiOne;
    @BindView(R.id.tv_fizB_startNumOne)
    TextView tvFizBStartNumOne;
    @BindView(R.id.tv_fizB_gzOne)
    TextView tvFizBGzOne;
    @BindView(R.id.ll_fizB_one)
    LinearLayout llFizBOne;
    @BindView(R.id.rel_yinOne)
    RelativeLayout relYinOne;

    @BindView(R.id.head_iconTwo)
    CircleImageView headIconTwo;
    @BindView(R.id.tv_fizB_douNumTwo)
    TextView tvFizBDouNumTwo;
    @BindView(R.id.tv_fizB_nickNameTwo)
    TextView tvFizBNickNameTwo;
    @BindView(R.id.tv_fizB_xuWeiTwo)
    TextView tvFizBXuWeiTwo;
    @BindView(R.id.tv_fizB_startNumTwo)
    TextView tvFizBStartNumTwo;
    @BindView(R.id.tv_fizB_gzTwo)
    TextView tvFizBGzTwo;
    @BindView(R.id.ll_fizB_two)
    LinearLayout llFizBTwo;
    @BindView(R.id.rel_yinTwo)
    RelativeLayout relYinTwo;

    @BindView(R.id.head_iconThree)
    CircleImageView headIconThree;
    @BindView(R.id.tv_fizB_douNumThree)
    TextView tvFizBDouNumThree;
    @BindView(R.id.tv_fizB_nickNameThree)
    TextView tvFizBNickNameThree;
    @BindView(R.id.tv_fizB_xuWeiThree)
    TextView tvFizBXuWeiThree;
    @BindView(R.id.tv_fizB_startNumThree)
    TextView tvFizBStartNumThree;
    @BindView(R.id.tv_fizB_gzThree)
    TextView tvFizBGzThree;
    @BindView(R.id.ll_fizB_three)
    LinearLayout llFizBThree;
    @BindView(R.id.rel_yinThree)
    RelativeLayout relYinThree;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //关注类的实现类
    private FollowPresentImpl followPresent;
    /**
     * This exact list instance is handed to the adapter, so it must be changed in place with clear
     * and addAll; assigning a new list here would leave the adapter showing stale data.
     */
    private List<BangAllInfoBean.ObjBean> mlist = new ArrayList<>();
    private BangDangJZListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private BangAllHttpImpl bangAllHttpImpl;
    /**
     * User IDs of the three header slots, read by the click handler. Only the non-null branch of
     * each slot setter assigns them, so a slot that later becomes empty keeps its previous ID.
     */
    private String relatedPerson1, relatedPerson2, relatedPerson3;
    /**
     * These defaults are overwritten in initView from the fragment arguments.
     */
    private String type = "1";
    private String rankingType = "1";


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_item_zhenai_bang;
    }

    @Override
    protected void initView() {
        followPresent = new FollowPresentImpl(this);
        bangAllHttpImpl = new BangAllHttpImpl(this);

        // The fragment must be created with arguments; Bundle.getString returns null for a missing
        // key, which would replace the "1" defaults with null.
        Bundle arguments = getArguments();
        type = arguments.getString("type");
        rankingType = arguments.getString("rankingType");
        adapter = new BangDangJZListAdapter(getActivity(), mlist);
        // Each callback gets an adapter position and reads the user from mlist at that index, so
        // mlist and the adapter must stay in step.
        adapter.setJZClick(new BangDangJZListAdapter.JZClick() {
            @Override
            public void Follow(int position) {
                setAttentionInfo(mlist.get(position).getUserId());
            }

            @Override
            public void Cancel(int position) {
                cancelAttentionInfo(mlist.get(position).getUserId());
            }

            @Override
            public void OnItemClick(int position) {
                Intent intent = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent.putExtra("INTENT_OTHER_USER_ID", mlist.get(position).getUserId());
                startActivity(intent);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        rvLiveBang.setLayoutManager(layoutManager);
        rvLiveBang.setAdapter(adapter);
    }

    /**
     * Reloads on every visibility change, not only the first, so switching back to this tab
     * refreshes the board.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (bangAllHttpImpl != null) {
            bangAllHttpImpl.getLiveBangList(rankingType, type);
        }
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // Load-more is off because one request returns the whole board.
        refreshLayout.setEnableLoadMore(false);
    }


    @OnClick({R.id.tv_fizB_gzOne, R.id.tv_fizB_gzTwo, R.id.tv_fizB_gzThree
            , R.id.rel_yinOne, R.id.rel_yinTwo, R.id.rel_yinThree})
    public void onClickView(View v) {
        // Repeated taps inside the debounce window are dropped before any request or navigation.
        if (NoFastClickUtils.isFastDoubleClick()) {
            return;
        }
        // Without a logged-in user ID, a login prompt replaces both following and opening
        // profiles.
        String id = UserInfoCache.getUserBean().getId();
        if (TextUtils.isEmpty(id)) {
            LoginUtils.showLogin(mContext);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_fizB_gzOne:
                // Follow or unfollow is chosen from the button's current label, which the slot
                // setters write from isAttention; changing that label text breaks this check.
                if ("已关注".equals(tvFizBGzOne.getText().toString().trim())) {
                    cancelAttentionInfo(relatedPerson1);
                } else {
                    setAttentionInfo(relatedPerson1);
                }
                break;
            case R.id.tv_fizB_gzTwo:
                if ("已关注".equals(tvFizBGzTwo.getText().toString().trim())) {
                    cancelAttentionInfo(relatedPerson2);
                } else {
                    setAttentionInfo(relatedPerson2);
                }
                break;
            case R.id.tv_fizB_gzThree:
                if ("已关注".equals(tvFizBGzThree.getText().toString().trim())) {
                    cancelAttentionInfo(relatedPerson3);
                } else {
                    setAttentionInfo(relatedPerson3);
                }
                break;
            // The profile areas open the personal page of the user shown in that slot.
            case R.id.rel_yinOne:
                Intent intent1 = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent1.putExtra("INTENT_OTHER_USER_ID", relatedPerson1);
                startActivity(intent1);
                break;
            case R.id.rel_yinTwo:
                Intent intent2 = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent2.putExtra("INTENT_OTHER_USER_ID", relatedPerson2);
                startActivity(intent2);
                break;
            case R.id.rel_yinThree:
                Intent intent3 = new Intent(getActivity(), PersonalHomePageActivity.class);
                intent3.putExtra("INTENT_OTHER_USER_ID", relatedPerson3);
                startActivity(intent3);
                break;
        }
    }

    /**
     * The spinner closes either when bangResultSuccess finishes it or after 3000 ms, whichever
     * comes first, so a failed request never leaves it spinning.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (bangAllHttpImpl != null) {
            bangAllHttpImpl.getLiveBangList(rankingType, type);
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Here refreshLayout is the method parameter, which shadows the bound field.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }, 3000);
    }

    /**
     * The returned status is not inspected; the whole board is reloaded so all follow labels
     * reflect server state.
     */
    @Override
    public void insertFollow(StatusBean bean) {
        if (bangAllHttpImpl != null) {
            bangAllHttpImpl.getLiveBangList(rankingType, type);
        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
        if (bangAllHttpImpl != null) {
            bangAllHttpImpl.getLiveBangList(rankingType, type);
        }
    }

    /**
     * Intentionally empty; this screen reads follow state from the ranking data instead.
     */
    @Override
    public void isFocus(String bean) {

    }

    /**
     * Any of the three slot entries may be null, meaning that rank is empty. A null or empty
     * objList leaves the list cleared. An exception thrown partway leaves earlier slots updated
     * and later parts unchanged.
     */
    @Override
    public void bangResultSuccess(BangAllInfoBean.ObjBean one, BangAllInfoBean.ObjBean two, BangAllInfoBean.ObjBean three, List<BangAllInfoBean.ObjBean> objList) {
        try {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            setOneLogical(one);
            setTwoLogical(two);
            setThreeLogical(three);
            mlist.clear();
            if (objList != null && objList.size() > 0) {
                mlist.addAll(objList);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null entry shows the empty-slot text and hides the info and button with INVISIBLE, keeping
     * their layout space; the empty-slot text itself uses GONE when filled. isAttention 0 gives
     * the follow label in this slot's own color; any other value gives the followed label in the
     * shared grey shared by all three slots.
     */
    private void setOneLogical(BangAllInfoBean.ObjBean one) {
        if (one == null) {
            tvFizBXuWeiOne.setVisibility(View.VISIBLE);
            llFizBOne.setVisibility(View.INVISIBLE);
            tvFizBGzOne.setVisibility(View.INVISIBLE);
        } else {
            tvFizBXuWeiOne.setVisibility(View.GONE);
            llFizBOne.setVisibility(View.VISIBLE);
            tvFizBGzOne.setVisibility(View.VISIBLE);
            GlideUtil.setImgUrl(getActivity(), one.getPhoto(), R.mipmap.default_head_img, headIconOne);
            tvFizBNickNameOne.setText(one.getNickName());
            tvFizBStartNumOne.setText(one.getMoneyLevel());
            tvFizBDouNumOne.setText(one.getTotal());
            relatedPerson1 = one.getUserId();
            if (one.getIsAttention() == 0) {
                tvFizBGzOne.setText("+ 关注");
                tvFizBGzOne.setTextColor(Color.parseColor("#FF4B3D"));
            } else {
                tvFizBGzOne.setText("已关注");
                tvFizBGzOne.setTextColor(Color.parseColor("#969696"));
            }
        }
    }

    /**
     * Same rules as slot one, with its own color for the unfollowed label.
     */
    private void setTwoLogical(BangAllInfoBean.ObjBean two) {
        if (two == null) {
            tvFizBXuWeiTwo.setVisibility(View.VISIBLE);
            llFizBTwo.setVisibility(View.INVISIBLE);
            tvFizBGzTwo.setVisibility(View.INVISIBLE);
        } else {
            tvFizBXuWeiTwo.setVisibility(View.GONE);
            llFizBTwo.setVisibility(View.VISIBLE);
            tvFizBGzTwo.setVisibility(View.VISIBLE);
            GlideUtil.setImgUrl(getActivity(), two.getPhoto(), R.mipmap.default_head_img, headIconTwo);
            tvFizBNickNameTwo.setText(two.getNickName());
            tvFizBStartNumTwo.setText(two.getMoneyLevel());
            tvFizBDouNumTwo.setText(two.getTotal());
            relatedPerson2 = two.getUserId();
            if (two.getIsAttention() == 0) {
                tvFizBGzTwo.setText("+ 关注");
                tvFizBGzTwo.setTextColor(Color.parseColor("#20A5FC"));
            } else {
                tvFizBGzTwo.setText("已关注");
                tvFizBGzTwo.setTextColor(Color.parseColor("#969696"));
            }
        }
    }

    /**
     * Same rules as slot one, with its own color for the unfollowed label.
     */
    private void setThreeLogical(BangAllInfoBean.ObjBean three) {
        if (three == null) {
            tvFizBXuWeiThree.setVisibility(View.VISIBLE);
            llFizBThree.setVisibility(View.INVISIBLE);
            tvFizBGzThree.setVisibility(View.INVISIBLE);
        } else {
            tvFizBXuWeiThree.setVisibility(View.GONE);
            llFizBThree.setVisibility(View.VISIBLE);
            tvFizBGzThree.setVisibility(View.VISIBLE);
            GlideUtil.setImgUrl(getActivity(), three.getPhoto(), R.mipmap.default_head_img, headIconThree);
            tvFizBNickNameThree.setText(three.getNickName());
            tvFizBStartNumThree.setText(three.getMoneyLevel());
            tvFizBDouNumThree.setText(three.getTotal());
            relatedPerson3 = three.getUserId();
            if (three.getIsAttention() == 0) {
                tvFizBGzThree.setText("+ 关注");
                tvFizBGzThree.setTextColor(Color.parseColor("#A839FF"));
            } else {
                tvFizBGzThree.setText("已关注");
                tvFizBGzThree.setTextColor(Color.parseColor("#969696"));
            }
        }
    }


    /*关注他人*/
    private void setAttentionInfo(String relatedPerson) {
        try {
            // Checked here as well, because the adapter's Follow callback reaches this method
            // without going through the login check in onClickView.
            String firstRelatePerson = UserInfoCache.getUserBean().getId();
            if (TextUtils.isEmpty(firstRelatePerson)) {
                LoginUtils.showLogin(getActivity());
                return;
            }
            // Following oneself is refused with a toast and no request; for example, a logged-in
            // ID "42" tapping an entry with userId "42" only shows the message.
            if (firstRelatePerson.equals(relatedPerson)) {
                ToastUtils.showShort(AppContext.getContext().getString(R.string.str_cbf_not_gz_myself));
            } else {
                // The raw map is passed as is; the result comes back through insertFollow, which
                // reloads the board.
                Map map = new HashMap();
                map.put("firstRelatePerson", firstRelatePerson);
                map.put("relatedPerson", relatedPerson);
                followPresent.insertFollow(map);
            }
        } catch (Exception e) {
            // Failures are only printed, so the button state stays as it was.
            e.printStackTrace();
        }
    }


    /*取消关注*/
    private void cancelAttentionInfo(String relatedPerson) {
        // Unlike setAttentionInfo, this method has no empty-ID or self check, and the map is
        // wrapped by RequestUtil.getRequestData with Constant.default_page before being sent; the
        // result comes back through cancelFollow.
        Map<String, Object> map = new HashMap<>();
        String firstRelatePerson = UserInfoCache.getUserBean().getId();
        map.put("firstRelatePerson", firstRelatePerson);
        map.put("relatedPerson", relatedPerson);
        followPresent.cancelFollow(RequestUtil.getRequestData(map, Constant.default_page));
    }

}
