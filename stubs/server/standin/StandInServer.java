/* Stand-in for the app's remote services, which can't be had here: the app-manager config service,
   the cricket data API and the news API. One local HTTP server (the JDK's com.sun.net.httpserver) on
   127.0.0.1 answers them from the data files in stubs/data. start() runs it once per JVM and points
   the app at it through the settings the app reads (README, "Settings"). */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    public static final Path DATA = Paths.get("stubs", "data");
    static HttpServer server;
    static boolean retrofitOnAndroid;

    /** Starts the server (once per JVM, whatever class loader asks) and sets the app's settings; returns its base URL. */
    public static synchronized String start() {
        retrofitOnAndroid();
        String base = System.getProperty("standin.base");
        if (base != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // The parts of the server, one per remote service; each sets the settings that point the app at it.
        NewsPart.register(server, base);
        AppManagerPart.register(server, base);
        CricketPart.register(server, base);
        server.start();
        System.setProperty("standin.base", base);
        return base;
    }

    /**
     * Retrofit answers on the main thread where the VM names itself Dalvik, as Android's does; on this
     * JVM it would answer on OkHttp's threads. Has it pick its platform as on a device (once per class
     * loader: Robolectric's sandbox holds its own copy).
     */
    static void retrofitOnAndroid() {
        if (retrofitOnAndroid) return;
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        retrofitOnAndroid = true;
    }

    /** Parses a data file of stubs/data. */
    public static JsonElement data(String file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The request's parameters: its query string, then a form body. */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream body = exchange.getRequestBody()) {
            String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(form, params);
        }
        return params;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Answers with a JSON body. */
    public static void send(HttpExchange exchange, int status, Object body) throws IOException {
        String json = body instanceof JsonElement ? body.toString() : new Gson().toJson(body);
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Answers with an image of stubs/data/img; call is its path under stubs/data. */
    public static void image(HttpExchange exchange, String call) throws IOException {
        Path file = DATA.resolve(call).normalize();
        if (!file.startsWith(DATA.resolve("img")) || !Files.isRegularFile(file)) {
            send(exchange, 404, new JsonObject());
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
