/*
 * Stand-in for the support library's Toolbar: the framework's Toolbar, with what the drawer toggle
 * calls on it: c() whether its navigation button can show, a(Drawable, int) that button's icon
 * and content description.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean c() {
        return getVisibility() == VISIBLE;
    }

    public final void a(Drawable icon, int contentDescription) {
        setNavigationIcon(icon);
        setNavigationContentDescription(contentDescription);
    }
}
