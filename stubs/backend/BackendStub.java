// Stand-in for the app's REST backend (https://gateway.backend.example/, not served): a small server on the
// JDK's HttpServer and Gson that keeps its state in memory, seeded from stubs/backend/seed.json, and does the
// real work of each endpoint the app calls. Tests and the start run it in-process with start(); alone it runs with
//   java -cp <classes>:<gson.jar> backend.BackendStub [port]   (from the project root)
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sz.taizhou.agent.utils.DEncryptUtil;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendStub {
    /** The seed file, read by path relative to the working directory (the project root for Maven and main). */
    public static final String SEED = "stubs/backend/seed.json";
    static final Gson GSON = new Gson();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long ACCESS_TTL_MS = 2 * 3600_000L, SMS_TTL_MS = 5 * 60_000L;
    private static final SecureRandom RANDOM = new SecureRandom();
    /** A 1x1 PNG served for the static/*.png images the seed names (banners, bank logos). */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    /** One endpoint: returns the envelope's data, or throws a Refusal. */
    interface Route { Object handle(Call c); }

    static final class Refusal extends RuntimeException {
        final String code;
        Refusal(String code, String msg) { super(msg); this.code = code; }
    }

    private static final class Unauthorized extends RuntimeException {}

    private record Session(String phone, String refresh, long expiresAt) {}

    record Part(String name, String filename, byte[] data) {}

    /** One request: its JSON body (or multipart text fields), its files, and the account its token names. */
    static final class Call {
        final JsonElement body;
        final JsonObject o;
        final Map<String, Part> files = new HashMap<>();
        Account me;
        String token;

        Call(JsonElement body) {
            this.body = body;
            this.o = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String s(String k) { return str(o, k); }

        String need(String k, String msg) {
            String v = s(k);
            if (v == null || v.isBlank() || v.equals("null")) throw refuse(msg);
            return v.trim();
        }

        int i(String k, int def) {
            try { return Integer.parseInt(s(k).trim()); } catch (RuntimeException e) { return def; }
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(); // phone|type -> code|expiresAt
    private final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tickets = new HashMap<>(); // e-sign ticket -> kind|phone
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonObject> attachments = new ArrayList<>();
    final JsonObject seed;
    private final HttpServer server;
    private final String base;
    private long seq = 10_000;

    private BackendStub(int port, Path seedFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        seed = JsonParser.parseString(Files.readString(seedFile, UTF_8).replace("{base}", base)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Account a = GSON.fromJson(e, Account.class);
            accounts.put(a.phone, a);
        }
        for (JsonObject a : list(seed.get("attachments"))) {
            files.put(str(a, "id"), a.has("base64") ? Base64.getDecoder().decode(str(a, "base64")) : str(a, "content").getBytes(UTF_8));
            a.remove("content");
            a.remove("base64");
            attachments.add(fileRecord(a, str(a, "id"), str(a, "fileName"), files.get(str(a, "id")).length));
        }
        AccountApi.register(this);
        PartnerApi.register(this);
        DriverApi.register(this);
        server.createContext("/", x -> {
            try { serve(x); } finally { x.close(); }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    // ------------------------------------------------------------------ public API

    /** Starts the stand-in on a free port of 127.0.0.1, seeded from {@link #SEED} (or the file -Dbackend.seed names). */
    public static BackendStub start() { return start(0); }

    public static BackendStub start(int port) {
        try {
            return new BackendStub(port, Path.of(System.getProperty("backend.seed", SEED)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL the app's RetrofitClient.baseUrl is set to, e.g. "http://127.0.0.1:PORT/". */
    public String url() { return base; }

    public void stop() { server.stop(0); }

    /** The last SMS code "sent" to a phone, as its owner would read it; null if none. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Each location the phone's account reported (uc/sys/locationRecord/add), oldest first. */
    public synchronized List<JsonObject> locations(String phone) {
        Account a = accounts.get(phone);
        return a == null ? List.of() : copy(a.locations);
    }

    /** A snapshot of an account's whole state (balance, status chain, phoneToken, lists...), or null. */
    public synchronized JsonObject account(String phone) {
        Account a = accounts.get(phone);
        return a == null ? null : GSON.toJsonTree(a).getAsJsonObject();
    }

    /** Makes every access token expired, so the next call gets HTTP 401 and the app refreshes. */
    public synchronized void expireAccessTokens() {
        sessions.replaceAll((k, s) -> new Session(s.phone(), s.refresh(), 0));
    }

    /** Ends every session of an account (as a password reset elsewhere does): its refresh token is refused too. */
    public synchronized void endSessions(String phone) { endSessions(accounts.get(phone)); }

    /** The platform's reviewer: approves (status 300, driverAuditFlag 2) or rejects (120) an application. */
    public synchronized void reviewApplication(String phone, boolean pass) {
        Account a = accounts.get(phone);
        if (a == null || a.application == null) throw new IllegalStateException("no application from " + phone);
        a.applicationStatus = pass ? 300 : 120;
        a.driverAuditFlag = pass ? 2 : 1;
    }

    /** An order settlement: credits a commission for a customer to the partner's wallet. */
    public synchronized void addCommission(String phone, String customerCode, String amount) {
        PartnerApi.credit(this, accounts.get(phone), customerCode, new BigDecimal(amount));
    }

    /** Sets one item of a seeded config group (basicdata/base/config/getByGroupCode/{group}), e.g. a newer version. */
    public synchronized void setConfig(String group, String item, String value) {
        seed.getAsJsonObject("config").getAsJsonObject(group).addProperty(item, value);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + b.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routing

    void on(String path, Route r) { routes.put(path, r); }

    /** A route that works without a token (it still knows the caller when a valid one is sent). */
    void open(String path, Route r) { routes.put(path, r); open.add(path); }

    private void serve(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring(1);
        if (x.getRequestMethod().equals("GET")) {
            servePage(x, path, query(x.getRequestURI().getRawQuery()));
            return;
        }
        Route r = routes.get(path);
        if (r == null) {
            send(x, 404, "text/plain", ("not served: " + path).getBytes(UTF_8));
            return;
        }
        byte[] raw = x.getRequestBody().readAllBytes();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String auth = x.getRequestHeaders().getFirst("Authorization");
        try {
            Object data;
            synchronized (this) {
                Call c = type.startsWith("multipart/") ? multipart(raw, type) : new Call(json(raw));
                c.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
                c.me = caller(c.token, open.contains(path));
                data = r.handle(c);
            }
            reply(x, 200, "0", "成功", data);
        } catch (Unauthorized e) {
            reply(x, 401, "401", "登录已过期，请重新登录", null);
        } catch (Refusal e) {
            reply(x, 200, e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            reply(x, 500, "500", "服务器异常：" + e, null);
        }
    }

    private void servePage(HttpExchange x, String path, Map<String, String> q) throws IOException {
        byte[] body;
        String type = "text/html; charset=utf-8";
        synchronized (this) {
            JsonElement text = seed.getAsJsonObject("static").get(path.replaceFirst("^static/", ""));
            if (path.startsWith("files/")) {
                body = files.get(path.split("/")[1]);
                type = "application/octet-stream";
            } else if (path.startsWith("static/")) {
                body = text != null ? text.getAsString().getBytes(UTF_8) : path.endsWith(".png") ? PNG : null;
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else {
                String html = AccountApi.page(this, path, q);
                body = html == null ? null : ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                        + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>" + html + "</body></html>").getBytes(UTF_8);
            }
        }
        if (body == null) send(x, 404, "text/plain", "not found".getBytes(UTF_8));
        else send(x, 200, type, body);
    }

    private static void reply(HttpExchange x, int status, String code, String msg, Object data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        if (data != null) env.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        send(x, status, "application/json; charset=utf-8", env.toString().getBytes(UTF_8));
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
    }

    private static JsonElement json(byte[] raw) {
        String s = new String(raw, UTF_8).trim();
        try {
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
        } catch (RuntimeException e) {
            throw refuse("请求参数格式错误");
        }
    }

    /** Multipart bodies (attachment upload): text parts become fields of c.o, file parts go to c.files. */
    private static Call multipart(byte[] raw, String type) {
        Call c = new Call(new JsonObject());
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, ISO_8859_1);
        for (String chunk : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            String body = chunk.substring(head + 4, chunk.endsWith("\r\n") ? chunk.length() - 2 : chunk.length());
            byte[] data = body.getBytes(ISO_8859_1);
            if (headers.contains("filename=\"")) {
                String fn = new String(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(ISO_8859_1), UTF_8);
                c.files.put(name, new Part(name, fn, data));
            } else {
                c.o.addProperty(name, new String(data, UTF_8));
            }
        }
        return c;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return q;
    }

    // ------------------------------------------------------------------ sessions and SMS

    private Account caller(String token, boolean optional) {
        Session s = sessions.get(token);
        Account a = s == null || s.expiresAt() < System.currentTimeMillis() ? null : accounts.get(s.phone());
        if (a == null && !optional) throw new Unauthorized();
        return a;
    }

    /** Starts a session: a new access token and refresh token (LoginBean). */
    JsonObject issue(Account a) {
        String access = token(), refresh = token();
        sessions.put(access, new Session(a.phone, refresh, System.currentTimeMillis() + ACCESS_TTL_MS));
        return obj("accessToken", access, "refreshToken", refresh);
    }

    JsonObject refresh(String refresh) {
        var old = sessions.entrySet().stream().filter(e -> e.getValue().refresh().equals(refresh)).findFirst();
        if (refresh == null || refresh.isBlank() || old.isEmpty() || !accounts.containsKey(old.get().getValue().phone()))
            throw refuse("401", "登录已过期，请重新登录");
        // A new access token on the same refresh token, which stays valid until the session ends: the app builds a
        // client per call, so the calls that got 401 together each refresh with it.
        String access = token();
        sessions.put(access, new Session(old.get().getValue().phone(), refresh, System.currentTimeMillis() + ACCESS_TTL_MS));
        return obj("accessToken", access, "refreshToken", refresh);
    }

    /** Ends the session of an access token, and with it every access token its refresh token gave. */
    void endSession(String access) {
        Session s = sessions.remove(access);
        if (s != null) sessions.values().removeIf(x -> x.refresh().equals(s.refresh()));
    }

    void endSessions(Account a) { sessions.values().removeIf(s -> s.phone().equals(a.phone)); }

    void sendSms(String phone, String type) {
        String code;
        do { code = String.format("%06d", RANDOM.nextInt(1_000_000)); } while (code.equals("100100"));
        smsCodes.put(phone + "|" + type, code + "|" + (System.currentTimeMillis() + SMS_TTL_MS));
        lastSms.put(phone, code);
        System.out.println("[backend stand-in] SMS " + type + " to " + phone + ": " + code);
    }

    /** Refuses unless yzm is the unexpired code last sent to phone for this SMS type. */
    void checkSms(String phone, String type, String yzm) {
        String[] sent = smsCodes.getOrDefault(phone + "|" + type, "|0").split("\\|");
        if (yzm == null || yzm.isBlank()) throw refuse("请输入验证码");
        if (!sent[0].equals(yzm.trim()) || Long.parseLong(sent[1]) < System.currentTimeMillis())
            throw refuse("验证码错误或已过期");
    }

    // ------------------------------------------------------------------ helpers for the routes

    String base() { return base; }

    /** A new id; ids never hold "100100", which AppInterceptor takes for the token-expired code anywhere in a body. */
    String id() {
        do { seq++; } while (String.valueOf(seq).contains("100100"));
        return String.valueOf(seq);
    }

    String ticket(String kind, Account a) {
        String t = token();
        tickets.put(t, kind + "|" + a.phone);
        return t;
    }

    private static String token() {
        String t;
        do { t = UUID.randomUUID().toString().replace("-", ""); } while (t.contains("100100"));
        return t;
    }

    static Refusal refuse(String msg) { return new Refusal("1", msg); }

    static Refusal refuse(String code, String msg) { return new Refusal(code, msg); }

    /** Decodes a field the app encodes with utils.DEncryptUtil (Base64 of AES/ECB/PKCS5 under its KEY). */
    static String decode(String enc) {
        if (enc == null) return null;
        try {
            Cipher c = Cipher.getInstance(DEncryptUtil.TRANSFORMATION);
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DEncryptUtil.KEY.getBytes(UTF_8), DEncryptUtil.ALGORITHM));
            return new String(c.doFinal(Base64.getDecoder().decode(enc.trim())), UTF_8);
        } catch (Exception e) {
            throw refuse("参数解密失败");
        }
    }

    static String now() { return LocalDateTime.now().format(TIME); }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A JSON object from alternating keys and values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A seed list: a JSON array of objects, or a table {"cols":[...], "rows":[[...], ...]}. */
    static List<JsonObject> list(JsonElement e) {
        List<JsonObject> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
            return out;
        }
        JsonArray cols = e.getAsJsonObject().getAsJsonArray("cols");
        for (JsonElement row : e.getAsJsonObject().getAsJsonArray("rows")) {
            JsonObject o = new JsonObject();
            for (int i = 0; i < cols.size(); i++) o.add(cols.get(i).getAsString(), row.getAsJsonArray().get(i));
            out.add(o);
        }
        return out;
    }

    static List<JsonObject> copy(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) out.add(o.deepCopy());
        return out;
    }

    /** The records whose given fields contain the search key (all of them for an empty key). */
    static List<JsonObject> search(List<JsonObject> all, String key, String... fields) {
        if (key == null || key.isBlank()) return all;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all)
            for (String f : fields) {
                String v = str(o, f);
                if (v != null && v.contains(key.trim())) { out.add(o); break; }
            }
        return out;
    }

    /** One page {records, total, size, current, pages} from current/size in the body (1 and 10 when absent). */
    static JsonObject page(List<JsonObject> all, Call c, Function<JsonObject, JsonObject> view) {
        int size = Math.max(1, c.i("size", 10)), current = Math.max(1, c.i("current", 1));
        int from = Math.min(all.size(), (current - 1) * size), to = Math.min(all.size(), from + size);
        JsonArray records = new JsonArray();
        for (JsonObject o : all.subList(from, to)) records.add(view.apply(o));
        JsonObject p = obj("total", all.size(), "size", size, "current", current, "pages", (all.size() + size - 1) / size);
        p.add("records", records);
        return p;
    }

    static JsonObject find(List<JsonObject> l, String key, String value, String missing) {
        for (JsonObject o : l) if (value != null && value.equals(str(o, key))) return o;
        throw refuse(missing);
    }

    /** Copies the body's non-null fields into a record, except its id. */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!e.getValue().isJsonNull() && !e.getKey().equals("id")) into.add(e.getKey(), e.getValue().deepCopy());
    }

    /** An attachment record (ListMultipleBean) for a stored file. */
    JsonObject fileRecord(JsonObject into, String id, String fileName, int size) {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "";
        String url = base + "files/" + id + "/" + java.net.URLEncoder.encode(fileName, UTF_8).replace("+", "%20");
        into.addProperty("id", id);
        into.addProperty("fileId", id);
        into.addProperty("fileName", fileName);
        into.addProperty("remoteFileName", url);
        into.addProperty("url", url);
        into.addProperty("fileSize", size);
        into.addProperty("fileType", ext);
        return into;
    }
}
