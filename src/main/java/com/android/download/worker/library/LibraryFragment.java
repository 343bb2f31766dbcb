/*
 * Library screen: binds its views, gives LibraryAdapter a list it refills in place, and on lazy
 * load scans songs in the background with ScanSDMusic, then updates the rows, empty text and count
 * title. The static Constants.reloadLibrary flag gates each scan: it is cleared when a scan starts
 * and set again when the view is destroyed, so a recreated view rescans. Without the checked
 * permission only a toast is shown.
 */
package com.android.download.worker.library;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.download.StringFog;
import com.android.download.untils.Constants;
import com.android.download.untils.ToastUtils;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.hjq.permissions.XXPermissions;
import com.wang.avi.AVLoadingIndicatorView;

import model.SongInfo;

import java.util.ArrayList;
import java.util.List;

public class LibraryFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.alltitle)
    TextView alltitleTv;
    @BindView(R.id.aviLoad)
    AVLoadingIndicatorView loadingV;

    private LibraryAdapter mAdapter;
    /**
     * The same instance is handed to the adapter; onPostExecute refills it rather than replacing
     * it.
     */
    private ArrayList<SongInfo> mDatas = new ArrayList<>();
    Unbinder unbinder;


    /**
     * loadingV is null before binding and after unbind, so views are touched only while bound.
     */
    private void showLoading() {
        if (loadingV != null) {
            loadingV.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_library;
    }

    @Override
    protected void initDatas() {
        super.initDatas();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {

        unbinder = ButterKnife.bind(this, contentView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setItemAnimator(null);
        // Replaces the linear manager set just above; with span 1 the grid lays rows out in a
        // single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mAdapter = new LibraryAdapter(getActivity(), mDatas);
        mRecyclerView.setAdapter(mAdapter);

    }

    @SuppressLint("StaticFieldLeak")
    private class MusicLoaderTask extends AsyncTask<Void, Void, List<SongInfo>> {

        @Override
        protected List<SongInfo> doInBackground(Void... voids) {
            // A detached fragment has no activity to scan with, so an empty result is returned.
            if (getActivity() == null) {
                return new ArrayList<>();
            }
            return ScanSDMusic.scanMusic(getActivity());

        }

        @Override
        protected void onPostExecute(List<SongInfo> songs) {
            super.onPostExecute(songs);
            try {
                // A null result is treated as no songs.
                if (songs == null) {
                    songs = new ArrayList<>();
                }
                // Checked again on the main thread because the fragment may have detached while
                // scanning.
                if (getActivity() == null) {
                    return;
                }
                // clear and addAll keep the instance the adapter holds, so notifyDataSetChanged
                // sees the new rows.
                mDatas.clear();
                mDatas.addAll(songs);
                // Both the spinner and the empty text are touched only while the views are bound;
                // the empty text shows only for a zero count.
                if (loadingV != null) {
                    loadingV.setVisibility(View.GONE);
                    emptyTv.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                if (alltitleTv != null) {
                    // The libraycount format string receives the song count as a String.
                    alltitleTv.setText(String.format(LibraryFragment.this.getString(R.string.libraycount),
                            String.valueOf(mDatas.size())));
                }
            } catch (Throwable throwable) {
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the library for a rescan the next time the view is created and lazily loaded.
        Constants.reloadLibrary = true;
        unbinder.unbind();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // When permission is missing the flag is left set, so a later lazy load tries again.
        if (XXPermissions.isGranted(getActivity(), StringFog.decrypt(new byte[]{}, new byte[]{})))  {
            if (Constants.reloadLibrary) {
                // Cleared before the task starts so repeated lazy loads do not start a second
                // scan.
                Constants.reloadLibrary = false;
                showLoading();
                new MusicLoaderTask().execute();
            }
        } else {
            ToastUtils.show(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
