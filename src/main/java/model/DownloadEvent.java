package model;

/** Posted on EventBus as a download moves: status 0 queued, 1 progress, 2 done, 3 failed. */
public class DownloadEvent {
    /**
     * Status 2 and 3 end a download; waiters stop at status >= 2.
     */
    public int status;
    public int progress;
    public int soBytes;
    public SongInfo bean;
}
