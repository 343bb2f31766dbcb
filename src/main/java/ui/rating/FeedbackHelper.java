/*
 * Builds a plain Dialog from the feedback layout. A tap on its send button passes the typed text
 * to FlurryUtils.trackText and closes the dialog. showFeedback opens it over AppConfig's top
 * activity.
 */
package ui.rating;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.android.download.log.FlurryUtils;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import app.core.AppConfig;

/**
 * 意见反馈弹窗，反馈内容记入统计
 */
public class FeedbackHelper {

    public static void showFeedbackFor(Activity activity) {
        // With a null or finishing activity nothing is shown, which also covers showFeedback when
        // there is no top activity.
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity);
        dialog.setTitle(R.string.feedback_title);
        dialog.setContentView(R.layout.dialog_feedback);
        EditText text = dialog.findViewById(R.id.feedback_text);
        dialog.findViewById(R.id.feedback_send).setOnClickListener(v -> {
            FlurryUtils.trackText(text.getText().toString());
            dialog.dismiss();
        });
        dialog.show();
    }

    public static void showFeedback() {
        showFeedbackFor(AppConfig.getInstance().getTopActivity());
    }
}
