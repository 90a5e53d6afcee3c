/*
 * Second step of PIN creation: rejects input shorter than the minimum, and on a match with the
 * first PIN stores PinHasher.hash of it under pin__saved_locked_password, returns RESULT_OK and
 * finishes; a mismatch restarts creation.
 */
package com.syrino.applock;

import android.app.Activity;
import android.widget.Toast;

import com.syrino.applock.lock.PinHasher;
import com.syrino.applock.pin.PinInputListener;

final class ConfirmPinListener
        implements PinInputListener
{
    final CreateLockActivity activity;

    ConfirmPinListener(CreateLockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onPinEntered(String enteredPin)
    {
        if (enteredPin.length() < activity.minPinLength)
        {
            // A short entry leaves this listener in place, so the next entry is again compared
            // with firstPin.
            activity.descriptionView.setText(activity.getString(StringRes.pin__unlock_error_insufficient_selection));
        }
        else if (enteredPin.equals(activity.firstPin))
        {
            Toast.makeText(activity, String.format(activity.getString(StringRes.pin__toast_lock_success), activity.getString(StringRes.app_name)), Toast.LENGTH_LONG).show();
            activity.lockController.preferences().edit().putString("pin__saved_locked_password", PinHasher.hash(enteredPin)).commit();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        else
        {
            Toast.makeText(activity, activity.getString(StringRes.pin__unlock_error_match_failed), Toast.LENGTH_LONG).show();
            // showCreatePrompt installs a new FirstPinListener, so both PINs must be entered again
            // and firstPin is overwritten by the next valid entry.
            activity.showCreatePrompt();
        }
    }
}
