/*
 * Base for data classes; a subclass must call initData before using mRequest or mJsonType, because
 * no constructor here calls it. initData points HttpManager at Constant.baseUrl8080 and creates a
 * fresh BaseRequest.
 */
package com.valdazo.klyz.removal.base;

import com.valdazo.klyz.removal.Constant;
import com.v8090.dev.http.BaseRequest;
import com.v8090.dev.http.HttpManager;

import okhttp3.MediaType;

/**
 * model 基类
 */

public abstract class BaseModel {

    protected String                       TAG;

    protected BaseRequest            mRequest;

    protected MediaType                    mJsonType;

    protected void initData() {
        TAG = getClass().getSimpleName();
        mJsonType = MediaType.parse("application/json");
        HttpManager.getInstance().setBaseUrl(Constant.baseUrl8080).init();
        mRequest = new BaseRequest();
    }

}
