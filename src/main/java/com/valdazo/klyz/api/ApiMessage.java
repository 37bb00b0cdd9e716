package com.valdazo.klyz.api;

import com.belnoto.common.module.ResponseBean;
import com.valdazo.klyz.ui.message.bean.MessageBean;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The user's notification messages, a page at a time (beside ImServiceApi's privateMessage/selectPrivateMessageNew).
 */
public interface ApiMessage {
    @GET("fang/leyou/gt/privateMessage/selectPrivateMessageList")
    Observable<ResponseBean<List<MessageBean>>> selectPrivateMessageList(@QueryMap HashMap<String, Object> param);
}
