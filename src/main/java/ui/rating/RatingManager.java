/*
 * Decides when to show a rating dialog or a feedback screen, using a stored RatingState read and
 * written through Constants. Its currentCount counts prompts shown, and isFinish marks that the
 * user has finished. tryShowRating and showRating launch RatingDialog; a share tap opens the app's
 * own package through ShareUtils and then calls markRated, which blocks later prompts. Every
 * read-modify-write fetches the state fresh from Constants and stores it back, so the singleton
 * itself holds no rating state.
 */
package ui.rating;

import android.app.Activity;

import com.android.download.StringFog;
import com.android.download.log.FlurryUtils;
import com.android.download.log.Sourcefrom;
import com.android.download.untils.Constants;
import com.android.download.untils.ShareUtils;

import app.core.AppConfig;

public class RatingManager {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile RatingManager instance;

    public static RatingManager getInstance() {
        if (instance == null) {
            synchronized (RatingManager.class) {
                if (instance == null) {
                    instance = new RatingManager();
                }
            }
        }
        return instance;
    }

    private RatingManager() {
    }

    /**
     * A missing state starts from 0, so the first call stores value itself, e.g. 0 + 1 = 1.
     */
    private void addCurrentCount(int value) {
        RatingState ratingState = Constants.getRatingState();
        if (ratingState == null) {
            ratingState = new RatingState();
            ratingState.currentCount = 0L;
        }
        ratingState.currentCount += value;
        Constants.setRatingState(ratingState);
    }

    /**
     * Sets the count to 2, the threshold in shouldShowRating, and sets isFinish, which makes
     * showRating return early; after this neither prompt path shows a dialog.
     */
    private void markRated() {
        RatingState ratingState = Constants.getRatingState();
        if (ratingState == null) {
            ratingState = new RatingState();
            ratingState.currentCount = 0L;
        }
        ratingState.currentCount = 2L;
        ratingState.isFinish = true;
        Constants.setRatingState(ratingState);
    }

    public void tryShowRating(Activity activity) {
        RatingState ratingState = Constants.getRatingState();
        if (ratingState == null) {
            ratingState = new RatingState();
        }
        // When the config flag good is false and nothing has been counted yet, the feedback screen
        // replaces the dialog. Counting it to 1 means this branch runs only on the first call.
        if (!AppConfig.config.good && ratingState.currentCount == 0L) {
            FeedbackHelper.showFeedbackFor(activity);
            addCurrentCount(1);
            return;
        }

        if (!shouldShowRating()) {
            return;
        }
        // Counted before the dialog appears, so a second call brings the count to 2 and
        // shouldShowRating then blocks further dialogs even if the user never taps.
        addCurrentCount(1);
        RatingDialog.launch(activity, new RatingDialog.RatingClickListener() {
            @Override
            public void onRate() {
                // 不处理
            }

            @Override
            public void onLater() {
                // 不处理
            }

            @Override
            public void onShare() {
                // Reloaded inside the callback because the stored count may have changed after the
                // dialog was launched.
                RatingState ratingState = Constants.getRatingState();
                if (ratingState == null) {
                    ratingState = new RatingState();
                }
                if (ratingState.currentCount == 0L) {
                    FeedbackHelper.showFeedbackFor(activity);
                } else {
                    ShareUtils.openInTargetApp(activity, activity.getPackageName());
                }
                markRated();
            }
        });
    }


    public void showRating(Activity activity, long second) {
        // Continues only if at least one of the two Sourcefrom checks passes.
        if (!Sourcefrom.isVpnActive() && !Sourcefrom.isAllowed()) {
            return;
        }

        RatingState ratingState = Constants.getRatingState();
        // Unlike tryShowRating, a missing state means no dialog at all, so a state must already
        // have been stored, e.g. by addCurrentCount.
        if (ratingState == null) return;
        if (ratingState.isFinish) return;
        // second is logged here and also formatted into the dialog's first text.
        FlurryUtils.logDuration(second);
        RatingDialog.launch(activity,
                String.format(StringFog.decrypt(new byte[]{}, new byte[]{}), second),
                StringFog.decrypt(new byte[]{}, new byte[]{}),
                new RatingDialog.RatingClickListener() {

                    @Override
                    public void onRate() {
                        // 不处理
                    }

                    @Override
                    public void onLater() {
                        // 不处理
                    }

                    @Override
                    public void onShare() {
                        ShareUtils.openInTargetApp(activity, activity.getPackageName());
                        markRated();
                    }
                });

    }


    /**
     * A null state, meaning never prompted, allows the dialog; a count of 0 or 1 returns true, and
     * 2 or more returns false.
     */
    public boolean shouldShowRating() {
        RatingState ratingState = Constants.getRatingState();
        if (ratingState == null) {
            return true;
        }
        return ratingState.currentCount < 2;
    }

    public void shareApp(Activity activity) {
        ShareUtils.openInTargetApp(activity, activity.getPackageName());
    }

    /**
     * Shows feedback only while the count is 0 and never changes the count, so repeated calls keep
     * showing it until another path increments the count.
     */
    public void checkFirstUse() {
        RatingState ratingState = Constants.getRatingState();
        if (ratingState == null) {
            ratingState = new RatingState();
        }
        if (ratingState.currentCount == 0L) {
            FeedbackHelper.showFeedback();
        }

    }
}
