package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's backend server (the host behind Constants.BASE_URL and BASE_URL2), which
 * cannot be had here. A small HTTP server on 127.0.0.1 that keeps every record in memory and
 * computes each answer from the requests it has had.
 * <p>
 * This core class holds the listener, the envelope parsing ({@code service} names the operation,
 * {@code data} is a JSON string), the dispatch on {@code service} through a map of handlers, the
 * token sessions, the paging helper, the HttpResult answers and the file store. Each record group
 * lives in its own class and registers its operations in {@link #register}.
 * <p>
 * {@link #start()} also sets the system properties {@code dywl.baseUrl} and {@code dywl.baseUrl2}
 * (read by Constants) to its own address, so it must run before the app's first request.
 */
public final class StandInServer {

    /** One operation: computes the result from the call, or throws a {@link Refusal}. */
    interface Handler {
        Object handle(Call call);
    }

    /** A GET page served under its first path segment (files, contract pages). */
    interface Page {
        void serve(HttpExchange exchange, String rest) throws IOException;
    }

    /** An answer other than success: code -1 (message shown), -3 (token lost) or -5 (no data). */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String name, fileName, contentType;
        final byte[] bytes;

        Upload(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One request: its operation, its data and the logged-in user (for operations behind a token). */
    static final class Call {
        final String service;
        final JsonObject data;
        final List<Upload> files;
        JsonObject user;

        Call(String service, JsonObject data, List<Upload> files) {
            this.service = service;
            this.data = data;
            this.files = files;
        }

        /** The value as text, "" when absent or null. */
        String s(String key) {
            String v = str(data, key);
            return v == null ? "" : v;
        }

        /** The value as text, null when absent, null or "". */
        String opt(String key) {
            String v = str(data, key);
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String key, int def) {
            String v = opt(key);
            if (v == null) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double d(String key) {
            return num(s(key));
        }

        boolean b(String key) {
            return "true".equals(s(key)) || "1".equals(s(key));
        }

        /** A list field; the app sends "" or nothing where it has no list. */
        JsonArray list(String key) {
            JsonElement e = data.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        JsonObject obj(String key) {
            JsonElement e = data.get(key);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String userId() {
            return str(user, "userId");
        }

        /** The caller's enterprise as the server knows it ("" when it has none). */
        String enterpriseId() {
            String e = str(user, "enterpriseId");
            return e == null ? "" : e;
        }
    }

    static final Object LOCK = new Object();
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Map<String, Handler> HANDLERS = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();
    private static final Map<String, Page> PAGES = new HashMap<>();
    private static final List<Runnable> RESETS = new ArrayList<>();
    private static final Map<String, JsonObject> SESSIONS = new HashMap<>();
    private static final Map<String, Upload> FILES = new HashMap<>();
    private static long lastId;
    private static HttpServer server;
    private static String baseUrl;

    static {
        PAGES.put("files", StandInServer::serveFile);
        onOpen("upload", StandInServer::upload);
        Accounts.register();
        Dictionary.register();
        DriverProfiles.register();
        Fleet.register();
        Partners.register();
        FreightSources.register();
        Orders.register();
        Dispatches.register();
        Express.register();
        Messages.register();
        Bills.register();
        Bank.register();
        Feedbacks.register();
    }

    private StandInServer() {
    }

    /**
     * Starts the server on 127.0.0.1 (port from the property dywl.standin.port, else any free one)
     * once per JVM, points dywl.baseUrl and dywl.baseUrl2 at it and returns its base URL.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                int port = Integer.parseInt(System.getProperty("dywl.standin.port", "0"));
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen", e);
            }
            server.createContext("/", StandInServer::exchange);
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty("dywl.baseUrl", baseUrl);
        System.setProperty("dywl.baseUrl2", baseUrl);
        return baseUrl;
    }

    /** Stops the listener and forgets every record. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        reset();
    }

    /** Forgets every record (users, sessions, codes, files, orders…), keeping the listener. */
    public static void reset() {
        synchronized (LOCK) {
            SESSIONS.clear();
            FILES.clear();
            lastId = 0;
            for (Runnable r : RESETS) r.run();
        }
    }

    /** Ends every log-in session, as a session timing out on the server does; the accounts stay. */
    public static void expireSessions() {
        synchronized (LOCK) {
            SESSIONS.clear();
        }
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** Runs the stand-in alone: {@code java server.StandInServer [port]}. */
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("dywl.standin.port", args[0]);
        System.out.println(start());
    }

    // ---- registration, used by the record groups ----

    static void on(String service, Handler handler) {
        HANDLERS.put(service, handler);
    }

    /** An operation that the app calls without a login (no token check). */
    static void onOpen(String service, Handler handler) {
        HANDLERS.put(service, handler);
        OPEN.add(service);
    }

    static void onPage(String firstSegment, Page page) {
        PAGES.put(firstSegment, page);
    }

    static void onReset(Runnable clear) {
        RESETS.add(clear);
    }

    // ---- sessions ----

    /** Opens a session for the user and returns its token. */
    static String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        SESSIONS.put(token, user);
        return token;
    }

    // ---- answers and helpers for the groups ----

    static Refusal fail(String msg) {
        return new Refusal(-1, msg);
    }

    static Refusal noData() {
        return new Refusal(-5, "暂无数据");
    }

    /** The next number of the one sequence that every id and record number is drawn from. */
    static long nextId() {
        synchronized (LOCK) {
            return ++lastId;
        }
    }

    /** A record number: a letter prefix, the date and the next id. */
    static String nextNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + nextId();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Builds an object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        return GSON.toJsonTree(v);
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A field as text (numbers keep the form they were sent in), null when absent or null. */
    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean same(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key));
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty() || "null".equals(s);
    }

    static double num(String s) {
        try {
            return empty(s) ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies the named fields that the request holds into the record. */
    static void take(JsonObject record, JsonObject data, String... keys) {
        for (String k : keys) {
            JsonElement e = data.get(k);
            if (e != null && !e.isJsonNull()) record.add(k, e.deepCopy());
        }
    }

    /** Copies every field of the request into the record, leaving out the login fields. */
    static void takeAll(JsonObject record, JsonObject data) {
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String k = e.getKey();
            if (!e.getValue().isJsonNull() && !k.equals("token") && !k.equals("authId") && !k.equals("userId")
                    && !k.equals("enterpriseId")) {
                record.add(k, e.getValue().deepCopy());
            }
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    /** One page of rows under "records", by the page (1-based) and pageSize the app sends. */
    static JsonObject page(List<JsonObject> rows, Call call) {
        return page(rows, call, "records");
    }

    static JsonObject page(List<JsonObject> rows, Call call, String listName) {
        int page = Math.max(1, call.i("page", 1));
        int size = Math.max(1, call.i("pageSize", 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        return obj(listName, array(rows.subList(from, to)), "total", rows.size(), "current", page, "size", size,
                "pages", (rows.size() + size - 1) / size);
    }

    // ---- file store ----

    /** Keeps the file and returns the URL under which this server hands it back. */
    static String storeFile(Upload file) {
        String id = String.valueOf(nextId());
        FILES.put(id, file);
        String name = file.fileName == null ? "" : file.fileName;
        int dot = name.lastIndexOf('.');
        return baseUrl + "files/" + id + (dot >= 0 ? name.substring(dot) : "");
    }

    /** file/upload: keeps the files sent and answers the URL of the first. */
    private static Object upload(Call call) {
        if (call.files.isEmpty()) throw fail("请选择文件");
        String url = null;
        for (Upload f : call.files) {
            String u = storeFile(f);
            if (url == null) url = u;
        }
        return url;
    }

    private static void serveFile(HttpExchange ex, String rest) throws IOException {
        String id = rest.contains(".") ? rest.substring(0, rest.indexOf('.')) : rest;
        Upload f;
        synchronized (LOCK) {
            f = FILES.get(id);
        }
        if (f == null) {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, f.contentType == null ? "application/octet-stream" : f.contentType, f.bytes);
        }
    }

    static void sendHtml(HttpExchange ex, String html) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- HTTP ----

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            String first = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
            if ("GET".equals(ex.getRequestMethod()) && PAGES.containsKey(first)) {
                PAGES.get(first).serve(ex, path.substring(Math.min(path.length(), first.length() + 1)));
                return;
            }
            JsonObject answer = answer(path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), body);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(result(-1, "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Parses the request into a Call, dispatches it on its service and wraps the answer. */
    private static JsonObject answer(String path, String query, String contentType, byte[] body) {
        String service = path.substring(path.lastIndexOf('/') + 1);
        JsonObject data = new JsonObject();
        List<Upload> files = new ArrayList<>();
        if (contentType != null && contentType.startsWith("multipart/")) {
            Map<String, String> fields = new LinkedHashMap<>();
            parseMultipart(contentType, body, fields, files);
            if (fields.containsKey("service")) service = fields.get("service");
            if (fields.containsKey("data")) data = parseObject(fields.get("data"));
            if ("upload".equals(service) || path.equals("file/upload")) service = "upload";
        } else if (body.length == 0) {
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) data.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        } else {
            JsonObject envelope = parseObject(new String(body, StandardCharsets.UTF_8));
            if (envelope.has("service") && envelope.has("data")) {
                service = str(envelope, "service");
                JsonElement d = envelope.get("data");
                data = d.isJsonObject() ? d.getAsJsonObject() : parseObject(d.isJsonNull() ? "" : d.getAsString());
            } else {
                data = envelope;
            }
        }
        synchronized (LOCK) {
            Handler h = HANDLERS.get(service);
            if (h == null) return result(-1, "不支持的操作：" + service, null);
            Call call = new Call(service, data, files);
            try {
                if (!OPEN.contains(service)) {
                    JsonObject user = SESSIONS.get(str(data, "token"));
                    if (user == null || !same(user, "userId", str(data, "userId"))) {
                        return result(-3, "token已失效，请重新登录", null);
                    }
                    call.user = user;
                }
                return result(0, "操作成功", json(h.handle(call)));
            } catch (Refusal r) {
                return result(r.code, r.getMessage(), null);
            }
        }
    }

    /** The HttpResult wrapper: code, msg, success (under both names the bean may use), result. */
    private static JsonObject result(int code, String msg, JsonElement result) {
        return obj("code", code, "msg", msg, "success", code == 0, "isSuccess", code == 0, "result", result);
    }

    static JsonObject parseObject(String s) {
        if (s == null || s.trim().isEmpty()) return new JsonObject();
        JsonElement e = new JsonParser().parse(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void parseMultipart(String contentType, byte[] body, Map<String, String> fields, List<Upload> files) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                String type = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.add(new Upload(name, fileName, type.equals(headers) ? null : type.trim(), content));
            } else if (name != null) {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Turns the named fields into JSON numbers, for beans that hold them as int, Integer or
     * BigDecimal (Gson refuses "" there); a field that holds no number is dropped.
     */
    static void numbers(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v == null) continue;
            try {
                Double.parseDouble(v.trim());
                o.add(k, number(v));
            } catch (NumberFormatException e) {
                o.remove(k);
            }
        }
    }

    /** Turns the named fields into JSON booleans ("true" and "1" are true), for Boolean fields. */
    static void booleans(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = str(o, k);
            if (v != null) o.addProperty(k, "true".equals(v) || "1".equals(v));
        }
    }

    /** As {@link #numbers}, rounded to whole numbers, for beans that hold them as Long or int. */
    static void wholeNumbers(JsonObject o, String... keys) {
        numbers(o, keys);
        for (String k : keys) {
            if (o.has(k)) o.addProperty(k, Math.round(o.get(k).getAsDouble()));
        }
    }

    /** A JSON number primitive for a numeric text, for fields that beans hold as numbers. */
    static JsonPrimitive number(String s) {
        return number(num(s));
    }

    /** An amount as the decimal it is: a whole one without ".0". */
    static JsonPrimitive number(double d) {
        return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d);
    }
}
