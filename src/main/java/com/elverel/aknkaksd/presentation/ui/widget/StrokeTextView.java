/*
 * Text view that draws outlined text by rendering its text twice per frame with its own TextPaint.
 * The first pass uses the stroke color, a stroke width of 5 and fake bold. The second pass paints
 * the text color on top with the width reset to zero. Colors are switched by writing TextView's
 * mCurTextColor field by reflection, which changes the color the base onDraw applies. The paint
 * color is also set directly.
 */
package com.elverel.aknkaksd.presentation.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elverel.aknkaksd.AppResources;

import java.lang.reflect.Field;

public class StrokeTextView extends TextView {
    private final int textColor;
    private final int strokeColor;
    private final TextPaint paint;

    private void setTextColorUseReflection(int color) {
        Field textColorField;
        try {
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this, color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException exception) {
            // If the field cannot be reached, the error is only printed and the paint color is
            // still set below, so drawing continues.
            exception.printStackTrace();
        }

        paint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 先绘制描边
        setTextColorUseReflection(strokeColor);
        // Width 5 in pixels, with fill-and-stroke, widens each glyph so it shows as an outline
        // around the second pass.
        paint.setStrokeWidth(5);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFakeBoldText(true);
        paint.setShadowLayer(1, 0f, 0f, 0);
        super.onDraw(canvas);

        // 再绘制字体
        setTextColorUseReflection(textColor);
        // Resets the width widened by the first pass so the text color is drawn at normal weight
        // inside the outline.
        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setFakeBoldText(false);
        paint.setShadowLayer(0, 0f, 0f, 0);
        super.onDraw(canvas);
    }

    public StrokeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = this.getPaint();

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.StrokeTextView);
        // Both colors default to opaque white when an attribute is absent, so with neither
        // attribute set the stroke and the text have the same color.
        this.textColor = typedArray.getColor(AppResources.Styleable.StrokeTextView_textColor, 0xffffffff);
        this.strokeColor = typedArray.getColor(AppResources.Styleable.StrokeTextView_strokeColor, 0xffffffff);
        // Returns the TypedArray to the framework, so it must not be read after this point.
        typedArray.recycle();
    }

    /**
     * Note the argument order: stroke color comes before text color.
     */
    public StrokeTextView(Context context, int strokeColor, int textColor) {
        super(context);
        this.paint = this.getPaint();
        this.textColor = textColor;
        this.strokeColor = strokeColor;
    }
}
