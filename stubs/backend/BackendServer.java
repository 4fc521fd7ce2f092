// Stand-in for the app's backend (not a copy of any real server): a small HTTP server on
// 127.0.0.1 (JDK com.sun.net.httpserver + Gson) answering the app's endpoints from an in-memory Store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Usage: {@code BackendServer s = BackendServer.start(0); s.baseUrl(); ... s.stop();}
 * Every answer is the envelope {"code":200,"message":"ok","data":...} (a word for the user in
 * place of "ok" where the app shows it, see Routes.SAID) or, on error,
 * {"code":400,"message":m,"Code":"400","Msg":m,"data":null} (HTTP 404 for an unknown endpoint).
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with a store seeded from /backend/seed.json. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer server = new BackendServer(http, Store.seeded());
            http.createContext("/", server::handle);
            http.start();
            server.noteAddress();
            System.out.println("[backend] listening on " + server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** Puts the store back to what it was seeded with. */
    public void reset() {
        synchronized (store) {
            store.replaceWith(Store.seeded());
            noteAddress();
        }
    }

    private void noteAddress() {
        store.all("server").clear();
        JsonObject self = new JsonObject();
        self.addProperty("baseUrl", baseUrl());
        store.insert("server", self);   // read by routes that hand out addresses (RoutesDownloads)
    }

    /** "http://127.0.0.1:PORT/service/", the value for UrlHosts' app host. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/service/";
    }

    public void stop() {
        http.stop(0);
    }

    public Store store() {
        return store;
    }

    /** The last code sent to the phone by sendSms, or null. */
    public String lastSmsCode(String phone) {
        JsonObject sms = store.last("sms", "phone", phone);
        return sms == null ? null : Store.text(sms, "code");
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
        int at = path.indexOf("/service/");
        String name = decode(path.substring(at >= 0 ? at + "/service/".length() : 0).replaceAll("^/|/$", ""));
        if (name.startsWith("files/")) {   // media and course files, as bytes
            byte[] file;
            synchronized (store) {
                file = RoutesDownloads.fileBytes(store, name.substring("files/".length()));
                if (file == null) file = RoutesHomework.uploadedBytes(store, name.substring("files/".length()));
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        int status = 200;
        JsonObject body;
        try {
            Routes.Op op = Routes.TABLE.get(name);
            if (op == null) {
                status = 404;
                body = error("unknown endpoint: " + name);
                System.out.println("[backend] 404 " + ex.getRequestMethod() + " " + path);
            } else {
                Routes.Req req = new Routes.Req(params(ex));
                synchronized (store) {
                    body = ok(GSON.toJsonTree(op.run(req, store)), Routes.SAID.getOrDefault(name, "ok"));
                }
            }
        } catch (Routes.Fail f) {
            body = error(f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = error("server error: " + e);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 400);
        o.addProperty("message", message);
        o.addProperty("Code", "400");
        o.addProperty("Msg", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** Query params merged with the body's: form-urlencoded, JSON object, or multipart fields. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        byte[] raw = readAll(ex.getRequestBody());
        if (raw.length == 0) return params;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, type, ex.getRequestHeaders().getFirst("Content-Type"), params);
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            JsonObject json = new JsonParser().parse(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonNull()) continue;
                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else {
            parseForm(text, params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text fields as values; a file field's value is its file name (several joined by commas), its bytes under "<field>#bytes". */
    private static void parseMultipart(byte[] raw, String lowerType, String type, Map<String, String> params) {
        int b = lowerType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        String body = new String(raw, StandardCharsets.ISO_8859_1);   // byte-for-byte
        for (String part : body.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceAll("\r\n$", "");
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) continue;
            Matcher file = FILE_NAME.matcher(head);
            if (file.find()) {
                String old = params.get(name.group(1));
                String fileName = utf8(file.group(1));
                params.put(name.group(1), old == null || old.isEmpty() ? fileName : old + "," + fileName);
                // the file's bytes too (Base64, same order), for the upload ops that keep them
                String data = java.util.Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.ISO_8859_1));
                String oldData = params.get(name.group(1) + "#bytes");
                params.put(name.group(1) + "#bytes", oldData == null ? data : oldData + "," + data);
            } else {
                params.put(name.group(1), utf8(value));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
