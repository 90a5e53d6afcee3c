/*
 * Home button on the help screen. It builds a transaction object from the fragment, passes b() a
 * brand-new HomeFragment and then calls a().
 */
package com.ralnolix.antitheft;

import android.support.v4.app.am;
import android.view.View;

final class HelpHomeClickListener implements View.OnClickListener {
    final HelpFragment helpFragment;

    HelpHomeClickListener(HelpFragment helpFragment) {
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        am transaction = helpFragment.g().b_().a();
        // A new instance each time, so the home screen re-runs its full setup, including the lock
        // check.
        transaction.b(new HomeFragment());
        transaction.a();
    }
}
