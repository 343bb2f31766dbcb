/*
 * Stand-in for the TagView of AndroidTagView, used by MainFragment, which is not a served
 * artifact: one tag as a clickable text view, and the listener TagContainerLayout reports clicks to.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class TagView extends TextView {

    public TagView(Context context, final TagContainerLayout layout, final int position, final String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setOnClickListener(v -> {
            if (layout.listener != null) layout.listener.onTagClick(position, text);
        });
        setOnLongClickListener(v -> {
            if (layout.listener != null) layout.listener.onTagLongClick(position, text);
            return layout.listener != null;
        });
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Never fires here: this stub draws no cross, unlike the library.
         */
        void onTagCrossClick(int position);
    }
}
