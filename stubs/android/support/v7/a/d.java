/*
 * Stand-in for the support library's ActionBarDrawerToggle, with the fields the app reads: a the
 * toolbar it sits on, b the drawer, c its indicator, d whether the indicator shows, e and f the
 * content descriptions (string ids, none given here) for opening and closing, h whether the
 * hidden-navigation warning was logged. b(float) moves the indicator, 0 closed to 1 open. The
 * toolbar's navigation button opens and closes the drawer.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class d implements DrawerLayout.DrawerListener, View.OnClickListener {
    public final Toolbar a;
    public final DrawerLayout b;
    public final android.support.v7.e.a.b c;
    public boolean d = true;
    public int e;
    public int f;
    public boolean h;

    public d(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        a = toolbar;
        b = drawer;
        c = new android.support.v7.e.a.b(activity);
        toolbar.setNavigationOnClickListener(this);
    }

    public final void b(float position) {
        c.a(position);
    }

    @Override
    public void onClick(View view) {
        if (b.b()) {
            b.a();
        } else {
            b.open();
        }
    }

    @Override
    public void onDrawerOpened(View drawer) {
        b(1.0F);
    }

    @Override
    public void onDrawerClosed(View drawer) {
        b(0.0F);
    }
}
