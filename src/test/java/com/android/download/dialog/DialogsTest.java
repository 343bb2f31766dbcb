/*
 * Shows LeaveDialog and SoundDialog in a FragmentActivity, then reads their views and what their
 * listeners report. show() commits each dialog through the support fragment manager and idles the
 * main looper so the transaction runs and getView() returns the created view. Listeners append to
 * calls, and each test compares that list in click order. leave() builds a LeaveDialog with a
 * given download count and a listener that records "exit" or "rate".
 */
package com.android.download.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.download.base.BaseDialogFragment;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own activity and an empty
     * call list.
     */
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
    private final List<String> calls = new ArrayList<>();

    private View show(BaseDialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), null);
        // show() only schedules the fragment transaction, so without idling getView() would still
        // be null.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getView();
    }

    private LeaveDialog leave(long count) {
        LeaveDialog dialog = new LeaveDialog();
        dialog.setcount(count);
        dialog.setOnExitListener(new LeaveDialog.OnExitListener() {
            @Override public void onExit() { calls.add("exit"); }
            @Override public void onRate() { calls.add("rate"); }
        });
        return dialog;
    }

    // The rank image and the count still needed change at 10, 20, 50, 100 and 1000 downloads
    @Test
    public void leaveDialogRanksTheCount() {
        // These are parallel arrays read at the same index. The needed value is the next threshold
        // minus the count: 9 needs 1 to reach 10, 10 needs 10 to reach 20, 20 needs 30 to reach
        // 50, 50 needs 50 to reach 100, and 100 needs 900 to reach 1000. At 1000 no count is
        // shown.
        long[] counts = {9, 10, 19, 20, 49, 50, 99, 100, 999, 1000};
        String[] needed = {"1", "10", "1", "30", "1", "50", "1", "900", "1", null};
        int[] icons = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon2, R.drawable.icon3, R.drawable.icon3,
                R.drawable.icon4, R.drawable.icon4, R.drawable.icon5, R.drawable.icon5, R.drawable.icon5};
        for (int i = 0; i < counts.length; i++) {
            LeaveDialog dialog = leave(counts[i]);
            show(dialog);
            assertEquals(String.valueOf(counts[i]), dialog.alltv.getText().toString());
            if (needed[i] == null) {
                assertEquals(View.INVISIBLE, dialog.needtv.getVisibility());
            } else {
                assertEquals(needed[i], dialog.needtv.getText().toString());
            }
            // getCreatedFromResId shows which drawable resource the image view was given.
            assertEquals(icons[i], shadowOf(dialog.profileiv.getDrawable()).getCreatedFromResId());
            // Each dialog is dismissed before the next count is shown, so only one is up at a
            // time.
            dialog.dismiss();
        }
    }

    @Test
    public void leaveDialogExitAndRateCallBackAndDismiss() {
        // A fresh dialog with count 3 is used for each button, exit first, then rate.
        for (int id : new int[] {R.id.exittv, R.id.ratetv}) {
            LeaveDialog dialog = leave(3);
            show(dialog).findViewById(id).performClick();
            // Idling lets the dismissal transaction finish before isAdded() is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isAdded());
        }
        assertEquals(List.of("exit", "rate"), calls);
    }

    // The title, and each of the three choices reports its number and closes the dialog
    @Test
    public void soundDialogReportsEachChoice() {
        // Clicking row i reports ring value i + 1, so the rows map to ring1, ring2 and ring3.
        int[] rows = {R.id.common1_ll, R.id.common2_ll, R.id.common3_ll};
        for (int i = 0; i < rows.length; i++) {
            SoundDialog dialog = new SoundDialog();
            dialog.setTitle("Set as");
            dialog.setOnSelectListener(ring -> calls.add("ring" + ring));
            View view = show(dialog);
            assertEquals("Set as", dialog.titleTv.getText().toString());
            view.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isAdded());
        }
        assertEquals(List.of("ring1", "ring2", "ring3"), calls);
    }
}
