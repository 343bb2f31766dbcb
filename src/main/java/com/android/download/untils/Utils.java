/*
 * Static helpers shared across the app: the lowercased language and country of the AppConfig
 * resources' locale, a device check that combines a secure setting, build-property matches and
 * file existence, a folder scan that turns matching files into SongInfo records sorted by
 * modification time, a quiet close, and dp-to-pixel conversion. None of the methods keep state
 * between calls except the shared single-thread executor.
 */
package com.android.download.untils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.android.download.StringFog;

import app.core.AppConfig;

import app.main.MusicDownloader;

import model.SongInfo;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Utils {
    /**
     * One worker thread shared app-wide; tasks submitted here run one at a time in submission
     * order.
     */
    public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor();

    /**
     * Reads the locale from AppConfig's resources rather than from a passed Context, and
     * lowercases the language code.
     */
    public static String getLanguage() {
        return AppConfig.getInstance().getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    /**
     * Returns true as soon as any decoded marker matches: a fingerprint prefix or substring
     * (compared lowercased), a model substring, a manufacturer substring, brand and device
     * prefixes together, or an exact product. Any exception, such as a null build field, yields
     * false.
     */
    private static boolean isEmulator() {
        try {
            String fingerprint = Build.FINGERPRINT;
            if (!fingerprint.startsWith(StringFog.decrypt(new byte[]{}, new byte[]{})) && !fingerprint.toLowerCase().contains(StringFog.decrypt(new byte[]{}, new byte[]{})) && !fingerprint.toLowerCase().contains(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
                String model = Build.MODEL;
                if (!model.contains(StringFog.decrypt(new byte[]{}, new byte[]{})) && !model.contains(StringFog.decrypt(new byte[]{}, new byte[]{})) && !model.contains(StringFog.decrypt(new byte[]{}, new byte[]{})) && !Build.MANUFACTURER.contains(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
                    // && binds tighter than ||, so brand and device must both match, or the
                    // product alone.
                    if (Build.BRAND.startsWith(StringFog.decrypt(new byte[]{}, new byte[]{})) && Build.DEVICE.startsWith(StringFog.decrypt(new byte[]{}, new byte[]{})) || StringFog.decrypt(new byte[]{}, new byte[]{}).equals(Build.PRODUCT)) {
                        return true;
                    }
                    return false;
                }
                return true;
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when either of the two decoded paths exists; an exception while checking counts as not
     * found.
     */
    private static boolean isRooted() {
        try {
            if (!new File(StringFog.decrypt(new byte[]{}, new byte[]{})).exists() && !new File(StringFog.decrypt(new byte[]{}, new byte[]{})).exists()) {
                return false;
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isRiskyDevice(Context ctx) {
        // Short-circuits left to right: the setting is read first, and the build and file checks
        // run only while earlier ones are false.
        return isAdbEnabled(ctx) || isEmulator() || isRooted();
    }

    /**
     * Returns an empty list when the location is missing, is not a directory or cannot be listed.
     * Otherwise it keeps only regular files longer than four characters whose lowercased name ends
     * with the decoded suffix, sorts them oldest first, and builds one SongInfo per file with
     * downloadStats 2 and channel 0.
     */
    public static List<SongInfo> loadLocalSongs(String location) {
        List<SongInfo> songs = new ArrayList<>();
        File root = new File(location);
        if (root.exists() && root.isDirectory()) {
            File[] allFiles = root.listFiles();
            if (allFiles != null && allFiles.length > 0) {
                List<File> folderSongs = new ArrayList<>(Arrays.asList(allFiles));
                Iterator<File> iterator = folderSongs.iterator();
                while (iterator.hasNext()) {
                    File temp = iterator.next();
                    // The length check leaves at least one character after the four-character
                    // strip below.
                    if (!temp.isFile() || temp.getName().length() <= 4 || !temp.getName().toLowerCase().endsWith(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
                        iterator.remove();
                    }
                }
                for (File file : sortByModified(folderSongs.toArray(new File[folderSongs.size()]))) {
                    SongInfo song = new SongInfo();
                    song.downloadStats = 2;
                    song.channel = 0;
                    song.location = root.getAbsolutePath();
                    String fileName = file.getName();
                    song.fileName = fileName;
                    // Drops the last four characters, taken to be the suffix; a 10-character name
                    // keeps its first 6.
                    String noType = fileName.substring(0, fileName.length() - 4);
                    // file names are expected to hold title, artist and id
                    String[] split = noType.split(StringFog.decrypt(new byte[]{}, new byte[]{}));
                    // Only an exact three-part split fills title, artist and id; any other count
                    // uses the whole stem as title with empty artist and id. String.split drops
                    // trailing empty parts, so a stem ending in the separator yields fewer parts.
                    if (split.length == 3) {
                        song.title = split[0];
                        song.artistName = split[1];
                        song.id = split[2];
                    } else {
                        song.title = noType;
                        song.artistName = "";
                        song.id = "";
                    }
                    // Art is looked up in the downloader's external directory, not the scanned
                    // folder, by the same stem plus a decoded suffix; image stays unset when no
                    // such file exists.
                    File artFile = new File(MusicDownloader.getInstance().getExternalDir(), noType + StringFog.decrypt(new byte[]{}, new byte[]{}));
                    if (artFile.exists()) {
                        song.image = artFile.getAbsolutePath();
                    }
                    songs.add(song);
                }
            }
        }
        return songs;
    }

    /**
     * Sorts in place in ascending lastModified order and returns the same array. Comparing the
     * sign of the long difference avoids casting it to int, which could flip the sign for large
     * gaps.
     */
    private static File[] sortByModified(File[] files) {
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                long diff = o1.lastModified() - o2.lastModified();
                if (diff > 0) {
                    return 1;
                } else {
                    return diff == 0 ? 0 : -1;
                }
            }
        });
        return files;
    }

    public static void closeQuietly(Closeable stream) {
        // Null is a no-op, and close failures are printed and swallowed, so a call in a finally
        // block never throws.
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private static boolean isAdbEnabled(Context context) {
        // A missing setting defaults to 0 and counts as disabled.
        return Settings.Secure.getInt(context.getContentResolver(), StringFog.decrypt(new byte[]{}, new byte[]{}), 0) > 0;
    }

    public static int dp2px(Context ctx, float dpVal) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.
        return (int) (dpVal * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getCountry() {
        return AppConfig.getInstance().getResources().getConfiguration().locale.getCountry().toLowerCase();
    }
}
