/*
 * Image span that caches its drawable through a weak reference, draws it shifted by a value
 * computed from the font metrics, and reports the text font's metrics as the line's own. Both draw
 * and getSize call loadDrawable, which calls getDrawable again only when nothing is cached or the
 * reference has been cleared.
 */
package app.image;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CachedImageSpan extends ImageSpan
{
	private WeakReference<Drawable> cachedDrawable;
	
	private Drawable loadDrawable()
	{
		Drawable drawable = null;
		if (cachedDrawable != null) {
			drawable = (Drawable)cachedDrawable.get();
		}
		if (drawable == null)
		{
			drawable = getDrawable();
			cachedDrawable = new WeakReference(drawable);
		}
		return drawable;
	}
	
	@Override
	public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint)
	{
		Drawable drawable = loadDrawable();
		canvas.save();
		// ascent is negative, so height 40, descent 8 and ascent -30 give (40 - 8 - 30) / 2 = 1.
		int offset = (drawable.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2;
		// With bottom 50, bounds bottom 40 and offset 1, the shift is 11 / 2 = 5 after integer
		// division; the top and baseline y parameters are not used.
		canvas.translate(x, (bottom - drawable.getBounds().bottom + offset) / 2);
		drawable.draw(canvas);
		canvas.restore();
	}
	
	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
	{
		Rect bounds = loadDrawable().getBounds();
		// Copying the paint's metrics makes the line height follow the text font rather than the
		// image height.
		if (fm != null)
		{
			Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
			fm.ascent = fontMetrics.ascent;
			fm.descent = fontMetrics.descent;
			fm.top = fontMetrics.top;
			fm.bottom = fontMetrics.bottom;
		}
		// The width is the drawable's right bound, so it is 0 until bounds are set on the
		// drawable.
		return bounds.right;
	}
	
	public CachedImageSpan(Drawable drawable)
	{
		super(drawable);
	}
}
