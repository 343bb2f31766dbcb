/*
 * Runs a rewarded-ad offer inside a MaterialDialog and reports the outcome through
 * OnRewardCallback once the dialog closes. show builds the dialog, and its positive button
 * registers this object as the MaxRewardedAds listener, then either shows a ready ad or starts a
 * load guarded by a timeout. The four listener callbacks and the timeout then rewrite the same
 * dialog's text and buttons in place. The rewarded and adFailed flags set along the way decide, in
 * dismissDialog, whether onRewarded, onFailed or neither is called.
 */
package com.android.download.untils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.android.download.StringFog;
import com.android.download.googleads.MaxRewardedAds;
import com.android.download.okhttp3.ApiConstants;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

import app.core.AppConfig;

import model.SongInfo;

public class AdRewardDialog implements MaxRewardedAds.MaxRewardLoadedInterface {
    public interface OnRewardCallback {
        void onRewarded();
        void onFailed();
    }

    private MaterialDialog progressDialog;
    /**
     * Set by showFailure, whether it is reached through the timeout or onAdFailed. Once it is
     * true, a late onAdLoaded no longer shows the ad, and closing the dialog reports onFailed.
     */
    private boolean adFailed = false;
    private MaxRewardedAds rewardedAds;
    private OnRewardCallback rewardCallback;
    /**
     * Bound to the main looper so the timeout runs on the UI thread, where the dialog may be
     * touched; cancelTimeout clears every message this handler holds.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by onRewardEarned. dismissDialog checks it before adFailed, so an earned reward is
     * reported as success even if a failure was also flagged.
     */
    private boolean rewarded = false;
    private boolean closedBeforeReward = false;

    public AdRewardDialog(MaxRewardedAds rewardedAds, OnRewardCallback callback) {
        this.rewardedAds = rewardedAds;
        this.rewardCallback = callback;
    }

    // Gives up waiting for the ad after ten seconds.
    private void scheduleTimeout() {
        // showRewardedAd and showFailure both remove this pending task through cancelTimeout, so
        // it fires only if neither runs within the delay.
        handler.postDelayed(() -> {
            showFailure();
        }, 10000);
    }

    /**
     * Runs from the dialog's dismiss listener, so every way the dialog closes ends here. It drops
     * the dialog reference so show can build a new one, stops the timeout and clears the listener
     * on MaxRewardedAds.getInstance().
     */
    private void dismissDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Throwable ignored) { }
        cancelTimeout();
        MaxRewardedAds.getInstance().setListener(null);

        // Closing with neither flag set calls no callback, as when the negative button is pressed
        // before any ad is requested.
        if (rewardCallback != null) {
            if (rewarded) {
                rewardCallback.onRewarded();
            } else if (adFailed) {
                rewardCallback.onFailed();
            }
        }

        // Cleared so that the outcome is reported at most once.
        rewardCallback = null;
    }

    private void cancelTimeout() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Hides the spinner while the ad is on screen, and does not show the ad if the dialog has
     * already been dismissed.
     */
    private void showRewardedAd() {
        cancelTimeout();
        if (progressDialog == null) return;
        progressDialog.getProgressBar().setVisibility(View.GONE);
        rewardedAds.show();
    }

    private void showFailure() {
        cancelTimeout();
        adFailed = true;
        // The flag is set before this check, so a failure after dismissal still blocks a later
        // onAdLoaded.
        if (progressDialog == null) return;
        progressDialog.getProgressBar().setVisibility(View.GONE);
        progressDialog.setCancelable(false);
        progressDialog.setContent(StringFog.decrypt(        new byte[]{}, new byte[]{}));
        // Only the negative button is left, and its handler dismisses the dialog, which delivers
        // onFailed.
        progressDialog.setActionButton(DialogAction.POSITIVE, null);
        progressDialog.setActionButton(DialogAction.NEGATIVE,StringFog.decrypt(        new byte[]{}, new byte[]{}));
    }

    /**
     * Called only from the positive button, so it assumes progressDialog is non-null. It starts
     * the ten-second timeout before load is requested.
     */
    private void showLoading() {
        progressDialog.getProgressBar().setVisibility(View.VISIBLE);
        progressDialog.setCancelable(false);
        progressDialog.setContent(StringFog.decrypt(        new byte[]{}, new byte[]{}));
        progressDialog.setActionButton(DialogAction.POSITIVE, null);
        progressDialog.setActionButton(DialogAction.NEGATIVE, null);
        scheduleTimeout();
    }

    @Override
    public void onAdClosed() {
        // Only a close without an earned reward changes the dialog, because onRewardEarned has
        // already set the text after a reward.
        closedBeforeReward = !rewarded;
        if (closedBeforeReward) {
            if (progressDialog == null) return;
            progressDialog.getProgressBar().setVisibility(View.GONE);
            progressDialog.setCancelable(false);
            progressDialog.setContent(StringFog.decrypt(        new byte[]{}, new byte[]{}));
            progressDialog.setActionButton(DialogAction.POSITIVE, null);
            progressDialog.setActionButton(DialogAction.NEGATIVE,StringFog.decrypt(        new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        // A load result that arrives after the timeout or a failure is ignored.
        if (adFailed) return;
        if (!rewarded) {
            showRewardedAd();
        } else {
            // Dismissing fires the dismiss listener, which then reports onRewarded.
            if (progressDialog != null) progressDialog.dismiss();
        }
    }

    @Override
    public void onRewardEarned() {
        rewarded = true;
        // These global ApiConstants values are set as soon as the reward is earned, whether or not
        // the dialog is still open.
        ApiConstants.debugEnabled = true;
        ApiConstants.versionCode = AppConfig.config.rewardpop;
        if (progressDialog == null) return;
        progressDialog.getProgressBar().setVisibility(View.GONE);
        // The dialog stays non-cancelable. Only the relabelled negative button closes it, which
        // triggers onRewarded through dismissDialog.
        progressDialog.setCancelable(false);
        progressDialog.setContent(StringFog.decrypt(        new byte[]{}, new byte[]{}));
        progressDialog.setActionButton(DialogAction.POSITIVE, null);
        progressDialog.setActionButton(DialogAction.NEGATIVE,StringFog.decrypt(        new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdFailed() {
        showFailure();
    }

    public void show(Activity activity, SongInfo songInfo) {
        // Allows only one dialog per instance at a time; progressDialog returns to null in
        // dismissDialog.
        if (progressDialog != null) return;
        progressDialog = new MaterialDialog.Builder(activity)
                .title(songInfo.title)
                .iconRes(R.drawable.icon_crown)
                .autoDismiss(false)
                .progress(true, 0)
                .positiveColorRes(R.color.colorpurple)
                .positiveText(activity.getString(R.string.watchad))
                .negativeText(activity.getString(R.string.update_later))
                .negativeColor(Color.GRAY)
                .content(activity.getString(R.string.adhint))
                .contentColorRes(R.color.colorPrimary)
                .dismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dismissDialog();
                    }
                })
                .onNegative((dlg, which) -> dlg.dismiss())
                .onPositive((dlg, which) -> {
                    // The listener is registered only when the user opts in, so no ad callbacks
                    // reach this object before then.
                    rewardedAds.setListener(this);
                    if (rewardedAds.isReady()) {
                        rewardedAds.show();
                    } else {
                        showLoading();
                        rewardedAds.load();
                    }
                })
                .show();

        // progress(true, 0) adds an indeterminate bar, which stays hidden until showLoading
        // reveals it.
        progressDialog.getProgressBar().setVisibility(View.GONE);
    }
}
