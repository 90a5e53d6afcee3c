package com.syrino.applock.pin;

/**
 * Receives each PIN that the user confirms.
 */
public interface PinInputListener
{
    void onPinEntered(String enteredPin);
}
