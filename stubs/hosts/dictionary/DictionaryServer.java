// Stand-in for the Free Dictionary API's server, which is not reachable here: answers
// GET /api/v2/entries/<language>/<word> on the loopback address from a data file of the API's entries.
package dictionary;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DictionaryServer {
    private static final String NOT_FOUND = "{\"title\":\"No Definitions Found\","
            + "\"message\":\"Sorry pal, we couldn't find definitions for the word you were looking for.\","
            + "\"resolution\":\"You can try the search again at later time or head to the web instead.\"}";

    private DictionaryServer() {
    }

    /**
     * Starts answering at the port (0 for a free one) from the data file, a JSON object that holds for each
     * language an object of words, each with the API's array of entries.
     */
    public static HttpServer start(int port, Path data) throws IOException, JSONException {
        JSONObject languages = new JSONObject(Files.readString(data));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v2/entries/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().split("/");
            JSONObject words = path.length == 6 ? languages.optJSONObject(path[4]) : null;
            JSONArray entries = words == null ? null : words.optJSONArray(path[5]);
            byte[] body = (entries == null ? NOT_FOUND : entries.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(entries == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Arguments: the port and the data file. */
    public static void main(String[] args) throws IOException, JSONException {
        start(Integer.parseInt(args[0]), Paths.get(args[1]));
    }
}
