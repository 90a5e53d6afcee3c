/*
 * Stand-in for the support library's FragmentTransaction: a(p) adds a fragment, b(p) replaces the
 * shown ones, a() commits. The fragments' views go into the activity's view with id
 * android.R.id.custom, the screen area of its layout.
 */
package android.support.v4.app;

import android.support.v7.a.ac;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class am {
    private final ac activity;
    private final List<p> added = new ArrayList<>();
    private boolean replace;

    public am(ac activity) {
        this.activity = activity;
    }

    public am a(p fragment) {
        added.add(fragment);
        return this;
    }

    public am b(p fragment) {
        replace = true;
        return a(fragment);
    }

    public void a() {
        ViewGroup container = activity.findViewById(android.R.id.custom);
        if (replace) {
            container.removeAllViews();
            activity.fragments.clear();
        }
        activity.fragments.addAll(added);
        for (p fragment : added) {
            fragment.host = activity;
            View view = fragment.a(LayoutInflater.from(activity), container);
            if (view != null) {
                container.addView(view);
            }
        }
    }
}
