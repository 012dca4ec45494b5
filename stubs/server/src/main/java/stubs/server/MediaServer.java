// Stand-in for the media service that the app's AuthApi and MainApi call: a small working replacement on 127.0.0.1 with its own data file (media-data.json), keeping sessions, profiles and lists in memory.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in media server.
 *
 * <p>Start from the repository root (the argument is the port; 0 picks a free one):
 * <pre>
 *   mvn -q -pl stubs/server compile exec:java -Dexec.args=8080
 *   java -cp stubs/server/target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar stubs.server.MediaServer 8080
 * </pre>
 * (Not with {@code -am}: exec:java would then also run on the parent pom, which has no main class.)
 * It prints one line, {@code media server listening on http://127.0.0.1:PORT/}, and serves until stopped.
 * Point the app's base URL at that address. Request logging: {@code -Dmedia.server.verbose=true}.
 * Dates are UTC {@code yyyy-MM-dd'T'HH:mm:ss}; image and subtitle paths are relative to {@code asset_host} of
 * {@code api/site_settings}, which is this server's {@code 127.0.0.1:PORT}, and file links name it {@code localhost}.
 * The same port answers https too (the app reaches the asset host over https only), with the self-signed
 * certificate for 127.0.0.1 in {@code media-server.p12}; a client trusts it through the trust store
 * {@code stubs/server/tls/truststore.p12} (password {@code media-server}), given to its JVM by
 * {@code -Djavax.net.ssl.trustStore=...}. The push service's registration is answered under {@code /pushy/}.
 *
 * <p>In-process (for a test in another module): {@code MediaServer.Running s = MediaServer.start(0);
 * ... s.port() ... s.stop();} Each start has fresh state read from the data file.
 *
 * <p>Accounts, the device PIN codes and everything else live in {@code src/main/resources/media-data.json}.
 * Calls other than sign-in, password reset, site settings, mobile version, help and static files need the
 * {@code session} cookie that login sets, and answer 401 without it. Password-reset links, which a mail would
 * carry, are printed to stderr.
 */
public final class MediaServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final boolean VERBOSE = Boolean.getBoolean("media.server.verbose");

    /** A started server. */
    public static final class Running {
        private final ServerSocket front;
        private final HttpServer server, secure;
        private final ExecutorService pool;
        private final JsonObject data;
        private final java.util.concurrent.atomic.AtomicReference<Api> api = new java.util.concurrent.atomic.AtomicReference<>();

        Running(ServerSocket front, HttpServer server, HttpServer secure, ExecutorService pool, JsonObject data) {
            this.front = front;
            this.server = server;
            this.secure = secure;
            this.pool = pool;
            this.data = data;
            reset();
        }

        /** Drops all state kept since the start and reads the data file's state again. */
        public void reset() { api.set(new Api(data.deepCopy(), "http://localhost:" + port())); }

        public int port() { return front.getLocalPort(); }

        /** For example {@code http://127.0.0.1:8080/}. */
        public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

        public void stop() {
            try { front.close(); } catch (IOException ignored) { }
            server.stop(0);
            secure.stop(0);
            pool.shutdownNow();
        }
    }

    public static Running start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = MediaServer.class.getResourceAsStream("/media-data.json")) {
            if (in == null) throw new IOException("media-data.json is missing from the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        ServerSocket front = new ServerSocket(port, 50, loopback);
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        HttpsServer secure = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
        secure.setHttpsConfigurator(new HttpsConfigurator(tls()));
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "media-server");
            t.setDaemon(true);
            return t;
        });
        ExecutorService pipes = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "media-server-front");
            t.setDaemon(true);
            return t;
        });
        Running running = new Running(front, server, secure, pool, data);
        for (HttpServer s : List.of(server, secure)) {
            s.createContext("/", ex -> handle(running.api.get(), ex));
            s.setExecutor(pool);
            s.start();
        }
        pipes.execute(() -> front(front, server.getAddress().getPort(), secure.getAddress().getPort(), pipes));
        return running;
    }

    /** The key and self-signed certificate for 127.0.0.1 that the https side presents. */
    private static SSLContext tls() throws IOException {
        char[] password = "media-server".toCharArray();
        try (InputStream in = MediaServer.class.getResourceAsStream("/media-server.p12")) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException e) {
            throw new IOException("media-server.p12 is unreadable", e);
        }
    }

    /** One port for both schemes: a connection that opens with a TLS handshake goes to the https server, any other to the http one. */
    private static void front(ServerSocket front, int httpPort, int httpsPort, ExecutorService pipes) {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pipes.execute(() -> {
                    try {
                        PushbackInputStream in = new PushbackInputStream(client.getInputStream(), 1);
                        int first = in.read();
                        if (first < 0) { client.close(); return; }
                        in.unread(first);
                        Socket back = new Socket(front.getInetAddress(), first == 0x16 ? httpsPort : httpPort);
                        AtomicInteger open = new AtomicInteger(2);
                        pipes.execute(() -> pipe(in, client, back, open));
                        pipe(back.getInputStream(), back, client, open);
                    } catch (IOException e) {
                        close(client);
                    }
                });
            } catch (IOException e) {
                if (!front.isClosed()) e.printStackTrace();
            }
        }
    }

    /** Copies one direction; the second direction to end closes both sockets. */
    private static void pipe(InputStream from, Socket source, Socket to, AtomicInteger open) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            open.set(1);
        }
        if (open.decrementAndGet() == 0) {
            close(source);
            close(to);
        }
    }

    private static void close(Socket socket) {
        try { socket.close(); } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : 8080;
        Running running = start(port);
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { running.stop(); done.countDown(); }));
        System.out.println("media server listening on " + running.baseUrl());
        System.out.flush();
        done.await();
    }

    // ---------------------------------------------------------------- requests

    /** An HTTP error with the JSON body the app's castError reads ({message, status}). */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) { super(message); this.status = status; }
    }

    static HttpError invalid(String message) { return new HttpError(422, message); }

    static HttpError notFound(String message) { return new HttpError(404, message); }

    /** A non-JSON answer (images, files) or a JSON answer with another status. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;

        Raw(int status, String contentType, byte[] body) { this.status = status; this.contentType = contentType; this.body = body; }
    }

    static final class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    static final class Req {
        final HttpExchange ex;
        final String method;
        final List<String> seg;
        final Map<String, List<String>> query;
        final Map<String, String> vars = new HashMap<>();
        final List<String> setCookies = new ArrayList<>();
        Map<String, List<String>> form;
        Map<String, Part> parts;
        State.Session session;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase();
            // Path values the app sends unescaped-but-encoded (e.g. "%2Fshows%2F12") are decoded before splitting.
            String path = decode(ex.getRequestURI().getRawPath().replace("+", "%2B"));
            this.seg = new ArrayList<>();
            for (String s : path.split("/+")) if (!s.isEmpty()) seg.add(s);
            this.query = parseForm(ex.getRequestURI().getRawQuery());
        }

        String path() { return String.join("/", seg); }

        String var(String k) { return vars.get(k); }

        String q(String k) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String k) { return query.getOrDefault(k, List.of()); }

        int qInt(String k, int def) {
            String v = q(k);
            if (v == null || v.isBlank()) return def;
            try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw invalid("Parameter " + k + " must be a number"); }
        }

        double qNum(String k, double def) {
            String v = q(k);
            if (v == null || v.isBlank()) return def;
            try { return Double.parseDouble(v.trim()); } catch (NumberFormatException e) { throw invalid("Parameter " + k + " must be a number"); }
        }

        /** Form field of a url-encoded body (whatever Content-Type header the client sent along). */
        String f(String k) {
            List<String> v = formAll(k);
            return v.isEmpty() ? null : v.get(0);
        }

        List<String> formAll(String k) {
            readBody();
            return form.getOrDefault(k, List.of());
        }

        Part part(String name) {
            readBody();
            return parts.get(name);
        }

        private void readBody() {
            if (form != null) return;
            form = new LinkedHashMap<>();
            parts = new LinkedHashMap<>();
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); } catch (IOException e) { throw invalid("Unreadable body"); }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                String boundary = null;
                for (String p : ct.split(";")) if (p.trim().toLowerCase().startsWith("boundary=")) boundary = p.trim().substring(9).replace("\"", "");
                if (boundary == null) throw invalid("Multipart body without boundary");
                for (Part p : parseMultipart(body, boundary)) {
                    if (p.filename == null) form.computeIfAbsent(p.name, x -> new ArrayList<>()).add(new String(p.bytes, StandardCharsets.UTF_8));
                    else parts.put(p.name, p);
                }
            } else {
                form = parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        String cookie(String name) {
            List<String> headers = ex.getRequestHeaders().get("Cookie");
            if (headers == null) return null;
            for (String h : headers)
                for (String c : h.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                }
            return null;
        }
    }

    static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            m.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
        }
        return m;
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> out = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    for (String attr : line.substring(20).split(";")) {
                        String[] kv = attr.trim().split("=", 2);
                        if (kv.length < 2) continue;
                        String v = kv[1].replaceAll("^\"|\"$", "");
                        if (kv[0].equalsIgnoreCase("name")) p.name = v;
                        if (kv[0].equalsIgnoreCase("filename")) p.filename = v;
                    }
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int contentEnd = Math.max(headerEnd + 4, next - 2); // CRLF before the next delimiter
            p.bytes = Arrays.copyOfRange(body, headerEnd + 4, contentEnd);
            if (p.name != null) out.add(p);
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        boolean matches(Req r) {
            if (pattern.length != r.seg.size()) return false;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i], s = r.seg.get(i);
                if (p.startsWith("{")) vars.put(p.substring(1, p.length() - 1), s);
                else if (!p.equals(s)) return false;
            }
            r.vars.clear();
            r.vars.putAll(vars);
            return true;
        }
    }

    private static void handle(Api api, HttpExchange ex) {
        int status = 500;
        String path = ex.getRequestURI().getRawPath();
        try {
            Req r = new Req(ex);
            Object out;
            try {
                out = api.dispatch(r);
            } catch (HttpError e) {
                Map<String, Object> body = new LinkedHashMap<>();
                body.put("message", e.getMessage());
                body.put("status", e.status);
                body.put("code", e.status);
                body.put("error", 1);
                body.put("errors", e.getMessage());
                out = new Raw(e.status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                e.printStackTrace();
                out = new Raw(500, "application/json; charset=utf-8",
                        GSON.toJson(Map.of("message", "Server error: " + e, "status", 500)).getBytes(StandardCharsets.UTF_8));
            }
            for (String c : r.setCookies) ex.getResponseHeaders().add("Set-Cookie", c);
            if (out == null) {
                status = 204;
                ex.sendResponseHeaders(204, -1);
            } else {
                Raw raw = out instanceof Raw ? (Raw) out
                        : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
                status = raw.status;
                ex.getResponseHeaders().set("Content-Type", raw.contentType);
                boolean head = r.method.equals("HEAD");
                ex.sendResponseHeaders(raw.status, head || raw.body.length == 0 ? -1 : raw.body.length);
                if (!head && raw.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(raw.body); }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (VERBOSE) System.err.println("[media-server] " + ex.getRequestMethod() + " " + path + " -> " + status);
            ex.close();
        }
    }

    // ---------------------------------------------------------------- static files

    private static final Map<String, byte[]> IMAGES = new ConcurrentHashMap<>();

    /**
     * Placeholder images (a colour per path), subtitles, video and package files under img/, assets/ and files/.
     * A video file (files/video/{title id}/{quality}.mp4) is a minimal MP4 whose movie header carries the title's running time.
     */
    static Raw staticFile(Req r, Catalog cat) {
        String path = r.path();
        if (path.startsWith("img/") || path.startsWith("assets/")) {
            return new Raw(200, "image/png", IMAGES.computeIfAbsent(path, MediaServer::png));
        }
        if (path.startsWith("files/subs/")) {
            String text = "WEBVTT\n\n00:00:01.000 --> 00:00:04.000\nSubtitle line for " + path.substring(11) + "\n";
            return new Raw(200, "text/vtt; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("files/video/")) {
            Catalog.Title t = r.seg.size() == 4 ? cat.find(r.seg.get(2)) : null;
            if (t == null || !t.playable()) throw notFound("No such video");
            return new Raw(200, "video/mp4", mp4(t.duration));
        }
        if (path.startsWith("files/app/")) {
            return new Raw(200, "application/vnd.android.package-archive", ("placeholder package " + path).getBytes(StandardCharsets.UTF_8));
        }
        if (path.equals("premium")) {
            return new Raw(200, "text/html; charset=utf-8", "<html><body><h1>Premium plans</h1></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        throw notFound("No such file");
    }

    /** An ftyp box and a moov box holding only a version-0 mvhd (timescale 1000) of the given seconds. */
    private static byte[] mp4(int seconds) {
        ByteBuffer b = ByteBuffer.allocate(20 + 8 + 108);
        b.putInt(20).put("ftyp".getBytes(StandardCharsets.US_ASCII)).put("isom".getBytes(StandardCharsets.US_ASCII)).putInt(512)
                .put("isom".getBytes(StandardCharsets.US_ASCII));
        b.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(seconds * 1000).putInt(0x00010000).putShort((short) 0x0100).put(new byte[10]);
        for (int m : new int[] {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) b.putInt(m);
        b.put(new byte[24]).putInt(2);
        return b.array();
    }

    private static byte[] png(String path) {
        boolean wide = path.contains("preview") || path.contains("collections");
        BufferedImage img = new BufferedImage(wide ? 64 : 40, wide ? 36 : 60, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor(Math.floorMod(path.hashCode(), 360) / 360f, 0.45f, 0.75f);
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++)
                img.setRGB(x, y, (y < img.getHeight() / 5 ? c.darker() : c).getRGB());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
