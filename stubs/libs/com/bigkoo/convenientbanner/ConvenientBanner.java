// Stand-in for the unserved ConvenientBanner library: only what this app calls.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConvenientBanner<T> extends RelativeLayout {
    public ConvenientBanner(Context context) { super(context); }
    public ConvenientBanner(Context context, AttributeSet attrs) { super(context, attrs); }
    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
