/*
 * Stand-in for the support library's AppCompatActivity, under the short names the app calls:
 * d() is its delegate, whose a(Toolbar) makes the toolbar the action bar, and b_() is its fragment
 * manager, whose a() begins a transaction. The framework's Activity does the work. As the real
 * fragment manager does, it saves which fragments are shown and shows them again when the activity
 * is recreated.
 */
package android.support.v7.a;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.am;
import android.support.v4.app.p;
import android.support.v7.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class ac extends Activity {
    /** The fragments shown, which transactions keep up to date. */
    public final List<p> fragments = new ArrayList<>();

    public final ac d() {
        return this;
    }

    public final void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public final ac b_() {
        return this;
    }

    public final am a() {
        return new am(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> shown = new ArrayList<>();
        for (p fragment : fragments) {
            shown.add(fragment.getClass().getName());
        }
        outState.putStringArrayList("fragments", shown);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            return;
        }
        am transaction = a();
        for (String name : savedInstanceState.getStringArrayList("fragments")) {
            try {
                transaction.a((p) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        transaction.a();
    }
}
