/* Stand-in for the news services (part of StandInServer): the news API that news.NewsApi calls
   (`everything` searched by q, `top-headlines` by country and category, each keyed by apiKey) and
   the team news of common.NewsApi.getTeamNews(), answered from stubs/data/news.json, with the
   article and team-news images from stubs/data/img/news. "{base}" in the data is the server's base URL. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;

class NewsPart {
    static void register(HttpServer server, String base) {
        JsonObject data = JsonParser.parseString(StandInServer.data("news.json").toString().replace("{base}", base)).getAsJsonObject();
        server.createContext("/news/v2/everything", exchange -> articles(exchange, data, true));
        server.createContext("/news/v2/top-headlines", exchange -> articles(exchange, data, false));
        server.createContext("/teamnews/team_news", exchange -> {
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.add("items", data.get("teamNews"));
            StandInServer.send(exchange, 200, body);
        });
        server.createContext("/news/images/", exchange ->
                StandInServer.image(exchange, "img/news/" + Path.of(exchange.getRequestURI().getPath()).getFileName()));
        System.setProperty("news.baseUrl", base + "news/v2/");
        System.setProperty("constant.NewsApidata", base + "teamnews/");
    }

    /** The articles that match the query (everything: q in title, description or content; top-headlines: country and category). */
    static void articles(HttpExchange exchange, JsonObject data, boolean everything) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        JsonObject body = new JsonObject();
        boolean knownKey = false;
        // The key is read only from the apiKey parameter; NewsAPI also accepts it in an X-Api-Key
        // header, which this stub ignores.
        for (JsonElement key : data.getAsJsonArray("apiKeys")) knownKey |= key.getAsString().equals(params.get("apiKey"));
        if (!knownKey) {
            body.addProperty("status", "error");
            body.addProperty("code", "apiKeyInvalid");
            body.addProperty("message", "Your API key is invalid or incorrect.");
            StandInServer.send(exchange, 401, body);
            return;
        }
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject().deepCopy();
            String country = article.remove("country").getAsString(), category = article.remove("category").getAsString();
            // q is matched as one plain, case-insensitive substring, unlike NewsAPI, which parses
            // AND, OR, NOT and quoted phrases.
            boolean match = everything
                    ? contains(article, "title", params.get("q")) || contains(article, "description", params.get("q")) || contains(article, "content", params.get("q"))
                    : (!params.containsKey("country") || country.equals(params.get("country")))
                      && (!params.containsKey("category") || category.equals(params.get("category")));
            if (match) found.add(article);
        }
        // All matches come back at once because page and pageSize are ignored, whereas NewsAPI
        // returns one page, 20 articles by default.
        body.addProperty("status", "ok");
        body.addProperty("totalResults", found.size());
        body.add("articles", found);
        StandInServer.send(exchange, 200, body);
    }

    static boolean contains(JsonObject article, String field, String query) {
        return query != null && article.get(field).getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
