/*
 * Walks GET query parameters or POST form fields and joins them into an "&name=value" string that
 * ends with "&key=" and KEY, then passes the request on. intercept picks the helper by HTTP
 * method; other methods, and POST bodies that aren't forms, go through without inspection.
 */
package com.belnoto.common.http.interceptor;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SessionInterceptor implements Interceptor {
    public static final String KEY = "YOUR_SIGN_KEY";

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request mRequest = chain.request();
        if (mRequest.method().equals("GET")) {
            mRequest = addGetParams(mRequest);
        } else if (mRequest.method().equals("POST")) {
            mRequest = addPostParams(mRequest);
        }

        return chain.proceed(mRequest);
    }

    // Builds the sorted parameter string for signing; the request itself is returned unchanged
    private static Request addGetParams(Request mRequest) {
        HttpUrl httpUrl = mRequest.url().newBuilder().build();
        Set<String> paramsString = httpUrl.queryParameterNames();
        ArrayList<String> params = new ArrayList<>();
        params.addAll(paramsString);
        // Natural String order is case-sensitive, so "B" sorts before "a"; queryParameterNames is
        // a Set, so a repeated name appears once.
        Collections.sort(params);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            stringBuilder.append("&");
            stringBuilder.append(params.get(i));
            stringBuilder.append("=");
            // Only a name's first value is used: ?b=2&a=1&a=3 builds "&a=1&b=2"; a name with no
            // values appends an empty string.
            stringBuilder.append(httpUrl.queryParameterValues(params.get(i)) != null && httpUrl.queryParameterValues(params.get(i)).size() > 0 ? httpUrl.queryParameterValues(params.get(i)).get(0) : "");
        }
        stringBuilder.append("&").append("key").append("=").append(KEY);

        return mRequest;
    }

    // Builds the form parameter string for signing; the request itself is returned unchanged
    private Request addPostParams(Request mRequest) throws UnsupportedEncodingException {
        // A JSON or multipart POST body skips this block and reaches the return untouched.
        if (mRequest.body() instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder();
            FormBody body = (FormBody) mRequest.body();
            for (int i = 0; i < body.size(); i++) {
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            }

            FormBody formBody = builder.build();

            Map<String, String> decodePostData = new HashMap<String, String>();
            List<String> allName = new ArrayList<>();
            for (int i = 0; i < formBody.size(); i++) {
                allName.add(formBody.encodedName(i));
                // URLDecoder turns "+" into a space and throws IllegalArgumentException on a bad
                // escape such as "%G1", which propagates out of intercept; keys stay encoded, so a
                // repeated name keeps only its last value.
                decodePostData.put(formBody.encodedName(i), URLDecoder.decode(formBody.encodedValue(i), "UTF-8"));
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < allName.size(); i++) {
                stringBuilder.append("&");
                // Body order is kept, not sorted as for GET; for a=1&a=2 both entries read the map
                // and append "&a=2&a=2".
                stringBuilder.append(allName.get(i));
                stringBuilder.append("=");
                // The value was already decoded once above. Encoded "a%2Bb" becomes "a+b".
                stringBuilder.append(decodePostData.get(allName.get(i)));
            }
            stringBuilder.append("&").append("key").append("=").append(KEY);
        }
        return mRequest;
    }

}
