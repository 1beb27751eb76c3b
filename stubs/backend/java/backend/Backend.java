/*
 * Stand-in for the app's backend. The real service is not available, so this small server answers the
 * requests the app makes, working from its own data files in stubs/backend/data:
 *   GET /taskList?start=&end=&...        rows start..end (1-based, inclusive) of tasks.json
 *   GET /system/update?version=&...      compares the sent version with the latest one in update.json
 *   GET /apk/zhuanqianbao.apk            the update package bytes
 *   GET /img/<name>.png                  task placeholder images
 * It listens on 127.0.0.1:443, HTTPS only, like a backend that offers no cleartext; a hosts file maps
 * backend.example and api.example to 127.0.0.1. Paths are relative to the project folder.
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final char[] PASSWORD = "changeit".toCharArray();
    private static final Pattern VERSION = Pattern.compile("^\\d+(\\.\\d+)*");
    private static final String JSON = "application/json;charset=utf-8", TEXT = "text/plain;charset=utf-8";
    private static final Pattern IMAGE = Pattern.compile("/img/([A-Za-z0-9_-]+\\.png)");

    private static File dataDir;
    private static JsonArray tasks;
    private static JsonObject update;
    private static volatile String latestVersion;   // null: the value in update.json
    private static volatile boolean failing;
    private static boolean started;

    /** Starts the HTTPS (:443) server once per JVM; later calls do nothing. */
    public static synchronized void start() {
        if (started) return;
        final Exception[] failure = new Exception[1];
        // The servers' own threads inherit the daemon flag of the thread that starts them.
        Thread starter = new Thread(() -> {
            try {
                startServers();
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "backend-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            failure[0] = e;
        }
        if (failure[0] != null) {
            throw new IllegalStateException("the backend stand-in could not start", failure[0]);
        }
        started = true;
    }

    /** Moves the latest version the update check compares against; null restores the data file's value. */
    public static void setLatestVersion(String v) {
        if (v != null && !VERSION.matcher(v).matches()) {
            throw new IllegalArgumentException("not a dotted version: " + v);
        }
        latestVersion = v;
    }

    /** While on, every request is answered 503, as by a backend that is down. */
    public static void setFailing(boolean on) {
        failing = on;
    }

    private static void startServers() throws Exception {
        dataDir = new File(System.getProperty("backend.data", "stubs/backend/data"));
        tasks = read("tasks.json").getAsJsonArray();
        update = read("update.json").getAsJsonObject();

        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "target/backend.jks"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-worker");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", Backend::handle);
        https.setExecutor(pool);
        https.start();
    }

    private static JsonElement read(String name) throws IOException {
        try (InputStreamReader in = new InputStreamReader(new FileInputStream(new File(dataDir, name)), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            Matcher image = IMAGE.matcher(path);
            if (failing) {
                send(ex, 503, TEXT, utf8("service unavailable"));
            } else if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, TEXT, utf8("method not allowed"));
            } else if (path.equals("/taskList")) {
                send(ex, 200, JSON, utf8(GSON.toJson(taskList(query))));
            } else if (path.equals("/system/update")) {
                send(ex, 200, JSON, utf8(GSON.toJson(checkUpdate(query))));
            } else if (path.equals("/apk/zhuanqianbao.apk")) {
                file(ex, "zhuanqianbao.apk", "application/vnd.android.package-archive");
            } else if (image.matches()) {
                file(ex, image.group(1), "image/png");
            } else {
                send(ex, 404, TEXT, utf8("not found"));
            }
        } catch (IllegalArgumentException badQuery) {   // e.g. a broken %-escape
            send(ex, 400, TEXT, utf8("bad request"));
        } finally {
            ex.close();
        }
    }

    private static JsonObject taskList(Map<String, String> query) {
        Integer start = number(query.get("start"));
        Integer end = number(query.get("end"));
        if (start == null || end == null || start < 1 || end < start) {
            return object("status", "0", "msg", "请求参数错误", "data", null);
        }
        JsonArray rows = new JsonArray();
        for (int i = start; i <= Math.min(end, tasks.size()); i++) {
            rows.add(tasks.get(i - 1));
        }
        return object("status", "1", "msg", "ok", "data", rows);
    }

    private static JsonObject checkUpdate(Map<String, String> query) {
        String version = query.get("version");
        if (version == null || !VERSION.matcher(version.trim()).find()) {
            return object("status", 1, "msg", version == null ? "缺少版本号" : "版本号无效", "data", null);
        }
        String latest = latestVersion != null ? latestVersion : update.get("latest").getAsString();
        int newer = compare(version.trim(), latest) < 0 ? 1 : 0;
        return object("status", 0, "data", object("status", newer, "url", update.get("url"), "content", update.get("content")));
    }

    /** Builds a JSON object from key, value pairs; a null value becomes JSON null. */
    private static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    /** Compares dotted versions part by part as numbers (1.0 < 1.1 < 1.10); a suffix such as "-debug" is ignored. */
    static int compare(String a, String b) {
        Matcher ma = VERSION.matcher(a);
        Matcher mb = VERSION.matcher(b);
        String[] pa = ma.find() ? ma.group().split("\\.") : new String[0];
        String[] pb = mb.find() ? mb.group().split("\\.") : new String[0];
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            long x = i < pa.length ? Long.parseLong(pa[i]) : 0;
            long y = i < pb.length ? Long.parseLong(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static void file(HttpExchange ex, String name, String type) throws IOException {
        File f = new File(dataDir, name);
        send(ex, f.isFile() ? 200 : 404, f.isFile() ? type : TEXT, f.isFile() ? Files.readAllBytes(f.toPath()) : utf8("not found"));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);   // sets Content-Length
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                if (!key.isEmpty() && !map.containsKey(key)) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }
}
