/*
 * Drives the MusicPlayer2 singleton against a local StandInServer and checks what it plays and
 * reports. Any name under /hls/ that ends in .mp3 gets silent audio, and any other name gets a
 * one-segment playlist; every request is counted by name. A callback registered in setUp appends
 * each player event to calls as a short string. await pumps the main looper so those callbacks can
 * run. The tests then compare the event log, the request counts and the player's current song and
 * playing state, and tearDown releases the player and stops the server.
 */
package app.player;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import model.SongInfo;
import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * On the real ExoPlayer. MusicPlayer2 hands every URL to HlsMediaSource (its "is HLS" substring is a
 * hidden string, "", which every URL contains), so the songs here are one-second HLS playlists of silent
 * MP3 frames.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayer2Test {
    private StandInServer server;
    /**
     * Keyed by the path after "/hls/", such as "b.m3u8" or "seg.mp3". A ConcurrentHashMap is used
     * because server handlers may merge counts while the test thread reads them.
     */
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    private final List<String> calls = new ArrayList<>();
    private MusicPlayer2 player;
    private List<SongInfo> songs;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        server.route("/hls/", ex -> {
            // The prefix "/hls/" is five characters, so "/hls/b.m3u8" becomes "b.m3u8".
            String name = ex.getRequestURI().getPath().substring(5);
            requests.merge(name, 1, Integer::sum);
            // Every name not ending in .mp3 gets the same playlist. Its relative segment "seg.mp3"
            // resolves against the playlist URL to /hls/seg.mp3, so all songs share one segment
            // and one counter entry.
            StandInServer.send(ex, 200, "audio/mpeg", name.endsWith(".mp3") ? silence()
                    : playlist("seg.mp3").getBytes(StandardCharsets.UTF_8));
        });
        // playFrom indexes into this order: 0 is a, 1 is b, 2 is c.
        songs = Arrays.asList(song("a"), song("b"), song("c"));
        MusicPlayer2.getInstance().release(); // an earlier test class may have left one on its own main looper
        player = MusicPlayer2.getInstance();
        // Each event becomes one string, for example "next c", "loading false", or "complete null"
        // when onComplete gets no next song.
        player.addCallback(new MusicPlayer.Callback() {
            public void onSwitchLast(SongInfo last) { calls.add("last " + last.id); }
            public void onSwitchNext(SongInfo next) { calls.add("next " + next.id); }
            public void onComplete(SongInfo next) { calls.add("complete " + (next == null ? null : next.id)); }
            public void onPlayStatusChanged(boolean isPlaying) { calls.add("playing " + isPlaying); }
            public void onLoading(boolean isLoading) { calls.add("loading " + isLoading); }
        });
    }

    @After
    public void tearDown() {
        player.release();
        server.stop();
    }

    /**
     * One 1.0 s segment with a target duration of 1, closed by EXT-X-ENDLIST so the playlist is
     * complete rather than live.
     */
    private static String playlist(String segment) {
        return "#EXTM3U\n#EXT-X-TARGETDURATION:1\n#EXTINF:1.0,\n" + segment + "\n#EXT-X-ENDLIST\n";
    }

    /** One second of silent MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono). */
    private static byte[] silence() {
        // 39 frames of 104 bytes each, 4056 bytes in all. At 1152 samples per Layer III frame and
        // 44.1 kHz, 39 frames last about 1.02 s.
        byte[] b = new byte[104 * 39];
        for (int i = 0; i < b.length; i += 104) {
            // Each frame starts with the same four header bytes, and the remaining bytes of the
            // frame stay zero.
            b[i] = (byte) 0xFF; b[i + 1] = (byte) 0xFB; b[i + 2] = 0x10; b[i + 3] = (byte) 0xC0;
        }
        return b;
    }

    private SongInfo song(String id) {
        SongInfo song = new SongInfo();
        song.id = id;
        // This gives, for example, server.url() + "hls/a.m3u8", so server.url() must end with a
        // slash.
        song.listenUrl = server.url() + "hls/" + id + ".m3u8";
        return song;
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 1000 rounds. Each round sleeps 10 ms of real time so network threads can
        // progress, then advances the main looper 50 ms of virtual time. That caps the wait at
        // about 10 s of real time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The failure message carries the event log and request counts, so a timeout shows how far
        // playback got.
        assertTrue(calls + " requests " + requests, condition.getAsBoolean());
    }

    @Test
    public void playsTheChosenSongPausesResumesAndMovesThroughTheList() throws Exception {
        assertTrue(player.playFrom(new PlayList(songs), 1));
        await(player::isPlaying);
        assertEquals("b", player.getCurrentSong().id);
        // Only the last two events are checked, so events logged earlier in the start do not
        // affect the assertion.
        assertEquals(Arrays.asList("loading false", "playing true"), calls.subList(calls.size() - 2, calls.size()));
        calls.clear();

        assertTrue(player.pause());
        assertFalse(player.isPlaying());
        assertTrue(player.play());
        await(player::isPlaying);
        // After a pause and resume, b.m3u8 has still been fetched only once.
        assertEquals(1, (int) requests.get("b.m3u8"));
        assertEquals(Arrays.asList("playing false", "playing true"), calls);

        assertTrue(player.playNext());
        assertEquals("c", player.getCurrentSong().id);
        assertTrue(player.playPrevious());
        // The two previous calls move c to b, then b to a.
        assertTrue(player.playPrevious());
        assertEquals("a", player.getCurrentSong().id);
        await(player::isPlaying);
        // containsAll is used because these events may be interleaved with loading and playing
        // events.
        assertTrue(calls.containsAll(Arrays.asList("next c", "last b", "last a")));
    }

    @Test
    public void aPauseHoldsWhileTheSongBuffersAfterItsStartOrASeek() throws Exception {
        assertTrue(player.playFrom(new PlayList(songs), 0));
        // The pause comes before buffering has finished.
        assertTrue(player.pause());
        await(() -> calls.contains("loading false"));
        assertFalse(player.isPlaying());
        // Once loading ends, the paused player must neither play nor ever have reported "playing
        // true".
        assertFalse(calls.contains("playing true"));

        assertTrue(player.play());
        await(player::isPlaying);
        assertTrue(player.pause());
        calls.clear();
        // Seeking while paused to 500 ms must log exactly one buffering round followed by "playing
        // false".
        assertTrue(player.seekTo(500));
        await(() -> calls.contains("loading false"));
        assertFalse(player.isPlaying());
        assertEquals(Arrays.asList("loading true", "loading false", "playing false"), calls);
    }

    @Test
    public void aSongThatCannotBeReadEndsItsLoading() throws Exception {
        // The /broken/ route answers 200 with text that is not a playlist, so loading the song
        // fails.
        server.route("/broken/", ex -> StandInServer.send(ex, 200, "audio/mpeg", "no playlist".getBytes(StandardCharsets.UTF_8)));
        SongInfo song = song("x");
        song.listenUrl = server.url() + "broken/x.m3u8";
        assertTrue(player.playFrom(new PlayList(Arrays.asList(song)), 0));
        await(() -> calls.contains("playing false"));
        assertEquals(Arrays.asList("loading false", "playing false"), calls.subList(calls.size() - 2, calls.size()));
    }

    @Test
    public void sequentialPlaysOnAndStopsAfterTheLast() throws Exception {
        // No play mode is set here, so from b playback runs into c, and the final completion
        // reports null as the next song.
        player.playFrom(new PlayList(songs), 1);
        await(() -> calls.contains("complete null"));
        assertTrue(calls.containsAll(Arrays.asList("next c", "complete c")));
        assertEquals("c", player.getCurrentSong().id);
        assertFalse(player.isPlaying());
    }

    @Test
    public void repeatOneReplays() throws Exception {
        player.playFrom(new PlayList(songs), 0);
        player.setPlayMode(DisplayMode.REPEAT_ONE);
        // Under REPEAT_ONE, finishing a leads to a second request for a.m3u8, which makes its
        // count 2.
        await(() -> calls.contains("complete a") && requests.getOrDefault("a.m3u8", 0) == 2);
        assertEquals("a", player.getCurrentSong().id);
    }

    @Test
    public void aDownloadedSongFallsBackToItsListenUrl() throws Exception {
        // its location matches the hidden content-URI prefix (""), and the hidden open mode can't open it
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // The local playlist points its segment at the server's absolute seg.mp3 URL.
        try (FileWriter out = new FileWriter(new File(dir, "d.m3u8"))) {
            out.write(playlist(server.url() + "hls/seg.mp3"));
        }
        SongInfo song = song("d");
        song.downloadStats = 2;
        song.location = dir.getAbsolutePath();
        song.fileName = "d.m3u8";
        player.playFrom(new PlayList(Arrays.asList(song)), 0);
        await(player::isPlaying);
        // One request for d.m3u8 shows that the playlist was fetched from the song's listen URL.
        assertEquals(Integer.valueOf(1), requests.get("d.m3u8"));
    }
}
