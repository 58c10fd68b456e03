/*
 * Stands in for the app's backend (every host the code writes, under /prod-api/...), which can't
 * be had here: a small HTTP server on 127.0.0.1 (the JDK's own) answering the app's JSON calls
 * from an in-memory store seeded from seed.json, storing uploads and serving them back.
 * StandInServer.start() runs it in-process and points the app at it (system property
 * norlania.server, read by the app's net.HttpHelper); main() runs it on its own.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Executors;

import standin.server.Routes.Route;

public final class StandInServer {
    /** The app's setting: the base URL every request is sent to. */
    public static final String SETTING = "norlania.server";
    static final String API = "/prod-api/app/api";

    private static StandInServer running;

    private final HttpServer http;
    private final Store store;
    private final String base;

    private StandInServer(int port) throws IOException {
        store = Store.seeded();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts a fresh stand-in (freshly seeded) on a free port, points the app at it, returns its base URL. */
    public static synchronized String start() {
        return start(0);
    }

    static synchronized String start(int port) {
        stop();
        try {
            running = new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
        System.setProperty(SETTING, running.base);
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
            System.clearProperty(SETTING);
        }
    }

    /** The running stand-in's store: what the server holds (for checking what the app saved). */
    public static synchronized Store store() {
        return running.store;
    }

    /** Runs the stand-in on its own (port as first argument, else a free one) until killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in server: " + start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            // the code writes one path with "//": it means the plain path
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            byte[] in = ex.getRequestBody().readAllBytes();
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/files/")) {
                serveFile(ex, path);
            } else if (path.equals("/prod-api/file/appupload")) {
                send(ex, 200, upload(ex.getRequestHeaders().getFirst("Content-Type"), in).toString());
            } else if (path.startsWith(API + "/")) {
                answer(ex, path.substring(API.length()), new String(in, StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "{\"status\":404,\"msg\":\"stand-in: nothing at " + path + "\"}");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "{\"status\":500,\"msg\":\"stand-in: " + e + "\"}");
        }
    }

    private void answer(HttpExchange ex, String path, String text) throws IOException {
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        // transfer/invoke is a proxy: the body's "url" names the real call
        String key = path.equals("/transfer/invoke") ? Call.text(body.get("url")) : path;
        Route route = key == null ? null : Routes.TABLE.get(key);
        if (route == null) {
            System.err.println("stand-in: no route for " + key);
            send(ex, 404, "{\"status\":404,\"msg\":\"stand-in: no route for " + key + "\"}");
            return;
        }
        JsonObject reply;
        synchronized (store) {
            String login = store.tokens.get(Call.text(body.get("token")));
            JsonObject user = store.find("users", "loginName", login);
            if (user == null && !route.open) {
                reply = new JsonObject();
                reply.addProperty("status", 9999);
                reply.addProperty("code", 9999);
                reply.addProperty("msg", "登录已失效，请重新登录");
            } else {
                try {
                    reply = route.action.answer(new Call(key, body, user, store, base));
                } catch (Call.Fail f) {
                    reply = new JsonObject();
                    reply.addProperty("status", f.status);
                    reply.addProperty("code", f.status);
                    reply.addProperty("msg", f.getMessage());
                }
            }
        }
        send(ex, 200, reply.toString());
    }

    /** multipart/form-data: stores each "file" part; answers the stored files' URLs (comma-separated) as data. */
    private JsonObject upload(String contentType, byte[] in) {
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return fail("上传格式错误");
        }
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder urls = new StringBuilder();
        int start = indexOf(in, boundary, 0);
        while (start >= 0) {
            int headStart = start + boundary.length + 2;
            int headEnd = indexOf(in, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(in, boundary, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(in, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            String name = attribute(head, "filename");
            if (name != null) {
                String type = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                byte[] bytes = Arrays.copyOfRange(in, headEnd + 4, next - 2);
                synchronized (store) {
                    store.files.add(new Store.Upload(name, type.equals(head) ? "application/octet-stream" : type.trim(), bytes));
                    urls.append(urls.length() > 0 ? "," : "").append(base).append("files/").append(store.files.size())
                            .append('/').append(URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
                }
            }
            start = next;
        }
        return urls.length() == 0 ? fail("没有上传文件") : Handlers.ok(urls.toString());
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("msg", msg);
        return reply;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        int n = parts.length > 2 ? Call.number(parts[2], 0) : 0;
        Store.Upload file;
        synchronized (store) {
            file = n >= 1 && n <= store.files.size() ? store.files.get(n - 1) : null;
        }
        if (file == null) {
            send(ex, 404, "{\"status\":404,\"msg\":\"stand-in: no file " + path + "\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", file.type);
        ex.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(name + "=\"");
        return at < 0 ? null : head.substring(at + name.length() + 2, head.indexOf('"', at + name.length() + 2));
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (in[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }
}
