package com.talvatra.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the web services the app calls, which cannot be had here: a small HTTP server on
 * this machine (JDK's com.sun.net.httpserver) that serves the same paths from data files kept in
 * stubs/data/. The app is pointed at it with the Java system property talvatra.server (see
 * common/ServerSetting and README). Each service registers its handlers on the one server from
 * its own class (ExploreService: the app's web API, the Graph API and the media files;
 * MailChimpStub: the newsletter service); StubServer itself serves the songs' demo and full
 * mp3 files under /demo/ and /songs/ from stubs/data/demo/ and stubs/data/songs/.
 *
 * Run it alone with main (the port is its argument); tests start it in-process on port 0.
 */
public class StubServer {

    /** Where the services' data files are, relative to the project root (the working directory). */
    public static final Path DATA = Paths.get("stubs", "data");

    private final HttpServer server;

    private StubServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts a server on localhost with every service registered; port 0 takes a free port.
     */
    public static StubServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer stubServer = new StubServer(httpServer);
        ExploreService.register(stubServer);
        MailChimpStub.register(httpServer);
        for (String media : new String[]{"/demo/", "/songs/"}) {
            httpServer.createContext(media, exchange -> sendFile(exchange, media, DATA.resolve(media.substring(1))));
        }
        httpServer.start();
        return stubServer;
    }

    /** The JDK server, for registering or removing handlers (createContext, removeContext). */
    public HttpServer httpServer() {
        return server;
    }

    /** The base URL, the value the app's talvatra.server setting takes. */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The query parameters of a request, decoded. */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> parameters = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return parameters;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            parameters.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return parameters;
    }

    /** The base URL as the client reached it, from the request's Host header. */
    public static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host");
    }

    public static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** A file below the folder, by the request's path after the prefix. */
    public static void sendFile(HttpExchange exchange, String prefix, Path folder) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(prefix.length())).normalize();
        if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
            sendJson(exchange, 404, "{\"error\":\"not found\"}");
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    public static void main(String[] args) throws IOException {
        StubServer stubServer = start(Integer.parseInt(args[0]));
        System.out.println("Stand-in server at " + stubServer.url() + " (set -Dtalvatra.server=" + stubServer.url() + ")");
    }
}
