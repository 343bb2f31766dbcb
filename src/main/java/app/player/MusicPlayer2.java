/*
 * Singleton audio player built on ExoPlayer that plays songs from a PlayList and reports progress
 * to registered callbacks. play() chooses a media source for the current song and prepares the
 * player. The player's state listener then drives loading notices, records the duration and calls
 * autoPlayNext, which moves the playlist according to its mode and calls play() again. The paused
 * flag is shared state: while it is set, play() only resumes, and track switches, errors and
 * playFrom clear it so the next play() loads a new source. The static playSong and playSongs only
 * post a PlayEvent on EventBus and show a toast; they never touch the player.
 */
package app.player;

import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.android.download.StringFog;
import com.android.download.okhttp3.ApiServiceManager;
import com.android.download.untils.ToastUtils;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.EventLogger;

import app.core.AppConfig;

import model.SongInfo;
import model.PlayEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

// 使用exoplayer实现

public class MusicPlayer2 implements MusicPlayer {
    private static final String TAG = StringFog.decrypt(new byte[]{}, new byte[]{});

    /**
     * Volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed instance.
     */
    private static volatile MusicPlayer2 instance;

    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;

    /**
     * Replaced through setPlaylist or playFrom; setPlaylist substitutes an empty PlayList for
     * null, and release sets it to null.
     */
    private PlayList playlist;
    private List<Callback> callbacks = new ArrayList<>(2);

    /**
     * Set only by pause() after it stopped an active or buffering playback; it tells play() to
     * resume without reloading the source.
     */
    private boolean  paused;
    private int playbackState = Player.STATE_IDLE;

    private MusicPlayer2() {
        // Shared by every MediaSource that createMediaSource builds, so network requests carry the
        // user agent from ApiServiceManager.
        dataSourceFactory = new DefaultDataSourceFactory(AppConfig.getInstance(), ApiServiceManager.getUserAgent());

        player = new SimpleExoPlayer.Builder(AppConfig.getInstance()).build();
        player.addAnalyticsListener(new EventLogger(null, StringFog.decrypt(new byte[]{}, new byte[]{})));

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

                // READY ends loading and records the duration, BUFFERING starts loading, and ENDED
                // advances the playlist; IDLE triggers no callback.
                if (playbackState == ExoPlayer.STATE_READY) {
                    updateReadyState();
                } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
                    notifyLoading(true);
                } else if (playbackState == ExoPlayer.STATE_ENDED) {
                    autoPlayNext();
                }

                // The parameter shadows the field, so the qualified name is needed; the new state
                // is stored only after the handlers above have run.
                MusicPlayer2.this.playbackState = playbackState;
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // 出错后播放器回到空闲状态，下次播放需重新准备
                paused = false;
                // Both loading and playing are reported as ended, so callbacks are not left
                // showing a spinner after a failure.
                notifyLoading(false);
                notifyPlayStatus(false);
            }
        });

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();
        // true 表示由 ExoPlayer 管理音频焦点
        player.setAudioAttributes(audioAttributes, true);

        playlist = new PlayList();
    }

    // 准备好了
    private void updateReadyState() {
        notifyLoading(false);
        // This reports playWhenReady rather than isPlaying, so a source that becomes READY while
        // paused is reported as not playing.
        notifyPlayStatus(player.getPlayWhenReady());
        // seekTo compares against this value and refuses to seek while it is not positive.
        playlist.getCurrentSong().realduration = player.getDuration();
    }

    private void autoPlayNext() {
        // 自动切歌时必须重新准备，不能沿用暂停后的恢复逻辑
        paused = false;
        SongInfo songInfo = null;
        // Example: in SEQUENTIAL mode with 5 songs and playing index 4, nothing plays and
        // notifyComplete gets null. REPEAT_ONE re-prepares the same song, because paused was
        // cleared above. Other modes ask hasNext with true, whereas the manual playNext passes
        // false.
        if (playlist.getPlayMode() == DisplayMode.SEQUENTIAL && playlist.getPlayingIndex() == playlist.getNumOfSongs() - 1) {
            // 顺序播放到最后一首，不再继续
        } else {
            if (playlist.getPlayMode() == DisplayMode.REPEAT_ONE) {
                songInfo = playlist.getCurrentSong();
                play();
            } else {
                if (playlist.hasNext(true)) {
                    songInfo = playlist.next();
                    notifySwitchNext(songInfo);
                    play();
                }
            }
        }
        // This runs on every path, with null when no song follows.
        notifyComplete(songInfo);
    }

    /**
     * The event carries one song and leaves index at the PlayEvent default; the toast appears
     * whether or not anything plays.
     */
    public static void playSong(SongInfo songInfo) {
        PlayEvent playEvent = new PlayEvent();
        playEvent.list.add(songInfo);
        EventBus.getDefault().post(playEvent);
        ToastUtils.show(R.string.playing);
    }

    public static void playSongs(List<SongInfo> songInfos, int position) {
        // A null or empty list is ignored with no toast; position is not range-checked here.
        if (songInfos == null || songInfos.isEmpty()) {
            return;
        }
        PlayEvent playEvent = new PlayEvent();
        playEvent.list.addAll(songInfos);
        playEvent.index = position;
        EventBus.getDefault().post(playEvent);
        ToastUtils.show(R.string.playing);
    }

    /**
     * The notify helpers call callbacks in registration order on the caller's thread.
     */
    private void notifyPlayStatus(boolean isPlaying) {
        for (Callback callback : callbacks) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }

    private void notifyLoading(boolean isLoading) {
        for (Callback callback : callbacks) {
            callback.onLoading(isLoading);
        }
    }

    private void notifyComplete(SongInfo next) {
        for (Callback callback : callbacks) {
            callback.onComplete(next);
        }
    }

    private void notifySwitchNext(SongInfo next) {
        for (Callback callback : callbacks) {
            callback.onSwitchNext(next);
        }
    }

    private void notifySwitchLast(SongInfo last) {
        for (Callback callback : callbacks) {
            callback.onSwitchLast(last);
        }
    }


    /**
     * The first call constructs the ExoPlayer with the AppConfig context; later calls return the
     * same object until release clears it.
     */
    public static MusicPlayer2 getInstance() {
        if (instance == null) {
            synchronized (MusicPlayer2.class) {
                if (instance == null) {
                    instance = new MusicPlayer2();
                }
            }
        }
        return instance;
    }

    @Override
    public long getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        // The null check covers a player that release has already discarded.
        return player != null && player.isPlaying();
    }

    @Override
    public boolean pause() {
        // Buffering with playWhenReady counts as active, so a pause during loading sticks. When
        // already paused or idle, this returns false and leaves paused unchanged.
        if (player.isPlaying() || (player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_BUFFERING)) {
            player.setPlayWhenReady(false);
            paused = true;
            notifyPlayStatus(false);
            return true;
        }
        return false;
    }

    @Override
    public boolean play() {
        // 如果暂停 就继续 不用准备
        if (paused) {
            player.setPlayWhenReady(true);
            notifyPlayStatus(true);
            return true;
        }
        // If the playlist cannot prepare, nothing changes and false is returned.
        if (playlist.prepare()) {
            SongInfo songInfo = playlist.getCurrentSong();
            try {
                // The player is reset and the previous source cleared before the new one is
                // prepared.
                player.stop(true);

                MediaSource mediaSource;
                // A song that is downloaded (state 2) or local with a location may play from
                // storage. On Android Q and later, a location with the decrypted prefix is probed
                // through the content resolver. Any other location, or any location on older
                // versions, is treated as a directory joined with fileName. If the stored copy
                // can't be read or is missing, and for all other songs, the listen URL is
                // streamed.
                if ((songInfo.downloadStats == 2 || songInfo.isLocal) && !TextUtils.isEmpty(songInfo.location)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (songInfo.location.startsWith(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
                            boolean canRead = false;
                            try {
                                ParcelFileDescriptor fd = AppConfig.getInstance().getContentResolver().openFileDescriptor(Uri.parse(songInfo.location), StringFog.decrypt(new byte[]{}, new byte[]{}));
                                // The descriptor only probes readability and is closed at once;
                                // any exception leaves canRead false.
                                fd.close();
                                canRead = true;
                            } catch (Exception e) {
                            }
                            if (canRead) {
                                mediaSource = createMediaSource(songInfo.location);
                            } else {
                                mediaSource = createMediaSource(songInfo.getListenUrl());
                            }
                        } else {
                            File file = new File(songInfo.location, songInfo.fileName);
                            if (file.exists()) {
                                mediaSource = createMediaSource(file.getAbsolutePath());
                            } else {
                                mediaSource = createMediaSource(songInfo.getListenUrl());
                            }
                        }
                    } else {
                        File file = new File(songInfo.location, songInfo.fileName);
                        if (file.exists()) {
                            mediaSource = createMediaSource(file.getAbsolutePath());
                        } else {
                            mediaSource = createMediaSource(songInfo.getListenUrl());
                        }
                    }
                } else {
                    mediaSource = createMediaSource(songInfo.getListenUrl());
                }

                // Loading is announced before prepare; the READY or error handler in the listener
                // ends it.
                notifyLoading(true);
                player.prepare(mediaSource);
                player.setPlayWhenReady(true);
                return true;
            } catch (Throwable e) {
                Log.e(TAG, StringFog.decrypt(new byte[]{}, new byte[]{}), e);
                notifyPlayStatus(false);
                return false;
            }
        }
        return false;
    }


    @Override
    public boolean seekTo(int position) {
        if (playlist.getSongs().isEmpty()) {
            return false;
        }
        SongInfo currentSong = playlist.getCurrentSong();
        if (currentSong != null && currentSong.realduration > 0) {
            // Example: with realduration 200000, a position of 200000 or more is treated as the
            // end and advances like a natural completion, while 150000 seeks. Both return true.
            if (currentSong.realduration <= position) {
                autoPlayNext();
            } else {
                player.seekTo(position);
            }
            return true;
        }
        return false;
    }

    @Override
    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    @Nullable
    @Override
    public SongInfo getCurrentSong() {
        return playlist.getCurrentSong();
    }

    @Override
    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public boolean playPrevious() {
        // Cleared so play() loads the new song instead of resuming the old one.
        paused = false;
        if (playlist.hasLast()) {
            SongInfo songInfo = playlist.last();
            // The return value of play() is ignored, so this returns true even if preparation
            // failed; listeners hear of the switch after preparation starts.
            play();
            notifySwitchLast(songInfo);
            return true;
        }
        return false;
    }

    @Override
    public boolean playNext() {
        paused = false;
        if (playlist.hasNext(false)) {
            SongInfo songInfo = playlist.next();
            play();
            notifySwitchNext(songInfo);
            return true;
        }
        return false;
    }

    public void setPlaylist(PlayList playList) {
        if (playList == null) {
            playList = new PlayList();
        }
        this.playlist = playList;
    }

    @Override
    public void setPlayMode(DisplayMode displayMode) {
        playlist.setPlayMode(displayMode);
    }

    @Override
    public boolean playFrom(PlayList playList, int playingIndex) {
        // The index must lie in 0 to n-1, and it is set on the incoming list before that list is
        // installed.
        if (playList != null && playingIndex >= 0 && playingIndex < playList.getNumOfSongs()) {
            paused = false;
            playList.setPlayingIndex(playingIndex);
            setPlaylist(playList);
            return play();
        } else {
            return false;
        }
    }

    private MediaSource createMediaSource(String url) {
        // URLs whose lowercased text contains the decrypted marker get an HLS source; all others
        // are played progressively.
        if (url.toLowerCase().contains(StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            return new HlsMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url));
        } else {
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(url));
        }
    }

    public void release() {
        playlist = null;
        // After these calls the player is torn down and instance is cleared, so the next
        // getInstance builds a fresh player. This object keeps a null player and playlist.
        player.stop();
        player.stop(true);
        player.release();
        player = null;
        instance = null;
    }

    @Override
    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }
}
