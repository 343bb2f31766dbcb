/*
 * A three-option picker dialog in which tapping any option row reports its number (1, 2 or 3) to
 * the listener and then closes the dialog. An optional title set before binding replaces the
 * layout's default text.
 */
package com.android.download.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.download.base.BaseDialogFragment;
import com.download.music.mp3.downloader.free.lagu.song.app.R;

public class SoundDialog extends BaseDialogFragment {
    String mTitle;
    TextView titleTv, common2Tv, common3Tv;

    private OnSelectListener mOnSelectListener;

    @Override
    public void bindView(View v) {
        ButterKnife.bind(this, v);
        titleTv = v.findViewById(R.id.title_tv);
        common2Tv = v.findViewById(R.id.common2_tv);
        common3Tv = v.findViewById(R.id.common3_tv);

        // A null or empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(mTitle)) {
            titleTv.setText(mTitle);
        }


        // Each row reports before dismissing, so the listener sees the choice while the dialog is
        // still attached. Without a listener, the tap only closes the dialog.
        v.findViewById(R.id.common1_ll).setOnClickListener(view -> {
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(1);
            }
            dismiss();
        });

        v.findViewById(R.id.common2_ll).setOnClickListener(view -> {
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(2);
            }
            dismiss();
        });

        v.findViewById(R.id.common3_ll).setOnClickListener(view -> {
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(3);
            }
            dismiss();
        });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_sound;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface OnSelectListener {
        /**
         * ring is the 1-based position of the chosen row.
         */
        void onSelect(int ring);
    }


    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
