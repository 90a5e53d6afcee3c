/*
 * Unlock screen: initLockView builds a PinController with this activity as its PinCallback, shows
 * the unlock prompt and routes each entry to UnlockPinListener for verification. showMessage
 * writes into the description view, and onUnlockSuccess toasts, sets RESULT_OK and finishes.
 */
package com.syrino.applock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.syrino.applock.lock.PinCallback;
import com.syrino.applock.lock.PinController;

/**
 * Blocks until the stored PIN is entered; it returns RESULT_OK on success.
 */
public class UnlockActivity
        extends BaseLockActivity
        implements PinCallback
{
    PinController lockController;

    @Override
    public final void showMessage(String message)
    {
        descriptionView.setText(message);
    }

    @Override
    protected final void initLockView()
    {
        super.initLockView();
        // Passing this as the second argument hands the controller the PinCallback methods below,
        // unlike CreateLockActivity, which passes null.
        lockController = new PinController(this, this);
        descriptionView.setText(String.format(getString(StringRes.pin__description_unlock), getString(StringRes.app_name)));
        pinController.inputListener = new UnlockPinListener(this);
    }

    @Override
    public final void onUnlockSuccess()
    {
        Toast.makeText(this, String.format(getString(StringRes.pin__toast_unlock_success), getString(StringRes.app_name)), Toast.LENGTH_LONG).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_app_lock);
        initLockView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first Back press is intercepted; repeats and other keys pass through.
        if ((keyCode != KeyEvent.KEYCODE_BACK) || (event.getRepeatCount() != 0)) {
            return super.onKeyDown(keyCode, event);
        }
        // pin_allow_activity_exit defaults to false, so Back is blocked unless the launching
        // intent sets it to true.
        if (getIntent().getBooleanExtra("pin_allow_activity_exit", false)) {
            return super.onKeyDown(keyCode, event);
        }
        // Back is blocked until the PIN has been entered
        Toast.makeText(this, getString(StringRes.pin__toast_unlock_required), Toast.LENGTH_LONG).show();
        // Returning true consumes the event, so the default Back handling never runs.
        return true;
    }
}
