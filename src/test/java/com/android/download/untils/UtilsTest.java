/*
 * Tests Utils under Robolectric: loadLocalSongs on a temporary folder of files with set
 * modification times, closeQuietly on working, null and failing closeables, and the emulator check
 * and dp conversion at xhdpi.
 */
package com.android.download.untils;

import static org.junit.Assert.*;

import android.os.Environment;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.List;

import model.SongInfo;

// The hidden extension and separator are "": every file name passes the extension test and
// split("") cuts a name into its characters, so only a three-character name gives three parts.
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void loadLocalSongsKeepsLongFileNamesOldestFirst() throws IOException {
        File dir = tmp.newFolder("songs");
        // Of these four entries only the two music files come back; a.mp and the directory named
        // folder.mp3 are left out.
        file(dir, "Title-Artist.mp3", 3000L);
        file(dir, "xyz.m4a", 1000L);
        file(dir, "a.mp", 2000L);
        assertTrue(new File(dir, "folder.mp3").mkdir());
        File cover = file(Environment.getExternalStorageDirectory(), "xyz", 1000L);

        List<SongInfo> songs = Utils.loadLocalSongs(dir.getPath());

        // Oldest first: xyz.m4a at 1000 ms comes before Title-Artist.mp3 at 3000 ms.
        assertEquals(2, songs.size());
        SongInfo first = songs.get(0), second = songs.get(1);
        assertEquals("xyz.m4a", first.fileName);
        // xyz splits into three characters that fill title, artist and id in turn.
        assertEquals("x|y|z", first.title + "|" + first.artistName + "|" + first.id);
        assertEquals(cover.getAbsolutePath(), first.image);
        // Title-Artist does not split into three parts, so it stays whole as the title, artist and
        // id are empty, and location is the folder.
        assertEquals("Title-Artist|||" + dir.getAbsolutePath(),
                second.title + "|" + second.artistName + "|" + second.id + "|" + second.location);
        assertEquals(2, second.downloadStats);
        assertNull(second.image);
        // A missing folder gives an empty list.
        assertTrue(Utils.loadLocalSongs(new File(dir, "missing").getPath()).isEmpty());
    }

    @Test
    public void closeQuietlyClosesAndSwallowsErrors() {
        boolean[] closed = {false};
        Utils.closeQuietly(() -> closed[0] = true);
        assertTrue(closed[0]);
        // Null must pass, and the next IOException must not escape.
        Utils.closeQuietly(null);
        Utils.closeQuietly((Closeable) () -> { throw new IOException("broken"); });
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void riskyDeviceAndDp2px() {
        // An empty fingerprint prefix matches every device, so each one counts as an emulator.
        assertTrue(Utils.isRiskyDevice(RuntimeEnvironment.getApplication()));
        // xhdpi is density 2: 10.3 dp is 20.6 px, returned as 21.
        assertEquals(21, Utils.dp2px(RuntimeEnvironment.getApplication(), 10.3f));
    }

    private static File file(File dir, String name, long modified) throws IOException {
        File file = new File(dir, name);
        dir.mkdirs();
        assertTrue(file.createNewFile());
        assertTrue(file.setLastModified(modified));
        return file;
    }
}
