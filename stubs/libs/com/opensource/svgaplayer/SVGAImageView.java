// Stand-in for the unserved SVGAPlayer library: only what this app calls (an ImageView, no SVGA playback).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) { super(context); }
    public SVGAImageView(Context context, AttributeSet attrs) { super(context, attrs); }
    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
