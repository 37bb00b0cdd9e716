package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's own server: answers the app's hosts (mapped to 127.0.0.1 by stubs/hosts through
 * -Djdk.net.hosts.file) on loopback ports 80, 8080 and 443 (https, see {@link Tls}), from a JSON data file and what earlier requests stored.
 * Endpoints live in backend.services, one class per Retrofit service, listed in {@link Routes#SERVICES}.
 */
public final class StubServer {
    private static final int[] PORTS = {80, 8080};

    private static final List<HttpServer> servers = new ArrayList<>();
    private static Store store;
    private static Routes routes;

    static {
        Tls.trustIt();
    }

    private StubServer() {
    }

    /** Starts the server (or, when running, replaces its state) with the starting data of the given JSON file. */
    public static synchronized void start(String dataJsonPath) throws IOException {
        store = Store.load(dataJsonPath);
        if (!servers.isEmpty()) return;
        routes = new Routes();
        try {
            for (int port : PORTS) {
                HttpServer server = HttpServer.create(new InetSocketAddress(address(), port), 0);
                server.createContext("/", StubServer::serve);
                server.start();
                servers.add(server);
            }
            HttpsServer tls = HttpsServer.create(new InetSocketAddress(address(), 443), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(Tls.context()));
            tls.createContext("/", StubServer::serve);
            tls.start();
            servers.add(tls);
        } catch (IOException e) {
            stop();
            throw e;
        }
    }

    /** The loopback address that the hosts setting gives the app's hosts (each work tree's build picks its own). */
    private static InetAddress address() throws IOException {
        InetAddress address = InetAddress.getByName("www6.server.example");
        return address.isLoopbackAddress() ? address : InetAddress.getLoopbackAddress();
    }

    /** The server's current state (what the app sent it, such as the SMS codes in "smsOutbox"). */
    public static synchronized Store store() {
        return store;
    }

    /** Stops outside the lock: a request being served waits for it, and stop waits for that request's thread. */
    public static void stop() {
        List<HttpServer> running;
        synchronized (StubServer.class) {
            running = new ArrayList<>(servers);
            servers.clear();
        }
        for (HttpServer server : running) server.stop(0);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        if (ObjectStore.isFor(exchange)) {
            ObjectStore.serve(exchange);
            return;
        }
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
                    Object reply = handler.handle(call);
                    body = reply instanceof Call.Raw ? ((Call.Raw) reply).body : Call.envelope(200, "success", reply);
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
