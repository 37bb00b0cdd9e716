package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the object storage (OSS) that the app uploads images and videos to: keeps each PUT object by
 * bucket host and key, and serves it back on GET.
 */
final class ObjectStore {
    private static final Map<String, byte[]> OBJECTS = new HashMap<>();

    /** True for a request to the object-storage host (a bucket of oss.example, or of the Aliyun-named stand-in host). */
    static boolean isFor(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null && (host.split(":")[0].endsWith("oss.example") || host.split(":")[0].endsWith("oss-standin.aliyuncs.com"));
    }

    static void serve(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("Host").split(":")[0] + exchange.getRequestURI().getPath();
        byte[] out = new byte[0];
        int status = 200;
        synchronized (OBJECTS) {
            if ("PUT".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    OBJECTS.put(key, in.readAllBytes());
                }
                exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(OBJECTS.get(key))) + "\"");
            } else if (OBJECTS.containsKey(key)) {
                out = OBJECTS.get(key);
            } else {
                status = 404;
            }
        }
        exchange.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
