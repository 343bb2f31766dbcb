/*
 * Checks the settings Constants stores in SharedPreferences. It covers the defaults on an empty
 * store and a launch counter that increments. It also covers round trips for an int, a boolean, a
 * DisplayMode, a SongInfo list, a RatingState and a SetBean. Robolectric resets app state between
 * tests, so the first test sees an empty store.
 */
package com.android.download.untils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.player.DisplayMode;
import model.SongInfo;
import ui.rating.RatingState;

// Each kind of value goes through SharedPreferences and comes back. Every key is a hidden
// string, so all of them are "": each set replaces the one stored value, and each get reads it.
@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void freshInstallGivesDefaults() {
        assertEquals(-1, Constants.getSelectedIndex());
        assertEquals(DisplayMode.getDefault(), Constants.getDisplayMode());
        assertNull(Constants.getCachedList());
        assertNull(Constants.getRatingState());
        assertNull(Constants.getSetBean());
        Constants.incrementLaunchCount();
        Constants.incrementLaunchCount();
        // Two increments from an empty store give 2.
        assertEquals(2, Constants.getLaunchCount());
    }

    @Test
    public void eachKindOfValueRoundTrips() {
        Constants.setSelectedIndex(1);
        assertEquals(1, Constants.getSelectedIndex());
        Constants.setFeatureEnabled(true);
        assertTrue(Constants.isFeatureEnabled());
        Constants.setDisplayMode(DisplayMode.REPEAT_ONE);
        assertEquals(DisplayMode.REPEAT_ONE, Constants.getDisplayMode());

        SongInfo a = song("1", 1), b = song("2", 9);
        Constants.setCachedList(Arrays.asList(a, b));
        // The result is copied into an ArrayList so removeAll can change it whatever list type
        // getCachedList returns.
        List<SongInfo> saved = new ArrayList<>(Constants.getCachedList());
        // indexOf and removeAll match restored songs by equals against freshly built songs with
        // the same id and channel.
        assertEquals(1, saved.indexOf(song("2", 9)));
        assertEquals("title 2", saved.get(1).title);
        saved.removeAll(Arrays.asList(song("1", 1)));
        assertEquals(Arrays.asList(b), saved);

        RatingState state = new RatingState();
        state.currentCount = 2L;
        state.isFinish = true;
        Constants.setRatingState(state);
        assertEquals(2L, Constants.getRatingState().currentCount);
        assertTrue(Constants.getRatingState().isFinish);

        SetBean set = new SetBean();
        set.ad = true;
        set.openadinterval = 30;
        set.banbigartist = "x,y";
        Constants.setSetBean(set);
        SetBean back = Constants.getSetBean();
        assertTrue(back.ad);
        // yt was never set, so it comes back false.
        assertFalse(back.yt);
        assertEquals(30, back.openadinterval);
        assertEquals("x,y", back.banbigartist);
    }

    private static SongInfo song(String id, int channel) {
        SongInfo song = new SongInfo();
        song.id = id;
        song.channel = channel;
        song.title = "title " + id;
        return song;
    }
}
