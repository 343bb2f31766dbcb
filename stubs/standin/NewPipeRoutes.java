package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The NewPipe extractor stand-in's endpoints on the stand-in server, from the catalog:
 *   GET newpipe/search?service=&q=     stream items whose track or artist name holds q
 *   GET newpipe/playlist?service=&url= a playlist: an artist's tracks, the artist id being the url's
 *                                      list= value (or the url itself); unknown ids answer 404
 *   GET newpipe/stream?service=&url=   a track's audio list, the track id being the url's v= value
 * Items: {url: <base>watch?v=<id>, name, uploader, duration, thumbnail, streamType}.
 */
public final class NewPipeRoutes {

    private NewPipeRoutes() {
    }

    public static void register(StandInServer server) {
        Catalog catalog = server.catalog();
        server.route("/newpipe/search", ex -> {
            String q = StandInServer.first(StandInServer.query(ex), "q").toLowerCase(Locale.ROOT);
            List<Catalog.Track> found = new ArrayList<>();
            for (Catalog.Track t : catalog.tracks) {
                if (t.name.toLowerCase(Locale.ROOT).contains(q)
                        || catalog.artist(t.artistId).name.toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(t);
                }
            }
            StandInServer.json(ex, Collections.singletonMap("items", items(server, found)));
        });
        server.route("/newpipe/playlist", ex -> {
            String id = param(StandInServer.first(StandInServer.query(ex), "url"), "list=");
            List<Catalog.Track> found = new ArrayList<>();
            for (Catalog.Track t : catalog.tracks) {
                if (Long.toString(t.artistId).equals(id)) found.add(t);
            }
            if (found.isEmpty()) {
                notFound(ex);
                return;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("name", catalog.artist(found.get(0).artistId).name);
            out.put("items", items(server, found));
            StandInServer.json(ex, out);
        });
        server.route("/newpipe/stream", ex -> {
            String id = param(StandInServer.first(StandInServer.query(ex), "url"), "v=");
            for (Catalog.Track t : catalog.tracks) {
                if (Long.toString(t.id).equals(id)) {
                    Map<String, Object> audio = new LinkedHashMap<>();
                    audio.put("url", server.url() + "audio/" + t.id + ".mp3");
                    // Every track gets one audio entry with a fixed bitrate of 64 and format MP3,
                    // unlike the real extractor, which lists each stream the service offers with
                    // its own bitrate and format. The bytes then served at this url are a WAV.
                    audio.put("bitrate", 64);
                    audio.put("format", "MP3");
                    Map<String, Object> out = new LinkedHashMap<>();
                    out.put("name", t.name);
                    out.put("audioStreams", Collections.singletonList(audio));
                    StandInServer.json(ex, out);
                    return;
                }
            }
            notFound(ex);
        });
    }

    private static String param(String url, String key) {
        int i = url.indexOf(key);
        return i < 0 ? url : url.substring(i + key.length()).split("&")[0];
    }

    private static List<Map<String, Object>> items(StandInServer server, List<Catalog.Track> tracks) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Catalog.Track t : tracks) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("url", server.url() + "watch?v=" + t.id);
            m.put("name", t.name);
            m.put("uploader", server.catalog().artist(t.artistId).name);
            m.put("duration", t.duration);
            m.put("thumbnail", "");
            m.put("streamType", "AUDIO_STREAM");
            out.add(m);
        }
        return out;
    }

    private static void notFound(HttpExchange ex) throws IOException {
        StandInServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
