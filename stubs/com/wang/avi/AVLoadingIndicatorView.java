/*
 * Stand-in for com.wang.avi.AVLoadingIndicatorView (a loading-animation view library), which is not
 * a served artifact: the list screens only show and hide it, so it is an indeterminate ProgressBar.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
