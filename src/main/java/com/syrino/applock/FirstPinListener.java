/*
 * First step of PIN creation: entries shorter than the activity's minimum only show an error,
 * while a valid entry is kept in firstPin, the prompt switches to confirm, and ConfirmPinListener
 * handles the next entry.
 */
package com.syrino.applock;

import com.syrino.applock.pin.PinInputListener;

final class FirstPinListener
        implements PinInputListener
{
    final CreateLockActivity activity;

    FirstPinListener(CreateLockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPinEntered(String enteredPin)
    {
        if (enteredPin.length() < activity.minPinLength)
        {
            activity.descriptionView.setText(activity.getString(StringRes.pin__unlock_error_insufficient_selection));
        }
        else
        {
            activity.firstPin = enteredPin;
            activity.descriptionView.setText(activity.getString(StringRes.pin__description_confirm));
            activity.pinController.inputListener = new ConfirmPinListener(activity);
        }
    }
}
