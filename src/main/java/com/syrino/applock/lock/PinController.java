package com.syrino.applock.lock;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrino.applock.StringRes;

/**
 * Keeps the hashed PIN in the pin__preferences file and checks entries against it.
 */
public class PinController
{
    private final Context context;
    private final PinCallback callback;

    public PinController(Context context, PinCallback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    public final SharedPreferences preferences()
    {
        return context.getSharedPreferences("pin__preferences", Context.MODE_PRIVATE);
    }

    /**
     * Unlocks when the entry's hash is the saved one, else reports the mismatch.
     */
    public final void verifyPin(String enteredPin)
    {
        if (PinHasher.hash(enteredPin).equals(preferences().getString("pin__saved_locked_password", null))) {
            callback.onUnlockSuccess();
        } else {
            callback.showMessage(context.getString(StringRes.pin__unlock_error_match_failed));
        }
    }
}
