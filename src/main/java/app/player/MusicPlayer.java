package app.player;

import androidx.annotation.Nullable;

import model.SongInfo;

/** What the app's player does; MusicPlayer2 plays through ExoPlayer. */
public interface MusicPlayer {

    boolean play();

    /**
     * playingIndex picks which song of playList starts playing.
     */
    boolean playFrom(PlayList playList, int playingIndex);

    boolean playPrevious();

    boolean playNext();

    boolean pause();

    boolean isPlaying();

    boolean seekTo(int position);

    long getDuration();

    long getCurrentPosition();

    @Nullable
    SongInfo getCurrentSong();

    void setPlayMode(DisplayMode displayMode);

    void addCallback(Callback callback);

    void removeCallback(Callback callback);

    interface Callback {

        /**
         * last or next is the song switched to, or null when there is none.
         */
        void onSwitchLast(@Nullable SongInfo last);

        void onSwitchNext(@Nullable SongInfo next);

        /** A song ended; next is the song played after it, null when nothing follows. */
        void onComplete(@Nullable SongInfo next);

        void onPlayStatusChanged(boolean isPlaying);

        /**
         * True while the song is being fetched or buffered, false once it can play.
         */
        void onLoading(boolean isLoading);
    }
}
