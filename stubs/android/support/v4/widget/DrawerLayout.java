/*
 * Stand-in for the support library's DrawerLayout: its first child is the screen, its second the
 * drawer, shown over the screen while open. a() closes the drawer, b() tells whether it is open.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private DrawerListener listener;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getChildAt(1).setVisibility(GONE);
    }

    public void setDrawerListener(DrawerListener listener) {
        this.listener = listener;
    }

    public void open() {
        View drawer = getChildAt(1);
        drawer.setVisibility(VISIBLE);
        listener.onDrawerOpened(drawer);
    }

    public void a() {
        if (b()) {
            View drawer = getChildAt(1);
            drawer.setVisibility(GONE);
            listener.onDrawerClosed(drawer);
        }
    }

    public boolean b() {
        return getChildAt(1).getVisibility() == VISIBLE;
    }
}
