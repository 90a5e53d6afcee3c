/*
 * Stand-in for the support library's AppCompatActivity, under the short names the app calls:
 * d() is its delegate, whose a(Toolbar) makes the toolbar the action bar, and b_() is its fragment
 * manager, whose a() begins a transaction. The framework's Activity does the work.
 */
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.am;
import android.support.v7.widget.Toolbar;

public class ac extends Activity {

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
}
