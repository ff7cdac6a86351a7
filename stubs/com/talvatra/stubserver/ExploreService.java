package com.talvatra.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the servers behind the Explore screens, registered on StubServer:
 * - the app's web API, under both base paths the app uses (/mobile/app_api/index.php/ and
 *   /app_api/index.php/): videos, news/newslinks with its limit and offset applied to each
 *   language's list, and news/schedulelinks;
 * - the Graph API v3.2: GET /v3.2/{node}/{edge} answers graph/{node}/{edge}.json, keeping only the
 *   fields asked for, once access_token is an app token (app id|app secret);
 * - the media: news thumbnails under /wp-content/uploads/; photos, pictures and pages under /media/.
 * Its data files are in stubs/data/explore/; "{server}" in them becomes this server's base URL.
 */
public final class ExploreService {

    private static final String[] API_PATHS = {"/mobile/app_api/index.php/", "/app_api/index.php/"};
    private static final Path DATA = StubServer.DATA.resolve("explore");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private ExploreService() {
    }

    static void register(StubServer stubServer) {
        HttpServer server = stubServer.httpServer();
        for (String api : API_PATHS) {
            endpoint(server, api + "videos", exchange -> sendJson(exchange, read(exchange, "videos.json")));
            endpoint(server, api + "news/newslinks", ExploreService::newsLinks);
            endpoint(server, api + "news/schedulelinks", exchange -> sendJson(exchange, read(exchange, "schedulelinks.json")));
        }
        server.createContext("/v3.2/", ExploreService::graph);
        server.createContext("/wp-content/uploads/", exchange -> StubServer.sendFile(exchange, "/wp-content/uploads/", DATA.resolve("uploads")));
        server.createContext("/media/", exchange -> StubServer.sendFile(exchange, "/media/", DATA.resolve("media")));
    }

    /** A handler for exactly this path (a context alone also takes longer paths). */
    private static void endpoint(HttpServer server, String path, HttpHandler handler) {
        server.createContext(path, exchange -> {
            if (exchange.getRequestURI().getPath().equals(path)) {
                handler.handle(exchange);
            } else {
                StubServer.sendJson(exchange, 404, "{\"error\":\"not found\"}");
            }
        });
    }

    /** Each language's list from its offset, at most limit links. */
    private static void newsLinks(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        int limit;
        int offset;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
            offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        } catch (NumberFormatException e) {
            StubServer.sendJson(exchange, 400, "{\"error\":\"limit and offset must be whole numbers\"}");
            return;
        }
        JsonObject news = read(exchange, "newslinks.json").getAsJsonObject();
        JsonObject page = new JsonObject();
        for (Map.Entry<String, JsonElement> language : news.entrySet()) {
            JsonArray links = language.getValue().getAsJsonArray();
            JsonArray pageLinks = new JsonArray();
            for (int i = Math.max(offset, 0); i < links.size() && pageLinks.size() < limit; i++) {
                pageLinks.add(links.get(i));
            }
            page.add(language.getKey(), pageLinks);
        }
        sendJson(exchange, page);
    }

    private static void graph(HttpExchange exchange) throws IOException {
        Map<String, String> query = StubServer.query(exchange);
        String token = query.getOrDefault("access_token", "");
        // Here, any two non-empty parts joined by "|" pass. The Graph API itself also checks that
        // id and secret match, and accepts user tokens.
        if (!token.matches("[^|]+\\|[^|]+")) {
            graphError(exchange, "Invalid OAuth access token.", "OAuthException", 190);
            return;
        }
        String[] path = exchange.getRequestURI().getPath().substring("/v3.2/".length()).split("/");
        Path file = path.length == 2 && path[0].matches("\\w+") && path[1].matches("\\w+")
                ? DATA.resolve("graph").resolve(path[0]).resolve(path[1] + ".json") : null;
        if (file == null || !Files.isRegularFile(file)) {
            graphError(exchange, "Unsupported get request. Object with ID '" + path[0] + "' does not exist.", "GraphMethodException", 100);
            return;
        }
        JsonObject edge = read(exchange, DATA.relativize(file).toString()).getAsJsonObject();
        if (query.containsKey("fields")) {
            Set<String> fields = new HashSet<>(Arrays.asList(query.get("fields").split(",")));
            fields.add("id");
            for (JsonElement item : edge.getAsJsonArray("data")) {
                item.getAsJsonObject().keySet().retainAll(fields);
            }
        }
        sendJson(exchange, edge);
    }

    private static void graphError(HttpExchange exchange, String message, String type, int code) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        StubServer.sendJson(exchange, 400, GSON.toJson(body));
    }

    /** A data file, with this server's base URL put in for "{server}". */
    private static JsonElement read(HttpExchange exchange, String name) throws IOException {
        String text = new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
        return new JsonParser().parse(text.replace("{server}", StubServer.base(exchange)));
    }

    private static void sendJson(HttpExchange exchange, JsonElement json) throws IOException {
        StubServer.sendJson(exchange, 200, GSON.toJson(json));
    }
}
