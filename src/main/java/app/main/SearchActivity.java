/*
 * Shows search results for one keyword. launch puts the keyword in the Intent, and onCreate reuses
 * the song-list layout with the keyword as its title. search asks JamApi for the first page, at
 * offset 0. The callback either fills mDatas, which MusicAdapter shares, or picks the empty or
 * error view. Tapping the error view searches again, and onDestroy cancels the JamApi request.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.download.adapter.MusicAdapter;
import com.android.download.okhttp3.JamApi;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import model.SongInfo;

import java.util.ArrayList;
import java.util.List;

/** The songs JamApi finds for a keyword, with loading, empty and error (tap to retry) views. */
public class SearchActivity extends AppCompatActivity {
    static final String KEYWORD = "keyword";

    private final JamApi jamApi = new JamApi();
    private final ArrayList<SongInfo> mDatas = new ArrayList<>();
    private MusicAdapter mAdapter;
    private View loadingV, emptyTv, errorTv;
    private String keyword;

    public static void launch(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEYWORD, keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_song_list);
        keyword = getIntent().getStringExtra(KEYWORD);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.titleTv)).setText(keyword);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MusicAdapter(this, mDatas);
        rv.setAdapter(mAdapter);
        loadingV = findViewById(R.id.aviLoad);
        emptyTv = findViewById(R.id.empty_tv);
        errorTv = findViewById(R.id.error_tv);
        // The retry reuses the keyword stored above.
        errorTv.setOnClickListener(v -> search());
        search();
    }

    private void search() {
        show(loadingV);
        // Offset 0 asks for the first page only, and this screen never requests more.
        jamApi.search(keyword, 0, new JamApi.JamCallback() {
            @Override
            public void onResult(boolean empty) {
                // onResult arrives without tracks. true means nothing was found; false is treated
                // as a failure and shows the tappable error view.
                show(empty ? emptyTv : errorTv);
            }

            @Override
            public void onTracks(List<SongInfo> tracks) {
                show(null);
                // Clearing before adding makes a retry replace the old results rather than extend
                // them.
                mDatas.clear();
                mDatas.addAll(tracks);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The same three-way toggle as in ChartLauncher: only the view passed in stays visible, and
     * null hides all three.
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
        // Cancels the pending JamApi search when the screen goes away.
        jamApi.cancel();
        super.onDestroy();
    }
}
