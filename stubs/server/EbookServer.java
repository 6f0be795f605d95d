// Stand-in for the app's server: answers the app's API requests from data.json and serves the book and cover files.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves /api/categories, /api/authors, /api/books (all, or by author_id, cat_id, search or ids),
 * /api/home and /api/settings, and the files under /files/. Paths are read from the project root.
 */
public final class EbookServer {
    static final Path DIR = Paths.get("stubs", "server");

    final HttpServer http;
    final JsonObject data;

    EbookServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static EbookServer start(int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"))) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        EbookServer server = new EbookServer(http, data);
        http.createContext("/api/", server::api);
        http.createContext("/files/", server::file);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        EbookServer server = start(Integer.getInteger("ebook.port", 8080));
        System.out.println("Ebook server at " + server.url());
    }

    void api(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        JsonElement body;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/categories":
                body = withUrls(data.getAsJsonArray("categories"));
                break;
            case "/api/authors":
                body = withUrls(data.getAsJsonArray("authors"));
                break;
            case "/api/books":
                body = books(query);
                break;
            case "/api/home":
                body = home();
                break;
            case "/api/settings":
                // The package-name and purchase-code check is always refused. The reply is not the
                // settings list, so the app's client fails to read it and reports a failure.
                JsonObject refusal = new JsonObject();
                refusal.addProperty("error", true);
                refusal.addProperty("message", "Invalid Packagename or Purchase Code");
                body = refusal;
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        send(exchange, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        Path path = DIR.resolve("files").resolve(name);
        if (name.contains("/") || !Files.isRegularFile(path)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : "text/plain; charset=utf-8";
        send(exchange, type, Files.readAllBytes(path));
    }

    static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    String fileUrl(JsonElement name) {
        return url() + "files/" + name.getAsString();
    }

    JsonArray withUrls(JsonArray items) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            copy.addProperty("image", fileUrl(copy.get("image")));
            result.add(copy);
        }
        return result;
    }

    String authorName(int authorId) {
        for (JsonElement author : data.getAsJsonArray("authors")) {
            if (author.getAsJsonObject().get("id").getAsInt() == authorId) {
                return author.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    // A book as the app reads it: the author's name and absolute image and file URLs.
    JsonObject book(JsonObject stored) {
        JsonObject book = new JsonObject();
        book.add("id", stored.get("id"));
        book.add("title", stored.get("title"));
        book.addProperty("image", fileUrl(stored.get("image")));
        book.add("views", stored.get("views"));
        book.add("date", stored.get("date"));
        book.addProperty("author_name", authorName(stored.get("author_id").getAsInt()));
        book.add("description", stored.get("description"));
        book.addProperty("file_url", fileUrl(stored.get("file")));
        return book;
    }

    JsonObject storedBook(int id) {
        for (JsonElement stored : data.getAsJsonArray("books")) {
            if (stored.getAsJsonObject().get("id").getAsInt() == id) {
                return stored.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray books(Map<String, String> query) {
        JsonArray result = new JsonArray();
        if (query.containsKey("ids")) {
            // ids as the app stores them: ",5,12," or "null,5,"; unknown ids are skipped
            for (String id : query.get("ids").split(",")) {
                JsonObject stored = id.matches("\\d+") ? storedBook(Integer.parseInt(id)) : null;
                if (stored != null) {
                    result.add(book(stored));
                }
            }
            return result;
        }
        String search = query.containsKey("search") ? query.get("search").toLowerCase(Locale.ROOT) : null;
        for (JsonElement element : data.getAsJsonArray("books")) {
            JsonObject stored = element.getAsJsonObject();
            JsonObject book = book(stored);
            boolean match = true;
            if (query.containsKey("author_id")) {
                match = stored.get("author_id").getAsInt() == Integer.parseInt(query.get("author_id"));
            } else if (query.containsKey("cat_id")) {
                match = stored.get("category_id").getAsInt() == Integer.parseInt(query.get("cat_id"));
            } else if (search != null) {
                match = book.get("title").getAsString().toLowerCase(Locale.ROOT).contains(search)
                        || book.get("author_name").getAsString().toLowerCase(Locale.ROOT).contains(search);
            }
            if (match) {
                result.add(book);
            }
        }
        return result;
    }

    // One home entry: the slider books, every book by views (most first), authors and categories.
    JsonArray home() {
        JsonArray slider = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("slider")) {
            slider.add(book(storedBook(id.getAsInt())));
        }
        List<JsonObject> popular = new ArrayList<>();
        for (JsonElement stored : data.getAsJsonArray("books")) {
            popular.add(book(stored.getAsJsonObject()));
        }
        popular.sort((a, b) -> b.get("views").getAsInt() - a.get("views").getAsInt());
        JsonArray popularBooks = new JsonArray();
        popular.forEach(popularBooks::add);
        JsonObject home = new JsonObject();
        home.add("categories", withUrls(data.getAsJsonArray("categories")));
        home.add("authors", withUrls(data.getAsJsonArray("authors")));
        home.add("books_slider", slider);
        home.add("popular_books", popularBooks);
        JsonArray result = new JsonArray();
        result.add(home);
        return result;
    }
}
