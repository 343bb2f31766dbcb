/*
 * Shows a short full-screen layout for 2.5 seconds and then closes itself; its teardown tells
 * OpenManager to present the open interstitial, so the ad follows this screen.
 */
package com.android.download.googleads;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class OpenDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setContentView(R.layout.activity_open_dialog);
        new Handler(getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs however the activity ends, whether by the timer or by the user leaving early.
        OpenManager.getInstance().onAdDismissed();
    }
}
