/*
 * Stand-in for the app's backend servers (stubs/), which can't be had: a small working replacement
 * written from the app's calls. An in-process HTTP server on 127.0.0.1 and a free port that holds
 * real state (State, loaded from seed.json) and answers from it:
 *   POST trippassNewSocket.php  the main envelope (Envelope), one Command per queryCMD
 *   POST fileUploadenc.php      multipart upload (Upload); the file is kept and served back
 *   GET  <path>                 uploaded files, the seed's pages (terms, notices, banner pages) and the images it
 *                               names (banners, benefits, pop-ups, bank icons: PNGs in image/ beside seed.json)
 *   onePassSocket.php, fileUploadsdk.php/ and faces[/...]: the passport and face libraries' servers (PassportCommands)
 * start() sets the system properties of the settings contract (trippass.url.<family> to this
 * server, trippass.envelope.key/iv to its key pair) so that the app talks to it; stop() clears them.
 *
 *   BackendServer server = new BackendServer();          // generated key, seed from State.loadDefault()
 *   String base = server.start();                        // http://127.0.0.1:<port>/
 *   server.command("200", call -> Reply.ok(...));        // add or replace the command for a code
 *   server.route("getVISAtype.php", new Envelope(server, "queryCMD"));  // another path
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** The base-URL families of the settings contract; each points at this server. */
    public static final List<String> FAMILIES = Arrays.asList("main", "refund", "upload", "bc", "kb",
            "onlinePayment", "liquid", "esim", "storeCharge", "zalbenix", "onepass", "face", "web");

    /**
     * Key/IV pairs written as literals in the app's request builders (MyApi getFcmParams,
     * getStoreDetailInfoParams and getZeroParams; getPaymentMPMQRParams and getPaymentQRParams).
     * Requests that only open with one of these are accepted after the settings pair.
     */
    static final String[][] CODE_PAIRS = {
            {"5445395352464242575445774D44513D", "527B5A6FBABE558873718389790EFD6C"},
            {"5445395352464242575445774D44513D", "5232396B61584E7362335A6C4E7A6333"},
    };

    private final String keyHex;
    private final String ivHex;
    private final State state;
    private final Path fileDir;
    private final Envelope main;
    private final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private String baseUrl = "";

    /** A server with a new random key pair and the default seed. */
    public BackendServer() throws IOException {
        this(randomHex(), randomHex(), State.loadDefault());
    }

    /** A server with the given key and IV (32 hex digits each) and state. */
    public BackendServer(String keyHex, String ivHex, State state) throws IOException {
        this.keyHex = keyHex;
        this.ivHex = ivHex;
        this.state = state;
        String dir = System.getProperty("trippass.backend.files");
        this.fileDir = dir != null && !dir.isEmpty() ? Files.createDirectories(Path.of(dir))
                : Files.createTempDirectory("trippass-backend");
        this.main = new Envelope(this, "queryCMD");
        route("trippassNewSocket.php", main);
        route("fileUploadenc.php", new Upload(this));
        AppCommands.register(this);
        MemberCommands.register(this);
        WalletCommands.register(this);
        TripPayCommands.register(this);
        ChargeCommands.register(this);
        MyPageCommands.register(this);
        TransitCommands.register(this);
        stubs.zalbenix.CardServer.register(this);
        AccountCommands.register(this);
        StoreMapPage.register(this);
        PassportCommands.register(this);
    }

    /** Starts listening on 127.0.0.1 and a free port, sets the settings properties, returns the base URL. */
    public synchronized String start() throws IOException {
        if (http != null) return baseUrl;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (String family : FAMILIES) System.setProperty("trippass.url." + family, baseUrl);
        System.setProperty("trippass.envelope.key", keyHex);
        System.setProperty("trippass.envelope.iv", ivHex);
        return baseUrl;
    }

    /** Stops the server and clears the properties start() set. */
    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
        for (String family : FAMILIES) {
            if (baseUrl.equals(System.getProperty("trippass.url." + family))) System.clearProperty("trippass.url." + family);
        }
        if (keyHex.equals(System.getProperty("trippass.envelope.key"))) System.clearProperty("trippass.envelope.key");
        if (ivHex.equals(System.getProperty("trippass.envelope.iv"))) System.clearProperty("trippass.envelope.iv");
    }

    public String baseUrl() {
        return baseUrl;
    }

    public State state() {
        return state;
    }

    public String keyHex() {
        return keyHex;
    }

    public String ivHex() {
        return ivHex;
    }

    /** Where uploaded files are kept (system property trippass.backend.files, else a temporary folder). */
    public Path fileDir() {
        return fileDir;
    }

    /** The key pairs a request may be sealed with: the settings pair first, then the code's literals. */
    List<String[]> keys() {
        List<String[]> keys = new ArrayList<>();
        keys.add(new String[]{keyHex, ivHex});
        keys.addAll(Arrays.asList(CODE_PAIRS));
        return keys;
    }

    /** Adds or replaces the command for a queryCMD on trippassNewSocket.php (needs a session). */
    public void command(String queryCMD, Envelope.Command command) {
        main.command(queryCMD, command);
    }

    /** As command(), for codes answered without a session (100000 issues it; 14 may be sent without). */
    public void openCommand(String queryCMD, Envelope.Command command) {
        main.openCommand(queryCMD, command);
    }

    /** Adds or replaces the handler of a POST or PUT path (no leading slash); "a/b/*": any request under a/b/. */
    public void route(String path, HttpHandler handler) {
        routes.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            HttpHandler h = routes.get(path);
            // a route "a/b/*" takes every path under a/b/, with any method
            for (int i = path.lastIndexOf('/'); h == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
                h = routes.get(path.substring(0, i + 1) + "*");
            }
            if (h != null && ("POST".equals(ex.getRequestMethod()) || "PUT".equals(ex.getRequestMethod())
                    || routes.get(path) == null)) {
                h.handle(ex);
            } else if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** GET: an uploaded file, a page of the seed, or an image the seed names (image/... beside the seed file). */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String page;
        synchronized (state) {
            page = state.pages.get(path);
        }
        Path file = fileDir.resolve(path).normalize();
        if (!Files.isRegularFile(file) && state.folder != null) file = state.folder.resolve(path).normalize();
        Path images = state.folder == null ? fileDir : state.folder.resolve("image");
        if (page != null) {
            send(ex, 200, "text/html; charset=UTF-8", page);
        } else if ((file.startsWith(fileDir) || file.startsWith(images)) && Files.isRegularFile(file)) {
            String type = Files.probeContentType(file);
            send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain; charset=UTF-8", "not found");
        }
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** A field of an application/x-www-form-urlencoded body, decoded; null if absent. */
    static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    static String randomHex() {
        byte[] b = new byte[16];
        new SecureRandom().nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }
}
