package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's own server: answers the app's hosts (mapped to 127.0.0.1 by stubs/hosts through
 * -Djdk.net.hosts.file) on loopback ports 80 and 8080, from a JSON data file and what earlier requests stored.
 * Endpoints live in backend.services, one class per Retrofit service, listed in {@link Routes#SERVICES}.
 */
public final class StubServer {
    private static final int[] PORTS = {80, 8080};

    private static final List<HttpServer> servers = new ArrayList<>();
    private static Store store;
    private static Routes routes;

    private StubServer() {
    }

    /** Starts the server (or, when running, replaces its state) with the starting data of the given JSON file. */
    public static synchronized void start(String dataJsonPath) throws IOException {
        store = Store.load(dataJsonPath);
        if (!servers.isEmpty()) return;
        routes = new Routes();
        try {
            for (int port : PORTS) {
                HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                server.createContext("/", StubServer::serve);
                server.start();
                servers.add(server);
            }
        } catch (IOException e) {
            stop();
            throw e;
        }
    }

    public static synchronized void stop() {
        for (HttpServer server : servers) server.stop(0);
        servers.clear();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] out;
        int httpStatus = 200;
        synchronized (StubServer.class) {
            Call call = new Call(exchange, store);
            Routes.Handler handler = routes.find(call);
            Object body;
            if (handler == null) {
                System.err.println("backend: no endpoint " + call.method + " " + call.path);
                httpStatus = 404;
                body = Call.envelope(404, "no such endpoint", null);
            } else {
                try {
                    body = Call.envelope(200, "success", handler.handle(call));
                } catch (Call.Fail fail) {
                    body = Call.envelope(fail.status, fail.getMessage(), null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    body = Call.envelope(500, e.toString(), null);
                }
            }
            out = Store.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            if (call.refreshedToken != null) exchange.getResponseHeaders().add("token", call.refreshedToken);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(httpStatus, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
