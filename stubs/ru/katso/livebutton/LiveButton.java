/*
 * Stand-in for the LiveButton library: a button with a shadow, a strip along its bottom edge in
 * the colour that setShadowColor gives.
 */
package ru.katso.livebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

public class LiveButton extends Button {
    private final Paint shadow = new Paint();

    public LiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow.setColor(Color.TRANSPARENT);
    }

    public void setShadowColor(int color) {
        shadow.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, getHeight() * 7 / 8f, getWidth(), getHeight(), shadow);
    }
}
