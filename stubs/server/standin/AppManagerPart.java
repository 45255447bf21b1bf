/* Stand-in for the app-manager config service that the splash posts to (ads.SplashRequest): its
   data file stubs/data/appmanager.json holds each app key's config. A POST is answered by its
   app_key, with the key's config; the "install our new app" redirect and the update come from the
   key's data by the request's version_code. An unknown key, or a request that is no POST, gets an
   error body. */
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;

public class AppManagerPart {
    static final String PATH = "/AppsManager/api/v2/get_app.php";

    public static void register(HttpServer server, String base) {
        server.createContext(PATH, AppManagerPart::answer);
        System.setProperty("appmanager.url", base + PATH.substring(1));
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        JsonObject apps = StandInServer.data("appmanager.json").getAsJsonObject();
        String key = params.getOrDefault("app_key", "");
        if (!exchange.getRequestMethod().equals("POST") || !apps.has(key)) {
            JsonObject error = new JsonObject();
            error.addProperty("status", false);
            error.addProperty("message", "Unknown app key");
            StandInServer.send(exchange, 200, error);
            return;
        }
        JsonObject app = apps.getAsJsonObject(key);
        JsonObject config = app.getAsJsonObject("config").deepCopy();
        config.addProperty("status", true);
        int versionCode = Integer.parseInt(params.getOrDefault("version_code", "0"));
        config.addProperty("redirect_url", below(app, "redirect", versionCode));
        config.addProperty("update_url", below(app, "update", versionCode));
        StandInServer.send(exchange, 200, config);
    }

    /** The URL of the app's redirect or update entry when the version code is below its version. */
    static String below(JsonObject app, String entry, int versionCode) {
        if (!app.has(entry)) return "";
        JsonObject answer = app.getAsJsonObject(entry);
        return versionCode < answer.get("belowVersion").getAsInt() ? answer.get("url").getAsString() : "";
    }
}
