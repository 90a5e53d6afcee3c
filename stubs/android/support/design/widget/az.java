/*
 * Stand-in for the design library's NavigationView.OnNavigationItemSelectedListener: a(item) is
 * called with the drawer item that was tapped.
 */
package android.support.design.widget;

import android.view.MenuItem;

public interface az {
    boolean a(MenuItem item);
}
