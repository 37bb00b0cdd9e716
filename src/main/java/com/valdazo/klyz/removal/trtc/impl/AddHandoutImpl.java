/*
 * Posts handout records to the saveHandouts endpoint of LiveService at Constant.baseUrl8080 and
 * hands the outcome to the one callback given at construction. Both public methods build the same
 * four-key JSON body of content, recordId, type and fileName, send it with RequestUtil headers,
 * and pass the raw response string or failure message on without reading any status field. The
 * file variant first turns the ending of content into a type code, while the text variant sends a
 * fixed type.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.callback.AddHandoutHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.video.util.StringUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddHandoutImpl {
    /**
     * Set once by the constructor and may be null; every callback use is guarded, so with null the
     * requests still go out and their results are dropped.
     */
    AddHandoutHttpCallback addHandoutHttpCallback;

    public AddHandoutImpl(AddHandoutHttpCallback addHandoutHttpCallback) {
        this.addHandoutHttpCallback=addHandoutHttpCallback;
    }
    //添加文件讲义，类型由文件后缀决定
    public void addHandoutFileHttp(String content,String recordId,String titleFile){
        // Type stays empty unless one of the suffixes below matches. The checks ignore
        // case, so "a.JPG" and "a.jpg" match alike.
        String type="";
        // Empty content skips the suffix checks, so the request is still sent, with content "" and
        // type "".
        if (StringUtils.isEmpty(content)){
            content="";
        }else {
            String suffix = content.toLowerCase(Locale.ROOT);
            // Only the last characters are compared, so "Notes.PDF" lowercases to "notes.pdf" and
            // gets type "5"; "docx" needs its own test because "a.docx" does not end with "doc".
            if (suffix.endsWith("jpg")||suffix.endsWith("jpeg")||suffix.endsWith("png")){
                type="1";

            }  else if (suffix.endsWith("doc")||suffix.endsWith("docx")){
                type="2";
            }  else if (suffix.endsWith("xls")||suffix.endsWith("xlsx")){
                type="3";
            } else if (suffix.endsWith("ppt")||suffix.endsWith("pptx")){
                type="4";
            }else if (suffix.endsWith("pdf")){
                type="5";
            }else if (suffix.endsWith("mp3")){
                type="6";
            }else if (suffix.endsWith("wav")){
                type="7";
            }else {
                // An unmatched suffix is reported as a failure and no request is sent.
                content="";
                // This failure is reported synchronously, before any network call is made.
                if(addHandoutHttpCallback!=null)
                    addHandoutHttpCallback.addHandoutFail("unsupported file type");
                return;
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("recordId", recordId);
        // Type goes in as a string here, "1" to "7" or "", while the text variant puts the number
        // 0.
        params.put("type", type);
        params.put("fileName", titleFile);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));

        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .saveHandouts(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // result is forwarded untouched, so any status inside it is left for the callback
                // to read.
                if(addHandoutHttpCallback!=null)
                    addHandoutHttpCallback.addHandoutSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(addHandoutHttpCallback!=null)
                    addHandoutHttpCallback.addHandoutFail(msg);
            }
        });
    }
    //添加文字讲义
    public void addHandoutContentHttp(String content,String recordId){
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("recordId", recordId);
        // Text handouts always use type 0 and an empty fileName, with content carrying the text
        // itself.
        params.put("type", 0);
        params.put("fileName", "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .saveHandouts(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if(addHandoutHttpCallback!=null)
                    addHandoutHttpCallback.addHandoutSuccess(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(addHandoutHttpCallback!=null)
                    addHandoutHttpCallback.addHandoutFail(msg);
            }
        });
    }
}
