package com.syrino.applock.lock;

/**
 * Receives the outcome of PinController.verifyPin.
 */
public interface PinCallback
{
    void showMessage(String message);

    void onUnlockSuccess();
}
