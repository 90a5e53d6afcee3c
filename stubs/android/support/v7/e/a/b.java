/*
 * Stand-in for the support library's DrawerArrowDrawable: three white bars that turn with the
 * drawer; a(float) sets how far, from 0 closed to 1 open.
 */
package android.support.v7.e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class b extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public b(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        // Always white here, where the library's drawable takes its colour from the theme.
        paint.setColor(Color.WHITE);
    }

    public final void a(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float bar = bounds.height() / 7f;
        canvas.save();
        // With progress 0.5 the bars turn 90 degrees and at 1 a half turn; the support library's
        // drawable instead bends the bars into an arrow.
        canvas.rotate(180 * progress, bounds.exactCenterX(), bounds.exactCenterY());
        for (int i = 0; i < 3; i++) {
            float top = bounds.top + bar * (1 + 2 * i);
            canvas.drawRect(bounds.left, top, bounds.right, top + bar, paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
