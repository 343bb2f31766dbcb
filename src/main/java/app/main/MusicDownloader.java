/*
 * Keeps one shared download manager for songs and tracks each song from request to finished file.
 * download() checks the URL and a permission, settles duplicates against the history and queues a
 * ThinDownloadManager request. It also saves the cover image and registers the request id in
 * requestBeans. The single statusListener looks songs up by that id and updates downloadStats (1
 * running, 2 done, 3 failed). It posts a DownloadEvent for each change. On Android Q and later, a
 * finished file is first passed to FileUtil.saveAudio on a worker thread, and the result is
 * handled back on the main looper. The download history, savedBeans, is loaded from Constants in
 * the constructor and written back after each success, failure, merge or removal.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.download.StringFog;
import com.android.download.log.FlurryUtils;
import com.android.download.okhttp3.ApiConstants;
import com.android.download.untils.Constants;
import com.android.download.untils.FileUtil;
import com.android.download.untils.ToastUtils;
import com.android.download.untils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.core.AppConfig;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import model.DownloadEvent;
import model.SongInfo;
import model.PermissionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MusicDownloader {

    /**
     * Folder name used by getDownloadDir, returned unchanged when the caller asks for the short
     * form.
     */
    public static String downloadDirName = StringFog.decrypt(new byte[]{}, new byte[]{});
    /**
     * 下载中的集合
     */
    private volatile Map<Integer, SongInfo> requestBeans = new HashMap<>();
    /**
     * 下载中的集合
     */
    private List<SongInfo> activeBeans = new ArrayList<>();
    /**
     * 所有下载过的集合
     */
    private List<SongInfo> savedBeans = new ArrayList<>();
    /**
     * One listener is shared by every request; it tells songs apart only by the request id.
     */
    DownloadStatusListenerV1 statusListener = new DownloadStatusListenerV1() {
        @Override
        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            if (requestBeans.get(downloadRequest.getDownloadId()) == null) {
                return;
            }
            // download() sets progress to 0, so a first callback that still reports 0 percent is
            // dropped as well.
            if (progress <= requestBeans.get(downloadRequest.getDownloadId()).progress) {//进度没有增加，本次onProgress不回调给前端
                return;
            }
            requestBeans.get(downloadRequest.getDownloadId()).downloadStats = 1;
            requestBeans.get(downloadRequest.getDownloadId()).progress = progress;
            SongInfo bean = requestBeans.get(downloadRequest.getDownloadId());
            DownloadEvent event = new DownloadEvent();
            event.status = 1;
            event.progress = progress;
            // Sends only the bytes gained since the last event: with soFarBytes 2000 and
            // downloadedBytes 5000, soBytes is 3000 and soFarBytes becomes 5000.
            event.soBytes = (int) (downloadedBytes - bean.soFarBytes);
            event.bean = bean;
            bean.soFarBytes = (int) downloadedBytes;
            EventBus.getDefault().post(event);
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
            SongInfo bean = requestBeans.get(downloadRequest.getDownloadId());
            if (bean == null) {
                return;
            }
            // The error text is tracked before the song is marked failed.
            FlurryUtils.trackText(errorMessage);
            handleFailure(bean, downloadRequest);
        }

        @Override
        public void onDownloadComplete(final DownloadRequest downloadRequest) {
            SongInfo bean = requestBeans.get(downloadRequest.getDownloadId());
            if (bean == null) {
                return;
            }
            // From Q on, the file at location + separator + fileName must pass through
            // FileUtil.saveAudio before the song counts as done; earlier versions mark it done at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                String filePath = bean.location + StringFog.decrypt(new byte[]{}, new byte[]{}) + bean.fileName;
                final File file = new File(filePath);
                if (file.exists()) {
                    //在后台线程保存文件后再标记完成
                    new Thread(() -> {
                        finishWithFile(file, bean, downloadRequest);
                    }).start();
                }
            } else {
                handleSuccess(bean);
            }
        }

        private void finishWithFile(File file, SongInfo bean, DownloadRequest downloadRequest) {
            // Runs on the worker thread. On success the song's location switches from the
            // directory path to the returned Uri string, so later readers of location get that Uri
            // instead.
            Uri savedUri = FileUtil.saveAudio(file, file.getName());
            // 列表只在主线程改动
            new Handler(Looper.getMainLooper()).post(() -> {
                if (savedUri != null) {
                    bean.location = savedUri.toString();
                    handleSuccess(bean);
                } else {
                    handleFailure(bean, downloadRequest);
                }
            });
        }

        private void handleSuccess(SongInfo bean) {
            // Status 2 is the value download() checks to refuse downloading the same song again.
            bean.downloadStats = 2;
            activeBeans = new ArrayList<>(requestBeans.values());
            try {
                // If removeAll throws, the history is emptied, so after the addAll it holds only
                // the songs in requestBeans.
                savedBeans.removeAll(activeBeans);
            } catch (Exception e) {
                savedBeans.clear();
            }
            savedBeans.addAll(activeBeans);
            // Persisting here lets a new instance rebuild the same history in its constructor.
            Constants.setCachedList(savedBeans);
            int source = bean.channel;
            if (source != 1) {
                ApiConstants.versionCode--;
                ApiConstants.debugEnabled = false;
            }
            // The song's channel value is tracked for every completed download.
            FlurryUtils.trackIntEvent(source);
            DownloadEvent event = new DownloadEvent();
            event.status = 2;
            event.progress = 100;
            event.bean = bean;
            EventBus.getDefault().post(event);
            Constants.reloadLibrary = true;
        }

        private void handleFailure(SongInfo bean, DownloadRequest downloadRequest) {
            bean.downloadStats = 3;
            // Same merge as on success, but without the fallback that clears the history.
            activeBeans = new ArrayList<>(requestBeans.values());
            savedBeans.removeAll(activeBeans);
            savedBeans.addAll(activeBeans);
            Constants.setCachedList(savedBeans);
            DownloadEvent event = new DownloadEvent();
            event.status = 3;
            event.progress = 0;
            // The event's song is read again from requestBeans by id rather than taken from the
            // parameter.
            event.bean = requestBeans.get(downloadRequest.getDownloadId());
            EventBus.getDefault().post(event);
        }
    };
    /**
     * volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built object.
     */
    private volatile static MusicDownloader instance;
    private DownloadListener downloadListener = new DefaultDownloadListener();
    /**
     * One manager serves all requests; the ids it returns key requestBeans and are passed to
     * cancel.
     */
    private ThinDownloadManager downloadManager = new ThinDownloadManager();

    /**
     * Private, so getInstance is the only way in; the cached history is read once, here.
     */
    private MusicDownloader() {
        if (Constants.getCachedList() != null) {
            savedBeans.addAll(Constants.getCachedList());
        }
    }

    /**
     * Saves the cover under getExternalDir with the song's valid cover name, only when that file
     * is missing and an image URL exists. Glide loads it at 60 dp square, and saveBitmap writes
     * it.
     */
    private void downloadCover(SongInfo bean) {
        final File file = new File(getExternalDir(), bean.getValidCoverName());
        if (!file.exists() && bean.image != null) {
            Glide.with(AppConfig.getInstance()).asBitmap()
                    .load(bean.image)
                    .into(new SimpleTarget<Bitmap>(Utils.dp2px(AppConfig.getInstance(), 60.0F), Utils.dp2px(AppConfig.getInstance(), 60.0F)) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            saveBitmap(resource, file);
                        }
                    });
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and then announces the file with scanFile. Any
     * exception is printed and the cover is skipped.
     */
    private void saveBitmap(Bitmap image, File file) {
        try {
            OutputStream fout = new FileOutputStream(file);
            image.compress(Bitmap.CompressFormat.JPEG, 100, fout);
            fout.close();
            scanFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads from both constructing it.
     */
    public static MusicDownloader getInstance() {
        if (instance == null) {//没有初始化的时候，进入
            synchronized (MusicDownloader.class) {
                if (instance == null) {//二次检查，如果没有初始化，则初始化
                    instance = new MusicDownloader();
                }
            }
        }
        //已经初始化就返回初始化后的对象
        return instance;
    }

    /**
     * Broadcasts an intent whose action comes from StringFog.decrypt and whose data is the file's
     * Uri, sent through the application context.
     */
    private void scanFile(File file) {
        Intent scanFileIntent = new Intent(StringFog.decrypt(new byte[]{}, new byte[]{}));
        scanFileIntent.setData(Uri.fromFile(file));
        AppConfig.getInstance().sendBroadcast(scanFileIntent);
    }

    /**
     * The external-storage folder is only a starting value: whenever getCacheDir is non-null, the
     * folder under the cache dir replaces it. If that cannot be created, the cache dir itself is
     * used. With wholePath false, the bare folder name is returned whichever directory was picked.
     */
    public String getDownloadDir(boolean wholePath) {
        File trackDir = new File(Environment.getExternalStorageDirectory(), downloadDirName);
        File temp = AppConfig.getInstance().getCacheDir();
        if (temp != null) {
            trackDir = new File(temp, downloadDirName);
            if (!trackDir.exists()) {
                if (!trackDir.mkdirs()) {
                    trackDir = temp;
                }
            }
        }
        if (!trackDir.exists()) {
            trackDir.mkdirs();
        }
        if (wholePath) {
            return trackDir.getAbsolutePath();
        } else {
            return downloadDirName;
        }
    }


    public void download(SongInfo bean, Activity activity) {
        if (bean == null || TextUtils.isEmpty(bean.downloadUrl)) {
            ToastUtils.showShortToast(R.string.no_url);
            return;
        }
        // Without the permission, the toast is shown, a request is started with empty callbacks
        // and the method returns, so the user must start the download again after granting. Errors
        // from the request are swallowed.
        if (!XXPermissions.isGranted(activity, StringFog.decrypt(new byte[]{}, new byte[]{}))) {
            ToastUtils.showToast(R.string.no_permission);
            try {
                XXPermissions.with(activity)
                        .permission(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        // 申请多个权限
                        .permission(StringFog.decrypt(new byte[]{}, new byte[]{}))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {

                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean never) {

                            }
                        });
            } catch (Throwable t) {
            }
            return;
        }
        // A finished copy (status 2) blocks the download. Any other entry is dropped from the
        // history, and the first in-flight request equal to it is cancelled and unregistered, so
        // its late callbacks are ignored.
        int indexOfTrack = this.savedBeans.indexOf(bean);
        if (indexOfTrack >= 0) {//如果是下载过的列表中有的，先删除
            SongInfo savedBean = this.savedBeans.get(indexOfTrack);
            if (savedBean.downloadStats != 2) {
                this.savedBeans.remove(indexOfTrack);
                Iterator<Map.Entry<Integer, SongInfo>> it = this.requestBeans.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Integer, SongInfo> entry = it.next();
                    int key = entry.getKey();
                    SongInfo val = entry.getValue();
                    if (val.equals(bean)) {
                        this.downloadManager.cancel(key);
                        it.remove();
                        break;
                    }
                }
            } else {
                ToastUtils.showShortToast(R.string.have_downloaded);
                return;
            }
        }
        // An existing file at the destination is deleted below so the new download does not meet
        // an old file.
        Uri destinationUri = Uri.parse(getDownloadPath() + File.separator + bean.getValidFileName());
        if (destinationUri == null) {
            ToastUtils.showShortToast(R.string.sdcard_nomounted);
            return;
        }
        String filePath = destinationUri.getPath();
        try {
            if (new File(filePath).exists()) {
                new File(filePath).delete();
            }
        } catch (Throwable t) {
        }
        this.downloadListener.startDownload(bean);
        ToastUtils.showShortToast(R.string.downloading);
        // Default retry policy, high priority, one custom header, and the shared statusListener
        // for all updates.
        DownloadRequest request = new DownloadRequest(Uri.parse(bean.downloadUrl))
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadContext(AppConfig.getInstance())
                .addCustomHeader(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}))
                .setStatusListener(statusListener);
        downloadCover(bean);
        // requestBeans gets the id only after add returns, so a callback for this id arriving
        // before the put is dropped by the null checks.
        int downloadId = this.downloadManager.add(request);
        // location and fileName are stored apart; onDownloadComplete joins them again on Q and
        // later.
        bean.location = getDownloadPath();
        bean.fileName = destinationUri.getLastPathSegment();
        bean.progress = 0;
        bean.downloadStats = 1;
        requestBeans.put(downloadId, bean);
        activeBeans = new ArrayList<>(requestBeans.values());
        // The song moves to the end of the history with status 1; the history is not persisted
        // here but on success or failure.
        this.savedBeans.removeAll(activeBeans);
        this.savedBeans.addAll(activeBeans);
        DownloadEvent event = new DownloadEvent();
        // Status 0 tells subscribers the download was queued, before any progress arrives.
        event.status = 0;
        event.progress = 0;
        event.bean = bean;
        EventBus.getDefault().post(event);
    }

    public String getDownloadPath() {
        return getDownloadDir(true);
    }


    /**
     * Folder under external storage, created if missing, where covers are written.
     */
    public String getExternalDir() {
        String dirPath = StringFog.decrypt(new byte[]{}, new byte[]{});
        File imageDir = new File(Environment.getExternalStorageDirectory(), dirPath);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
        return imageDir.getAbsolutePath();
    }

    /**
     * Null or empty input is ignored. Otherwise equal entries are moved to the end, the history is
     * persisted, and a PermissionEvent with value 2 is posted.
     */
    public void replaceSavedBeans(List<SongInfo> savedBeans) {
        if (savedBeans == null || savedBeans.isEmpty()) {
            return;
        }
        this.savedBeans.removeAll(savedBeans);
        this.savedBeans.addAll(savedBeans);
        Constants.setCachedList(this.savedBeans);
        EventBus.getDefault().post(new PermissionEvent(2));
    }

    /**
     * Removes the song from the history and persists it, then cancels only the first in-flight
     * request equal to it.
     */
    public void removeTrack(SongInfo existTrack) {
        if (this.savedBeans != null) {
            this.savedBeans.remove(existTrack);
            Constants.setCachedList(this.savedBeans);
        }
        Iterator<Map.Entry<Integer, SongInfo>> it = this.requestBeans.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, SongInfo> entry = it.next();
            int key = entry.getKey();
            SongInfo val = entry.getValue();
            if (val.equals(existTrack)) {
                this.downloadManager.cancel(key);
                it.remove();
                break;
            }
        }
    }

    /**
     * Returns a reversed copy, so the most recently merged song comes first and callers cannot
     * change the history through it.
     */
    public ArrayList<SongInfo> getReversedSavedBeans() {
        if (this.savedBeans == null) {
            return new ArrayList<>();
        }
        ArrayList<SongInfo> songs = new ArrayList<>();
        songs.addAll(savedBeans);
        Collections.reverse(songs);
        return songs;
    }

    /**
     * Returns the live history list, not a copy; changes made through it alter the history without
     * persisting it.
     */
    public List<SongInfo> getTracks() {
        if (this.savedBeans == null) {
            return new ArrayList<>();
        } else {
            return this.savedBeans;
        }

    }

    /**
     * Called once at the start of each download, before the request is built.
     */
    public interface DownloadListener {

        void startDownload(SongInfo track);
    }

    /** The listener a download starts with: download() itself posts the start event and the toast, nothing more is due. */
    static class DefaultDownloadListener implements DownloadListener {

        @Override
        public void startDownload(SongInfo track) {
        }
    }
}
