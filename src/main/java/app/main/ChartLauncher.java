/*
 * Opens one chart. The key and title given to launch travel in the Intent. onCreate binds the
 * views and sets up the list, and load asks YTManager for the playlist chosen by that key. The
 * listener's callbacks switch among the loading, empty and error views through show. A result is
 * turned into SongInfo rows in mDatas, the same list MusicAdapter was given, so
 * notifyDataSetChanged is enough to redraw it. Tapping the error view runs load again.
 */
package app.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.download.adapter.MusicAdapter;
import com.android.download.log.Sourcefrom;
import com.android.download.okhttp3.yt.YTManager;
import com.android.download.untils.Timeutils;
import com.download.music.mp3.downloader.free.lagu.song.app.R;
import com.wang.avi.AVLoadingIndicatorView;

import model.SongInfo;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** A chart from ChartFragment: the button's text as title, the chart's songs through YTManager. */
public class ChartLauncher extends AppCompatActivity {
    /**
     * Intent extra names shared by launch, onCreate and load. The key is read again on every load,
     * so a retry fetches the same chart.
     */
    static final String KEY = "key";
    static final String TITLE = "title";

    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.rv) RecyclerView mRecyclerView;
    @BindView(R.id.titleTv) TextView mtitleTv;
    @BindView(R.id.error_tv) TextView errorTv;
    @BindView(R.id.empty_tv) TextView emptyTv;
    @BindView(R.id.aviLoad) AVLoadingIndicatorView loadingV;

    private Unbinder unbinder;
    private final ArrayList<SongInfo> mDatas = new ArrayList<>();
    private MusicAdapter mAdapter;

    public static void launch(Activity activity, String key, String title) {
        Intent intent = new Intent(activity, ChartLauncher.class);
        intent.putExtra(KEY, key);
        intent.putExtra(TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
        // Binding must happen before any bound field is used below; the Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mtitleTv.setText(getIntent().getStringExtra(TITLE));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this same list, so later results are written into mDatas in place
        // rather than replacing it.
        mAdapter = new MusicAdapter(this, mDatas);
        mRecyclerView.setAdapter(mAdapter);
        errorTv.setOnClickListener(v -> load());
        load();
    }

    private void load() {
        show(loadingV);
        String key = getIntent().getStringExtra(KEY);
        // The key only selects an entry of YTManager.params; what is loaded for that entry is
        // decided inside YTManager.
        YTManager.getInstance().loadPlaylistWithPrefix(YTManager.getInstance().params.get(key), new YTManager.onSearchListener() {
            @Override
            public void onEmpty() {
                show(emptyTv);
            }

            @Override
            public void onError() {
                show(errorTv);
            }

            @Override
            public void onResult(List<StreamInfoItem> items) {
                // show(null) hides all three state views, leaving only the list visible.
                show(null);
                // Clearing first keeps a retry from appending the same songs twice.
                mDatas.clear();
                for (StreamInfoItem s : items) {
                    SongInfo info = new SongInfo();
                    info.setDuration(Timeutils.formatDuration((int) s.getDuration()));
                    info.channel = 9;
                    // Sourcefrom takes the url's v parameter or its last path segment as the id.
                    // An item with no url falls back to its hash code, so every row still gets an
                    // id.
                    info.id = !TextUtils.isEmpty(s.getUrl()) ? Sourcefrom.getIdFromUrl(s.getUrl()) : String.valueOf(s.hashCode());
                    info.setTitle(s.getName());
                    info.setArtistName(s.getUploaderName());
                    info.setListenUrl(s.getUrl());
                    // The first thumbnail becomes the cover. With none, the image stays unset and
                    // MusicAdapter skips loading one.
                    if (!s.getThumbnails().isEmpty()) info.setImage(s.getThumbnails().get(0).getUrl());
                    mDatas.add(info);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only the view passed in is made visible, and any other argument, such as null, hides all
     * three. Example: show(errorTv) makes the error view VISIBLE and the loading and empty views
     * GONE.
     */
    private void show(View state) {
        for (View v : new View[] {loadingV, emptyTv, errorTv}) {
            v.setVisibility(v == state ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
        super.onDestroy();
    }
}
