/*
 * Forwards every completed PIN entry, with no length check of its own, to the activity's
 * PinController for verification.
 */
package com.syrino.applock;

import com.syrino.applock.pin.PinInputListener;

final class UnlockPinListener
        implements PinInputListener
{
    final UnlockActivity activity;

    UnlockPinListener(UnlockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPinEntered(String enteredPin)
    {
        activity.lockController.verifyPin(enteredPin);
    }
}
