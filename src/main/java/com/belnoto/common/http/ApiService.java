/*
 * Declares the Retrofit endpoints that ApiManager calls. Each one takes its target through @Url,
 * which may be absolute or relative to the base URL, and takes headers as a map. Each returns the
 * raw ResponseBody in a Flowable and leaves parsing to the caller. The overloads differ only in
 * how parameters travel: as a query map, form fields, a JSON body or multipart parts.
 */
package com.belnoto.common.http;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求配置接口
 * @FormUrlEncoded 将会自动将请求参数的类型调整为application/x-www-form-urlencoded
 * @FieldMap 集合通过Post方式请求参数
 * @PartMap 通过Post方式 提交数据包含文件,支持文件上传还可以加入一些参数数据
 */
@Deprecated
public interface ApiService {
    @GET
    Flowable<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers,@QueryMap Map<String, Object> map);
    @GET
    Flowable<ResponseBody> get(@Url String url,@HeaderMap Map<String, String> headers,@Body RequestBody route);
    @GET
    Flowable<ResponseBody> get2Json(@Url String url,@HeaderMap Map<String, String> headers, @Body() RequestBody body);
    @FormUrlEncoded
    @POST
    Flowable<ResponseBody> post(@Url String url,@HeaderMap Map<String, String> headers,@FieldMap Map<String, Object> params);
    @POST
    Flowable<ResponseBody> post(@Url String url,@HeaderMap Map<String, String> headers,@Body RequestBody route);
    @POST
    Flowable<ResponseBody> post2Json(@Url String url,@HeaderMap Map<String, String> headers, @Body() RequestBody body);

    /**
     * There are two multipart overloads. ApiManager passes a single Part, so Java binds its call
     * to the second one at compile time; this list form sends several files under one name.
     */
    @Multipart
    @POST
    Flowable<ResponseBody> post(@Url String url,@HeaderMap Map<String, String> headers,@PartMap Map<String, RequestBody> maps,@Part List<MultipartBody.Part> part);

    @Multipart
    @POST
    Flowable<ResponseBody> post(@Url String url,@HeaderMap Map<String, String> headers,@PartMap Map<String, RequestBody> maps,@Part MultipartBody.Part part);
    /**
     * The id is appended as a query parameter named id, not as a path segment.
     */
    @DELETE
    Flowable<ResponseBody> delete(@Url String url,@HeaderMap Map<String, String> headers,@Query("id") String id);
    @PUT
    Flowable<ResponseBody> put(@Url String url,@HeaderMap Map<String, String> headers,@QueryMap Map<String, Object> map);
    @PUT
    Flowable<ResponseBody> put(@Url String url,@HeaderMap Map<String, String> headers,@Body RequestBody route);
}
