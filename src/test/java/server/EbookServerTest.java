package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EbookServerTest {
    EbookServer server;

    @Before
    public void start() throws Exception {
        server = EbookServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    JsonElement get(String path) throws Exception {
        try (Reader reader = new InputStreamReader(new URL(server.url() + path).openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    @Test
    public void searchMatchesTitleOrAuthorInAnyCase() throws Exception {
        JsonArray byTitle = get("api/books?search=CLOCK&api_key=k").getAsJsonArray();
        assertEquals(1, byTitle.size());
        assertEquals("The Clockmaker of Vell", byTitle.get(0).getAsJsonObject().get("title").getAsString());
        JsonArray byAuthor = get("api/books?search=reed&api_key=k").getAsJsonArray();
        assertEquals(2, byAuthor.size());
        assertEquals("Tomas Reed", byAuthor.get(0).getAsJsonObject().get("author_name").getAsString());
    }

    @Test
    public void idListAnswersTheStoredIds() throws Exception {
        JsonArray books = get("api/books?ids=null%2C5%2C2%2C&api_key=k").getAsJsonArray();
        assertEquals(2, books.size());
        assertEquals(5, books.get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(2, books.get(1).getAsJsonObject().get("id").getAsInt());
        String file = books.get(0).getAsJsonObject().get("file_url").getAsString();
        assertEquals(server.url() + "files/book5.txt", file);
        try (Reader reader = new InputStreamReader(new URL(file).openStream(), StandardCharsets.UTF_8)) {
            assertTrue(new java.util.Scanner(reader).nextLine().startsWith("Bread for Beginners"));
        }
    }

    @Test
    public void settingsAreRefused() throws Exception {
        JsonElement reply = get("api/settings?package_name=com.dalvirel.ebook&api_key=k");
        assertTrue(reply.isJsonObject());
        assertTrue(reply.getAsJsonObject().get("error").getAsBoolean());
    }
}
