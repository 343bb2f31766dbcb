/*
 * Dialog template: subclasses supply the layout, and bindView wires its views right after
 * inflation, before the view is returned.
 */
package com.android.download.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }
}
