/*
 * A dialog that cannot be cancelled, whose only content is a ProgressBar built in code rather than
 * from a layout.
 */
package com.android.download.googleads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * 广告展示前的加载框
 */
public class AdLoadingDialog extends Dialog {
    public AdLoadingDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContentView(new ProgressBar(activity));
    }
}
