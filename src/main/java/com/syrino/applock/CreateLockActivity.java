/*
 * Screen for choosing a new PIN: initLockView builds a PinController with no callback and shows
 * the create prompt, whose two listeners pass the first entry on through firstPin.
 */
package com.syrino.applock;

import android.os.Bundle;

import com.syrino.applock.lock.PinController;

public class CreateLockActivity
        extends BaseLockActivity
{
    PinController lockController;
    String firstPin;
    int minPinLength = 4;

    final void showCreatePrompt()
    {
        // With minPinLength 4, the format gets "4" and the app name as its two arguments.
        descriptionView.setText(String.format(getString(StringRes.pin__description_create), String.valueOf(minPinLength), getString(StringRes.app_name)));
        pinController.inputListener = new FirstPinListener(this);
    }

    @Override
    protected final void initLockView()
    {
        super.initLockView();
        lockController = new PinController(this, null);
        showCreatePrompt();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_app_lock);
        initLockView();
    }
}
