/*
 * Fetches a page of the friend list. friendList requests myFriends with the common headers, a
 * title and a page number, and receives the body as a raw String. It parses that String here with
 * Gson into a Friend and hands it to MyFriendView through friendResult, while failures go through
 * onFailResult to the view's error.
 */
package com.valdazo.klyz.removal.other.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.Friend;
import com.valdazo.klyz.removal.other.present.MyFriendPresent;
import com.valdazo.klyz.removal.other.present.MyFriendView;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

public class MyFriendPresentImpl implements MyFriendPresent {

    MyFriendView myFriendView;


    public MyFriendPresentImpl(MyFriendView myFriendView) {
        this.myFriendView = myFriendView;
    }

    @Override
    public void friendList(String title, String currentPage) {
        Observable<String> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .myFriends(RequestUtil.getHeaders(),title,currentPage);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                Gson gson = new Gson();
                // Gson returns null for an empty body, and friendResult then passes null on to the
                // view.
                Friend friend = gson.fromJson(data, Friend.class);
                friendResult(friend);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                onFailResult(errorMsg);
            }
        });
    }

    @Override
    public void friendResult(Friend result) {
        myFriendView.friendData(result);
    }

    @Override
    public void onFailResult(String msg) {
        myFriendView.error(msg);
    }

}
