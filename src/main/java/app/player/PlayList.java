package app.player;

import java.util.ArrayList;
import java.util.List;

import model.SongInfo;

/** The songs the player goes through, the one playing and how it moves on. */
public class PlayList {
    public static final int NO_POSITION = -1;

    private List<SongInfo> songs = new ArrayList<>();
    private int playingIndex = NO_POSITION;
    private DisplayMode playMode = DisplayMode.getDefault();

    public PlayList() {
    }

    public PlayList(List<SongInfo> songs) {
        // Copied, so later changes to the caller's list do not reach the playlist.
        this.songs = new ArrayList<>(songs);
    }

    /**
     * The live list, not a copy; changes show up in the playlist.
     */
    public List<SongInfo> getSongs() {
        return songs;
    }

    public int getNumOfSongs() {
        return songs.size();
    }

    public int getPlayingIndex() {
        return playingIndex;
    }

    public void setPlayingIndex(int playingIndex) {
        this.playingIndex = playingIndex;
    }

    public DisplayMode getPlayMode() {
        return playMode;
    }

    public void setPlayMode(DisplayMode playMode) {
        this.playMode = playMode;
    }

    /** Picks the first song when none is chosen; false when there is nothing to play. */
    public boolean prepare() {
        if (songs.isEmpty()) {
            return false;
        }
        if (playingIndex < 0 || playingIndex >= songs.size()) {
            playingIndex = 0;
        }
        return true;
    }

    public SongInfo getCurrentSong() {
        if (playingIndex < 0 || playingIndex >= songs.size()) {
            return null;
        }
        return songs.get(playingIndex);
    }

    /** The user may always go on (from the last song back to the first); a finished song only in sequence. */
    public boolean hasNext(boolean fromComplete) {
        if (songs.isEmpty()) {
            return false;
        }
        // SEQUENTIAL with 3 songs at index 2: a finished song gives false, while a user skip gives
        // true and wraps to 0.
        return !fromComplete || playMode != DisplayMode.SEQUENTIAL || playingIndex + 1 < songs.size();
    }

    public SongInfo next() {
        // Wraps around: with 3 songs, index 2 moves to 0. An empty list throws
        // ArithmeticException, so call hasNext first.
        playingIndex = (playingIndex + 1) % songs.size();
        return songs.get(playingIndex);
    }

    public boolean hasLast() {
        return !songs.isEmpty();
    }

    public SongInfo last() {
        // Adding the size keeps the result non-negative: with 3 songs, index 0 moves to 2.
        playingIndex = (playingIndex - 1 + songs.size()) % songs.size();
        return songs.get(playingIndex);
    }
}
