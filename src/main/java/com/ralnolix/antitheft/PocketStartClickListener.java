/*
 * Arms the pocket mode. It shows the shared countdown dialog with a pocket hint and starts a
 * PocketCountdownTimer bound to this listener, which gives that timer a path to the fragment.
 */
package com.ralnolix.antitheft;

import android.view.View;

final class PocketStartClickListener implements View.OnClickListener {
    /**
     * Exposed so the timer can reach the fragment's fields.
     */
    final HomeFragment homeFragment;

    PocketStartClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        homeFragment.headingText.setText("Place the device in your pocket\n(Dont use Flip-Cover for device)");
        homeFragment.countdownDialog.show();
        new PocketCountdownTimer(this).start();
    }
}
