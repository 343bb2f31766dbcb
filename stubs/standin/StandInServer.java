package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's music servers, run on this machine (plain com.sun.net.httpserver).
 * Jamendo-style JSON from catalog.json:
 *   GET tracks?namesearch=&artist_id=&offset=&limit=  tracks by name / by artist, most played first
 *   GET artists?id=1&id=2                              the artists of those ids
 *   GET audio/<trackId>.mp3                            a short audio file (WAV body made here)
 * Bad paging (offset < 0, limit outside 1..100, not a number) answers 400.
 * Start: java -cp <classpath> standin.StandInServer 8080 (prints its url).
 */
public class StandInServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Catalog catalog;
    private final byte[] audio = makeWav(1);

    private StandInServer(HttpServer server, Catalog catalog) {
        this.server = server;
        this.catalog = catalog;
    }

    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StandInServer s = new StandInServer(http, Catalog.load());
        s.route("/tracks", s::tracks);
        s.route("/artists", s::artists);
        s.route("/audio/", s::audio);
        NewPipeRoutes.register(s);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return s;
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public Catalog catalog() {
        return catalog;
    }

    public void stop() {
        server.stop(0);
    }

    public void route(String pathPrefix, HttpHandler handler) {
        server.createContext(pathPrefix.startsWith("/") ? pathPrefix : "/" + pathPrefix, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private void tracks(HttpExchange ex) throws IOException {
        Map<String, List<String>> q = query(ex);
        int offset = number(q, "offset", 0);
        int limit = number(q, "limit", 20);
        if (offset < 0 || limit < 1 || limit > 100) {
            send(ex, 400, "text/plain", "bad offset or limit".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = first(q, "namesearch").toLowerCase(Locale.ROOT);
        String artist = first(q, "artist_id");
        List<Catalog.Track> found = new ArrayList<>();
        for (Catalog.Track t : catalog.tracks) {
            if (t.name.toLowerCase(Locale.ROOT).contains(name)
                    && (artist.isEmpty() || Long.toString(t.artistId).equals(artist))) {
                found.add(t);
            }
        }
        found.sort(Comparator.comparingLong((Catalog.Track t) -> t.plays).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalog.Track t : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("name", t.name);
            m.put("duration", t.duration);
            m.put("artist_id", t.artistId);
            m.put("audio", url() + "audio/" + t.id + ".mp3");
            out.add(m);
        }
        json(ex, out);
    }

    private void artists(HttpExchange ex) throws IOException {
        List<Catalog.Artist> out = new ArrayList<>();
        for (String id : query(ex).getOrDefault("id", new ArrayList<>())) {
            for (Catalog.Artist a : catalog.artists) {
                if (Long.toString(a.id).equals(id)) out.add(a);
            }
        }
        json(ex, out);
    }

    private void audio(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath().substring("/audio/".length());
        for (Catalog.Track t : catalog.tracks) {
            if (file.equals(t.id + ".mp3")) {
                // Every known track id answers with the same one-second tone bytes under
                // audio/wav, even though the path ends in .mp3, whereas the real servers send each
                // track's own recording.
                send(ex, 200, "audio/wav", audio);
                return;
            }
        }
        send(ex, 404, "text/plain", "no such track".getBytes(StandardCharsets.UTF_8));
    }

    public static Map<String, List<String>> query(HttpExchange ex) throws IOException {
        Map<String, List<String>> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    public static String first(Map<String, List<String>> q, String key) {
        List<String> v = q.get(key);
        return v == null ? "" : v.get(0);
    }

    private static int number(Map<String, List<String>> q, String key, int def) {
        String v = first(q, key);
        try {
            return v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) os.write(body);
        }
    }

    /** A mono 8-bit 8 kHz WAV of a 440 Hz tone, seconds long. */
    static byte[] makeWav(int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) {
            b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b.array();
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }
}
