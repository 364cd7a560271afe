// Stand-in for the app's HTTP backend (not the real server): a small JDK-only HTTP server on
// 127.0.0.1 that answers the actions the app posts from state it keeps in memory, seeded from
// seed.properties. Base URL http://127.0.0.1:<port>/api, custom-rules URL .../rules.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.*;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static backend.Json.obj;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {
    // Texts the app's handlers look for (CommentsResponseHandler, ResponseHandler kind 2, NetworkClient).
    static final String COMMENT_SENT = "\u06a9\u0627\u0645\u0646\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f";
    static final String EMAIL_SENT = "\u0627\u06cc\u0645\u06cc\u0644 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f";
    static final String TOKEN_EXPIRED = "Your token key has expired, please update the app";
    static final String NO_ACCESS = "You do not have access: wrong username or password";
    static final String MULTI_ACCOUNT = "multi account at same time!";

    static final class User {
        int id, slots, lastPaymentId;
        String username, password, name, email, type;
        LocalDate expire, firstConnect;
        long balance;
        final Set<String> devices = new LinkedHashSet<>();
        final Set<Integer> seenMessages = new HashSet<>();
    }
    record Post(String id, String type, String message, String openActivity, String openUrl, boolean closedComments, boolean closedTopic) { }
    record Comment(long id, String postId, String username, String type, String message, String createdAt) { }
    static final class Payment { int id; String authority, type, status = "pending"; User user; long amount; }
    record Pending(String username, String password, String email, String code) { }
    static final class Warp { int number; String id, token, license, v4, v6; }
    record Resp(int code, String type, byte[] body) { }

    private static HttpServer server;
    /** Guards the state while a request is answered; not the class lock, which stop() holds while it waits for requests to end. */
    private static final Object STATE = new Object();
    private static int port;
    private static Properties seed;
    private static String token;
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final List<String[]> servers = new ArrayList<>();
    private static final Map<String, Post> posts = new LinkedHashMap<>();
    private static final List<Comment> comments = new ArrayList<>();
    private static final List<String[]> sellers = new ArrayList<>();
    private static final Map<Integer, String[]> messages = new TreeMap<>();
    private static final Map<String, Payment> payments = new LinkedHashMap<>();
    private static final Map<String, Pending> pendingSignups = new HashMap<>();
    private static final Map<String, String> resetCodes = new HashMap<>();
    private static final Map<String, String> outbox = new HashMap<>();
    private static final List<Map<String, Object>> adEvents = new ArrayList<>();
    private static final Map<String, Integer> pings = new LinkedHashMap<>();
    private static final Map<String, Warp> warps = new LinkedHashMap<>();
    private static final List<String> warpDiagnostics = new ArrayList<>();
    private static String warpPeerKey;
    private static long commentSeq;
    private static int paymentSeq, warpSeq;

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("backend.port", 18080));
        Runtime.getRuntime().addShutdownHook(new Thread(BackendServer::stop));
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/api (rules: /rules, token " + token + ")");
    }

    /** Starts (or restarts) the server with fresh state from the seed; port 0 picks a free port. */
    public static synchronized void start(int wanted) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", wanted), 0);
        port = server.getAddress().getPort();
        loadState();
        server.createContext("/", BackendServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static int port() {
        return port;
    }

    // ---- seed ----

    private static void loadState() throws IOException {
        seed = new Properties();
        try (Reader r = new InputStreamReader(openSeed(), UTF_8)) {
            seed.load(r);
        }
        for (Map<?, ?> m : List.of(users, posts, payments, pendingSignups, resetCodes, outbox, pings, warps, messages)) m.clear();
        for (List<?> l : List.of(servers, comments, sellers, adEvents, warpDiagnostics)) l.clear();
        paymentSeq = warpSeq = 0;
        token = setting("token", "local-test-token");
        for (String[] f : list("user.")) {
            addUser(f[0], at(f, 1), at(f, 2), at(f, 3), at(f, 4), Integer.parseInt(at(f, 5)), Integer.parseInt(at(f, 6)))
                    .balance = Long.parseLong(at(f, 7));
        }
        servers.addAll(list("server."));
        int n = 0;
        for (String[] f : list("post.")) {
            String id = String.valueOf(++n);
            posts.put(id, new Post(id, f[0], at(f, 1), at(f, 2), at(f, 3), at(f, 4).equals("yes"), at(f, 5).equals("yes")));
        }
        String start = now();
        commentSeq = 0;
        for (String[] f : list("comment.")) comments.add(new Comment(++commentSeq, f[0], at(f, 1), at(f, 2), at(f, 3), start));
        sellers.addAll(list("seller."));
        int m = 0;
        for (String[] f : list("message.")) messages.put(++m, f);
        try {
            byte[] spki = KeyPairGenerator.getInstance("X25519").generateKeyPair().getPublic().getEncoded();
            warpPeerKey = Base64.getEncoder().encodeToString(Arrays.copyOfRange(spki, spki.length - 32, spki.length));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static InputStream openSeed() throws IOException {
        String file = System.getProperty("backend.seed");
        if (file != null) return Files.newInputStream(Path.of(file));
        InputStream in = BackendServer.class.getResourceAsStream("/seed.properties");
        if (in != null) return in;
        for (String f : new String[] {"stubs/backend/seed.properties", "seed.properties"}) {
            if (Files.isRegularFile(Path.of(f))) return Files.newInputStream(Path.of(f));
        }
        throw new FileNotFoundException("seed.properties not found (set -Dbackend.seed=<file>)");
    }

    /** Numbered seed entries prefix1, prefix2, ... in order, each split at '|'. */
    private static List<String[]> list(String prefix) {
        TreeMap<Integer, String[]> m = new TreeMap<>();
        for (String k : seed.stringPropertyNames()) {
            if (k.startsWith(prefix) && k.substring(prefix.length()).matches("\\d+")) {
                m.put(Integer.parseInt(k.substring(prefix.length())), setting(k, "").split("\\|", -1));
            }
        }
        return new ArrayList<>(m.values());
    }

    private static String setting(String key, String def) {
        String v = seed.getProperty(key);
        return v == null ? def : v.replace("${port}", String.valueOf(port)).trim();
    }

    private static String at(String[] f, int i) {
        return i < f.length ? f[i].trim() : "";
    }

    private static User addUser(String username, String password, String name, String email, String type, int days, int slots) {
        User u = new User();
        u.id = users.size() + 1;
        u.username = username;
        u.password = password;
        u.name = name;
        u.email = email;
        u.type = type.toUpperCase();
        u.expire = LocalDate.now().plusDays(days);
        u.slots = slots;
        users.put(username, u);
        return u;
    }

    // ---- HTTP ----

    /** Form fields from the query and the url-encoded body. */
    static final class Req {
        final String method, path;
        final Map<String, String> fields = new HashMap<>();
        final Set<String> inBody = new HashSet<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            parse(ex.getRequestURI().getRawQuery(), false);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct == null || !ct.contains("json")) parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), true);
        }

        private void parse(String q, boolean body) {
            if (q == null) return;
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = urlDecode(i < 0 ? pair : pair.substring(0, i));
                fields.put(k, i < 0 ? "" : urlDecode(pair.substring(i + 1)));
                if (body) inBody.add(k); else inBody.remove(k);
            }
        }

        /** The field as sent (one form decoding). */
        String raw(String k) {
            String v = fields.get(k);
            return v == null ? "" : v;
        }

        /**
         * The field with the app's own URL-encoding undone: most posted fields are encoded by the app
         * and again by Volley. Query fields (GET links) are encoded once only.
         */
        String arg(String... keys) {
            for (String k : keys) {
                String v = raw(k);
                if (inBody.contains(k) && v.matches("[A-Za-z0-9._*%+\\-]*") && (v.contains("%") || v.contains("+"))) v = urlDecode(v);
                if (!v.isEmpty()) return v.trim();
            }
            return "";
        }
    }

    private static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req(ex);
            synchronized (STATE) {
                resp = route(r);
            }
            if (!Boolean.getBoolean("backend.quiet")) {
                System.out.println("backend: " + r.method + " " + r.path + " action=" + r.arg("action") + " -> " + resp.code());
            }
        } catch (RuntimeException | GeneralSecurityException e) {
            e.printStackTrace();
            resp = text(500, "Error: " + e, true);
        }
        ex.getResponseHeaders().set("Content-Type", resp.type());
        ex.sendResponseHeaders(resp.code(), resp.body().length == 0 ? -1 : resp.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body());
        }
        ex.close();
    }

    private static Resp route(Req r) throws GeneralSecurityException {
        if (r.path.equals("/rules") || r.path.startsWith("/rules/")) return help(r);
        if (r.path.equals("/outbox")) return text(200, outbox.getOrDefault(r.arg("email").toLowerCase(), ""), true);
        if (r.path.startsWith("/assets/")) return asset(r);
        switch (r.arg("action")) {
            case "login": return login(r);
            case "all_apis_for_login_page": return loginPage(r);
            case "all_apis": return allApis(r);
            case "load_configs": return mainConfig(r);
            case "load_comments": return comments(r);
            case "load_user_debit_new": return debit(r);
            case "start_request": return startRequest(r);
            case "start_payment": return startPayment(r);
            case "register": return register(r);
            case "verify_email": return verifyEmail(r);
            case "reset_password": return resetPassword(r);
            case "change_password": return changePassword(r);
            case "load_sellers": return json(sellersList());
            case "ad_event_log": return adEvent(r);
            case "ping_summary": return pingSummary(r);
            case "warp_register": return warpRegister(r);
            case "warp_delete": return warpDelete(r);
            case "warp_diag": return warpDiag(r);
            case "":
                if (!r.arg("username_or_email").isEmpty()) return emailLogin(r);
                return r.path.equals("/api") || r.path.equals("/api/")
                        ? text(200, "backend stand-in: post an action", true) : text(404, "Not found", true);
            default: return json(400, obj("errors", obj("message", "unknown action " + r.arg("action"))));
        }
    }

    private static Resp json(Object o) {
        return json(200, o);
    }

    private static Resp json(int code, Object o) {
        return new Resp(code, "application/json", Json.write(o).getBytes(UTF_8));
    }

    /** utf8 = false leaves the charset out: Volley then reads ISO-8859-1, which the login handler re-decodes. */
    private static Resp text(int code, String s, boolean utf8) {
        return new Resp(code, utf8 ? "text/plain; charset=utf-8" : "text/plain", s.getBytes(UTF_8));
    }

    private static Resp html(int code, String title, String body, boolean rtl) {
        String page = "<!DOCTYPE html><html" + (rtl ? " dir=\"rtl\"" : "") + "><head><meta charset=\"utf-8\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Resp(code, "text/html; charset=utf-8", page.getBytes(UTF_8));
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    // ---- accounts ----

    private static boolean tokenOk(Req r) {
        return token.equals(r.arg("token_key")) || token.equals(r.raw("token_key"));
    }

    /** Wrong only when a token was sent and it is not ours (some requests send none). */
    private static boolean tokenWrong(Req r) {
        return !r.raw("token_key").isEmpty() && !tokenOk(r);
    }

    private static boolean passwordOk(User u, Req r, String... keys) {
        for (String k : keys) {
            if (!r.raw(k).isEmpty() && (u.password.equals(r.raw(k)) || u.password.equals(r.arg(k)))) return true;
        }
        return false;
    }

    /** The user named by username1 whose password1 matches, or null. */
    private static User auth(Req r) {
        User u = users.get(r.arg("username1"));
        return u != null && passwordOk(u, r, "password1") ? u : null;
    }

    private static int daysLeft(User u) {
        return (int) Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), u.expire));
    }

    /** Takes a device slot for androidId (an empty id too); false when all slots are used by other devices. */
    private static boolean useDevice(User u, String androidId) {
        if (u.devices.contains(androidId)) return true;
        if (u.devices.size() >= u.slots) return false;
        u.devices.add(androidId);
        return true;
    }

    private static Resp login(Req r) {
        if (!tokenOk(r)) return text(200, "Error: token key is not valid", false);
        User u = auth(r);
        if (u == null) return text(200, "Error: username or password is wrong", false);
        if (daysLeft(u) <= 0) return text(200, "Error: your account expired on " + u.expire + ", contact support to renew it", false);
        if (!useDevice(u, r.arg("android_id"))) return text(200, "Error: this account is in use on " + u.slots + " device(s)", false);
        if (u.firstConnect == null) u.firstConnect = LocalDate.now();
        return text(200, "Logged Successfully " + u.name, false);
    }

    private static Map<String, Object> appInfo(int links) {
        Map<String, Object> m = obj();
        for (int i = 1; i <= links; i++) {
            m.put("url" + i + "_title", setting("app.url" + i + "_title", ""));
            m.put("url" + i + "_link", setting("app.url" + i + "_link", ""));
        }
        if (links == 6) m.put("help_url", setting("app.help_url", "help"));
        return m;
    }

    private static Resp loginPage(Req r) {
        return json(obj("load_app_info", List.of(appInfo(3))));
    }

    private static Resp allApis(Req r) {
        User u = tokenOk(r) ? auth(r) : null;
        if (u == null) return json(obj("load_user_info", List.of()));
        return json(obj("load_user_info", List.of(obj(
                "account_type", u.type,
                "first_connect_date_without_time", u.firstConnect == null ? "" : u.firstConnect.toString(),
                "expire_date_without_time", u.expire.toString(),
                "days_remain", String.valueOf(daysLeft(u)),
                "user_slots", String.valueOf(u.slots),
                "users_count", String.valueOf(u.devices.size()),
                "isvisible_crypto_getway", setting("crypto_gateway", "no")))));
    }

    /** The main screen's config reply (MainActivity's config request, handled by NetworkClient). */
    private static Resp mainConfig(Req r) throws GeneralSecurityException {
        Map<String, Object> out = obj();
        User u = tokenOk(r) ? auth(r) : null;
        out.put("login_status", !tokenOk(r) ? TOKEN_EXPIRED : u == null ? NO_ACCESS : "ok");
        List<Object> configs = new ArrayList<>(), expiry = new ArrayList<>(), news = new ArrayList<>();
        String androidId = r.arg("android_id");
        if (u != null) {
            if (u.firstConnect == null) u.firstConnect = LocalDate.now();
            int days = daysLeft(u);
            expiry.add(obj("days_remain", String.valueOf(days)));
            out.put("check_android_id", useDevice(u, androidId) ? "ok" : MULTI_ACCOUNT);
            for (int i = 0; days > 0 && i < servers.size(); i++) {
                String[] sv = servers.get(i);
                if (sv[0].equals("free") || !u.type.equals("FREE")) {
                    configs.add(obj("config", encryptConfig(at(sv, 1), u.username, androidId)));
                }
            }
            for (Map.Entry<Integer, String[]> e : messages.entrySet()) {
                String[] f = e.getValue();
                if ((f[0].equals("*") || f[0].equals(u.username)) && u.seenMessages.add(e.getKey())) {
                    news.add(obj("title", at(f, 1), "message", at(f, 2), "button_title", at(f, 3), "button_link", at(f, 4)));
                }
            }
        } else {
            out.put("check_android_id", "");
        }
        out.put("check_expire_date", expiry);
        out.put("load_configs", configs);
        out.put("new_message", news);
        Map<String, Object> ads = obj();
        for (String k : List.of("ads_type", "timer_miliseconds", "max_time_between_ads_miliseconds", "admob_rewarded_api_key",
                "admob_api_key", "admob_interstitial_api_key", "admob_app_open_api_key", "preload_after_show_video")) {
            ads.put(k, setting("ads." + k, ""));
        }
        out.put("load_admob_ads_setting", u == null || u.type.equals("FREE") ? List.of(ads) : List.of());
        out.put("load_app_info", List.of(appInfo(6)));
        List<Object> teasers = new ArrayList<>();
        String thread = "";
        for (Post p : posts.values()) {
            teasers.add(obj("id", p.id(), "message", p.message(), "type", p.type(), "open_activity", p.openActivity(),
                    "open_dialog", "", "open_url", p.openUrl(), "is_closed_comments", p.closedComments() ? "yes" : "no"));
            if (p.type().contains("post")) thread = p.id();
        }
        out.put("comment_count", List.of(obj("tedad_comment", String.valueOf(countComments(thread)))));
        out.put("load_comments", teasers);
        return json(out);
    }

    /**
     * load_configs item "config" = Base64(iv[16] || AES/CBC/PKCS5Padding(link)), key = SHA-256 of
     * UTF-8 "username:android_id" (the plain values the app sent as username1 and android_id).
     */
    static String encryptConfig(String link, String username, String androidId) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, configKey(username, androidId), new IvParameterSpec(iv));
        byte[] ct = c.doFinal(link.getBytes(UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + ct.length);
        System.arraycopy(ct, 0, out, 16, ct.length);
        return Base64.getEncoder().encodeToString(out);
    }

    /** The inverse of encryptConfig, what the app's config decryptor does. */
    public static String decryptConfig(String b64, String username, String androidId) throws GeneralSecurityException {
        byte[] all = Base64.getDecoder().decode(b64);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, configKey(username, androidId), new IvParameterSpec(all, 0, 16));
        return new String(c.doFinal(all, 16, all.length - 16), UTF_8);
    }

    private static SecretKeySpec configKey(String username, String androidId) throws GeneralSecurityException {
        return new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest((username + ":" + androidId).getBytes(UTF_8)), "AES");
    }

    // ---- comments ----

    private static int countComments(String postId) {
        return (int) comments.stream().filter(c -> c.postId().equals(postId)).count();
    }

    /** load_comments on the comments screen: sends a comment when message is set, then pages by last_id/limit. */
    private static Resp comments(Req r) {
        Post post = posts.get(r.arg("post_id"));
        List<Object> sent = new ArrayList<>();
        String message = r.raw("message").trim();
        if (!message.isEmpty()) {
            User u = auth(r);
            String status = tokenWrong(r) ? "Error: token key is not valid"
                    : u == null ? "Error: username or password is wrong"
                    : post == null ? "Error: topic not found"
                    : post.closedComments() || post.closedTopic() ? "Error: comments are closed" : COMMENT_SENT;
            if (status.equals(COMMENT_SENT)) comments.add(new Comment(++commentSeq, post.id(), u.username, "user", message, now()));
            sent.add(obj("send_status", status));
        }
        long lastId = parse(r.arg("last_id"), 0);
        long limit = Math.max(1, Math.min(100, parse(r.arg("limit"), 30)));
        List<Object> page = new ArrayList<>();
        for (Comment c : comments) {
            if (post != null && c.postId().equals(post.id()) && c.id() > lastId && page.size() < limit) {
                page.add(obj("id", String.valueOf(c.id()), "username", c.username(), "message", c.message(), "type", c.type(),
                        "created_at", c.createdAt(), "is_closed_topic", post.closedTopic() ? "yes" : "no",
                        "is_closed_comments", post.closedComments() ? "yes" : "no"));
            }
        }
        int total = post == null ? 0 : countComments(post.id());
        return json(obj("load_comments", page, "comment_count", List.of(obj("tedad_comment", String.valueOf(total))),
                "send_comments", sent));
    }

    private static long parse(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- wallet and gateway ----

    private static Resp debit(Req r) {
        User u = tokenOk(r) ? auth(r) : null;
        if (u == null) return json(obj("load_user_debit_new", List.of(), "errors", obj("message", NO_ACCESS)));
        return json(obj("load_user_debit_new", List.of(obj(
                "user_id", String.valueOf(u.id), "debit", String.valueOf(Math.max(0, -u.balance)), "price", setting("wallet.price", "50000"),
                "now1", String.valueOf(System.currentTimeMillis() / 1000), "last_id", String.valueOf(u.lastPaymentId)))));
    }

    /** username1 is the wallet's user_id (or a username). */
    private static User walletUser(Req r) {
        String who = r.arg("username1");
        for (User u : users.values()) if (String.valueOf(u.id).equals(who)) return u;
        return users.get(who);
    }

    private static Resp startRequest(Req r) {
        User u = walletUser(r);
        long amount = parse(r.arg("amount").replaceAll("[^0-9]", ""), 0);
        String lastId = r.arg("last_id");
        String error = u == null ? "user not found" : amount <= 0 ? "amount is not valid"
                : !lastId.isEmpty() && !lastId.equals(String.valueOf(u.lastPaymentId)) ? "wallet changed, reload it" : null;
        if (error != null) return json(obj("errors", obj("code", -9, "message", error)));
        Payment p = new Payment();
        p.id = ++paymentSeq;
        p.authority = String.format("A%019d", p.id * 1_000_003L + random.nextInt(1_000_000));
        p.user = u;
        p.amount = amount;
        p.type = r.arg("payment_type");
        payments.put(p.authority, p);
        return json(obj("data", obj("code", 100, "message", "Success", "authority", p.authority), "errors", List.of()));
    }

    private static Resp startPayment(Req r) {
        Payment p = payments.get(r.arg("authority"));
        if (p == null || p.user != walletUser(r) || p.amount != parse(r.arg("amount"), -1)) {
            return html(404, "Payment not found", "<p>No payment matches this authority, user and amount.</p>", false);
        }
        return html(200, "Test payment gateway", "<p>User: " + esc(p.user.username) + "</p><p>Amount: " + p.amount
                + " Toman</p><p>Authority: " + p.authority + "</p><p>Status: " + p.status + "</p>", false);
    }

    // ---- registration and the email account flow (load_data.php) ----

    /** With an email: sends a code to verify (EMAIL_SENT). Without: creates the account at once. */
    private static Resp register(Req r) {
        if (tokenWrong(r)) return text(200, "Error: token key is not valid", true);
        String username = r.arg("username1", "username", "family");
        String password = r.arg("password1", "password", "pass1");
        String name = r.arg("name", "family");
        String email = r.arg("email");
        if (username.isEmpty() || password.length() < 6 || password.length() > 30) {
            return text(200, "Error: username and a password of 6 to 30 characters are required", true);
        }
        if (users.containsKey(username)) return text(200, "username exist", true);
        if (email.isEmpty()) {
            addUser(username, password, name, "", setting("new_user.type", "FREE"), Integer.parseInt(setting("new_user.days", "3")),
                    Integer.parseInt(setting("new_user.slots", "2")));
            return text(200, "Registered Successfully", true);
        }
        boolean taken = users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || taken) return text(200, "Your Email Is not Valid", true);
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingSignups.put(email.toLowerCase(), new Pending(username, password, email, code));
        outbox.put(email.toLowerCase(), "Your verification code is " + code);
        return text(200, EMAIL_SENT, true);
    }

    private static Resp verifyEmail(Req r) {
        if (tokenWrong(r)) return text(200, "Error: token key is not valid", true);
        // VerificationRequest posts the username under "email" and the address under "username1".
        Pending p = pendingSignups.get(r.arg("username1").toLowerCase());
        if (p == null) {
            for (Pending q : pendingSignups.values()) if (q.username().equals(r.arg("email"))) p = q;
        }
        if (p == null || !p.code().equals(r.arg("code"))) return text(200, "your email verification code is not valid", true);
        pendingSignups.remove(p.email().toLowerCase());
        if (users.containsKey(p.username())) return text(200, "username exist", true);
        User u = addUser(p.username(), p.password(), "", p.email(), setting("new_user.type", "FREE"),
                Integer.parseInt(setting("new_user.days", "3")), Integer.parseInt(setting("new_user.slots", "2")));
        useDevice(u, r.arg("android_id"));
        return text(200, "activation code is correct, welcome " + u.username, true);
    }

    private static User byUserOrEmail(String who) {
        for (User u : users.values()) {
            if (u.username.equals(who) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(who))) return u;
        }
        return null;
    }

    private static Resp emailLogin(Req r) {
        User u = byUserOrEmail(r.arg("username_or_email"));
        if (u == null || !passwordOk(u, r, "password")) return json(401, obj("status", "error", "message", "wrong username, email or password"));
        return json(obj("status", "success"));
    }

    private static Resp resetPassword(Req r) {
        String email = r.arg("email").toLowerCase();
        User u = byUserOrEmail(email);
        if (email.isEmpty() || u == null || u.email.isEmpty()) return text(404, "email not found", true);
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(email, code);
        outbox.put(email, "Your password reset code is " + code);
        return text(200, "reset code sent to " + u.email, true);
    }

    /** Allowed once after reset_password for that email (the app sends only email and new_password). */
    private static Resp changePassword(Req r) {
        String email = r.arg("email").toLowerCase();
        String code = resetCodes.get(email);
        String password = r.raw("new_password").trim();
        if (code == null || (!r.arg("code").isEmpty() && !r.arg("code").equals(code))) return text(403, "no password reset was requested", true);
        if (password.length() < 6) return text(400, "password is too short", true);
        byUserOrEmail(email).password = password;
        resetCodes.remove(email);
        return text(200, "password changed", true);
    }

    // ---- sellers, ad events, ping summary ----

    private static List<Object> sellersList() {
        List<Object> out = new ArrayList<>();
        for (String[] f : sellers) out.add(obj("url1_title", f[0], "url1_link", at(f, 1), "description", at(f, 2), "supporter", at(f, 3)));
        return out;
    }

    private static Resp adEvent(Req r) {
        if (!tokenOk(r)) return json(403, obj("status", "error", "message", "token key is not valid"));
        Map<String, Object> e = obj("id", adEvents.size() + 1, "time", now());
        for (String k : List.of("session_id", "event_type", "ad_format", "ad_unit_id", "android_id", "value_micros", "error_code", "server_remark")) {
            e.put(k, r.arg(k));
        }
        adEvents.add(e);
        return json(obj("status", "ok", "id", e.get("id")));
    }

    private static final Pattern PING_LINE = Pattern.compile("^\\s*(.*?)\\s*->\\s*(-?\\d+)\\s*ms", Pattern.MULTILINE);

    /** summary: lines "remarks -> N ms"; keeps the latest delay per server. */
    private static Resp pingSummary(Req r) {
        if (tokenWrong(r)) return json(403, obj("status", "error", "message", "token key is not valid"));
        Matcher m = PING_LINE.matcher(r.raw("summary").isEmpty() ? r.arg("ping_summary") : r.raw("summary"));
        int received = 0;
        while (m.find()) {
            pings.put(m.group(1), Integer.parseInt(m.group(2)));
            received++;
        }
        return json(received == 0 ? 400 : 200, obj("status", received == 0 ? "error" : "ok", "received", received));
    }

    // ---- geo assets, and the help page under the custom-rules URL ----

    /** A geo asset file by name (seed "asset.<name>"), as bytes; 404 when there is none. */
    private static Resp asset(Req r) {
        String body = setting("asset." + r.path.substring("/assets/".length()), "");
        if (body.isEmpty()) return text(404, "no asset", false);
        return new Resp(200, "application/octet-stream", body.getBytes(UTF_8));
    }

    private static Resp help(Req r) {
        String page = r.path.replaceFirst("^/rules/?", "").replaceAll("/+$", "");
        String lang = r.arg("lang").equals("fa") ? "fa" : "en";
        String entry = setting("help." + page + "." + lang, setting("help." + page + ".en", ""));
        if (page.isEmpty() || entry.isEmpty()) return html(404, "Not found", "<p>No help page " + esc(page) + "</p>", false);
        String[] f = entry.split("\\|", 2);
        return html(200, f[0], at(f, 1) + "<p><small>app version " + esc(r.arg("app_version_name")) + "</small></p>", lang.equals("fa"));
    }

    // ---- WARP service ----

    private static List<Object> warpEndpoints() {
        return new ArrayList<>(Arrays.asList(setting("warp.endpoints", "").split("\\s*,\\s*")));
    }

    private static Map<String, Object> warpJson(Warp w) {
        return obj("account_id", w.id, "token", w.token, "license", w.license, "label", "WARP #" + w.number,
                "peer_public_key", warpPeerKey, "endpoints", warpEndpoints(), "address_v4", w.v4, "address_v6", w.v6);
    }

    /** public_key = the client's own X25519 public key (Base64, 32 bytes); its private key never leaves it. */
    private static Resp warpRegister(Req r) {
        String key = r.raw("public_key").trim();
        if (key.contains("%")) key = urlDecode(key); // Base64 has no '%': the client encoded it itself
        byte[] raw;
        try {
            raw = Base64.getDecoder().decode(key);
        } catch (IllegalArgumentException e) {
            raw = new byte[0];
        }
        if (raw.length != 32) return json(400, obj("error", "public_key must be a Base64 X25519 public key (32 bytes)"));
        Warp w = new Warp();
        w.number = ++warpSeq;
        w.id = UUID.randomUUID().toString();
        w.token = UUID.randomUUID().toString();
        w.license = Long.toString(Math.abs(random.nextLong()), 36).toUpperCase();
        w.v4 = setting("warp.v4_prefix", "172.16.0.") + (w.number + 1) + "/32";
        w.v6 = setting("warp.v6_prefix", "fd01:db8:1111::") + Integer.toHexString(w.number + 1) + "/128";
        warps.put(w.id, w);
        return json(warpJson(w));
    }

    /** warp_delete removes the account; it needs account_id and its token. */
    private static Resp warpDelete(Req r) {
        Warp w = warps.get(r.arg("account_id"));
        if (w == null || !w.token.equals(r.arg("token"))) return json(404, obj("error", "unknown account or wrong token"));
        warps.remove(w.id);
        return json(obj("status", "deleted"));
    }

    private static Resp warpDiag(Req r) {
        String text = r.raw("diag").isEmpty() ? r.raw("text") : r.raw("diag");
        if (text.isBlank()) return json(400, obj("error", "diag is empty"));
        warpDiagnostics.add(r.arg("account_id") + ": " + text);
        return json(obj("status", "ok", "id", warpDiagnostics.size()));
    }
}
