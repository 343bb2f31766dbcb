package model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One song, wherever it comes from (channel: 0 a local file, 1 the Jamendo-style API, 9 the YT
 * lists, others the archive search). downloadStats: 0 waiting, 1 downloading, 2 done, 3 failed.
 * Two songs are the same song when they have the same channel and id, so a song read back from the
 * saved list is found again.
 */
public class SongInfo implements Serializable {
    public String id;
    public String title;
    public String artistName;
    public long artistId;
    public String duration;
    public String image;
    public String downloadUrl;
    public String listenUrl;
    public int channel;
    public String fileName;
    public String location;
    public int downloadStats;
    public int progress;
    public int soFarBytes;
    public long realduration;
    public boolean isLocal;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getListenUrl() {
        return listenUrl;
    }

    public void setListenUrl(String listenUrl) {
        this.listenUrl = listenUrl;
    }

    /** The audio file's name: title, artist and id, with what a file name can't hold replaced. */
    public String getValidFileName() {
        return validName() + ".mp3";
    }

    /** The cover's file name, beside the audio file's. */
    public String getValidCoverName() {
        return validName() + ".jpg";
    }

    private String validName() {
        // e.g. title "Night Drive", no artist, id "7" -> "Night_Drive--7"; a null title becomes
        // the text "null".
        String name = title + "-" + (TextUtils.isEmpty(artistName) ? "" : artistName) + "-" + id;
        // Each run of path separators, wildcards, quotes, angle brackets, pipes or whitespace
        // becomes a single "_".
        return name.replaceAll("[\\\\/:*?\"<>|\\s]+", "_");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SongInfo)) return false;
        SongInfo other = (SongInfo) o;
        // Only channel and id count; title, progress and the rest may differ. Two null ids are
        // equal.
        return channel == other.channel && TextUtils.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so sets and maps find a song read back from the
        // saved list.
        return 31 * channel + (id == null ? 0 : id.hashCode());
    }
}
