package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's own server: answers the app's hosts (mapped to 127.0.0.1 by stubs/hosts through
 * -Djdk.net.hosts.file) on loopback ports 80, 8080 and 443 (https, see {@link Tls}), from a JSON data file and what earlier requests stored.
 * Endpoints live in backend.services, one class per Retrofit service, listed in {@link Routes#SERVICES}.
 * The HTTP side is okhttp's MockWebServer (a served package): like a real web server it takes any request path, also
 * the ones that begin with "//" which some of the app's URLs carry (the JDK's own server refuses them).
 */
public final class StubServer {
    private static final int[] PORTS = {80, 8080};

    private static final List<MockWebServer> servers = new ArrayList<>();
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
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        try {
            for (int port : new int[]{PORTS[0], PORTS[1], 443}) {
                MockWebServer server = new MockWebServer();
                server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
                if (port == 443) server.useHttps(Tls.context().getSocketFactory(), false);
                server.setDispatcher(new Dispatcher() {
                    @Override
                    public MockResponse dispatch(RecordedRequest request) {
                        return serve(request);
                    }
                });
                servers.add(server);
                server.start(address(), port);
            }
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
        List<MockWebServer> running;
        synchronized (StubServer.class) {
            running = new ArrayList<>(servers);
            servers.clear();
        }
        for (MockWebServer server : running) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    private static MockResponse serve(RecordedRequest request) {
        if (ObjectStore.isFor(request)) return ObjectStore.serve(request);
        MockResponse response = new MockResponse();
        int httpStatus = 200;
        synchronized (StubServer.class) {
            Call call = new Call(request, store);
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
            response.setBody(new Buffer().writeUtf8(Store.GSON.toJson(body)));
            if (call.refreshedToken != null) response.addHeader("token", call.refreshedToken);
        }
        return response.setResponseCode(httpStatus).addHeader("Content-Type", "application/json;charset=UTF-8");
    }
}
