package com.v8090.dev.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.google.gson.Gson;
import com.v8090.dev.http.bean.TokenBean;
import com.v8090.dev.http.callback.SimpleObserver;
import com.v8090.dev.http.exception.ExceptionEngine;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.StubServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The app's HTTP layer against the backend stand-in: answers, the expired-login signal and the error mapping. */
@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private final AtomicReference<Object> result = new AtomicReference<>();
    private TokenBean tokenEvent;

    @Before
    public void setUp() throws Exception {
        File data = File.createTempFile("backend", ".json");
        Files.write(data.toPath(), ("{\"users\":[{\"id\":\"7\",\"token\":\"old\",\"tokenExpiresAt\":1},"
                + "{\"id\":\"8\",\"token\":\"aging\",\"tokenExpiresAt\":" + (System.currentTimeMillis() + 60000) + "}],"
                + "\"adverts\":[{\"adveType\":1,\"adveUrl\":\"https://image.media.example/a.html\",\"adveIcon\":\"a.png\"}]}").getBytes());
        StubServer.start(data.getPath());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        StubServer.stop();
    }

    @Subscribe
    public void onToken(TokenBean bean) {
        tokenEvent = bean;
    }

    private HttpApiService api() {
        return HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class);
    }

    private SimpleObserver<String> observer() {
        return new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                result.set(s);
            }

            @Override
            public void onFailure(int code, String msg) {
                result.set(code);
            }
        };
    }

    private Object await() throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null && tokenEvent == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    @Test
    public void answerReachesOnSuccess() throws Exception {
        HttpManager.get().subscriber(api().getAdvretisement(RequestUtil.getHeaders(), "1"), observer());
        AdvInfoBean bean = new Gson().fromJson((String) await(), AdvInfoBean.class);
        assertEquals(200, bean.getStatus());
        assertEquals("https://image.media.example/a.html", bean.getObj().get(0).getAdveUrl());
    }

    @Test
    public void expiredLoginPostsTokenEventInsteadOfSuccess() throws Exception {
        UserInfoCache.setToken("old");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        HttpManager.get().subscriber(api().updateUserLocation(RequestUtil.getHeaders(), body), observer());
        assertNull(await());
        assertEquals(201, tokenEvent.getCode());
    }

    @Test
    public void renewedLoginTokenIsHandedOn() throws Exception {
        UserInfoCache.setToken("aging");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{}");
        HttpManager.get().subscriber(api().updateUserLocation(RequestUtil.getHeaders(), body), observer());
        await();
        assertEquals(200, tokenEvent.getCode());
        assertTrue(!"aging".equals(tokenEvent.getToken()));
    }

    @Test
    public void unreachableServerIsANetworkFailure() throws Exception {
        StubServer.stop();
        HttpManager.get().subscriber(api().getAdvretisement(RequestUtil.getHeaders(), "1"), observer());
        assertEquals(ExceptionEngine.NETWORK_ERROR, await());
        assertTrue(tokenEvent == null);
    }
}
