package app.ui;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.android.download.StringFog;

import java.util.ArrayList;
import java.util.List;

/**
 * Media browser service with a media session whose callbacks do nothing
 * and whose root has no children.
 */
public class MusicBrowserService extends MediaBrowserServiceCompat {
    private MediaSessionCompat mSession;
    private final class MediaSessionCallback extends MediaSessionCompat.Callback {

        public MediaSessionCallback() {}

        @Override
        public void onCustomAction(String action, Bundle extras) {}

        @Override
        public void onPause() {}

        @Override
        public void onPlay() {

        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {

        }

        @Override
        public void onPlayFromSearch(String query, Bundle extras) {

        }

        @Override
        public void onSeekTo(long position) {}

        @Override
        public void onSkipToNext() {
        }

        @Override
        public void onSkipToPrevious() {
        }

        @Override
        public void onSkipToQueueItem(long queueId) {
        }

        @Override
        public void onStop() {
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        mSession = new MediaSessionCompat(this, StringFog.decrypt(new byte[]{},new byte[]{}));
        setSessionToken(mSession.getSessionToken());
        mSession.setCallback(new MediaSessionCallback());
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
    }

    @Override
    public void onDestroy() {
        mSession.release();
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot(StringFog.decrypt(new byte[]{},new byte[]{}), null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Send an empty list to the client at the root.
        result.sendResult(new ArrayList<>());
    }
}
