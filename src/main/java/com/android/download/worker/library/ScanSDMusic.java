package com.android.download.worker.library;

import android.content.Context;

import com.android.download.untils.Utils;

import app.main.MusicDownloader;

import model.SongInfo;

import java.util.List;

public class ScanSDMusic {

    /** The songs downloaded so far: the files in MusicDownloader's download dir. */
    public static List<SongInfo> scanMusic(Context context) {
        // The path is fetched on every call, so a changed download dir is followed.
        return Utils.loadLocalSongs(MusicDownloader.getInstance().getDownloadPath());
    }
}
