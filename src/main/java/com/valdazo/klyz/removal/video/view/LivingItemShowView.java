/*
 * Shows a horizontal strip of followed anchors who are live and opens the matching room when one
 * is tapped. addShopImgView rebuilds the strip, copies the entries into dataList and gives each
 * item view its list index as its view id. onClick reads that id back to find the entry, so
 * dataList and the child ids must stay in step. A tap first requires a logged-in user. It then
 * either opens LiveDHLookYGActivity or converts the entry into a RoomListInfo.ObjBean and launches
 * a single- or multi-room scrolling activity.
 */
package com.valdazo.klyz.removal.video.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.utils.ImageLoaderUtil;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.shops.weiget.BaseHorizontalScrollView;
import com.valdazo.klyz.removal.trtc.ScrollMoreLiveActivity;
import com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity;
import com.valdazo.klyz.removal.trtc.activity.LiveDHLookYGActivity;
import com.valdazo.klyz.removal.util.GlideUtil;
import com.valdazo.klyz.removal.util.LKScreenUtil;
import com.valdazo.klyz.removal.util.LoginUtils;
import com.valdazo.klyz.removal.video.bean.AttentionLivesInfo;
import com.valdazo.klyz.utils.NoFastClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LivingItemShowView extends BaseHorizontalScrollView implements View.OnClickListener {
    public LivingItemShowView(Context context) {
        super(context);
        // mContext is assigned before initView because inflation in initView uses it; the other
        // two constructors follow the same order.
        this.mContext = context;
        initView();
    }
    public LivingItemShowView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();

    }

    public LivingItemShowView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();

    }

    /**
     * 显示的内容
     */
    private LinearLayout ll_llaV_root;

    /**
     * 关注直播间列表
     */
    private ArrayList<AttentionLivesInfo.ObjBean> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * Passed to the live activity as the "typeId" extra; it is replaced on every non-null
     * addShopImgView call.
     */
    private String type;

    /**
     * 初始化
     */

    private void initView() {
        // The inflated layout is added as this scroll view's only direct child, and every item
        // goes into ll_llaV_root inside it.
        View view = View.inflate(mContext, R.layout.layout_liv_audience_view, null);
        ll_llaV_root = view.findViewById(R.id.ll_llaV_root);
        addView(view);
    }

    /**
     * 添加项目对应的操作
     * @param imgUrlList 关注直播间列表
     */
    public void addShopImgView(List<AttentionLivesInfo.ObjBean> imgUrlList,String type) {
        // A null list leaves the current items, dataList and type unchanged.
        if(imgUrlList==null) return;
        this.type=type;
        //清除原来的 view
        clearAllJobOptionView();
        // An empty list replaces the items with a centred grey placeholder message instead of item
        // views.
        if (imgUrlList.size() == 0) {
            TextView textView = new TextView(mContext);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setText("暂无关注的主播开播");
            textView.setTextColor(Color.parseColor("#a9a9a9"));
            textView.setGravity(Gravity.CENTER);
            ll_llaV_root.addView(textView);
        } else {
            // Entries are copied into this view's own list, so clearing or reordering the caller's
            // list later does not change what a tap resolves to.
            dataList.clear();
            dataList.addAll(imgUrlList);
            for (int i = 0; i < dataList.size(); i++) {
                final View childView = LayoutInflater.from(mContext).inflate(R.layout.item_attention_living, null);
                // The loop index becomes the view id, which onClick uses as the dataList position.
                childView.setId(i);
                CircleImageView civ_ial_head = childView.findViewById(R.id.civ_ial_head);
                TextView tv_ial_liveNick = childView.findViewById(R.id.tv_ial_liveNick);
                ImageView iv_ial_living=childView.findViewById(R.id.iv_ial_living);
                // The avatar falls back to the default head image when the photo can't be loaded.
                GlideUtil.setImgUrl(mContext,dataList.get(i).getPhoto(),R.mipmap.default_head_img,civ_ial_head);
                // The live badge is loaded through Glide with PREFER_ARGB_8888 decoding.
                Glide.with(mContext).load(R.drawable.home_live_icon).apply(ImageLoaderUtil.displayImageOptions().format(DecodeFormat.PREFER_ARGB_8888)).into(iv_ial_living);
                tv_ial_liveNick.setText(dataList.get(i).getNickName());
                ll_llaV_root.addView(childView);
                // A 15 dp wide empty TextView follows each item as a spacer, so n entries produce
                // 2n children in the root.
                TextView textView = new TextView(mContext);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LKScreenUtil.dp2px(15), LinearLayout.LayoutParams.WRAP_CONTENT));
                ll_llaV_root.addView(textView);
                childView.setOnClickListener(this::onClick);
            }

        }
    }


    /**
     * 清除所有的View
     */
    public void clearAllJobOptionView() {
        if (ll_llaV_root != null) {
            ll_llaV_root.removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that NoFastClickUtils reports as a fast double click are dropped.
        if (NoFastClickUtils.isFastDoubleClick()){
            return;
        }
        //用 v.getId 来表示点击的item
        int i = v.getId();
        // This lookup depends on the id-to-index mapping set in addShopImgView.
        AttentionLivesInfo.ObjBean objBean = dataList.get(i);
        // A non-empty cached user id counts as logged in.
        if(!TextUtils.isEmpty(UserInfoCache.getUserBean().getId())){//判断是否登录
            // Entries whose tfNotice is "1" open LiveDHLookYGActivity without any extras.
            if ("1".equals(objBean.getTfNotice())){
                Intent intent = new Intent();
                intent.setClass(mContext, LiveDHLookYGActivity.class);
                mContext.startActivity(intent);
            }else {//直播
                Intent intent = new Intent();
                // A list with exactly one entry uses the single-room scroller; two or more use the
                // multi-room scroller.
                if(dataList.size()==1){
                    intent.setClass(mContext, ScrollSingleLiveActivity.class);
                }else{
                    intent.setClass(mContext, ScrollMoreLiveActivity.class);
                }
                intent.putExtra("typeId",type);
                // The position is passed along with the list type and the room id so the target
                // activity can locate the tapped room.
                intent.putExtra("position",i);
                intent.putExtra("liveId",dataList.get(i).getId());
                AttentionLivesInfo.ObjBean attentionLiving=dataList.get(i);
                // Copies the attention-list fields into the room-list bean type that the live
                // activities take as the "infor" extra.
                RoomListInfo.ObjBean infor=new RoomListInfo.ObjBean();
                infor.setGroupId(attentionLiving.getGroupId());
                infor.setId(attentionLiving.getId());
                // A relay of "1" maps to 1; any other value, including null, maps to 0.
                if("1".equals(attentionLiving.getRelay())){
                    infor.setRelay(1);
                }else{
                    infor.setRelay(0);
                }
                infor.setLiveMoney(attentionLiving.getLiveMoney());
                infor.setLivePassword(attentionLiving.getLivePassword());
                infor.setNickName(attentionLiving.getNickName());
                infor.setPhoto(attentionLiving.getPhoto());
                infor.setRecordId(attentionLiving.getRecordId());
                infor.setRelayRecordId(attentionLiving.getRelayRecordId());
                infor.setRoomDescribe(attentionLiving.getRoomDescribe());
                infor.setRoomName(attentionLiving.getRoomName());
                infor.setRoomNo(attentionLiving.getRoomNo());
                infor.setRoomPicUrl(attentionLiving.getRoomPicUrl());
                // The room type is fixed to "ATTENTION_LIVING" to mark rooms opened from this
                // strip.
                infor.setRoomType("ATTENTION_LIVING");
                infor.setTfTeach(attentionLiving.getTfTeach());
                infor.setUserId(attentionLiving.getUserId());
                intent.putExtra("infor",infor);
                mContext.startActivity(intent);
            }
        }else{
            // Users who are not logged in get the login prompt instead of opening a room.
            LoginUtils.showLogin(mContext);
        }
    }

}
