/*
 * Stand-in for the app's server, which cannot be had here: a small working replacement on this
 * machine (JDK HttpServer on 127.0.0.1) with real state for the one user, seeded from
 * server/seed.json (stubs/server/data/seed.json). No canned answers: see ServerState for the rules.
 *
 *   POST /api/<name>   JSON object body (query parameters are read too) -> {"status":200,"message":"success","data":...}
 *                      a refused call answers status 400 with the reason in message; an optional
 *                      "uid" header asks getMyInviteList as another seeded user (e.g. an inviter)
 *   GET  /page/<name>  HTML pages from data/pages (agreement, privacy, aboutus, cancellation,
 *                      feedback, vip_rule, invite; other names are matched by keyword)
 *   GET  /img/<path>   PNG images from data/img (e.g. the invite poster); others answer 404
 *   "{base}" in the seed and pages becomes this server's own address.
 *
 * Run: java -cp <test classpath> com.lornelio.playing.server.PlayingServer [seed.json]
 *      (port from -Dplaying.server=http://127.0.0.1:PORT/, default 8765).
 *
 * Tests: BaseUrl.ServiceUrl (and so ApiManager) reads -Dplaying.server once, when the app's
 * classes first load, and under Robolectric that happens once per sandbox, which later test
 * classes reuse. So start the server through startForTests() in @BeforeClass (or @Before) and
 * stop() it in @AfterClass: the first start picks a free port and sets the property; later starts
 * in the same JVM reuse that port, each with fresh state from the seed (a start while the server
 * runs keeps it and its state). markPaid(payId) plays the payment service; state() exposes the rest
 * (e.g. the behaviors the app reported).
 */
package com.lornelio.playing.server;

import com.google.gson.GsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class PlayingServer {

    public static final String PROPERTY = "playing.server";

    private static HttpServer server;
    private static volatile ServerState state;
    private static final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Starts on 127.0.0.1:port (0 = any free port) with the classpath seed; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, null);
    }

    /** As start(port), with the seed read from a file (and pages/ beside it) unless seedFile is null. */
    public static synchronized int start(int port, String seedFile) throws IOException {
        if (server != null) return server.getAddress().getPort();
        ServerState s = new ServerState(seedFile);
        HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        h.createContext("/", PlayingServer::handle);
        h.start();
        state = s;
        server = h;
        return h.getAddress().getPort();
    }

    /** Starts on the port of -Dplaying.server if set, else on a free port, which it then sets. */
    public static synchronized int startForTests() throws IOException {
        String url = System.getProperty(PROPERTY);
        int port = start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(PROPERTY, "http://127.0.0.1:" + port + "/");
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            state = null;
        }
    }

    public static ServerState state() {
        return state;
    }

    /** Marks VIP order payId paid, as the payment service would. */
    public static void markPaid(int payId) {
        ServerState s = state();
        synchronized (s) {
            s.markPaid(payId);
        }
    }

    public static void main(String[] args) throws IOException {
        URI url = URI.create(System.getProperty(PROPERTY, "http://127.0.0.1:8765/"));
        String seed = args.length > 0 ? args[0] : null;
        int port = start(url.getPort() < 0 ? 8765 : url.getPort(), seed);
        System.out.println("playing server stand-in on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
            ServerState s = state();
            if (s != null && path.startsWith("/api/")) {
                JsonObject params = params(ex);
                JsonObject answer = new JsonObject();
                synchronized (s) {
                    try {
                        JsonElement data = s.call(path.substring(5), params, ex.getRequestHeaders().getFirst("uid"));
                        answer.addProperty("status", 200);
                        answer.addProperty("message", "success");
                        answer.add("data", data);
                    } catch (ServerState.ApiError e) {
                        answer.addProperty("status", 400);
                        answer.addProperty("message", e.getMessage());
                    }
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).replace("{base}", base));
                }
            } else if (s != null && path.matches("/img/[A-Za-z0-9_/-]+\\.png")) {
                byte[] img = s.bytes(path.substring(1));
                if (img != null) send(ex, 200, "image/png", img);
                else send(ex, 404, "text/plain; charset=utf-8", "not found");
            } else if (s != null && path.startsWith("/page/")) {
                String html = page(s, path.substring(6));
                send(ex, 200, "text/html; charset=utf-8", html.replace("{base}", base));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static final String[][] PAGE_KEYWORDS = {
            {"privacy", "privacy"}, {"yinsi", "privacy"}, {"protocol", "agreement"}, {"agreement", "agreement"},
            {"xieyi", "agreement"}, {"about", "aboutus"}, {"zhuxiao", "cancellation"}, {"cancel", "cancellation"},
            {"logoff", "cancellation"}, {"advice", "feedback"}, {"feedback", "feedback"}, {"fankui", "feedback"},
            {"vip", "vip_rule"}, {"invite", "invite"}};

    /** The page named by the path's last part (".html" optional), else one whose keyword it holds. */
    private static String page(ServerState s, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.html?$", "");
        String html = name.matches("[A-Za-z0-9_-]+") ? s.read("pages/" + name + ".html") : null;
        for (int k = 0; html == null && k < PAGE_KEYWORDS.length; k++) {
            if (path.toLowerCase().contains(PAGE_KEYWORDS[k][0])) html = s.read("pages/" + PAGE_KEYWORDS[k][1] + ".html");
        }
        return html != null ? html : "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                + "</title></head><body><h3>" + name + "</h3></body></html>";
    }

    /** The JSON object of the body, plus the query's parameters as strings. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        String body = new String(ServerState.readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject p = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    p.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return p;
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
