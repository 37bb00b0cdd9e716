/*
 * Sends the app's HTTP requests through one lazily built Retrofit client and turns each raw
 * response into a BaseModel for an IBaseHttpCallBack. The public get, getList, post, postList,
 * delete and put methods pick an ApiService call, attach the headers from getHeaders, and hand the
 * resulting Flowable to initFlowable. initFlowable reads and parses the body on a new thread with
 * parseData. It then switches to the main thread to call onSucess, show a toast or stay silent,
 * and ends by calling onFinish when a callback is given. The single instance holds the Retrofit
 * object, the cached ApiService and one Gson used for both request and response JSON.
 */
package com.belnoto.common.http;

import android.graphics.Bitmap;
import android.util.Base64;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.config.converter.MyGSonConverterFactory;
import com.belnoto.common.utils.AppContext;
import com.belnoto.common.utils.DeviceHelper;
import com.belnoto.common.utils.EnvironmentConfig;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.reactivestreams.Subscription;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 网络请求工具
 */
@Deprecated
public class ApiManager {
    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static ApiManager apiManager;
    private Retrofit retrofit;
    private ApiService service;
    /**
     * One Gson reused for serialising request bodies and for parseData, fromJson and fromListJson.
     */
    private Gson mGson = new Gson();

    private ApiManager() {
    }

    /**
     * Synchronized so that two threads calling at the same time still get the same instance; the
     * Retrofit and ApiService fields are built later, on first use.
     */
    public static synchronized ApiManager getInstance() {
        if (apiManager == null) {
            apiManager = new ApiManager();
        }

        return apiManager;
    }

    /**
     * Builds the ApiService proxy once and returns that same proxy afterwards; every request
     * helper in this class goes through here.
     */
    public ApiService createApiService() {
        if (service == null) {
            service = getRetrofit().create(ApiService.class);
        }
        return service;
    }

    /**
     * Unlike createApiService, this keeps nothing: it creates a proxy for the given interface on
     * every call, though always on the shared Retrofit.
     */
    public <T> T getService(Class<T> dataBean) {
        return getRetrofit().create(dataBean);
    }

    /**
     * Built on first use and kept, so EnvironmentConfig.baseUrl is read only once and a later
     * change to it does not reach this client. Responses go through MyGSonConverterFactory, and
     * calls are returned as RxJava 2 types through RxJava2CallAdapterFactory.
     */
    public Retrofit getRetrofit() {
        if (retrofit == null) {
//            添加拦截器
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // In debuggable builds, BODY level logs the headers and the full body of every request
            // and response sent through this client. Other builds log nothing.
            interceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
            retrofit = new Retrofit.Builder()
//                    设置请求地址
                    .baseUrl(EnvironmentConfig.baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MyGSonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /*********
     *
     * get
     ************/
    public void get(Class<?> clazz, String url, IBaseHttpCallBack baseHttpCallBack) {
        get(clazz, url, null, baseHttpCallBack);
    }

    /**
     * clazz is the type of a single data object; parms are sent as URL query parameters.
     */
    public void get(Class<?> clazz, String url, Map<String, Object> parms, IBaseHttpCallBack baseHttpCallBack) {
        get(clazz, null, url, parms, baseHttpCallBack);
    }

    /**
     * getList passes clazz as the list element type, so on success data is an ArrayList of clazz
     * and is never null.
     */
    public void getList(Class<?> clazz, String url, IBaseHttpCallBack baseHttpCallBack) {
        getList(clazz, url, null, baseHttpCallBack);
    }

    public void getList(Class<?> clazz, String url, Map<String, Object> parms, IBaseHttpCallBack baseHttpCallBack) {
        get(null, clazz, url, parms, baseHttpCallBack);
    }

    private void get(Class<?> clazz, Class<?> listClazz, String url, Map<String, Object> parmsObject, IBaseHttpCallBack baseHttpCallBack) {
        Flowable<ResponseBody> flowable = createApiService().get(url, getHeaders(), initMap(url, parmsObject));
        initFlowable(flowable, clazz, listClazz, url, baseHttpCallBack);
    }

    /*********
     *
     * post
     ************/
    public void post(Class<?> clazz, String url, IBaseHttpCallBack baseHttpCallBack) {
        post(clazz, url, null, null, baseHttpCallBack);
    }

    /**
     * A String argument is taken as an image path, not as a body, and the parameters become null;
     * any other value is passed on as the parameters.
     */
    public void post(Class<?> clazz, String url, Object parmsObject, IBaseHttpCallBack baseHttpCallBack) {
        if (parmsObject instanceof String) {
            post(clazz, url, null, (String) parmsObject, baseHttpCallBack);
        } else {
            post(clazz, url, parmsObject, null, baseHttpCallBack);
        }
    }

    public void post(Class<?> clazz, String url, Object parmsObject, String imagePath, IBaseHttpCallBack baseHttpCallBack) {
        post(clazz, null, url, parmsObject, imagePath, baseHttpCallBack);
    }

    public void postList(Class<?> clazz, String url, IBaseHttpCallBack baseHttpCallBack) {
        postList(clazz, url, null, null, baseHttpCallBack);
    }

    public void postList(Class<?> clazz, String url, Object parmsObject, IBaseHttpCallBack baseHttpCallBack) {
        if (parmsObject instanceof String) {
            postList(clazz, url, null, (String) parmsObject, baseHttpCallBack);
        } else {
            postList(clazz, url, parmsObject, null, baseHttpCallBack);
        }
    }

    public void postList(Class<?> clazz, String url, Object parmsObject, String imagePath, IBaseHttpCallBack baseHttpCallBack) {
        post(null, clazz, url, parmsObject, imagePath, baseHttpCallBack);
    }

    @SuppressWarnings("unchecked")
    private void post(Class<?> clazz, Class<?> listClazz, String url, Object parmsObject, String imagePath, IBaseHttpCallBack baseHttpCallBack) {
        // Chooses the body form from the parameter type. A Map with an image path becomes
        // multipart, and a Map alone becomes form-urlencoded fields. Any other object, null
        // included, is serialised by Gson into a JSON body.
        Flowable<ResponseBody> flowable;
        if (parmsObject instanceof Map) {
            Map<String, Object> parmsMap = initMap(url, (Map<String, Object>) parmsObject);
            if (imagePath != null) {
                File file = new File(imagePath);
                Map<String, RequestBody> fileRequestBodyMap = new HashMap<>();
                Iterator iterator = parmsMap.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // Each value is cast to String for its text/plain part. When an image is sent,
                    // every Map value must therefore be a String, or a ClassCastException is
                    // thrown before any request is made.
                    fileRequestBodyMap.put(key, convertToRequestBody((String) parmsMap.get(key)));
                }
                // The file goes as one part named fileBase64, next to the text parts built above.
                flowable = createApiService().post(url, getHeaders(), fileRequestBodyMap, filesToMultipartBodyParts("fileBase64", file));
            } else {
                flowable = createApiService().post(url, getHeaders(), parmsMap);
            }
        } else {
            // Example: an object whose name field is "a" becomes {"name":"a"}, and a null
            // parmsObject becomes the JSON literal null.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(parmsObject));
            flowable = createApiService().post2Json(url, getHeaders(), body);
        }
        initFlowable(flowable, clazz, listClazz, url, baseHttpCallBack);
    }

    /*********
     *
     * delete
     ************/
    public void delete(Class<?> clazz, Class<?> listClazz, String url, String id, IBaseHttpCallBack baseHttpCallBack) {
        // The id is sent as the id query parameter; clazz and listClazz only control how the
        // response data is parsed.
        Flowable<ResponseBody> flowable = createApiService().delete(url, getHeaders(), id);
        initFlowable(flowable, clazz, listClazz, url, baseHttpCallBack);
    }

    /*********
     *
     * put
     ************/
    public void put(String url, Object parmsObject, IBaseHttpCallBack baseHttpCallBack) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mGson.toJson(parmsObject));
        // With neither clazz nor listClazz, parseData leaves data as the raw response text.
        Flowable<ResponseBody> flowable = createApiService().put(url, getHeaders(), body);
        initFlowable(flowable, null, null, url, baseHttpCallBack);
    }

    /**
     * 默认的请求头
     **/
    public static Map<String, String> getHeaders() {
        // A new map is built on every call, so the current token and language are read at request
        // time. Here lon and lat are sent empty, whereas RequestUtil.getHeaders fills them and
        // adds areaCode.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
        headers.put("token", UserInfoCache.getToken());
        headers.put("deviceId", DeviceHelper.getDeviceId(AppContext.getContext()));
        headers.put("language", UserInfoCache.getlanguage());
        headers.put("lon", "");
        headers.put("lat", "");
        return headers;
    }

    private Map<String, Object> initMap(String url, Map<String, Object> parmsMap) {
        // Null becomes an empty map, so @QueryMap and @FieldMap always receive a map. A non-null
        // map is returned as the same object.
        if (parmsMap == null) parmsMap = new HashMap<>();
        LogUtils.e(url, parmsMap);
        return parmsMap;
    }

    private void initFlowable(Flowable<ResponseBody> flowable, Class<?> clazz, Class<?> listClazz, final String url, IBaseHttpCallBack baseHttpCallBack) {
        LogUtils.e(url);
        // Each request subscribes on a newly created thread, so the network call and parseData run
        // off the main thread. observeOn then moves the subscriber callbacks, and with them the
        // toasts and the IBaseHttpCallBack calls, onto the main thread.
        flowable.subscribeOn(Schedulers.newThread())
                .map(responseBody -> {
                    String data;
                    BaseModel baseModel = null;
                    try {
                        // string() reads the whole body at once; an IOException here is printed
                        // and baseModel stays null.
                        data = responseBody.string();
                        LogUtils.e(data);
                        baseModel = parseData(data, clazz, listClazz);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // 数据解析是耗时操作，所以在这里进行
                    return baseModel;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriberCallBack<BaseModel>() {
                    @Override
                    public void addSubscription(Subscription subscription) {
                        if (baseHttpCallBack != null)
                            baseHttpCallBack.addSubscription(subscription);
                    }

                    @Override
                    public void onSuccess(BaseModel baseModel) {
                        if (baseModel != null) {
                            // The outcome depends on errcode. 0 calls onSucess, 44444 does
                            // nothing, a positive code shows msg as a short toast, and any other
                            // negative code is silent. Example: errcode 1001 shows its msg and
                            // skips onSucess.
                            if (baseModel.getErrcode() == 0) {
                                if (baseHttpCallBack != null) {
                                    // List requests get an empty ArrayList in place of null data,
                                    // so list callers can iterate without a null check.
                                    if (listClazz != null && baseModel.getData() == null) {
                                        baseModel.setData(new ArrayList());
                                    }
                                    baseHttpCallBack.onSucess(url, baseModel);
                                }
                            } else if (baseModel.getErrcode() == 44444) {
                            } else {
                                if (baseModel.getErrcode() > 0) {
                                    ToastUtils.showShort(baseModel.getMsg());
                                }
                            }
                        }
                        // onFinish runs after every result, including error codes and a null
                        // model, so loading state can be cleared in one place.
                        if (baseHttpCallBack != null) {
                            baseHttpCallBack.onFinish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // For HTTP error statuses, the status code and the error body text are
                        // logged before the general handling.
                        if (e instanceof HttpException) {
                            HttpException exception = (HttpException) e;
                            try {
                                LogUtils.e(exception.response().code(), exception.response().errorBody().string());
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                        }
                        // Every failure ends in onFinish and the same long toast; the more
                        // specific message from exceptionHandler is only logged.
                        LogUtils.e(exceptionHandler(e));
                        if (baseHttpCallBack != null) {
                            baseHttpCallBack.onFinish();
                        }
                        ToastUtils.showLong("网络连接失败");
                    }
                });
    }

    /**
     * Maps an exception to a fixed message by its type, checked in this order: unknown host,
     * socket timeout, HTTP status (through convertStatusCode), parse or JSON errors, then anything
     * else. Example: a SocketTimeoutException yields the timeout message.
     */
    public static String exceptionHandler(Throwable e) {
        String error;
        if (e instanceof UnknownHostException) {
            error = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            error = "请求网络超时";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            error = convertStatusCode(httpException);
        } else if (e instanceof ParseException || e instanceof JSONException) {
            error = "数据解析错误";
        } else {
            error = "未知错误";
        }
        return error;
    }

    private static String convertStatusCode(HttpException httpException) {
        String msg;
        // Groups the status into 5xx, 4xx and 3xx messages. Example: 404 falls in [400, 500) and
        // gives the second message. Any other code, such as 600 or above, returns the response's
        // own reason phrase from message().
        if (httpException.code() >= 500 && httpException.code() < 600) {
            msg = "服务器处理请求出错";
        } else if (httpException.code() >= 400 && httpException.code() < 500) {
            msg = "服务器无法处理请求";
        } else if (httpException.code() >= 300 && httpException.code() < 400) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    /**
     * <p>
     * 解析服务端返回的 Json 数据，并转换成 clazz 类型的实例对象
     * </p>
     *
     * @param response  JSON 数据响应报文
     * @param clazz     类型（存在两种情况：class, 以及 BaseModel<class>)
     * @param listClazz 列表元素类型
     */
    private BaseModel parseData(String response, Class<?> clazz, Class<?> listClazz) throws JsonSyntaxException {
        BaseModel baseModel;
        // A null or empty body gives an empty BaseModel instead of an error.
        if (response == null || response.length() == 0) {
            //防止运气不在，返回空体
            return new BaseModel();
        }
        LogUtils.e(response);
        // The first character picks the parsing path. Leading whitespace is not skipped, so a body
        // that starts with a space or newline takes the raw-text branch.
        if ('[' == response.charAt(0)) {
            baseModel = new BaseModel();
            // A bare JSON array is wrapped in a new BaseModel. With listClazz, data becomes
            // ArrayList<listClazz>; without it, data is the raw JSON text. Example: [{"id":1}]
            // with Foo gives a one-element ArrayList<Foo>.
            if (listClazz != null) {
                Type type = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, listClazz);
                baseModel.setData(mGson.fromJson(response, type));
            } else {
                baseModel.setData(response);
            }
        } else if ('{' == response.charAt(0)) {
            baseModel = mGson.fromJson(response, BaseModel.class);
            // The object is first read as a plain BaseModel only to check errcode. When errcode is
            // -1, the whole object, not a data field, is parsed as clazz and stored as the data of
            // a new BaseModel whose other fields keep their defaults.
            if (baseModel.getErrcode() == -1) {
                BaseModel baseModel1 = new BaseModel();
                if (clazz != null) {
                    baseModel1.setData(mGson.fromJson(response, clazz));
                } else {
                    baseModel1.setData(response);
                }
                return baseModel1;
            }
            // Otherwise the body is parsed a second time with the full generic type, either
            // BaseModel<clazz> or BaseModel<ArrayList<listClazz>>, so that data holds typed
            // objects. clazz wins when both types are set.
            if (clazz != null) {
                ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, BaseModel.class, clazz);
                baseModel = mGson.fromJson(response, parameterizedType);
            } else if (listClazz != null) {
                ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, BaseModel.class, $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, listClazz));
                baseModel = mGson.fromJson(response, parameterizedType);
            } else {
                // With neither type set, the envelope fields come from the first parse and data is
                // replaced by the whole raw response text.
                baseModel.setData(response);
            }
        } else {
            // Any other first character, such as in a plain-text body, keeps the raw text as data.
            baseModel = new BaseModel();
            baseModel.setData(response);
        }
        return baseModel;
    }

    /**
     * Json 转 实体对象时调用。可以解析包含泛型的数据情况
     *
     * @param json    Json 数据
     * @param typeOfT 类型
     * @return 泛型对象
     */
    public <T> T fromJson(String json, Type typeOfT) {
        return mGson.fromJson(json, typeOfT);
    }

    /**
     * Json 转 List<T> 集合对象时调用。主要目的解决泛型擦除问题。
     *
     * @param json     Json 数据
     * @param classOfT 类型
     * @return List<T> 集合对象
     */
    @SuppressWarnings("unchecked")
    public <T extends List> T fromListJson(String json, Class<?> classOfT) {
        // Builds ArrayList<classOfT> at run time so Gson creates classOfT elements; without the
        // element type, Gson would fill the list with its default map objects.
        Type typeOfT = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, classOfT);
        return (T) mGson.fromJson(json, typeOfT);
    }

    private static RequestBody convertToRequestBody(String s) {
        return RequestBody.create(MediaType.parse("text/plain"), s);

    }

    private static MultipartBody.Part filesToMultipartBodyParts(File files) {
        // Uses the part name multipartFiles, unlike the fileBase64 name used by the image upload
        // in post.
        return filesToMultipartBodyParts("multipartFiles", files);
    }

    private static MultipartBody.Part filesToMultipartBodyParts(String partRequestFile, File files) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/otcet-stream"), files);
        // The part's filename is the file's own name, with no path.
        return MultipartBody.Part.createFormData(partRequestFile, files.getName(), requestFile);
    }

    private static List<MultipartBody.Part> filesToMultipartBodyParts(List<File> files) {
        // One part per file, all under the same part name, kept in list order.
        List<MultipartBody.Part> parts = new ArrayList<>(files.size());
        for (File file : files) {
            MultipartBody.Part part = filesToMultipartBodyParts(file);
            parts.add(part);
        }
        return parts;
    }

    /**
     * 根据Bitmap返回字符串
     *
     * @param bit 需要转的Bitmap
     * @return Base64 字符串
     */
    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 40 has no effect on the bytes produced.
        bit.compress(Bitmap.CompressFormat.PNG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks, so the returned string contains newline characters.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
