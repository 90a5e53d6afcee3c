/*
 * Stand-in for Google Mobile Ads' banner view. The ad service is not rebuilt here: a(request)
 * loads nothing and the view stays empty, so it takes no room on the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void a(AdRequest request) {
    }
}
