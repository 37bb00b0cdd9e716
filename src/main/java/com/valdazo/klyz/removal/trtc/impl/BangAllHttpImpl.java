/*
 * Fetches a live ranking for a live id and type and splits it for a BangAllResultInterface into up
 * to three leading entries plus the remainder as a list. A list field owned by this object is
 * cleared on every successful reply. When more than three entries arrive, that list is refilled
 * and handed out as the remainder.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.BangAllInfoBean;
import com.valdazo.klyz.removal.trtc.inner.BangAllResultInterface;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class BangAllHttpImpl {

    BangAllResultInterface bangAllResultInterface;

    /**
     * Holds entries from index 3 onward. The same instance is passed out, so a later reply clears
     * and refills the list the receiver already holds.
     */
    private List<BangAllInfoBean.ObjBean> mList;

    public BangAllHttpImpl(BangAllResultInterface bangAllResultInterface) {

        this.bangAllResultInterface = bangAllResultInterface;
        mList = new ArrayList<>();
    }

    public void getLiveBangList(String liveId, String type) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getRanking(RequestUtil.getHeaders(), liveId, type);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("RankList", "result==榜单数据---" + result);
                try {
                    // Cleared before parsing, so every reply starts from an empty remainder.
                    mList.clear();
                    BangAllInfoBean bean = new Gson().fromJson(result, BangAllInfoBean.class);
                    // A non-200 status is reported exactly like an empty ranking: three nulls and
                    // a new empty list. A 200 reply whose obj is null reports nothing.
                    if (bean.getStatus() == 200) {
                        if (bean.getObj() != null) {
                            // the first three entries are passed separately, the rest as a list
                            switch (bean.getObj().size()) {
                                // With three or fewer entries, missing leading slots are null and
                                // the remainder is a fresh empty list.
                                case 0:
                                    if (bangAllResultInterface != null)
                                        bangAllResultInterface.bangResultSuccess(null, null, null, new ArrayList<>());
                                    break;
                                case 1:
                                    if (bangAllResultInterface != null)
                                        bangAllResultInterface.bangResultSuccess(bean.getObj().get(0), null, null, new ArrayList<>());
                                    break;
                                case 2:
                                    if (bangAllResultInterface != null)
                                        bangAllResultInterface.bangResultSuccess(bean.getObj().get(0), bean.getObj().get(1), null, new ArrayList<>());
                                    break;
                                case 3:
                                    if (bangAllResultInterface != null)
                                        bangAllResultInterface.bangResultSuccess(bean.getObj().get(0), bean.getObj().get(1), bean.getObj().get(2), new ArrayList<>());
                                    break;
                                // With four or more entries, all are copied and index 0 is removed
                                // three times, each removal shifting the list left. For seven
                                // entries A to G, mList becomes D, E, F, while A, B and C are
                                // passed individually from the unchanged source list.
                                default:
                                    mList.addAll(bean.getObj());
                                    mList.remove(0);
                                    mList.remove(0);
                                    mList.remove(0);
                                    if (bangAllResultInterface != null)
                                        bangAllResultInterface.bangResultSuccess(bean.getObj().get(0), bean.getObj().get(1), bean.getObj().get(2), mList);
                                    break;
                            }
                        }
                    } else {
                        if (bangAllResultInterface != null)
                            bangAllResultInterface.bangResultSuccess(null, null, null, new ArrayList<>());
                    }
                } catch (Exception e) {
                    // Parse errors and anything the receiver throws both end here with only a
                    // stack trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
