/*
 * Shows up to three circular avatars for a PK gift ranking inside a host layout. Construction
 * inflates a container and keeps its inner LinearLayout. Each addShopImgView call empties that
 * container and appends a newly inflated row, revealing its three avatar slots according to the
 * given list.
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

public class PKRightGiftView extends RelativeLayout {
    private Context mContext;

    /**
     * 父级view
     **/
    public LinearLayout ll_llaV_root;

    public PKRightGiftView(Context context) {
        this(context,null);
        mContext = context;
    }

    public PKRightGiftView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        mContext = context;
    }

    /**
     * The one- and two-argument constructors both chain here, so initView runs once per instance
     * whichever constructor is used.
     */
    public PKRightGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView(){
        // Inflated with a null parent, so the layout's root LayoutParams are not applied and
        // addView gives the child default params.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_audience_view, null);
        // ll_llaV_root is assigned here and dereferenced by both addShopImgView and cleanAllViews,
        // so neither may run before construction finishes.
        ll_llaV_root = (LinearLayout) mView.findViewById(R.id.ll_llaV_root);
        this.addView(mView);
    }

    public void addShopImgView(List<PKTopThreeObj.RightGiftThreeObj> obj){
        // Clearing first means repeated calls replace the row instead of stacking rows.
        cleanAllViews();
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_liv_pk_right_gift, null);
        RelativeLayout rl_ll_P_R_Jin =(RelativeLayout) mView.findViewById(R.id.rl_llpR_jin);
        RelativeLayout rl_ll_P_R_Yin =(RelativeLayout) mView.findViewById(R.id.rl_llpR_yin);
        RelativeLayout rl_ll_P_R_Tong =(RelativeLayout) mView.findViewById(R.id.rl_llpR_tong);
        CircleImageView civ_ll_P_R_Jin = (CircleImageView) mView.findViewById(R.id.iv_llpR_jin);
        CircleImageView civ_ll_P_R_Yin = (CircleImageView) mView.findViewById(R.id.iv_llpR_yin);
        CircleImageView civ_ll_P_R_Tong = (CircleImageView) mView.findViewById(R.id.iv_llpR_tong);
        // All slots start hidden, so a null or empty list, or a list whose deciding entry has no
        // photo, leaves the row blank.
        rl_ll_P_R_Jin.setVisibility(View.GONE);
        rl_ll_P_R_Yin.setVisibility(View.GONE);
        rl_ll_P_R_Tong.setVisibility(View.GONE);
        if(obj != null){
            // List sizes are exclusive, so only one branch can match. Each branch tests only the
            // photo of the last entry it shows. For example, a two-item list with a non-empty
            // second photo shows both slots and passes the first photo as it is. Entries beyond
            // the third are ignored.
            if(obj.size()==1 && !TextUtils.isEmpty(obj.get(0).getPhoto())){
                rl_ll_P_R_Jin.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(mContext, obj.get(0).getPhoto(), civ_ll_P_R_Jin);
            }
            if(obj.size()==2 && !TextUtils.isEmpty(obj.get(1).getPhoto())){
                rl_ll_P_R_Jin.setVisibility(View.VISIBLE);
                rl_ll_P_R_Yin.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(mContext, obj.get(0).getPhoto(), civ_ll_P_R_Jin);
                GlideUtil.setUserImgUrl(mContext, obj.get(1).getPhoto(), civ_ll_P_R_Yin);
            }
            if(obj.size()>=3 && !TextUtils.isEmpty(obj.get(2).getPhoto())){
                rl_ll_P_R_Jin.setVisibility(View.VISIBLE);
                rl_ll_P_R_Yin.setVisibility(View.VISIBLE);
                rl_ll_P_R_Tong.setVisibility(View.VISIBLE);
                GlideUtil.setUserImgUrl(mContext, obj.get(0).getPhoto(), civ_ll_P_R_Jin);
                GlideUtil.setUserImgUrl(mContext, obj.get(1).getPhoto(), civ_ll_P_R_Yin);
                GlideUtil.setUserImgUrl(mContext, obj.get(2).getPhoto(), civ_ll_P_R_Tong);
            }
        }
        // The row is appended even when every slot stayed hidden.
        ll_llaV_root.addView(mView);
    }

    /**
     * 移除所有View
     */
    public void cleanAllViews(){
        ll_llaV_root.removeAllViews();
    }

}
