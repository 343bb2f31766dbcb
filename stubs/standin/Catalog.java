package standin;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in for the music servers' data: the small song catalog of stubs/standin/catalog.json,
 * read from the classpath (standin/catalog.json) or from the project directory.
 */
public class Catalog {

    public List<Artist> artists;
    public List<Track> tracks;

    public static class Artist {
        public long id;
        public String name;
    }

    public static class Track {
        public long id;
        public String name;
        @SerializedName("artist_id")
        public long artistId;
        public int duration;
        public long plays;
    }

    public Artist artist(long id) {
        for (Artist a : artists) {
            if (a.id == id) return a;
        }
        return null;
    }

    public static Catalog load() throws IOException {
        InputStream in = Catalog.class.getResourceAsStream("catalog.json");
        if (in == null) {
            in = new FileInputStream(new File(System.getProperty("user.dir"), "stubs/standin/catalog.json"));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Catalog.class);
        }
    }
}
