package com.belnoto.common.http.config.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnoto.common.R;
import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.module.User;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RxErrorHandlerTest {

    private static void assertMapped(Throwable e, int code, String message) {
        RetrofitBaseException ex = RxErrorHandler.handleError(e);
        assertEquals(code, ex.getCode());
        assertEquals(message, ex.getDisplayMessage());
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static HttpException http(int code) {
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.get("application/json"), "{}")));
    }

    @Test
    public void eachFailureGetsItsOwnMessage() {
        assertMapped(new SocketTimeoutException(), RetrofitBaseException.SOCKET_TIMEOUT_ERROR,
                text(R.string.http_socket_timeout_error));
        assertMapped(new ConnectException(), RetrofitBaseException.NO_NETWORK_ERROR, text(R.string.http_no_network_error));
        assertMapped(new UnknownHostException(), RetrofitBaseException.NO_NETWORK_ERROR,
                text(R.string.http_no_network_error));
        assertMapped(new JsonParseException("x"), RetrofitBaseException.JSON_ERROR, text(R.string.http_json_exception));
        assertMapped(http(404), 404, text(R.string.http_not_found));
        assertMapped(http(500), 500, text(R.string.http_internal_server_error));
        assertMapped(http(502), 502, null);
        assertMapped(new ApiServiceException(300, "库存不足"), 300, "库存不足");
        assertMapped(new IllegalStateException("closed"), RetrofitBaseException.ILLEGAL_STATE_EXCEPTION_ERROR, "closed");
        assertMapped(new RuntimeException(), 0, null);
    }

    @Test
    public void expiredLoginSignsTheUserOut() {
        User user = new User();
        user.setToken("t-1");
        UserInfoCache.saveUserInfo(user);
        assertTrue(UserInfoCache.hasLogin());

        RetrofitBaseException ex = RxErrorHandler.handleError(new LoginInvalidException(5002, "请重新登录"));

        assertEquals(RetrofitBaseException.LOGIN_INVALID_CODE, ex.getCode());
        assertEquals("请重新登录", ex.getDisplayMessage());
        assertFalse(UserInfoCache.hasLogin());
    }
}
