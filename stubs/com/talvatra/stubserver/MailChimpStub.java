/*
 * Stand-in for the MailChimp API 2.0 (the newsletter service), which cannot be reached here. It
 * answers the three calls the app's ecwid-mailchimp client makes, each a POST of a JSON body to
 * /2.0/<method>.json: lists/list (the account's mailing lists, a page at a time), lists/subscribe
 * (adds or updates a member; with double opt-in the member stays pending) and lists/member-info
 * (each asked address's member record or an error). The account's lists are the LISTS table
 * below; who subscribed is kept in memory, one store per register() call. Errors are answered as
 * the API answers them, a JSON object with status, code, name and error, which the client turns
 * into a MailChimpException.
 */
package com.talvatra.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Unlike the live API, any non-empty apikey is accepted, while MailChimp rejects an unknown key
 * with error 104. lists/list ignores filters and sorting, and its stats hold only member_count,
 * which counts subscribed members. lists/subscribe ignores arguments such as email_type and
 * send_welcome and sends no confirmation mail. A double opt-in member therefore stays pending
 * until a later call with update_existing true and double_optin false marks it subscribed.
 */
public class MailChimpStub implements HttpHandler {
    /** The account's mailing lists: id, then name. */
    private static final String[][] LISTS = {
            {"7d81487b3e", "New songs"},
            {"0f9e3c21aa", "Choir leaders"},
            {"5ffcb59cda", "Tour dates"},
            {"736bfdf67b", "Weekly devotions"},
    };
    private static final Pattern ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** Members by list id, then by lower-cased address. */
    private final Map<String, Map<String, JsonObject>> members = new LinkedHashMap<>();
    private int nextMemberId = 1;

    private MailChimpStub() {
        for (String[] list : LISTS) {
            members.put(list[0], new LinkedHashMap<>());
        }
    }

    public static void register(HttpServer server) {
        server.createContext("/2.0/", new MailChimpStub());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            JsonObject request = new JsonParser()
                    .parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            answer = answer(exchange.getRequestURI().getPath(), request);
        } catch (ApiError e) {
            status = 500;
            answer = new JsonObject();
            answer.addProperty("status", "error");
            answer.addProperty("code", e.code);
            answer.addProperty("name", e.name);
            answer.addProperty("error", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = new JsonObject();
            answer.addProperty("status", "error");
            answer.addProperty("code", -100);
            answer.addProperty("name", "ValidationError");
            answer.addProperty("error", "The request could not be read: " + e.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject request) throws ApiError {
        if (text(request, "apikey").isEmpty()) {
            throw new ApiError(104, "Invalid_ApiKey", "Invalid MailChimp API key");
        }
        switch (path) {
            case "/2.0/lists/list.json":
                return lists(request);
            case "/2.0/lists/subscribe.json":
                return subscribe(request);
            case "/2.0/lists/member-info.json":
                return memberInfo(request);
            default:
                throw new ApiError(-32601, "Invalid_Method", "Unknown method " + path);
        }
    }

    private JsonObject lists(JsonObject request) {
        int start = request.has("start") ? request.get("start").getAsInt() : 0;
        int limit = request.has("limit") ? request.get("limit").getAsInt() : 25;
        JsonArray data = new JsonArray();
        for (int i = start * limit; i < LISTS.length && data.size() < limit; i++) {
            JsonObject list = new JsonObject();
            list.addProperty("id", LISTS[i][0]);
            list.addProperty("web_id", i + 1);
            list.addProperty("name", LISTS[i][1]);
            JsonObject stats = new JsonObject();
            int subscribed = 0;
            for (JsonObject member : members.get(LISTS[i][0]).values()) {
                if (member.get("status").getAsString().equals("subscribed")) subscribed++;
            }
            stats.addProperty("member_count", subscribed);
            list.add("stats", stats);
            data.add(list);
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", LISTS.length);
        result.add("data", data);
        result.add("errors", new JsonArray());
        return result;
    }

    private JsonObject subscribe(JsonObject request) throws ApiError {
        Map<String, JsonObject> listMembers = list(request);
        String address = request.has("email") ? text(request.getAsJsonObject("email"), "email") : "";
        if (!ADDRESS.matcher(address).matches()) {
            throw new ApiError(-100, "ValidationError", "An email address must contain a single @ and a domain");
        }
        boolean doubleOptin = !request.has("double_optin") || request.get("double_optin").getAsBoolean();
        boolean updateExisting = request.has("update_existing") && request.get("update_existing").getAsBoolean();
        JsonObject member = listMembers.get(address.toLowerCase());
        if (member != null && !updateExisting) {
            throw new ApiError(214, "List_AlreadySubscribed", address + " is already subscribed to the list.");
        }
        if (member == null) {
            member = new JsonObject();
            member.addProperty("email", address);
            member.addProperty("id", String.format("%010x", address.toLowerCase().hashCode() & 0xffffffffL));
            member.addProperty("leid", String.valueOf(nextMemberId++));
            member.addProperty("list_id", text(request, "id"));
            member.addProperty("status", doubleOptin ? "pending" : "subscribed");
            listMembers.put(address.toLowerCase(), member);
        } else if (!doubleOptin) {
            member.addProperty("status", "subscribed");
        }
        JsonObject merges = request.has("merge_vars") ? request.getAsJsonObject("merge_vars") : new JsonObject();
        merges.addProperty("EMAIL", address);
        member.add("merges", merges);
        JsonObject result = new JsonObject();
        result.addProperty("email", address);
        result.add("euid", member.get("id"));
        result.add("leid", member.get("leid"));
        return result;
    }

    private JsonObject memberInfo(JsonObject request) throws ApiError {
        Map<String, JsonObject> listMembers = list(request);
        JsonArray data = new JsonArray();
        JsonArray errors = new JsonArray();
        for (JsonElement asked : request.getAsJsonArray("emails")) {
            String address = text(asked.getAsJsonObject(), "email");
            JsonObject member = listMembers.get(address.toLowerCase());
            if (member != null) {
                data.add(member);
            } else {
                JsonObject error = new JsonObject();
                error.add("email", asked);
                error.addProperty("error", "The email address passed does not exist on this list");
                error.addProperty("code", 232);
                errors.add(error);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("success_count", data.size());
        result.addProperty("error_count", errors.size());
        result.add("errors", errors);
        result.add("data", data);
        return result;
    }

    /** The members of the list the request names by its id. */
    private Map<String, JsonObject> list(JsonObject request) throws ApiError {
        Map<String, JsonObject> listMembers = members.get(text(request, "id"));
        if (listMembers == null) {
            throw new ApiError(200, "List_DoesNotExist", "Invalid MailChimp List ID: " + text(request, "id"));
        }
        return listMembers;
    }

    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static class ApiError extends Exception {
        final int code;
        final String name;

        ApiError(int code, String name, String message) {
            super(message);
            this.code = code;
            this.name = name;
        }
    }
}
