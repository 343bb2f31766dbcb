/*
 * Hosts the four home pages in a ViewPager whose adapter returns fixed instances from the pages
 * array, with tab titles from the parallel titles array. While the activity lives it is registered
 * with EventBus, so a PlayEvent posted from anywhere starts MusicPlayer2 on the main thread. Back
 * shows LeaveDialog instead of closing at once, and the activity finishes only from that dialog's
 * exit callback.
 */
package app.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.download.dialog.LeaveDialog;
import com.android.download.worker.library.LibraryFragment;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.player.MusicPlayer2;
import app.player.PlayList;

import model.PlayEvent;

import ui.rating.RatingManager;

/** The start: the four home pages in a pager, the player fed from PlayEvents, the leave dialog on back. */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // pages and titles are matched by index, so both arrays must keep the same length and
        // order.
        final Fragment[] pages = {new MainFragment(), new ChartFragment(), SongListFragment.newInstance(0), new LibraryFragment()};
        final int[] titles = {R.string.tab_home, R.string.tab_charts, R.string.tab_songs, R.string.tab_library};
        ViewPager pager = findViewById(R.id.viewPager);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach onResume, which
        // is what BaseFragment's lazy-load hooks rely on.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(PlayEvent event) {
        // The event's list is copied into a new PlayList, and playback starts at event.index.
        MusicPlayer2.getInstance().playFrom(new PlayList(event.list), event.index);
    }

    @Override
    public void onBackPressed() {
        LeaveDialog dialog = new LeaveDialog();
        // The dialog is told how many tracks MusicDownloader currently holds.
        dialog.setcount(MusicDownloader.getInstance().getTracks().size());
        dialog.setOnExitListener(new LeaveDialog.OnExitListener() {
            @Override
            public void onExit() {
                finish();
            }

            @Override
            public void onRate() {
                RatingManager.getInstance().tryShowRating(MainActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @Override
    protected void onDestroy() {
        // Matches the register at the end of onCreate, so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
