/*
 * Runs an HTTP server bound to loopback on the given port (0 picks a free one), after reflectively
 * calling register on the class named by each AREAS entry plus "Routes", which fills the route
 * table. Each request's query string, form body or multipart parts become Call params, and the sid
 * cookie selects a session kept in an in-memory map. A handler's result is wrapped as code 0, "ok"
 * and data, while Fail and other exceptions become non-zero codes. The HTTP status is 200 in every
 * branch. Uploaded files and paths under h5/ bypass the route table.
 */
package com.evmetro.znj.stub;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final String[] AREAS = {
            "Login",
            "Pay",
            "Order",
            "Mine",
            "Forum",
            "News",
            "Ad",
            "Radio",
            "Shop",
    };

    public static final int NOT_LOGGED_IN = 401;
    private static final Gson GSON = new Gson();
    private static StubServer running;
    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();

    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Call {
        public final String path;
        final Map<String, String> params = new HashMap<>();
        final StubServer server;
        String session;
        String newSession;

        Call(StubServer server, String path) {
            this.server = server;
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int def) {
            String v = params.get(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public boolean loggedIn() {
            return session != null && server.sessions.containsKey(session);
        }

        public int uid() {
            Integer uid = session == null ? null : server.sessions.get(session);
            if (uid == null) {
                throw new Fail(NOT_LOGGED_IN, "请先登录");
            }
            return uid;
        }

        public void login(int uid) {
            newSession = UUID.randomUUID().toString();
            server.sessions.put(newSession, uid);
        }
    }

    public static synchronized StubServer get() {
        if (running == null) {
            running = start(0);
        }
        return running;
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private StubServer(int port) throws IOException {
        for (String area : AREAS) {
            try {
                Class.forName("com.evmetro.znj.stub." + area + "Routes").getMethod("register", StubServer.class).invoke(null, this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static JsonObject seed(String area) {
        try {
            byte[] text = Files.readAllBytes(Paths.get("stubs/server/seed/" + area + ".json"));
            return JsonParser.parseString(new String(text, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Call call = new Call(this, path);
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type, call.params);
        } else {
            parse(new String(body, StandardCharsets.UTF_8), call.params);
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            Matcher m = Pattern.compile("sid=([^;]+)").matcher(cookie);
            call.session = m.find() ? m.group(1) : null;
        }
        byte[] out = RadioRoutes.uploads.get(path);
        if (out != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else if (path.startsWith("h5/")) {
            StringBuilder links = new StringBuilder(path.equals("h5/settings") ? "<a href=\"help\">帮助中心</a>" : "");
            if (path.equals("h5/order/list")) {
                PayRoutes.orders.forEach(o -> links.append("<a href=\"detail?id=").append(o.get("orderId").getAsString()).append("&voucher=")
                        .append(o.get("goodsType").getAsInt() - 1).append("\">").append(o.get("orderSn").getAsString()).append("</a>"));
            }
            if (path.equals("h5/catfood")) {
                PayRoutes.seed.getAsJsonObject("converts").entrySet().forEach(e -> links.append("<a href=\"convert?id=").append(e.getKey())
                        .append("\">").append(e.getValue().getAsJsonObject().get("name").getAsString()).append("</a>"));
            }
            out = ("<html><head><title>" + path + "</title></head><body>" + path + links + "</body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            Map<String, Object> envelope = new LinkedHashMap<>();
            Handler handler = routes.get(path);
            try {
                if (handler == null) {
                    throw new Fail(404, "no such endpoint: " + path);
                }
                Object data = handler.handle(call);
                envelope.put("code", 0);
                envelope.put("msg", "ok");
                envelope.put("data", data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
            } catch (Exception e) {
                envelope.put("code", 500);
                envelope.put("msg", String.valueOf(e));
            }
            if (call.newSession != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "sid=" + call.newSession + "; Path=/");
            }
            out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parse(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(String body, String type, Map<String, String> into) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(Pattern.quote(boundary))) {
            Matcher m = Pattern.compile("name=\"([^\"]+)\"(?:; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n(.*)\\r\\n$", Pattern.DOTALL).matcher(part);
            if (m.find()) {
                into.put(m.group(1), m.group(2) != null ? m.group(2)
                        : new String(m.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                into.put(m.group(1) + ".bytes", m.group(3));
            }
        }
    }
}
