/*
 * Shows up to three avatars of the top gift senders on the left side of a PK, inside a container
 * inflated once at construction. Each addShopImgView call empties that container and inflates a
 * fresh layout with three hidden slots. It then reveals slots based on the list size and the photo
 * of the last entry in play, and adds the layout back.
 */
package com.valdazo.klyz.removal.trtc.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.module.PKTopThreeObj;
import com.valdazo.klyz.removal.util.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * PK 左方送礼前三
 */
public class PKLeftGiftView extends RelativeLayout {

    private Context mContext;
    /**
     * Holds at most one inflated gift layout at a time, because addShopImgView clears it first.
     */
    public LinearLayout ll_llaV_root;

    public PKLeftGiftView(Context context) {
        this(context, null);
        mContext = context;
    }

    public PKLeftGiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mContext = context;
    }

    public PKLeftGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_view, null);
        ll_llaV_root = view.findViewById(R.id.ll_llaV_root);
        addView(view);
    }

    /**
     * A null or empty list still adds the layout, with all three slots hidden. Visibility depends
     * only on the photo of the last slot in play: with two entries, both slots show when the
     * second photo is non-empty, even if the first photo is empty.
     */
    public void addShopImgView(List<PKTopThreeObj.LeftGiftThreeObj> topThreeObjList) {
        cleanAllViews();

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_pk_left_gift, null);
        RelativeLayout rl_llpL_jin = view.findViewById(R.id.rl_llpL_jin);
        RelativeLayout rl_llpL_yin = view.findViewById(R.id.rl_llpL_yin);
        RelativeLayout rl_llpL_tong = view.findViewById(R.id.rl_llpL_tong);
        CircleImageView iv_llpL_jin = view.findViewById(R.id.iv_llpL_jin);
        CircleImageView iv_llpL_yin = view.findViewById(R.id.iv_llpL_yin);
        CircleImageView iv_llpL_tong = view.findViewById(R.id.iv_llpL_tong);
        // Overrides whatever visibility the layout declares, so a slot shows only when one of the
        // checks below reveals it.
        rl_llpL_jin.setVisibility(View.GONE);
        rl_llpL_yin.setVisibility(View.GONE);
        rl_llpL_tong.setVisibility(View.GONE);
        if (topThreeObjList != null) {
            // One entry fills only the rl_llpL_jin slot, and only when its photo text is
            // non-empty.
            if (topThreeObjList.size() == 1){
                if (!TextUtils.isEmpty(topThreeObjList.get(0).getPhoto())){
                    rl_llpL_jin.setVisibility(View.VISIBLE);
                    GlideUtil.setUserImgUrl(mContext,topThreeObjList.get(0).getPhoto(),iv_llpL_jin);

                }
            }

            if (topThreeObjList.size() == 2){
                if (!TextUtils.isEmpty(topThreeObjList.get(1).getPhoto())){
                    rl_llpL_jin.setVisibility(View.VISIBLE);
                    rl_llpL_yin.setVisibility(View.VISIBLE);
                    GlideUtil.setUserImgUrl(mContext,topThreeObjList.get(0).getPhoto(),iv_llpL_jin);
                    GlideUtil.setUserImgUrl(mContext,topThreeObjList.get(1).getPhoto(),iv_llpL_yin);
                }
            }

            // Three or more entries fill all three slots in list order, so a list of five shows
            // entries 0, 1 and 2 and ignores the rest. Nothing shows if entry 2 has an empty
            // photo.
            if (topThreeObjList.size() >= 3){
                if (!TextUtils.isEmpty(topThreeObjList.get(2).getPhoto())){
                    rl_llpL_jin.setVisibility(View.VISIBLE);
                    rl_llpL_yin.setVisibility(View.VISIBLE);
                    rl_llpL_tong.setVisibility(View.VISIBLE);
                    GlideUtil.setUserImgUrl(mContext,topThreeObjList.get(0).getPhoto(),iv_llpL_jin);
                    GlideUtil.setUserImgUrl(mContext,topThreeObjList.get(1).getPhoto(),iv_llpL_yin);
                    GlideUtil.setUserImgUrl(mContext,topThreeObjList.get(2).getPhoto(),iv_llpL_tong);
                }
            }

        }


        ll_llaV_root.addView(view);
    }

    /**
     * Removes the current gift layout; the next addShopImgView inflates a new one.
     */
    public void cleanAllViews() {
        ll_llaV_root.removeAllViews();
    }
}
