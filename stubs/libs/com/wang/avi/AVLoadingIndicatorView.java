// Stand-in for the unserved AVLoadingIndicatorView library: only what this app calls (a plain spinner).
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {
    public AVLoadingIndicatorView(Context context) { super(context); }
    public AVLoadingIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
