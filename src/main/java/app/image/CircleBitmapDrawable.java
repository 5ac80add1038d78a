/*
 * Draws a bitmap cut to a circle by filling a circle with a BitmapShader, and can add a dark ring
 * and a scaled badge in the lower right. The badge is decoded and scaled once, in the constructor.
 * draw checks both the flag and the decoded bitmap, so a failed decode falls back to the plain
 * circle. Size comes from the bitmap, and drawing is placed from the canvas origin, not from the
 * bounds.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

import com.elverel.aknkaksd.AppResources;

public class CircleBitmapDrawable extends android.graphics.drawable.Drawable {
    private static final int SHADOW_COLOR = 0xB2000000; // 70% black
    /**
     * Pixels added to the ring radius and used for the canvas shift before the avatar circle is
     * drawn.
     */
    private static final int SHADOW_OFFSET = 4;
    private Bitmap badgeBitmap;
    private Bitmap bitmap;
    private Paint paint;
    private boolean hasBadge;

    public CircleBitmapDrawable(Context context, Bitmap bitmap, boolean hasBadge) {
        // The bitmap constructor runs first, so paint exists before the badge is loaded.
        this(bitmap);
        this.hasBadge = hasBadge;
        if (hasBadge) {
            loadBadge(context);
        }
    }

    public CircleBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;

        // CLAMP repeats edge pixels wherever the circle passes the bitmap, as happens when the
        // height is less than the width.
        BitmapShader shader = new BitmapShader(bitmap, android.graphics.Shader.TileMode.CLAMP, android.graphics.Shader.TileMode.CLAMP);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    private void loadBadge(Context context) {
        // decodeResource returns null when the resource cannot be decoded, which leaves
        // badgeBitmap null and disables the badge branch in draw.
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), AppResources.BadgeIcons.badge);
        if (original != null) {
            // 缩放角标到原大小的 80%
            Matrix matrix = new Matrix();
            matrix.postScale(0.8f, 0.8f);
            // With the matrix applied and filtering on, a 40x40 badge becomes 32x32.
            badgeBitmap = Bitmap.createBitmap(original, 0, 0,
                    original.getWidth(), original.getHeight(), matrix, true);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (hasBadge && badgeBitmap != null) {
            // 有角标时，绘制阴影，并将圆形头像向右下平移
            Paint shadowPaint = new Paint();
            shadowPaint.setAntiAlias(true);
            shadowPaint.setColor(SHADOW_COLOR);
            // For a 100x100 bitmap the ring is centred at (54,54) with radius 54. After the shift
            // the avatar has the same centre with radius 50, which leaves a 4-pixel dark ring
            // around it.
            canvas.drawCircle(getIntrinsicWidth() / 2 + SHADOW_OFFSET, getIntrinsicHeight() / 2 + SHADOW_OFFSET,
                    getIntrinsicWidth() / 2 + SHADOW_OFFSET, shadowPaint);

            // 平移画布
            canvas.translate(SHADOW_OFFSET, SHADOW_OFFSET);
            canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, getIntrinsicWidth() / 2, paint);

            Rect src = new Rect(0, 0, badgeBitmap.getWidth(), badgeBitmap.getHeight());
            // For a 100x100 bitmap and a 32x32 badge, dst is (76,76)-(108,108) in shifted
            // coordinates, so the badge overhangs the avatar's lower right.
            Rect dst = new Rect(
                    getIntrinsicWidth() - src.width() + 8,
                    getIntrinsicHeight() - src.height() + 8,
                    getIntrinsicWidth() + 8,
                    getIntrinsicHeight() + 8);

            Paint bmPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bmPaint.setFilterBitmap(true);
            bmPaint.setDither(true);
            canvas.drawBitmap(badgeBitmap, src, dst, bmPaint);
        } else {
            // The radius is half the width with integer division, so a width of 101 gives a centre
            // at 50 and a radius of 50.
            canvas.drawCircle(getIntrinsicWidth() / 2, getIntrinsicHeight() / 2, getIntrinsicWidth() / 2, paint);
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    /**
     * Reported as TRANSLUCENT because the area outside the circle is left unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the avatar paint gets the alpha; the ring and badge paints are created fresh in
        // each draw.
        paint.setAlpha(alpha);

    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(android.graphics.ColorFilter cf) {
        // Like alpha, the color filter affects only the avatar circle.
        paint.setColorFilter(cf);
    }

}
