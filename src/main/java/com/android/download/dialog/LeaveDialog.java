/*
 * A confirmation dialog that shows a running total, how many more are needed to reach the next
 * tier, and that tier's icon and label, with exit and rate buttons. The generated binding class
 * fills the view fields and sends both button clicks to onViewClicked, which reports them through
 * OnExitListener. The total is read only once, when the view is bound, so setcount must be called
 * before the dialog is shown.
 */
package com.android.download.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.download.StringFog;
import com.android.download.base.BaseDialogFragment;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class LeaveDialog extends BaseDialogFragment {
    @BindView(R.id.alltv)
    TextView alltv;
    @BindView(R.id.needtv)
    TextView needtv;
    @BindView(R.id.profileiv)
    ImageView profileiv;
    @BindView(R.id.profiletv)
    TextView profiletv;

    private OnExitListener mListener;
    /**
     * Stays 0 if setcount is never called, which shows the first tier with 10 still needed.
     */
    long allcount;
    @Override
    public void bindView(View v) {
        ButterKnife.bind(this, v);
        alltv.setText(String.valueOf(allcount));
        // Tier limits are 10, 20, 50, 100 and 1000, and needtv shows the gap to the next limit;
        // for example, 35 falls below 50, so it shows 15 with icon3. A negative total lands here
        // and shows more than 10.
        if (allcount < 10) {
            needtv.setText(String.valueOf(10 - allcount));
            profileiv.setImageResource(R.drawable.icon1);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else if (allcount < 20) {
            needtv.setText(String.valueOf(20 - allcount));
            profileiv.setImageResource(R.drawable.icon2);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else if (allcount < 50) {
            needtv.setText(String.valueOf(50 - allcount));
            profileiv.setImageResource(R.drawable.icon3);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else if (allcount < 100) {
            needtv.setText(String.valueOf(100 - allcount));
            profileiv.setImageResource(R.drawable.icon4);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        } else {
            if (allcount < 1000) {
                needtv.setText(String.valueOf(1000 - allcount));
            } else {
                // At 1000 or more there is no next limit; INVISIBLE hides the gap but keeps its
                // layout space.
                needtv.setVisibility(View.INVISIBLE);
            }
            profileiv.setImageResource(R.drawable.icon5);
            profiletv.setText(StringFog.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_leave;
    }


    @OnClick({R.id.exittv, R.id.ratetv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exittv:
                // Exit dismisses before notifying the listener, while rate notifies first and then
                // dismisses.
                dismiss();
                if (mListener != null) {
                    mListener.onExit();
                }
                break;
            case R.id.ratetv:
                if (mListener != null) {
                    mListener.onRate();
                }
                dismiss();
                break;
        }
    }

    public interface OnExitListener {
        void onExit();
        void onRate();
    }

    public void setOnExitListener(OnExitListener listener) {
        mListener = listener;
    }

    public void setcount(long count) {
        allcount = count;
    }
}
