/*
 * Stand-in for the support library's Fragment: a(inflater, container) builds its view, f() is its
 * context and g() its activity, both the host it was added to.
 */
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.support.v7.a.ac;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class p {
    ac host;

    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public final Context f() {
        return host;
    }

    public final ac g() {
        return host;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        host.startActivityForResult(intent, requestCode);
    }
}
