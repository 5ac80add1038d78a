/*
 * An AppCompatTextView that adds no behaviour; each constructor passes its arguments straight to
 * the superclass, so the view works in XML layouts with or without a style attribute.
 */
package com.elverel.aknkaksd.presentation.ui.room.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class BlockTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BlockTextView(Context context) {
        super(context);
    }

    public BlockTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
