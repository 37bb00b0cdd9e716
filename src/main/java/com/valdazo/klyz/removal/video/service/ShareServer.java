/*
 * Builds the item lists for share panels. A single shared instance returns a new list on each
 * call, so a caller may change its list without affecting later calls. Each item pairs a title and
 * an icon with an operaType code, 110 to 113 for the top row and 100 to 107 for the video share
 * list, and the code that handles a tapped item must use the same numbers.
 */
package com.valdazo.klyz.removal.video.service;

import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.trtc.bean.LiveGongNengInfo;

import java.util.ArrayList;
import java.util.List;

public class ShareServer {

    private static ShareServer instance;

    /**
     * Created on the first call and reused after that.
     */
    public static ShareServer getInstance() {
        if (instance == null) {
            instance = new ShareServer();
        }
        return instance;
    }

    /**
     * Always four items in fixed order, with codes 110, 111, 112 and 113.
     */
    public List<LiveGongNengInfo> getShareTopList() {
        List<LiveGongNengInfo> shareTopList = new ArrayList<>();

        LiveGongNengInfo gongNengInfo = new LiveGongNengInfo();
        gongNengInfo.setTitle("私信好友");
        gongNengInfo.setPicImg(R.mipmap.klyz_liv_share_friend);
        gongNengInfo.setOperaType(110);
        shareTopList.add(gongNengInfo);

        LiveGongNengInfo gongNengInfoTwo = new LiveGongNengInfo();
        gongNengInfoTwo.setTitle("群组");
        gongNengInfoTwo.setPicImg(R.mipmap.klyz_liv_share_group);
        gongNengInfoTwo.setOperaType(111);
        shareTopList.add(gongNengInfoTwo);

        LiveGongNengInfo gongNengInfoThree = new LiveGongNengInfo();
        gongNengInfoThree.setTitle("微信好友");
        gongNengInfoThree.setPicImg(R.mipmap.wechat);
        gongNengInfoThree.setOperaType(112);
        shareTopList.add(gongNengInfoThree);

        LiveGongNengInfo gongNengInfoFour = new LiveGongNengInfo();
        gongNengInfoFour.setTitle("朋友圈");
        gongNengInfoFour.setPicImg(R.mipmap.circle);
        gongNengInfoFour.setOperaType(113);
        shareTopList.add(gongNengInfoFour);
        return shareTopList;
    }

    /**
     * 分享视频列表，已收藏时显示取消收藏
     */
    public List<LiveGongNengInfo> getShareList(boolean isCollected) {
        // Because exactly one collect entry sits at index 1, the items at indexes 2 to 6 keep the
        // same positions whatever isCollected is.
        List<LiveGongNengInfo> shareList = new ArrayList<>();
        LiveGongNengInfo model = new LiveGongNengInfo();
        model.setTitle( "下载到手机");
        model.setPicImg(R.mipmap.xiazai);
        model.setOperaType(100);
        shareList.add(model);

        LiveGongNengInfo model1 = new LiveGongNengInfo();
        // Exactly one of the two collect entries is added, so the list is always seven long: 101
        // means collect and 102 means cancel collect.
        if (isCollected) {
            model1.setTitle( "取消收藏");
            model1.setPicImg(R.mipmap.collect_cancle);
            model1.setOperaType(102);
            shareList.add(model1);
        } else {
            model1.setTitle( "收藏");
            model1.setPicImg(R.mipmap.collect);
            model1.setOperaType(101);
            shareList.add(model1);
        }

        LiveGongNengInfo model2 = new LiveGongNengInfo();
        model2.setTitle( "合拍");
        model2.setPicImg(R.mipmap.hepai);
        model2.setOperaType(103);
        shareList.add(model2);

        LiveGongNengInfo model3 = new LiveGongNengInfo();
        model3.setTitle( "举报");
        model3.setPicImg(R.mipmap.iv_report);
        model3.setOperaType(104);
        shareList.add(model3);

        LiveGongNengInfo model5 = new LiveGongNengInfo();
        model5.setTitle("复制链接");
        model5.setPicImg(R.mipmap.copy_link_sh);
        model5.setOperaType(105);
        shareList.add(model5);

        LiveGongNengInfo model6 = new LiveGongNengInfo();
        model6.setTitle("海报");
        model6.setPicImg(R.mipmap.share_hb_ic);
        model6.setOperaType(106);
        shareList.add(model6);

        LiveGongNengInfo model7 = new LiveGongNengInfo();
        model7.setTitle("热推");
        model7.setPicImg(R.mipmap.share_hot_power);
        model7.setOperaType(107);
        shareList.add(model7);

        return shareList;
    }


}
