/*
 * A Dialog with an optional title and message, a later button and a row of star views. A tap on a
 * star fills the stars before it, animates the tapped one, and then dismisses. The last star
 * reports onShare and any other star reports onRate. In each path the listener is called after
 * dismiss.
 */
package ui.rating;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.download.music.mp3.downloader.free.lagu.song.app.R;

/**
 * 评分弹窗：点第五颗星去商店评分(onShare)，其余星(onRate)，稍后(onLater)
 */
public class RatingDialog extends Dialog {
    public interface RatingClickListener {
        void onRate();

        void onLater();

        void onShare();
    }

    private final String title;
    private final String message;
    private final RatingClickListener listener;

    private RatingDialog(Activity activity, String title, String message, RatingClickListener listener) {
        super(activity);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    public static void launch(Activity activity, RatingClickListener listener) {
        new RatingDialog(activity, null, null, listener).show();
    }

    public static void launch(Activity activity, String title, String message, RatingClickListener listener) {
        new RatingDialog(activity, title, message, listener).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        // A null title or message keeps the layout's own text; the shorter launch passes null for
        // both.
        if (title != null) ((TextView) findViewById(R.id.rating_title)).setText(title);
        if (message != null) ((TextView) findViewById(R.id.rating_message)).setText(message);
        findViewById(R.id.rating_later).setOnClickListener(v -> {
            dismiss();
            listener.onLater();
        });
        ViewGroup stars = findViewById(R.id.rating_stars);
        for (int i = 0; i < stars.getChildCount(); i++) {
            // count is the star's position counted from 1, held in a final local so each listener
            // keeps its own value; with five stars the third star gives count 3.
            final int count = i + 1;
            final RatingStarView starView = (RatingStarView) stars.getChildAt(i);
            starView.setOnClickListener(v -> {
                // Fills stars 0 to count-2, so a tap on the third star fills the first two and
                // leaves the tapped star to startAnimation.
                for (int j = 0; j < count - 1; j++) {
                    ((ImageView) ((ViewGroup) stars.getChildAt(j)).getChildAt(0)).setImageResource(R.drawable.icon_rating_star);
                }
                // dismiss and the listener call run in the callback passed to startAnimation, so
                // the choice is reported through the animation call, not at tap time.
                starView.startAnimation((ImageView) starView.getChildAt(0), () -> {
                    dismiss();
                    if (count == stars.getChildCount()) listener.onShare();
                    else listener.onRate();
                });
            });
        }
    }
}
