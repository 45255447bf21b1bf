/* Stand-in for the app's cricket data API (the cricket calls of common.NewsApi) and its image hosts:
   answers each call from stubs/data/cricket.json by the request's parameters, and serves the team and
   player images of stubs/data/img. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Map;

public class CricketPart {
    /**
     * Keys that row() strips from every list entry: detail and inning go back in as JSON text,
     * while team, players and status are served only by their own calls.
     */
    static final String[] NESTED = {"detail", "inning", "team", "players", "status"};

    /**
     * The settings point the app's data and image URLs under /cricket/ on this server, and every
     * path beneath /cricket/ reaches handle().
     */
    public static void register(HttpServer server, String base) {
        System.setProperty("constant.BaseAPIData", base + "cricket/");
        System.setProperty("constant.ImageURLApiData", base + "cricket/img/players/");
        System.setProperty("constant.TeamImageApiData", base + "cricket/img/teams/");
        server.createContext("/cricket/", CricketPart::handle);
    }

    static void handle(HttpExchange exchange) throws IOException {
        // For example, /cricket/results gives "results", and /cricket/img/teams/a.png gives
        // "img/teams/a.png", which image() resolves to stubs/data/img/teams/a.png.
        String call = exchange.getRequestURI().getPath().substring("/cricket/".length());
        if (call.startsWith("img/")) {
            StandInServer.image(exchange, call);
            return;
        }
        Map<String, String> params = StandInServer.params(exchange);
        // The data file is parsed again on every request, so edits show up without a restart; a
        // request with no MatchId finds no match.
        JsonArray matches = StandInServer.data("cricket.json").getAsJsonObject().getAsJsonArray("matches");
        JsonObject match = find(matches, params.get("MatchId"));
        switch (call) {
            case "live":
                // Live matches come back as a bare array, while upcoming, schedule, players and
                // status are wrapped by answer().
                StandInServer.send(exchange, 200, rows(matches, "live", 1, Integer.MAX_VALUE));
                return;
            case "results": {
                JsonObject page = new JsonObject();
                // start and end are 1-based positions among finished matches, both included. A
                // missing or non-numeric value becomes 0, so a missing end gives an empty list.
                page.add("matches", rows(matches, "finished", number(params.get("start")), number(params.get("end"))));
                StandInServer.send(exchange, 200, page);
                return;
            }
            case "upcoming":
                StandInServer.send(exchange, 200, answer(rows(matches, "upcoming", 1, Integer.MAX_VALUE)));
                return;
            case "schedule":
                // A null state takes every match, whatever its state.
                StandInServer.send(exchange, 200, answer(rows(matches, null, 1, Integer.MAX_VALUE)));
                return;
            case "players":
                StandInServer.send(exchange, 200, answer(part(match, "players")));
                return;
            case "status": {
                JsonArray pages = new JsonArray();
                // The match's status element becomes the single entry of the data array; an
                // unknown match gives an empty one.
                if (match != null && match.has("status")) pages.add(match.get("status"));
                StandInServer.send(exchange, 200, answer(pages));
                return;
            }
            case "score": {
                JsonArray scores = new JsonArray();
                // This gives at most one entry, whose matchJson and teamJson hold JSON text rather
                // than nested objects. An unknown match, or one without detail, gives [].
                if (match != null && match.has("detail")) {
                    JsonObject score = new JsonObject();
                    score.addProperty("matchJson", wrap("matchDetail", match.get("detail")));
                    score.addProperty("teamJson", wrap("team", match.get("team")));
                    scores.add(score);
                }
                StandInServer.send(exchange, 200, scores);
                return;
            }
            default:
                // Any other call gets a 404 with an empty object.
                StandInServer.send(exchange, 404, new JsonObject());
        }
    }

    /** The matches of a state (every match for null), rows from to to (1-based, both included). */
    static JsonArray rows(JsonArray matches, String state, int from, int to) {
        JsonArray rows = new JsonArray();
        int count = 0;
        for (JsonElement element : matches) {
            JsonObject match = element.getAsJsonObject();
            // Matches of another state are skipped before counting, so positions run within the
            // chosen state. For example, with from=2 and to=3 the second and third finished
            // matches are kept, whatever live matches lie between them.
            if (state != null && !state.equals(match.get("state").getAsString())) continue;
            count++;
            if (count >= from && count <= to) rows.add(row(match));
        }
        return rows;
    }

    /** A match as every list carries it: its own fields, its detail and innings as JSON text, and
     *  the team fields also under the result list's names. */
    static JsonObject row(JsonObject match) {
        // The copy lets the nested keys be removed without changing the parsed match that other
        // steps still read.
        JsonObject row = match.deepCopy();
        for (String key : NESTED) row.remove(key);
        // A missing detail or inning gives an empty string, not an absent key.
        row.addProperty("detailJson", match.has("detail") ? wrap("matchDetail", match.get("detail")) : "");
        row.addProperty("inningJson", match.has("inning") ? wrap("inningData", match.get("inning")) : "");
        row.add("leftTeam", match.get("teamA"));
        row.add("rightTeam", match.get("teamB"));
        row.add("leftTeamImage", match.get("teamAImage"));
        row.add("rightTeamImage", match.get("teamBImage"));
        return row;
    }

    /**
     * Returns the first match whose matchId text equals id; a null id or no hit gives null.
     */
    static JsonObject find(JsonArray matches, String id) {
        for (JsonElement element : matches) {
            if (element.getAsJsonObject().get("matchId").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    static JsonArray part(JsonObject match, String key) {
        return match != null && match.has(key) ? match.getAsJsonArray(key) : new JsonArray();
    }

    /**
     * Builds the envelope {"success":true,"data":[...]}.
     */
    static JsonObject answer(JsonArray data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data);
        return answer;
    }

    /**
     * Returns text, for example {"team":{...}} for key "team".
     */
    static String wrap(String key, JsonElement value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add(key, value);
        return wrapper.toString();
    }

    /**
     * A null text fails in trim() and "abc" fails in parseInt; both give 0, while " 5 " gives 5.
     */
    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
