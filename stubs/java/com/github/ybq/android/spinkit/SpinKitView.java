package com.github.ybq.android.spinkit;

// Stand-in for the SpinKit library, which no registry here serves: a plain spinning ProgressBar.

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
