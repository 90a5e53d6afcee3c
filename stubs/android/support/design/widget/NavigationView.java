/*
 * Stand-in for the design library's NavigationView: it lists the items of the menu that its
 * menu attribute names and hands a tapped one to its listener.
 */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout implements View.OnClickListener {
    private az listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue(null, "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            TextView row = new TextView(context);
            row.setText(menu.getItem(i).getTitle());
            row.setTextSize(18);
            row.setPadding(32, 12, 32, 12);
            row.setTag(menu.getItem(i));
            row.setOnClickListener(this);
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(az listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View row) {
        // Unlike the design library's NavigationView, which ignores a tap when no listener is set,
        // this stub throws a NullPointerException.
        listener.a((MenuItem) row.getTag());
    }
}
