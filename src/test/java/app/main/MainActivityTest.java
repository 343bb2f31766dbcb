/*
 * Drives MainActivity under Robolectric through its four home pages, playback through
 * MusicPlayer2, the leave dialog, the search field and tags, the chart buttons, the song list's
 * error view and the library of downloaded files. Work posted to the main looper runs only when a
 * helper idles it, so page, click and await each idle after acting. await also sleeps, which gives
 * background requests time to finish before views are checked.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.lujun.androidtagview.TagContainerLayout;

import com.android.download.dialog.LeaveDialog;
import com.android.download.untils.Constants;
import com.android.download.worker.library.LibraryFragment;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.player.MusicPlayer2;
import model.SongInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh activity
     * that setupActivity has taken through create, start and resume.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final ViewPager pager = activity.findViewById(R.id.viewPager);

    /**
     * Polls up to 500 times with a 10 ms sleep, about 5 seconds in all, and idles the main looper
     * between checks so posted results reach the views; if the condition never holds, the final
     * assertTrue fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Switches pages without animation and idles the looper so the page's fragment is attached
     * before getItem is asked for it.
     */
    private Fragment page(int index) {
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    /**
     * performClick runs the listener at once; idling then runs whatever the listener posted, such
     * as a dialog transaction.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The four home pages, the PlayEvent handed to the player, back press asking before leaving
    @Test
    public void startsOnTheHomePagesPlaysAndAsksBeforeLeaving() {
        Class<?>[] pages = {MainFragment.class, ChartFragment.class, SongListFragment.class, LibraryFragment.class};
        for (int i = 0; i < pages.length; i++) {
            Fragment fragment = page(i);
            // Each page must be of the expected class, resumed and holding a view, which shows it
            // was actually displayed and not only created.
            assertTrue(pages[i].isInstance(fragment) && fragment.isResumed() && fragment.getView() != null);
        }
        // Only the second song has a title, so a current title of Night Drive proves index 1 was
        // played and not index 0.
        List<SongInfo> songs = Arrays.asList(new SongInfo(), new SongInfo());
        songs.get(1).title = "Night Drive";
        MusicPlayer2.playSongs(songs, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Night Drive", MusicPlayer2.getInstance().getCurrentSong().title);

        // Back press leaves the activity running and shows LeaveDialog as a fragment, which is
        // then found among the fragment manager's fragments.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        LeaveDialog dialog = (LeaveDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeaveDialog).findFirst().get();
        // No download has been started in this test, and the dialog's alltv field reads 0.
        assertEquals("0", ((TextView) dialog.getView().findViewById(R.id.alltv)).getText().toString());
        click(dialog.getView().findViewById(R.id.exittv));
        assertTrue(activity.isFinishing());
    }

    // A typed keyword opens SearchActivity (button and keyboard), an empty one toasts, a tag searches
    @Test
    public void searchOpensSearchActivityWithTheKeyword() throws Exception {
        EditText search = activity.findViewById(R.id.search_et);
        search.setText("light");
        click(activity.findViewById(R.id.search_tv));
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the step just before it.
        assertEquals("light", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchActivity.KEYWORD));
        search.setText("rain");
        // IME_ACTION_SEARCH takes the keyboard path, which must start the same search as the
        // button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("rain", shadowOf(activity).getNextStartedActivity().getStringExtra(SearchActivity.KEYWORD));

        search.setText("");
        click(activity.findViewById(R.id.search_tv));
        // An empty keyword starts no activity and shows exactly one toast in this test.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());

        TagContainerLayout tags = activity.findViewById(R.id.tagView);
        tags.setTags(Arrays.asList("paper", "river"));
        // Child 1 of the tag container is the second tag, river.
        click(tags.getChildAt(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("river", intent.getStringExtra(SearchActivity.KEYWORD));

        // JamApi's requests fail before leaving the app (hidden header names): the error view, tap to retry
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertEquals("river", ((TextView) results.findViewById(R.id.titleTv)).getText().toString());
        await(() -> results.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE);
        // A tap on the error view must show the loading view at once, before the retry's failure
        // brings the error view back.
        results.findViewById(R.id.error_tv).performClick();
        assertEquals(View.VISIBLE, results.findViewById(R.id.aviLoad).getVisibility());
        await(() -> results.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE);
    }

    // Each of the nine chart buttons opens ChartLauncher with its key and its text as title
    @Test
    public void eachChartButtonOpensItsChart() throws Exception {
        // page(1) is ChartFragment, in the page order checked by the first test.
        View charts = page(1).getView();
        int[] ids = {R.id.moodeasy, R.id.moodevening, R.id.moodmelody, R.id.new20, R.id.new50, R.id.newweek,
                R.id.top100golobal, R.id.top100us, R.id.toprock50};
        Intent intent = null;
        // After the loop, intent holds the start from the last button, toprock50, which the
        // ChartLauncher check below uses.
        for (int id : ids) {
            TextView button = charts.findViewById(id);
            click(button);
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChartLauncher.class.getName(), intent.getComponent().getClassName());
            assertEquals(button.getText().toString(), intent.getStringExtra(ChartLauncher.TITLE));
            assertEquals("", intent.getStringExtra(ChartLauncher.KEY)); // the chart keys are hidden strings
        }
        ChartLauncher chart = Robolectric.buildActivity(ChartLauncher.class, intent).setup().get();
        // The title comes from the TITLE extra, here the last button's text.
        assertEquals("Top Rock 50", chart.mtitleTv.getText().toString());
        // The wait covers only the loading view going away, not any chart rows appearing.
        await(() -> chart.loadingV.getVisibility() == View.GONE);
    }

    // The song list asks JamApi for top tracks; its failure shows the error view, a tap reloads
    @Test
    public void songListShowsTheErrorViewThatReloads() throws Exception {
        SongListFragment songs = (SongListFragment) page(2);
        await(() -> songs.errorTv.getVisibility() == View.VISIBLE);
        songs.errorTv.performClick();
        assertEquals(View.VISIBLE, songs.loadingV.getVisibility());
        await(() -> songs.errorTv.getVisibility() == View.VISIBLE);
        // After a failed load and a failed reload, the adapter holds no rows.
        assertEquals(0, songs.mRecyclerView.getAdapter().getItemCount());
    }

    // The library lists the files in the download dir and counts them; a tap plays that song
    @Test
    public void libraryListsTheDownloadedFiles() throws Exception {
        // Files go into MusicDownloader's download path, the directory whose files the library
        // lists.
        File dir = new File(MusicDownloader.getInstance().getDownloadPath());
        for (String name : new String[] {"Morning Light.mp3", "Slow River.mp3"}) {
            // createNewFile must return true, so a file with the same name already in the
            // directory fails the test here.
            assertTrue(new File(dir, name).createNewFile());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(""); // the permission's name is hidden
        Constants.reloadLibrary = true;
        View library = page(3).getView();
        TextView title = library.findViewById(R.id.alltitle);
        // Waits until the title has text, then expects a count of 2 to match the two files created
        // above.
        await(() -> title.getText().length() > 0);
        assertEquals("Downloaded songs: 2", title.getText().toString());
        RecyclerView list = library.findViewById(R.id.rv);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping the first row must make the title read from that row the player's current song.
        click(list.getChildAt(0));
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.title_tv)).getText().toString(),
                MusicPlayer2.getInstance().getCurrentSong().title);
    }
}
