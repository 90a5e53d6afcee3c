package com.syrino.applock.pin;

/**
 * Hands each PIN confirmed on the input view to inputListener, clearing the view for the next one.
 */
public class PinInputController
        implements PinInputListener
{
    public final PINInputView inputView;
    public PinInputListener inputListener;

    public PinInputController(PINInputView inputView)
    {
        this.inputView = inputView;
        inputView.confirmListener = this;
    }

    @Override
    public final void onPinEntered(String enteredPin)
    {
        inputView.clear();
        inputListener.onPinEntered(enteredPin);
    }
}
