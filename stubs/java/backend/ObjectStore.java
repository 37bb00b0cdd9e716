package backend;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the object storage (OSS) that the app uploads images and videos to: keeps each PUT object by
 * bucket host and key, and serves it back on GET.
 */
final class ObjectStore {
    private static final Map<String, byte[]> OBJECTS = new HashMap<>();

    /** True for a request to the object-storage host (a bucket of oss.example, or of the Aliyun-named stand-in host). */
    static boolean isFor(RecordedRequest request) {
        String host = request.getHeader("Host");
        return host != null && (host.split(":")[0].endsWith("oss.example") || host.split(":")[0].endsWith("oss-standin.aliyuncs.com"));
    }

    static MockResponse serve(RecordedRequest request) {
        MockResponse response = new MockResponse();
        String key = request.getHeader("Host").split(":")[0] + request.getRequestUrl().encodedPath();
        byte[] out = new byte[0];
        int status = 200;
        synchronized (OBJECTS) {
            if ("PUT".equals(request.getMethod())) {
                OBJECTS.put(key, request.getBody().clone().readByteArray());
                response.addHeader("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(OBJECTS.get(key))) + "\"");
            } else if (OBJECTS.containsKey(key)) {
                out = OBJECTS.get(key);
            } else {
                status = 404;
            }
        }
        return response.setResponseCode(status).addHeader("x-oss-request-id", Long.toHexString(System.nanoTime()))
                .setBody(new Buffer().write(out));
    }
}
