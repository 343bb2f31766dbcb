/*
 * Publishes a downloaded file into the shared Music folder through MediaStore. It inserts a
 * pending audio entry, streams the file's bytes into it, then clears the pending flag so other
 * apps can see it. On any failure the half-made entry is deleted and null is returned.
 */
package com.android.download.untils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.core.AppConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /** Copies a downloaded file into MediaStore's audio collection; its Uri there, or null when that fails. */
    public static Uri saveAudio(File file, String displayName) {
        ContentResolver resolver = AppConfig.getInstance().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.Media.RELATIVE_PATH, Environment.DIRECTORY_MUSIC);
        // IS_PENDING=1 hides the entry from other apps while it is being written; it is set back
        // to 0 after the copy.
        values.put(MediaStore.Audio.Media.IS_PENDING, 1);
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            if (uri == null) {
                return null;
            }
            // try-with-resources closes both streams before the entry is marked complete.
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                // Copies in 8 KB chunks; read returns -1 at end of file, which ends the loop.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            values.clear();
            values.put(MediaStore.Audio.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        } catch (Exception e) {
            // The entry is deleted only if insert succeeded, so no pending record is left behind.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return null;
        }
    }
}
